/*
 * Wires the share dialog's three views to MineShareDialog. Each view is looked up in the dialog's
 * view tree, stored on a target field and given a debounced click listener that calls
 * target.onViewClicked, so that one method tells the friend, circle and close buttons apart by
 * view id. The views are also kept here so that a single unbind can detach their listeners and
 * clear the target's fields.
 */
package com.lc.shwhisky.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lc.shwhisky.R;

/**
 * 我的分享
 */
public class MineShareDialog_ViewBinding implements Unbinder {
  private MineShareDialog target;

  private View view2131297540;
  private View view2131297539;
  private View view2131297858;

  @UiThread
  public MineShareDialog_ViewBinding(MineShareDialog target) {
    // The one-argument form searches the dialog's window decor view, so the dialog's content must
    // already be set when it runs, or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MineShareDialog_ViewBinding(final MineShareDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException naming this field and method if the layout
    // lacks the id; castView does the same if the view is not a LinearLayout.
    view = Utils.findRequiredView(source, R.id.good_dis_share_friend, "field 'goodDisShareFriend' and method 'onViewClicked'");
    target.goodDisShareFriend = Utils.castView(view, R.id.good_dis_share_friend, "field 'goodDisShareFriend'", LinearLayout.class);
    view2131297540 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.good_dis_share_circle, "field 'goodDisShareCircle' and method 'onViewClicked'");
    target.goodDisShareCircle = Utils.castView(view, R.id.good_dis_share_circle, "field 'goodDisShareCircle'", LinearLayout.class);
    view2131297539 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_close, "field 'imgClose' and method 'onViewClicked'");
    target.imgClose = Utils.castView(view, R.id.img_close, "field 'imgClose'", ImageView.class);
    view2131297858 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MineShareDialog target = this.target;
    // Clearing target first makes a repeat unbind throw rather than touch the nulled views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.goodDisShareFriend = null;
    target.goodDisShareCircle = null;
    target.imgClose = null;

    view2131297540.setOnClickListener(null);
    view2131297540 = null;
    view2131297539.setOnClickListener(null);
    view2131297539 = null;
    view2131297858.setOnClickListener(null);
    view2131297858 = null;
  }
}
