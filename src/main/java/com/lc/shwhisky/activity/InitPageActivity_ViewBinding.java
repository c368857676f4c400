/*
 * Wires the splash activity's image and skip label to its fields and sends clicks on both to
 * onViewClicked through ButterKnife's debouncing listener. unbind undoes all of this.
 */
package com.lc.shwhisky.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lc.shwhisky.R;

public class InitPageActivity_ViewBinding implements Unbinder {
  private InitPageActivity target;

  /**
   * The clicked views are kept here so that unbind can detach their listeners after the activity's
   * fields have been cleared.
   */
  private View imgMainClickView;

  private View tvTiaoguoClickView;

  @UiThread
  public InitPageActivity_ViewBinding(InitPageActivity target) {
    // The window's decor view is the root in which both views are looked up.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InitPageActivity_ViewBinding(final InitPageActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.img_main, "field 'imgMain' and method 'onViewClicked'");
    target.imgMain = Utils.castView(view, R.id.img_main, "field 'imgMain'", ImageView.class);
    imgMainClickView = view;
    // Both views share one handler, and onViewClicked tells them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tiaoguo, "field 'tvTiaoguo' and method 'onViewClicked'");
    target.tvTiaoguo = Utils.castView(view, R.id.tv_tiaoguo, "field 'tvTiaoguo'", TextView.class);
    tvTiaoguoClickView = view;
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
    InitPageActivity target = this.target;
    // A second unbind throws, because the target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgMain = null;
    target.tvTiaoguo = null;

    // Detaching the listeners stops them from holding the activity through the views.
    imgMainClickView.setOnClickListener(null);
    imgMainClickView = null;
    tvTiaoguoClickView.setOnClickListener(null);
    tvTiaoguoClickView = null;
  }
}
