/*
 * Binds CutMoneyDialog's image, close icon, acknowledgement button and amount label to its layout,
 * and routes taps on the two buttons to its onClick; unbind clears the fields and listeners again.
 */
package com.lc.shwhisky.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lc.shwhisky.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class CutMoneyDialog_ViewBinding implements Unbinder {
  private CutMoneyDialog target;

  private View deleteView;
  private View iknowView;

  @UiThread
  public CutMoneyDialog_ViewBinding(CutMoneyDialog target) {
    // Uses the window's decor view as the search root, so setContentView must have run first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CutMoneyDialog_ViewBinding(final CutMoneyDialog target, View source) {
    this.target = target;

    View view;
    // The image only needs a lookup. A missing id, or a view that is not a RoundedImageView,
    // throws IllegalStateException.
    target.mDialogIv = Utils.findRequiredViewAsType(source, R.id.dialog_iv, "field 'mDialogIv'", RoundedImageView.class);
    view = Utils.findRequiredView(source, R.id.dialog_delete, "field 'mDialogDelete' and method 'onClick'");
    target.mDialogDelete = Utils.castView(view, R.id.dialog_delete, "field 'mDialogDelete'", ImageView.class);
    deleteView = view;
    // Debounced: a repeat tap arriving before the listener re-enables itself is dropped, so one
    // double tap does not reach onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.dialog_iknow, "field 'mDialogIknow' and method 'onClick'");
    target.mDialogIknow = Utils.castView(view, R.id.dialog_iknow, "field 'mDialogIknow'", TextView.class);
    iknowView = view;
    // Uses the same handler as the close icon, and onClick treats both ids alike.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.kdmoney = Utils.findRequiredViewAsType(source, R.id.dialog_kdmoney, "field 'kdmoney'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CutMoneyDialog target = this.target;
    // Calling unbind twice throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mDialogIv = null;
    target.mDialogDelete = null;
    target.mDialogIknow = null;
    target.kdmoney = null;

    // Removing the listeners keeps the views from calling the released dialog.
    deleteView.setOnClickListener(null);
    deleteView = null;
    iknowView.setOnClickListener(null);
    iknowView = null;
  }
}
