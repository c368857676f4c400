/*
 * Presents a paged list of nearby stores sorted by distance; tapping a store opens a
 * SelectMDDialog carrying its id and name. One request object serves the first load,
 * pull-to-refresh and load-more. In the callback, mPage decides whether the response replaces the
 * list or is appended, and the refresh layout captured by the listeners is finished there. After
 * each successful page the current store count is saved to preferences under "scount". The back
 * key is swallowed, so the back image, shown only when the intent's "type" extra is "1", is the
 * on-screen way out.
 */
package com.lc.shwhisky.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.barlibrary.ImmersionBar;
import com.lc.shwhisky.BaseApplication;
import com.lc.shwhisky.R;
import com.lc.shwhisky.adapter.SelectMDAdapter;
import com.lc.shwhisky.conn.NearByShopListPost;
import com.lc.shwhisky.dialog.SelectMDDialog;
import com.lc.shwhisky.utils.Utils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.zcx.helper.http.AsyCallBack;

public class SelectMDActivity extends Base2Activity {


    @BindView(R.id.img_newback)
    ImageView img_back;

    @BindView(R.id.ll_top)
    LinearLayout llTop;
    @BindView(R.id.mRecycleview)
    RecyclerView mRecycleview;

    /**
     * Static handle to the live instance for other code to reach; onDestroy clears it only while
     * it still points to this activity.
     */
    public static SelectMDActivity selectMDActivity;

    @BindView(R.id.smart)
    SmartRefreshLayout smart;
    /**
     * Set by the refresh and load-more listeners and null during the first load, which is why the
     * callback checks it before finishing.
     */
    RefreshLayout refresh;
    /**
     * Page last requested: 1 means the response replaces the list, anything higher means it is
     * appended.
     */
    int mPage = 1;

    SelectMDAdapter selectMDAdapter;

    NearByShopListPost.Info mList;
    private NearByShopListPost nearByShopListPost = new NearByShopListPost(new AsyCallBack<NearByShopListPost.Info>() {
        @Override
        public void onSuccess(String toast, int type, NearByShopListPost.Info list) throws Exception {
            if (list.code == 0) {
                // For pages above 1 the new shops are appended to mList.shopList and the adapter
                // is pointed at that list again. An empty page leaves the list alone but still
                // ends the load-more animation. For example, 10 shops plus a page of 10 stores 20
                // as "scount".
                if (mPage > 1) {
                    if (list.shopList.size() > 0) {
                        mList.shopList.addAll(list.shopList);
                        selectMDAdapter.setNewData(mList.shopList);
                        selectMDAdapter.notifyDataSetChanged();
                    }
                    if (refresh != null) {
                        refresh.finishLoadMore();
                    }
                    BaseApplication.BasePreferences.putInt("scount",mList.shopList.size());

                } else {
                    // Page 1 replaces mList outright, so a refresh drops everything loaded by
                    // earlier pages.
                    mList = list;
                    selectMDAdapter.setNewData(mList.shopList);
                    selectMDAdapter.notifyDataSetChanged();
                    if (refresh != null) {
                        refresh.finishRefresh();
                    }
                    BaseApplication.BasePreferences.putInt("scount",mList.shopList.size());

                }
            }
        }

        @Override
        public void onEnd(String toast, int type) throws Exception {
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Set before super.onCreate so the base class has the setting while it creates the screen.
        setState(false);
        super.onCreate(savedInstanceState);
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Consumes every back key event, both press and release, so the system back button never
        // closes this activity.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.dispatchKeyEvent(event);

    }
    @Override
    public int intiLayout() {
        return R.layout.activity_select_md;
    }

    @Override
    public void initView() {
        ButterKnife.bind(this);
        // Pads the top bar by the status bar height plus 12dp top and 12dp bottom, since initData
        // makes the status bar transparent and content would otherwise sit under it.
        llTop.setPadding(0, ImmersionBar.getStatusBarHeight(this) + Utils.dp2px(this, 12), 0, Utils.dp2px(this, 12));

    }

    @Override
    public void initData() {
        ImmersionBar.with(this)
                .transparentStatusBar()  //透明状态栏，不写默认透明色
                .statusBarColor(R.color.translucent0)
                .statusBarDarkFont(true)
                .init();
        selectMDActivity = this;
        // The activity must be started with extras, or getExtras returns null and this throws; a
        // missing "type" defaults to "0" and hides the back image.
        if (getIntent().getExtras().getString("type", "0").equals("1")) {
            img_back.setVisibility(View.VISIBLE);
        } else {
            img_back.setVisibility(View.GONE);
        }
        img_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // 线性布局
        LinearLayoutManager manager = new LinearLayoutManager(this);
        // 设置滚动方向
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        // 设置布局管理器
        mRecycleview.setLayoutManager(manager);
        // Info is an inner class, so building an empty one needs a throwaway request instance; the
        // adapter starts on this Info's shopList.
        mList = new NearByShopListPost(new AsyCallBack<NearByShopListPost.Info>()).new Info();
        selectMDAdapter = new SelectMDAdapter(R.layout.item_home_selectmd_layout, mList.shopList);
        mRecycleview.setAdapter(selectMDAdapter);
        selectMDAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                SelectMDDialog selectMDDialog = new SelectMDDialog(SelectMDActivity.this);
                Bundle mBundle = new Bundle();
                // position indexes mList.shopList, the same list the adapter is given on every
                // setNewData, so row and data stay aligned.
                mBundle.putString("store", mList.shopList.get(position).store_id);
                mBundle.putString("name", mList.shopList.get(position).store_name);
                mBundle.putString("goodsid", "");
                mBundle.putString("type", "");
                selectMDDialog.setArguments(mBundle);
                selectMDDialog.show(getSupportFragmentManager(), "show");
            }
        });

        // Every request sends the same filters: distance-only sorting, distance "1", and empty
        // shop, is_shop and city values; only the page changes.
        nearByShopListPost.page = 1;
        nearByShopListPost.shop = "";
        nearByShopListPost.is_shop = "";
        nearByShopListPost.is_city = "";
        nearByShopListPost.only_distance_sort = "1";
        nearByShopListPost.distance = "1";
        nearByShopListPost.execute(this, true);

        smart.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                refresh = refreshLayout;
                // Advanced before the request so the callback sees a page above 1 and appends.
                mPage = mPage + 1;
                nearByShopListPost.page = mPage;
                nearByShopListPost.shop = "";
                nearByShopListPost.is_shop = "";
                nearByShopListPost.only_distance_sort = "1";
                nearByShopListPost.is_city = "";
                nearByShopListPost.distance = "1";
                nearByShopListPost.execute(SelectMDActivity.this, true);

            }
        });
        smart.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                refresh = refreshLayout;
                // Resetting to 1 makes the callback replace the list instead of appending.
                mPage = 1;
                nearByShopListPost.page = mPage;

                nearByShopListPost.shop = "";
                nearByShopListPost.is_shop = "";
                nearByShopListPost.only_distance_sort = "1";
                nearByShopListPost.is_city = "";
                nearByShopListPost.distance = "1";
                nearByShopListPost.execute(SelectMDActivity.this, true);

            }
        });
    }

    @Override
    protected void onDestroy() {
        // Leaves the static alone if a newer instance has already replaced it.
        if (selectMDActivity == this) {
            selectMDActivity = null;
        }
        super.onDestroy();
    }
}
