/*
 * Runs a lottery screen with a nine-cell prize board and a scrolling list of winners.
 * onAsyLayoutInit binds views, publishes this instance in the static lotteryActivity, fetches a
 * logo and loads the home data with what 0, which fills the title, the records and the board.
 * Later reloads use what 1 and replace only the points and records: after a draw, and after a
 * UserInfo event with state 2. draw() sends the activity id, then opens the dialog of the board
 * prize whose id matches the result. A finished share is reported to the server. onDestroy
 * unregisters from the bus, stops the background swap and clears the static reference.
 */
package com.lc.shwhisky.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.GridLayoutManager;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;

import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.blankj.utilcode.util.ToastUtils;
import com.lc.shwhisky.R;
import com.lc.shwhisky.conn.LotteryHomePost;
import com.lc.shwhisky.conn.LotteryResultPost;
import com.lc.shwhisky.conn.LotterySharePost;
import com.lc.shwhisky.conn.WebLogoGet;
import com.lc.shwhisky.deleadapter.LotteryRecordView;
import com.lc.shwhisky.deleadapter.LotteryRecordViewHolder;
import com.lc.shwhisky.dialog.LetteryGoodDialog;
import com.lc.shwhisky.dialog.LotteryCouponDialog;
import com.lc.shwhisky.dialog.NormalShareDialog;
import com.lc.shwhisky.entity.Info;
import com.lc.shwhisky.eventbus.UserInfo;
import com.lc.shwhisky.view.AutoPollRecyclerView;
import com.lc.shwhisky.view.MyLotteryView;
import com.lc.shwhisky.view.MyRecyclerview;
import com.scwang.smartrefresh.layout.util.DensityUtil;
import com.zcx.helper.http.AsyCallBack;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 抽奖模块
 */
public class LotteryActivity extends BaseActivity implements PlatformActionListener {

    @BindView(R.id.title_right_name)
    TextView right;

    @BindView(R.id.title_name)
    TextView mTvTitleName;

    @BindView(R.id.tv_jf)
    TextView mTvJF;

    @BindView(R.id.lottery_title)
    TextView title;

    @BindView(R.id.lottery_lottery)
    MyLotteryView lottery;

    @BindView(R.id.lottery_circle_lottery)
    MyRecyclerview nineLottery;

    @BindView(R.id.lottery_zjjl)
    AutoPollRecyclerView zjjl;

    @BindView(R.id.lottery_rule)
    RelativeLayout rule;

    @BindView(R.id.lottery_circle_bg)
    ImageView circleBg;

    @BindView(R.id.img_backicon)
    ImageView imgBackIcon;

    @BindView(R.id.img_mine)
    ImageView img_mine;

    @BindView(R.id.rl_top1)
    RelativeLayout rlTop;

    @BindView(R.id.ll_nodata)
    LinearLayout llNodata;

    public String activity_id;

    public LotteryRecordViewHolder adapter;

    private String update_time;

    /**
     * Set in onAsyLayoutInit and cleared in onDestroy only while it still points to this instance,
     * so a newer instance is not wiped.
     */
    public static LotteryActivity lotteryActivity;

    /**
     * Delay in milliseconds between swaps of the circle background.
     */
    private int TIME = 500;

    public Handler handler = new Handler();
    DensityUtil densityUtil = new DensityUtil();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_lottery);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        ButterKnife.bind(this);
        lotteryActivity = this;
        setTitleName(getResources().getString(R.string.cj));
        setRightName("分享");
        EventBus.getDefault().register(this);
        // The logo arrives asynchronously; until it does, or if the request fails, sharing passes
        // a null logo.
        webLogoGet.execute(false);
        // The handler is created by its field initializer and only nulled in onDestroy.
        if (handler == null) {
            handler = new Handler();
        }
        right.setTextColor(getResources().getColor(R.color.blacke6));
        adapter = new LotteryRecordViewHolder(context, new ArrayList<>());
        zjjl.setLayoutManager(new VirtualLayoutManager(context));
        zjjl.setAdapter(adapter);

        // The board starts empty; with 3 columns, nine prizes form a 3×3 grid.
        nineAdapter = new LotteryRecordView(context, new ArrayList<>(), "");
        nineLottery.setAdapter(nineAdapter);
        nineLottery.setLayoutManager(new GridLayoutManager(context, 3));
        // what 0 marks the first load, the only one that sets the title and the board.
        lotteryHomePost.execute(0);
    }

    public LotteryRecordView nineAdapter;

    public String logo;
    public WebLogoGet webLogoGet = new WebLogoGet(new AsyCallBack<WebLogoGet.Info>() {
        @Override
        public void onSuccess(String toast, int what, WebLogoGet.Info info) throws Exception {
            if (info.code == 0) {
                logo = info.message;
            }
        }

        @Override
        public void onFail(String toast, int what) throws Exception {
        }
    });

    public NormalShareDialog normalShareDialog;

    @Override
    public void onComplete(Platform platform, int action, HashMap<String, Object> hashMap) {
        // Only a completed share is reported to the server; the report's success is ignored.
        ToastUtils.showShort("分享成功");
        lotterySharePost.execute();
    }

    @Override
    public void onError(Platform platform, int i, Throwable throwable) {
        ToastUtils.showShort("分享失败");
    }

    @Override
    public void onCancel(Platform platform, int i) {
        ToastUtils.showShort("分享取消");
    }



    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onEvent(UserInfo information) {
        Log.e("更新数据: ", "我的更新数据" + information.state);
        // Only state 2 refreshes the token and reloads points and records; other states are just
        // logged.
        if (information.state == 2) {
            lotteryHomePost.refreshToken(information.token);
            lotteryHomePost.execute(1);
        }
    }

    public int type = 1;
        /**
         * Each run flips type between 1 and 2, shows the matching background and schedules itself
         * again after TIME, so it alternates every 500 ms once posted.
         */
        public Runnable runnable = new Runnable() {
        @Override
        public void run() {
            try {
                if (type == 1) {
                    type = 2;
                    circleBg.setImageResource(R.mipmap.lottery_2);
                } else {
                    type = 1;
                    circleBg.setImageResource(R.mipmap.lottery_1);
                }
                handler.postDelayed(runnable, TIME);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };


    public LotteryHomePost lotteryHomePost = new LotteryHomePost(new AsyCallBack<LotteryHomePost.Info>() {
        @Override
        public void onSuccess(String toast, int what, LotteryHomePost.Info info) throws Exception {
            // Success hides the no-data view and uses a white back icon of 9×19 dp and white title
            // text; onFail switches to a black 19×19 dp icon and black text.
            llNodata.setVisibility(View.GONE);
                imgBackIcon.setImageResource(R.mipmap.white_back);
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams)imgBackIcon.getLayoutParams();
                layoutParams.width = densityUtil.dip2px(9);
                layoutParams.height = densityUtil.dip2px(19);
                imgBackIcon.setLayoutParams(layoutParams);
                mTvTitleName.setTextColor(Color.parseColor("#ffffff"));

            // activity_id feeds the rules URL, the share URL and draw().
            activity_id = info.activity_id;
            update_time = info.update_time;
            zjjl.start();
            mTvJF.setText("我的积分：" + info.pay_points);
            // A what 1 reload only replaces the winner records; the title and board keep their
            // earlier contents.
            if (what == 1) {
                adapter.wntjItem.clear();
                adapter.wntjItem.addAll(info.lottery_record);
                adapter.notifyDataSetChanged();
            } else {
                title.setText(info.title);
                adapter.wntjItem.clear();
                adapter.wntjItem.addAll(info.lottery_record);
                adapter.notifyDataSetChanged();

                nineAdapter.wntjItem.clear();
                // Server order [0..8] becomes [0,1,2,3,4,6,5,8,7], so the grid rows read 0 1 2,
                // then 3 4 6, then 5 8 7. The list needs at least nine prizes or the swap throws.
                Collections.swap(info.lottery_prize,5,6);
                Collections.swap(info.lottery_prize,7,8);
                nineAdapter.wntjItem.addAll(info.lottery_prize);
                // The board adapter receives the update time from this same response.
                nineAdapter.mUpdate_time = update_time;
                nineAdapter.notifyDataSetChanged();
            }
        }

        @Override
        public void onFail(String toast, int what) throws Exception {
            super.onFail(toast, what);
            llNodata.setVisibility(View.VISIBLE);
            imgBackIcon.setImageResource(R.mipmap.new_blackback);
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams)imgBackIcon.getLayoutParams();
            layoutParams.width = densityUtil.dip2px(19);
            layoutParams.height = densityUtil.dip2px(19);
            imgBackIcon.setLayoutParams(layoutParams);
            mTvTitleName.setTextColor(Color.parseColor("#000000"));
        }
    });

    private LotterySharePost lotterySharePost = new LotterySharePost(new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String toast, int what, Info info) throws Exception {
            
        }
    });

    @OnClick({R.id.img_mine, R.id.lottery_rule})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.lottery_rule:
                // Before the home data loads, activity_id is null, and string concatenation puts
                // "null" into the URL.
                WebActivity.startActivitys(context, getResources().getString(R.string.cjgz),
                        "http://www.shop.example/v2.0/html/draw_activity_view?activity_id=" + activity_id);
                break;
            case R.id.img_mine:
                // Opening the draw history requires login; the callback starts MyLuckDrawActivity
                // once a token is available.
                LoginActivity.CheckLoginStartActivity(this, new LoginActivity.LoginCallBack() {
                    @Override
                    public void login(String token) {
                        startActivity(new Intent(LotteryActivity.this, MyLuckDrawActivity.class));
                    }
                }, 200);
                break;
        }
    }

    @Override
    public void onDestroy() {
        // Unregistering comes first so no event reaches the activity while it is being torn down.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
        // Removing the pending runnable before nulling the handler keeps a queued swap from
        // running later.
        if (runnable != null && handler != null) {
            handler.removeCallbacks(runnable);
        }
        runnable = null;
        handler = null;
        if (lotteryActivity == this) {
            lotteryActivity = null;
        }
    }

    @Override
    public void onRightClick(View v) {
        // Shares the same URL as the rules page, the logo (possibly null) and the title text
        // currently shown.
        normalShareDialog = new NormalShareDialog(this, "http://www.shop.example/v2.0/html/draw_activity_view?activity_id=" + activity_id, logo, title.getText().toString());
        normalShareDialog.setPlatformActionListener(this);
        normalShareDialog.show();
    }

    /**
     * The board's draw cell: the server spends the points and draws; the won prize's dialog opens
     * (goods ask for the address), and the points and winners are loaded again.
     */
    public void draw() {
        // Uses the activity_id from the latest successful home load.
        lotteryResultPost.activity_id = activity_id;
        lotteryResultPost.execute();
    }

    private LotteryResultPost lotteryResultPost = new LotteryResultPost(new AsyCallBack<LotteryResultPost.Info>() {
        @Override
        public void onSuccess(String toast, int what, LotteryResultPost.Info info) throws Exception {
            // Every board prize whose id equals the result's id shows a dialog: prize_type "1"
            // opens the goods dialog and anything else the coupon dialog. With no match, no dialog
            // appears, but the reload below still runs.
            for (LotteryHomePost.Prize prize : nineAdapter.wntjItem) {
                if (prize.lottery_prize_id.equals(info.lottery_prize_id)) {
                    if (info.prize_type.equals("1")) {
                        new LetteryGoodDialog(context, info, prize).show();
                    } else {
                        new LotteryCouponDialog(context, info, prize).show();
                    }
                }
            }
            // Reloads with what 1, so points and winners update while the board stays unchanged.
            lotteryHomePost.execute(1);
        }

        @Override
        public void onFail(String toast, int what) throws Exception {
            // A failed draw only shows the server's message; points and records are not reloaded.
            ToastUtils.showShort(toast);
        }
    });
}
