/*
 * Connects each view field of OrderTitleFrightView.ViewHolder to its child in the order header
 * layout, then releases them. The constructor looks up every id under source and casts it into the
 * matching holder field. unbind nulls the same twelve fields and works once per binding.
 */
package com.lc.shwhisky.deleadapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.shwhisky.R;
import com.lc.shwhisky.view.OrderCountDowmView;

public class OrderTitleFrightView$ViewHolder_ViewBinding implements Unbinder {
    /**
     * Holder whose fields are filled and later cleared; it is null after unbind, which marks the
     * binding as released.
     */
    private OrderTitleFrightView.ViewHolder target;

    /**
     * Must run on the UI thread, because it reads views from the inflated row.
     */
    @UiThread
    public OrderTitleFrightView$ViewHolder_ViewBinding(OrderTitleFrightView.ViewHolder target, View source) {
        this.target = target;

        // Throws IllegalStateException if an id is missing from source or has another type. The
        // quoted field name appears in that error message.
        target.qbdd_hb = Utils.findRequiredViewAsType(source, R.id.qbdd_hb, "field 'qbdd_hb'", ImageView.class);
        target.mCountDown = Utils.findRequiredViewAsType(source, R.id.order_title_orderCountDown, "field 'mCountDown'", OrderCountDowmView.class);
        target.bg = Utils.findRequiredViewAsType(source, R.id.order_title_bg, "field 'bg'", RelativeLayout.class);
        target.mDsh = Utils.findRequiredViewAsType(source, R.id.order_title_dsh, "field 'mDsh'", RelativeLayout.class);
        target.mDfk = Utils.findRequiredViewAsType(source, R.id.order_title_dfk, "field 'mDfk'", RelativeLayout.class);
        target.dfh = Utils.findRequiredViewAsType(source, R.id.order_title_dfh, "field 'dfh'", RelativeLayout.class);
        target.complete = Utils.findRequiredViewAsType(source, R.id.order_title_complete, "field 'complete'", RelativeLayout.class);
        target.express = Utils.findRequiredViewAsType(source, R.id.order_title_express, "field 'express'", RelativeLayout.class);
        target.name = Utils.findRequiredViewAsType(source, R.id.order_title_name, "field 'name'", TextView.class);
        target.address = Utils.findRequiredViewAsType(source, R.id.order_title_address, "field 'address'", TextView.class);
        target.mIv = Utils.findRequiredViewAsType(source, R.id.order_title_iv, "field 'mIv'", ImageView.class);
        target.ll_info = Utils.findRequiredViewAsType(source, R.id.ll_info, "field 'll_info'", LinearLayout.class);
    }

    /**
     * Subclasses that override this must call super, so the holder fields are still cleared.
     */
    @CallSuper
    @Override
    public void unbind() {
        OrderTitleFrightView.ViewHolder target = this.target;
        // A second unbind fails here, because the first one already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields, so the binding no longer holds the holder even though the
        // field references are then dropped one by one.
        this.target = null;

        target.qbdd_hb = null;
        target.mCountDown = null;
        target.bg = null;
        target.mDsh = null;
        target.mDfk = null;
        target.dfh = null;
        target.complete = null;
        target.express = null;
        target.name = null;
        target.address = null;
        target.mIv = null;
        target.ll_info = null;
    }
}
