/*
 * Connects NewPayDialogFragment to the views of its inflated layout. The close button and both
 * payment rows get debounced listeners that call target.onViewClicked. img1 and img2 are only
 * stored, so that onViewClicked can swap their check images. Each listener view is also kept here
 * so that unbind can detach it.
 */
package com.lc.shwhisky.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lc.shwhisky.R;

/**
 * 选择支付方式
 */
public class NewPayDialogFragment_ViewBinding implements Unbinder {
  private NewPayDialogFragment target;

  private View view2131297858;
  private View view2131299170;
  private View view2131299239;

  /**
   * Created by ButterKnife.bind(this, view) in onCreateDialog, with source being the freshly
   * inflated view.
   */
  @UiThread
  public NewPayDialogFragment_ViewBinding(final NewPayDialogFragment target, View source) {
    this.target = target;

    View view;
    // Every lookup is required: a missing id or a wrong view type throws IllegalStateException
    // during onCreateDialog, naming the field from the description string.
    view = Utils.findRequiredView(source, R.id.img_close, "field 'imgClose' and method 'onViewClicked'");
    target.imgClose = Utils.castView(view, R.id.img_close, "field 'imgClose'", ImageView.class);
    view2131297858 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.img1 = Utils.findRequiredViewAsType(source, R.id.img_1, "field 'img1'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_alipay, "field 'rlAlipay' and method 'onViewClicked'");
    target.rlAlipay = Utils.castView(view, R.id.rl_alipay, "field 'rlAlipay'", RelativeLayout.class);
    view2131299170 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.img2 = Utils.findRequiredViewAsType(source, R.id.img_2, "field 'img2'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_wechat, "field 'rlWechat' and method 'onViewClicked'");
    target.rlWechat = Utils.castView(view, R.id.rl_wechat, "field 'rlWechat'", RelativeLayout.class);
    view2131299239 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    NewPayDialogFragment target = this.target;
    // The first call nulls all five fields and removes the three listeners, so no click reaches
    // onViewClicked after onDestroyView; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgClose = null;
    target.img1 = null;
    target.rlAlipay = null;
    target.img2 = null;
    target.rlWechat = null;

    view2131297858.setOnClickListener(null);
    view2131297858 = null;
    view2131299170.setOnClickListener(null);
    view2131299170 = null;
    view2131299239.setOnClickListener(null);
    view2131299239 = null;
  }
}
