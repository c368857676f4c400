/*
 * Bottom sheet for choosing red pockets, built the same way as the coupon sheet but with the
 * red-pocket title. A ConfirmOrderPocketAdapter inside a DelegateAdapter reports its selection
 * through OnChoose into data. The complete button passes that list to the subclass's onComplete
 * before the dialog closes.
 */
package com.lc.shwhisky.dialog;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.lc.shwhisky.R;
import com.lc.shwhisky.deleadapter.ConfirmOrderPocketAdapter;
import com.lc.shwhisky.recycler.item.RedPocketItem;
import com.lc.shwhisky.utils.ChangeUtils;

import java.util.List;

public abstract class ConfirmOrderPocketDialog extends BaseDialog implements View.OnClickListener {
    public RecyclerView recyclerView;
    public TextView complete;

    public ConfirmOrderPocketDialog(Context context, List<RedPocketItem> item) {
        super(context);
        setContentView(R.layout.confirm_order_dialog);
        getWindow().setGravity(Gravity.BOTTOM);
        setCanceledOnTouchOutside(true);
        recyclerView = findViewById(R.id.confirm_coupon_rec);
        TextView titleTextView = findViewById(R.id.confirm_coupon_title);
        titleTextView.setText(context.getResources().getString(R.string.redpocket));
        complete = findViewById(R.id.confirm_coupon_complete);
        complete.setOnClickListener(this);

        VirtualLayoutManager layoutManager = new VirtualLayoutManager(getContext());
        DelegateAdapter adapter = new DelegateAdapter(layoutManager);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        // Each report from the adapter overwrites the previous one; only the latest list is kept.
        adapter.addAdapter(new ConfirmOrderPocketAdapter(context, item, new ConfirmOrderPocketAdapter.OnChoose() {
            @Override
            public void date(List<RedPocketItem> data) {
                ConfirmOrderPocketDialog.this.data = data;
            }
        }));
        ChangeUtils.setViewBackground(complete);
    }

    /**
     * data stays null until the adapter's callback first runs, and in that case onComplete
     * receives null.
     */
    public List<RedPocketItem> data;

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.confirm_coupon_complete:
                onComplete(data);
                break;
        }
        // This is reached for every click after the switch, so the sheet always closes after
        // handling it.
        dismiss();
    }

    public abstract void onComplete(List<RedPocketItem> data);
}
