/*
 * Shows the current store's promotion goods in a two-column staggered list, with pull-to-refresh
 * and load-more. onCreate pushes the top bar below the status bar, attaches the adapter to mList
 * and loads page 1. Refresh resets mPage to 1, and load-more raises it before calling getData.
 * getData posts the store id and page, then replaces or appends the list on success, or undoes the
 * page increment on failure; either way it ends the indicator. An item opens its detail page only
 * while its stock count is above zero.
 */
package com.lc.shwhisky.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.barlibrary.ImmersionBar;
import com.lc.shwhisky.BaseApplication;
import com.lc.shwhisky.R;
import com.lc.shwhisky.adapter.TJCXAdapter;
import com.lc.shwhisky.entity.TJCXEntity;
import com.lc.shwhisky.utils.HttpHelper;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.trust.modular.TrustRetrofitCallBack;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TJCXActivity extends BaseActivity {


    @BindView(R.id.new_img_back)
    ImageView newImgBack;
    @BindView(R.id.rl_top)
    RelativeLayout rlTop;
    @BindView(R.id.mRecycleview)
    RecyclerView mRecycleview;
    @BindView(R.id.smart)
    SmartRefreshLayout smart;

    TJCXAdapter tjcxAdapter;
    /**
     * This list is handed to the adapter, and a successful refresh replaces it with the response
     * list.
     */
    List<TJCXEntity.DataBeanX.DataBean> mList=new ArrayList<>();
    /**
     * Pages are numbered from 1, and mPage always holds the last page requested.
     */
    private int mPage=1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tjcx);
        ButterKnife.bind(this);
        // The cast requires rlTop's parent to be a LinearLayout, or a ClassCastException is
        // thrown.
        LinearLayout.LayoutParams layoutParams= (LinearLayout.LayoutParams) rlTop.getLayoutParams();
        // A top margin equal to the status bar height keeps the bar from being drawn under the
        // status bar.
        layoutParams.topMargin=ImmersionBar.getStatusBarHeight(this);
        rlTop.setLayoutParams(layoutParams);
        GridLayoutManager mGridLayoutManager=new GridLayoutManager(this,2);
        // Two vertical columns, with each item keeping its own height.
        StaggeredGridLayoutManager mStaggeredGridLayoutManager=new StaggeredGridLayoutManager(2,StaggeredGridLayoutManager.VERTICAL);
        mRecycleview.setLayoutManager(mStaggeredGridLayoutManager);

        tjcxAdapter = new TJCXAdapter(R.layout.new_item_shopgood2_layout2, mList);
        mRecycleview.setAdapter(tjcxAdapter);
        tjcxAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Taps on items with a stock count of zero or less do nothing.
                if(mList.get(position).getGoods_number()>0){
                    GoodDeatilsActivity.StartActivity(TJCXActivity.this,mList.get(position).getGoods_id()+"");
                }
            }
        });
        // The first load passes no layout, so there is no indicator to finish; type 0 replaces the
        // list.
        getData(null,0);
        smart.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                mPage=1;
                getData(refreshLayout,0);
            }
        });
        smart.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // For example, with page 3 shown, mPage becomes 4 and page 4 is requested; if that
                // fails it drops back to 3.
                mPage++;
                getData(refreshLayout,1);
            }
        });
    }

    /**
     * type 为 0 时刷新列表，否则追加下一页
     */
    private void getData(RefreshLayout refreshLayout,int type) {
        Map<String,Object> map=new HashMap<>();
        // The store id comes from preferences, with "12" used when none is saved.
        map.put("store_id",BaseApplication.BasePreferences.getString("storeid","12"));
        map.put("page",mPage);
        BaseApplication.mAppRetrofit.connection(BaseApplication.mRequstServices.promotiongoodslist(BaseApplication.mAppRetrofit.addFormsParms(HttpHelper.map(map))), new TrustRetrofitCallBack<TJCXEntity>() {
            @Override
            public void failure(Throwable e) {
                // Concatenating with "" turns a null message into the text "null" rather than
                // passing null.
                ToastUtils.showShort(""+e.getMessage());
                if(type!=0){
                    // The page raised for this load-more was not loaded, so it is requested again next time.
                    mPage--;
                }
                if(refreshLayout!=null){
                    if(type==0){
                        refreshLayout.finishRefresh();
                    }else {
                        refreshLayout.finishLoadMore();
                    }
                }

            }

            @Override
            public void accept(TJCXEntity entity) {
                // A code of 0 means success; any other code only shows the server's message and
                // leaves the list as it was.
                if(entity.getCode()==0){
                    if(type==0){
                        mList=entity.getData().getData();
                    }else {
                        mList.addAll(entity.getData().getData());
                    }
                    // setNewData points the adapter at the current mList, which matters after a
                    // refresh has replaced the list object.
                    tjcxAdapter.setNewData(mList);
                    tjcxAdapter.notifyDataSetChanged();
                }else {
                    ToastUtils.showShort(""+entity.getMessage());
                }
                // The indicator is finished whether or not the code was 0, so it never stays
                // spinning after a reply.
                if(refreshLayout!=null){
                    if(type==0){
                        refreshLayout.finishRefresh();
                    }else {
                        refreshLayout.finishLoadMore();
                    }
                }
            }
        });
    }

    @OnClick(R.id.new_img_back)
    public void onViewClicked() {
        finish();
    }
}
