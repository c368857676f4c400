/*
 * Finds each view that RankDetailActivity declares with @BindView under a root view and stores it
 * in the activity's fields, and routes taps on the back icon to onViewClicked. It is created by
 * ButterKnife.bind, which the activity calls after setContentView so the views exist. unbind
 * reverses the work and can run only once.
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

public class RankDetailActivity_ViewBinding implements Unbinder {
  private RankDetailActivity target;

  /**
   * Kept only so unbind can remove the click listener from the back icon.
   */
  private View newImgBackView;

  @UiThread
  public RankDetailActivity_ViewBinding(RankDetailActivity target) {
    // Uses the window's decor view as the root, so any view in the activity's layout can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RankDetailActivity_ViewBinding(final RankDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent; the description string only serves that error
    // message.
    view = Utils.findRequiredView(source, R.id.new_img_back, "field 'newImgBack' and method 'onViewClicked'");
    target.newImgBack = Utils.castView(view, R.id.new_img_back, "field 'newImgBack'", ImageView.class);
    newImgBackView = view;
    // The debouncing listener collapses rapid repeat taps, so one burst of taps calls finish once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.rlTop = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'rlTop'", RelativeLayout.class);
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    target.tvLine = Utils.findRequiredViewAsType(source, R.id.tv_line, "field 'tvLine'", TextView.class);
    target.tvRankName = Utils.findRequiredViewAsType(source, R.id.tv_rankname, "field 'tvRankName'", TextView.class);
    target.mRecycleview = Utils.findRequiredViewAsType(source, R.id.mRecycleview, "field 'mRecycleview'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RankDetailActivity target = this.target;
    // A second call throws, because target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.newImgBack = null;
    target.rlTop = null;
    target.rlTitle = null;
    target.tvLine = null;
    target.tvRankName = null;
    target.mRecycleview = null;

    // Removing the listener drops the anonymous class's reference to the activity.
    newImgBackView.setOnClickListener(null);
    newImgBackView = null;
  }
}
