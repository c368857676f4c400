/*
 * Generated ButterKnife binding for CODOrderFunctionBar. The constructor finds the background
 * layout and the four buttons in source and writes them into the bar's package-visible fields. It
 * gives each button a debouncing listener that calls target.onClick. It keeps references to the
 * four clicked views so that unbind can detach their listeners and clear the fields. A missing
 * required id makes the lookup throw, and unbind can run only once per binding.
 */
package com.lc.shwhisky.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lc.shwhisky.R;

public class CODOrderFunctionBar_ViewBinding implements Unbinder {
  private CODOrderFunctionBar target;

  /**
   * Held only so that unbind can remove this view's click listener; the three view fields below
   * follow the same pattern.
   */
  private View view2131299374;

  private View view2131299373;

  private View view2131299372;

  private View view2131299371;

  @UiThread
  public CODOrderFunctionBar_ViewBinding(CODOrderFunctionBar target) {
    // Searches the bar itself for its views, since the bar inflates its layout into itself.
    this(target, target);
  }

  @UiThread
  public CODOrderFunctionBar_ViewBinding(final CODOrderFunctionBar target, View source) {
    this.target = target;

    View view;
    target.bgLayout = Utils.findRequiredViewAsType(source, R.id.sell_out_function_bg, "field 'bgLayout'", LinearLayout.class);
    // Looked up first as a plain View so that the same reference can take the listener and also be
    // cast to TextView for the field.
    view = Utils.findRequiredView(source, R.id.sell_out_function_payment, "field 'payment' and method 'onClick'");
    target.payment = Utils.castView(view, R.id.sell_out_function_payment, "field 'payment'", TextView.class);
    view2131299374 = view;
    // ButterKnife's DebouncingOnClickListener drops clicks that come in quick succession, so a
    // fast double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sell_out_function_deliver, "field 'deliverTv' and method 'onClick'");
    target.deliverTv = Utils.castView(view, R.id.sell_out_function_deliver, "field 'deliverTv'", TextView.class);
    view2131299373 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sell_out_function_delete, "field 'deleteTv' and method 'onClick'");
    target.deleteTv = Utils.castView(view, R.id.sell_out_function_delete, "field 'deleteTv'", TextView.class);
    view2131299372 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sell_out_function_confirm, "field 'confirmTv' and method 'onClick'");
    target.confirmTv = Utils.castView(view, R.id.sell_out_function_confirm, "field 'confirmTv'", TextView.class);
    view2131299371 = view;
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
    CODOrderFunctionBar target = this.target;
    // A second call finds target already cleared and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bgLayout = null;
    target.payment = null;
    target.deliverTv = null;
    target.deleteTv = null;
    target.confirmTv = null;

    // Removing the listeners drops the anonymous classes that hold the target, so the bar is no
    // longer referenced from its buttons.
    view2131299374.setOnClickListener(null);
    view2131299374 = null;
    view2131299373.setOnClickListener(null);
    view2131299373 = null;
    view2131299372.setOnClickListener(null);
    view2131299372 = null;
    view2131299371.setOnClickListener(null);
    view2131299371 = null;
  }
}
