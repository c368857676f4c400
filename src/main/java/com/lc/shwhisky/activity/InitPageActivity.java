/*
 * Shows a full-screen splash image whose URL comes from the launching intent, counts a skip label
 * down once per second, and after four seconds opens either the main screen or the guide screen,
 * depending on a stored guide flag. A Timer drives the countdown through runOnUiThread, while a
 * Handler posts the delayed navigation. Tapping the skip label or the image removes that pending
 * navigation before leaving. Tapping the image also opens a promotion screen chosen by the
 * intent's "type" extra, with "content" as its argument.
 */
package com.lc.shwhisky.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lc.shwhisky.BaseApplication;
import com.lc.shwhisky.R;
import com.zcx.helper.glide.GlideLoader;

import java.util.Timer;
import java.util.TimerTask;

/**
 * 启动页
 */

public class InitPageActivity extends BaseActivity {

    @BindView(R.id.img_main)
    ImageView imgMain;
    @BindView(R.id.tv_tiaoguo)
    TextView tvTiaoguo;
    /**
     * The tick lowers the count before showing it, so ticks at 1, 2, 3 and 4 seconds show 3, 2, 1
     * and 0. The tick that reaches -1 cancels the timer and hides the label.
     */
    private int recLen = 4;
    Timer timer = new Timer();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_init_page);
        ButterKnife.bind(this);

        GlideLoader.getInstance().get(getIntent().getStringExtra("url"), imgMain);
        // Both extras are kept only for the image tap in onViewClicked, which uses the type to
        // pick a screen.
        pagetype = getIntent().getStringExtra("type");
        content = getIntent().getStringExtra("content");

        // The first tick comes after one second and then repeats every second, in step with the
        // 4000 ms navigation below.
        timer.schedule(task, 1000, 1000);
        handler = new Handler();
        // The runnable is kept in a field so that onDestroy and both click paths can remove it.
        // finish() takes the splash off the back stack.
        handler.postDelayed(runnable = new Runnable() {
            @Override
            public void run() {
                if (BaseApplication.BasePreferences.readIsGuide()) {
                    startActivity(new Intent(InitPageActivity.this, MainActivity.class));
                } else {
                    startActivity(new Intent(InitPageActivity.this, GuideActivity.class));
                }
                finish();
            }
        }, 4000);
    }

    @Override
    protected void onDestroy() {
        // Removing the posted runnable stops it from starting a screen after this activity is
        // gone.
        if (runnable != null) {
            handler.removeCallbacks(runnable);
        }
        super.onDestroy();
    }

    private Handler handler;
    private Runnable runnable;
    TimerTask task = new TimerTask() {
        @Override
        public void run() {
            // TimerTask runs on the Timer's own thread, so the label can only be changed through
            // the UI thread.
            runOnUiThread(new Runnable() {      // UI thread
                @Override
                public void run() {
                    recLen--;
                    tvTiaoguo.setText("跳过 " + recLen);
                    if (recLen < 0) {
                        timer.cancel();
                        tvTiaoguo.setVisibility(View.GONE);
                    }
                }
            });
        }
    };
    private String pagetype = "";
    private String content = "";

    @OnClick({R.id.img_main, R.id.tv_tiaoguo})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // The main or guide screen is started first and the promotion screen second, so the
            // promotion sits on top and Back returns to the main or guide screen.
            case R.id.img_main:
                if (BaseApplication.BasePreferences.readIsGuide()) {
                    startActivity(new Intent(InitPageActivity.this, MainActivity.class));
                } else {
                    startActivity(new Intent(InitPageActivity.this, GuideActivity.class));
                }
                if (runnable != null) {
                    handler.removeCallbacks(runnable);
                }
                // A type outside "0"–"5" opens nothing extra; only the main or guide screen
                // remains.
                if (pagetype.equals("0")) {
                    //商品详情
                    GoodDeatilsActivity.StartActivity(InitPageActivity.this, content);
                } else if (pagetype.equals("1")) {
                    //跳转h5
                    WebActivity.startActivitys(InitPageActivity.this, "", content);
                } else if (pagetype.equals("2")) {
                    //跳转赚积分界面
                    startActivity(new Intent(InitPageActivity.this, IntegralActivity.class));
                } else if (pagetype.equals("3")) {
                    //活动主页面
                    startActivity(new Intent(InitPageActivity.this, PJHActivity.class));
                } else if (pagetype.equals("4")) {
                    //新品更多中间页
                    startActivity(new Intent(InitPageActivity.this, ShopGood2Activity.class).putExtra("type", "double").putExtra("goods_name", "").putExtra("classify_id", "xinpin"));
                }  else if (pagetype.equals("5")) {
                    //拉新
                    startActivity(new Intent(InitPageActivity.this, InvoteUserActivity.class));
                }
                finish();
                break;
            case R.id.tv_tiaoguo:
                if (BaseApplication.BasePreferences.readIsGuide()) {
                    startActivity(new Intent(InitPageActivity.this, MainActivity.class));
                } else {
                    startActivity(new Intent(InitPageActivity.this, GuideActivity.class));
                }
                finish();
                if (runnable != null) {
                    handler.removeCallbacks(runnable);
                }
                break;
        }
    }
}
