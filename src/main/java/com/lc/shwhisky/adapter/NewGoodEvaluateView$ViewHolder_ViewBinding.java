/*
 * Binds and releases the eight view fields of NewGoodEvaluateView.ViewHolder. The constructor
 * looks up each view by id in the source view and assigns it to the holder. unbind sets the same
 * fields back to null. The target is kept only between these two calls.
 */
package com.lc.shwhisky.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.shwhisky.R;
import com.lc.shwhisky.utils.StarRatingView;

public class NewGoodEvaluateView$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by the first unbind; null means the bindings are already
   * released.
   */
  private NewGoodEvaluateView.ViewHolder target;

  @UiThread
  public NewGoodEvaluateView$ViewHolder_ViewBinding(NewGoodEvaluateView.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws an exception naming the field if the id is missing from source
    // or the view is of another class. The layout must therefore contain all eight ids with
    // matching view types.
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    target.llMorecomment = Utils.findRequiredViewAsType(source, R.id.ll_morecomment, "field 'llMorecomment'", LinearLayout.class);
    target.evaluate_good_star = Utils.findRequiredViewAsType(source, R.id.evaluate_good_star, "field 'evaluate_good_star'", StarRatingView.class);
    target.tv_comment_2 = Utils.findRequiredViewAsType(source, R.id.tv_comment_2, "field 'tv_comment_2'", TextView.class);
    target.tv_comment_3 = Utils.findRequiredViewAsType(source, R.id.tv_comment_3, "field 'tv_comment_3'", TextView.class);
    target.tv_comment_4 = Utils.findRequiredViewAsType(source, R.id.tv_comment_4, "field 'tv_comment_4'", TextView.class);
    target.tv_comment_5 = Utils.findRequiredViewAsType(source, R.id.tv_comment_5, "field 'tv_comment_5'", TextView.class);
    target.rl_comment_top = Utils.findRequiredViewAsType(source, R.id.rl_comment_top, "field 'rl_comment_top'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewGoodEvaluateView.ViewHolder target = this.target;
    // A second unbind finds target already null and throws, so unbind may run only once per
    // binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so the holder is released through the local copy and
    // the binding keeps no reference to it afterwards.
    this.target = null;

    target.tvCount = null;
    target.llMorecomment = null;
    target.evaluate_good_star = null;
    target.tv_comment_2 = null;
    target.tv_comment_3 = null;
    target.tv_comment_4 = null;
    target.tv_comment_5 = null;
    target.rl_comment_top = null;
  }
}
