/*
 * Runs a withdrawal form in which the user enters an amount, picks one of three payout options and
 * submits it. onAsyLayoutInit binds the views, preselects the mCashWxchat option and starts
 * profitHomePost with the "id" extra. On success that callback fills the earnings text, the
 * withdrawable limit in price and the numbered notes list, shows the option rows the server lists,
 * and then runs bankCardListPost to take a default card. The option picked is held in type, and
 * each handler copies it into applyPost.distribution_type, which the cash_tx click submits after
 * checking the amount.
 */
package com.lc.shwhisky.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.lc.shwhisky.BaseApplication;
import com.lc.shwhisky.R;
import com.lc.shwhisky.conn.BankCardListPost;
import com.lc.shwhisky.conn.DistributionApplyPost;
import com.lc.shwhisky.conn.ProfitHomePost;
import com.lc.shwhisky.deleadapter.CashZysxView;
import com.lc.shwhisky.dialog.AffirmDialog;
import com.lc.shwhisky.entity.BankCardItem;
import com.lc.shwhisky.entity.BankCardResult;
import com.lc.shwhisky.entity.Info;
import com.lc.shwhisky.eventbus.OrderItem;
import com.lc.shwhisky.utils.ChangeUtils;
import com.lc.shwhisky.utils.TextUtil;
import com.lc.shwhisky.view.MyRecyclerview;
import com.zcx.helper.http.AsyCallBack;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CashDrawalActivity extends BaseActivity {

    /**
     * 0 means mCashWxchat, 1 means mCashQb and 2 means bank card. Starting at -1 lets the first
     * onClick(mCashWxchat) get past its type != 0 guard.
     */
    public int type = -1;
    @BindView(R.id.title_name)
    TextView mTitleName;
    @BindView(R.id.cash_txmoney)
    EditText mCashTxmoney;
    @BindView(R.id.cash_dqsy)
    TextView mCashDqsy;
    @BindView(R.id.cash_txjl)
    TextView mCashTxjl;
    @BindView(R.id.cash_wxchat)
    ImageView mCashWxchat;
    @BindView(R.id.cash_qb)
    ImageView mCashQb;
    @BindView(R.id.bank_qb)
    ImageView mBankQb;
    @BindView(R.id.cash_zysx)
    MyRecyclerview mCashZysx;
    @BindView(R.id.cash_tx)
    TextView mCashTx;
    /**
     * Numbered note lines built in the profitHomePost callback; the list is only appended to.
     */
    public List<String> list = new ArrayList<>();
    /**
     * Withdrawable limit taken from close_brokerage; it stays null until profitHomePost succeeds,
     * which blocks every submission.
     */
    public String price;
    @BindView(R.id.rl_wechat)
    RelativeLayout rl_wechat;
    @BindView(R.id.rl_yue)
    RelativeLayout rl_yue;
    @BindView(R.id.rl_bank)
    RelativeLayout rl_bank;
    private AffirmDialog affirmDialog;

    @BindView(R.id.cash_bank_card_layout)
    LinearLayout bankCardLayout;
    @BindView(R.id.cash_bank_name_tv)
    TextView bankNameTv;
    @BindView(R.id.cash_card_number_tv)
    TextView cardNumberTv;

    /**
     * First card returned by bankCardListPost; while it is null, tapping rl_bank asks the user to
     * add a card.
     */
    private BankCardItem bankCardItem;
    private Gson gson = new Gson();

    private String cardJson = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_cash_drawal);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        setTitleName(getResources().getString(R.string.cash));
        ChangeUtils.setViewColor(mCashTx);
        initRecyclerview(mCashZysx);
        // Called after binding because it changes views. It sets the default to type 0 with
        // distribution_type "2".
        onClick(mCashWxchat);
        // The same "id" extra is sent again with the apply request and passed to the record
        // screen.
        profitHomePost.distribution_id = getIntent().getStringExtra("id");
        profitHomePost.execute();
    }

    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onBankCardEvent(BankCardItem bankCardItem) {
        setBankQb();
        applyPost.distribution_type = "3";
        applyPost.card_id = bankCardItem.card_id;
        bankNameTv.setText(bankCardItem.card_bank_name);
        cardNumberTv.setText("**** **** **** " + bankCardItem.card_number_enc);
    }

    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onEvent(OrderItem orderItem) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismissing a showing dialog before the activity goes away keeps its window from
        // outliving the activity.
        if (affirmDialog != null && affirmDialog.isShowing()) {
            affirmDialog.dismiss();
        }
        EventBus.getDefault().unregister(this);
    }

    @OnClick({R.id.cash_txjl, R.id.cash_wxchat, R.id.cash_qb, R.id.cash_tx, R.id.rl_bank, R.id.cash_bank_card_layout})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.cash_qb:
                // The guard skips all the work when this option is already selected.
                if (type != 1) {
                    type = 1;
                    // With a preference image color set, the check icon is public_check_on tinted
                    // with that color; otherwise syt_choose is used untinted.
                    if (!TextUtil.isNull(BaseApplication.BasePreferences.getImageColor())) {
                        mCashQb.setImageResource(R.mipmap.public_check_on);
                        mCashQb.setColorFilter(Color.parseColor(BaseApplication.BasePreferences.getImageColor()));
                    } else {
                        mCashQb.setImageResource(R.mipmap.syt_choose);
                    }
                    mCashWxchat.setImageResource(R.mipmap.syt_nochoose);
                    mBankQb.setImageResource(R.mipmap.syt_nochoose);
                    // Clears the tints so a syt_nochoose icon does not keep the color of an
                    // earlier selection.
                    mBankQb.setColorFilter(null);
                    mCashWxchat.setColorFilter(null);
                    applyPost.distribution_type = "1";
                    // The card details only belong to the bank option.
                    bankCardLayout.setVisibility(View.GONE);
                }
                break;
            case R.id.cash_wxchat:
                if (type != 0) {
                    type = 0;
                    if (!TextUtil.isNull(BaseApplication.BasePreferences.getImageColor())) {
                        mCashWxchat.setImageResource(R.mipmap.public_check_on);
                        mCashWxchat.setColorFilter(Color.parseColor(BaseApplication.BasePreferences.getImageColor()));
                    } else {
                        mCashWxchat.setImageResource(R.mipmap.syt_choose);
                    }
                    mCashQb.setImageResource(R.mipmap.syt_nochoose);
                    mBankQb.setImageResource(R.mipmap.syt_nochoose);
                    mCashQb.setColorFilter(null);
                    mBankQb.setColorFilter(null);
                    applyPost.distribution_type = "2";
                    bankCardLayout.setVisibility(View.GONE);
                }
                break;
            case R.id.rl_bank:
                // With no card known, card_id is cleared and type stays unchanged, so the earlier
                // option stays selected while the dialog offers BankCardActivity.
                if (type != 2) {
                    if (bankCardItem != null) {
                        setBankQb();
                        bankNameTv.setText(bankCardItem.card_bank_name);
                        cardNumberTv.setText("**** **** **** " + bankCardItem.card_number_enc);
                        applyPost.distribution_type = "3";
                        applyPost.card_id = bankCardItem.card_id;
                    } else {
                        applyPost.card_id = "";
                        affirmDialog = new AffirmDialog(context, "需要您添加一张储蓄卡") {
                            @Override
                            public void onAffirm() {
                                startActivity(new Intent(CashDrawalActivity.this.context, BankCardActivity.class).putExtra("isCash", true));
                            }
                        };
                        affirmDialog.show();
                    }
                }
                break;
            case R.id.cash_tx:
                // Checks run in order: empty, zero, then above price. With price "100.00", input
                // "150" is rejected and "50" goes on to submit.
                String money = mCashTxmoney.getText().toString().trim();
                if (TextUtil.isNull(money)) {
                    ToastUtils.showShort(getResources().getString(R.string.qsrtxje));
                    return;
                }

                if (Float.valueOf(money) == 0.0f) {
                    ToastUtils.showShort("提现金额不能为0");
                    return;
                }

                // A null price means the profit info never loaded, so nothing can be withdrawn.
                if (price == null || Float.valueOf(money) > Float.valueOf(price)) {
                    ToastUtils.showShort("可提现佣金不足");
                    return;
                }
                // distribution_type, and card_id for the bank option, were already set by the
                // option handlers.
                applyPost.distribution_id = getIntent().getStringExtra("id");
                applyPost.price = money;
                applyPost.execute();
                break;
            case R.id.cash_txjl:
                startActivity(new Intent(context, CashRecordActivity.class).putExtra("id", getIntent().getStringExtra("id")));
                break;
            case R.id.cash_bank_card_layout:
                startActivity(new Intent(context, BankCardActivity.class).putExtra("isCash", true));
                break;
        }
    }

    /**
     * Marks the bank option as chosen and sets type to 2 and shows the card details. It leaves
     * distribution_type and card_id to its callers.
     */
    public void setBankQb() {
        if (!TextUtil.isNull(BaseApplication.BasePreferences.getImageColor())) {
            mBankQb.setImageResource(R.mipmap.public_check_on);
            mBankQb.setColorFilter(Color.parseColor(BaseApplication.BasePreferences.getImageColor()));
        } else {
            mBankQb.setImageResource(R.mipmap.syt_choose);
        }
        mCashWxchat.setImageResource(R.mipmap.syt_nochoose);
        mCashQb.setImageResource(R.mipmap.syt_nochoose);
        mCashWxchat.setColorFilter(null);
        mCashQb.setColorFilter(null);
        type = 2;
        bankCardLayout.setVisibility(View.VISIBLE);
    }

    //提现申请
    private DistributionApplyPost applyPost = new DistributionApplyPost(new AsyCallBack<Info>() {
        // The server message is shown on every reply. Only code 0 opens CashSuccessActivity and
        // finishes this screen, so Back does not return to the form.
        @Override
        public void onSuccess(String toast, int type, Info info) throws Exception {
            ToastUtils.showShort(info.message);
            if (info.code == 0) {
                startVerifyActivity(CashSuccessActivity.class);
                finish();
            }
        }
    });

    //信息接口
    private ProfitHomePost profitHomePost = new ProfitHomePost(new AsyCallBack<ProfitHomePost.Info>() {
        @Override
        public void onSuccess(String toast, int type, ProfitHomePost.Info info) throws Exception {
            if (info.code == 0) {
                // The card list is fetched only after the profit info succeeds, always from page
                // 1.
                bankCardListPost.page = 1;
                bankCardListPost.execute(false);
                mCashDqsy.setText("当前收益:   ¥" + info.total_brokerage);
                price = info.close_brokerage;
                for (int i = 0; i < info.list.size(); i++) {
                    // Prefixes each note with its position, so the second entry gets "2、".
                    list.add((i + 1) + "、" + info.list.get(i));
                }
                setList(new CashZysxView(context, list));

                // Type codes match distribution_type: "1" shows rl_yue, "2" shows rl_wechat and
                // "3" shows rl_bank. Rows not listed keep the visibility they have in the layout.
                for (int i = 0; i < info.types.size(); i++) {
                    if (info.types.get(i).equals("1")) {
                        rl_yue.setVisibility(View.VISIBLE);
                    } else if (info.types.get(i).equals("2")) {
                        rl_wechat.setVisibility(View.VISIBLE);
                    } else if (info.types.get(i).equals("3")) {
                        rl_bank.setVisibility(View.VISIBLE);
                    }
                }
            }
        }
    });

    private BankCardListPost bankCardListPost = new BankCardListPost(new AsyCallBack<BankCardResult>() {
        @Override
        public void onSuccess(final String toast, int type, final BankCardResult result) throws Exception {
            // The code is compared as a string here, unlike Info's int code. An empty card list
            // leaves bankCardItem null.
            if (result.code.equals("0")) {
                if (result.result.data.size() > 0) {
                    bankCardItem = result.result.data.get(0);
                }
            }
        }
    });

}
