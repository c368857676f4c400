/*
 * Connects SingleOrderActivity's recyclerView, submit button and price text to views under a root
 * view, and sends submit-button clicks to its onClick. unbind clears those fields and the
 * listener, and a second call throws IllegalStateException.
 */
package com.lc.shwhisky.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lc.shwhisky.R;

public class SingleOrderActivity_ViewBinding implements Unbinder {
    private SingleOrderActivity target;

    private View view2131296928;

    /**
     * Defaults the root to the activity window's decor view, so the content view must already be
     * set.
     */
    @UiThread
    public SingleOrderActivity_ViewBinding(SingleOrderActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SingleOrderActivity_ViewBinding(final SingleOrderActivity target, View source) {
        this.target = target;

        View view;
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.confirm_order_rec, "field 'recyclerView'", RecyclerView.class);
        // The submit view is fetched once as a View, cast into mConfirmOrderSubmitOrder and kept
        // in view2131296928 so that unbind can remove its listener.
        view = Utils.findRequiredView(source, R.id.confirm_order_submit_order, "field 'mConfirmOrderSubmitOrder' and method 'onClick'");
        target.mConfirmOrderSubmitOrder = Utils.castView(view, R.id.confirm_order_submit_order, "field 'mConfirmOrderSubmitOrder'", TextView.class);
        view2131296928 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Like the other lookups, this throws if confirm_order_price is missing or not a TextView,
        // so the constructor completes only when every bound view exists.
        target.mConfirmOrderPrice = Utils.findRequiredViewAsType(source, R.id.confirm_order_price, "field 'mConfirmOrderPrice'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SingleOrderActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.mConfirmOrderSubmitOrder = null;
        target.mConfirmOrderPrice = null;

        // Removing the listener releases its captured reference to the activity.
        view2131296928.setOnClickListener(null);
        view2131296928 = null;
    }
}
