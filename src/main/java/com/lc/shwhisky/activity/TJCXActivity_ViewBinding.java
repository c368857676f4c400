/*
 * Connects TJCXActivity's back button, top bar, list and refresh layout to views found by id under
 * a root view, and sends back-button clicks to onViewClicked. unbind clears those fields and the
 * listener again.
 */
package com.lc.shwhisky.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lc.shwhisky.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class TJCXActivity_ViewBinding implements Unbinder {
  private TJCXActivity target;

  private View newImgBackView;

  @UiThread
  public TJCXActivity_ViewBinding(TJCXActivity target) {
    // The decor view is only a usable root after setContentView, which TJCXActivity calls before
    // binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TJCXActivity_ViewBinding(final TJCXActivity target, View source) {
    this.target = target;

    View view;
    // The quoted description names both the field and the click method so a failed lookup error
    // points at both.
    view = Utils.findRequiredView(source, R.id.new_img_back, "field 'newImgBack' and method 'onViewClicked'");
    target.newImgBack = Utils.castView(view, R.id.new_img_back, "field 'newImgBack'", ImageView.class);
    newImgBackView = view;
    // The debouncing listener ignores fast repeat taps, so the back button finishes the activity
    // once per burst.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    // Each lookup throws if the id is missing or the view is not of the expected class.
    target.rlTop = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'rlTop'", RelativeLayout.class);
    target.mRecycleview = Utils.findRequiredViewAsType(source, R.id.mRecycleview, "field 'mRecycleview'", RecyclerView.class);
    target.smart = Utils.findRequiredViewAsType(source, R.id.smart, "field 'smart'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TJCXActivity target = this.target;
    // A second unbind throws because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.newImgBack = null;
    target.rlTop = null;
    target.mRecycleview = null;
    target.smart = null;

    // Detaching the listener drops the last reference from the back button to the activity.
    newImgBackView.setOnClickListener(null);
    newImgBackView = null;
  }
}
