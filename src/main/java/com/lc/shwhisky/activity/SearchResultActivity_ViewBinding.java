/*
 * Wires a SearchResultActivity to its layout. The constructor looks up each required view in a
 * source view, casts it to the declared widget type and stores it in a field of the activity. It
 * also attaches click listeners that all forward to the activity's single onClick(View). Nine
 * clickable views are kept in private fields here so that unbind can later detach their listeners.
 * The constructor must run once the layout is in place, and unbind may run at most once
 * afterwards; a second unbind throws.
 */
package com.lc.shwhisky.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lc.shwhisky.R;
import com.lc.shwhisky.view.MyRecyclerview;
import com.makeramen.roundedimageview.RoundedImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Implements Unbinder so the owner can hold this object and release every bound view through one
 * unbind call.
 */
public class SearchResultActivity_ViewBinding implements Unbinder {
    /**
     * Null after unbind; it doubles as the flag that tells unbind whether the bindings are still
     * live.
     */
    private SearchResultActivity target;

    /**
     * Each of these holds one view that got a click listener in the constructor, kept only so
     * unbind can reach it again and clear that listener; the screen_back view is among them even
     * though the activity has no field for it.
     */
    private View view2131299325;
    private View view2131299324;
    private View view2131299327;
    private View view2131299331;
    private View view2131299329;
    private View view2131299330;
    private View view2131299940;
    private View view2131298218;
    private View view2131299288;

    @UiThread
    public SearchResultActivity_ViewBinding(SearchResultActivity target) {
        // Uses the window's decor view as the search root, so the activity's content view must
        // already be set; otherwise the lookups below fail because the ids are not found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SearchResultActivity_ViewBinding(final SearchResultActivity target, View source) {
        // Stored first so unbind can later detect whether this binding is still active.
        this.target = target;

        View view;
        // findRequiredViewAsType throws an exception whose message names the quoted field if the
        // id is absent from source, and fails on a view of another class, so a layout change that
        // drops or retypes a view breaks here at bind time rather than later as a null field.
        target.mTitleKeyword = Utils.findRequiredViewAsType(source, R.id.title_keyword, "field 'mTitleKeyword'", EditText.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.search_resault_recyclerview, "field 'recyclerView'", MyRecyclerview.class);
        target.rightRecyclerView = Utils.findRequiredViewAsType(source, R.id.search_resault_right_rl, "field 'rightRecyclerView'", RecyclerView.class);
        target.rightView = Utils.findRequiredViewAsType(source, R.id.search_resault_right, "field 'rightView'", RelativeLayout.class);
        target.search_resault_right_child_rl = Utils.findRequiredViewAsType(source, R.id.search_resault_right_child_rl, "field 'search_resault_right_child_rl'", RelativeLayout.class);
        target.search_resault_right_child_ll = Utils.findRequiredViewAsType(source, R.id.search_resault_right_child_ll, "field 'search_resault_right_child_ll'", LinearLayout.class);
        target.search_resault_right_child_title = Utils.findRequiredViewAsType(source, R.id.search_resault_right_child_title, "field 'search_resault_right_child_title'", TextView.class);
        target.search_resault_right_child_recycler = Utils.findRequiredViewAsType(source, R.id.search_resault_right_child_recycler, "field 'search_resault_right_child_recycler'", RecyclerView.class);
        // For views that are both a field and a click target, the view is found once with
        // findRequiredView, then cast with castView and also remembered locally, so the same
        // instance gets the field, the listener and the later cleanup.
        view = Utils.findRequiredView(source, R.id.search_resault_right_reset, "field 'reset' and method 'onClick'");
        target.reset = Utils.castView(view, R.id.search_resault_right_reset, "field 'reset'", TextView.class);
        view2131299325 = view;
        // DebouncingOnClickListener ignores a click that arrives before the main thread has run
        // the re-enable posted by the previous click from any such listener, which keeps rapid
        // taps from running onClick twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Every click target forwards to the same onClick, so the activity must tell the
                // views apart by the id of v.
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.search_resault_right_confirm, "field 'confirm' and method 'onClick'");
        target.confirm = Utils.castView(view, R.id.search_resault_right_confirm, "field 'confirm'", TextView.class);
        view2131299324 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.search_resault_tab_multiple, "field 'multiple' and method 'onClick'");
        target.multiple = Utils.castView(view, R.id.search_resault_tab_multiple, "field 'multiple'", LinearLayout.class);
        view2131299327 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.search_resault_tab_volume, "field 'volume' and method 'onClick'");
        target.volume = Utils.castView(view, R.id.search_resault_tab_volume, "field 'volume'", LinearLayout.class);
        view2131299331 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.search_resault_tab_price_layout, "field 'price' and method 'onClick'");
        target.price = Utils.castView(view, R.id.search_resault_tab_price_layout, "field 'price'", LinearLayout.class);
        view2131299329 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // priceImage is only bound as a field; it gets no listener of its own, unlike the price
        // layout just above.
        target.priceImage = Utils.findRequiredViewAsType(source, R.id.search_resault_tab_price_image, "field 'priceImage'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.search_resault_tab_screen, "field 'screen' and method 'onClick'");
        target.screen = Utils.castView(view, R.id.search_resault_tab_screen, "field 'screen'", LinearLayout.class);
        view2131299330 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.search_resault_refreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
        target.imgViewGoodList = Utils.findRequiredViewAsType(source, R.id.view_good_list_tab_arrow, "field 'imgViewGoodList'", ImageView.class);
        target.tvSaiXuan = Utils.findRequiredViewAsType(source, R.id.tv_saixuan, "field 'tvSaiXuan'", TextView.class);
        target.llSearchSort = Utils.findRequiredViewAsType(source, R.id.search_sort, "field 'llSearchSort'", LinearLayout.class);
        target.tvTitleGjz = Utils.findRequiredViewAsType(source, R.id.tv_title_gjz, "field 'tvTitleGjz'", TextView.class);
        target.llNodata = Utils.findRequiredViewAsType(source, R.id.ll_nodata, "field 'llNodata'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_qiehuan, "field 'tv_qiehuan' and method 'onClick'");
        target.tv_qiehuan = Utils.castView(view, R.id.tv_qiehuan, "field 'tv_qiehuan'", TextView.class);
        view2131299940 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.tv_juli = Utils.findRequiredViewAsType(source, R.id.tv_juli, "field 'tv_juli'", TextView.class);
        target.tv_spname = Utils.findRequiredViewAsType(source, R.id.tv_spname, "field 'tv_spname'", TextView.class);
        target.tv_sname = Utils.findRequiredViewAsType(source, R.id.tv_sname, "field 'tv_sname'", TextView.class);
        target.riv_icon = Utils.findRequiredViewAsType(source, R.id.riv_icon, "field 'riv_icon'", RoundedImageView.class);
        view = Utils.findRequiredView(source, R.id.ll_juli, "field 'll_juli' and method 'onClick'");
        target.ll_juli = Utils.castView(view, R.id.ll_juli, "field 'll_juli'", LinearLayout.class);
        view2131298218 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.overflow1 = Utils.findRequiredViewAsType(source, R.id.overflow1, "field 'overflow1'", ImageView.class);
        target.overflow2 = Utils.findRequiredViewAsType(source, R.id.overflow2, "field 'overflow2'", ImageView.class);
        // screen_back is bound for its click only, so the activity has no field for it and the
        // view is kept here just so unbind can clear its listener.
        view = Utils.findRequiredView(source, R.id.screen_back, "method 'onClick'");
        view2131299288 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        SearchResultActivity target = this.target;
        // Guards against a second unbind: target was nulled the first time, so a repeat call
        // throws instead of touching released views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the field nulling, so this binding is already marked unbound even if a
        // later step throws.
        this.target = null;

        // Nulling every field the constructor set lets the activity's views be collected even if
        // the activity object itself lives on; code in the activity that touches these fields
        // after unbind will hit null.
        target.mTitleKeyword = null;
        target.recyclerView = null;
        target.rightRecyclerView = null;
        target.rightView = null;
        target.search_resault_right_child_rl = null;
        target.search_resault_right_child_ll = null;
        target.search_resault_right_child_title = null;
        target.search_resault_right_child_recycler = null;
        target.reset = null;
        target.confirm = null;
        target.multiple = null;
        target.volume = null;
        target.price = null;
        target.priceImage = null;
        target.screen = null;
        target.smartRefreshLayout = null;
        target.imgViewGoodList = null;
        target.tvSaiXuan = null;
        target.llSearchSort = null;
        target.tvTitleGjz = null;
        target.llNodata = null;
        target.tv_qiehuan = null;
        target.tv_juli = null;
        target.tv_spname = null;
        target.tv_sname = null;
        target.riv_icon = null;
        target.ll_juli = null;
        target.overflow1 = null;
        target.overflow2 = null;

        // Removing each listener drops the anonymous listener that captures target, so the views
        // no longer keep the activity reachable; the view references are then cleared as well.
        view2131299325.setOnClickListener(null);
        view2131299325 = null;
        view2131299324.setOnClickListener(null);
        view2131299324 = null;
        view2131299327.setOnClickListener(null);
        view2131299327 = null;
        view2131299331.setOnClickListener(null);
        view2131299331 = null;
        view2131299329.setOnClickListener(null);
        view2131299329 = null;
        view2131299330.setOnClickListener(null);
        view2131299330 = null;
        view2131299940.setOnClickListener(null);
        view2131299940 = null;
        view2131298218.setOnClickListener(null);
        view2131298218 = null;
        // This last pair clears screen_back's listener, the one click target with no activity
        // field to null above.
        view2131299288.setOnClickListener(null);
        view2131299288 = null;
    }
}
