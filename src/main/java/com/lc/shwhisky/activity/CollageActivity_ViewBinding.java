/*
 * Connects CollageActivity's two tab layouts to its cutShop and myCut fields and sends their
 * clicks to onClick through debouncing listeners. The constructor does the binding and unbind
 * reverses it, clearing the fields and listeners; unbind may run only once.
 */
package com.lc.shwhisky.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lc.shwhisky.R;

public class CollageActivity_ViewBinding implements Unbinder {
    private CollageActivity target;

    private View view2131296810;
    private View view2131296811;

    @UiThread
    public CollageActivity_ViewBinding(CollageActivity target) {
        // With no explicit root given, views are looked up from the window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CollageActivity_ViewBinding(final CollageActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is missing from the layout and uses the description
        // string in its error message.
        view = Utils.findRequiredView(source, R.id.collage_navigation1, "field 'cutShop' and method 'onClick'");
        target.cutShop = Utils.castView(view, R.id.collage_navigation1, "field 'cutShop'", LinearLayout.class);
        view2131296810 = view;
        // The debouncing listener ignores rapid repeat clicks and forwards the rest, with the
        // clicked view, to the activity's onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.collage_navigation2, "field 'myCut' and method 'onClick'");
        target.myCut = Utils.castView(view, R.id.collage_navigation2, "field 'myCut'", LinearLayout.class);
        view2131296811 = view;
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
        CollageActivity target = this.target;
        // A second unbind fails fast instead of clearing again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.cutShop = null;
        target.myCut = null;

        // Removing the listeners drops their captured activity reference, so the views no longer
        // hold the activity.
        view2131296810.setOnClickListener(null);
        view2131296810 = null;
        view2131296811.setOnClickListener(null);
        view2131296811 = null;
    }
}
