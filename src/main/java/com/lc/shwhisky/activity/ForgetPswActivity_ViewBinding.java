/*
 * Binds the ForgetPswActivity layout to the activity's fields. The constructor looks up each
 * required view by id, casts it to the field's declared type and stores it on the activity. For
 * the five clickable views it also keeps its own reference and installs a listener that forwards
 * to the activity's single onClick. unbind reverses this by nulling every activity field and
 * detaching each listener, and it can succeed only once per binding. Lookups start from the root
 * passed in, so the activity's content view must already be set.
 */
package com.lc.shwhisky.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lc.shwhisky.R;
import com.zcx.helper.view.AppGetVerification;

public class ForgetPswActivity_ViewBinding implements Unbinder {
  private ForgetPswActivity target;

  /**
   * Held only so unbind can detach the listener; the activity field holds the same view instance
   * cast to its type.
   */
  private View forgetpswNextView;

  private View loginPhoneGetverView;

  private View tvUncodeView;

  private View phoneClearView;

  private View codeClearView;

  /**
   * Uses the window's decor view as the lookup root, so every id below is searched in the whole
   * window, title bar included.
   */
  @UiThread
  public ForgetPswActivity_ViewBinding(ForgetPswActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ForgetPswActivity_ViewBinding(final ForgetPswActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws, with the quoted description in the message, if the id is
    // missing or the view has another type. A layout change that drops or retypes a view therefore
    // fails here at bind time.
    target.mForgetpswEdPhone = Utils.findRequiredViewAsType(source, R.id.forgetpsw_ed_phone, "field 'mForgetpswEdPhone'", EditText.class);
    // Clickable views are fetched untyped first and then cast, so one View instance both fills the
    // field and carries the listener.
    view = Utils.findRequiredView(source, R.id.forgetpsw_next, "field 'mForgetpswNext' and method 'onClick'");
    target.mForgetpswNext = Utils.castView(view, R.id.forgetpsw_next, "field 'mForgetpswNext'", LinearLayout.class);
    forgetpswNextView = view;
    // ButterKnife's DebouncingOnClickListener drops rapid repeat taps, so a quick double tap
    // reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.titleParent = Utils.findRequiredViewAsType(source, R.id.title_parent, "field 'titleParent'", RelativeLayout.class);
    target.titleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", TextView.class);
    target.rlTitleRoot = Utils.findRequiredViewAsType(source, R.id.rl_title_root, "field 'rlTitleRoot'", RelativeLayout.class);
    target.llTop = Utils.findRequiredViewAsType(source, R.id.ll_top, "field 'llTop'", LinearLayout.class);
    target.loginPhoneVer = Utils.findRequiredViewAsType(source, R.id.login_phone_ver, "field 'loginPhoneVer'", EditText.class);
    // The layout must declare this id as the custom AppGetVerification view, or the cast below
    // throws.
    view = Utils.findRequiredView(source, R.id.login_phone_getver, "field 'loginPhoneGetver' and method 'onClick'");
    target.loginPhoneGetver = Utils.castView(view, R.id.login_phone_getver, "field 'loginPhoneGetver'", AppGetVerification.class);
    loginPhoneGetverView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ll2Code = Utils.findRequiredViewAsType(source, R.id.ll_2_code, "field 'll2Code'", LinearLayout.class);
    target.loginVer = Utils.findRequiredViewAsType(source, R.id.login_ver, "field 'loginVer'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_uncode, "field 'tvUncode' and method 'onClick'");
    target.tvUncode = Utils.castView(view, R.id.tv_uncode, "field 'tvUncode'", TextView.class);
    tvUncodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Both clear icons share the one onClick handler, and the activity tells them apart by view
    // id.
    view = Utils.findRequiredView(source, R.id.img_phone_clear, "field 'imgPhoneClear' and method 'onClick'");
    target.imgPhoneClear = Utils.castView(view, R.id.img_phone_clear, "field 'imgPhoneClear'", ImageView.class);
    phoneClearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_code_clear, "field 'imgCodeClear' and method 'onClick'");
    target.imgCodeClear = Utils.castView(view, R.id.img_code_clear, "field 'imgCodeClear'", ImageView.class);
    codeClearView = view;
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
    ForgetPswActivity target = this.target;
    // A second unbind fails here instead of calling setOnClickListener on view fields that are
    // already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else so the guard above trips on any later call.
    this.target = null;

    target.mForgetpswEdPhone = null;
    target.mForgetpswNext = null;
    target.titleParent = null;
    target.titleName = null;
    target.rlTitleRoot = null;
    target.llTop = null;
    target.loginPhoneVer = null;
    target.loginPhoneGetver = null;
    target.ll2Code = null;
    target.loginVer = null;
    target.tvUncode = null;
    target.imgPhoneClear = null;
    target.imgCodeClear = null;

    // Removing the listeners drops the views' references to the anonymous classes, which hold the
    // activity as target.
    forgetpswNextView.setOnClickListener(null);
    forgetpswNextView = null;
    loginPhoneGetverView.setOnClickListener(null);
    loginPhoneGetverView = null;
    tvUncodeView.setOnClickListener(null);
    tvUncodeView = null;
    phoneClearView.setOnClickListener(null);
    phoneClearView = null;
    codeClearView.setOnClickListener(null);
    codeClearView = null;
  }
}
