/*
 * Binds CeshiFragment's recycler view, refresh layout and empty-state view from an inflated view,
 * and clears those fields again when unbind is called.
 */
package com.lc.shwhisky.utils;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;

import com.lc.shwhisky.R;
import com.lc.shwhisky.view.MyRecyclerview;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CeshiFragment_ViewBinding implements Unbinder {
  private CeshiFragment target;

  @UiThread
  public CeshiFragment_ViewBinding(CeshiFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the view or the view has another
    // type, naming the field in the message.
    target.recyclerView = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.search_resault_recyclerview, "field 'recyclerView'", MyRecyclerview.class);
    target.smartRefreshLayout = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.search_resault_refreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.llNodata = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.ll_nodata, "field 'llNodata'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CeshiFragment target = this.target;
    // unbind can succeed only once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing this field is why CeshiFragment's callback checks smartRefreshLayout for null.
    target.recyclerView = null;
    target.smartRefreshLayout = null;
    target.llNodata = null;
  }
}
