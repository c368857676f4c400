/*
 * Looks up the thirteen views of a shop search row by id and stores them in the matching fields of
 * NewSearchShopAdapter.ViewHolder, then clears those fields again on unbind. The constructor does
 * every lookup at once, and unbind may run only once per instance.
 */
package com.lc.shwhisky.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.shwhisky.R;

public class NewSearchShopAdapter$ViewHolder_ViewBinding implements Unbinder {
    /**
     * Holds the bound holder until unbind, which sets it back to null to mark the bindings as
     * cleared.
     */
    private NewSearchShopAdapter.ViewHolder target;

    @UiThread
    public NewSearchShopAdapter$ViewHolder_ViewBinding(NewSearchShopAdapter.ViewHolder target, View source) {
        this.target = target;

        // Each lookup throws an exception that names the field from its quoted text if the id is
        // absent from source or the view is not of the given class. A layout change therefore
        // surfaces at bind time.
        target.tvJuli = Utils.findRequiredViewAsType(source, R.id.tv_juli, "field 'tvJuli'", TextView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
        target.tvGps = Utils.findRequiredViewAsType(source, R.id.tv_gps, "field 'tvGps'", TextView.class);
        target.llDetail = Utils.findRequiredViewAsType(source, R.id.ll_detail, "field 'llDetail'", LinearLayout.class);
        target.imgIcon1 = Utils.findRequiredViewAsType(source, R.id.img_icon1, "field 'imgIcon1'", ImageView.class);
        target.imgIcon2 = Utils.findRequiredViewAsType(source, R.id.img_icon2, "field 'imgIcon2'", ImageView.class);
        target.imgIcon3 = Utils.findRequiredViewAsType(source, R.id.img_icon3, "field 'imgIcon3'", ImageView.class);
        target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv_1, "field 'tv1'", TextView.class);
        target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv_2, "field 'tv2'", TextView.class);
        target.tv3 = Utils.findRequiredViewAsType(source, R.id.tv_3, "field 'tv3'", TextView.class);
        target.name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'name'", TextView.class);
        target.tv_adress = Utils.findRequiredViewAsType(source, R.id.tv_adress, "field 'tv_adress'", TextView.class);
        target.imgzy = Utils.findRequiredViewAsType(source, R.id.img_zy, "field 'imgzy'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        NewSearchShopAdapter.ViewHolder target = this.target;
        // A second unbind finds target already null and throws, rather than clearing the fields
        // twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing the reference before nulling the fields means any later unbind call fails at
        // the check above.
        this.target = null;

        target.tvJuli = null;
        target.tvTime = null;
        target.tvGps = null;
        target.llDetail = null;
        target.imgIcon1 = null;
        target.imgIcon2 = null;
        target.imgIcon3 = null;
        target.tv1 = null;
        target.tv2 = null;
        target.tv3 = null;
        target.name = null;
        target.tv_adress = null;
        target.imgzy = null;
    }
}
