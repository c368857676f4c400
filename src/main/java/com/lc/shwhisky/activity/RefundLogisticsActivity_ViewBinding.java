/*
 * Wires RefundLogisticsActivity's form views to its fields and routes six of them to one click
 * handler. The constructor looks up each view by id in the given root, stores it in the activity,
 * and gives the clickable ones a debouncing listener that calls target.onClick. unbind reverses
 * this: it nulls every activity field, then detaches each listener through the references kept
 * here, and refuses a second call. The constructor must run once before unbind, and unbind at most
 * once.
 */
package com.lc.shwhisky.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lc.shwhisky.R;

public class RefundLogisticsActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind, and a null value marks the bindings as already cleared, which unbind checks
   * first.
   */
  private RefundLogisticsActivity target;

  /**
   * Each of these six fields keeps a view that got a click listener, so unbind can still detach it
   * after the activity's own field has been nulled.
   */
  private View view7f080275;

  private View view7f080278;

  private View view7f08027d;

  private View view7f08027a;

  private View view7f080272;

  private View view7f080277;

  @UiThread
  public RefundLogisticsActivity_ViewBinding(RefundLogisticsActivity target) {
    // Binds against the window's decor view, so the content view must already be set or every
    // required lookup below fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RefundLogisticsActivity_ViewBinding(final RefundLogisticsActivity target, View source) {
    this.target = target;

    View view;
    // Required lookup: a missing view, or one of another type, throws with the quoted field name
    // in the message, so layout and field types must match.
    target.refundTypeLayout = Utils.findRequiredViewAsType(source, R.id.refund_type_layout, "field 'refundTypeLayout'", RelativeLayout.class);
    // Found as a plain View first because the same reference is cast into the activity's field and
    // also kept for removing the listener later.
    view = Utils.findRequiredView(source, R.id.refund_logis_kdzsj, "field 'refundKdzsj' and method 'onClick'");
    target.refundKdzsj = Utils.castView(view, R.id.refund_logis_kdzsj, "field 'refundKdzsj'", TextView.class);
    view7f080275 = view;
    // The debouncing listener drops a click that arrives before the previous one has been handled,
    // then forwards to the activity's single onClick, which must tell the six views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.refund_logis_sh, "field 'refundSh' and method 'onClick'");
    target.refundSh = Utils.castView(view, R.id.refund_logis_sh, "field 'refundSh'", TextView.class);
    view7f080278 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.refund_logis_company, "field 'mRefundLogisCompany' and method 'onClick'");
    target.mRefundLogisCompany = Utils.castView(view, R.id.refund_logis_company, "field 'mRefundLogisCompany'", RelativeLayout.class);
    view7f08027d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Bound without a listener, so unbind only nulls it and has nothing to detach.
    target.refundLogisLogisbg = Utils.findRequiredViewAsType(source, R.id.refund_logis_logisbg, "field 'refundLogisLogisbg'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.refund_logis_shmd, "field 'logisShmd' and method 'onClick'");
    target.logisShmd = Utils.castView(view, R.id.refund_logis_shmd, "field 'logisShmd'", RelativeLayout.class);
    view7f08027a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mRefundLogisEdlogic = Utils.findRequiredViewAsType(source, R.id.refund_logis_edlogic, "field 'mRefundLogisEdlogic'", EditText.class);
    view = Utils.findRequiredView(source, R.id.refund_logis_sys, "field 'mRefundLogisSys' and method 'onClick'");
    target.mRefundLogisSys = Utils.castView(view, R.id.refund_logis_sys, "field 'mRefundLogisSys'", ImageView.class);
    view7f080272 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mRefundLogisPhone = Utils.findRequiredViewAsType(source, R.id.refund_logis_phone, "field 'mRefundLogisPhone'", EditText.class);
    target.mRefundLogisReason = Utils.findRequiredViewAsType(source, R.id.refund_logis_reason, "field 'mRefundLogisReason'", EditText.class);
    view = Utils.findRequiredView(source, R.id.refund_logis_commit, "field 'mRefundLogisCommit' and method 'onClick'");
    target.mRefundLogisCommit = Utils.castView(view, R.id.refund_logis_commit, "field 'mRefundLogisCommit'", TextView.class);
    view7f080277 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The list is bound as a plain RecyclerView with no listener; its adapter is left to the
    // activity.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.refund_logis_rec, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RefundLogisticsActivity target = this.target;
    // A second unbind throws instead of passing silently, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refundTypeLayout = null;
    target.refundKdzsj = null;
    target.refundSh = null;
    target.mRefundLogisCompany = null;
    target.refundLogisLogisbg = null;
    target.logisShmd = null;
    target.mRefundLogisEdlogic = null;
    target.mRefundLogisSys = null;
    target.mRefundLogisPhone = null;
    target.mRefundLogisReason = null;
    target.mRefundLogisCommit = null;
    target.recyclerView = null;

    // Listeners are removed so the views no longer hold the anonymous listeners, each of which
    // refers to the activity.
    view7f080275.setOnClickListener(null);
    view7f080275 = null;
    view7f080278.setOnClickListener(null);
    view7f080278 = null;
    view7f08027d.setOnClickListener(null);
    view7f08027d = null;
    view7f08027a.setOnClickListener(null);
    view7f08027a = null;
    view7f080272.setOnClickListener(null);
    view7f080272 = null;
    view7f080277.setOnClickListener(null);
    view7f080277 = null;
  }
}
