/*
 * Finds each view EndorsementActivity needs under a root view and stores it in the activity's
 * fields. The sex row and the endorse button are wired to the activity's onClick through
 * debouncing listeners. unbind reverses this by nulling every field and removing both listeners,
 * and it may be called only once.
 */
package com.lc.shwhisky.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.lc.shwhisky.R;

/**
 * Binds the views of EndorsementActivity by id and routes their clicks to its click method.
 */
public class EndorsementActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null in unbind and serves as the marker that the bindings are gone.
   */
  private EndorsementActivity target;

  /**
   * Kept so unbind can remove the click listeners from these two views.
   */
  private View viewEndorsementSex;
  private View viewEndorsementEndorse;

  @UiThread
  public EndorsementActivity_ViewBinding(EndorsementActivity target) {
    // Uses the activity window's decor view as the root, so every id in the layout can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EndorsementActivity_ViewBinding(final EndorsementActivity target, View source) {
    this.target = target;

    View view;
    // The quoted text names the field in the error raised when the id is missing or the view has
    // another type.
    target.mTitleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'mTitleName'", TextView.class);
    target.namebg = Utils.findRequiredViewAsType(source, R.id.endorsement_name_bg, "field 'namebg'", RelativeLayout.class);
    target.mEndorsementName = Utils.findRequiredViewAsType(source, R.id.endorsement_name, "field 'mEndorsementName'", EditText.class);
    target.phonebg = Utils.findRequiredViewAsType(source, R.id.endorsement_phone_bg, "field 'phonebg'", RelativeLayout.class);
    target.mEndorsementPhone = Utils.findRequiredViewAsType(source, R.id.endorsement_phone, "field 'mEndorsementPhone'", EditText.class);
    target.addressbg = Utils.findRequiredViewAsType(source, R.id.endorsement_address_bg, "field 'addressbg'", RelativeLayout.class);
    target.mEndorsementAddress = Utils.findRequiredViewAsType(source, R.id.endorsement_address, "field 'mEndorsementAddress'", EditText.class);
    target.idcardbg = Utils.findRequiredViewAsType(source, R.id.endorsement_idcard, "field 'idcardbg'", RelativeLayout.class);
    target.idcard = Utils.findRequiredViewAsType(source, R.id.endorsement_aidcard, "field 'idcard'", EditText.class);
    target.wechatbg = Utils.findRequiredViewAsType(source, R.id.endorsement_wechat_bg, "field 'wechatbg'", RelativeLayout.class);
    target.mEndorsementWechat = Utils.findRequiredViewAsType(source, R.id.endorsement_wechat, "field 'mEndorsementWechat'", EditText.class);
    // The clickable views are looked up once as plain Views, then cast for the field, so the
    // stored view is the one that gets the listener.
    view = Utils.findRequiredView(source, R.id.endorsement_sex, "field 'mEndorsementSex' and method 'onClick'");
    target.mEndorsementSex = Utils.castView(view, R.id.endorsement_sex, "field 'mEndorsementSex'", RelativeLayout.class);
    viewEndorsementSex = view;
    // DebouncingOnClickListener ignores a rapid second click, so onClick is not run twice by a
    // double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.endorsement_endorse, "field 'mEndorsementEndorse' and method 'onClick'");
    target.mEndorsementEndorse = Utils.castView(view, R.id.endorsement_endorse, "field 'mEndorsementEndorse'", TextView.class);
    viewEndorsementEndorse = view;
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
    EndorsementActivity target = this.target;
    // A second unbind call fails here instead of clearing things twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleName = null;
    target.namebg = null;
    target.mEndorsementName = null;
    target.phonebg = null;
    target.mEndorsementPhone = null;
    target.mEndorsementSex = null;
    target.addressbg = null;
    target.mEndorsementAddress = null;
    target.idcardbg = null;
    target.idcard = null;
    target.wechatbg = null;
    target.mEndorsementWechat = null;
    target.mEndorsementEndorse = null;

    // Removing the listeners stops these views from holding on to the activity through the
    // anonymous classes.
    viewEndorsementSex.setOnClickListener(null);
    viewEndorsementSex = null;
    viewEndorsementEndorse.setOnClickListener(null);
    viewEndorsementEndorse = null;
  }
}
