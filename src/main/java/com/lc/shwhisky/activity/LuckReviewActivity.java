/*
 * Shows the detail of one lucky draw: onCreate reads a title and an id from the launching intent's
 * extras, sets up the header and the list, then GetDrawReview fetches the draw from the server and
 * fills the views. The title picks one of two adapters over the same item layout: the user-info
 * list for the "我的抽奖" title, and the all-users list otherwise. The response callback checks the
 * title text again so that it updates that same adapter. The two list fields start empty and are
 * replaced by the lists in the response.
 */
package com.lc.shwhisky.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.gyf.barlibrary.ImmersionBar;
import com.lc.shwhisky.BaseApplication;
import com.lc.shwhisky.R;
import com.lc.shwhisky.adapter.LuckCjAdapter;
import com.lc.shwhisky.adapter.LuckUserInfoAdapter;
import com.lc.shwhisky.entity.DrawReviewDetailEntity;
import com.lc.shwhisky.utils.HttpHelper;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.trust.modular.TrustRetrofitCallBack;
import com.zcx.helper.glide.GlideLoader;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LuckReviewActivity extends BaseActivity {

    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.rl_top)
    RelativeLayout rlTop;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.img_right)
    ImageView imgRight;
    @BindView(R.id.img_icon)
    ImageView imgIcon;
    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_d_price)
    TextView tvDPrice;
    @BindView(R.id.mRecycleview)
    RecyclerView mRecycleview;
    @BindView(R.id.smart)
    SmartRefreshLayout smart;
    @BindView(R.id.tv_top_title)
    TextView tvTopTitle;
    List<DrawReviewDetailEntity.ResultBean.AllUserDrawBean> mList = new ArrayList<>();
    List<DrawReviewDetailEntity.ResultBean.UserDrawInfoBean> mUserInfo = new ArrayList<>();
    LuckCjAdapter luckCjAdapter;
    LuckUserInfoAdapter userInfoAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_luck_review);
        ButterKnife.bind(this);
        ImmersionBar.with(this).statusBarDarkFont(true).init();
        // The cast requires rlTop to sit inside a LinearLayout; the status-bar-height margin keeps
        // the top bar below the status bar that ImmersionBar set up just above.
        LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) rlTop.getLayoutParams(); //取控件rlTop当前的布局参数
        linearParams.topMargin = ImmersionBar.getStatusBarHeight(this);// 顶部留出状态栏高度
        rlTop.setLayoutParams(linearParams); //使设置好的布局参数应用到控件rlTop
        // Refresh and load-more are turned off, so the single call at the end of onCreate is the
        // only load; overscroll drag stays on as a bounce that triggers no load.
        smart.setEnableRefresh(false);
        smart.setEnableLoadMore(false);
        smart.setEnableOverScrollDrag(true);
        Bundle bundle = getIntent().getExtras();
        tvTopTitle.setText(bundle.getString("title"));
        // Only this branch creates userInfoAdapter, and only the other branch creates
        // luckCjAdapter, so one of the two stays null; the callback in GetDrawReview picks between
        // them by the same title comparison.
        if (bundle.getString("title").equals("我的抽奖")) {
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
            linearLayoutManager.setOrientation(OrientationHelper.VERTICAL);
            mRecycleview.setLayoutManager(linearLayoutManager);
            userInfoAdapter = new LuckUserInfoAdapter(R.layout.item_luck_layout, mUserInfo);
            mRecycleview.setAdapter(userInfoAdapter);
        } else {

            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
            linearLayoutManager.setOrientation(OrientationHelper.VERTICAL);
            mRecycleview.setLayoutManager(linearLayoutManager);
            luckCjAdapter = new LuckCjAdapter(R.layout.item_luck_layout, mList);
            mRecycleview.setAdapter(luckCjAdapter);
        }
        // The request starts after the adapter is attached, so the response only has to swap the
        // adapter's data.
        GetDrawReview(bundle.getString("id"));
    }

    @OnClick(R.id.img_back)
    public void onViewClicked() {
        finish();
    }

    /**
     * 抽奖详情
     */
    private void GetDrawReview(String id) {
        Map<String, Object> paramsUtils = new HashMap<>();
        paramsUtils.put("draw_id", id);

        // The token header is set before each request, so the draw_id form request carries the
        // stored login token.
        BaseApplication.mAppRetrofit.addHeadlers("token", BaseApplication.BasePreferences.getToken());
        BaseApplication.mAppRetrofit.connection(BaseApplication.mRequstServices.drawReviewDetail(BaseApplication.mAppRetrofit.addFormsParms(HttpHelper.map(paramsUtils))), new TrustRetrofitCallBack<DrawReviewDetailEntity>() {
            @Override
            public void accept(DrawReviewDetailEntity baen) {

                // Only code 0 updates the screen; other codes show the server's message.
                if (baen.getCode() == 0) {
                    // Draw statuses 0, 4, 5 and 6 each pick a badge image; any other value hides
                    // the badge with INVISIBLE, which keeps its space in the layout.
                    if (baen.getResult().getDraw_status() == 0) {
                        imgRight.setImageResource(R.mipmap.new_cj_unjoin);
                    } else if (baen.getResult().getDraw_status() == 4) {
                        imgRight.setImageResource(R.mipmap.new_cj_un);
                    } else if (baen.getResult().getDraw_status() == 5) {
                        imgRight.setImageResource(R.mipmap.new_cj_yq);

                    } else if (baen.getResult().getDraw_status() == 6) {
                        imgRight.setImageResource(R.mipmap.new_cj_lq);

                    } else {
                        imgRight.setVisibility(View.INVISIBLE);
                    }
                    tvTime.setText("开奖时间：" + baen.getResult().getOpening_time());
                    GlideLoader.getInstance().get(baen.getResult().getFile(), imgIcon);
                    // A draw_num of 3 shows "3个名额"; the + "" on the following lines passes each
                    // value to setText as text.
                    tvNum.setText(baen.getResult().getDraw_num() + "个名额");
                    tvPrice.setText(baen.getResult().getDraw_price() + "");
                    tvDPrice.setText(baen.getResult().getShop_price() + "");
                    tvName.setText(baen.getResult().getGoods_name() + "");
                    // Both fields are replaced by the response lists rather than filled, and
                    // setNewData then hands the list matching the current title to its adapter.
                    mList = baen.getResult().getAll_user_draw();
                    mUserInfo = baen.getResult().getUser_draw_info();
                    if (tvTopTitle.getText().toString().equals("我的抽奖")) {
                        userInfoAdapter.setNewData(mUserInfo);
                        userInfoAdapter.notifyDataSetChanged();
                    } else {
                        luckCjAdapter.setNewData(mList);
                        luckCjAdapter.notifyDataSetChanged();
                    }
                } else {
                    ToastUtils.showShort(baen.getMessage());
                }
            }

            @Override
            public void failure(Throwable e) {
                // Failures reported by the callback end here with a fixed toast, and the views
                // stay as laid out.
                ToastUtils.showShort("加载失败，请检查网络后重试");

            }
        });
    }
}
