/*
 * Shows a sheet anchored at the bottom that lists a shop's coupons. The constructor sets the
 * layout, the shop name and a RecyclerView whose DelegateAdapter holds a single GetCouponAdapter
 * over the given list. The complete button closes the sheet.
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
import com.lc.shwhisky.deleadapter.GetCouponAdapter;
import com.lc.shwhisky.recycler.item.GoodCouponItem;
import com.lc.shwhisky.utils.ChangeUtils;

import java.util.List;

public class CarCouponDialog extends BaseDialog implements View.OnClickListener {

    public TextView shopName;
    public RecyclerView recyclerView;
    public TextView complete;
    /**
     * All setup happens here, so the dialog is ready to show once it is constructed. The coupon
     * list goes to the adapter as given.
     */
    public CarCouponDialog(Context context, List<GoodCouponItem.Coupon> itemCouponList, String shopname) {
        super(context);
        setContentView(R.layout.car_dialog_coupon);
        getWindow().setGravity(Gravity.BOTTOM);
        setCanceledOnTouchOutside(true);

        shopName = findViewById(R.id.carcoupon_shopname);
        shopName.setText(shopname);
        recyclerView = findViewById(R.id.carcoupon_coupon_rec);
        complete = findViewById(R.id.carcoupon_coupon_complete);
        complete.setOnClickListener(this);
        // The DelegateAdapter is built from the same VirtualLayoutManager that the RecyclerView
        // uses, which vlayout needs for its sub-adapters to lay out.
        VirtualLayoutManager manager = new VirtualLayoutManager(getContext());
        DelegateAdapter delegateAdapter = new DelegateAdapter(manager);
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(delegateAdapter);
        GetCouponAdapter adapter = new GetCouponAdapter(context,itemCouponList);
        delegateAdapter.addAdapter(adapter);
        ChangeUtils.setViewBackground(complete);
    }

    @Override
    public void onClick(View v) {
        dismiss();
    }
}
