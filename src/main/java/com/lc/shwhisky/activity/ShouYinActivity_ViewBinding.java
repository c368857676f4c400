/*
 * Connects ShouYinActivity's annotated fields to views found under a root view and routes clicks
 * on the bottom price view to its onClick. The constructor does all the lookups. unbind nulls the
 * fields and detaches the listener, and a second call throws IllegalStateException.
 */
package com.lc.shwhisky.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lc.shwhisky.R;
import com.lc.shwhisky.view.MyRecyclerview;

public class ShouYinActivity_ViewBinding implements Unbinder {
    private ShouYinActivity target;

    private View view2131299613;

    /**
     * Uses the activity window's decor view as the root, so it only works once the content view
     * containing these ids is in place.
     */
    @UiThread
    public ShouYinActivity_ViewBinding(ShouYinActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ShouYinActivity_ViewBinding(final ShouYinActivity target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws when the id is absent or the view has the wrong type, and
        // the message names the field.
        target.mTitleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'mTitleName'", TextView.class);
        target.mSytTvPrice = Utils.findRequiredViewAsType(source, R.id.syt_tv_price, "field 'mSytTvPrice'", TextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.syt_tv_rec, "field 'recyclerView'", MyRecyclerview.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
        // syt_bottom_price is fetched once as a plain View, so the same object is cast into
        // mSytBottomPrice and also kept in view2131299613 for unbind.
        view = Utils.findRequiredView(source, R.id.syt_bottom_price, "field 'mSytBottomPrice' and method 'onClick'");
        target.mSytBottomPrice = Utils.castView(view, R.id.syt_bottom_price, "field 'mSytBottomPrice'", TextView.class);
        view2131299613 = view;
        // Clicks pass through ButterKnife's DebouncingOnClickListener before reaching
        // target.onClick, on top of the activity's own notFastClick check.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ShouYinActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTitleName = null;
        target.mSytTvPrice = null;
        target.recyclerView = null;
        target.tvTime = null;
        target.mSytBottomPrice = null;

        // Detaching the listener drops the anonymous listener's captured reference to the
        // activity.
        view2131299613.setOnClickListener(null);
        view2131299613 = null;
    }
}
