/*
 * Connects Cj_Two_Fragment's @BindView fields and @OnClick handler to the views of an inflated
 * layout. The constructor looks up each id in source, assigns the view to the matching fragment
 * field, and sends clicks on img_gz and tv_comit to onViewClicked. unbind reverses this by nulling
 * the same fields and click listeners, and it may run only once per binding.
 */
package com.lc.shwhisky.fragment;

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
import com.lc.shwhisky.utils.CJCommonTimerView;

/**
 * Returned by ButterKnife.bind in onCreateView and kept as the fragment's unbinder.
 */
public class Cj_Two_Fragment_ViewBinding implements Unbinder {
  private Cj_Two_Fragment target;

  /**
   * Kept so unbind can remove the click listeners without the fragment's fields, which it nulls
   * first.
   */
  private View imgGzView;
  private View tvComitView;

  @UiThread
  public Cj_Two_Fragment_ViewBinding(final Cj_Two_Fragment target, View source) {
    this.target = target;

    View view;
    // Required lookups throw when the id is missing or the view is of another type, so a layout
    // change fails at bind time.
    target.timerview = Utils.findRequiredViewAsType(source, R.id.timerview, "field 'timerview'", CJCommonTimerView.class);
    target.imgIcon = Utils.findRequiredViewAsType(source, R.id.img_icon, "field 'imgIcon'", ImageView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvRedPrice = Utils.findRequiredViewAsType(source, R.id.tv_red_price, "field 'tvRedPrice'", TextView.class);
    target.tvDPrice = Utils.findRequiredViewAsType(source, R.id.tv_d_price, "field 'tvDPrice'", TextView.class);
    target.imgJq = Utils.findRequiredViewAsType(source, R.id.img_jq, "field 'imgJq'", ImageView.class);
    target.imgNocj = Utils.findRequiredViewAsType(source, R.id.img_nocj, "field 'imgNocj'", ImageView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_gz, "field 'imgGz' and method 'onViewClicked'");
    target.imgGz = Utils.castView(view, R.id.img_gz, "field 'imgGz'", ImageView.class);
    imgGzView = view;
    // ButterKnife's debouncing listener ignores a second click that comes before the first one has
    // finished being handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_comit, "field 'tvComit' and method 'onViewClicked'");
    target.tvComit = Utils.castView(view, R.id.tv_comit, "field 'tvComit'", TextView.class);
    tvComitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.llMain = Utils.findRequiredViewAsType(source, R.id.ll_main, "field 'llMain'", LinearLayout.class);
    target.rl_main = Utils.findRequiredViewAsType(source, R.id.rl_main, "field 'rl_main'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Cj_Two_Fragment target = this.target;
    // Calling unbind twice throws, because the target is dropped on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.timerview = null;
    target.imgIcon = null;
    target.tvNum = null;
    target.tvName = null;
    target.tvRedPrice = null;
    target.tvDPrice = null;
    target.imgJq = null;
    target.imgNocj = null;
    target.tvTime = null;
    target.imgGz = null;
    target.tvComit = null;
    target.llMain = null;
    target.rl_main = null;

    // Removing the listeners keeps the views from holding the fragment through the anonymous click
    // listeners.
    imgGzView.setOnClickListener(null);
    imgGzView = null;
    tvComitView.setOnClickListener(null);
    tvComitView = null;
  }
}
