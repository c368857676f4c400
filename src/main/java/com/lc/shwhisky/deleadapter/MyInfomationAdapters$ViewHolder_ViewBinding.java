/*
 * Wires the views of one inflated item layout into the fields of a
 * MyInfomationAdapters.ViewHolder, and later clears them. ButterKnife.bind in the holder's
 * constructor creates this binding. Its constructor looks up every bound id in the source view and
 * stores the cast result on the holder. unbind then nulls the same fields and drops the held
 * holder. The binding keeps the holder in target between those two calls, and unbind may run only
 * once.
 */
package com.lc.shwhisky.deleadapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.shwhisky.R;
import com.lc.shwhisky.view.CircleImageView;
import com.lc.shwhisky.view.CostomGridview;

public class MyInfomationAdapters$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder whose fields get filled. It is set in the constructor and nulled by unbind, which
   * is how a second unbind is detected.
   */
  private MyInfomationAdapters.ViewHolder target;

  /**
   * Runs on the UI thread, as the annotation demands, because it reads views from the inflated
   * hierarchy. Every lookup is required: Utils.findRequiredViewAsType throws an exception naming
   * the quoted field when the id is absent from source or the view is not of the given class. A
   * layout change that drops or retypes any of these ids therefore fails here, at bind time.
   */
  @UiThread
  public MyInfomationAdapters$ViewHolder_ViewBinding(MyInfomationAdapters.ViewHolder target,
      View source) {
    this.target = target;

    // Each assignment is independent, so their order does not matter. The quoted text only feeds
    // the error message.
    target.lijijinru = Utils.findRequiredViewAsType(source, R.id.lijijinru, "field 'lijijinru'", TextView.class);
    target.qianbao_name = Utils.findRequiredViewAsType(source, R.id.qianbao_name, "field 'qianbao_name'", TextView.class);
    target.qianbao_img = Utils.findRequiredViewAsType(source, R.id.qianbao_img, "field 'qianbao_img'", ImageView.class);
    target.mine_level = Utils.findRequiredViewAsType(source, R.id.mine_level, "field 'mine_level'", ImageView.class);
    target.mine_phone = Utils.findRequiredViewAsType(source, R.id.mine_phone, "field 'mine_phone'", TextView.class);
    target.rounded_img = Utils.findRequiredViewAsType(source, R.id.rounded_img, "field 'rounded_img'", CircleImageView.class);
    target.mine_xiaoxi = Utils.findRequiredViewAsType(source, R.id.mine_xiaoxi, "field 'mine_xiaoxi'", ImageView.class);
    target.mine_shezhi = Utils.findRequiredViewAsType(source, R.id.mine_shezhi, "field 'mine_shezhi'", ImageView.class);
    target.myinfo_bg = Utils.findRequiredViewAsType(source, R.id.myinfo_bg, "field 'myinfo_bg'", RelativeLayout.class);
    target.mine_message_num = Utils.findRequiredViewAsType(source, R.id.mine_message_num, "field 'mine_message_num'", TextView.class);
    target.huiyuanka = Utils.findRequiredViewAsType(source, R.id.huiyuanka, "field 'huiyuanka'", ImageView.class);
    // Field name and id differ here (fwm is bound from img_fwm, and tvJiFen below from tv_jf).
    // Both must change together with the @BindView annotations in the holder.
    target.fwm = Utils.findRequiredViewAsType(source, R.id.img_fwm, "field 'fwm'", ImageView.class);
    target.tvJiFen = Utils.findRequiredViewAsType(source, R.id.tv_jf, "field 'tvJiFen'", TextView.class);
    target.mine_order_cg = Utils.findRequiredViewAsType(source, R.id.mine_order_cg, "field 'mine_order_cg'", CostomGridview.class);
    target.order_click_all = Utils.findRequiredViewAsType(source, R.id.order_click_all, "field 'order_click_all'", LinearLayout.class);
    target.rlOrder1 = Utils.findRequiredViewAsType(source, R.id.rl_order_1, "field 'rlOrder1'", RelativeLayout.class);
    target.rlOrder2 = Utils.findRequiredViewAsType(source, R.id.rl_order_2, "field 'rlOrder2'", RelativeLayout.class);
    target.rlOrder3 = Utils.findRequiredViewAsType(source, R.id.rl_order_3, "field 'rlOrder3'", RelativeLayout.class);
    target.rlOrder4 = Utils.findRequiredViewAsType(source, R.id.rl_order_4, "field 'rlOrder4'", RelativeLayout.class);
    target.tvNum1 = Utils.findRequiredViewAsType(source, R.id.tv_num_1, "field 'tvNum1'", TextView.class);
    target.tvNum2 = Utils.findRequiredViewAsType(source, R.id.tv_num_2, "field 'tvNum2'", TextView.class);
    target.tvNum3 = Utils.findRequiredViewAsType(source, R.id.tv_num_3, "field 'tvNum3'", TextView.class);
    target.tvNum4 = Utils.findRequiredViewAsType(source, R.id.tv_num_4, "field 'tvNum4'", TextView.class);
    target.tvShopGz = Utils.findRequiredViewAsType(source, R.id.tv_shopgz, "field 'tvShopGz'", TextView.class);
    target.tvLljl = Utils.findRequiredViewAsType(source, R.id.tv_lljl, "field 'tvLljl'", TextView.class);
    target.rlShopGz = Utils.findRequiredViewAsType(source, R.id.rl_shopgz, "field 'rlShopGz'", LinearLayout.class);
    target.rlLljl = Utils.findRequiredViewAsType(source, R.id.rl_lljl, "field 'rlLljl'", LinearLayout.class);
    target.tvQuan = Utils.findRequiredViewAsType(source, R.id.tv_quan, "field 'tvQuan'", TextView.class);
    // tvSign is a RelativeLayout despite its prefix. The class passed here must stay
    // RelativeLayout to match both the field and the layout.
    target.tvSign = Utils.findRequiredViewAsType(source, R.id.tv_sign, "field 'tvSign'", RelativeLayout.class);
    target.rl_invote = Utils.findRequiredViewAsType(source, R.id.rl_invote, "field 'rl_invote'", RelativeLayout.class);
    target.llQuan = Utils.findRequiredViewAsType(source, R.id.ll_quan, "field 'llQuan'", LinearLayout.class);
    target.r1 = Utils.findRequiredViewAsType(source, R.id.r_1, "field 'r1'", TextView.class);
    target.r2 = Utils.findRequiredViewAsType(source, R.id.r_2, "field 'r2'", TextView.class);
    target.r3 = Utils.findRequiredViewAsType(source, R.id.r_3, "field 'r3'", TextView.class);
    target.r4 = Utils.findRequiredViewAsType(source, R.id.r_4, "field 'r4'", TextView.class);
    target.r5 = Utils.findRequiredViewAsType(source, R.id.r_5, "field 'r5'", TextView.class);
    target.r6 = Utils.findRequiredViewAsType(source, R.id.r_6, "field 'r6'", TextView.class);
    target.r7 = Utils.findRequiredViewAsType(source, R.id.r_7, "field 'r7'", TextView.class);
    target.img_red = Utils.findRequiredViewAsType(source, R.id.img_red, "field 'img_red'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyInfomationAdapters.ViewHolder target = this.target;
    // A second call finds target already null and throws, so each binding is unbound at most once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls exactly the fields the constructor set. A field added to the constructor needs a
    // matching line here.
    target.lijijinru = null;
    target.qianbao_name = null;
    target.qianbao_img = null;
    target.mine_level = null;
    target.mine_phone = null;
    target.rounded_img = null;
    target.mine_xiaoxi = null;
    target.mine_shezhi = null;
    target.myinfo_bg = null;
    target.mine_message_num = null;
    target.huiyuanka = null;
    target.fwm = null;
    target.tvJiFen = null;
    target.mine_order_cg = null;
    target.order_click_all = null;
    target.rlOrder1 = null;
    target.rlOrder2 = null;
    target.rlOrder3 = null;
    target.rlOrder4 = null;
    target.tvNum1 = null;
    target.tvNum2 = null;
    target.tvNum3 = null;
    target.tvNum4 = null;
    target.tvShopGz = null;
    target.tvLljl = null;
    target.rlShopGz = null;
    target.rlLljl = null;
    target.tvQuan = null;
    target.tvSign = null;
    target.rl_invote = null;
    target.llQuan = null;
    target.r1 = null;
    target.r2 = null;
    target.r3 = null;
    target.r4 = null;
    target.r5 = null;
    target.r6 = null;
    target.r7 = null;
    target.img_red = null;
  }
}
