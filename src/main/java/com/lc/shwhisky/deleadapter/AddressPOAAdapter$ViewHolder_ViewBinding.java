/*
 * Binds AddressPOAAdapter.ViewHolder's title and address to the row's TextViews by id, and clears
 * them again in unbind.
 */
package com.lc.shwhisky.deleadapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.shwhisky.R;

public class AddressPOAAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AddressPOAAdapter.ViewHolder target;

  @UiThread
  public AddressPOAAdapter$ViewHolder_ViewBinding(AddressPOAAdapter.ViewHolder target, View source) {
    this.target = target;

    // A view missing from the layout or of the wrong type makes findRequiredViewAsType throw,
    // naming the field in the message.
    target.title = Utils.findRequiredViewAsType(source, R.id.address_poa_title, "field 'title'", TextView.class);
    target.address = Utils.findRequiredViewAsType(source, R.id.address_poa_address, "field 'address'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddressPOAAdapter.ViewHolder target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.address = null;
  }
}
