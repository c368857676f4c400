/*
 * Wires WriteverActivity's five annotated fields to their views and routes clicks on three of them
 * to target.onClick. The constructor looks up each view by id, casts it to the field's type and
 * stores it in the activity. The three clickable views are also kept in fields. unbind later
 * clears every field and detaches those click listeners, and it may run only once.
 */
package com.lc.shwhisky.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lc.shwhisky.R;
import com.zcx.helper.view.AppGetVerification;

public class WriteverActivity_ViewBinding implements Unbinder {
  private WriteverActivity target;

  private View view2131300103;

  private View view2131300104;

  private View view2131300101;

  @UiThread
  public WriteverActivity_ViewBinding(WriteverActivity target) {
    // With no explicit root, the window's decor view is searched, so every id in the activity
    // layout can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WriteverActivity_ViewBinding(final WriteverActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup fails immediately if the id is missing from the layout or the view has the
    // wrong type, rather than leaving the field null.
    target.mWriteverPhone = Utils.findRequiredViewAsType(source, R.id.writever_phone, "field 'mWriteverPhone'", TextView.class);
    target.mWriteverEdMa = Utils.findRequiredViewAsType(source, R.id.writever_ed_ma, "field 'mWriteverEdMa'", EditText.class);
    view = Utils.findRequiredView(source, R.id.writever_get_verification, "field 'mWriteverGetVerification' and method 'onClick'");
    target.mWriteverGetVerification = Utils.castView(view, R.id.writever_get_verification, "field 'mWriteverGetVerification'", AppGetVerification.class);
    // The clickable view is kept here only so unbind can remove its listener later.
    view2131300103 = view;
    // The debouncing listener drops a click that arrives while a previous click is still pending,
    // so a fast double tap calls onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.writever_next, "field 'mWriteverNext' and method 'onClick'");
    target.mWriteverNext = Utils.castView(view, R.id.writever_next, "field 'mWriteverNext'", LinearLayout.class);
    view2131300104 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.writever_connect_kf, "field 'mWriteverConnectKf' and method 'onClick'");
    target.mWriteverConnectKf = Utils.castView(view, R.id.writever_connect_kf, "field 'mWriteverConnectKf'", TextView.class);
    view2131300101 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    WriteverActivity target = this.target;
    // A second unbind call throws, because target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWriteverPhone = null;
    target.mWriteverEdMa = null;
    target.mWriteverGetVerification = null;
    target.mWriteverNext = null;
    target.mWriteverConnectKf = null;

    // Removing the listeners stops the views from keeping the activity reachable through the
    // anonymous listeners after unbinding.
    view2131300103.setOnClickListener(null);
    view2131300103 = null;
    view2131300104.setOnClickListener(null);
    view2131300104 = null;
    view2131300101.setOnClickListener(null);
    view2131300101 = null;
  }
}
