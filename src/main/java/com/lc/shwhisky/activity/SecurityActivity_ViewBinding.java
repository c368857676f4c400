/*
 * Connects SecurityActivity to its layout. It finds each of the four security rows by id, stores
 * the row in the matching activity field and attaches a click listener that forwards to the
 * activity's onClick. The same views are also kept in this object's own fields, so unbind can
 * detach the listeners as well as clear the activity's fields. unbind may run only once.
 */
package com.lc.shwhisky.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lc.shwhisky.R;

public class SecurityActivity_ViewBinding implements Unbinder {
  private SecurityActivity target;

  /**
   * Login password row, kept so unbind can remove its listener; the next three fields do the same
   * for the phone, payment password and cancellation rows.
   */
  private View view2131299354;

  private View view2131299356;

  private View view2131299355;

  private View view2131299353;

  @UiThread
  public SecurityActivity_ViewBinding(SecurityActivity target) {
    // Binds against the window's decor view, so the content view must already be set when this is
    // constructed.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SecurityActivity_ViewBinding(final SecurityActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, and the description names both the field and
    // the method that needed the view.
    view = Utils.findRequiredView(source, R.id.security_login_psw, "field 'mSecurityLoginPsw' and method 'onClick'");
    target.mSecurityLoginPsw = Utils.castView(view, R.id.security_login_psw, "field 'mSecurityLoginPsw'", RelativeLayout.class);
    view2131299354 = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks before forwarding the tapped view
    // to onClick, where its id selects the action.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.security_phone, "field 'mSecurityPhone' and method 'onClick'");
    target.mSecurityPhone = Utils.castView(view, R.id.security_phone, "field 'mSecurityPhone'", RelativeLayout.class);
    view2131299356 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.security_paypsw, "field 'mSecurityPaypsw' and method 'onClick'");
    target.mSecurityPaypsw = Utils.castView(view, R.id.security_paypsw, "field 'mSecurityPaypsw'", RelativeLayout.class);
    view2131299355 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.security_cancellation, "field 'mSecurityCancellation' and method 'onClick'");
    target.mSecurityCancellation = Utils.castView(view, R.id.security_cancellation, "field 'mSecurityCancellation'", RelativeLayout.class);
    view2131299353 = view;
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
    SecurityActivity target = this.target;
    // A second call throws instead of passing silently, because the first call sets target to
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSecurityLoginPsw = null;
    target.mSecurityPhone = null;
    target.mSecurityPaypsw = null;
    target.mSecurityCancellation = null;

    // Each listener is removed before its reference is dropped, so the row views stop calling back
    // into the activity.
    view2131299354.setOnClickListener(null);
    view2131299354 = null;
    view2131299356.setOnClickListener(null);
    view2131299356 = null;
    view2131299355.setOnClickListener(null);
    view2131299355 = null;
    view2131299353.setOnClickListener(null);
    view2131299353 = null;
  }
}
