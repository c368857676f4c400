/*
 * Finds the fragment's recycler view in the inflated layout and assigns it. unbind nulls the field
 * again and fails if called twice.
 */
package com.lc.shwhisky.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.lc.shwhisky.R;
import com.lc.shwhisky.view.MyRecyclerview;

/**
 * Binds the views of NewShopAllGoodFragment by id.
 */
public class NewShopAllGoodFragment_ViewBinding implements Unbinder {
  private NewShopAllGoodFragment target;

  @UiThread
  public NewShopAllGoodFragment_ViewBinding(NewShopAllGoodFragment target, View source) {
    this.target = target;

    // A missing id or a view that is not a MyRecyclerview makes this throw, and the message names
    // the field.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.new_shop_all_rec, "field 'recyclerView'", MyRecyclerview.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewShopAllGoodFragment target = this.target;
    // Calling unbind a second time throws, because the target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
