/*
 * Binds views from a ZearCJActivity layout onto its fields and sends clicks from five of them to
 * the activity's single onViewClicked method. The constructor looks up each view once and stores
 * it on the target. It also keeps each clickable view in a private field of its own. unbind then
 * clears the target's fields and detaches those listeners. Each instance is meant to be bound once
 * and unbound once, since a second unbind throws.
 */
package com.lc.shwhisky.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lc.shwhisky.R;

public class ZearCJActivity_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and nulled first thing in unbind, so it also serves as the flag that
     * says whether the bindings are still live.
     */
    private ZearCJActivity target;

    /**
     * These five fields hold only the views that received a click listener. unbind can then remove
     * the listeners after the target's own fields have been nulled.
     */
    private View view2131297853;
    private View view2131298270;
    private View view2131298269;
    private View view2131298271;
    private View view2131297897;

    @UiThread
    public ZearCJActivity_ViewBinding(ZearCJActivity target) {
        // Uses the window's decor view as the search root, so every id is looked up across the
        // whole activity window.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ZearCJActivity_ViewBinding(final ZearCJActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is not found or the view is not of the given
        // class; the quoted text is used only in that error message. Note that llTop is bound from
        // rl_top as a RelativeLayout.
        target.llTop = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'llTop'", RelativeLayout.class);
        // The lookup and the cast are split so the same View object can be stored on the target,
        // kept for unbind and given a listener.
        view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
        target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
        view2131297853 = view;
        // Butter Knife's debouncing listener ignores further clicks until the current one has been
        // handled, so a fast double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // All five listeners call the same method with the clicked view, so the activity
                // has to tell the sources apart by the view's id.
                target.onViewClicked(p0);
            }
        });
        target.tvTopOne = Utils.findRequiredViewAsType(source, R.id.tv_top_one, "field 'tvTopOne'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_top_one, "field 'llTopOne' and method 'onViewClicked'");
        target.llTopOne = Utils.castView(view, R.id.ll_top_one, "field 'llTopOne'", LinearLayout.class);
        view2131298269 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvTopTwo = Utils.findRequiredViewAsType(source, R.id.tv_top_two, "field 'tvTopTwo'", TextView.class);
        target.tvTopTwoState = Utils.findRequiredViewAsType(source, R.id.tv_top_two_state, "field 'tvTopTwoState'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_top_two, "field 'llTopTwo' and method 'onViewClicked'");
        target.llTopTwo = Utils.castView(view, R.id.ll_top_two, "field 'llTopTwo'", LinearLayout.class);
        view2131298271 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvTopThree = Utils.findRequiredViewAsType(source, R.id.tv_top_three, "field 'tvTopThree'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_top_three, "field 'llTopThree' and method 'onViewClicked'");
        target.llTopThree = Utils.castView(view, R.id.ll_top_three, "field 'llTopThree'", LinearLayout.class);
        view2131298270 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.llCenter = Utils.findRequiredViewAsType(source, R.id.ll_center, "field 'llCenter'", LinearLayout.class);
        // The pager is only bound; it gets no listener, so unbind only nulls its field.
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.mViewPager, "field 'mViewPager'", ViewPager.class);
        // The field is right_share while the layout id is img_right_share. The field name appears
        // only in the error text.
        view = Utils.findRequiredView(source, R.id.img_right_share, "field 'right_share' and method 'onViewClicked'");
        target.right_share = Utils.castView(view, R.id.img_right_share, "field 'right_share'", ImageView.class);
        view2131297897 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ZearCJActivity target = this.target;
        // A second call throws IllegalStateException instead of doing nothing, which exposes
        // double-unbind mistakes.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.llTop = null;
        target.imgBack = null;
        target.tvTopOne = null;
        target.llTopOne = null;
        target.tvTopTwo = null;
        target.tvTopTwoState = null;
        target.llTopTwo = null;
        target.tvTopThree = null;
        target.llTopThree = null;
        target.llCenter = null;
        target.mViewPager = null;
        target.right_share = null;

        // Listeners are removed through the kept view references, because the target's fields were
        // nulled above. This drops the anonymous listeners that hold a reference to the activity.
        view2131297853.setOnClickListener(null);
        view2131297853 = null;
        view2131298269.setOnClickListener(null);
        view2131298269 = null;
        view2131298271.setOnClickListener(null);
        view2131298271 = null;
        view2131298270.setOnClickListener(null);
        view2131298270 = null;
        view2131297897.setOnClickListener(null);
        view2131297897 = null;
    }
}
