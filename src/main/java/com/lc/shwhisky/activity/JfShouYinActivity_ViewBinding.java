/*
 * Binds JfShouYinActivity's title, price, list and bottom price views to its fields and sends
 * debounced clicks on the bottom price view to its onClick. Views are found under the decor view
 * unless another root is given, and a missing or wrongly typed id throws. unbind clears the fields
 * and the listener, and a second call throws.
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

public class JfShouYinActivity_ViewBinding implements Unbinder {
    private JfShouYinActivity target;

    /**
     * Kept only so unbind can remove the click listener from the pay view.
     */
    private View sytBottomPriceView;

    @UiThread
    public JfShouYinActivity_ViewBinding(JfShouYinActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public JfShouYinActivity_ViewBinding(final JfShouYinActivity target, View source) {
        this.target = target;

        target.mTitleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'mTitleName'", TextView.class);
        target.mSytTvPrice = Utils.findRequiredViewAsType(source, R.id.syt_tv_price, "field 'mSytTvPrice'", TextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.syt_tv_rec, "field 'recyclerView'", RecyclerView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.syt_bottom_price, "field 'mSytBottomPrice' and method 'onClick'");
        target.mSytBottomPrice = Utils.castView(view, R.id.syt_bottom_price, "field 'mSytBottomPrice'", TextView.class);
        sytBottomPriceView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // onClick switches on p0's id, so that id must stay the one listed there.
                target.onClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        JfShouYinActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTitleName = null;
        target.mSytTvPrice = null;
        target.recyclerView = null;
        target.mSytBottomPrice = null;

        // The listener captures target, so it is removed to drop that reference.
        sytBottomPriceView.setOnClickListener(null);
        sytBottomPriceView = null;
    }
}
