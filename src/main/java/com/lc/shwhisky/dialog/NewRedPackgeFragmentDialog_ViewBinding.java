/*
 * Binds the confirm and close images of NewRedPackgeFragmentDialog from its inflated view and
 * sends clicks on both to onViewClicked. The listeners debounce repeated taps. unbind reverses
 * every step: it nulls the fields and detaches the listeners.
 */
package com.lc.shwhisky.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lc.shwhisky.R;

public class NewRedPackgeFragmentDialog_ViewBinding implements Unbinder {
  /**
   * Holding the target lets unbind clear it; null afterwards marks the binding as spent.
   */
  private NewRedPackgeFragmentDialog target;

  private View view2131297860;

  private View view2131297858;

  @UiThread
  public NewRedPackgeFragmentDialog_ViewBinding(NewRedPackgeFragmentDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws, naming the field and method, if the id is absent from source.
    view = Utils.findRequiredView(source, R.id.img_comit, "field 'imgComit' and method 'onViewClicked'");
    target.imgComit = Utils.castView(view, R.id.img_comit, "field 'imgComit'", ImageView.class);
    // The view is kept so unbind can detach its listener later.
    view2131297860 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_close, "field 'imgClose' and method 'onViewClicked'");
    target.imgClose = Utils.castView(view, R.id.img_close, "field 'imgClose'", ImageView.class);
    view2131297858 = view;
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
    NewRedPackgeFragmentDialog target = this.target;
    // A second unbind call fails here instead of touching already-cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgComit = null;
    target.imgClose = null;

    view2131297860.setOnClickListener(null);
    view2131297860 = null;
    view2131297858.setOnClickListener(null);
    view2131297858 = null;
  }
}
