/*
 * Binds SearchNearbyActivity's four annotated view fields to views found by id in its layout, and
 * clears them again on unbind. No click listeners are attached here.
 */
package com.lc.shwhisky.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.shwhisky.R;
import com.lc.shwhisky.view.flowlayout.MyTagFlowLayout;

public class SearchNearbyActivity_ViewBinding implements Unbinder {
    private SearchNearbyActivity target;

    /**
     * Searches from the window's decor view, so the layout must already be set.
     */
    @UiThread
    public SearchNearbyActivity_ViewBinding(SearchNearbyActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SearchNearbyActivity_ViewBinding(SearchNearbyActivity target, View source) {
        // Each lookup throws if the id is absent or the view has a different type.
        this.target = target;

        target.title = Utils.findRequiredViewAsType(source, R.id.title_keyword, "field 'title'", EditText.class);
        target.ivDelete = Utils.findRequiredViewAsType(source, R.id.title_right_delete, "field 'ivDelete'", ImageView.class);
        target.mSearchHistoryList = Utils.findRequiredViewAsType(source, R.id.search_history_list, "field 'mSearchHistoryList'", MyTagFlowLayout.class);
        target.mHistoryDelete = Utils.findRequiredViewAsType(source, R.id.search_history_delete, "field 'mHistoryDelete'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SearchNearbyActivity target = this.target;
        // target was nulled by the first unbind, so a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.title = null;
        target.ivDelete = null;
        target.mSearchHistoryList = null;
        target.mHistoryDelete = null;
    }
}
