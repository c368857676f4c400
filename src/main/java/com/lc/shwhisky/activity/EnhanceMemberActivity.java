/*
 * Fetches the member's task status through IntegralTaskPost and fills three collapsible groups of
 * task rows with reward texts and button labels. Five tasks also get a done or open state that
 * decides whether their row can be tapped. Clicks open the screen where each task is done, through
 * startVerifyActivity. The shopping and share tasks open MainActivity and post MainItem(0). The
 * data is reloaded on pull-to-refresh and whenever a SecurityType event arrives. The growth value
 * in the header comes from the "value" intent extra, not from the request.
 */
package com.lc.shwhisky.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.lc.shwhisky.R;
import com.lc.shwhisky.conn.IntegralTaskPost;
import com.lc.shwhisky.eventbus.MainItem;
import com.lc.shwhisky.eventbus.SecurityType;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;
import com.zcx.helper.http.AsyCallBack;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Ways to raise the member level: account tasks, shopping tasks and daily tasks, each row showing
 * its reward and whether it is done; tapping a row's button goes where the task is done.
 */
public class EnhanceMemberActivity extends BaseActivity {

    @BindView(R.id.enhance_complete_value)
    TextView value;
    @BindView(R.id.enhance_complete_starttime)
    TextView starttime;
    @BindView(R.id.enhance_complete_endtime)
    TextView endtime;
    @BindView(R.id.enhance_complete_account)
    RelativeLayout mTaskCompleteAccount;
    @BindView(R.id.enhance_wsgrxx_jf)
    TextView mTaskWsgrxxJf;
    @BindView(R.id.enhance_wsgrxx_complete)
    TextView mTaskWsgrxxComplete;
    @BindView(R.id.enhance_wsgrxx)
    RelativeLayout mTaskWsgrxx;
    @BindView(R.id.enhance_bdsjh_jf)
    TextView mTaskBdsjhJf;
    @BindView(R.id.enhance_bdsjh_complete)
    TextView mTaskBdsjhComplete;
    @BindView(R.id.enhance_bdsjh)
    RelativeLayout mTaskBdsjh;
    @BindView(R.id.enhance_bddsfzh_jf)
    TextView mTaskBddsfzhJf;
    @BindView(R.id.enhance_bddsfzh_complete)
    TextView mTaskBddsfzhComplete;
    @BindView(R.id.enhance_bddsfzh)
    RelativeLayout mTaskBddsfzh;
    @BindView(R.id.enhance_consumption)
    RelativeLayout mTaskConsumption;
    @BindView(R.id.enhance_shopping_jf)
    TextView mTaskShoppingJf;
    @BindView(R.id.enhance_shopping_complete)
    TextView mTaskShoppingComplete;
    @BindView(R.id.enhance_shopping)
    RelativeLayout mTaskShopping;
    @BindView(R.id.enhance_more)
    RelativeLayout mTaskMore;
    @BindView(R.id.enhance_sign_jf)
    TextView mTaskSignJf;
    @BindView(R.id.enhance_sign_complete)
    TextView mTaskSignComplete;
    @BindView(R.id.enhance_sign)
    RelativeLayout mTaskSign;
    @BindView(R.id.enhance_comment_jf)
    TextView mTaskCommentJf;
    @BindView(R.id.enhance_comment_complete)
    TextView mTaskCommentComplete;
    @BindView(R.id.enhance_comment)
    RelativeLayout mTaskComment;
    @BindView(R.id.enhance_share_jf)
    TextView mTaskShareJf;
    @BindView(R.id.enhance_browse_jf)
    TextView mTaskBrowseJf;
    @BindView(R.id.enhance_share_complete)
    TextView mTaskShareComplete;
    @BindView(R.id.enhance_browse_complete)
    TextView mTaskBrowseComplete;
    @BindView(R.id.enhance_share)
    RelativeLayout mTaskShare;
    /**
     * The three group bodies, shown or hidden by tapping their header rows.
     */
    @BindView(R.id.enhance_1)
    LinearLayout mTask1;
    @BindView(R.id.enhance_2)
    LinearLayout mTask2;
    @BindView(R.id.enhance_3)
    LinearLayout mTask3;
    @BindView(R.id.enhance_shopping_month)
    TextView month;
    @BindView(R.id.enhance_month_complete)
    TextView monthComplete;
    @BindView(R.id.enhance_year_month)
    TextView year;
    @BindView(R.id.enhance_year_complete)
    TextView yearComplete;
    @BindView(R.id.enhance_browse_balance)
    TextView balance;
    @BindView(R.id.enhance_balance_complete)
    TextView balanceComplete;
    @BindView(R.id.enhance_member_refreshLayout)
    SmartRefreshLayout smartRefreshLayout;

    private IntegralTaskPost integralTaskPost = new IntegralTaskPost(new AsyCallBack<IntegralTaskPost.Info>() {
        @Override
        public void onSuccess(String toast, int type, IntegralTaskPost.Info info) throws Exception {
            // Only these five tasks have a state from the server; the share, browse and shopping
            // buttons below get fixed labels whatever the response.
            state(mTaskWsgrxx, mTaskWsgrxxComplete, info.info_state, "去完善", "已完善");
            mTaskWsgrxxJf.setText("完善个人信息+" + info.info_integral + "积分");
            state(mTaskBdsjh, mTaskBdsjhComplete, info.phone_state, "去绑定", "已绑定");
            mTaskBdsjhJf.setText("绑定手机号+" + info.phone_integral + "积分");
            state(mTaskBddsfzh, mTaskBddsfzhComplete, info.third_state, "去绑定", "已绑定");
            mTaskBddsfzhJf.setText("将本账号与第三方账号关联+" + info.third_integral + "积分");
            state(mTaskSign, mTaskSignComplete, info.sign_state, "去签到", "已签到");
            mTaskSignJf.setText("每日签到+" + info.sign_integral + "积分");
            state(mTaskComment, mTaskCommentComplete, info.evaluate_state, "去评价", "已评价");
            // The daily cap is the per-review reward times the allowed count, e.g. 5 × 3 shows as
            // 15.
            mTaskCommentJf.setText("发表1次评价+" + info.evaluate_integral + "积分 (每日最多" + info.evaluate_integral * info.evaluate_number + "分)");
            mTaskShareComplete.setText("去分享");
            // Built the same way, e.g. share_integral 2 and share_number 5 give a daily cap of 10.
            mTaskShareJf.setText("将链接分享到其他平台+" + info.share_integral + "积分(每日最多" + info.share_integral * info.share_number + "分)");
            mTaskBrowseComplete.setText("去浏览");
            mTaskBrowseJf.setText("查看一条广告+" + info.adv_integral + "积分");
            mTaskShoppingComplete.setText("去购物");
            mTaskShoppingJf.setText("每消费1元得1成长值");
            month.setText("本月消费");
            year.setText("本年消费");
            balance.setText("余额充值");
        }

        @Override
        public void onFail(String toast, int type) throws Exception {
            ToastUtils.showShort(toast);
        }

        @Override
        public void onEnd(String toast, int type) throws Exception {
            // Only refresh is stopped, since load-more is disabled on this screen.
            smartRefreshLayout.finishRefresh();
        }
    });

    /**
     * "0" means the task is still open: the row can be tapped and its button says what to do.
     */
    private void state(RelativeLayout row, TextView complete, String state, String todo, String done) {
        // The test works on null as well: null, "1" or any value other than "0" counts as done.
        boolean open = "0".equals(state);
        complete.setText(open ? todo : done);
        // This works only because the click listeners were bound in onAsyLayoutInit before any
        // response; setting a listener later would make the row clickable again.
        row.setClickable(open);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_enhance_member_task);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        ButterKnife.bind(this);
        // Registered after binding, because the event handler sends a request whose callback
        // writes to the bound views.
        EventBus.getDefault().register(this);
        setTitleName("提升等级");
        // With no extra, the header is blank instead of showing "null".
        value.setText(getIntent().getStringExtra("value") == null ? "" : "当前成长值 " + getIntent().getStringExtra("value"));
        smartRefreshLayout.setEnableLoadMore(false);
        smartRefreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Refresh resends the same request.
                integralTaskPost.execute(context, false);
            }
        });
        integralTaskPost.execute(context, true);
    }

    /**
     * Group headers toggle their groups, and the other ids open task screens. The comment row and
     * its button both open MyEvaluateActivity, so the button still works after the row is disabled
     * as done.
     */
    @OnClick({R.id.enhance_complete_account, R.id.enhance_wsgrxx, R.id.enhance_bdsjh, R.id.enhance_bddsfzh,
            R.id.enhance_consumption, R.id.enhance_shopping, R.id.enhance_more, R.id.enhance_sign,
            R.id.enhance_comment, R.id.enhance_comment_complete, R.id.enhance_share_complete,
            R.id.enhance_browse_complete, R.id.enhance_month_complete, R.id.enhance_year_complete,
            R.id.enhance_balance_complete})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.enhance_complete_account:
                toggle(mTask1);
                break;
            case R.id.enhance_consumption:
                toggle(mTask2);
                break;
            case R.id.enhance_more:
                toggle(mTask3);
                break;
            case R.id.enhance_wsgrxx:
                startVerifyActivity(PersonalInfoActivity.class);
                break;
            case R.id.enhance_bdsjh:
                startVerifyActivity(BingPhoneActivity.class);
                break;
            case R.id.enhance_bddsfzh:
                startVerifyActivity(AccountAssociationActivity.class);
                break;
            case R.id.enhance_sign:
                startVerifyActivity(IntegralActivity.class);
                break;
            case R.id.enhance_comment:
            case R.id.enhance_comment_complete:
                startVerifyActivity(MyEvaluateActivity.class);
                break;
            case R.id.enhance_browse_complete:
                startVerifyActivity(HotspotActivity.class);
                break;
            case R.id.enhance_balance_complete:
                startVerifyActivity(RechargeActivity.class);
                break;
            case R.id.enhance_share_complete:
            case R.id.enhance_shopping:
            case R.id.enhance_month_complete:
            case R.id.enhance_year_complete:
                // Shopping and sharing start from the home page.
                startVerifyActivity(MainActivity.class);
                EventBus.getDefault().post(new MainItem(0));
                break;
        }
    }

    private void toggle(LinearLayout box) {
        // Any state other than VISIBLE, INVISIBLE included, becomes VISIBLE.
        box.setVisibility(box.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
    }

    /**
     * The event's contents are not read; any SecurityType just reloads the task states.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(SecurityType securityType) {
        integralTaskPost.execute(context, false);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Balances the register call in onAsyLayoutInit so the closed activity gets no more
        // events.
        EventBus.getDefault().unregister(this);
    }
}
