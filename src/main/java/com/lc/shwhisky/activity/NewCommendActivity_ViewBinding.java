/*
 * Connects a NewCommendActivity to its layout. The constructor finds eight views by id under the
 * source view and assigns them to the activity's fields. It also attaches debouncing click
 * listeners to four views, each of which calls onViewClicked with the clicked view. img_newback
 * and ll_check receive listeners but no field. unbind clears all eight fields and detaches the
 * four listeners, and a second call throws because target is already null.
 */
package com.lc.shwhisky.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lc.shwhisky.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class NewCommendActivity_ViewBinding implements Unbinder {
    private NewCommendActivity target;

    /**
     * These clickable views are kept only so unbind can detach their listeners.
     */
    private View view7f0902c7;
    private View view7f0901e9;
    private View view7f0903d6;
    private View view7f0903d5;

    @UiThread
    public NewCommendActivity_ViewBinding(NewCommendActivity target) {
        // The decor view is the search root, so setContentView must have run first or every
        // required lookup fails.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public NewCommendActivity_ViewBinding(final NewCommendActivity target, View source) {
        this.target = target;

        View view;
        target.llTop = Utils.findRequiredViewAsType(source, R.id.ll_top, "field 'llTop'", LinearLayout.class);
        target.imgCheck = Utils.findRequiredViewAsType(source, R.id.img_check, "field 'imgCheck'", ImageView.class);
        target.tvBaifenbi = Utils.findRequiredViewAsType(source, R.id.tv_baifenbi, "field 'tvBaifenbi'", TextView.class);
        target.mTopTag = Utils.findRequiredViewAsType(source, R.id.mTopTag, "field 'mTopTag'", RecyclerView.class);
        // The same view serves as both field and click source, and castView checks that it is a
        // TextView before assigning it.
        view = Utils.findRequiredView(source, R.id.tv_paixu1, "field 'tvPaixu1' and method 'onViewClicked'");
        target.tvPaixu1 = Utils.castView(view, R.id.tv_paixu1, "field 'tvPaixu1'", TextView.class);
        view7f0903d6 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_paixu2, "field 'tvPaixu2' and method 'onViewClicked'");
        target.tvPaixu2 = Utils.castView(view, R.id.tv_paixu2, "field 'tvPaixu2'", TextView.class);
        view7f0903d5 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mRecycleview = Utils.findRequiredViewAsType(source, R.id.mRecycleview, "field 'mRecycleview'", RecyclerView.class);
        target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
        // The back button needs no field, so only its listener is wired, and onViewClicked tells
        // it apart by id.
        view = Utils.findRequiredView(source, R.id.img_newback, "method 'onViewClicked'");
        view7f0901e9 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_check, "method 'onViewClicked'");
        view7f0902c7 = view;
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
        NewCommendActivity target = this.target;
        // Clearing target first makes a second unbind fail here instead of touching views that are
        // already released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.llTop = null;
        target.imgCheck = null;
        target.tvBaifenbi = null;
        target.mTopTag = null;
        target.tvPaixu1 = null;
        target.tvPaixu2 = null;
        target.mRecycleview = null;
        target.smartRefreshLayout = null;

        // Removing the listeners stops debounced clicks from reaching an activity whose view
        // fields are now null.
        view7f0903d6.setOnClickListener(null);
        view7f0903d6 = null;
        view7f0903d5.setOnClickListener(null);
        view7f0903d5 = null;
        view7f0901e9.setOnClickListener(null);
        view7f0901e9 = null;
        view7f0902c7.setOnClickListener(null);
        view7f0902c7 = null;
    }
}
