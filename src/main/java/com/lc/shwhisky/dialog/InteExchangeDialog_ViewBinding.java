/*
 * Looks up InteExchangeDialog's eleven bound fields by id in the dialog's window, casts each one
 * to its declared type and clears them all again in unbind. It registers no click listeners; the
 * dialog's constructor registers them itself.
 */
package com.lc.shwhisky.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.shwhisky.R;

public class InteExchangeDialog_ViewBinding implements Unbinder {
  private InteExchangeDialog target;

  @UiThread
  public InteExchangeDialog_ViewBinding(InteExchangeDialog target) {
    // Uses the window's decor view, so the content view must already be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InteExchangeDialog_ViewBinding(InteExchangeDialog target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing or the view has another type, so the
    // layout must contain all eleven ids.
    target.changeGoodDiaDelete = Utils.findRequiredViewAsType(source, R.id.change_good_dia_delete, "field 'changeGoodDiaDelete'", RelativeLayout.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.tvUseLimit = Utils.findRequiredViewAsType(source, R.id.tv_use_limit, "field 'tvUseLimit'", TextView.class);
    target.tvText = Utils.findRequiredViewAsType(source, R.id.tv_text, "field 'tvText'", TextView.class);
    target.iv0 = Utils.findRequiredViewAsType(source, R.id.iv0, "field 'iv0'", ImageView.class);
    target.iv1 = Utils.findRequiredViewAsType(source, R.id.iv1, "field 'iv1'", ImageView.class);
    target.iv2 = Utils.findRequiredViewAsType(source, R.id.iv2, "field 'iv2'", ImageView.class);
    target.tvAll = Utils.findRequiredViewAsType(source, R.id.tv_all, "field 'tvAll'", TextView.class);
    target.tvExchange = Utils.findRequiredViewAsType(source, R.id.tv_exchange, "field 'tvExchange'", TextView.class);
    target.tv = Utils.findRequiredViewAsType(source, R.id.tv, "field 'tv'", TextView.class);
    target.rl = Utils.findRequiredViewAsType(source, R.id.rl, "field 'rl'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InteExchangeDialog target = this.target;
    // A second unbind throws, because target was set to null by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only field references are cleared here; the click listeners the dialog set on these views
    // stay in place.
    target.changeGoodDiaDelete = null;
    target.tvMoney = null;
    target.tvUseLimit = null;
    target.tvText = null;
    target.iv0 = null;
    target.iv1 = null;
    target.iv2 = null;
    target.tvAll = null;
    target.tvExchange = null;
    target.tv = null;
    target.rl = null;
  }
}
