/*
 * Binds fourteen ShopGood2Activity fields to views in its layout and hooks the new_img_back view
 * to onViewClicked. The view types include a recycler, a nested scroll view, a refresh layout and
 * two screen views of different classes. unbind reverses this: it nulls every field, detaches the
 * back listener, and throws if it was already called.
 */
package com.lc.shwhisky.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lc.shwhisky.R;
import com.lc.shwhisky.utils.NewScreenTwoView;
import com.lc.shwhisky.utils.ZScreenTwoView;
import com.lc.shwhisky.view.MyRecyclerview;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ShopGood2Activity_ViewBinding implements Unbinder {
  private ShopGood2Activity target;

  /**
   * Held only so that unbind can remove the listener; the activity keeps no field for this view.
   */
  private View newImgBackView;

  @UiThread
  public ShopGood2Activity_ViewBinding(ShopGood2Activity target) {
    // Searches from the decor view, so the activity's content view must be in place.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShopGood2Activity_ViewBinding(final ShopGood2Activity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws, naming the field, if the id is missing or the view's class differs;
    // shop_good_screenone1 must be a ZScreenTwoView and shop_good_screenone a NewScreenTwoView.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.shop_good_rec, "field 'recyclerView'", MyRecyclerview.class);
    target.imgTop = Utils.findRequiredViewAsType(source, R.id.img_top, "field 'imgTop'", ImageView.class);
    target.imgTop1 = Utils.findRequiredViewAsType(source, R.id.img_top1, "field 'imgTop1'", ImageView.class);
    target.screenOneView1 = Utils.findRequiredViewAsType(source, R.id.shop_good_screenone1, "field 'screenOneView1'", ZScreenTwoView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollview, "field 'scrollView'", NestedScrollView.class);
    target.ll_nodata = Utils.findRequiredViewAsType(source, R.id.ll_nodata, "field 'll_nodata'", LinearLayout.class);
    target.addcar = Utils.findRequiredViewAsType(source, R.id.shop_good_addcar, "field 'addcar'", RelativeLayout.class);
    target.addcarImage = Utils.findRequiredViewAsType(source, R.id.shop_good_addcarimagview, "field 'addcarImage'", ImageView.class);
    target.gotop = Utils.findRequiredViewAsType(source, R.id.shop_good_gotop, "field 'gotop'", ImageView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.shop_good_refreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.carNumber = Utils.findRequiredViewAsType(source, R.id.shop_good_carnumber, "field 'carNumber'", TextView.class);
    target.screenOneView = Utils.findRequiredViewAsType(source, R.id.shop_good_screenone, "field 'screenOneView'", NewScreenTwoView.class);
    target.rlTop = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'rlTop'", RelativeLayout.class);
    target.tv_topname = Utils.findRequiredViewAsType(source, R.id.tv_topname, "field 'tv_topname'", TextView.class);
    // The description names only the method because no field is bound to this view.
    view = Utils.findRequiredView(source, R.id.new_img_back, "method 'onViewClicked'");
    newImgBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // onViewClicked takes no argument, so the clicked view is not passed on.
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopGood2Activity target = this.target;
    // Clearing target below makes a repeated unbind fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.imgTop = null;
    target.imgTop1 = null;
    target.screenOneView1 = null;
    target.scrollView = null;
    target.ll_nodata = null;
    target.addcar = null;
    target.addcarImage = null;
    target.gotop = null;
    target.smartRefreshLayout = null;
    target.carNumber = null;
    target.screenOneView = null;
    target.rlTop = null;
    target.tv_topname = null;

    // The anonymous listener captures target, so detaching it drops that reference from the view.
    newImgBackView.setOnClickListener(null);
    newImgBackView = null;
  }
}
