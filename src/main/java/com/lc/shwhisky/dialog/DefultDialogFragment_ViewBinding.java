/*
 * Binds DefultDialogFragment's four text views to the inflated dialog view and routes taps on the
 * cancel and confirm views to onViewClicked; unbind clears them.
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

public class DefultDialogFragment_ViewBinding implements Unbinder {
  private DefultDialogFragment target;

  private View dismissView;
  private View comitView;

  @UiThread
  public DefultDialogFragment_ViewBinding(DefultDialogFragment target, View source) {
    this.target = target;

    View view;
    // A missing id or a view that is not a TextView throws IllegalStateException, so the layout
    // must contain all four ids.
    view = Utils.findRequiredView(source, R.id.tv_dismiss, "field 'tvDismiss' and method 'onViewClicked'");
    target.tvDismiss = Utils.castView(view, R.id.tv_dismiss, "field 'tvDismiss'", TextView.class);
    dismissView = view;
    // Debounced: a second tap arriving before the listener re-enables itself is ignored, so one
    // double tap cannot post the confirm event twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_comit, "field 'tvComit' and method 'onViewClicked'");
    target.tvComit = Utils.castView(view, R.id.tv_comit, "field 'tvComit'", TextView.class);
    comitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These text-only views get no listener.
    target.tvText = Utils.findRequiredViewAsType(source, R.id.tv_text, "field 'tvText'", TextView.class);
    target.tv_bott = Utils.findRequiredViewAsType(source, R.id.tv_bott, "field 'tv_bott'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DefultDialogFragment target = this.target;
    // A second unbind throws because target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDismiss = null;
    target.tvComit = null;
    target.tvText = null;
    target.tv_bott = null;

    // Detaching the listeners stops further onViewClicked calls once the fragment's view is
    // destroyed.
    dismissView.setOnClickListener(null);
    dismissView = null;
    comitView.setOnClickListener(null);
    comitView = null;
  }
}
