/*
 * Assigns the fragment's recycler view from the inflated layout by id. unbind later clears that
 * field and rejects a second call.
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
 * Binds the views of NewShopDynamicFragment by id.
 */
public class NewShopDynamicFragment_ViewBinding implements Unbinder {
  private NewShopDynamicFragment target;

  @UiThread
  public NewShopDynamicFragment_ViewBinding(NewShopDynamicFragment target, View source) {
    this.target = target;

    // Throws when the id is absent or the view is not a MyRecyclerview, naming the field in the
    // message.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.new_shop_dynamic_rec, "field 'recyclerView'", MyRecyclerview.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewShopDynamicFragment target = this.target;
    // The target is nulled right after this check, so only the first unbind gets through.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
