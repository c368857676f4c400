/*
 * Binds LoginPswActivity's two rows and sends clicks on either of them to target.onClick. unbind
 * clears the fields and detaches both listeners, and it may run only once.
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

public class LoginPswActivity_ViewBinding implements Unbinder {
  private LoginPswActivity target;

  private View changePswClickView;
  private View forgetPswClickView;

  @UiThread
  public LoginPswActivity_ViewBinding(LoginPswActivity target) {
    // Uses the activity window's decor view as the root when no source view is given.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginPswActivity_ViewBinding(final LoginPswActivity target, View source) {
    this.target = target;

    View view;
    // Both rows are found by id, cast to RelativeLayout, remembered for unbind and given a
    // debouncing listener. A missing id or a wrong type throws here.
    view = Utils.findRequiredView(source, R.id.change_psw, "field 'mChangePsw' and method 'onClick'");
    target.mChangePsw = Utils.castView(view, R.id.change_psw, "field 'mChangePsw'", RelativeLayout.class);
    changePswClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed through unchanged, and onClick switches on its id.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.forget_psw, "field 'mForgetPsw' and method 'onClick'");
    target.mForgetPsw = Utils.castView(view, R.id.forget_psw, "field 'mForgetPsw'", RelativeLayout.class);
    forgetPswClickView = view;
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
    LoginPswActivity target = this.target;
    // A second call throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mChangePsw = null;
    target.mForgetPsw = null;

    // Detaching the listeners releases the anonymous classes that captured target.
    changePswClickView.setOnClickListener(null);
    changePswClickView = null;
    forgetPswClickView.setOnClickListener(null);
    forgetPswClickView = null;
  }
}
