/*
 * Wires EvaluateActivity's annotated fields and clicks to its layout. The constructor finds each
 * required view by id, assigns it to the activity's field, and gives tv_newback and tv_send
 * debouncing listeners that both call onViewClicked. unbind nulls those fields, removes the two
 * listeners, and may run only once per binding.
 */
package com.lc.shwhisky.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lc.shwhisky.R;
import com.lc.shwhisky.view.MyRecyclerview;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class EvaluateActivity_ViewBinding implements Unbinder {
    private EvaluateActivity target;

    /**
     * Kept only so unbind can remove the click listener later.
     */
    private View tvNewbackView;
    private View tvSendView;

    @UiThread
    public EvaluateActivity_ViewBinding(EvaluateActivity target) {
        // Uses the window's decor view as the search root, so any view in the activity layout can
        // be found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public EvaluateActivity_ViewBinding(final EvaluateActivity target, View source) {
        this.target = target;

        View view;
        target.recyclerview = Utils.findRequiredViewAsType(source, R.id.evaluate_order_resualt_rec, "field 'recyclerview'", MyRecyclerview.class);
        target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.evaluate_order_refreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_newback, "field 'tvNewback' and method 'onViewClicked'");
        target.tvNewback = Utils.castView(view, R.id.tv_newback, "field 'tvNewback'", TextView.class);
        tvNewbackView = view;
        // DebouncingOnClickListener ignores a second click arriving before the first has finished
        // posting, which keeps a double tap from running onViewClicked twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_send, "field 'tvSend' and method 'onViewClicked'");
        target.tvSend = Utils.castView(view, R.id.tv_send, "field 'tvSend'", TextView.class);
        tvSendView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.ll_top = Utils.findRequiredViewAsType(source, R.id.ll_top, "field 'll_top'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        EvaluateActivity target = this.target;
        // Clearing target first makes a second unbind throw instead of touching nulled fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerview = null;
        target.smartRefreshLayout = null;
        target.tvNewback = null;
        target.tvSend = null;
        target.ll_top = null;

        // Detaching the listeners stops the views from keeping a reference to the activity after
        // unbind.
        tvNewbackView.setOnClickListener(null);
        tvNewbackView = null;
        tvSendView.setOnClickListener(null);
        tvSendView = null;
    }
}
