/*
 * Looks up the fragment's web view and refresh layout in the inflated view and assigns them to its
 * fields. unbind clears those fields again.
 */
package com.lc.shwhisky.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.lc.shwhisky.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binds the views of NewGoodsConfigFragment by id.
 */
public class NewGoodsConfigFragment_ViewBinding implements Unbinder {
  private NewGoodsConfigFragment target;

  @UiThread
  public NewGoodsConfigFragment_ViewBinding(NewGoodsConfigFragment target, View source) {
    this.target = target;

    // Each required lookup throws if the id is absent or the view has a different type, so a
    // layout without these ids fails at bind time rather than later.
    target.wv_detail = Utils.findRequiredViewAsType(source, R.id.new_wv_detail, "field 'wv_detail'", WebView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewGoodsConfigFragment target = this.target;
    // A second unbind throws instead of passing silently. The target is nulled before the fields
    // so that check holds.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.wv_detail = null;
    target.smartRefreshLayout = null;
  }
}
