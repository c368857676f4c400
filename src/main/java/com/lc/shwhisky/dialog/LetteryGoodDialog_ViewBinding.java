/*
 * Connects each bound field of LetteryGoodDialog to its view in the dialog's window and routes
 * clicks on five of those views to the dialog's onClick. Construction needs the content view
 * already set, since every lookup is required and fails on a missing id or wrong type. unbind()
 * reverses the work: it clears the fields, detaches the five listeners and can run once only.
 */
package com.lc.shwhisky.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lc.shwhisky.R;

public class LetteryGoodDialog_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind() sets it to null and uses that to detect a second call.
   */
  private LetteryGoodDialog target;

  /**
   * The five clickable views are kept here only so unbind() can remove their listeners.
   */
  private View mSzdzView;
  private View mChooseaddView;
  private View mBackView;
  private View mConfirmView;
  private View mDismissView;

  @UiThread
  public LetteryGoodDialog_ViewBinding(LetteryGoodDialog target) {
    // Without an explicit source the whole decor view of the dialog's window is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LetteryGoodDialog_ViewBinding(final LetteryGoodDialog target, View source) {
    this.target = target;

    // A required lookup throws if the id is absent from the layout or the view is not of the given
    // class; the quoted text names the field in that error.
    target.mLetteryGoodIv = Utils.findRequiredViewAsType(source, R.id.lettery_good_iv, "field 'mLetteryGoodIv'", ImageView.class);
    target.mLetteryGoodGoodname = Utils.findRequiredViewAsType(source, R.id.lettery_good_goodname, "field 'mLetteryGoodGoodname'", TextView.class);
    View view;
    // The view is found once and then cast, because the same view is both assigned to a field and
    // given a click listener.
    view = Utils.findRequiredView(source, R.id.lettery_good_szdz, "field 'mLetteryGoodSzdz' and method 'onClick'");
    target.mLetteryGoodSzdz = Utils.castView(view, R.id.lettery_good_szdz, "field 'mLetteryGoodSzdz'", TextView.class);
    mSzdzView = view;
    // The debouncing listener drops a click that arrives before the previous click has been
    // handled, so a fast double tap runs onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.mLetteryGoodNoaddress = Utils.findRequiredViewAsType(source, R.id.lettery_good_noaddress, "field 'mLetteryGoodNoaddress'", LinearLayout.class);
    target.mLetteryGoodNamephone = Utils.findRequiredViewAsType(source, R.id.lettery_good_namephone, "field 'mLetteryGoodNamephone'", TextView.class);
    view = Utils.findRequiredView(source, R.id.lettery_good_chooseadd, "field 'mLetteryGoodChooseadd' and method 'onClick'");
    target.mLetteryGoodChooseadd = Utils.castView(view, R.id.lettery_good_chooseadd, "field 'mLetteryGoodChooseadd'", ImageView.class);
    mChooseaddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.mLetteryGoodAddress = Utils.findRequiredViewAsType(source, R.id.lettery_good_address, "field 'mLetteryGoodAddress'", TextView.class);
    view = Utils.findRequiredView(source, R.id.lettery_good_back, "field 'mLetteryGoodBack' and method 'onClick'");
    target.mLetteryGoodBack = Utils.castView(view, R.id.lettery_good_back, "field 'mLetteryGoodBack'", TextView.class);
    mBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.lettery_good_confirm, "field 'mLetteryGoodConfirm' and method 'onClick'");
    target.mLetteryGoodConfirm = Utils.castView(view, R.id.lettery_good_confirm, "field 'mLetteryGoodConfirm'", TextView.class);
    mConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.mLetteryGoodHasaddress = Utils.findRequiredViewAsType(source, R.id.lettery_good_hasaddress, "field 'mLetteryGoodHasaddress'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.lettery_good_dismiss, "field 'mLetteryGoodDismiss' and method 'onClick'");
    target.mLetteryGoodDismiss = Utils.castView(view, R.id.lettery_good_dismiss, "field 'mLetteryGoodDismiss'", ImageView.class);
    mDismissView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // No listener is attached here; the dialog's constructor sets its own click handler on this
    // view.
    target.mTvComit = Utils.findRequiredViewAsType(source, R.id.tv_comit, "field 'mTvComit'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LetteryGoodDialog target = this.target;
    // Calling unbind() a second time throws instead of failing quietly on already cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLetteryGoodIv = null;
    target.mLetteryGoodGoodname = null;
    target.mLetteryGoodSzdz = null;
    target.mLetteryGoodNoaddress = null;
    target.mLetteryGoodNamephone = null;
    target.mLetteryGoodChooseadd = null;
    target.mLetteryGoodAddress = null;
    target.mLetteryGoodBack = null;
    target.mLetteryGoodConfirm = null;
    target.mLetteryGoodHasaddress = null;
    target.mLetteryGoodDismiss = null;
    target.mTvComit = null;

    // Listeners are removed so the views no longer hold a reference to the dialog.
    mSzdzView.setOnClickListener(null);
    mSzdzView = null;
    mChooseaddView.setOnClickListener(null);
    mChooseaddView = null;
    mBackView.setOnClickListener(null);
    mBackView = null;
    mConfirmView.setOnClickListener(null);
    mConfirmView = null;
    mDismissView.setOnClickListener(null);
    mDismissView = null;
  }
}
