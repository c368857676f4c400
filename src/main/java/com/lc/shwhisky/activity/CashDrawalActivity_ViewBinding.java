/*
 * Connects CashDrawalActivity to its layout. The constructor looks up each view by id, assigns it
 * to the activity's field, and gives the six clickable views debounced listeners that all forward
 * to the activity's single onClick, which switches on the view id. Each clickable view is also
 * kept in its own field so unbind can detach its listener. unbind nulls every field it set and
 * throws if it is called a second time.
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
import com.lc.shwhisky.view.MyRecyclerview;

public class CashDrawalActivity_ViewBinding implements Unbinder {
  private CashDrawalActivity target;

  /**
   * Each of these six fields holds one clickable view only so unbind can remove its listener; none
   * is read anywhere else.
   */
  private View view2131296607;

  private View view2131296609;

  private View view2131296601;

  private View view2131296606;

  private View view2131299171;

  private View view2131296597;

  @UiThread
  public CashDrawalActivity_ViewBinding(CashDrawalActivity target) {
    // Uses the window's decor view as the lookup root, so setContentViewAsy must have inflated the
    // layout before this binding is created.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CashDrawalActivity_ViewBinding(final CashDrawalActivity target, View source) {
    this.target = target;

    View view;
    target.mTitleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'mTitleName'", TextView.class);
    target.mCashTxmoney = Utils.findRequiredViewAsType(source, R.id.cash_txmoney, "field 'mCashTxmoney'", EditText.class);
    target.mCashDqsy = Utils.findRequiredViewAsType(source, R.id.cash_dqsy, "field 'mCashDqsy'", TextView.class);
    // findRequiredView fails with the quoted field and method description when the id is missing.
    // castView then checks the view's type before storing it in mCashTxjl.
    view = Utils.findRequiredView(source, R.id.cash_txjl, "field 'mCashTxjl' and method 'onClick'");
    target.mCashTxjl = Utils.castView(view, R.id.cash_txjl, "field 'mCashTxjl'", TextView.class);
    view2131296607 = view;
    // The debouncing listener drops taps that arrive too quickly after another, so one tap cannot
    // submit or navigate twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cash_wxchat, "field 'mCashWxchat' and method 'onClick'");
    target.mCashWxchat = Utils.castView(view, R.id.cash_wxchat, "field 'mCashWxchat'", ImageView.class);
    view2131296609 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cash_qb, "field 'mCashQb' and method 'onClick'");
    target.mCashQb = Utils.castView(view, R.id.cash_qb, "field 'mCashQb'", ImageView.class);
    view2131296601 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // mBankQb has no listener, so bank selection comes through rl_bank and the card event, not
    // through the icon.
    target.mBankQb = Utils.findRequiredViewAsType(source, R.id.bank_qb, "field 'mBankQb'", ImageView.class);
    target.mCashZysx = Utils.findRequiredViewAsType(source, R.id.cash_zysx, "field 'mCashZysx'", MyRecyclerview.class);
    view = Utils.findRequiredView(source, R.id.cash_tx, "field 'mCashTx' and method 'onClick'");
    target.mCashTx = Utils.castView(view, R.id.cash_tx, "field 'mCashTx'", TextView.class);
    view2131296606 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rl_wechat = Utils.findRequiredViewAsType(source, R.id.rl_wechat, "field 'rl_wechat'", RelativeLayout.class);
    target.rl_yue = Utils.findRequiredViewAsType(source, R.id.rl_yue, "field 'rl_yue'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_bank, "field 'rl_bank' and method 'onClick'");
    target.rl_bank = Utils.castView(view, R.id.rl_bank, "field 'rl_bank'", RelativeLayout.class);
    view2131299171 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // bankCardLayout is both a field and a click target; a tap opens the card screen again.
    view = Utils.findRequiredView(source, R.id.cash_bank_card_layout, "field 'bankCardLayout' and method 'onClick'");
    target.bankCardLayout = Utils.castView(view, R.id.cash_bank_card_layout, "field 'bankCardLayout'", LinearLayout.class);
    view2131296597 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.bankNameTv = Utils.findRequiredViewAsType(source, R.id.cash_bank_name_tv, "field 'bankNameTv'", TextView.class);
    target.cardNumberTv = Utils.findRequiredViewAsType(source, R.id.cash_card_number_tv, "field 'cardNumberTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CashDrawalActivity target = this.target;
    // Clearing target first makes any second unbind fail here, before it touches the views that
    // were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleName = null;
    target.mCashTxmoney = null;
    target.mCashDqsy = null;
    target.mCashTxjl = null;
    target.mCashWxchat = null;
    target.mCashQb = null;
    target.mBankQb = null;
    target.mCashZysx = null;
    target.mCashTx = null;
    target.rl_wechat = null;
    target.rl_yue = null;
    target.rl_bank = null;
    target.bankCardLayout = null;
    target.bankNameTv = null;
    target.cardNumberTv = null;

    // Detaching each listener drops its reference to target, so the views no longer keep the
    // activity alive.
    view2131296607.setOnClickListener(null);
    view2131296607 = null;
    view2131296609.setOnClickListener(null);
    view2131296609 = null;
    view2131296601.setOnClickListener(null);
    view2131296601 = null;
    view2131296606.setOnClickListener(null);
    view2131296606 = null;
    view2131299171.setOnClickListener(null);
    view2131299171 = null;
    view2131296597.setOnClickListener(null);
    view2131296597 = null;
  }
}
