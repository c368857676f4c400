/*
 * Wires SpokespersonActivity's annotated fields and click handler. The constructor finds each view
 * by id under a root view and assigns it to the activity field. For the four clickable views it
 * also attaches a debouncing listener that forwards to target.onClick. Those clickable views are
 * kept in their own fields so unbind can detach their listeners. Unbind then nulls every activity
 * field and the stored target, and it may run only once.
 */
package com.lc.shwhisky.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lc.shwhisky.R;

public class SpokespersonActivity_ViewBinding implements Unbinder {
  private SpokespersonActivity target;

  /**
   * Held only so unbind can remove the listener. The four fields match the four ids handled in the
   * activity's onClick.
   */
  private View sqdy1ClickView;
  private View distClickView;
  private View sqdy2ClickView;
  private View sqdy3ClickView;

  @UiThread
  public SpokespersonActivity_ViewBinding(SpokespersonActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content view must already
    // be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SpokespersonActivity_ViewBinding(final SpokespersonActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException when the id is absent or the view has
    // another type. The quoted field name appears in that message.
    target.mTitleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'mTitleName'", TextView.class);
    target.rulr = Utils.findRequiredViewAsType(source, R.id.spoke_person_rulr, "field 'rulr'", TextView.class);
    target.mSpokePersonRule1 = Utils.findRequiredViewAsType(source, R.id.spoke_person_rule1, "field 'mSpokePersonRule1'", LinearLayout.class);
    // Each clickable view is found untyped first, because that same view gets the listener. It is
    // then cast for the field.
    view = Utils.findRequiredView(source, R.id.spoke_person_sqdy1, "field 'mSpokePersonSqdy1' and method 'onClick'");
    target.mSpokePersonSqdy1 = Utils.castView(view, R.id.spoke_person_sqdy1, "field 'mSpokePersonSqdy1'", RelativeLayout.class);
    sqdy1ClickView = view;
    // DebouncingOnClickListener ignores a click that arrives while an earlier one is still being
    // debounced. Quick double taps therefore call onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mSpokePersonTitle2 = Utils.findRequiredViewAsType(source, R.id.spoke_person_title2, "field 'mSpokePersonTitle2'", LinearLayout.class);
    target.mSpokerule = Utils.findRequiredViewAsType(source, R.id.spoke_person_rule, "field 'mSpokerule'", LinearLayout.class);
    target.mSpokeNorule = Utils.findRequiredViewAsType(source, R.id.spoke_norule, "field 'mSpokeNorule'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.spoke_norule_dist, "field 'dist' and method 'onClick'");
    target.dist = Utils.castView(view, R.id.spoke_norule_dist, "field 'dist'", TextView.class);
    distClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mSpokePersonRule2 = Utils.findRequiredViewAsType(source, R.id.spoke_person_rule2, "field 'mSpokePersonRule2'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.spoke_person_sqdy2, "field 'mSpokePersonSqdy2' and method 'onClick'");
    target.mSpokePersonSqdy2 = Utils.castView(view, R.id.spoke_person_sqdy2, "field 'mSpokePersonSqdy2'", RelativeLayout.class);
    sqdy2ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mSpokePersonRule3 = Utils.findRequiredViewAsType(source, R.id.spoke_person_rule3, "field 'mSpokePersonRule3'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.spoke_person_sqdy3, "field 'mSpokePersonSqdy3' and method 'onClick'");
    target.mSpokePersonSqdy3 = Utils.castView(view, R.id.spoke_person_sqdy3, "field 'mSpokePersonSqdy3'", RelativeLayout.class);
    sqdy3ClickView = view;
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
    SpokespersonActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the field nulling marks this binder as spent.
    this.target = null;

    target.mTitleName = null;
    target.rulr = null;
    target.mSpokePersonRule1 = null;
    target.mSpokePersonSqdy1 = null;
    target.mSpokePersonTitle2 = null;
    target.mSpokerule = null;
    target.mSpokeNorule = null;
    target.dist = null;
    target.mSpokePersonRule2 = null;
    target.mSpokePersonSqdy2 = null;
    target.mSpokePersonRule3 = null;
    target.mSpokePersonSqdy3 = null;

    // Removing the listeners stops the views from forwarding clicks to the activity after unbind.
    sqdy1ClickView.setOnClickListener(null);
    sqdy1ClickView = null;
    distClickView.setOnClickListener(null);
    distClickView = null;
    sqdy2ClickView.setOnClickListener(null);
    sqdy2ClickView = null;
    sqdy3ClickView.setOnClickListener(null);
    sqdy3ClickView = null;
  }
}
