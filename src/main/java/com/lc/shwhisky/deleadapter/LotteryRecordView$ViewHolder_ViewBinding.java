/*
 * Links the prize picture and title views of a LotteryRecordView holder to their ids in the row,
 * and drops those links on unbind.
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

public class LotteryRecordView$ViewHolder_ViewBinding implements Unbinder {
  private LotteryRecordView.ViewHolder target;

  @UiThread
  public LotteryRecordView$ViewHolder_ViewBinding(LotteryRecordView.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if its id is absent or holds another view type, so the row layout must
    // contain both an ImageView and a TextView under these ids.
    target.image = Utils.findRequiredViewAsType(source, R.id.lottery_prize_image, "field 'image'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.lottery_prize_title, "field 'title'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LotteryRecordView.ViewHolder target = this.target;
    // Nulling target before clearing the fields makes any later unbind fail fast.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.image = null;
    target.title = null;
  }
}
