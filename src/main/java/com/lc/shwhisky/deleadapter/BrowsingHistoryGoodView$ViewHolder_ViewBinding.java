/*
 * Wires every view field of BrowsingHistoryGoodView.ViewHolder to its child in an inflated row,
 * and lets those references be dropped again. ButterKnife.bind, called in the holder's
 * constructor, builds one instance per holder. Its constructor fills the fields from the row by
 * resource id, and unbind later nulls the same fields. The object keeps the holder it filled so
 * unbind can reach it, and unbind may run only once per instance.
 */
package com.lc.shwhisky.deleadapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.shwhisky.R;
import com.lc.shwhisky.view.CheckView;

public class BrowsingHistoryGoodView$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled. It is set in the constructor and cleared by unbind, so null here means
   * the bindings were already released.
   */
  private BrowsingHistoryGoodView.ViewHolder target;

  /**
   * Looks up each id under source and stores the view in the matching holder field. If an id is
   * absent, or its view is not of the named class, the lookup throws instead of leaving the field
   * null, and the quoted field name goes into that error message. Every id in this list must exist
   * in the row layout, since the adapter reads many of these fields on every bind.
   */
  @UiThread
  public BrowsingHistoryGoodView$ViewHolder_ViewBinding(BrowsingHistoryGoodView.ViewHolder target,
      View source) {
    this.target = target;

    // checkLayout keeps the plain View type, so it uses the lookup without a class check.
    target.checkLayout = Utils.findRequiredView(source, R.id.browsing_history_good_check_layout, "field 'checkLayout'");
    target.check = Utils.findRequiredViewAsType(source, R.id.browsing_history_good_check, "field 'check'", CheckView.class);
    target.image = Utils.findRequiredViewAsType(source, R.id.browsing_history_good_image, "field 'image'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.browsing_history_good_title, "field 'title'", TextView.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.browsing_history_good_price, "field 'price'", TextView.class);
    target.addcar = Utils.findRequiredViewAsType(source, R.id.browsing_history_good_addcar, "field 'addcar'", RelativeLayout.class);
    target.collage = Utils.findRequiredViewAsType(source, R.id.browsing_history_good_collage, "field 'collage'", RelativeLayout.class);
    target.collageNumber = Utils.findRequiredViewAsType(source, R.id.browsing_history_collage_number, "field 'collageNumber'", TextView.class);
    target.collagemoney = Utils.findRequiredViewAsType(source, R.id.browsing_history_good_collagemoney, "field 'collagemoney'", TextView.class);
    target.collagesinglemoney = Utils.findRequiredViewAsType(source, R.id.browsing_history_good_collagesinglemoney, "field 'collagesinglemoney'", TextView.class);
    target.cut = Utils.findRequiredViewAsType(source, R.id.browsing_history_good_cut, "field 'cut'", RelativeLayout.class);
    target.bt = Utils.findRequiredViewAsType(source, R.id.browsing_history_good_bt, "field 'bt'", TextView.class);
    target.numberbg = Utils.findRequiredViewAsType(source, R.id.browsing_history_collage_numberbg, "field 'numberbg'", ImageView.class);
    target.cutprice = Utils.findRequiredViewAsType(source, R.id.browsing_history_good_cutprice, "field 'cutprice'", TextView.class);
    target.cutPldPrice = Utils.findRequiredViewAsType(source, R.id.browsing_history_good_cutPldPrice, "field 'cutPldPrice'", TextView.class);
    target.data = Utils.findRequiredViewAsType(source, R.id.browsing_history_data, "field 'data'", ViewGroup.class);
    target.date = Utils.findRequiredViewAsType(source, R.id.browsing_history_date, "field 'date'", TextView.class);
    target.tv_limit = Utils.findRequiredViewAsType(source, R.id.tv_limit, "field 'tv_limit'", TextView.class);
    target.rl_good_invalid = Utils.findRequiredViewAsType(source, R.id.rl_good_invalid, "field 'rl_good_invalid'", RelativeLayout.class);
    target.iv = Utils.findRequiredViewAsType(source, R.id.iv, "field 'iv'", ImageView.class);
    target.tv = Utils.findRequiredViewAsType(source, R.id.tv, "field 'tv'", TextView.class);
    target.ll_bg = Utils.findRequiredViewAsType(source, R.id.ll_bg, "field 'll_bg'", LinearLayout.class);
    target.rl_content = Utils.findRequiredViewAsType(source, R.id.rl_content, "field 'rl_content'", RelativeLayout.class);
  }

  /**
   * Releases the row's views from the holder. The target is cleared before the fields, so a second
   * call hits the null check and throws IllegalStateException instead of passing silently. After
   * this every field listed here is null and must not be read.
   */
  @Override
  @CallSuper
  public void unbind() {
    BrowsingHistoryGoodView.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.checkLayout = null;
    target.check = null;
    target.image = null;
    target.title = null;
    target.price = null;
    target.addcar = null;
    target.collage = null;
    target.collageNumber = null;
    target.collagemoney = null;
    target.collagesinglemoney = null;
    target.cut = null;
    target.bt = null;
    target.numberbg = null;
    target.cutprice = null;
    target.cutPldPrice = null;
    target.data = null;
    target.date = null;
    target.tv_limit = null;
    target.rl_good_invalid = null;
    target.iv = null;
    target.tv = null;
    target.ll_bg = null;
    target.rl_content = null;
  }
}
