/*
 * Binds DeleteAddressDialog's message and two buttons and sends debounced button taps to its
 * onClick; unbind clears the fields and listeners.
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

public class DeleteAddressDialog_ViewBinding implements Unbinder {
  private DeleteAddressDialog target;

  private View cancelView;
  private View deleteView;

  @UiThread
  public DeleteAddressDialog_ViewBinding(DeleteAddressDialog target) {
    // The decor view used as the search root holds the content view, so setContentView must
    // precede binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DeleteAddressDialog_ViewBinding(final DeleteAddressDialog target, View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException if delete_address_cancel is missing or is not a TextView.
    view = Utils.findRequiredView(source, R.id.delete_address_cancel, "field 'mDeleteAddressCancel' and method 'onClick'");
    target.mDeleteAddressCancel = Utils.castView(view, R.id.delete_address_cancel, "field 'mDeleteAddressCancel'", TextView.class);
    cancelView = view;
    // A repeat tap arriving before the listener re-enables itself is dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.delete_address_delete, "field 'mDeleteAddressDelete' and method 'onClick'");
    target.mDeleteAddressDelete = Utils.castView(view, R.id.delete_address_delete, "field 'mDeleteAddressDelete'", TextView.class);
    deleteView = view;
    // Routed to the same onClick, which tells the two buttons apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The message view only needs a lookup.
    target.center = Utils.findRequiredViewAsType(source, R.id.delete_address_center, "field 'center'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DeleteAddressDialog target = this.target;
    // A second unbind throws, since target was nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mDeleteAddressCancel = null;
    target.mDeleteAddressDelete = null;
    target.center = null;

    // The listeners are removed so the views stop calling the released dialog.
    cancelView.setOnClickListener(null);
    cancelView = null;
    deleteView.setOnClickListener(null);
    deleteView = null;
  }
}
