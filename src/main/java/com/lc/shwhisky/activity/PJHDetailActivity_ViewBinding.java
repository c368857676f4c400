/*
 * Connects PJHDetailActivity's @BindView fields to views found by id under a source view, and
 * routes clicks on the back, share and sign-up views to onViewClicked. unbind reverses this by
 * clearing the fields and listeners, so it must come after the constructor and may run only once.
 */
package com.lc.shwhisky.activity;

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
import com.youth.banner.Banner;

public class PJHDetailActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; unbind sets it to null, which also marks the binding as cleared.
   */
  private PJHDetailActivity target;

  /**
   * The three clickable views are kept so that unbind can remove their listeners.
   */
  private View newImgBackView;

  private View fxView;

  private View tvBmView;

  @UiThread
  public PJHDetailActivity_ViewBinding(PJHDetailActivity target) {
    // Uses the window's decor view as the search root, so ids anywhere in the content layout are
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PJHDetailActivity_ViewBinding(final PJHDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from the layout, and its message names the field
    // and method the view was needed for.
    view = Utils.findRequiredView(source, R.id.new_img_back, "field 'newImgBack' and method 'onViewClicked'");
    target.newImgBack = Utils.castView(view, R.id.new_img_back, "field 'newImgBack'", ImageView.class);
    newImgBackView = view;
    // DebouncingOnClickListener ignores rapid repeat taps, so one burst of clicks does not run
    // onViewClicked several times.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.llDot = Utils.findRequiredViewAsType(source, R.id.ll_dot, "field 'llDot'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.fx, "field 'fx' and method 'onViewClicked'");
    target.fx = Utils.castView(view, R.id.fx, "field 'fx'", TextView.class);
    fxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_bm, "field 'tvBm' and method 'onViewClicked'");
    target.tvBm = Utils.castView(view, R.id.tv_bm, "field 'tvBm'", TextView.class);
    tvBmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvAdress = Utils.findRequiredViewAsType(source, R.id.tv_adress, "field 'tvAdress'", TextView.class);
    target.rlBottom = Utils.findRequiredViewAsType(source, R.id.rl_bottom, "field 'rlBottom'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PJHDetailActivity target = this.target;
    // A second call fails here instead of clearing references that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.newImgBack = null;
    target.banner = null;
    target.llDot = null;
    target.fx = null;
    target.tvBm = null;
    target.tvName = null;
    target.tvTime = null;
    target.tvAdress = null;
    target.rlBottom = null;

    // Removing the listeners drops the anonymous listeners that hold the activity.
    newImgBackView.setOnClickListener(null);
    newImgBackView = null;
    fxView.setOnClickListener(null);
    fxView = null;
    tvBmView.setOnClickListener(null);
    tvBmView = null;
  }
}
