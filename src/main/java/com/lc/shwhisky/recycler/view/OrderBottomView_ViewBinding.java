/*
 * Connects the @BindView fields of OrderBottomView to views in a row layout and later drops them.
 * The constructor looks up each id under source and stores the view in the matching holder field.
 * unbind() nulls those same fields and forgets the holder, so each binding can be unbound once.
 */
package com.lc.shwhisky.recycler.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.shwhisky.R;

public class OrderBottomView_ViewBinding implements Unbinder {
    /**
     * Holder being bound; it is null after unbind(), which is how a second unbind() is detected.
     */
    private OrderBottomView target;

    /**
     * Each required lookup throws an exception that names the field from its description string
     * when the id is absent under source or the view has another type. distri is fetched as a
     * plain View because its field is typed View.
     */
    @UiThread
    public OrderBottomView_ViewBinding(OrderBottomView target, View source) {
        this.target = target;

        target.message = Utils.findRequiredViewAsType(source, R.id.car_order_bottom_message, "field 'message'", EditText.class);
        target.count = Utils.findRequiredViewAsType(source, R.id.car_order_bottom_count, "field 'count'", TextView.class);
        target.total = Utils.findRequiredViewAsType(source, R.id.car_order_bottom_money, "field 'total'", TextView.class);
        target.mDistriKdyj = Utils.findRequiredViewAsType(source, R.id.distri_kdyj, "field 'mDistriKdyj'", TextView.class);
        target.mDistriTcsd = Utils.findRequiredViewAsType(source, R.id.distri_tcsd, "field 'mDistriTcsd'", TextView.class);
        target.mDistriYyzt = Utils.findRequiredViewAsType(source, R.id.distri_yyzt, "field 'mDistriYyzt'", TextView.class);
        target.mDistriYf = Utils.findRequiredViewAsType(source, R.id.distri_yf, "field 'mDistriYf'", TextView.class);
        target.ztd = Utils.findRequiredViewAsType(source, R.id.distri_yyzt_ztd, "field 'ztd'", LinearLayout.class);
        target.distri = Utils.findRequiredView(source, R.id.order_bottom_distri, "field 'distri'");
        target.mConfirmDistributionChange = Utils.findRequiredViewAsType(source, R.id.confirm_distribution_change, "field 'mConfirmDistributionChange'", TextView.class);
        target.mRlinvoice = Utils.findRequiredViewAsType(source, R.id.car_order_bottom_invoice, "field 'mRlinvoice'", RelativeLayout.class);
        target.tvZitidian = Utils.findRequiredViewAsType(source, R.id.tv_zitidian, "field 'tvZitidian'", TextView.class);
        target.tvDizhi = Utils.findRequiredViewAsType(source, R.id.tv_dizhi, "field 'tvDizhi'", TextView.class);
        target.tvRightpiao = Utils.findRequiredViewAsType(source, R.id.tv_right_piao, "field 'tvRightpiao'", TextView.class);
        target.zttime = Utils.findRequiredViewAsType(source, R.id.distri_yyzt_zttime, "field 'zttime'", LinearLayout.class);
        target.mTvpsTitle = Utils.findRequiredViewAsType(source, R.id.tv_pstitle, "field 'mTvpsTitle'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // An overriding unbind() must call this one. The holder is copied to a local and the field
        // is cleared before the views are nulled, so a second call throws IllegalStateException
        // instead of running again.
        OrderBottomView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulls the same sixteen fields the constructor set, dropping the holder's references to
        // those views.
        target.message = null;
        target.count = null;
        target.total = null;
        target.mDistriKdyj = null;
        target.mDistriTcsd = null;
        target.mDistriYyzt = null;
        target.mDistriYf = null;
        target.ztd = null;
        target.distri = null;
        target.mConfirmDistributionChange = null;
        target.mRlinvoice = null;
        target.tvZitidian = null;
        target.tvDizhi = null;
        target.tvRightpiao = null;
        target.zttime = null;
        target.mTvpsTitle = null;
    }
}
