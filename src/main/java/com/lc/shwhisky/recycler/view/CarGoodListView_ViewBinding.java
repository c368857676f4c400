/*
 * Looks up, by resource id, every view that CarGoodListView uses and stores each in the holder's
 * matching field, then sets all of them back to null on unbind. Construction runs on the UI thread
 * with the inflated row as source, and unbind may run only once afterwards. Most views come in two
 * parallel sets: ids with no suffix or a 2 suffix fill fields named with 1 or 2. Every field
 * assigned in the constructor is cleared in unbind in the same order.
 */
package com.lc.shwhisky.recycler.view;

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

public class CarGoodListView_ViewBinding implements Unbinder {
  /**
   * The holder whose fields are written; unbind sets it to null, which is also how a repeated
   * unbind is detected.
   */
  private CarGoodListView target;

  /**
   * Each findRequiredViewAsType call throws if the id is missing under source or the view has
   * another type, so the row layout must contain every id below; the quoted text names the field
   * in that error.
   */
  @UiThread
  public CarGoodListView_ViewBinding(CarGoodListView target, View source) {
    this.target = target;

    // The first set starts here: field names mostly echo the id with a 1 added, for example
    // goodlist2_item_pic filling pic1.
    target.pic1 = Utils.findRequiredViewAsType(source, R.id.goodlist2_item_pic, "field 'pic1'", ImageView.class);
    target.tabs1 = Utils.findRequiredViewAsType(source, R.id.goodlist2_item_tab, "field 'tabs1'", LinearLayout.class);
    target.price1 = Utils.findRequiredViewAsType(source, R.id.goodlist2_item_price, "field 'price1'", TextView.class);
    target.sale1 = Utils.findRequiredViewAsType(source, R.id.goodlist2_item_sale, "field 'sale1'", TextView.class);
    target.title1 = Utils.findRequiredViewAsType(source, R.id.goodlist2_item_title, "field 'title1'", TextView.class);
    // bg1 comes from the bare goodlist2_item id, and bg2 comes from goodlist2_item2.
    target.bg1 = Utils.findRequiredViewAsType(source, R.id.goodlist2_item, "field 'bg1'", LinearLayout.class);
    target.normal1 = Utils.findRequiredViewAsType(source, R.id.goodlist2_item_normal, "field 'normal1'", LinearLayout.class);
    // limit1, limittab1, limitprice1 and limitAddcar1 use unsuffixed ids, while the limit2 group
    // that follows uses ids ending in 2.
    target.limit1 = Utils.findRequiredViewAsType(source, R.id.goodlist2_item_limit, "field 'limit1'", LinearLayout.class);
    target.limittab1 = Utils.findRequiredViewAsType(source, R.id.goodlist2_item_limit_tab, "field 'limittab1'", LinearLayout.class);
    target.limitprice1 = Utils.findRequiredViewAsType(source, R.id.goodlist2_item_limit_price, "field 'limitprice1'", TextView.class);
    target.limitAddcar1 = Utils.findRequiredViewAsType(source, R.id.goodlist2_item_limit_addcar, "field 'limitAddcar1'", RelativeLayout.class);
    target.limit2 = Utils.findRequiredViewAsType(source, R.id.goodlist2_item_limit2, "field 'limit2'", LinearLayout.class);
    target.limittab2 = Utils.findRequiredViewAsType(source, R.id.goodlist2_item_limit_tab2, "field 'limittab2'", LinearLayout.class);
    target.limitprice2 = Utils.findRequiredViewAsType(source, R.id.goodlist2_item_limit_price2, "field 'limitprice2'", TextView.class);
    target.limitAddcar2 = Utils.findRequiredViewAsType(source, R.id.goodlist2_item_limit_addcar2, "field 'limitAddcar2'", RelativeLayout.class);
    // From here up to pic2, the fields carry no number even though they pair with collage2, cut2,
    // addCar2 and the other suffixed fields further down.
    target.collage = Utils.findRequiredViewAsType(source, R.id.goodlist2_item_collage, "field 'collage'", RelativeLayout.class);
    target.collageNumber = Utils.findRequiredViewAsType(source, R.id.goodlist2_item_number, "field 'collageNumber'", TextView.class);
    target.collageNumberBg = Utils.findRequiredViewAsType(source, R.id.goodlist2_item_numberbg, "field 'collageNumberBg'", ImageView.class);
    // collageNumberBg with collageNumberBg2, and bt with bt2, are both bound inside this
    // unnumbered run, unlike the collage and cut fields whose 2 versions come later.
    target.collageNumberBg2 = Utils.findRequiredViewAsType(source, R.id.goodlist2_item_numberbg2, "field 'collageNumberBg2'", ImageView.class);
    target.collageMoney = Utils.findRequiredViewAsType(source, R.id.goodlist2_item_collagemoney, "field 'collageMoney'", TextView.class);
    target.bt2 = Utils.findRequiredViewAsType(source, R.id.goodlist2_item_bt2, "field 'bt2'", TextView.class);
    target.collagesinglemoney = Utils.findRequiredViewAsType(source, R.id.goodlist2_item_collagesinglemoney, "field 'collagesinglemoney'", TextView.class);
    target.bt = Utils.findRequiredViewAsType(source, R.id.goodlist2_item_bt, "field 'bt'", TextView.class);
    target.cut = Utils.findRequiredViewAsType(source, R.id.goodlist2_item_cut, "field 'cut'", RelativeLayout.class);
    target.cutprice = Utils.findRequiredViewAsType(source, R.id.goodlist2_item_cutprice, "field 'cutprice'", TextView.class);
    target.cutPldPrice = Utils.findRequiredViewAsType(source, R.id.goodlist2_item_cutPldPrice, "field 'cutPldPrice'", TextView.class);
    target.addCar = Utils.findRequiredViewAsType(source, R.id.goodlist2_item_addcar, "field 'addCar'", RelativeLayout.class);
    // pic2 opens the second set; most ids from here to collageiv2 end in 2.
    target.pic2 = Utils.findRequiredViewAsType(source, R.id.goodlist2_item_pic2, "field 'pic2'", ImageView.class);
    // collageiv and cutiv use unsuffixed ids although they sit among the second-set lookups; their
    // counterparts are cutiv2 and collageiv2 below.
    target.collageiv = Utils.findRequiredViewAsType(source, R.id.goodlist2_item_collageiv, "field 'collageiv'", ImageView.class);
    target.cutiv = Utils.findRequiredViewAsType(source, R.id.goodlist2_item_cutiv, "field 'cutiv'", ImageView.class);
    target.tabs2 = Utils.findRequiredViewAsType(source, R.id.goodlist2_item_tab2, "field 'tabs2'", LinearLayout.class);
    target.price2 = Utils.findRequiredViewAsType(source, R.id.goodlist2_item_price2, "field 'price2'", TextView.class);
    target.title2 = Utils.findRequiredViewAsType(source, R.id.goodlist2_item_title2, "field 'title2'", TextView.class);
    target.sale2 = Utils.findRequiredViewAsType(source, R.id.goodlist2_item_sale2, "field 'sale2'", TextView.class);
    target.bg2 = Utils.findRequiredViewAsType(source, R.id.goodlist2_item2, "field 'bg2'", LinearLayout.class);
    target.normal2 = Utils.findRequiredViewAsType(source, R.id.goodlist2_item_normal2, "field 'normal2'", LinearLayout.class);
    target.addCar2 = Utils.findRequiredViewAsType(source, R.id.goodlist2_item_addcar2, "field 'addCar2'", RelativeLayout.class);
    target.collage2 = Utils.findRequiredViewAsType(source, R.id.goodlist2_item_collage2, "field 'collage2'", RelativeLayout.class);
    target.collageNumber2 = Utils.findRequiredViewAsType(source, R.id.goodlist2_item_number2, "field 'collageNumber2'", TextView.class);
    target.collageMoney2 = Utils.findRequiredViewAsType(source, R.id.goodlist2_item_collagemoney2, "field 'collageMoney2'", TextView.class);
    target.collagesinglemoney2 = Utils.findRequiredViewAsType(source, R.id.goodlist2_item_collagesinglemoney2, "field 'collagesinglemoney2'", TextView.class);
    target.cut2 = Utils.findRequiredViewAsType(source, R.id.goodlist2_item_cut2, "field 'cut2'", RelativeLayout.class);
    target.cutprice2 = Utils.findRequiredViewAsType(source, R.id.goodlist2_item_cutprice2, "field 'cutprice2'", TextView.class);
    target.cutPldPrice2 = Utils.findRequiredViewAsType(source, R.id.goodlist2_item_cutPldPrice2, "field 'cutPldPrice2'", TextView.class);
    target.cutiv2 = Utils.findRequiredViewAsType(source, R.id.goodlist2_item_cutiv2, "field 'cutiv2'", ImageView.class);
    target.collageiv2 = Utils.findRequiredViewAsType(source, R.id.goodlist2_item_collageiv2, "field 'collageiv2'", ImageView.class);
    // The remaining lookups list first-set and second-set views close together instead of in
    // separate runs.
    target.tv_limit_original_1 = Utils.findRequiredViewAsType(source, R.id.tv_limit_original_1, "field 'tv_limit_original_1'", TextView.class);
    target.tv_limit_original_2 = Utils.findRequiredViewAsType(source, R.id.tv_limit_original_2, "field 'tv_limit_original_2'", TextView.class);
    // Field names differ from the ids here: ll_collage_tab1 reads goodlist2_item_collage_tab and
    // ll_cut_tab1 reads goodlist2_item_cut_tab, both without a suffix.
    target.ll_collage_tab1 = Utils.findRequiredViewAsType(source, R.id.goodlist2_item_collage_tab, "field 'll_collage_tab1'", LinearLayout.class);
    target.ll_cut_tab1 = Utils.findRequiredViewAsType(source, R.id.goodlist2_item_cut_tab, "field 'll_cut_tab1'", LinearLayout.class);
    target.ll_collage_tab2 = Utils.findRequiredViewAsType(source, R.id.goodlist2_item_collage_tab2, "field 'll_collage_tab2'", LinearLayout.class);
    target.ll_cut_tab2 = Utils.findRequiredViewAsType(source, R.id.goodlist2_item_cut_tab2, "field 'll_cut_tab2'", LinearLayout.class);
    // tvdetail1 and tvdetail2 come from the plain ids detail and detail2, outside the
    // goodlist2_item prefix.
    target.tvdetail1 = Utils.findRequiredViewAsType(source, R.id.detail, "field 'tvdetail1'", TextView.class);
    target.tvdetail2 = Utils.findRequiredViewAsType(source, R.id.detail2, "field 'tvdetail2'", TextView.class);
    // Both views must be MyTagFlowLayout instances, or the typed lookup throws.
    target.search_order_list = Utils.findRequiredViewAsType(source, R.id.search_order_list, "field 'search_order_list'", MyTagFlowLayout.class);
    target.search_order_list2 = Utils.findRequiredViewAsType(source, R.id.search_order_list2, "field 'search_order_list2'", MyTagFlowLayout.class);
    target.tv_yuan1 = Utils.findRequiredViewAsType(source, R.id.tv_yuan1, "field 'tv_yuan1'", TextView.class);
    target.tv_yuan2 = Utils.findRequiredViewAsType(source, R.id.tv_yuan2, "field 'tv_yuan2'", TextView.class);
  }

  /**
   * Copies target to a local, nulls the field, then clears every view reference so the holder no
   * longer points at the views; a lookup added to the constructor needs a matching null here.
   */
  @Override
  @CallSuper
  public void unbind() {
    CarGoodListView target = this.target;
    // A second call fails here because the first one already set this.target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pic1 = null;
    target.tabs1 = null;
    target.price1 = null;
    target.sale1 = null;
    target.title1 = null;
    target.bg1 = null;
    target.normal1 = null;
    target.limit1 = null;
    target.limittab1 = null;
    target.limitprice1 = null;
    target.limitAddcar1 = null;
    target.limit2 = null;
    target.limittab2 = null;
    target.limitprice2 = null;
    target.limitAddcar2 = null;
    target.collage = null;
    target.collageNumber = null;
    target.collageNumberBg = null;
    target.collageNumberBg2 = null;
    target.collageMoney = null;
    target.bt2 = null;
    target.collagesinglemoney = null;
    target.bt = null;
    target.cut = null;
    target.cutprice = null;
    target.cutPldPrice = null;
    target.addCar = null;
    target.pic2 = null;
    target.collageiv = null;
    target.cutiv = null;
    target.tabs2 = null;
    target.price2 = null;
    target.title2 = null;
    target.sale2 = null;
    target.bg2 = null;
    target.normal2 = null;
    target.addCar2 = null;
    target.collage2 = null;
    target.collageNumber2 = null;
    target.collageMoney2 = null;
    target.collagesinglemoney2 = null;
    target.cut2 = null;
    target.cutprice2 = null;
    target.cutPldPrice2 = null;
    target.cutiv2 = null;
    target.collageiv2 = null;
    target.tv_limit_original_1 = null;
    target.tv_limit_original_2 = null;
    target.ll_collage_tab1 = null;
    target.ll_cut_tab1 = null;
    target.ll_collage_tab2 = null;
    target.ll_cut_tab2 = null;
    target.tvdetail1 = null;
    target.tvdetail2 = null;
    target.search_order_list = null;
    target.search_order_list2 = null;
    target.tv_yuan1 = null;
    // The last clear matches the last lookup; keeping both methods in the same order makes a
    // missing entry easy to spot.
    target.tv_yuan2 = null;
  }
}
