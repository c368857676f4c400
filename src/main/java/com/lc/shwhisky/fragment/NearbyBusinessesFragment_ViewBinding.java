/*
 * Binds the views of a nearby-businesses layout onto the fields of a NearbyBusinessesFragment, and
 * sends clicks on four of them to that fragment's onClick. The constructor looks up each required
 * view in the given root and casts it to the field's type. It also keeps the four clickable views
 * here, so that unbind can remove their listeners later. unbind may run only once, and a second
 * call throws.
 */
package com.lc.shwhisky.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lc.shwhisky.R;

public class NearbyBusinessesFragment_ViewBinding implements Unbinder {
  private NearbyBusinessesFragment target;

  /**
   * The four clickable views are held here as well as on the target, because unbind nulls the
   * target's fields first and still needs these views to detach their listeners.
   */
  private View fjmdRlSysView;
  private View fjmdRlSearchView;
  private View fjmdRightResetView;
  private View fjmdRightConfirmView;

  @UiThread
  public NearbyBusinessesFragment_ViewBinding(final NearbyBusinessesFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if source has no view with this id; the description string only ends
    // up in that error message.
    view = Utils.findRequiredView(source, R.id.fjmd_rl_sys, "field 'mFjmdRlSys' and method 'onClick'");
    target.mFjmdRlSys = Utils.castView(view, R.id.fjmd_rl_sys, "field 'mFjmdRlSys'", RelativeLayout.class);
    fjmdRlSysView = view;
    // DebouncingOnClickListener drops a click that arrives before the previous one has finished
    // dispatching, so a rapid double tap reaches target.onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All four listeners hand the clicked view to the same onClick, which has to tell them
        // apart by view id.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fjmd_rl_search, "field 'mFjmdRlSearch' and method 'onClick'");
    target.mFjmdRlSearch = Utils.castView(view, R.id.fjmd_rl_search, "field 'mFjmdRlSearch'", RelativeLayout.class);
    fjmdRlSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These three views get no listener, so no reference to them is kept for unbind.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.fjmd_rec_rec, "field 'recyclerView'", RecyclerView.class);
    target.rightRecyclerView = Utils.findRequiredViewAsType(source, R.id.fjmd_right_rl, "field 'rightRecyclerView'", RecyclerView.class);
    target.rightView = Utils.findRequiredViewAsType(source, R.id.fjmd_resault_right, "field 'rightView'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.fjmd_right_reset, "field 'reset' and method 'onClick'");
    target.reset = Utils.castView(view, R.id.fjmd_right_reset, "field 'reset'", TextView.class);
    fjmdRightResetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fjmd_right_confirm, "field 'confirm' and method 'onClick'");
    target.confirm = Utils.castView(view, R.id.fjmd_right_confirm, "field 'confirm'", TextView.class);
    fjmdRightConfirmView = view;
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
    NearbyBusinessesFragment target = this.target;
    // A null target means unbind already ran; throwing makes a second unbind fail loudly instead
    // of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mFjmdRlSys = null;
    target.mFjmdRlSearch = null;
    target.recyclerView = null;
    target.rightRecyclerView = null;
    target.rightView = null;
    target.reset = null;
    target.confirm = null;

    // Removing each listener drops the anonymous class's reference to the fragment, which the view
    // would otherwise keep reachable.
    fjmdRlSysView.setOnClickListener(null);
    fjmdRlSysView = null;
    fjmdRlSearchView.setOnClickListener(null);
    fjmdRlSearchView = null;
    fjmdRightResetView.setOnClickListener(null);
    fjmdRightResetView = null;
    fjmdRightConfirmView.setOnClickListener(null);
    fjmdRightConfirmView = null;
  }
}
