/*
 * Connects MyEvaluateActivity's annotated fields to views found under a source view. Taps on the
 * evaluate_my_xpl view are forwarded to the activity's onClick through a debouncing listener.
 * unbind reverses this once: it clears the fields and the listener, and a second call fails.
 */
package com.lc.shwhisky.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lc.shwhisky.R;
import com.lc.shwhisky.view.MyRecyclerview;
import com.lc.shwhisky.view.OrderFiveTabBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MyEvaluateActivity_ViewBinding implements Unbinder {
  private MyEvaluateActivity target;

  private View view2131297319;

  @UiThread
  public MyEvaluateActivity_ViewBinding(MyEvaluateActivity target) {
    // Without an explicit source, views are looked up in the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyEvaluateActivity_ViewBinding(final MyEvaluateActivity target, View source) {
    this.target = target;

    View view;
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.evaluate_my_rec, "field 'recyclerview'", MyRecyclerview.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.evaluate_my_refreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.orderFiveTabBar = Utils.findRequiredViewAsType(source, R.id.evaluate_my_tab, "field 'orderFiveTabBar'", OrderFiveTabBar.class);
    // This view is fetched once, cast for the field, and kept so unbind can detach its listener.
    view = Utils.findRequiredView(source, R.id.evaluate_my_xpl, "field 'mEvaluateMyXpl' and method 'onClick'");
    target.mEvaluateMyXpl = Utils.castView(view, R.id.evaluate_my_xpl, "field 'mEvaluateMyXpl'", TextView.class);
    view2131297319 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyEvaluateActivity target = this.target;
    // A null target means unbind already ran, so a second call throws instead of touching cleared
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerview = null;
    target.smartRefreshLayout = null;
    target.orderFiveTabBar = null;
    target.mEvaluateMyXpl = null;

    view2131297319.setOnClickListener(null);
    view2131297319 = null;
  }
}
