/*
 * Wires CreateStoreActivity's layout to its fields and click handlers through ButterKnife's Utils
 * helpers, then undoes that wiring in unbind. The constructor looks up each view by resource id
 * under the source view and casts it into the matching activity field. For nine clickable views it
 * also keeps a private reference and installs a debouncing listener that forwards to the
 * activity's onClick or onViewClicked. unbind may run at most once, after construction: it clears
 * the activity's view fields and detaches every listener using the references the constructor
 * recorded.
 */
package com.lc.shwhisky.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lc.shwhisky.R;
import com.lc.shwhisky.view.MyPassWord;

public class CreateStoreActivity_ViewBinding implements Unbinder {
  /**
   * Activity that receives the bound views; unbind sets it to null, which is how a second unbind
   * call is detected.
   */
  private CreateStoreActivity target;

  /**
   * Private copies of the clickable views, kept so unbind can remove their listeners after the
   * activity's fields have been cleared.
   */
  private View createStoreMainprojectView;
  private View createStoreAreaView;
  private View createStoreCkxqView;
  private View createStoreCreateView;
  private View createStoreFwxyView;
  private View llSelectcityView;
  private View llOneView;
  private View llTwoView;
  private View tvComitView;

  @UiThread
  public CreateStoreActivity_ViewBinding(CreateStoreActivity target) {
    // Uses the window's decor view as the search root, so the activity's layout must already be
    // inflated and every id below must exist somewhere in it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CreateStoreActivity_ViewBinding(final CreateStoreActivity target, View source) {
    this.target = target;

    View view;
    // Each findRequired call throws IllegalStateException naming the quoted field when the id is
    // absent, so a layout missing any of these views fails here instead of leaving a null field.
    target.mCreateStoreName = Utils.findRequiredViewAsType(source, R.id.create_store_name, "field 'mCreateStoreName'", EditText.class);
    // Clickable views are found once as a plain View and then cast separately, so one reference
    // both fills the typed field and carries the listener.
    view = Utils.findRequiredView(source, R.id.create_store_mainproject, "field 'mCreateStoreMainproject' and method 'onClick'");
    target.mCreateStoreMainproject = Utils.castView(view, R.id.create_store_mainproject, "field 'mCreateStoreMainproject'", RelativeLayout.class);
    createStoreMainprojectView = view;
    // The debouncing wrapper drops rapid repeat taps before they reach the activity. All five
    // views in this group share the one onClick handler, which must tell them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.create_store_area, "field 'mCreateStoreArea' and method 'onClick'");
    target.mCreateStoreArea = Utils.castView(view, R.id.create_store_area, "field 'mCreateStoreArea'", RelativeLayout.class);
    createStoreAreaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mCreateStoreAddress = Utils.findRequiredViewAsType(source, R.id.create_store_address, "field 'mCreateStoreAddress'", EditText.class);
    view = Utils.findRequiredView(source, R.id.create_store_ckxq, "field 'mCreateStoreCkxq' and method 'onClick'");
    target.mCreateStoreCkxq = Utils.castView(view, R.id.create_store_ckxq, "field 'mCreateStoreCkxq'", TextView.class);
    createStoreCkxqView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.create_store_create, "field 'mCreateStoreCreate' and method 'onClick'");
    target.mCreateStoreCreate = Utils.castView(view, R.id.create_store_create, "field 'mCreateStoreCreate'", TextView.class);
    createStoreCreateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.create_store_fwxy, "field 'mCreateStoreFwxy' and method 'onClick'");
    target.mCreateStoreFwxy = Utils.castView(view, R.id.create_store_fwxy, "field 'mCreateStoreFwxy'", TextView.class);
    createStoreFwxyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These views get no listeners, so the activity only reads or changes them and receives no
    // clicks from them through this binding.
    target.rl_create_store_phone = Utils.findRequiredViewAsType(source, R.id.create_store_phone, "field 'rl_create_store_phone'", RelativeLayout.class);
    target.tv_phone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tv_phone'", TextView.class);
    target.tv_hot = Utils.findRequiredViewAsType(source, R.id.tv_hot, "field 'tv_hot'", TextView.class);
    target.ll_hot = Utils.findRequiredViewAsType(source, R.id.ll_hot, "field 'll_hot'", RelativeLayout.class);
    // The element under setpsw_ed_ma must be a MyPassWord or a subclass; otherwise the typed
    // lookup fails with IllegalStateException instead of a raw ClassCastException.
    target.myPasswordEt = Utils.findRequiredViewAsType(source, R.id.setpsw_ed_ma, "field 'myPasswordEt'", MyPassWord.class);
    target.storePasswordLayout = Utils.findRequiredViewAsType(source, R.id.create_store_password, "field 'storePasswordLayout'", RelativeLayout.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.etMoney = Utils.findRequiredViewAsType(source, R.id.et_money, "field 'etMoney'", EditText.class);
    // The next four clickable views go to onViewClicked rather than onClick, and that handler must
    // tell these four apart by id.
    view = Utils.findRequiredView(source, R.id.ll_selectcity, "field 'llSelectcity' and method 'onViewClicked'");
    target.llSelectcity = Utils.castView(view, R.id.ll_selectcity, "field 'llSelectcity'", LinearLayout.class);
    llSelectcityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_one, "field 'llOne' and method 'onViewClicked'");
    target.llOne = Utils.castView(view, R.id.ll_one, "field 'llOne'", LinearLayout.class);
    llOneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_two, "field 'llTwo' and method 'onViewClicked'");
    target.llTwo = Utils.castView(view, R.id.ll_two, "field 'llTwo'", LinearLayout.class);
    llTwoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_comit, "field 'tvComit' and method 'onViewClicked'");
    target.tvComit = Utils.castView(view, R.id.tv_comit, "field 'tvComit'", TextView.class);
    tvComitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvCity = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'tvCity'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CreateStoreActivity target = this.target;
    // Rejects a second call, since by then the target and the view references have already been
    // nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field work, so any repeated call hits the guard above.
    this.target = null;

    // Nulling the activity's fields lets the views be garbage collected even if the activity
    // instance outlives its window.
    target.mCreateStoreName = null;
    target.mCreateStoreMainproject = null;
    target.mCreateStoreArea = null;
    target.mCreateStoreAddress = null;
    target.mCreateStoreCkxq = null;
    target.mCreateStoreCreate = null;
    target.mCreateStoreFwxy = null;
    target.rl_create_store_phone = null;
    target.tv_phone = null;
    target.tv_hot = null;
    target.ll_hot = null;
    target.myPasswordEt = null;
    target.storePasswordLayout = null;
    target.etName = null;
    target.etPhone = null;
    target.etMoney = null;
    target.llSelectcity = null;
    target.llOne = null;
    target.llTwo = null;
    target.tvComit = null;
    target.tvCity = null;

    // Each listener is an anonymous class that holds the activity, so removing it breaks the
    // view-to-activity reference. These private fields are non-null here because the constructor
    // either set all nine or threw.
    createStoreMainprojectView.setOnClickListener(null);
    createStoreMainprojectView = null;
    createStoreAreaView.setOnClickListener(null);
    createStoreAreaView = null;
    createStoreCkxqView.setOnClickListener(null);
    createStoreCkxqView = null;
    createStoreCreateView.setOnClickListener(null);
    createStoreCreateView = null;
    createStoreFwxyView.setOnClickListener(null);
    createStoreFwxyView = null;
    llSelectcityView.setOnClickListener(null);
    llSelectcityView = null;
    llOneView.setOnClickListener(null);
    llOneView = null;
    llTwoView.setOnClickListener(null);
    llTwoView = null;
    tvComitView.setOnClickListener(null);
    tvComitView = null;
  }
}
