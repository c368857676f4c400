/*
 * Bottom sheet that lists coupons in a vlayout RecyclerView and hands the chosen ones to a
 * subclass. Both constructors inflate the same layout, set the coupon title and plug one
 * ConfirmOrderCouponAdapter into a DelegateAdapter. The adapter's OnChoose callback writes its
 * current selection into data. Tapping the complete button passes that selection to onComplete,
 * and every click routed to onClick then dismisses the dialog.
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
import com.lc.shwhisky.deleadapter.ConfirmOrderCouponAdapter;
import com.lc.shwhisky.recycler.item.GoodCouponItem;
import com.lc.shwhisky.utils.ChangeUtils;

import java.util.List;

public abstract class ConfirmOrderCouponDialog extends BaseDialog implements View.OnClickListener {
    public RecyclerView recyclerView;
    public TextView complete;
    /**
     * Only the three-argument constructor assigns this and passes it on to the adapter; the
     * two-argument form leaves it false.
     */
    boolean is_single;

    public ConfirmOrderCouponDialog(Context context, List<GoodCouponItem.Coupon> item) {
        super(context);
        setContentView(R.layout.confirm_order_dialog);
        getWindow().setGravity(Gravity.BOTTOM);
        setCanceledOnTouchOutside(true);
        TextView titleTextView = findViewById(R.id.confirm_coupon_title);
        titleTextView.setText(context.getResources().getString(R.string.coupun));


        recyclerView = findViewById(R.id.confirm_coupon_rec);
        complete = findViewById(R.id.confirm_coupon_complete);
        // The dialog itself is the listener, and only this button is registered, so it is the only
        // view that reaches onClick.
        complete.setOnClickListener(this);

        VirtualLayoutManager layoutManager = new VirtualLayoutManager(getContext());
        DelegateAdapter adapter = new DelegateAdapter(layoutManager);
        // The RecyclerView must use the same VirtualLayoutManager that the DelegateAdapter was
        // built with, because the child adapters are laid out through it.
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        adapter.addAdapter(new ConfirmOrderCouponAdapter(context, item, new ConfirmOrderCouponAdapter.OnChoose() {
            @Override
            public void date(List<GoodCouponItem.Coupon> data) {
                // The list is replaced, not merged, so data always holds the last list the adapter
                // reported.
                ConfirmOrderCouponDialog.this.data = data;
            }
        }));

        ChangeUtils.setViewBackground(complete);
    }

    public ConfirmOrderCouponDialog(Context context, List<GoodCouponItem.Coupon> item, boolean is_single) {
        super(context);
        setContentView(R.layout.confirm_order_dialog);
        getWindow().setGravity(Gravity.BOTTOM);
        setCanceledOnTouchOutside(true);
        TextView titleTextView = findViewById(R.id.confirm_coupon_title);
        titleTextView.setText(context.getResources().getString(R.string.coupun));


        recyclerView = findViewById(R.id.confirm_coupon_rec);
        complete = findViewById(R.id.confirm_coupon_complete);
        complete.setOnClickListener(this);

        VirtualLayoutManager layoutManager = new VirtualLayoutManager(getContext());
        DelegateAdapter adapter = new DelegateAdapter(layoutManager);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        this.is_single = is_single;
        adapter.addAdapter(new ConfirmOrderCouponAdapter(context, item, new ConfirmOrderCouponAdapter.OnChoose() {
            @Override
            public void date(List<GoodCouponItem.Coupon> data) {
                ConfirmOrderCouponDialog.this.data = data;
            }
        }, is_single));

        ChangeUtils.setViewBackground(complete);
    }

    /**
     * data starts as null and is set only through the adapter's OnChoose callback; if that
     * callback has not fired, onComplete receives null.
     */
    public List<GoodCouponItem.Coupon> data;

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.confirm_coupon_complete:
                onComplete(data);
                break;
        }
        // This runs after the switch for every click, so the sheet closes once onComplete returns.
        dismiss();
    }

    /**
     * It is called from onClick with the latest reported list, which may be null.
     */
    public abstract void onComplete(List<GoodCouponItem.Coupon> data);
}
