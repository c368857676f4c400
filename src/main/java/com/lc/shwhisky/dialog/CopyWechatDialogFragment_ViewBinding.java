/*
 * Binds CopyWechatDialogFragment's tvWechat field inside the inflated view and sends taps on the
 * comit view to onViewClicked through a debouncing click listener. The comit view is kept only so
 * that unbind can remove its listener. unbind nulls tvWechat, which the fragment's network
 * callback checks before writing, and throws IllegalStateException on a second call.
 */
package com.lc.shwhisky.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lc.shwhisky.R;

public class CopyWechatDialogFragment_ViewBinding implements Unbinder {
  private CopyWechatDialogFragment target;

  private View comitView;

  @UiThread
  public CopyWechatDialogFragment_ViewBinding(final CopyWechatDialogFragment target,
                                              View source) {
    this.target = target;

    View view;
    target.tvWechat = Utils.findRequiredViewAsType(source, R.id.tv_wechat, "field 'tvWechat'", TextView.class);
    view = Utils.findRequiredView(source, R.id.comit, "method 'onViewClicked'");
    comitView = view;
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
    CopyWechatDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvWechat = null;

    comitView.setOnClickListener(null);
    comitView = null;
  }
}
