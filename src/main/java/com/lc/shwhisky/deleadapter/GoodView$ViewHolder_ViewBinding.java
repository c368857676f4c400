/*
 * Fills every view field of GoodView.ViewHolder from one inflated good_list1 row, and empties
 * those fields again on unbind. The ViewHolder constructor calls ButterKnife.bind, which finds
 * this class by its name and builds it with the holder and the row view. The constructor resolves
 * each field in turn, and unbind clears the same set of fields. The holder reference is the only
 * state kept here, so a binding can be cleared just once.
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
import com.lc.shwhisky.view.flowlayout.MyTagFlowLayout;

/**
 * The class name must stay GoodView$ViewHolder_ViewBinding, because ButterKnife looks the binder
 * up by the holder's class name with _ViewBinding appended; renaming it leaves the holder's fields
 * unbound.
 */
public class GoodView$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and reset to null by unbind; unbind treats null as proof that the
   * bindings were already cleared.
   */
  private GoodView.ViewHolder target;

  /**
   * Each lookup throws IllegalStateException if the id is absent from source or the found view is
   * not of the stated class, so the good_list1 layout and these field types must agree; the quoted
   * field text only appears in that exception message.
   */
  @UiThread
  public GoodView$ViewHolder_ViewBinding(GoodView.ViewHolder target, View source) {
    this.target = target;

    // numberbg2 is the one field bound to an id with the goodlist2 prefix; its layout element must
    // still be present in good_list1 or construction fails here.
    target.pic1 = Utils.findRequiredViewAsType(source, R.id.goodlist1_item_pic, "field 'pic1'", ImageView.class);
    target.numberbg2 = Utils.findRequiredViewAsType(source, R.id.goodlist2_item_numberbg2, "field 'numberbg2'", ImageView.class);
    target.collagebg = Utils.findRequiredViewAsType(source, R.id.goodlist1_item_collagebg, "field 'collagebg'", ImageView.class);
    target.cutiv = Utils.findRequiredViewAsType(source, R.id.goodlist1_item_cutiv, "field 'cutiv'", ImageView.class);
    target.sales = Utils.findRequiredViewAsType(source, R.id.goodlist1_item_sale, "field 'sales'", TextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.goodlist1_item_title, "field 'title'", TextView.class);
    target.tabs1 = Utils.findRequiredViewAsType(source, R.id.goodlist1_item_tab, "field 'tabs1'", LinearLayout.class);
    target.normal = Utils.findRequiredViewAsType(source, R.id.goodlist1_item_normal, "field 'normal'", RelativeLayout.class);
    target.shopname = Utils.findRequiredViewAsType(source, R.id.goodlist1_item_shopname, "field 'shopname'", TextView.class);
    target.goshop = Utils.findRequiredViewAsType(source, R.id.goodlist1_item_goshop, "field 'goshop'", TextView.class);
    target.price1 = Utils.findRequiredViewAsType(source, R.id.goodlist1_item_price, "field 'price1'", TextView.class);
    target.addcar = Utils.findRequiredViewAsType(source, R.id.goodlist1_item_addcar, "field 'addcar'", RelativeLayout.class);
    target.collage = Utils.findRequiredViewAsType(source, R.id.goodlist1_item_collage, "field 'collage'", RelativeLayout.class);
    target.cut = Utils.findRequiredViewAsType(source, R.id.goodlist1_item_cut, "field 'cut'", RelativeLayout.class);
    target.collageNumber = Utils.findRequiredViewAsType(source, R.id.goodlist1_item_number, "field 'collageNumber'", TextView.class);
    target.bt = Utils.findRequiredViewAsType(source, R.id.goodlist1_item_bt, "field 'bt'", TextView.class);
    target.collageMoney = Utils.findRequiredViewAsType(source, R.id.goodlist1_item_collagemoney, "field 'collageMoney'", TextView.class);
    target.collagesinglemoney = Utils.findRequiredViewAsType(source, R.id.goodlist1_item_collagesinglemoney, "field 'collagesinglemoney'", TextView.class);
    target.cutprice = Utils.findRequiredViewAsType(source, R.id.goodlist1_item_cutprice, "field 'cutprice'", TextView.class);
    target.cutPldPrice = Utils.findRequiredViewAsType(source, R.id.goodlist1_item_cutPldPrice, "field 'cutPldPrice'", TextView.class);
    target.ll_normal_tag = Utils.findRequiredViewAsType(source, R.id.goodlist1_item_tag, "field 'll_normal_tag'", LinearLayout.class);
    target.ll_collage_tab = Utils.findRequiredViewAsType(source, R.id.goodlist1_item_collage_tab, "field 'll_collage_tab'", LinearLayout.class);
    target.ll_collage_tag = Utils.findRequiredViewAsType(source, R.id.goodlist1_item_collage_tag, "field 'll_collage_tag'", LinearLayout.class);
    target.ll_cut_tab = Utils.findRequiredViewAsType(source, R.id.goodlist1_item_cut_tab, "field 'll_cut_tab'", LinearLayout.class);
    target.ll_cut_tag = Utils.findRequiredViewAsType(source, R.id.goodlist1_item_cut_tag, "field 'll_cut_tag'", LinearLayout.class);
    target.imgNoShop = Utils.findRequiredViewAsType(source, R.id.img_noshop, "field 'imgNoShop'", ImageView.class);
    // tvdetail1 is bound to the generic R.id.detail, and search_order_list must be a
    // MyTagFlowLayout in the layout, because the class check rejects any other view type.
    target.tvdetail1 = Utils.findRequiredViewAsType(source, R.id.detail, "field 'tvdetail1'", TextView.class);
    target.search_order_list = Utils.findRequiredViewAsType(source, R.id.search_order_list, "field 'search_order_list'", MyTagFlowLayout.class);
    target.tv_yuan = Utils.findRequiredViewAsType(source, R.id.tv_yuan, "field 'tv_yuan'", TextView.class);
  }

  /**
   * The target is read and detached before any field is touched, so a second call throws instead
   * of running again; once it returns, binding code that reads these fields would hit null views.
   */
  @Override
  @CallSuper
  public void unbind() {
    GoodView.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls exactly the fields the constructor set, so the holder no longer refers to the row's
    // views.
    target.pic1 = null;
    target.numberbg2 = null;
    target.collagebg = null;
    target.cutiv = null;
    target.sales = null;
    target.title = null;
    target.tabs1 = null;
    target.normal = null;
    target.shopname = null;
    target.goshop = null;
    target.price1 = null;
    target.addcar = null;
    target.collage = null;
    target.cut = null;
    target.collageNumber = null;
    target.bt = null;
    target.collageMoney = null;
    target.collagesinglemoney = null;
    target.cutprice = null;
    target.cutPldPrice = null;
    target.ll_normal_tag = null;
    target.ll_collage_tab = null;
    target.ll_collage_tag = null;
    target.ll_cut_tab = null;
    target.ll_cut_tag = null;
    target.imgNoShop = null;
    target.tvdetail1 = null;
    target.search_order_list = null;
    target.tv_yuan = null;
  }
}
