/*
 * Binds GetCouponActivity's two tab layouts as fields. It attaches debouncing listeners that
 * forward to onClick for four views: the two tabs plus the title bar's right image and text, which
 * are found by id but not stored on the activity. unbind nulls the two fields, detaches all four
 * listeners and throws if called twice.
 */
package com.lc.shwhisky.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lc.shwhisky.R;

/**
 * 优惠券中心
 */
public class GetCouponActivity_ViewBinding implements Unbinder {
  private GetCouponActivity target;

  /**
   * All four listener views are kept here, since only the two tabs also have an activity field.
   */
  private View navigation1ClickView;

  private View navigation2ClickView;

  private View titleRightImageView;

  private View titleRightTextView;

  @UiThread
  public GetCouponActivity_ViewBinding(GetCouponActivity target) {
    // The decor view root makes the title_right_* views in the title bar reachable.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GetCouponActivity_ViewBinding(final GetCouponActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.getc_coupon_navigation1, "field 'navigation1' and method 'onClick'");
    target.navigation1 = Utils.castView(view, R.id.getc_coupon_navigation1, "field 'navigation1'", RelativeLayout.class);
    navigation1ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.getc_coupon_navigation2, "field 'navigation2' and method 'onClick'");
    target.navigation2 = Utils.castView(view, R.id.getc_coupon_navigation2, "field 'navigation2'", RelativeLayout.class);
    navigation2ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Only the listener is needed, so the view is found but never cast; a missing id still throws
    // at bind time.
    view = Utils.findRequiredView(source, R.id.title_right_image, "method 'onClick'");
    titleRightImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.title_right_text, "method 'onClick'");
    titleRightTextView = view;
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
    GetCouponActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled first so any later unbind hits the guard above.
    this.target = null;

    target.navigation1 = null;
    target.navigation2 = null;

    // All four listeners are detached, including those on the two title views that have no
    // activity field.
    navigation1ClickView.setOnClickListener(null);
    navigation1ClickView = null;
    navigation2ClickView.setOnClickListener(null);
    navigation2ClickView = null;
    titleRightImageView.setOnClickListener(null);
    titleRightImageView = null;
    titleRightTextView.setOnClickListener(null);
    titleRightTextView = null;
  }
}
