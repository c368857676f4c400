/*
 * Binds the red packet row's views, found by id in the source view, into the fields of a
 * ConfirmOrderPocketAdapter.ViewHolder and clears them again in unbind(). unbind() works only
 * once: it nulls target first, so a second call throws IllegalStateException.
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

public class ConfirmOrderPocketAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Null once unbind() has run; the null check at the start of unbind() relies on it.
   */
  private ConfirmOrderPocketAdapter.ViewHolder target;

  @UiThread
  public ConfirmOrderPocketAdapter$ViewHolder_ViewBinding(ConfirmOrderPocketAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // These ids carry a _pocket suffix and differ from the coupon row's ids, so this holder fits
    // only the red packet layout. A missing or wrongly typed view makes the required lookup fail.
    target.act_money = Utils.findRequiredViewAsType(source, R.id.confirmorder_act_pocket, "field 'act_money'", TextView.class);
    target.big_money = Utils.findRequiredViewAsType(source, R.id.confirmorder_big_pocket, "field 'big_money'", TextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.confirmorder_title_pocket, "field 'title'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.confirmorder_time_pocket, "field 'time'", TextView.class);
    target.choose = Utils.findRequiredViewAsType(source, R.id.confirmorder_choose_pocket, "field 'choose'", ImageView.class);
    target.red = Utils.findRequiredViewAsType(source, R.id.confirmorder_dialog_pocket_red, "field 'red'", ImageView.class);
    target.bg = Utils.findRequiredViewAsType(source, R.id.confirmorder_dialog_pocket, "field 'bg'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ConfirmOrderPocketAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.act_money = null;
    target.big_money = null;
    target.title = null;
    target.time = null;
    target.choose = null;
    target.red = null;
    target.bg = null;
  }
}
