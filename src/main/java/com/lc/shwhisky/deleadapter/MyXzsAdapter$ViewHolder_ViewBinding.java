/*
 * Looks up the twelve view fields of the assistant panel holder in the inflated panel and sets
 * them to null again on unbind. The fields are one grid, one image and ten linear layouts. All
 * lookups happen in the constructor, and unbind can succeed only once.
 */
package com.lc.shwhisky.deleadapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.shwhisky.R;
import com.lc.shwhisky.view.CostomGridview;

public class MyXzsAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled; it is nulled by unbind to mark the binding as cleared.
   */
  private MyXzsAdapter.ViewHolder target;

  @UiThread
  public MyXzsAdapter$ViewHolder_ViewBinding(MyXzsAdapter.ViewHolder target, View source) {
    this.target = target;

    // The grid must be a CostomGridview in the layout, or the lookup fails with the quoted field
    // name.
    target.costom_gridview = Utils.findRequiredViewAsType(source, R.id.costom_gridview, "field 'costom_gridview'", CostomGridview.class);
    target.anti_fake = Utils.findRequiredViewAsType(source, R.id.anti_fake, "field 'anti_fake'", ImageView.class);
    // The field myluckyzzxx is filled from id myxzs_ll_zzxx; the field name, not the id, appears
    // in any error.
    target.myluckyzzxx = Utils.findRequiredViewAsType(source, R.id.myxzs_ll_zzxx, "field 'myluckyzzxx'", LinearLayout.class);
    target.llMineBtn1 = Utils.findRequiredViewAsType(source, R.id.ll_mine_btn1, "field 'llMineBtn1'", LinearLayout.class);
    target.llMineBtn2 = Utils.findRequiredViewAsType(source, R.id.ll_mine_btn2, "field 'llMineBtn2'", LinearLayout.class);
    target.llMineBtn3 = Utils.findRequiredViewAsType(source, R.id.ll_mine_btn3, "field 'llMineBtn3'", LinearLayout.class);
    target.llMineBtn4 = Utils.findRequiredViewAsType(source, R.id.ll_mine_btn4, "field 'llMineBtn4'", LinearLayout.class);
    target.llMineBtn5 = Utils.findRequiredViewAsType(source, R.id.ll_mine_btn5, "field 'llMineBtn5'", LinearLayout.class);
    target.llMineBtn6 = Utils.findRequiredViewAsType(source, R.id.ll_mine_btn6, "field 'llMineBtn6'", LinearLayout.class);
    target.llMineBtn7 = Utils.findRequiredViewAsType(source, R.id.ll_mine_btn7, "field 'llMineBtn7'", LinearLayout.class);
    target.llMineBtn8 = Utils.findRequiredViewAsType(source, R.id.ll_mine_btn8, "field 'llMineBtn8'", LinearLayout.class);
    // llMineBtnFw comes from id ll_mine_btnfw, which is the button that starts the camera scan in
    // MyXzsAdapter.
    target.llMineBtnFw = Utils.findRequiredViewAsType(source, R.id.ll_mine_btnfw, "field 'llMineBtnFw'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyXzsAdapter.ViewHolder target = this.target;
    // A repeat unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.costom_gridview = null;
    target.anti_fake = null;
    target.myluckyzzxx = null;
    target.llMineBtn1 = null;
    target.llMineBtn2 = null;
    target.llMineBtn3 = null;
    target.llMineBtn4 = null;
    target.llMineBtn5 = null;
    target.llMineBtn6 = null;
    target.llMineBtn7 = null;
    target.llMineBtn8 = null;
    target.llMineBtnFw = null;
  }
}
