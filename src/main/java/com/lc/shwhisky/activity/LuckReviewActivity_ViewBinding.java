/*
 * Binds the views of LuckReviewActivity to its fields. The constructor looks up each required view
 * by id under the given root, casts it into the matching field, and wires the back image to
 * onViewClicked. unbind undoes this by nulling every bound field and removing the click listener,
 * and it may run only once.
 */
package com.lc.shwhisky.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lc.shwhisky.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class LuckReviewActivity_ViewBinding implements Unbinder {
  private LuckReviewActivity target;

  /**
   * Kept so that unbind can still remove the click listener after target.imgBack has been cleared.
   */
  private View viewImgBack;

  @UiThread
  public LuckReviewActivity_ViewBinding(LuckReviewActivity target) {
    // Uses the window's decor view as the root, so binding must come after setContentView, as it
    // does in the activity's onCreate.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LuckReviewActivity_ViewBinding(final LuckReviewActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent; the description string names the field and the
    // method in that error message.
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    viewImgBack = view;
    // The debouncing listener drops a further tap that arrives before the first one is handled, so
    // finish is not triggered twice in a row.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.rlTop = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'rlTop'", RelativeLayout.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.imgRight = Utils.findRequiredViewAsType(source, R.id.img_right, "field 'imgRight'", ImageView.class);
    target.imgIcon = Utils.findRequiredViewAsType(source, R.id.img_icon, "field 'imgIcon'", ImageView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvDPrice = Utils.findRequiredViewAsType(source, R.id.tv_d_price, "field 'tvDPrice'", TextView.class);
    target.mRecycleview = Utils.findRequiredViewAsType(source, R.id.mRecycleview, "field 'mRecycleview'", RecyclerView.class);
    target.smart = Utils.findRequiredViewAsType(source, R.id.smart, "field 'smart'", SmartRefreshLayout.class);
    target.tvTopTitle = Utils.findRequiredViewAsType(source, R.id.tv_top_title, "field 'tvTopTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LuckReviewActivity target = this.target;
    // A second unbind throws, because the first unbind set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
    target.rlTop = null;
    target.tvTime = null;
    target.imgRight = null;
    target.imgIcon = null;
    target.tvNum = null;
    target.tvName = null;
    target.tvPrice = null;
    target.tvDPrice = null;
    target.mRecycleview = null;
    target.smart = null;
    target.tvTopTitle = null;

    // Clearing the listener drops the anonymous listener's reference to the activity.
    viewImgBack.setOnClickListener(null);
    viewImgBack = null;
  }
}
