/*
 * Binds the order detail's title, list, refresh layout and delete label to the activity's fields,
 * routes a debounced click on the delete label to onClick, and clears everything in unbind.
 */
package com.lc.shwhisky.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lc.shwhisky.R;
import com.lc.shwhisky.view.MyRecyclerview;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class InstructionsOrderDetailsActivity_ViewBinding implements Unbinder {
  private InstructionsOrderDetailsActivity target;

  /**
   * The delete label is kept here so that unbind can remove its listener after the activity's
   * field has been nulled.
   */
  private View scddClickView;

  @UiThread
  public InstructionsOrderDetailsActivity_ViewBinding(InstructionsOrderDetailsActivity target) {
    // The window's decor view is the root in which every view is looked up.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InstructionsOrderDetailsActivity_ViewBinding(final InstructionsOrderDetailsActivity target,
      View source) {
    this.target = target;

    View view;
    target.mTitleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'mTitleName'", TextView.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.instruction_details_rec, "field 'recyclerview'", MyRecyclerview.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.instruction_details_refreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    // findRequiredView is used here instead of the typed lookup because the same view also
    // receives the click listener.
    view = Utils.findRequiredView(source, R.id.instruction_details_scdd, "field 'scdd' and method 'onClick'");
    target.scdd = Utils.castView(view, R.id.instruction_details_scdd, "field 'scdd'", TextView.class);
    scddClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // onClick takes no argument, so the clicked view is not passed on.
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    InstructionsOrderDetailsActivity target = this.target;
    // A second unbind throws, because the target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleName = null;
    target.recyclerview = null;
    target.smartRefreshLayout = null;
    target.scdd = null;

    // Removing the listener keeps the view from holding the activity after unbinding.
    scddClickView.setOnClickListener(null);
    scddClickView = null;
  }
}
