/*
 * Binds NewMessageKFDialogFragment's layout. tvPhone and tvWechat are only looked up and stored,
 * while tv_fuzi, tv_cancle and comit each get a debounced click listener that calls
 * target.onViewClicked. comit has no target field, so its view is held only here, for unbind. The
 * fragment creates this binding through ButterKnife.bind in onCreateDialog and releases it in
 * onDestroyView.
 */
package com.lc.shwhisky.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lc.shwhisky.R;

/**
 * 联系客服
 */
public class NewMessageKFDialogFragment_ViewBinding implements Unbinder {
  private NewMessageKFDialogFragment target;

  private View view2131299823;
  private View view2131299766;
  private View view2131296909;

  @UiThread
  public NewMessageKFDialogFragment_ViewBinding(final NewMessageKFDialogFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if tv_phone is missing or is not a TextView, so a layout
    // change fails at bind time rather than at the first setText.
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_fuzi, "field 'tvFuZi' and method 'onViewClicked'");
    target.tvFuZi = Utils.castView(view, R.id.tv_fuzi, "field 'tvFuZi'", TextView.class);
    view2131299823 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvWechat = Utils.findRequiredViewAsType(source, R.id.tv_wechat, "field 'tvWechat'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_cancle, "field 'tvCancle' and method 'onViewClicked'");
    target.tvCancle = Utils.castView(view, R.id.tv_cancle, "field 'tvCancle'", TextView.class);
    view2131299766 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.comit, "method 'onViewClicked'");
    view2131296909 = view;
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
    NewMessageKFDialogFragment target = this.target;
    // unbind may run once. It nulls the four fields, which is what getData's reply checks before
    // writing, and it detaches all three listeners.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPhone = null;
    target.tvFuZi = null;
    target.tvWechat = null;
    target.tvCancle = null;

    view2131299823.setOnClickListener(null);
    view2131299823 = null;
    view2131299766.setOnClickListener(null);
    view2131299766 = null;
    view2131296909.setOnClickListener(null);
    view2131296909 = null;
  }
}
