/*
 * Connects LotteryActivity's view fields to the views with matching ids and forwards clicks on the
 * mine icon and the rule area to the activity's onClick. Binding happens in the constructor.
 * unbind must run once before the activity is discarded: it clears every field and detaches both
 * listeners, so no view keeps the activity reachable.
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
import com.lc.shwhisky.view.AutoPollRecyclerView;
import com.lc.shwhisky.view.MyLotteryView;
import com.lc.shwhisky.view.MyRecyclerview;

/**
 * Binds the views of LotteryActivity by id and routes their clicks to its click method.
 */
public class LotteryActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; null afterwards marks the binding as spent.
   */
  private LotteryActivity target;

  /**
   * Kept only so unbind can remove the click listeners from these two views.
   */
  private View viewImgMine;
  private View viewLotteryRule;

  @UiThread
  public LotteryActivity_ViewBinding(LotteryActivity target) {
    // Without an explicit root, lookups search the whole window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LotteryActivity_ViewBinding(final LotteryActivity target, View source) {
    this.target = target;

    View view;
    // A required view missing from the layout makes the lookup throw, naming the field in the
    // message.
    target.right = Utils.findRequiredViewAsType(source, R.id.title_right_name, "field 'right'", TextView.class);
    target.mTvTitleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'mTvTitleName'", TextView.class);
    target.mTvJF = Utils.findRequiredViewAsType(source, R.id.tv_jf, "field 'mTvJF'", TextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.lottery_title, "field 'title'", TextView.class);
    target.lottery = Utils.findRequiredViewAsType(source, R.id.lottery_lottery, "field 'lottery'", MyLotteryView.class);
    target.nineLottery = Utils.findRequiredViewAsType(source, R.id.lottery_circle_lottery, "field 'nineLottery'", MyRecyclerview.class);
    target.zjjl = Utils.findRequiredViewAsType(source, R.id.lottery_zjjl, "field 'zjjl'", AutoPollRecyclerView.class);
    target.circleBg = Utils.findRequiredViewAsType(source, R.id.lottery_circle_bg, "field 'circleBg'", ImageView.class);
    target.imgBackIcon = Utils.findRequiredViewAsType(source, R.id.img_backicon, "field 'imgBackIcon'", ImageView.class);
    target.rlTop = Utils.findRequiredViewAsType(source, R.id.rl_top1, "field 'rlTop'", RelativeLayout.class);
    target.llNodata = Utils.findRequiredViewAsType(source, R.id.ll_nodata, "field 'llNodata'", LinearLayout.class);
    // This view is both a field and a click source, so it is found as a plain View first, cast for
    // the field, then given a listener.
    view = Utils.findRequiredView(source, R.id.img_mine, "field 'img_mine' and method 'onClick'");
    target.img_mine = Utils.castView(view, R.id.img_mine, "field 'img_mine'", ImageView.class);
    viewImgMine = view;
    // The debouncing listener drops a repeat tap that comes before the previous one has been
    // handled, then passes the tapped view on to onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lottery_rule, "field 'rule' and method 'onClick'");
    target.rule = Utils.castView(view, R.id.lottery_rule, "field 'rule'", RelativeLayout.class);
    viewLotteryRule = view;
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
    LotteryActivity target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.right = null;
    target.mTvTitleName = null;
    target.mTvJF = null;
    target.title = null;
    target.lottery = null;
    target.nineLottery = null;
    target.zjjl = null;
    target.rule = null;
    target.circleBg = null;
    target.imgBackIcon = null;
    target.img_mine = null;
    target.rlTop = null;
    target.llNodata = null;

    // The listeners reference the activity, so they are removed along with the view references.
    viewImgMine.setOnClickListener(null);
    viewImgMine = null;
    viewLotteryRule.setOnClickListener(null);
    viewLotteryRule = null;
  }
}
