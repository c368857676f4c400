/*
 * Connects the recommender row's holder to its avatar image and name text, and clears both on
 * unbind. Construction throws if either id is missing or has another view type. The target is
 * nulled on unbind, so a second unbind throws.
 */
package com.lc.shwhisky.deleadapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.shwhisky.R;

public class GoodRecommendView$ViewHolder_ViewBinding implements Unbinder {
  private GoodRecommendView.ViewHolder target;

  @UiThread
  public GoodRecommendView$ViewHolder_ViewBinding(GoodRecommendView.ViewHolder target, View source) {
    this.target = target;

    target.avatar = Utils.findRequiredViewAsType(source, R.id.good_recommend_avatar, "field 'avatar'", ImageView.class);
    // name is bound as a TextView and avatar as an ImageView, matching what the adapter writes to
    // them.
    target.name = Utils.findRequiredViewAsType(source, R.id.good_recommend_name, "field 'name'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodRecommendView.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.avatar = null;
    target.name = null;
  }
}
