/*
 * Connects the promotion row's holder to its tag and content text views, and clears them on
 * unbind. The constructor throws if either id is missing or is not a TextView. A second unbind
 * throws because the target is already null.
 */
package com.lc.shwhisky.deleadapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.shwhisky.R;

public class GoodPromotionView$ViewHolder_ViewBinding implements Unbinder {
  private GoodPromotionView.ViewHolder target;

  @UiThread
  public GoodPromotionView$ViewHolder_ViewBinding(GoodPromotionView.ViewHolder target, View source) {
    this.target = target;

    target.tag = Utils.findRequiredViewAsType(source, R.id.good_promotion_tag, "field 'tag'", TextView.class);
    // Both fields must be set before onBindViewHolder reads them.
    target.content = Utils.findRequiredViewAsType(source, R.id.good_promotion_content, "field 'content'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodPromotionView.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tag = null;
    target.content = null;
  }
}
