/*
 * Binds the views of a NewShopActivity layout to that activity's fields and sends their clicks to
 * it, then undoes all of it in unbind. The constructor looks up each view by resource ID under a
 * root view, checks its type and stores it in the matching field on the target. Twenty views also
 * get a debouncing click listener that forwards to target.onClick, and each of those views is kept
 * in a private field here. unbind must run once, after the constructor: it nulls the target's view
 * fields and removes every listener, and a second call throws IllegalStateException.
 */
package com.lc.shwhisky.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lc.shwhisky.R;
import com.lc.shwhisky.view.BezierAnim;
import com.lc.shwhisky.view.JudgeNestedScrollView;
import com.lc.shwhisky.view.MyRecyclerview;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * 商铺
 */

public class NewShopActivity_ViewBinding implements Unbinder {

    /**
     * Activity whose fields are filled in; set in the constructor and nulled by unbind, and a null
     * value is how unbind detects that it has already run.
     */
    private NewShopActivity target;

    /**
     * These twenty fields hold exactly the views that got click listeners, so unbind can detach
     * them. They are separate from the target's fields because one clickable view (the kefu one)
     * has no field on the activity.
     */
    private View searchClickView;
    private View classfyClickView;
    private View homeClickView;
    private View allClickView;
    private View newsClickView;
    private View dynamicClickView;
    private View allgoodMultipleClickView;
    private View allgoodMultipleHomeClickView;
    private View allgoodVolumeClickView;
    private View allgoodVolumeHomeClickView;
    private View allgoodLayoutClickView;
    private View allgoodLayoutHomeClickView;
    private View bottomClickView;
    private View addcarClickView;
    private View detailsClickView;
    private View hotclassfyClickView;
    private View formClickView;
    private View formHomeClickView;
    private View gotopClickView;
    private View kefuClickView;

    /**
     * Binds against the activity's own window, so setContentView must already have been called;
     * otherwise each required lookup fails and throws.
     */
    @UiThread
    public NewShopActivity_ViewBinding(NewShopActivity target) {
        // The decor view is the window's root, so every ID in the activity's content layout can be
        // found under it.
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Lookups are made under source, so callers may pass any root view that contains all the IDs
     * below. A missing ID or a view of the wrong class throws IllegalStateException at once, and
     * the quoted description string goes into that message to name the field or method that could
     * not be bound.
     */
    @UiThread
    public NewShopActivity_ViewBinding(final NewShopActivity target, View source) {
        // Stored before any lookup so that unbind has the activity to clear, and so the field
        // reads as non-null until unbind runs.
        this.target = target;

        // findRequiredViewAsType combines the lookup and the class check. For example, if
        // shop_title_logo were a TextView instead of an ImageView, the ImageView check on it would
        // throw rather than leave a wrongly typed field.
        target.cl = Utils.findRequiredViewAsType(source, R.id.cl, "field 'cl'", CoordinatorLayout.class);
        target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.new_shop_refreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
        target.smartRefreshLayoutNew = Utils.findRequiredViewAsType(source, R.id.new_shop_refreshLayout_new, "field 'smartRefreshLayoutNew'", SmartRefreshLayout.class);
        target.scrollView = Utils.findRequiredViewAsType(source, R.id.new_shop_judge, "field 'scrollView'", JudgeNestedScrollView.class);
        target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'appBarLayout'", AppBarLayout.class);
        target.mShopTitleImage = Utils.findRequiredViewAsType(source, R.id.shop_title_image, "field 'mShopTitleImage'", ImageView.class);
        target.mShopTitleLogo = Utils.findRequiredViewAsType(source, R.id.shop_title_logo, "field 'mShopTitleLogo'", ImageView.class);
        target.mShopTitleShopname = Utils.findRequiredViewAsType(source, R.id.shop_title_shopname, "field 'mShopTitleShopname'", TextView.class);
        target.mShopTitleShoptype = Utils.findRequiredViewAsType(source, R.id.shop_title_shoptype, "field 'mShopTitleShoptype'", TextView.class);
        target.mShopTitleCollection = Utils.findRequiredViewAsType(source, R.id.shop_title_collection, "field 'mShopTitleCollection'", ImageView.class);
        target.mShopTitleBg = Utils.findRequiredViewAsType(source, R.id.shop_title_bg, "field 'mShopTitleBg'", RelativeLayout.class);
        target.collectionnumber = Utils.findRequiredViewAsType(source, R.id.shop_title_collectionnumber, "field 'collectionnumber'", TextView.class);
        target.coupon_list = Utils.findRequiredViewAsType(source, R.id.coupon_list, "field 'coupon_list'", RecyclerView.class);
        target.coupon_list_ll = Utils.findRequiredViewAsType(source, R.id.coupon_list_ll, "field 'coupon_list_ll'", LinearLayout.class);
        target.home_screen_ll = Utils.findRequiredViewAsType(source, R.id.home_screen_ll, "field 'home_screen_ll'", LinearLayout.class);
        // Clickable views are fetched first as plain View, because the same reference is needed
        // both for the typed field and for the listener. The local variable view is reused for
        // every clickable view that follows.
        View view = Utils.findRequiredView(source, R.id.newshop_detail_search, "field 'mShopDetailSearch' and method 'onClick'");
        // castView only checks and casts the view already found, so no second tree search is made
        // for this ID.
        target.mShopDetailSearch = Utils.castView(view, R.id.newshop_detail_search, "field 'mShopDetailSearch'", LinearLayout.class);
        // Saved here because unbind needs the view to remove the listener, even after the target's
        // own field has been nulled.
        searchClickView = view;
        // DebouncingOnClickListener drops a click that arrives before the re-enable task posted by
        // the previous click has run on the main thread. A fast double tap on any of these views
        // therefore reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Every listener in this class calls the same target.onClick and passes the
                // clicked view, so the activity tells the sources apart by the view's ID.
                target.onClick(p0);
            }
        });
        // Views without a click handler are only looked up and assigned. No private copy is kept,
        // since unbind has no listener to remove from them.
        target.tab = Utils.findRequiredViewAsType(source, R.id.new_shop_tab, "field 'tab'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.newshop_detail_classfy, "field 'mShopDetailClassfy' and method 'onClick'");
        target.mShopDetailClassfy = Utils.castView(view, R.id.newshop_detail_classfy, "field 'mShopDetailClassfy'", ImageView.class);
        classfyClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.newshop_details_tab_home, "field 'home' and method 'onClick'");
        target.home = Utils.castView(view, R.id.newshop_details_tab_home, "field 'home'", RelativeLayout.class);
        homeClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Bound as plain View with no class check, so any view type under this ID is accepted; zw,
        // one_view and view below are bound the same way.
        target.allGood = Utils.findRequiredView(source, R.id.new_shop_all_good, "field 'allGood'");
        view = Utils.findRequiredView(source, R.id.newshop_details_tab_all, "field 'all' and method 'onClick'");
        target.all = Utils.castView(view, R.id.newshop_details_tab_all, "field 'all'", RelativeLayout.class);
        allClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.newshop_details_tab_news, "field 'news' and method 'onClick'");
        target.news = Utils.castView(view, R.id.newshop_details_tab_news, "field 'news'", RelativeLayout.class);
        newsClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.newshop_details_tab_dynamic, "field 'dynamic' and method 'onClick'");
        target.dynamic = Utils.castView(view, R.id.newshop_details_tab_dynamic, "field 'dynamic'", RelativeLayout.class);
        dynamicClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mShopDetailsearch_bg = Utils.findRequiredViewAsType(source, R.id.newshop_detail_search_bg, "field 'mShopDetailsearch_bg'", RelativeLayout.class);
        target.mShopTitleNewbg = Utils.findRequiredViewAsType(source, R.id.shop_title_newbg, "field 'mShopTitleNewbg'", RelativeLayout.class);
        target.mShopDetailRlTitle = Utils.findRequiredViewAsType(source, R.id.newshop_detail_rl_title, "field 'mShopDetailRlTitle'", LinearLayout.class);
        target.details_layout = Utils.findRequiredViewAsType(source, R.id.newshop_details_layout, "field 'details_layout'", FrameLayout.class);
        // The sort controls come in pairs: one view under the all-goods IDs and one under the
        // matching _home IDs. Both views of each pair feed the same onClick, so the handler can
        // treat the two copies alike.
        view = Utils.findRequiredView(source, R.id.newshop_allgood_multiple, "field 'mNewshopAllgoodMultiple' and method 'onClick'");
        target.mNewshopAllgoodMultiple = Utils.castView(view, R.id.newshop_allgood_multiple, "field 'mNewshopAllgoodMultiple'", TextView.class);
        allgoodMultipleClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.newshop_allgood_multiple_home, "field 'mNewshopAllgoodMultiple_home' and method 'onClick'");
        target.mNewshopAllgoodMultiple_home = Utils.castView(view, R.id.newshop_allgood_multiple_home, "field 'mNewshopAllgoodMultiple_home'", TextView.class);
        allgoodMultipleHomeClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.newshop_allgood_volume, "field 'mNewshopAllgoodVolume' and method 'onClick'");
        target.mNewshopAllgoodVolume = Utils.castView(view, R.id.newshop_allgood_volume, "field 'mNewshopAllgoodVolume'", TextView.class);
        allgoodVolumeClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.newshop_allgood_volume_home, "field 'mNewshopAllgoodVolume_home' and method 'onClick'");
        target.mNewshopAllgoodVolume_home = Utils.castView(view, R.id.newshop_allgood_volume_home, "field 'mNewshopAllgoodVolume_home'", TextView.class);
        allgoodVolumeHomeClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.newshop_allgood_layout, "field 'mNewshopAllgoodLayout' and method 'onClick'");
        target.mNewshopAllgoodLayout = Utils.castView(view, R.id.newshop_allgood_layout, "field 'mNewshopAllgoodLayout'", LinearLayout.class);
        allgoodLayoutClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.newshop_allgood_layout_home, "field 'mNewshopAllgoodLayout_home' and method 'onClick'");
        target.mNewshopAllgoodLayout_home = Utils.castView(view, R.id.newshop_allgood_layout_home, "field 'mNewshopAllgoodLayout_home'", LinearLayout.class);
        allgoodLayoutHomeClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The IDs end in "iamge" and are used exactly as written; a change to the spelling in the
        // layout must be matched here.
        target.priceImage = Utils.findRequiredViewAsType(source, R.id.newshop_allgood_layout_iamge, "field 'priceImage'", LinearLayout.class);
        target.priceImage_home = Utils.findRequiredViewAsType(source, R.id.newshop_allgood_layout_iamge_home, "field 'priceImage_home'", LinearLayout.class);
        target.mNewshopAllgoodOneRec = Utils.findRequiredViewAsType(source, R.id.newshop_allgood_one_rec, "field 'mNewshopAllgoodOneRec'", RecyclerView.class);
        // Checked against MyRecyclerview rather than RecyclerView, so the layout must use that
        // custom class under this ID or the binding throws.
        target.mNewshopAllgoodTwoGood = Utils.findRequiredViewAsType(source, R.id.newshop_allgood_two_good, "field 'mNewshopAllgoodTwoGood'", MyRecyclerview.class);
        view = Utils.findRequiredView(source, R.id.newshop_detail_shop_bottom, "field 'bottom' and method 'onClick'");
        target.bottom = Utils.castView(view, R.id.newshop_detail_shop_bottom, "field 'bottom'", RelativeLayout.class);
        bottomClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.number = Utils.findRequiredViewAsType(source, R.id.newshop_detail_shop_bottom_number, "field 'number'", TextView.class);
        target.price = Utils.findRequiredViewAsType(source, R.id.newshop_detail_shop_bottom_price, "field 'price'", TextView.class);
        target.comment = Utils.findRequiredViewAsType(source, R.id.newshop_detail_shop_bottom_comment, "field 'comment'", TextView.class);
        // BezierAnim is the project's own view class; the layout must declare that exact class (or
        // a subclass) under newshop_resault_vg.
        target.bezierAnim = Utils.findRequiredViewAsType(source, R.id.newshop_resault_vg, "field 'bezierAnim'", BezierAnim.class);
        view = Utils.findRequiredView(source, R.id.newshop_detail_addcar, "field 'addcar' and method 'onClick'");
        target.addcar = Utils.castView(view, R.id.newshop_detail_addcar, "field 'addcar'", RelativeLayout.class);
        addcarClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.carNumber = Utils.findRequiredViewAsType(source, R.id.newshop_detail_carnumber, "field 'carNumber'", TextView.class);
        target.normal = Utils.findRequiredViewAsType(source, R.id.newshop_detail_shop_normal, "field 'normal'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.newshop_detail_shop_details, "field 'mShopDetailTv' and method 'onClick'");
        target.mShopDetailTv = Utils.castView(view, R.id.newshop_detail_shop_details, "field 'mShopDetailTv'", TextView.class);
        detailsClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.newshop_detail_shop_hotclassfy, "field 'mhotclassfy' and method 'onClick'");
        target.mhotclassfy = Utils.castView(view, R.id.newshop_detail_shop_hotclassfy, "field 'mhotclassfy'", RelativeLayout.class);
        hotclassfyClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.addcarImage = Utils.findRequiredViewAsType(source, R.id.newshop_detail_addcarimagview, "field 'addcarImage'", ImageView.class);
        // Plain View lookup, so no class check is made.
        target.zw = Utils.findRequiredView(source, R.id.newview_screen_zw, "field 'zw'");
        target.one_view = Utils.findRequiredView(source, R.id.newview_screen_one_view, "field 'one_view'");
        view = Utils.findRequiredView(source, R.id.newview_screen_one_from, "field 'form' and method 'onClick'");
        target.form = Utils.castView(view, R.id.newview_screen_one_from, "field 'form'", ImageView.class);
        formClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.newview_screen_one_from_home, "field 'form_home' and method 'onClick'");
        target.form_home = Utils.castView(view, R.id.newview_screen_one_from_home, "field 'form_home'", ImageView.class);
        formHomeClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.bottomcar = Utils.findRequiredViewAsType(source, R.id.newshop_detail_shop_bottom_car, "field 'bottomcar'", ImageView.class);
        target.numberbg = Utils.findRequiredViewAsType(source, R.id.newshop_detail_shop_bottom_numberbg, "field 'numberbg'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.newshop_detail_gotop, "field 'mGoTop' and method 'onClick'");
        target.mGoTop = Utils.castView(view, R.id.newshop_detail_gotop, "field 'mGoTop'", ImageView.class);
        gotopClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // These last three views are read only by the activity, so no listener is attached to
        // them.
        target.ll_empty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'll_empty'", LinearLayout.class);
        target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
        target.rl_search = Utils.findRequiredViewAsType(source, R.id.rl_search, "field 'rl_search'", RelativeLayout.class);
        // This ID is bound only for its click. No activity field receives the view, so
        // kefuClickView holds the only reference this class keeps to it.
        view = Utils.findRequiredView(source, R.id.newshop_detail_shop_kefu, "method 'onClick'");
        kefuClickView = view;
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
        // Copied to a local first so the field can be nulled at once while the fields below are
        // still cleared through the local reference.
        NewShopActivity target = this.target;
        // A second unbind finds the field null and fails fast rather than running into the nulled
        // click views below.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before the per-field work, so even if a later line threw, another unbind call
        // would report "already cleared" instead of repeating part of the work.
        this.target = null;

        // Nulling the activity's view fields lets the views be released while the activity object
        // lives on. Any code in the activity that uses these fields after unbind gets null.
        target.cl = null;
        target.smartRefreshLayout = null;
        target.smartRefreshLayoutNew = null;
        target.scrollView = null;
        target.appBarLayout = null;
        target.mShopTitleImage = null;
        target.mShopTitleLogo = null;
        target.mShopTitleShopname = null;
        target.mShopTitleShoptype = null;
        target.mShopTitleCollection = null;
        target.mShopTitleBg = null;
        target.collectionnumber = null;
        target.coupon_list = null;
        target.coupon_list_ll = null;
        target.home_screen_ll = null;
        target.mShopDetailSearch = null;
        target.tab = null;
        target.mShopDetailClassfy = null;
        target.home = null;
        target.allGood = null;
        target.all = null;
        target.news = null;
        target.dynamic = null;
        target.mShopDetailsearch_bg = null;
        target.mShopTitleNewbg = null;
        target.mShopDetailRlTitle = null;
        target.details_layout = null;
        target.mNewshopAllgoodMultiple = null;
        target.mNewshopAllgoodMultiple_home = null;
        target.mNewshopAllgoodVolume = null;
        target.mNewshopAllgoodVolume_home = null;
        target.mNewshopAllgoodLayout = null;
        target.mNewshopAllgoodLayout_home = null;
        target.priceImage = null;
        target.priceImage_home = null;
        target.mNewshopAllgoodOneRec = null;
        target.mNewshopAllgoodTwoGood = null;
        target.bottom = null;
        target.number = null;
        target.price = null;
        target.comment = null;
        target.bezierAnim = null;
        target.addcar = null;
        target.carNumber = null;
        target.normal = null;
        target.mShopDetailTv = null;
        target.mhotclassfy = null;
        target.addcarImage = null;
        target.zw = null;
        target.one_view = null;
        target.form = null;
        target.form_home = null;
        target.bottomcar = null;
        target.numberbg = null;
        target.mGoTop = null;
        target.ll_empty = null;
        target.view = null;
        target.rl_search = null;

        // The anonymous listeners capture the final target parameter, so each view holds a path
        // back to the activity until its listener is removed. Clearing both the listener and the
        // saved view breaks that link.
        searchClickView.setOnClickListener(null);
        searchClickView = null;
        classfyClickView.setOnClickListener(null);
        classfyClickView = null;
        homeClickView.setOnClickListener(null);
        homeClickView = null;
        allClickView.setOnClickListener(null);
        allClickView = null;
        newsClickView.setOnClickListener(null);
        newsClickView = null;
        dynamicClickView.setOnClickListener(null);
        dynamicClickView = null;
        allgoodMultipleClickView.setOnClickListener(null);
        allgoodMultipleClickView = null;
        allgoodMultipleHomeClickView.setOnClickListener(null);
        allgoodMultipleHomeClickView = null;
        allgoodVolumeClickView.setOnClickListener(null);
        allgoodVolumeClickView = null;
        allgoodVolumeHomeClickView.setOnClickListener(null);
        allgoodVolumeHomeClickView = null;
        allgoodLayoutClickView.setOnClickListener(null);
        allgoodLayoutClickView = null;
        allgoodLayoutHomeClickView.setOnClickListener(null);
        allgoodLayoutHomeClickView = null;
        bottomClickView.setOnClickListener(null);
        bottomClickView = null;
        addcarClickView.setOnClickListener(null);
        addcarClickView = null;
        detailsClickView.setOnClickListener(null);
        detailsClickView = null;
        hotclassfyClickView.setOnClickListener(null);
        hotclassfyClickView = null;
        formClickView.setOnClickListener(null);
        formClickView = null;
        formHomeClickView.setOnClickListener(null);
        formHomeClickView = null;
        gotopClickView.setOnClickListener(null);
        gotopClickView = null;
        // The kefu view is released here as well, even though it never had a field on the
        // activity.
        kefuClickView.setOnClickListener(null);
        kefuClickView = null;
    }
}
