/*
 * Binds NewGoodsDetailActivity's views in the ButterKnife style. The constructor finds each view
 * by id under the given root, checks its type and stores it in the activity's field. Five
 * clickable views also get a debouncing listener: the back and "other" views forward to
 * onViewClicked, and the detail, config and go-top views forward to onClick. Those five views are
 * also kept here so unbind can detach their listeners. unbind nulls every field and works only
 * once.
 */
package com.lc.shwhisky.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.lc.shwhisky.R;
import com.lc.shwhisky.view.MyRecyclerview;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binds the views of NewGoodsDetailActivity by id and routes their clicks to its click method.
 */
public class NewGoodsDetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses null here to detect that it has already
   * run.
   */
  private NewGoodsDetailActivity target;

  /**
   * These five fields are kept only so that unbind can remove the listeners again.
   */
  private View viewNormalGoodDetailBack;
  private View viewGoodDetailsOther;
  private View viewLlGoodsDetail;
  private View viewLlGoodsConfig;
  private View viewWvDetailGoTop;

  @UiThread
  public NewGoodsDetailActivity_ViewBinding(NewGoodsDetailActivity target) {
    // With only the activity given, the window's decor view is the search root, so the ids are
    // looked up across the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewGoodsDetailActivity_ViewBinding(final NewGoodsDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with an error naming the field when the id is missing or the
    // view has another type.
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.good_details_refreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.mRecyclerview = Utils.findRequiredViewAsType(source, R.id.good_details_rec, "field 'mRecyclerview'", MyRecyclerview.class);
    target.mFlContent = Utils.findRequiredViewAsType(source, R.id.fl_content, "field 'mFlContent'", FrameLayout.class);
    target.bg = Utils.findRequiredViewAsType(source, R.id.ll_rl_bg, "field 'bg'", RelativeLayout.class);
    target.goodDetailsBg = Utils.findRequiredViewAsType(source, R.id.good_details_bg, "field 'goodDetailsBg'", RelativeLayout.class);
    // Clickable views are found and cast in two steps because the raw view is also needed for the
    // listener and for unbind.
    view = Utils.findRequiredView(source, R.id.normal_good_detail_back, "field 'normalGoodDetailBack' and method 'onViewClicked'");
    target.normalGoodDetailBack = Utils.castView(view, R.id.normal_good_detail_back, "field 'normalGoodDetailBack'", LinearLayout.class);
    viewNormalGoodDetailBack = view;
    // ButterKnife's debouncing listener drops rapid repeat clicks before calling doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.good_details_other, "field 'goodDetailsOther' and method 'onViewClicked'");
    target.goodDetailsOther = Utils.castView(view, R.id.good_details_other, "field 'goodDetailsOther'", ImageView.class);
    viewGoodDetailsOther = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_goods_detail, "field 'mLlGoodsDetail' and method 'onClick'");
    target.mLlGoodsDetail = Utils.castView(view, R.id.ll_goods_detail, "field 'mLlGoodsDetail'", LinearLayout.class);
    viewLlGoodsDetail = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_goods_config, "field 'mLlGoodsConfig' and method 'onClick'");
    target.mLlGoodsConfig = Utils.castView(view, R.id.ll_goods_config, "field 'mLlGoodsConfig'", LinearLayout.class);
    viewLlGoodsConfig = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.wv_detail_go_top, "field 'goTop' and method 'onClick'");
    target.goTop = Utils.castView(view, R.id.wv_detail_go_top, "field 'goTop'", ImageView.class);
    viewWvDetailGoTop = view;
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
    NewGoodsDetailActivity target = this.target;
    // A second unbind throws instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields so that this binding no longer refers to the
    // activity.
    this.target = null;

    target.smartRefreshLayout = null;
    target.mRecyclerview = null;
    target.normalGoodDetailBack = null;
    target.mLlGoodsDetail = null;
    target.mLlGoodsConfig = null;
    target.mFlContent = null;
    target.goTop = null;
    target.bg = null;
    target.goodDetailsBg = null;
    target.goodDetailsOther = null;

    // Removing each listener stops the views from holding the listener that refers to the target.
    viewNormalGoodDetailBack.setOnClickListener(null);
    viewNormalGoodDetailBack = null;
    viewGoodDetailsOther.setOnClickListener(null);
    viewGoodDetailsOther = null;
    viewLlGoodsDetail.setOnClickListener(null);
    viewLlGoodsDetail = null;
    viewLlGoodsConfig.setOnClickListener(null);
    viewLlGoodsConfig = null;
    viewWvDetailGoTop.setOnClickListener(null);
    viewWvDetailGoTop = null;
  }
}
