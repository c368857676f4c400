/*
 * Binds an activity's views from its layout into the activity's fields when the binding is
 * constructed, and clears them again in unbind. The four sort and filter tabs also get debounced
 * click listeners, which all forward to the activity's single onClick method. Each tab's view is
 * also kept in a field here, so unbind can detach its listener after the activity's own field has
 * been set to null. unbind may run only once per binding.
 */
package com.lc.shwhisky.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lc.shwhisky.R;
import com.lc.shwhisky.view.BezierAnim;
import com.lc.shwhisky.view.MyRecyclerview;
import com.makeramen.roundedimageview.RoundedImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class NewFLActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind sets it to null and uses that to detect a
   * second call.
   */
  private NewFLActivity target;

  /**
   * Kept here because unbind nulls target.multiple before removing listeners, and the listener
   * still has to be taken off this view.
   */
  private View multipleView;
  private View volumeView;
  private View priceView;
  private View screenView;

  @UiThread
  public NewFLActivity_ViewBinding(NewFLActivity target) {
    // Searches the whole window's decor view, so the activity's content view must already be set;
    // otherwise every required lookup below fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewFLActivity_ViewBinding(final NewFLActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the layout or the view has another
    // type, so each of these ids must exist in the layout.
    target.mTitleKeyword = Utils.findRequiredViewAsType(source, R.id.title_keyword, "field 'mTitleKeyword'", EditText.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.search_resault_recyclerview, "field 'recyclerView'", MyRecyclerview.class);
    // Looked up as a plain View first so the same object can be both cast into the field and
    // stored in multipleView for later listener removal.
    view = Utils.findRequiredView(source, R.id.search_resault_tab_multiple, "field 'multiple' and method 'onClick'");
    target.multiple = Utils.castView(view, R.id.search_resault_tab_multiple, "field 'multiple'", LinearLayout.class);
    multipleView = view;
    // DebouncingOnClickListener drops taps that arrive in quick succession, and doClick forwards
    // to target.onClick, so onClick must tell the four tabs apart by the clicked view's id.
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
    // Bound for display only; unlike the tabs around it, no listener is attached here.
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
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.search_resault_refreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.vg = Utils.findRequiredViewAsType(source, R.id.search_resault_vg, "field 'vg'", BezierAnim.class);
    target.imgViewGoodList = Utils.findRequiredViewAsType(source, R.id.view_good_list_tab_arrow, "field 'imgViewGoodList'", ImageView.class);
    target.tvSaiXuan = Utils.findRequiredViewAsType(source, R.id.tv_saixuan, "field 'tvSaiXuan'", TextView.class);
    target.llSearchSort = Utils.findRequiredViewAsType(source, R.id.search_sort, "field 'llSearchSort'", LinearLayout.class);
    target.tvTitleGjz = Utils.findRequiredViewAsType(source, R.id.tv_title_gjz, "field 'tvTitleGjz'", TextView.class);
    target.llNodata = Utils.findRequiredViewAsType(source, R.id.ll_nodata, "field 'llNodata'", LinearLayout.class);
    target.img_topgbg = Utils.findRequiredViewAsType(source, R.id.img_topgbg, "field 'img_topgbg'", RoundedImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewFLActivity target = this.target;
    // A second unbind, or one after the bindings were cleared, fails loudly instead of silently
    // nulling fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field resets so the binding itself no longer refers to the activity.
    this.target = null;

    target.mTitleKeyword = null;
    target.recyclerView = null;
    target.multiple = null;
    target.volume = null;
    target.price = null;
    target.priceImage = null;
    target.screen = null;
    target.smartRefreshLayout = null;
    target.vg = null;
    target.imgViewGoodList = null;
    target.tvSaiXuan = null;
    target.llSearchSort = null;
    target.tvTitleGjz = null;
    target.llNodata = null;
    target.img_topgbg = null;

    // Removing the listeners stops the views from holding the anonymous listeners, which capture
    // the activity through target.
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
