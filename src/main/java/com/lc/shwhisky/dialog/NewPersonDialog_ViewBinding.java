/*
 * Binds NewPersonDialog's close button, get button and background image. Debounced clicks on both
 * buttons go to target.onClick, which switches on view id. The binding is created by
 * ButterKnife.bind(this) in the dialog's constructor, and unbind reverses it.
 */
package com.lc.shwhisky.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lc.shwhisky.R;

public class NewPersonDialog_ViewBinding implements Unbinder {
  private NewPersonDialog target;

  private View view2131298600;
  private View view2131298601;

  @UiThread
  public NewPersonDialog_ViewBinding(NewPersonDialog target) {
    // Searches the dialog's decor view, so setContentView must have run first; NewPersonDialog
    // does this in its constructor.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewPersonDialog_ViewBinding(final NewPersonDialog target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.new_person_delete, "field 'mCancel' and method 'onClick'");
    target.mCancel = Utils.castView(view, R.id.new_person_delete, "field 'mCancel'", ImageView.class);
    view2131298600 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.new_person_get, "field 'mGet' and method 'onClick'");
    target.mGet = Utils.castView(view, R.id.new_person_get, "field 'mGet'", RelativeLayout.class);
    view2131298601 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // iv gets no listener; it is kept only for setBgImage to load into.
    target.iv = Utils.findRequiredViewAsType(source, R.id.iv, "field 'iv'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewPersonDialog target = this.target;
    // Only two listener views are stored, since iv was never given a listener; a second unbind
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCancel = null;
    target.mGet = null;
    target.iv = null;

    view2131298600.setOnClickListener(null);
    view2131298600 = null;
    view2131298601.setOnClickListener(null);
    view2131298601 = null;
  }
}
