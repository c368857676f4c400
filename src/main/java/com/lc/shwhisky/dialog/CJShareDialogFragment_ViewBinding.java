/*
 * Connects a CJShareDialogFragment to its inflated layout. The three clickable views are found,
 * stored both in the fragment's fields and here, and each forwards its clicks to onViewClicked.
 * rlTop is only looked up. unbind nulls the fields and removes the listeners, and throws if it is
 * run a second time.
 */
package com.lc.shwhisky.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lc.shwhisky.R;

public class CJShareDialogFragment_ViewBinding implements Unbinder {
  private CJShareDialogFragment target;

  /**
   * These references are kept here, not only on the fragment, so unbind can still detach the
   * listeners after the fragment's fields have been cleared.
   */
  private View imgBackView;
  private View llWechatView;
  private View llPyqView;

  @UiThread
  public CJShareDialogFragment_ViewBinding(final CJShareDialogFragment target, View source) {
    this.target = target;

    View view;
    // The view is found once and cast separately because it serves both as a field and as a click
    // source. The description names both for the error message if the id is missing.
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    imgBackView = view;
    // A debouncing listener ignores clicks that arrive too soon after another bound click, so a
    // quick double tap starts one share, not two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.rlTop = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'rlTop'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_wechat, "field 'llWechat' and method 'onViewClicked'");
    target.llWechat = Utils.castView(view, R.id.ll_wechat, "field 'llWechat'", LinearLayout.class);
    llWechatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_pyq, "field 'llPyq' and method 'onViewClicked'");
    target.llPyq = Utils.castView(view, R.id.ll_pyq, "field 'llPyq'", LinearLayout.class);
    llPyqView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CJShareDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
    target.rlTop = null;
    target.llWechat = null;
    target.llPyq = null;

    // Removing the listeners drops the anonymous classes that capture the fragment, so the views
    // no longer keep it reachable.
    imgBackView.setOnClickListener(null);
    imgBackView = null;
    llWechatView.setOnClickListener(null);
    llWechatView = null;
    llPyqView.setOnClickListener(null);
    llPyqView = null;
  }
}
