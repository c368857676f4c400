/*
 * Fills the view fields of a MyLuckActivity from a source view and sends clicks on three of those
 * views to the activity's onViewClicked. The constructor looks up each view by id and casts it to
 * the field's type. It fails with an exception naming the field if a view is absent or of another
 * type. For imgBack, tvAdress and tvComit it also keeps the view and attaches a debouncing click
 * listener. unbind must run once after binding: it nulls every field and detaches the three
 * listeners.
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
import com.makeramen.roundedimageview.RoundedImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MyLuckActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind, so a null here means the bindings were already
   * released.
   */
  private MyLuckActivity target;

  /**
   * This field and the next two hold the three clickable views, so unbind can remove their
   * listeners after the activity's fields are nulled.
   */
  private View view2131297853;

  private View view2131299754;

  private View view2131299775;

  @UiThread
  public MyLuckActivity_ViewBinding(MyLuckActivity target) {
    // Searches the whole window, so the activity's content view must already be set, or every
    // required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyLuckActivity_ViewBinding(final MyLuckActivity target, View source) {
    this.target = target;

    View view;
    // The description string only feeds the exception message thrown when no view with this id
    // exists in source.
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    view2131297853 = view;
    // The debouncing listener ignores further clicks until it re-enables itself on the main
    // thread, so a quick double tap runs onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All three clickable views share this handler, which has to tell them apart by the id of
        // v.
        target.onViewClicked(v);
      }
    });
    target.tvTopTitle = Utils.findRequiredViewAsType(source, R.id.tv_top_title, "field 'tvTopTitle'", TextView.class);
    target.rlTop = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'rlTop'", RelativeLayout.class);
    target.rivHead = Utils.findRequiredViewAsType(source, R.id.riv_head, "field 'rivHead'", RoundedImageView.class);
    target.llTop = Utils.findRequiredViewAsType(source, R.id.ll_top, "field 'llTop'", LinearLayout.class);
    target.imgIcon = Utils.findRequiredViewAsType(source, R.id.img_icon, "field 'imgIcon'", ImageView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvDPrice = Utils.findRequiredViewAsType(source, R.id.tv_d_price, "field 'tvDPrice'", TextView.class);
    target.tvCode = Utils.findRequiredViewAsType(source, R.id.tv_code, "field 'tvCode'", TextView.class);
    target.llCenter = Utils.findRequiredViewAsType(source, R.id.ll_center, "field 'llCenter'", LinearLayout.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    // Same pattern as imgBack: required lookup, typed cast, view kept for unbind, and a click
    // routed to onViewClicked.
    view = Utils.findRequiredView(source, R.id.tv_adress, "field 'tvAdress' and method 'onViewClicked'");
    target.tvAdress = Utils.castView(view, R.id.tv_adress, "field 'tvAdress'", TextView.class);
    view2131299754 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.etDetailadress = Utils.findRequiredViewAsType(source, R.id.et_detailadress, "field 'etDetailadress'", EditText.class);
    target.tvDay = Utils.findRequiredViewAsType(source, R.id.tv_day, "field 'tvDay'", TextView.class);
    // tvComit is the third and last view given a click listener here.
    view = Utils.findRequiredView(source, R.id.tv_comit, "field 'tvComit' and method 'onViewClicked'");
    target.tvComit = Utils.castView(view, R.id.tv_comit, "field 'tvComit'", TextView.class);
    view2131299775 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.smart = Utils.findRequiredViewAsType(source, R.id.smart, "field 'smart'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyLuckActivity target = this.target;
    // A second unbind call fails here instead of touching fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are reset, so the guard above catches any later call.
    this.target = null;

    target.imgBack = null;
    target.tvTopTitle = null;
    target.rlTop = null;
    target.rivHead = null;
    target.llTop = null;
    target.imgIcon = null;
    target.tvNum = null;
    target.tvName = null;
    target.tvPrice = null;
    target.tvDPrice = null;
    target.tvCode = null;
    target.llCenter = null;
    target.etName = null;
    target.etPhone = null;
    target.tvAdress = null;
    target.etDetailadress = null;
    target.tvDay = null;
    target.tvComit = null;
    target.smart = null;

    // Detaching the listeners drops the anonymous classes that still hold the activity, so the
    // views can no longer reach it.
    view2131297853.setOnClickListener(null);
    view2131297853 = null;
    view2131299754.setOnClickListener(null);
    view2131299754 = null;
    view2131299775.setOnClickListener(null);
    view2131299775 = null;
  }
}
