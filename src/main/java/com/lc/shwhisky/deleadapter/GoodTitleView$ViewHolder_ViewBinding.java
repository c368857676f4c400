/*
 * Connects each view field of a GoodTitleView.ViewHolder to the view with the matching id inside
 * the holder's row, and later clears those fields. The constructor does every lookup at once, so
 * construction fails as soon as any required id is absent from the source view or has a different
 * type. unbind reverses the constructor field by field and may run only once per instance, because
 * it drops the target reference that a later call checks.
 */
package com.lc.shwhisky.deleadapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.shwhisky.R;
import com.lc.shwhisky.view.CutRushView;

/**
 * Holds one target from construction until unbind, which lets a caller release every view
 * reference through the Unbinder interface without knowing the holder's fields.
 */
public class GoodTitleView$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind; a null value is how unbind detects a
   * repeated call.
   */
  private GoodTitleView.ViewHolder target;

  /**
   * Must run on the UI thread, as the annotation marks, because it reads the view hierarchy. Each
   * lookup searches source by id and casts to the given class; if the view is missing, it fails
   * with a message that uses the quoted field description.
   */
  @UiThread
  public GoodTitleView$ViewHolder_ViewBinding(GoodTitleView.ViewHolder target, View source) {
    this.target = target;

    target.normal_good_title_wholesale_price_parent = Utils.findRequiredViewAsType(source, R.id.normal_good_title_wholesale_price_parent, "field 'normal_good_title_wholesale_price_parent'", LinearLayout.class);
    target.normal_good_title_wholesale_price = Utils.findRequiredViewAsType(source, R.id.normal_good_title_wholesale_price, "field 'normal_good_title_wholesale_price'", TextView.class);
    target.normal_good_title_wholesale_price_title = Utils.findRequiredViewAsType(source, R.id.normal_good_title_wholesale_price_title, "field 'normal_good_title_wholesale_price_title'", TextView.class);
    target.normal_good_title_normalprice_title = Utils.findRequiredViewAsType(source, R.id.normal_good_title_normalprice_title, "field 'normal_good_title_normalprice_title'", TextView.class);
    // From here on, field names and view ids can differ, e.g. field normal takes
    // normal_good_detail, so renaming a view id means changing the id argument, not the field
    // name.
    target.normal = Utils.findRequiredViewAsType(source, R.id.normal_good_detail, "field 'normal'", LinearLayout.class);
    target.collage = Utils.findRequiredViewAsType(source, R.id.collage_good_details, "field 'collage'", LinearLayout.class);
    target.collagePrice = Utils.findRequiredViewAsType(source, R.id.collage_rl_moneyTgj, "field 'collagePrice'", TextView.class);
    target.collagemoneybg = Utils.findRequiredViewAsType(source, R.id.collage_rl_moneybg, "field 'collagemoneybg'", RelativeLayout.class);
    target.collageTitle = Utils.findRequiredViewAsType(source, R.id.good_collage_title, "field 'collageTitle'", TextView.class);
    target.collageYjPrice = Utils.findRequiredViewAsType(source, R.id.collage_rl_moneyYj, "field 'collageYjPrice'", TextView.class);
    target.collageNumber = Utils.findRequiredViewAsType(source, R.id.collage_rl_rt, "field 'collageNumber'", TextView.class);
    target.normalprice = Utils.findRequiredViewAsType(source, R.id.normal_good_title_normalprice, "field 'normalprice'", TextView.class);
    target.marketprice = Utils.findRequiredViewAsType(source, R.id.normal_good_title_bigprice, "field 'marketprice'", TextView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.normal_good_title_name, "field 'name'", TextView.class);
    target.sale = Utils.findRequiredViewAsType(source, R.id.normal_good_title_sale, "field 'sale'", TextView.class);
    target.address = Utils.findRequiredViewAsType(source, R.id.normal_good_title_address, "field 'address'", TextView.class);
    target.jjtz = Utils.findRequiredViewAsType(source, R.id.normal_good_title_jjtz, "field 'jjtz'", LinearLayout.class);
    target.share = Utils.findRequiredViewAsType(source, R.id.normal_good_title_share, "field 'share'", LinearLayout.class);
    target.cutDetails = Utils.findRequiredViewAsType(source, R.id.cut_good_details, "field 'cutDetails'", LinearLayout.class);
    target.kjbg = Utils.findRequiredViewAsType(source, R.id.cut_tv_jlhs_kj, "field 'kjbg'", RelativeLayout.class);
    target.cutTitle = Utils.findRequiredViewAsType(source, R.id.good_cut_title, "field 'cutTitle'", TextView.class);
    target.cutShare = Utils.findRequiredViewAsType(source, R.id.cut_good_share, "field 'cutShare'", LinearLayout.class);
    target.cutCutMoney = Utils.findRequiredViewAsType(source, R.id.cut_rl_moneyTgj, "field 'cutCutMoney'", TextView.class);
    target.cutYjMoney = Utils.findRequiredViewAsType(source, R.id.cut_rl_moneyYj, "field 'cutYjMoney'", TextView.class);
    target.cutJljs = Utils.findRequiredViewAsType(source, R.id.cut_tv_jlhs, "field 'cutJljs'", TextView.class);
    target.cutSuccessPeople = Utils.findRequiredViewAsType(source, R.id.cut_rl_ren, "field 'cutSuccessPeople'", TextView.class);
    // Typed as the app's CutRushView, so the view at cut_tv_cut must be that class; GoodTitleView
    // tags it with a countdown key.
    target.mCutTvCut = Utils.findRequiredViewAsType(source, R.id.cut_tv_cut, "field 'mCutTvCut'", CutRushView.class);
    target.limit = Utils.findRequiredViewAsType(source, R.id.limit_good_details, "field 'limit'", RelativeLayout.class);
    target.limitTitle = Utils.findRequiredViewAsType(source, R.id.limit_good_title, "field 'limitTitle'", TextView.class);
    target.saleLimit = Utils.findRequiredViewAsType(source, R.id.limit_good_sale, "field 'saleLimit'", TextView.class);
    target.fx = Utils.findRequiredViewAsType(source, R.id.normal_good_title_fx, "field 'fx'", RelativeLayout.class);
    target.limitshare = Utils.findRequiredViewAsType(source, R.id.normal_good_title_limitshare, "field 'limitshare'", LinearLayout.class);
    target.collageshare = Utils.findRequiredViewAsType(source, R.id.collage_good_share, "field 'collageshare'", LinearLayout.class);
    target.ll_sale_address = Utils.findRequiredViewAsType(source, R.id.ll_sale_address, "field 'll_sale_address'", LinearLayout.class);
  }

  /**
   * Marked CallSuper so a subclass override must still call this to clear the references.
   */
  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local first so the fields can still be cleared after the instance field is
    // nulled.
    GoodTitleView.ViewHolder target = this.target;
    // A second call finds target null and throws, so callers must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before clearing, so this object no longer holds the holder once
    // unbinding has started.
    this.target = null;

    // Every field assigned in the constructor is nulled here in the same order, so a field added
    // there needs a matching line here.
    target.normal_good_title_wholesale_price_parent = null;
    target.normal_good_title_wholesale_price = null;
    target.normal_good_title_wholesale_price_title = null;
    target.normal_good_title_normalprice_title = null;
    target.normal = null;
    target.collage = null;
    target.collagePrice = null;
    target.collagemoneybg = null;
    target.collageTitle = null;
    target.collageYjPrice = null;
    target.collageNumber = null;
    target.normalprice = null;
    target.marketprice = null;
    target.name = null;
    target.sale = null;
    target.address = null;
    target.jjtz = null;
    target.share = null;
    target.cutDetails = null;
    target.kjbg = null;
    target.cutTitle = null;
    target.cutShare = null;
    target.cutCutMoney = null;
    target.cutYjMoney = null;
    target.cutJljs = null;
    target.cutSuccessPeople = null;
    target.mCutTvCut = null;
    target.limit = null;
    target.limitTitle = null;
    target.saleLimit = null;
    target.fx = null;
    target.limitshare = null;
    target.collageshare = null;
    target.ll_sale_address = null;
  }
}
