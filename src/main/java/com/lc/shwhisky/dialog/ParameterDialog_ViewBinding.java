/*
 * Binds a ParameterDialog's views for ButterKnife. The constructor finds the recycler and the
 * complete button in a root view, stores them in the dialog's fields and sends clicks on the
 * button to the dialog's onClick. The one-argument constructor uses the dialog window's decor view
 * as the root, so the dialog's content view must be set before binding. unbind clears every field
 * and detaches the click listener.
 */
package com.lc.shwhisky.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lc.shwhisky.R;

public class ParameterDialog_ViewBinding implements Unbinder {
  private ParameterDialog target;

  /**
   * Keeps the clickable view so that unbind can still detach its listener after the dialog's own
   * field has been nulled.
   */
  private View view2131297564;

  @UiThread
  public ParameterDialog_ViewBinding(ParameterDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ParameterDialog_ViewBinding(final ParameterDialog target, View source) {
    this.target = target;

    View view;
    target.mRec = Utils.findRequiredViewAsType(source, R.id.good_parameter_rec, "field 'mRec'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.good_parameter_complete, "field 'mComplete' and method 'onClick'");
    target.mComplete = Utils.castView(view, R.id.good_parameter_complete, "field 'mComplete'", TextView.class);
    view2131297564 = view;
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
    ParameterDialog target = this.target;
    // A second unbind fails here, before any field or listener is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRec = null;
    target.mComplete = null;

    view2131297564.setOnClickListener(null);
    view2131297564 = null;
  }
}
