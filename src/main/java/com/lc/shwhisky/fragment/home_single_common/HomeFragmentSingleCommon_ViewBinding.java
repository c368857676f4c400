/*
 * Connects HomeFragmentSingleCommon to its inflated layout. Every field it needs is looked up by
 * id and assigned. Six of those views get click listeners that all forward to the fragment's
 * single onClick method. The clickable views are also kept in fields of this object so that unbind
 * can detach their listeners. unbind may run only once: it clears the fragment's fields and those
 * listeners so the fragment no longer reaches the old views.
 */
package com.lc.shwhisky.fragment.home_single_common;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.lc.shwhisky.R;
import com.lc.shwhisky.view.BezierAnim;
import com.lc.shwhisky.view.RootRecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binds the views of HomeFragmentSingleCommon by id and routes their clicks to its click method.
 */
public class HomeFragmentSingleCommon_ViewBinding implements Unbinder {
  private HomeFragmentSingleCommon target;

  /**
   * Held only so that unbind can remove the listeners set in the constructor.
   */
  private View viewHomeRecyclerGotop;
  private View viewHomeTitleSearch;
  private View viewHomeTitleSys;
  private View viewHomeTitleFkm;
  private View viewLlGps;
  private View viewHomeAddcar;

  @UiThread
  public HomeFragmentSingleCommon_ViewBinding(final HomeFragmentSingleCommon target, View source) {
    this.target = target;

    // Reused for each clickable view: the view is found once, cast for the field, remembered and
    // given a listener.
    View view;
    // Each required lookup throws when the id is absent or the view has another type, and the
    // message names the field.
    target.bz = Utils.findRequiredViewAsType(source, R.id.home_bz, "field 'bz'", BezierAnim.class);
    target.bg = Utils.findRequiredViewAsType(source, R.id.home_title_bg, "field 'bg'", LinearLayout.class);
    // searchBG is looked up as a plain View, so any view type with this id fits.
    target.searchBG = Utils.findRequiredViewAsType(source, R.id.home_title_search_bg, "field 'searchBG'", View.class);
    target.addcarImage = Utils.findRequiredViewAsType(source, R.id.home_addcarimagview, "field 'addcarImage'", ImageView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.home_refreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.home_recycler_view, "field 'recyclerview'", RootRecyclerView.class);
    target.parent = Utils.findRequiredViewAsType(source, R.id.parent, "field 'parent'", LinearLayout.class);
    target.tv_gps = Utils.findRequiredViewAsType(source, R.id.tv_gps, "field 'tv_gps'", TextView.class);
    target.addcarNumber = Utils.findRequiredViewAsType(source, R.id.home_carnumber, "field 'addcarNumber'", TextView.class);
    // The message names both the field and onClick, because this one view serves both.
    view = Utils.findRequiredView(source, R.id.home_recycler_gotop, "field 'gotop' and method 'onClick'");
    target.gotop = Utils.castView(view, R.id.home_recycler_gotop, "field 'gotop'", ImageView.class);
    viewHomeRecyclerGotop = view;
    // ButterKnife's debouncing listener ignores further clicks until the first one has been
    // handled, so a quick double tap does not run onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Each listener passes the clicked view on, so one method handles all six buttons.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.home_title_search, "field 'search' and method 'onClick'");
    target.search = Utils.castView(view, R.id.home_title_search, "field 'search'", LinearLayout.class);
    viewHomeTitleSearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.home_title_sys, "field 'sys' and method 'onClick'");
    target.sys = Utils.castView(view, R.id.home_title_sys, "field 'sys'", RelativeLayout.class);
    viewHomeTitleSys = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.home_title_fkm, "field 'fkm' and method 'onClick'");
    target.fkm = Utils.castView(view, R.id.home_title_fkm, "field 'fkm'", RelativeLayout.class);
    viewHomeTitleFkm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_gps, "field 'll_gps' and method 'onClick'");
    target.ll_gps = Utils.castView(view, R.id.ll_gps, "field 'll_gps'", LinearLayout.class);
    viewLlGps = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.home_addcar, "field 'addcar' and method 'onClick'");
    target.addcar = Utils.castView(view, R.id.home_addcar, "field 'addcar'", RelativeLayout.class);
    viewHomeAddcar = view;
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
    HomeFragmentSingleCommon target = this.target;
    // A second unbind throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's fields drops its references to views that are being thrown away.
    target.bz = null;
    target.bg = null;
    target.sys = null;
    target.search = null;
    target.fkm = null;
    target.searchBG = null;
    target.addcarImage = null;
    target.smartRefreshLayout = null;
    target.gotop = null;
    target.recyclerview = null;
    target.parent = null;
    target.ll_gps = null;
    target.tv_gps = null;
    target.addcar = null;
    target.addcarNumber = null;

    // Listeners are removed before the saved views are dropped. This relies on the constructor
    // having finished, because these fields are null until it does.
    viewHomeRecyclerGotop.setOnClickListener(null);
    viewHomeRecyclerGotop = null;
    viewHomeTitleSearch.setOnClickListener(null);
    viewHomeTitleSearch = null;
    viewHomeTitleSys.setOnClickListener(null);
    viewHomeTitleSys = null;
    viewHomeTitleFkm.setOnClickListener(null);
    viewHomeTitleFkm = null;
    viewLlGps.setOnClickListener(null);
    viewLlGps = null;
    viewHomeAddcar.setOnClickListener(null);
    viewHomeAddcar = null;
  }
}
