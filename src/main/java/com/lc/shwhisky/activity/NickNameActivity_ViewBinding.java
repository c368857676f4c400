/*
 * Connects NickNameActivity to its layout. The constructor finds the name EditText, the clear
 * ImageView and the save TextView under a root view and stores them in the activity's fields. It
 * routes clicks on the clear and save views to the activity's single onClick through debouncing
 * listeners. The two View fields keep those clickable views so unbind can later detach their
 * listeners.
 */
package com.lc.shwhisky.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lc.shwhisky.R;

public class NickNameActivity_ViewBinding implements Unbinder {
  private NickNameActivity target;

  private View view2131297198;

  private View view2131297200;

  @UiThread
  public NickNameActivity_ViewBinding(NickNameActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NickNameActivity_ViewBinding(final NickNameActivity target, View source) {
    this.target = target;

    View view;
    target.mEditNicknameName = Utils.findRequiredViewAsType(source, R.id.edit_nickname_name, "field 'mEditNicknameName'", EditText.class);
    // Fetched as a plain View first, so one object can be cast into the field and also kept for
    // listener removal; a missing id makes the lookup throw with this description.
    view = Utils.findRequiredView(source, R.id.edit_nickname_clear, "field 'mEditNicknameClear' and method 'onClick'");
    target.mEditNicknameClear = Utils.castView(view, R.id.edit_nickname_clear, "field 'mEditNicknameClear'", ImageView.class);
    view2131297198 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.edit_nickname_save, "field 'mEditNicknameSave' and method 'onClick'");
    target.mEditNicknameSave = Utils.castView(view, R.id.edit_nickname_save, "field 'mEditNicknameSave'", TextView.class);
    view2131297200 = view;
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
    NickNameActivity target = this.target;
    // Only one unbind is allowed; a second call fails here instead of touching views that are
    // already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEditNicknameName = null;
    target.mEditNicknameClear = null;
    target.mEditNicknameSave = null;

    // Detaching the listeners stops the views from calling into the activity after unbinding.
    view2131297198.setOnClickListener(null);
    view2131297198 = null;
    view2131297200.setOnClickListener(null);
    view2131297200 = null;
  }
}
