/*
 * Connects StoreAMapActivity's annotated fields to views found by id under a root view, and routes
 * clicks on the map button to onViewClicked. unbind nulls those fields and detaches the listener
 * so the views stop referring to the activity.
 */
package com.lc.shwhisky.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;
import com.lc.shwhisky.R;

public class StoreAMapActivity_ViewBinding implements Unbinder {
  private StoreAMapActivity target;

  private View mapBtnView;

  @UiThread
  public StoreAMapActivity_ViewBinding(StoreAMapActivity target) {
    // Uses the window's decor view as the root, so the content view must already be set;
    // StoreAMapActivity binds right after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StoreAMapActivity_ViewBinding(final StoreAMapActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing or the view has the wrong type, and the
    // quoted text names the field in that error.
    target.mapView = Utils.findRequiredViewAsType(source, R.id.mapView, "field 'mapView'", MapView.class);
    target.shopNameTv = Utils.findRequiredViewAsType(source, R.id.map_shop_name_tv, "field 'shopNameTv'", TextView.class);
    target.addressTv = Utils.findRequiredViewAsType(source, R.id.map_address_tv, "field 'addressTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.map_btn, "field 'mapBtn' and method 'onViewClicked'");
    target.mapBtn = Utils.castView(view, R.id.map_btn, "field 'mapBtn'", TextView.class);
    mapBtnView = view;
    // The debouncing listener ignores rapid repeat taps, so one burst of clicks launches
    // navigation only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    StoreAMapActivity target = this.target;
    // unbind may run only once; a second call throws because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mapView = null;
    target.shopNameTv = null;
    target.addressTv = null;
    target.mapBtn = null;

    // Removing the listener drops the anonymous class's hold on the cleared activity.
    mapBtnView.setOnClickListener(null);
    mapBtnView = null;
  }
}
