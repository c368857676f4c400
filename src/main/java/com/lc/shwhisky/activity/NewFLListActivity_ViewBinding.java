/*
 * Wires a list activity's header, info block, app bar and sort tabs to its fields in one
 * constructor pass, and reverses that wiring in unbind. The multiple, volume, price and screen
 * tabs receive debounced listeners that all forward to the activity's onClick. Their views are
 * also stored locally so that unbind can strip the listeners after it nulls the activity's own
 * references. The binding must be created after the layout is in place, and unbind can run only
 * once.
 */
package com.lc.shwhisky.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lc.shwhisky.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class NewFLListActivity_ViewBinding implements Unbinder {
  /**
   * Set once in the constructor and nulled by unbind; a null value means the bindings have already
   * been cleared.
   */
  private NewFLListActivity target;

  /**
   * These four fields exist only for unbind, which clears the listeners on these views after the
   * matching activity fields are gone.
   */
  private View multipleView;
  private View volumeView;
  private View priceView;
  private View screenView;

  @UiThread
  public NewFLListActivity_ViewBinding(NewFLListActivity target) {
    // Convenience path that uses the window's decor view as the lookup root; with no content view
    // set yet, the required lookups below throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewFLListActivity_ViewBinding(final NewFLListActivity target, View source) {
    this.target = target;

    View view;
    // The first missing or mistyped id aborts the constructor with an exception, leaving any
    // fields not yet reached unset.
    target.img_topgbg = Utils.findRequiredViewAsType(source, R.id.img_topgbg, "field 'img_topgbg'", RoundedImageView.class);
    target.rlTop = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'rlTop'", RelativeLayout.class);
    target.rlMianTop = Utils.findRequiredViewAsType(source, R.id.rl_mian_top, "field 'rlMianTop'", RelativeLayout.class);
    target.mTitleKeyword = Utils.findRequiredViewAsType(source, R.id.title_keyword, "field 'mTitleKeyword'", EditText.class);
    target.tvTitleGjz = Utils.findRequiredViewAsType(source, R.id.tv_title_gjz, "field 'tvTitleGjz'", TextView.class);
    target.llSearchSort = Utils.findRequiredViewAsType(source, R.id.search_sort, "field 'llSearchSort'", LinearLayout.class);
    target.imgIcon = Utils.findRequiredViewAsType(source, R.id.img_icon, "field 'imgIcon'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvCq = Utils.findRequiredViewAsType(source, R.id.tv_cq, "field 'tvCq'", TextView.class);
    target.tvInfo = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'tvInfo'", TextView.class);
    // findRequiredView returns the raw View so it can be cast into target.multiple and also kept
    // in multipleView.
    view = Utils.findRequiredView(source, R.id.search_resault_tab_multiple, "field 'multiple' and method 'onClick'");
    target.multiple = Utils.castView(view, R.id.search_resault_tab_multiple, "field 'multiple'", LinearLayout.class);
    multipleView = view;
    // Every tab listener calls the same target.onClick, so adding a new tab means adding its id to
    // the branching inside that method.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.search_resault_tab_volume, "field 'volume' and method 'onClick'");
    target.volume = Utils.castView(view, R.id.search_resault_tab_volume, "field 'volume'", LinearLayout.class);
    volumeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.search_resault_tab_price_layout, "field 'price' and method 'onClick'");
    target.price = Utils.castView(view, R.id.search_resault_tab_price_layout, "field 'price'", LinearLayout.class);
    priceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // Bound without a listener, so taps on it reach the activity only through the enclosing price
    // layout if at all.
    target.priceImage = Utils.findRequiredViewAsType(source, R.id.search_resault_tab_price_image, "field 'priceImage'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.search_resault_tab_screen, "field 'screen' and method 'onClick'");
    target.screen = Utils.castView(view, R.id.search_resault_tab_screen, "field 'screen'", LinearLayout.class);
    screenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.imgViewGoodList = Utils.findRequiredViewAsType(source, R.id.view_good_list_tab_arrow, "field 'imgViewGoodList'", ImageView.class);
    target.tvSaiXuan = Utils.findRequiredViewAsType(source, R.id.tv_saixuan, "field 'tvSaiXuan'", TextView.class);
    target.img_back = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'img_back'", ImageView.class);
    target.img_fdj = Utils.findRequiredViewAsType(source, R.id.img_fdj, "field 'img_fdj'", ImageView.class);
    // The app bar is only bound here; any offset or collapse listeners would have to be attached
    // by the activity itself.
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appBarLayout'", AppBarLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewFLListActivity target = this.target;
    // Calling unbind twice throws IllegalStateException rather than re-running the cleanup.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field lets the views be collected with the window even if the activity instance
    // outlives it.
    target.img_topgbg = null;
    target.rlTop = null;
    target.rlMianTop = null;
    target.mTitleKeyword = null;
    target.tvTitleGjz = null;
    target.llSearchSort = null;
    target.imgIcon = null;
    target.tvName = null;
    target.tvCq = null;
    target.tvInfo = null;
    target.multiple = null;
    target.volume = null;
    target.price = null;
    target.priceImage = null;
    target.screen = null;
    target.imgViewGoodList = null;
    target.tvSaiXuan = null;
    target.img_back = null;
    target.img_fdj = null;
    target.appBarLayout = null;

    // Each listener must be removed through the stored View, because target.multiple and the other
    // tab fields are already null at this point.
    multipleView.setOnClickListener(null);
    multipleView = null;
    volumeView.setOnClickListener(null);
    volumeView = null;
    priceView.setOnClickListener(null);
    priceView = null;
    screenView.setOnClickListener(null);
    screenView = null;
  }
}
