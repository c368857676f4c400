/*
 * Binds the name text, check icon and row container of MultipleAdapter.ViewHolder to the views of
 * an inflated row, and clears them on unbind. ButterKnife.bind in the holder's constructor reaches
 * this class by name. Each lookup throws if the id is missing or the view's class differs.
 */
package com.lc.shwhisky.deleadapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.shwhisky.R;

public class MultipleAdapter$ViewHolder_ViewBinding implements Unbinder {
    private MultipleAdapter.ViewHolder target;

    @UiThread
    public MultipleAdapter$ViewHolder_ViewBinding(MultipleAdapter.ViewHolder target, View source) {
        this.target = target;

        target.name = Utils.findRequiredViewAsType(source, R.id.multiple_itme_tv, "field 'name'", TextView.class);
        target.pic = Utils.findRequiredViewAsType(source, R.id.multiple_itme_iv, "field 'pic'", ImageView.class);
        target.bg = Utils.findRequiredViewAsType(source, R.id.multiple_itme, "field 'bg'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MultipleAdapter.ViewHolder target = this.target;
        // A second unbind throws, because the first one already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.name = null;
        target.pic = null;
        target.bg = null;
    }
}
