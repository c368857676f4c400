/*
 * Loads one ranking, whose id arrives in the launching intent's extras, and shows its title,
 * description and goods list, opening the goods detail screen when a row is tapped. onCreate binds
 * the views, pushes the top bar below the status bar, starts the request and then builds the
 * RecyclerView and its adapter over an empty list. The request's success callback writes the title
 * and description and swaps the server's goods list into both mList and the adapter. The click
 * listener reads mList, so tapped positions resolve against the most recently loaded list.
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
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.barlibrary.ImmersionBar;
import com.lc.shwhisky.BaseApplication;
import com.lc.shwhisky.R;
import com.lc.shwhisky.adapter.RankDetailAdapter;
import com.lc.shwhisky.entity.RankDetailListEntity;
import com.lc.shwhisky.utils.HttpHelper;
import com.trust.modular.TrustRetrofitCallBack;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 排行榜详情
 */
public class RankDetailActivity extends BaseActivity {
    @BindView(R.id.new_img_back)
    ImageView newImgBack;
    @BindView(R.id.rl_top)
    RelativeLayout rlTop;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.tv_line)
    TextView tvLine;
    @BindView(R.id.tv_rankname)
    TextView tvRankName;
    @BindView(R.id.mRecycleview)
    RecyclerView mRecycleview;
    Bundle bundle;
    /**
     * Starts empty so the adapter can be built before any data arrives; the success callback
     * replaces the reference rather than filling this instance.
     */
    private List<RankDetailListEntity.DataBean.GoodsListBean> mList = new ArrayList<>();
    RankDetailAdapter rankDetailAdapter;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rank_detail);
        ButterKnife.bind(this);
        // The cast only works while rlTop's parent is a LinearLayout; a top margin equal to the
        // status bar height keeps the bar clear of the status bar.
        LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams)rlTop.getLayoutParams(); //取控件rlTop当前的布局参数
        linearParams.topMargin =ImmersionBar.getStatusBarHeight(this);
        rlTop.setLayoutParams(linearParams);
        // The extras must hold a string under "id"; it is sent as ranking_list_id.
        bundle = getIntent().getExtras();
        getData(bundle.getString("id"));
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(OrientationHelper.VERTICAL);
        mRecycleview.setLayoutManager(layoutManager);
        rankDetailAdapter = new RankDetailAdapter(R.layout.item_rankdetail_layout, mList);
        mRecycleview.setAdapter(rankDetailAdapter);
        rankDetailAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Concatenating with "" turns the goods id into the string form the detail screen
                // takes.
                GoodDeatilsActivity.StartActivity(RankDetailActivity.this,mList.get(position).getGoods_id()+"");
            }
        });


    }

    /**
     * Sends a one-entry form whose key ranking_list_id is passed through HttpHelper.map and
     * addFormsParms before the rankinglist call; the response comes back through accept or
     * failure.
     */
    private void getData(String ranking_list_id) {
        Map<String, Object> map = new HashMap<>();
        map.put("ranking_list_id", ranking_list_id);
        BaseApplication.mAppRetrofit.connection(BaseApplication.mRequstServices
                .rankinglist(BaseApplication.mAppRetrofit.addFormsParms(HttpHelper.map(map))), new TrustRetrofitCallBack<RankDetailListEntity>() {
            // Failures are ignored, so the screen keeps whatever it last showed.
            @Override
            public void failure(Throwable throwable) {

            }

            @Override
            public void accept(RankDetailListEntity entity) {
                // Only code 0 updates the screen; any other code shows the server's message as a
                // short toast.
                if (entity.getCode() == 0) {
                    tvRankName.setText("" + entity.getData().getTitle());
                    tvLine.setText("" + entity.getData().getDescribe());
                    // Reassigning mList keeps the click listener's lookups on the same list the
                    // adapter now shows.
                    mList = entity.getData().getGoods_list();
                    rankDetailAdapter.setNewData(mList);
                    rankDetailAdapter.notifyDataSetChanged();


                } else {
                    ToastUtils.showShort("" + entity.getMessage());
                }

            }
        });
    }

    /**
     * The back icon simply closes this screen.
     */
    @OnClick(R.id.new_img_back)
    public void onViewClicked() {
        finish();
    }
}
