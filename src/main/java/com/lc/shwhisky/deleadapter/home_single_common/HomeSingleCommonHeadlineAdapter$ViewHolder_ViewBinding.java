/*
 * Looks up the three views of the headline row by id in the inflated item view and stores them on
 * the holder, then clears those fields again when unbind is called. ButterKnife.bind in the
 * holder's constructor creates this binding.
 */
package com.lc.shwhisky.deleadapter.home_single_common;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.shwhisky.R;
import com.lc.shwhisky.view.UPMarqueeView;

public class HomeSingleCommonHeadlineAdapter$ViewHolder_ViewBinding implements Unbinder {
  private HomeSingleCommonHeadlineAdapter.ViewHolder target;

  @UiThread
  public HomeSingleCommonHeadlineAdapter$ViewHolder_ViewBinding(
      HomeSingleCommonHeadlineAdapter.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing from source. The quoted string names
    // the field in that error; for example, id home_tt_up feeds upMarqueeView.
    target.upMarqueeView = Utils.findRequiredViewAsType(source, R.id.home_tt_up, "field 'upMarqueeView'", UPMarqueeView.class);
    target.icon_new_hot = Utils.findRequiredViewAsType(source, R.id.icon_new_hot, "field 'icon_new_hot'", ImageView.class);
    target.rl_tip = Utils.findRequiredViewAsType(source, R.id.rl_tip, "field 'rl_tip'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeSingleCommonHeadlineAdapter.ViewHolder target = this.target;
    // A second unbind throws here, because the first one nulled target before clearing the fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.upMarqueeView = null;
    target.icon_new_hot = null;
    target.rl_tip = null;
  }
}
