/*
 * Looks up the title row's divider, title text, right-hand container and arrow image by id and
 * assigns them to the holder, then clears all four on a single unbind. A lookup throws if a view
 * is missing or has the wrong type, so classfy_twotitle_item must contain all four ids.
 */
package com.lc.shwhisky.deleadapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.shwhisky.R;

public class ClssfyThreeTitleView$ViewHolder_ViewBinding implements Unbinder {
  private ClssfyThreeTitleView.ViewHolder target;

  @UiThread
  public ClssfyThreeTitleView$ViewHolder_ViewBinding(ClssfyThreeTitleView.ViewHolder target,
      View source) {
    this.target = target;

    // line uses findRequiredView with no type check because the field is a plain View.
    target.line = Utils.findRequiredView(source, R.id.clasfy_tt_line, "field 'line'");
    target.title = Utils.findRequiredViewAsType(source, R.id.clasfy_tt_title, "field 'title'", TextView.class);
    target.go = Utils.findRequiredViewAsType(source, R.id.classfy_tt_right, "field 'go'", RelativeLayout.class);
    target.goImage = Utils.findRequiredViewAsType(source, R.id.clasfy_tt_go, "field 'goImage'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClssfyThreeTitleView.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.line = null;
    target.title = null;
    target.go = null;
    target.goImage = null;
  }
}
