/*
 * Connects the name, prize and time text views of a LotteryRecordViewHolder holder to the row's
 * ids, and unbind clears them again.
 */
package com.lc.shwhisky.deleadapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.shwhisky.R;

public class LotteryRecordViewHolder$ViewHolder_ViewBinding implements Unbinder {
  private LotteryRecordViewHolder.ViewHolder target;

  @UiThread
  public LotteryRecordViewHolder$ViewHolder_ViewBinding(LotteryRecordViewHolder.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if its id is absent or is not a TextView, and the message names the field
    // that failed.
    target.name = Utils.findRequiredViewAsType(source, R.id.lottery_record_name, "field 'name'", TextView.class);
    target.prize = Utils.findRequiredViewAsType(source, R.id.lottery_record_prize, "field 'prize'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.lottery_record_time, "field 'time'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LotteryRecordViewHolder.ViewHolder target = this.target;
    // unbind works only once; target is already null on a second call, which therefore throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name = null;
    target.prize = null;
    target.time = null;
  }
}
