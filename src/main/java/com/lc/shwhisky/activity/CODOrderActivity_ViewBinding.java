/*
 * Connects CODOrderActivity to its layout. The constructor looks up the tab strip and the pager by
 * id, stores them in the activity's fields and attaches a debounced click listener to the search
 * button that forwards to the activity's onClick. unbind undoes all of this once.
 */
package com.lc.shwhisky.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.lc.shwhisky.R;

public class CODOrderActivity_ViewBinding implements Unbinder {
  private CODOrderActivity target;

  /**
   * The search button is kept here so unbind can detach its listener.
   */
  private View view2131299300;

  @UiThread
  public CODOrderActivity_ViewBinding(CODOrderActivity target) {
    // Uses the window's decor view as the lookup root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CODOrderActivity_ViewBinding(final CODOrderActivity target, View source) {
    this.target = target;

    View view;
    target.abLayout = Utils.findRequiredViewAsType(source, R.id.cod_order_tab, "field 'abLayout'", SlidingTabLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.cod_order_viewpager, "field 'viewpager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.search_btm, "method 'onClick'");
    view2131299300 = view;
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
    CODOrderActivity target = this.target;
    // A second unbind throws instead of failing on null views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.abLayout = null;
    target.viewpager = null;

    view2131299300.setOnClickListener(null);
    view2131299300 = null;
  }
}
