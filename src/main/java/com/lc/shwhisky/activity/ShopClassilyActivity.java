/*
 * Shows a store's goods categories in a pull-to-refresh list. After the layout is inflated,
 * onAsyLayoutInit binds the views, turns off load-more and runs the ShopClassfyPost request with
 * the store id taken from the launching intent. Pulling to refresh runs the same request again.
 * The callback turns each returned entry into a row view chosen by its runtime type, and onEnd
 * closes both refresh indicators.
 */
package com.lc.shwhisky.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lc.shwhisky.R;
import com.lc.shwhisky.conn.ShopClassfyPost;
import com.lc.shwhisky.deleadapter.ShopAllGoodView;
import com.lc.shwhisky.deleadapter.ShopClassfyOneView;
import com.lc.shwhisky.deleadapter.ShopClassfySingleView;
import com.lc.shwhisky.deleadapter.ShopClassfyTwoView;
import com.lc.shwhisky.entity.ShopClassfyInfo;
import com.lc.shwhisky.recycler.item.ShopAllGoodItem;
import com.lc.shwhisky.recycler.item.ShopClassfyOneItem;
import com.lc.shwhisky.recycler.item.ShopClassfySingleItem;
import com.lc.shwhisky.recycler.item.ShopClassfyTwoItem;
import com.lc.shwhisky.view.MyRecyclerview;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;
import com.zcx.helper.http.AsyCallBack;

public class ShopClassilyActivity extends BaseActivity {
    @BindView(R.id.shop_classily_recycler_view)
    MyRecyclerview recyclerView;
    @BindView(R.id.shop_classily_refreshLayout)
    SmartRefreshLayout smartRefreshLayout;

    /**
     * One request object serves the first load and every refresh, so the store_id set once in
     * onAsyLayoutInit carries over to later executions.
     */
    public ShopClassfyPost shopClassfyPost=new ShopClassfyPost(new AsyCallBack<ShopClassfyInfo>() {
        @Override
        public void onSuccess(String toast, int type, ShopClassfyInfo shopClassfyInfo) throws Exception {
            // A non-zero code leaves the list untouched; rows are built only when the code is 0.
            if (shopClassfyInfo.code == 0) {
                for (int i=0;i<shopClassfyInfo.list.size();i++) {
                    // Rows are chosen by runtime type, tested in order: ShopAllGoodItem goes
                    // through setList, and the two category item kinds go through addList. Any
                    // entry that is none of the first three kinds is cast to
                    // ShopClassfySingleItem, so any other type throws ClassCastException out of
                    // onSuccess.
                    if(shopClassfyInfo.list.get(i) instanceof ShopAllGoodItem){
                        setList(new ShopAllGoodView(ShopClassilyActivity.this,(ShopAllGoodItem) shopClassfyInfo.list.get(i)));
                    }else if(shopClassfyInfo.list.get(i) instanceof ShopClassfyOneItem){
                        addList(new ShopClassfyOneView(ShopClassilyActivity.this,(ShopClassfyOneItem)shopClassfyInfo.list.get(i)));
                    }else if(shopClassfyInfo.list.get(i) instanceof ShopClassfyTwoItem){
                        addList(new ShopClassfyTwoView(ShopClassilyActivity.this,(ShopClassfyTwoItem)shopClassfyInfo.list.get(i)));
                    }else {
                        addList(new ShopClassfySingleView(ShopClassilyActivity.this,(ShopClassfySingleItem)shopClassfyInfo.list.get(i)));
                    }

                }
            }
        }

        @Override
        public void onEnd(String toast, int type) throws Exception {
            // Both indicators are finished so that whichever gesture started the request stops
            // animating.
            smartRefreshLayout.finishLoadMore();
            smartRefreshLayout.finishRefresh();
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_shop_classily);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        ButterKnife.bind(this);
        setTitleName(getResources().getString(R.string.good_classfy));
        initRecyclerview(recyclerView);
        // Load-more is turned off; if it fires anyway, onLoadMore below only closes the
        // indicators.
        smartRefreshLayout.setEnableLoadMore(false);
        smartRefreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                smartRefreshLayout.finishLoadMore();
                smartRefreshLayout.finishRefresh();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                shopClassfyPost.execute();
            }
        });
        // The store id is read from the extra named integral_order_id, and getStringExtra returns
        // null if the intent lacks that extra.
        shopClassfyPost.store_id=getIntent().getStringExtra("integral_order_id");
        shopClassfyPost.execute(this,true);
    }

}
