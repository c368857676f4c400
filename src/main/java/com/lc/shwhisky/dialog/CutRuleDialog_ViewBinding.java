/*
 * Binds CutRuleDialog's close icon and forwards its debounced taps to the no-argument onClick;
 * unbind removes both again.
 */
package com.lc.shwhisky.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lc.shwhisky.R;

public class CutRuleDialog_ViewBinding implements Unbinder {
  private CutRuleDialog target;

  private View deleteView;

  @UiThread
  public CutRuleDialog_ViewBinding(CutRuleDialog target) {
    // Searches the dialog window's decor view, which holds the layout set by setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CutRuleDialog_ViewBinding(final CutRuleDialog target, View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException if the layout lacks kjgz_delete or that view is not an
    // ImageView.
    view = Utils.findRequiredView(source, R.id.kjgz_delete, "field 'mKjgzDelete' and method 'onClick'");
    target.mKjgzDelete = Utils.castView(view, R.id.kjgz_delete, "field 'mKjgzDelete'", ImageView.class);
    deleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is dropped because the target's handler takes no parameter.
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CutRuleDialog target = this.target;
    // Rejects a second unbind, since target was cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mKjgzDelete = null;

    deleteView.setOnClickListener(null);
    deleteView = null;
  }
}
