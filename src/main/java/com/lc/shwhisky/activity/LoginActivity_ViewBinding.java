/*
 * Wires LoginActivity's fields to views in its layout and routes clicks from thirteen of those
 * views to one handler, target.onViewClick. For each clickable view the constructor finds it by
 * id, casts it into the field, keeps it in a private ...ClickView field and installs a debouncing
 * listener. The remaining views are only looked up and cast. unbind reverses this: it nulls all
 * twenty-two activity fields, then detaches and drops each stored click view, and it may be called
 * only once.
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
import com.lc.shwhisky.view.MyPassWord;
import com.lc.shwhisky.view.VisibleView;
import com.zcx.helper.view.AppGetVerification;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  /**
   * The click views are kept here, apart from the activity fields, because unbind nulls those
   * fields first and still needs these references to remove the listeners.
   */
  private View upLoginClickView;
  private View upPhoneClickView;
  private View phoneGetverClickView;
  private View loginClickView;
  private View tvFashRegisterClickView;
  private View tvForgetpaswClickView;
  private View loginWxClickView;
  private View loginQqClickView;
  private View loginWbClickView;
  private View img1phoneClearClickView;
  private View img1pwdClearClickView;
  private View img2phoneClearClickView;
  private View imgCodeClearClickView;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    // The one-argument form uses the activity window's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    // view is reused for each clickable lookup, because the raw View is needed both for the cast
    // and for setOnClickListener.
    View view;
    // findRequiredView throws if the id is absent. The description names both the field and the
    // method, so the error says which binding failed.
    view = Utils.findRequiredView(source, R.id.login_up_login, "field 'mLoginUpLogin' and method 'onViewClick'");
    // castView checks the found view against LinearLayout and throws on a mismatch.
    target.mLoginUpLogin = Utils.castView(view, R.id.login_up_login, "field 'mLoginUpLogin'", LinearLayout.class);
    upLoginClickView = view;
    // ButterKnife's debouncing listener ignores a click that arrives before the previous click's
    // re-enable has run on the main thread. The flag is shared, so a rapid second tap on any bound
    // view is dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener forwards the clicked view to the same method, so onViewClick has to tell
        // the views apart from the view it receives.
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_up_phone, "field 'mLoginUpPhone' and method 'onViewClick'");
    target.mLoginUpPhone = Utils.castView(view, R.id.login_up_phone, "field 'mLoginUpPhone'", LinearLayout.class);
    upPhoneClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // The views from here to login_phone_ver get no click handler. findRequiredViewAsType finds
    // and casts in one step, and throws on a missing id or a wrong type.
    target.mLoginUsername = Utils.findRequiredViewAsType(source, R.id.login_username, "field 'mLoginUsername'", RelativeLayout.class);
    target.mLoginNameZh = Utils.findRequiredViewAsType(source, R.id.login_name_zh, "field 'mLoginNameZh'", EditText.class);
    target.mLoginPassword = Utils.findRequiredViewAsType(source, R.id.login_password, "field 'mLoginPassword'", RelativeLayout.class);
    target.mLoginNamePassword = Utils.findRequiredViewAsType(source, R.id.login_name_password, "field 'mLoginNamePassword'", MyPassWord.class);
    target.mLoginVisible = Utils.findRequiredViewAsType(source, R.id.login_name_visible, "field 'mLoginVisible'", VisibleView.class);
    target.mLoginPhone = Utils.findRequiredViewAsType(source, R.id.login_phone, "field 'mLoginPhone'", RelativeLayout.class);
    target.mLoginPhonePhone = Utils.findRequiredViewAsType(source, R.id.login_phone_phone, "field 'mLoginPhonePhone'", EditText.class);
    target.mLoginVer = Utils.findRequiredViewAsType(source, R.id.login_ver, "field 'mLoginVer'", RelativeLayout.class);
    target.mLoginPhoneVer = Utils.findRequiredViewAsType(source, R.id.login_phone_ver, "field 'mLoginPhoneVer'", EditText.class);
    // The cast target is AppGetVerification, a helper-library view type, so the layout must
    // declare that class for this id or binding throws.
    view = Utils.findRequiredView(source, R.id.login_phone_getver, "field 'mLoginPhoneGetver' and method 'onViewClick'");
    target.mLoginPhoneGetver = Utils.castView(view, R.id.login_phone_getver, "field 'mLoginPhoneGetver'", AppGetVerification.class);
    phoneGetverClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // Each clickable block repeats four steps: find, cast into the field, remember the view,
    // attach the listener. Adding another clickable view means repeating all four steps here and
    // adding matching lines in unbind.
    view = Utils.findRequiredView(source, R.id.login_login, "field 'mLoginLogin' and method 'onViewClick'");
    target.mLoginLogin = Utils.castView(view, R.id.login_login, "field 'mLoginLogin'", LinearLayout.class);
    loginClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_tv_fashRegister, "field 'mLoginTvFashRegister' and method 'onViewClick'");
    target.mLoginTvFashRegister = Utils.castView(view, R.id.login_tv_fashRegister, "field 'mLoginTvFashRegister'", TextView.class);
    tvFashRegisterClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_tv_forgetpasw, "field 'mLoginTvForgetpasw' and method 'onViewClick'");
    target.mLoginTvForgetpasw = Utils.castView(view, R.id.login_tv_forgetpasw, "field 'mLoginTvForgetpasw'", TextView.class);
    tvForgetpaswClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // These three ImageViews go through the same onViewClick path as the layouts and text views
    // above, so only the id separates them.
    view = Utils.findRequiredView(source, R.id.login_login_wx, "field 'mLoginLoginWx' and method 'onViewClick'");
    target.mLoginLoginWx = Utils.castView(view, R.id.login_login_wx, "field 'mLoginLoginWx'", ImageView.class);
    loginWxClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_login_qq, "field 'mLoginLoginQq' and method 'onViewClick'");
    target.mLoginLoginQq = Utils.castView(view, R.id.login_login_qq, "field 'mLoginLoginQq'", ImageView.class);
    loginQqClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_login_wb, "field 'mLoginLoginWb' and method 'onViewClick'");
    target.mLoginLoginWb = Utils.castView(view, R.id.login_login_wb, "field 'mLoginLoginWb'", ImageView.class);
    loginWbClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // The four ImageViews bound from here on follow the same pattern. Their ...ClickView fields
    // are the last ones cleared in unbind.
    view = Utils.findRequiredView(source, R.id.img_1phone_clear, "field 'img1phoneClear' and method 'onViewClick'");
    target.img1phoneClear = Utils.castView(view, R.id.img_1phone_clear, "field 'img1phoneClear'", ImageView.class);
    img1phoneClearClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_1pwd_clear, "field 'img1pwdClear' and method 'onViewClick'");
    target.img1pwdClear = Utils.castView(view, R.id.img_1pwd_clear, "field 'img1pwdClear'", ImageView.class);
    img1pwdClearClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_2phone_clear, "field 'img2phoneClear' and method 'onViewClick'");
    target.img2phoneClear = Utils.castView(view, R.id.img_2phone_clear, "field 'img2phoneClear'", ImageView.class);
    img2phoneClearClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_code_clear, "field 'imgCodeClear' and method 'onViewClick'");
    target.imgCodeClear = Utils.castView(view, R.id.img_code_clear, "field 'imgCodeClear'", ImageView.class);
    imgCodeClearClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginActivity target = this.target;
    // Guards against a second unbind, which would otherwise call setOnClickListener on click view
    // fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The activity fields are cleared first. The listeners are removed below through the
    // separately stored views.
    target.mLoginUpLogin = null;
    target.mLoginUpPhone = null;
    target.mLoginUsername = null;
    target.mLoginNameZh = null;
    target.mLoginPassword = null;
    target.mLoginNamePassword = null;
    target.mLoginVisible = null;
    target.mLoginPhone = null;
    target.mLoginPhonePhone = null;
    target.mLoginVer = null;
    target.mLoginPhoneVer = null;
    target.mLoginPhoneGetver = null;
    target.mLoginLogin = null;
    target.mLoginTvFashRegister = null;
    target.mLoginTvForgetpasw = null;
    target.mLoginLoginWx = null;
    target.mLoginLoginQq = null;
    target.mLoginLoginWb = null;
    target.img1phoneClear = null;
    target.img1pwdClear = null;
    target.img2phoneClear = null;
    target.imgCodeClear = null;

    // Setting the listener to null lets the view drop the anonymous listener, which holds a
    // reference to the activity.
    upLoginClickView.setOnClickListener(null);
    upLoginClickView = null;
    upPhoneClickView.setOnClickListener(null);
    upPhoneClickView = null;
    phoneGetverClickView.setOnClickListener(null);
    phoneGetverClickView = null;
    loginClickView.setOnClickListener(null);
    loginClickView = null;
    tvFashRegisterClickView.setOnClickListener(null);
    tvFashRegisterClickView = null;
    tvForgetpaswClickView.setOnClickListener(null);
    tvForgetpaswClickView = null;
    loginWxClickView.setOnClickListener(null);
    loginWxClickView = null;
    loginQqClickView.setOnClickListener(null);
    loginQqClickView = null;
    loginWbClickView.setOnClickListener(null);
    loginWbClickView = null;
    img1phoneClearClickView.setOnClickListener(null);
    img1phoneClearClickView = null;
    img1pwdClearClickView.setOnClickListener(null);
    img1pwdClearClickView = null;
    img2phoneClearClickView.setOnClickListener(null);
    img2phoneClearClickView = null;
    imgCodeClearClickView.setOnClickListener(null);
    imgCodeClearClickView = null;
  }
}
