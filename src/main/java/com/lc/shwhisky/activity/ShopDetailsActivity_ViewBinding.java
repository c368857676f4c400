/*
 * Wires ShopDetailsActivity's annotated fields to layout views and routes row clicks to its
 * onClick. The constructor finds each view by id and casts it to the field's type. For clickable
 * rows it also installs a debouncing listener that passes on the tapped view, and keeps the row in
 * a private field. unbind clears the target's fields, then detaches and drops each kept row
 * listener, and may be called only once.
 */
package com.lc.shwhisky.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lc.shwhisky.R;

public class ShopDetailsActivity_ViewBinding implements Unbinder {
  private ShopDetailsActivity target;

  /**
   * These are kept so that unbind can remove the listeners; the activity has no field for
   * shopdetail_rl_zzxx, so rlZzxxView is its only reference here.
   */
  private View rlLxmjView;
  private View rlPhoneView;
  private View rlShopqrView;
  private View rlAddressView;
  private View rlKdsjView;
  private View rlDpjjView;
  private View rlZzxxView;

  @UiThread
  public ShopDetailsActivity_ViewBinding(ShopDetailsActivity target) {
    // Uses the decor view as the search root, so the activity's content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShopDetailsActivity_ViewBinding(final ShopDetailsActivity target, View source) {
    this.target = target;

    View view;
    // Lookups throw with the quoted description if a view is missing or of the wrong class, so the
    // layout and the field types must agree.
    target.mShopdetailIvLogo = Utils.findRequiredViewAsType(source, R.id.shopdetail_iv_logo, "field 'mShopdetailIvLogo'", ImageView.class);
    target.mShopdetailTvShopName = Utils.findRequiredViewAsType(source, R.id.shopdetail_tv_shopName, "field 'mShopdetailTvShopName'", TextView.class);
    target.mShopdetailTvNumber = Utils.findRequiredViewAsType(source, R.id.shopdetail_tv_number, "field 'mShopdetailTvNumber'", TextView.class);
    // Click rows are first found as plain Views, then castView checks the declared field type; the
    // description names both the field and onClick for error messages.
    view = Utils.findRequiredView(source, R.id.shopdetail_rl_lxmj, "field 'mShopdetailRlLxmj' and method 'onClick'");
    target.mShopdetailRlLxmj = Utils.castView(view, R.id.shopdetail_rl_lxmj, "field 'mShopdetailRlLxmj'", RelativeLayout.class);
    rlLxmjView = view;
    // DebouncingOnClickListener drops rapid repeat clicks, then passes the clicked view so onClick
    // can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.shopdetail_rl_phone, "field 'mShopdetailRlPhone' and method 'onClick'");
    target.mShopdetailRlPhone = Utils.castView(view, R.id.shopdetail_rl_phone, "field 'mShopdetailRlPhone'", RelativeLayout.class);
    rlPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.shopdetail_rl_shopqr, "field 'mShopdetailRlShopqr' and method 'onClick'");
    target.mShopdetailRlShopqr = Utils.castView(view, R.id.shopdetail_rl_shopqr, "field 'mShopdetailRlShopqr'", RelativeLayout.class);
    rlShopqrView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.shopdetail_rl_address, "field 'mShopdetailRlAddress' and method 'onClick'");
    target.mShopdetailRlAddress = Utils.castView(view, R.id.shopdetail_rl_address, "field 'mShopdetailRlAddress'", RelativeLayout.class);
    rlAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.shopdetail_rl_kdsj, "field 'mShopdetailRlKdsj' and method 'onClick'");
    target.mShopdetailRlKdsj = Utils.castView(view, R.id.shopdetail_rl_kdsj, "field 'mShopdetailRlKdsj'", RelativeLayout.class);
    rlKdsjView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.shopdetail_rl_dpjj, "field 'mShopdetailRlDpjj' and method 'onClick'");
    // This row is a LinearLayout, matching the field type in the activity, unlike the
    // RelativeLayout rows above.
    target.mShopdetailRlDpjj = Utils.castView(view, R.id.shopdetail_rl_dpjj, "field 'mShopdetailRlDpjj'", LinearLayout.class);
    rlDpjjView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.sell_time_txt = Utils.findRequiredViewAsType(source, R.id.sell_time_txt, "field 'sell_time_txt'", TextView.class);
    // Found only for its listener; no field is assigned.
    view = Utils.findRequiredView(source, R.id.shopdetail_rl_zzxx, "method 'onClick'");
    rlZzxxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopDetailsActivity target = this.target;
    // Clearing target first makes a second unbind throw here rather than clear the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mShopdetailIvLogo = null;
    target.mShopdetailTvShopName = null;
    target.mShopdetailTvNumber = null;
    target.mShopdetailRlLxmj = null;
    target.mShopdetailRlPhone = null;
    target.mShopdetailRlShopqr = null;
    target.mShopdetailRlAddress = null;
    target.mShopdetailRlKdsj = null;
    target.mShopdetailRlDpjj = null;
    target.sell_time_txt = null;

    // The anonymous listeners capture target, so detaching them drops that reference from the row
    // views.
    rlLxmjView.setOnClickListener(null);
    rlLxmjView = null;
    rlPhoneView.setOnClickListener(null);
    rlPhoneView = null;
    rlShopqrView.setOnClickListener(null);
    rlShopqrView = null;
    rlAddressView.setOnClickListener(null);
    rlAddressView = null;
    rlKdsjView.setOnClickListener(null);
    rlKdsjView = null;
    rlDpjjView.setOnClickListener(null);
    rlDpjjView = null;
    rlZzxxView.setOnClickListener(null);
    rlZzxxView = null;
  }
}
