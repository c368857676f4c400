/*
 * Connects SelectMDDialog to its inflated layout. It assigns the three TextView fields and sends
 * clicks on tvDismiss and tvComit to onViewClicked through debouncing listeners. unbind clears
 * both the fields and the listeners, and a binding can be cleared only once.
 */
package com.lc.shwhisky.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lc.shwhisky.R;

@SuppressWarnings("ALL")
public class SelectMDDialog_ViewBinding implements Unbinder {
    private SelectMDDialog target;

    private View view2131299813;
    private View view2131299775;

    @UiThread
    public SelectMDDialog_ViewBinding(final SelectMDDialog target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws, using this description, when the id is absent from the layout,
        // so a missing tv_dismiss fails at bind time rather than on the first click.
        view = Utils.findRequiredView(source, R.id.tv_dismiss, "field 'tvDismiss' and method 'onViewClicked'");
        target.tvDismiss = Utils.castView(view, R.id.tv_dismiss, "field 'tvDismiss'", TextView.class);
        view2131299813 = view;
        // The debouncing wrapper filters rapid repeated clicks before forwarding to onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_comit, "field 'tvComit' and method 'onViewClicked'");
        target.tvComit = Utils.castView(view, R.id.tv_comit, "field 'tvComit'", TextView.class);
        // The clicked view is kept so unbind can detach its listener later.
        view2131299775 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvText = Utils.findRequiredViewAsType(source, R.id.tv_text, "field 'tvText'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SelectMDDialog target = this.target;
        // The target is nulled before the fields, so a second unbind call throws instead of
        // repeating the work.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvDismiss = null;
        target.tvComit = null;
        target.tvText = null;

        // Removing the listeners stops the views from holding anonymous listeners that reference
        // the dialog.
        view2131299813.setOnClickListener(null);
        view2131299813 = null;
        view2131299775.setOnClickListener(null);
        view2131299775 = null;
    }
}
