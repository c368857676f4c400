/*
 * Connects SearchAddressActivity's view fields to the views in its layout, and sends taps on the
 * confirm and locate views to the activity's onClick. The constructor finds each view by resource
 * id inside a root view, casts it to the field's type and assigns it to the activity. The two
 * clickable views are also kept in fields here so that unbind can detach their listeners after it
 * nulls every field. The binder must be built after the layout is set, and unbind works only once.
 */
package com.lc.shwhisky.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;
import com.lc.shwhisky.R;
import com.lc.shwhisky.view.MyRecyclerview;

public class SearchAddressActivity_ViewBinding implements Unbinder {
    /**
     * Activity being bound. unbind sets it to null, which is how a second call is detected.
     */
    private SearchAddressActivity target;

    /**
     * Confirm view, held only so unbind can remove its listener.
     */
    private View view2131296363;
    private View view2131296364;

    /**
     * Uses the window's decor view as the search root, so every bound id must exist somewhere in
     * the activity's view tree.
     */
    @UiThread
    public SearchAddressActivity_ViewBinding(SearchAddressActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each required lookup throws when the id is missing from source, and the typed lookups and
     * castView also throw when the view is not of the requested class. The quoted text names the
     * field or method in that message.
     */
    @UiThread
    public SearchAddressActivity_ViewBinding(final SearchAddressActivity target, View source) {
        this.target = target;

        target.ivDelete = Utils.findRequiredViewAsType(source, R.id.title_right_delete, "field 'ivDelete'", ImageView.class);
        target.mTitleKeyword = Utils.findRequiredViewAsType(source, R.id.title_keyword, "field 'mTitleKeyword'", EditText.class);
        target.mSearchSort = Utils.findRequiredViewAsType(source, R.id.search_sort, "field 'mSearchSort'", LinearLayout.class);
        target.mTitleRightName = Utils.findRequiredViewAsType(source, R.id.title_right_name, "field 'mTitleRightName'", TextView.class);
        target.mTitle = Utils.findRequiredViewAsType(source, R.id.address_search_title, "field 'mTitle'", TextView.class);
        target.address = Utils.findRequiredViewAsType(source, R.id.address_search_address, "field 'address'", TextView.class);
        // The confirm view is looked up once and reused as both the field value and the click
        // target.
        view2131296363 = Utils.findRequiredView(source, R.id.address_search_confirm, "field 'confirm' and method 'onClick'");
        target.confirm = Utils.castView(view2131296363, R.id.address_search_confirm, "field 'confirm'", TextView.class);
        // The debouncing listener drops repeated taps that arrive before it re-enables itself, so
        // a quick double tap reaches onClick once.
        view2131296363.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mapView = Utils.findRequiredViewAsType(source, R.id.address_search_map, "field 'mapView'", MapView.class);
        view2131296364 = Utils.findRequiredView(source, R.id.address_search_dw, "field 'mAddressSearchDw' and method 'onClick'");
        target.mAddressSearchDw = Utils.castView(view2131296364, R.id.address_search_dw, "field 'mAddressSearchDw'", ImageView.class);
        // Both listeners pass the tapped view along, so the activity's single onClick can tell by
        // id which view fired.
        view2131296364.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.iv = Utils.findRequiredViewAsType(source, R.id.address_search_iv, "field 'iv'", ImageView.class);
        target.mAddressSearchRec = Utils.findRequiredViewAsType(source, R.id.address_search_rec, "field 'mAddressSearchRec'", MyRecyclerview.class);
        target.mAddressSearchBg = Utils.findRequiredViewAsType(source, R.id.address_search_bg, "field 'mAddressSearchBg'", RelativeLayout.class);
        target.rl_top = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'rl_top'", RelativeLayout.class);
        target.mSpinner = Utils.findRequiredViewAsType(source, R.id.mSpinner, "field 'mSpinner'", Spinner.class);
        target.address_search_rec2 = Utils.findRequiredViewAsType(source, R.id.address_search_rec2, "field 'address_search_rec2'", MyRecyclerview.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SearchAddressActivity target = this.target;
        // target is cleared just below, so any repeat call fails here instead of nulling fields
        // twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivDelete = null;
        target.mTitleKeyword = null;
        target.mSearchSort = null;
        target.mTitleRightName = null;
        target.mTitle = null;
        target.address = null;
        target.confirm = null;
        target.mapView = null;
        target.mAddressSearchDw = null;
        target.iv = null;
        target.mAddressSearchRec = null;
        target.mAddressSearchBg = null;
        target.rl_top = null;
        target.mSpinner = null;
        target.address_search_rec2 = null;

        // Removing the listeners drops the references that the anonymous classes hold to the
        // activity through these views.
        view2131296363.setOnClickListener(null);
        view2131296363 = null;
        view2131296364.setOnClickListener(null);
        view2131296364 = null;
    }
}
