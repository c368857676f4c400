/*
 * Binds SHWNewShopHomeFragment's recyclerView field to the view new_shop_home_rec in a root view,
 * and clears it again on unbind.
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
 * Binds the views of SHWNewShopHomeFragment by id.
 */
public class SHWNewShopHomeFragment_ViewBinding implements Unbinder {
  private SHWNewShopHomeFragment target;

  @UiThread
  public SHWNewShopHomeFragment_ViewBinding(SHWNewShopHomeFragment target, View source) {
    this.target = target;

    // This call fails if the view is missing or of another type, and the quoted name appears in
    // that error.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.new_shop_home_rec, "field 'recyclerView'", MyRecyclerview.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SHWNewShopHomeFragment target = this.target;
    // Because target is set to null first, a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
