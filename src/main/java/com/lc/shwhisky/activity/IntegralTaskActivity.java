/*
 * Shows the user's points-task screen, where each task row says whether it is done and how many
 * points it pays. A single IntegralTaskPost request, built as a field, loads the task states; its
 * success callback rewrites every row and its end callback stops the pull-to-refresh spinner. The
 * request runs once when the layout is ready, again on each pull-to-refresh, and again whenever a
 * SecurityType event arrives on the EventBus. Taps on rows open the matching screen, return to
 * MainActivity, or expand and collapse one of three task groups.
 */
package com.lc.shwhisky.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lc.shwhisky.BaseApplication;
import com.lc.shwhisky.R;
import com.lc.shwhisky.conn.IntegralTaskPost;
import com.lc.shwhisky.eventbus.SecurityType;
import com.lc.shwhisky.utils.ChangeUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;
import com.zcx.helper.glide.GlideLoader;
import com.zcx.helper.http.AsyCallBack;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class IntegralTaskActivity extends BaseActivity {
    /**
     * Most task rows follow one pattern: a RelativeLayout row, a "_complete" TextView action
     * button, a "_jf" TextView label holding the points text, and an imgN ImageView that the
     * callback shows once the task is done. These fields are null until ButterKnife.bind runs in
     * onAsyLayoutInit.
     */
    @BindView(R.id.task_wsgrxx)
    RelativeLayout mTaskWsgrxx;
    @BindView(R.id.task_bdsjh)
    RelativeLayout mTaskBdsjh;
    @BindView(R.id.task_bddsfzh)
    RelativeLayout mTaskBddsfzh;
    @BindView(R.id.task_sign)
    RelativeLayout mTaskSign;
    @BindView(R.id.task_comment)
    RelativeLayout mTaskComment;
    @BindView(R.id.task_share)
    RelativeLayout mTaskShare;
    @BindView(R.id.task_browse_complete)
    TextView mTaskBrowseComplete;
    @BindView(R.id.task_browse_jf)
    TextView mTaskBrowseJf;
    @BindView(R.id.task_shopping)
    RelativeLayout mTaskShopping;
    @BindView(R.id.task_complete_account)
    RelativeLayout mTaskCompleteAccount;
    /**
     * Group container shown or hidden by tapping the task_complete_account header.
     */
    @BindView(R.id.task_1)
    LinearLayout mTask1;
    @BindView(R.id.title_name)
    TextView mTitleName;
    @BindView(R.id.task_wsgrxx_complete)
    TextView mTaskWsgrxxComplete;
    @BindView(R.id.task_wsgrxx_jf)
    TextView mTaskWsgrxxJf;
    @BindView(R.id.task_bdsjh_complete)
    TextView mTaskBdsjhComplete;
    @BindView(R.id.task_bdsjh_jf)
    TextView mTaskBdsjhJf;
    @BindView(R.id.task_bddsfzh_complete)
    TextView mTaskBddsfzhComplete;
    @BindView(R.id.task_bddsfzh_jf)
    TextView mTaskBddsfzhJf;
    @BindView(R.id.task_sign_complete)
    TextView mTaskSignComplete;
    @BindView(R.id.task_sign_jf)
    TextView mTaskSignJf;
    @BindView(R.id.task_comment_complete)
    TextView mTaskCommentComplete;
    @BindView(R.id.task_comment_jf)
    TextView mTaskCommentJf;
    @BindView(R.id.task_share_complete)
    TextView mTaskShareComplete;
    @BindView(R.id.task_share_jf)
    TextView mTaskShareJf;
    /**
     * Group container shown or hidden by tapping the task_consumption header.
     */
    @BindView(R.id.task_2)
    LinearLayout mTask2;
    @BindView(R.id.img_1)
    ImageView img1;
    @BindView(R.id.img_2)
    ImageView img2;
    @BindView(R.id.img_3)
    ImageView img3;
    @BindView(R.id.img_4)
    ImageView img4;
    @BindView(R.id.img_5)
    ImageView img5;
    @BindView(R.id.img_6)
    ImageView img6;
    @BindView(R.id.img_7)
    ImageView img7;
    @BindView(R.id.task_shopping_complete)
    TextView mTaskShoppingComplete;
    @BindView(R.id.task_shopping_jf)
    TextView mTaskShoppingJf;
    @BindView(R.id.task_consumption)
    RelativeLayout mTaskConsumption;
    @BindView(R.id.task_more)
    RelativeLayout mTaskMore;
    /**
     * Group container shown or hidden by tapping the task_more header.
     */
    @BindView(R.id.task_3)
    LinearLayout mTask3;
    @BindView(R.id.task_headpic)
    ImageView headPic;
    @BindView(R.id.integral_gooddetails_refreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    /**
     * These three views only pass through ChangeUtils.setViewBackground once the layout is ready;
     * no other code here reads them.
     */
    @BindView(R.id.task_complete_view)
    View task1;
    @BindView(R.id.task_complete_view2)
    View task2;
    @BindView(R.id.task_complete_view3)
    View task3;


    /**
     * The callback writes straight into the bound views, so the request must not finish before
     * ButterKnife.bind has run. Every execute call in this class comes after that bind.
     */
    private IntegralTaskPost integralTaskPost = new IntegralTaskPost(new AsyCallBack<IntegralTaskPost.Info>() {
        @Override
        public void onSuccess(String toast, int what, IntegralTaskPost.Info info) throws Exception {
            // A response with any non-zero code changes nothing on screen, and the rows keep what
            // the last successful load wrote. onEnd still runs, so the spinner stops either way.
            if (info.code == 0) {
                // The server's head image URL is loaded into the header avatar on every successful
                // load.
                GlideLoader.getInstance().get(info.head_file, headPic);
                // A state string of "0" means the task is still open: the action button is shown
                // and the row stays clickable. Any other value hides the button, shows the done
                // image and stops row taps. A null state throws here, since equals is called on
                // the field itself.
                if (info.info_state.equals("0")) {
                    mTaskWsgrxxComplete.setText(getResources().getString(R.string.gocomplete));
                    mTaskWsgrxxComplete.setBackgroundResource(R.drawable.bg_main_tx);
                    mTaskWsgrxxComplete.setVisibility(View.VISIBLE);
                    img1.setVisibility(View.GONE);
                    mTaskWsgrxx.setClickable(true);
                } else {
                    mTaskWsgrxxComplete.setText(getResources().getString(R.string.hascomplete));
                    mTaskWsgrxxComplete.setBackgroundResource(R.drawable.shape_d3_solid_corners22);
                    mTaskWsgrxxComplete.setVisibility(View.GONE);
                    img1.setVisibility(View.VISIBLE);
                    mTaskWsgrxx.setClickable(false);
                }
                // The points label is rebuilt on every load, whichever branch ran, so the value
                // stays current even for finished tasks.
                mTaskWsgrxxJf.setText("补全个人信息+" + info.info_integral + "积分");
                if (info.phone_state.equals("0")) {
                    mTaskBdsjhComplete.setText(getResources().getString(R.string.gobound));
                    mTaskBdsjhComplete.setBackgroundResource(R.drawable.bg_main_tx);
                    mTaskBdsjh.setClickable(true);
                    mTaskBdsjhComplete.setVisibility(View.VISIBLE);
                    img2.setVisibility(View.GONE);
                } else {
                    mTaskBdsjhComplete.setText(getResources().getString(R.string.hasbound));
                    mTaskBdsjhComplete.setBackgroundResource(R.drawable.shape_d3_solid_corners22);
                    mTaskBdsjh.setClickable(false);
                    mTaskBdsjhComplete.setVisibility(View.GONE);
                    img2.setVisibility(View.VISIBLE);
                }

                mTaskBdsjhJf.setText("绑定手机号+" + info.phone_integral + "积分");
                if (info.third_state.equals("0")) {
                    mTaskBddsfzhComplete.setText(getResources().getString(R.string.gobound));
                    mTaskBddsfzhComplete.setBackgroundResource(R.drawable.bg_main_tx);
                    mTaskBddsfzh.setClickable(true);
                    mTaskBddsfzhComplete.setVisibility(View.VISIBLE);
                    img3.setVisibility(View.GONE);
                } else {
                    mTaskBddsfzhComplete.setText(getResources().getString(R.string.hasbound));
                    mTaskBddsfzhComplete.setBackgroundResource(R.drawable.shape_d3_solid_corners22);
                    mTaskBddsfzh.setClickable(false);
                    mTaskBddsfzhComplete.setVisibility(View.GONE);
                    img3.setVisibility(View.VISIBLE);
                }

                mTaskBddsfzhJf.setText("将本账号与第三方账号管理+" + info.third_integral + "积分");
                // The sign-in row appears only when the app-wide switch info holds "1" in
                // is_sign_in. With any other value the row is hidden and its label is left unset.
                if (BaseApplication.swichInfo.is_sign_in.equals("1")) {
                    mTaskSign.setVisibility(View.VISIBLE);
                    if (info.sign_state.equals("0")) {
                        mTaskSignComplete.setText(getResources().getString(R.string.gosign));
                        mTaskSignComplete.setBackgroundResource(R.drawable.bg_main_tx);
                        mTaskSignComplete.setVisibility(View.VISIBLE);
                        img5.setVisibility(View.GONE);
                    } else {
                        mTaskSignComplete.setText(getResources().getString(R.string.hassign));
                        mTaskSignComplete.setBackgroundResource(R.drawable.shape_d3_solid_corners22);
                        mTaskSign.setClickable(false);
                        mTaskSignComplete.setVisibility(View.GONE);
                        img5.setVisibility(View.VISIBLE);
                    }
                    mTaskSignJf.setText("每日签到+" + info.sign_integral + "积分");
                } else {
                    mTaskSign.setVisibility(View.GONE);
                }

                if (info.evaluate_state.equals("0")) {
                    mTaskCommentComplete.setText(getResources().getString(R.string.goevaluate));
                    mTaskCommentComplete.setBackgroundResource(R.drawable.bg_main_tx);
                    mTaskComment.setClickable(true);
                    mTaskCommentComplete.setVisibility(View.VISIBLE);
                    img6.setVisibility(View.GONE);
                } else {
                    mTaskCommentComplete.setText(getResources().getString(R.string.hasevaluate));
                    mTaskCommentComplete.setBackgroundResource(R.drawable.shape_d3_solid_corners22);
                    mTaskComment.setClickable(false);
                    mTaskCommentComplete.setVisibility(View.GONE);
                    img6.setVisibility(View.VISIBLE);
                }
                // Multiplication binds tighter than string concatenation, so the daily cap is a
                // number, not joined digits. With evaluate_integral 5 and evaluate_number 3, the
                // label reads "+5" and "15" as the cap. Both fields must therefore be numeric.
                mTaskCommentJf.setText("发表1次评价+" + info.evaluate_integral + "积分 (每日最多" + info.evaluate_integral * info.evaluate_number + "分)");

                if (info.evaluate_state.equals("0")) {
                    mTaskShareComplete.setText(getResources().getString(R.string.goshare));
                    mTaskShareComplete.setBackgroundResource(R.drawable.bg_main_tx);
                    mTaskShare.setClickable(true);
                    mTaskShareComplete.setVisibility(View.VISIBLE);
                    img7.setVisibility(View.GONE);
                } else {
                    mTaskShare.setClickable(false);
                    mTaskShareComplete.setText(getResources().getString(R.string.hasshare));
                    mTaskShareComplete.setBackgroundResource(R.drawable.shape_d3_solid_corners22);
                    mTaskShareComplete.setVisibility(View.GONE);
                    img7.setVisibility(View.VISIBLE);
                }

                // Same pattern as the comment label: share_integral 2 times share_number 4 gives a
                // daily cap of 8.
                mTaskShareJf.setText("将链接分享到其他平台+" + info.share_integral + "积分(每日最多" + info.share_integral * info.share_number + "分)");
                // The browse row has no state check, so its button always shows the "go" text with
                // the same background after every successful load.
                mTaskBrowseComplete.setText(getResources().getString(R.string.gobrows));
                mTaskBrowseComplete.setBackgroundResource(R.drawable.shape_e7_solid_corners22);
                mTaskBrowseJf.setText("查看一条广告+" + info.adv_integral + "积分");
            }
        }

        @Override
        public void onEnd(String toast, int what) throws Exception {
            // onEnd runs after success or failure, so the pull-to-refresh indicator is always
            // released. The finishLoadMore call has no visible effect while load-more is turned
            // off.
            smartRefreshLayout.finishLoadMore();
            smartRefreshLayout.finishRefresh();
        }
    });


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is inflated through the base class's async path. View work waits for the
        // onAsyLayoutInit callback.
        setContentViewAsy(R.layout.activity_integral_task);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        // Binding must come first: every @BindView field and the @OnClick handler depend on it.
        ButterKnife.bind(this);
        // Registration sits here and unregistration in onDestroy, so onEvent can trigger reloads
        // for the life of this screen.
        EventBus.getDefault().register(this);
        setTitleName(context.getResources().getString(R.string.jfrw));
        // Only pull-down refresh is used. The onLoadMore handler below just closes both indicators
        // in case it is ever reached.
        smartRefreshLayout.setEnableLoadMore(false);
        smartRefreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                smartRefreshLayout.finishLoadMore();
                smartRefreshLayout.finishRefresh();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A pull-down refresh sends the same request with false as its flag, while the
                // first load passes true. The meaning of that flag is defined inside the request
                // class.
                integralTaskPost.execute(context, false);
            }
        });
        // First data load for the screen, sent once the views are bound and the refresh listener
        // is installed.
        integralTaskPost.execute(context, true);

        ChangeUtils.setViewBackground(task1);
        ChangeUtils.setViewBackground(task2);
        ChangeUtils.setViewBackground(task3);
    }

    /**
     * One handler serves all listed ids and routes by view id. Rows made unclickable by the
     * callback no longer reach it.
     */
    @OnClick({R.id.task_wsgrxx, R.id.task_bdsjh, R.id.task_bddsfzh, R.id.task_sign,
            R.id.task_comment, R.id.task_share, R.id.task_shopping,
            R.id.task_complete_account, R.id.task_consumption, R.id.task_more,
            R.id.task_browse, R.id.task_headpic
    })
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.task_wsgrxx:
                // The three account tasks each open their own screen through startVerifyActivity.
                startVerifyActivity(PersonalInfoActivity.class);
                break;
            case R.id.task_bdsjh:
                startVerifyActivity(BingPhoneActivity.class);
                break;
            case R.id.task_bddsfzh:
                startVerifyActivity(AccountAssociationActivity.class);
                break;
            case R.id.task_sign:
                // Tapping the sign-in row closes this screen instead of opening another one.
                finish();
                break;
            case R.id.task_comment:
                startVerifyActivity(MyEvaluateActivity.class);
                break;
            case R.id.task_share:
                // Share and shopping both call retainActivity with MainActivity.class, which sends
                // the user back to the main screen.
                BaseApplication.INSTANCE.retainActivity(MainActivity.class);
                break;
            case R.id.task_shopping:
                BaseApplication.INSTANCE.retainActivity(MainActivity.class);
                break;
            case R.id.task_browse:
                startVerifyActivity(HotspotActivity.class);
                break;
            case R.id.task_complete_account:
                // Each header toggles its group between VISIBLE and GONE and swaps its arrow icon
                // to match. The arrow is taken as the header's third child and cast to ImageView,
                // so reordering that layout breaks the cast.
                if (mTask1.getVisibility() == View.VISIBLE) {
                    mTask1.setVisibility(View.GONE);
                    ((ImageView) mTaskCompleteAccount.getChildAt(2)).setImageResource(R.mipmap.arrow_down);
                } else {
                    mTask1.setVisibility(View.VISIBLE);
                    ((ImageView) mTaskCompleteAccount.getChildAt(2)).setImageResource(R.mipmap.arrow_up);
                }
                break;
            case R.id.task_consumption:
                if (mTask2.getVisibility() == View.VISIBLE) {
                    mTask2.setVisibility(View.GONE);
                    ((ImageView) mTaskConsumption.getChildAt(2)).setImageResource(R.mipmap.arrow_down);
                } else {
                    mTask2.setVisibility(View.VISIBLE);
                    ((ImageView) mTaskConsumption.getChildAt(2)).setImageResource(R.mipmap.arrow_up);
                }
                break;
            case R.id.task_more:
                if (mTask3.getVisibility() == View.VISIBLE) {
                    mTask3.setVisibility(View.GONE);
                    ((ImageView) mTaskMore.getChildAt(2)).setImageResource(R.mipmap.arrow_down);
                } else {
                    mTask3.setVisibility(View.VISIBLE);
                    ((ImageView) mTaskMore.getChildAt(2)).setImageResource(R.mipmap.arrow_up);
                }
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering here stops the bus from calling onEvent after the activity is destroyed.
        EventBus.getDefault().unregister(this);
    }

    /**
     * POSTING runs this handler on whichever thread posted the SecurityType event, with no switch
     * to the main thread.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onEvent(SecurityType securityType) {
        // Any SecurityType event, whatever its contents, reloads all task states so the rows match
        // the latest account data.
        integralTaskPost.execute(context, false);
    }

}
