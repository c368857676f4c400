/*
 * Connects a PJHResultActivity to its layout. The two-argument constructor looks up each required
 * view by id in the source view, stores it in the activity's fields, and wires six of them to the
 * activity's single onViewClicked handler. Those six clickable views are also kept in this
 * object's own fields, so unbind can still detach their listeners after clearing the activity's
 * fields. unbind undoes the binding and may run only once; a second call throws. Create the
 * binding only after the layout is inflated, since each lookup fails on a missing or wrongly typed
 * view.
 */
package com.lc.shwhisky.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lc.shwhisky.R;

public class PJHResultActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; unbind sets it to null, and that null is how a repeated unbind is
   * detected.
   */
  private PJHResultActivity target;

  /**
   * These hold the views that got click listeners, separate from the activity's fields, so unbind
   * can still reach them after it nulls those fields.
   */
  private View clickNewImgBack;
  private View clickTvComit;
  private View clickTvUnokRe;
  private View clickTvUserrecode;
  private View clickTvWx;
  private View clickLlGps;

  @UiThread
  public PJHResultActivity_ViewBinding(PJHResultActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PJHResultActivity_ViewBinding(final PJHResultActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with this description if the id is absent, and castView throws if
    // the view is not an ImageView. A layout mismatch therefore fails at bind time instead of
    // showing up later as a null field.
    view = Utils.findRequiredView(source, R.id.new_img_back, "field 'newImgBack' and method 'onViewClicked'");
    target.newImgBack = Utils.castView(view, R.id.new_img_back, "field 'newImgBack'", ImageView.class);
    clickNewImgBack = view;
    // A debouncing listener ignores a second tap that arrives before the first has been handled,
    // so a double tap does not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Display-only views are fetched and cast in one step and get no listener.
    target.tvTopname = Utils.findRequiredViewAsType(source, R.id.tv_topname, "field 'tvTopname'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_comit, "field 'tvComit' and method 'onViewClicked'");
    target.tvComit = Utils.castView(view, R.id.tv_comit, "field 'tvComit'", TextView.class);
    clickTvComit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.tvQuanBottomName = Utils.findRequiredViewAsType(source, R.id.tv_quan_bottom_name, "field 'tvQuanBottomName'", TextView.class);
    target.tvQuanName = Utils.findRequiredViewAsType(source, R.id.tv_quan_name, "field 'tvQuanName'", TextView.class);
    target.tvQuanTime = Utils.findRequiredViewAsType(source, R.id.tv_quan_time, "field 'tvQuanTime'", TextView.class);
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv_1, "field 'tv1'", TextView.class);
    target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv_2, "field 'tv2'", TextView.class);
    target.tv3 = Utils.findRequiredViewAsType(source, R.id.tv_3, "field 'tv3'", TextView.class);
    target.tv4 = Utils.findRequiredViewAsType(source, R.id.tv_4, "field 'tv4'", TextView.class);
    target.tv5 = Utils.findRequiredViewAsType(source, R.id.tv_5, "field 'tv5'", TextView.class);
    target.tv6 = Utils.findRequiredViewAsType(source, R.id.tv_6, "field 'tv6'", TextView.class);
    target.llOkTop = Utils.findRequiredViewAsType(source, R.id.ll_ok_top, "field 'llOkTop'", LinearLayout.class);
    target.llUnokTop = Utils.findRequiredViewAsType(source, R.id.ll_unok_top, "field 'llUnokTop'", LinearLayout.class);
    // Every clickable view calls the same onViewClicked, which must tell them apart by view id.
    view = Utils.findRequiredView(source, R.id.tv_unok_re, "field 'tvUnokRe' and method 'onViewClicked'");
    target.tvUnokRe = Utils.castView(view, R.id.tv_unok_re, "field 'tvUnokRe'", TextView.class);
    clickTvUnokRe = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_userrecode, "field 'tvUserrecode' and method 'onViewClicked'");
    target.tvUserrecode = Utils.castView(view, R.id.tv_userrecode, "field 'tvUserrecode'", TextView.class);
    clickTvUserrecode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_wx, "field 'tvWx' and method 'onViewClicked'");
    target.tvWx = Utils.castView(view, R.id.tv_wx, "field 'tvWx'", TextView.class);
    clickTvWx = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llOkBottom = Utils.findRequiredViewAsType(source, R.id.ll_ok_bottom, "field 'llOkBottom'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_gps, "field 'llGps' and method 'onViewClicked'");
    target.llGps = Utils.castView(view, R.id.ll_gps, "field 'llGps'", LinearLayout.class);
    clickLlGps = view;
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
    PJHResultActivity target = this.target;
    // A second unbind finds target already null and throws, so callers must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references into the view tree, so no bound view is
    // used after unbind.
    target.newImgBack = null;
    target.tvTopname = null;
    target.tvComit = null;
    target.tvMoney = null;
    target.tvQuanBottomName = null;
    target.tvQuanName = null;
    target.tvQuanTime = null;
    target.tv1 = null;
    target.tv2 = null;
    target.tv3 = null;
    target.tv4 = null;
    target.tv5 = null;
    target.tv6 = null;
    target.llOkTop = null;
    target.llUnokTop = null;
    target.tvUnokRe = null;
    target.tvUserrecode = null;
    target.tvWx = null;
    target.llOkBottom = null;
    target.llGps = null;

    // Each anonymous listener captures target, so the listeners are removed to stop the views from
    // keeping the activity alive.
    clickNewImgBack.setOnClickListener(null);
    clickNewImgBack = null;
    clickTvComit.setOnClickListener(null);
    clickTvComit = null;
    clickTvUnokRe.setOnClickListener(null);
    clickTvUnokRe = null;
    clickTvUserrecode.setOnClickListener(null);
    clickTvUserrecode = null;
    clickTvWx.setOnClickListener(null);
    clickTvWx = null;
    clickLlGps.setOnClickListener(null);
    clickLlGps = null;
  }
}
