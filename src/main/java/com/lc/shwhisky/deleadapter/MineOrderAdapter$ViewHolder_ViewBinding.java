/*
 * Binds the ten view fields of MineOrderAdapter.ViewHolder to views inside an inflated row, and
 * clears them again on unbind. ButterKnife.bind in the holder's constructor finds this class by
 * name and runs its constructor, which looks up each id under the given source view. unbind sets
 * every field back to null so the holder no longer references the row's views.
 */
package com.lc.shwhisky.deleadapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.shwhisky.R;

public class MineOrderAdapter$ViewHolder_ViewBinding implements Unbinder {
    /**
     * Holder being bound. unbind sets it to null, and that null is how a second unbind call is
     * detected.
     */
    private MineOrderAdapter.ViewHolder target;

    @UiThread
    public MineOrderAdapter$ViewHolder_ViewBinding(MineOrderAdapter.ViewHolder target, View source) {
        this.target = target;

        // Each lookup throws an exception naming the field if the id is missing from the layout or
        // the view is not of the given class. A layout change therefore fails here, at bind time,
        // instead of producing a null field later.
        target.order_click_all = Utils.findRequiredViewAsType(source, R.id.order_click_all, "field 'order_click_all'", LinearLayout.class);
        target.tvYue = Utils.findRequiredViewAsType(source, R.id.tv_yue, "field 'tvYue'", TextView.class);
        target.llYue = Utils.findRequiredViewAsType(source, R.id.ll_yue, "field 'llYue'", LinearLayout.class);
        target.tvYhq = Utils.findRequiredViewAsType(source, R.id.tv_yhq, "field 'tvYhq'", TextView.class);
        target.llYhq = Utils.findRequiredViewAsType(source, R.id.ll_yhq, "field 'llYhq'", LinearLayout.class);
        target.ll_hb = Utils.findRequiredViewAsType(source, R.id.ll_hb, "field 'll_hb'", LinearLayout.class);
        target.tv_hb = Utils.findRequiredViewAsType(source, R.id.tv_hb, "field 'tv_hb'", TextView.class);
        target.tvJf = Utils.findRequiredViewAsType(source, R.id.tv_jf, "field 'tvJf'", TextView.class);
        target.llJf = Utils.findRequiredViewAsType(source, R.id.ll_jf, "field 'llJf'", LinearLayout.class);
        target.hdfk_order = Utils.findRequiredViewAsType(source, R.id.hdfk_order, "field 'hdfk_order'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MineOrderAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the holder's fields, so after this call the binding keeps no reference to
        // the holder.
        this.target = null;

        target.order_click_all = null;
        target.tvYue = null;
        target.llYue = null;
        target.tvYhq = null;
        target.llYhq = null;
        target.ll_hb = null;
        target.tv_hb = null;
        target.tvJf = null;
        target.llJf = null;
        target.hdfk_order = null;
    }
}
