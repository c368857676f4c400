/*
 * Binds CollageDetailsActivity's recycler view and its share and more RelativeLayouts to fields,
 * and sends both layouts' clicks to the activity's onClick through debouncing listeners. The
 * constructor does the lookups, and each one throws if its id is missing or its view has the wrong
 * type. unbind clears the fields and listeners, and fails if it has already run.
 */
package com.lc.shwhisky.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lc.shwhisky.R;
import com.lc.shwhisky.view.MyRecyclerview;

public class CollageDetailsActivity_ViewBinding implements Unbinder {
    private CollageDetailsActivity target;

    private View view2131298801;
    private View view2131298800;

    @UiThread
    public CollageDetailsActivity_ViewBinding(CollageDetailsActivity target) {
        // Defaults the lookup root to the window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CollageDetailsActivity_ViewBinding(final CollageDetailsActivity target, View source) {
        this.target = target;

        View view;
        // The recycler has no click handler, so only its field is set and unbind has no listener
        // of its own to remove.
        target.xRecyclerView = Utils.findRequiredViewAsType(source, R.id.collage_details_rec, "field 'xRecyclerView'", MyRecyclerview.class);
        view = Utils.findRequiredView(source, R.id.pgxq_rl_share, "field 'mPgxqRlShare' and method 'onClick'");
        target.mPgxqRlShare = Utils.castView(view, R.id.pgxq_rl_share, "field 'mPgxqRlShare'", RelativeLayout.class);
        view2131298801 = view;
        // Each click passes the clicked view along, so onClick can tell the two layouts apart by
        // id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.pgxq_rl_more, "field 'mPgxqRlMore' and method 'onClick'");
        target.mPgxqRlMore = Utils.castView(view, R.id.pgxq_rl_more, "field 'mPgxqRlMore'", RelativeLayout.class);
        view2131298800 = view;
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
        CollageDetailsActivity target = this.target;
        // Throws on a repeated unbind instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.xRecyclerView = null;
        target.mPgxqRlShare = null;
        target.mPgxqRlMore = null;

        // Detaching the listeners drops their captured activity reference.
        view2131298801.setOnClickListener(null);
        view2131298801 = null;
        view2131298800.setOnClickListener(null);
        view2131298800 = null;
    }
}
