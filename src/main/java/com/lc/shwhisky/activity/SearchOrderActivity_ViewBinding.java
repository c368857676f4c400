/*
 * Connects SearchOrderActivity's four view fields to its layout, and sends taps on the search and
 * delete views to the activity's onClick, which switches on the view id. unbind clears the fields
 * and detaches both listeners.
 */
package com.lc.shwhisky.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lc.shwhisky.R;
import com.lc.shwhisky.view.flowlayout.MyTagFlowLayout;

public class SearchOrderActivity_ViewBinding implements Unbinder {
    private SearchOrderActivity target;

    /**
     * Search and delete views, held only so unbind can detach their listeners.
     */
    private View view2131299314;
    private View view2131299310;

    /**
     * Defaults the lookup root to the decor view, so setContentView must come first.
     */
    @UiThread
    public SearchOrderActivity_ViewBinding(SearchOrderActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SearchOrderActivity_ViewBinding(final SearchOrderActivity target, View source) {
        this.target = target;

        target.mSearchOrderEd = Utils.findRequiredViewAsType(source, R.id.search_order_ed, "field 'mSearchOrderEd'", EditText.class);
        // The search view is found once and cast for the field. It then gets a debouncing listener
        // that drops repeated taps until it re-enables, so a quick double tap does not start two
        // searches.
        view2131299314 = Utils.findRequiredView(source, R.id.search_order_search, "field 'mSearchOrderSearch' and method 'onClick'");
        target.mSearchOrderSearch = Utils.castView(view2131299314, R.id.search_order_search, "field 'mSearchOrderSearch'", TextView.class);
        view2131299314.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view2131299310 = Utils.findRequiredView(source, R.id.search_order_delete, "field 'mSearchOrderDelete' and method 'onClick'");
        target.mSearchOrderDelete = Utils.castView(view2131299310, R.id.search_order_delete, "field 'mSearchOrderDelete'", ImageView.class);
        view2131299310.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mSearchOrderList = Utils.findRequiredViewAsType(source, R.id.search_order_list, "field 'mSearchOrderList'", MyTagFlowLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SearchOrderActivity target = this.target;
        // Clearing target first makes any repeat unbind throw here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mSearchOrderEd = null;
        target.mSearchOrderSearch = null;
        target.mSearchOrderDelete = null;
        target.mSearchOrderList = null;

        // Removing the listeners stops the views from referring to the activity through the
        // anonymous classes.
        view2131299314.setOnClickListener(null);
        view2131299314 = null;
        view2131299310.setOnClickListener(null);
        view2131299310 = null;
    }
}
