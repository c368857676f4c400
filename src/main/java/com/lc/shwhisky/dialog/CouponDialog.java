/*
 * Bottom sheet that lists the given coupons through GetCouponAdapter in a RecyclerView. The
 * complete button calls the abstract onComplete and then closes the dialog. Views are looked up by
 * id directly rather than through ButterKnife.
 */
package com.lc.shwhisky.dialog;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.lc.shwhisky.R;
import com.lc.shwhisky.deleadapter.GetCouponAdapter;
import com.lc.shwhisky.recycler.item.GoodCouponItem;
import com.lc.shwhisky.utils.ChangeUtils;

import java.util.List;

//优惠券弹窗
public abstract class CouponDialog extends BaseDialog implements View.OnClickListener {
    public RecyclerView recyclerView;
    public TextView complete;

    /**
     * coupons is handed to the adapter as-is. The content view must be set before the findViewById
     * calls, or they return null.
     */
    public CouponDialog(@NonNull Context context, List<GoodCouponItem.Coupon> coupons) {
        super(context);
        setContentView(R.layout.dialog_coupon);
        getWindow().setGravity(Gravity.BOTTOM);
        setCanceledOnTouchOutside(true);

        recyclerView = findViewById(R.id.good_coupon_rec);
        complete = findViewById(R.id.good_coupon_complete);
        // Only complete gets this listener, so onClick sees no other id in practice.
        complete.setOnClickListener(this);

        VirtualLayoutManager layoutManager = new VirtualLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);
        GetCouponAdapter adapter = new GetCouponAdapter(context, coupons);
        recyclerView.setAdapter(adapter);
        ChangeUtils.setViewBackground(complete);
    }

    public abstract void onComplete();

    @Override
    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.good_coupon_complete:
                onComplete();
                break;

            default:
                break;
        }

        dismiss();
    }
}
