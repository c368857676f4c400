/*
 * Connects PJHActivity's annotated fields to views found under a root view and routes clicks on
 * the back image to onViewClicked through a debouncing listener; unbind reverses this once,
 * clearing the fields and the listener.
 */
package com.lc.shwhisky.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lc.shwhisky.R;

public class PJHActivity_ViewBinding implements Unbinder {
    private PJHActivity target;

    private View newImgBackView;

    @UiThread
    public PJHActivity_ViewBinding(PJHActivity target) {
        // Uses the window's decor view as the search root, so the content view must be set before
        // binding.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PJHActivity_ViewBinding(final PJHActivity target, View source) {
        this.target = target;

        View view;
        // Fails with the given description when the id is absent, naming the field and method that
        // need the view.
        view = Utils.findRequiredView(source, R.id.new_img_back, "field 'newImgBack' and method 'onViewClicked'");
        target.newImgBack = Utils.castView(view, R.id.new_img_back, "field 'newImgBack'", ImageView.class);
        // Kept so unbind can detach the click listener.
        newImgBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
        target.mLeftRecycleview = Utils.findRequiredViewAsType(source, R.id.mLeftRecycleview, "field 'mLeftRecycleview'", RecyclerView.class);
        target.mRecycleview = Utils.findRequiredViewAsType(source, R.id.mRecycleview, "field 'mRecycleview'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PJHActivity target = this.target;
        // A second unbind throws because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.newImgBack = null;
        target.mLeftRecycleview = null;
        target.mRecycleview = null;

        newImgBackView.setOnClickListener(null);
        newImgBackView = null;
    }
}
