/*
 * Binds the five profile rows of PersonalInfoActivity by id from a source view and sends every
 * row's click to its single onClick, which switches on view id. The clicked views are also kept
 * here, because unbind nulls the activity's fields before it detaches the listeners; unbind may
 * run only once.
 */
package com.lc.shwhisky.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lc.shwhisky.R;

public class PersonalInfoActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind; used to reject a second call.
   */
  private PersonalInfoActivity target;

  private View clickPersonalRlIv;
  private View clickPersonalRlHym;
  private View clickPersonalRlNickname;
  private View clickPersonalRlHyma;
  private View clickPersonalRlSex;

  @UiThread
  public PersonalInfoActivity_ViewBinding(PersonalInfoActivity target) {
    // The decor-view lookup needs the activity's content view to be set already; the activity
    // binds in onAsyLayoutInit, after its layout is in place.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PersonalInfoActivity_ViewBinding(final PersonalInfoActivity target, View source) {
    this.target = target;

    View view;
    // Each row is required: a missing id or a view that is not a RelativeLayout throws here,
    // naming the field and method in the message.
    view = Utils.findRequiredView(source, R.id.personal_rl_iv, "field 'mPersonalRlIv' and method 'onClick'");
    target.mPersonalRlIv = Utils.castView(view, R.id.personal_rl_iv, "field 'mPersonalRlIv'", RelativeLayout.class);
    clickPersonalRlIv = view;
    // Debouncing drops a second tap that arrives before the first is handled, so one tap opens at
    // most one dialog or screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.personal_rl_hym, "field 'mPersonalRlHym' and method 'onClick'");
    target.mPersonalRlHym = Utils.castView(view, R.id.personal_rl_hym, "field 'mPersonalRlHym'", RelativeLayout.class);
    clickPersonalRlHym = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.personal_rl_nickname, "field 'mPersonalRlNickname' and method 'onClick'");
    target.mPersonalRlNickname = Utils.castView(view, R.id.personal_rl_nickname, "field 'mPersonalRlNickname'", RelativeLayout.class);
    clickPersonalRlNickname = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.personal_rl_hyma, "field 'mPersonalRlHyma' and method 'onClick'");
    target.mPersonalRlHyma = Utils.castView(view, R.id.personal_rl_hyma, "field 'mPersonalRlHyma'", RelativeLayout.class);
    clickPersonalRlHyma = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.personal_rl_sex, "field 'mPersonalRlSex' and method 'onClick'");
    target.mPersonalRlSex = Utils.castView(view, R.id.personal_rl_sex, "field 'mPersonalRlSex'", RelativeLayout.class);
    clickPersonalRlSex = view;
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
    PersonalInfoActivity target = this.target;
    // A binding is single-use; unbinding twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are cleared first; the listeners are then removed through this object's own click
    // references.
    target.mPersonalRlIv = null;
    target.mPersonalRlHym = null;
    target.mPersonalRlNickname = null;
    target.mPersonalRlHyma = null;
    target.mPersonalRlSex = null;

    // The listeners capture the activity, so leaving them attached would keep it reachable from
    // its views.
    clickPersonalRlIv.setOnClickListener(null);
    clickPersonalRlIv = null;
    clickPersonalRlHym.setOnClickListener(null);
    clickPersonalRlHym = null;
    clickPersonalRlNickname.setOnClickListener(null);
    clickPersonalRlNickname = null;
    clickPersonalRlHyma.setOnClickListener(null);
    clickPersonalRlHyma = null;
    clickPersonalRlSex.setOnClickListener(null);
    clickPersonalRlSex = null;
  }
}
