/*
 * Finds the four views ForgetPsw3Activity needs under a root view, assigns them to its fields and
 * routes clicks on the complete button to its onClick. unbind reverses all of this and may run
 * only once.
 */
package com.lc.shwhisky.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lc.shwhisky.R;
import com.lc.shwhisky.view.MyPassWord;
import com.lc.shwhisky.view.VisibleView;

public class ForgetPsw3Activity_ViewBinding implements Unbinder {
  private ForgetPsw3Activity target;

  private View view2131297410;

  @UiThread
  public ForgetPsw3Activity_ViewBinding(ForgetPsw3Activity target) {
    // When only the activity is given, its window's decor view is the root searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ForgetPsw3Activity_ViewBinding(final ForgetPsw3Activity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has the wrong type; the quoted text
    // names the field in that error.
    target.mForget3EdMa = Utils.findRequiredViewAsType(source, R.id.forget3_ed_ma, "field 'mForget3EdMa'", MyPassWord.class);
    target.mForget3Visible = Utils.findRequiredViewAsType(source, R.id.forget3_visible, "field 'mForget3Visible'", VisibleView.class);
    view = Utils.findRequiredView(source, R.id.forget3_complete, "field 'mForget3Complete' and method 'onClick'");
    target.mForget3Complete = Utils.castView(view, R.id.forget3_complete, "field 'mForget3Complete'", LinearLayout.class);
    // Kept so unbind can remove the listener again.
    view2131297410 = view;
    // The debouncing listener drops a repeat click that arrives before the previous one has
    // finished being handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.mTvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'mTvNumber'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ForgetPsw3Activity target = this.target;
    // Clearing target first makes a second unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mForget3EdMa = null;
    target.mForget3Visible = null;
    target.mForget3Complete = null;
    target.mTvNumber = null;

    // Removing the listener stops the button from keeping a reference back to the activity.
    view2131297410.setOnClickListener(null);
    view2131297410 = null;
  }
}
