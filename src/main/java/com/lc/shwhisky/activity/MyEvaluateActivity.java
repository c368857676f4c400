/*
 * Lists the user's own reviews in a paged pull-to-refresh list, with two filter tabs and a button
 * that opens another screen. Every request goes through the single couponListPost field. Tabs and
 * pull-to-refresh reset its page to 1, and load-more advances it. Its callback either replaces the
 * adapter (type 0) or appends to it (any other type). The last successful response is kept in
 * currentInfo, which load-more reads, so paging only continues after a request has succeeded.
 */
package com.lc.shwhisky.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lc.shwhisky.R;
import com.lc.shwhisky.conn.MyEvaluateListPost;
import com.lc.shwhisky.deleadapter.MyEvalauateAdapter;
import com.lc.shwhisky.entity.MyEvaluateInfo;
import com.lc.shwhisky.utils.ChangeUtils;
import com.lc.shwhisky.utils.Utils;
import com.lc.shwhisky.view.AsyActivityView;
import com.lc.shwhisky.view.MyRecyclerview;
import com.lc.shwhisky.view.OrderFiveTabBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.view.asy.AsyViewLayout;

import java.util.ArrayList;
import java.util.List;

public class MyEvaluateActivity extends BaseActivity {


    @BindView(R.id.evaluate_my_rec)
    MyRecyclerview recyclerview;
    @BindView(R.id.evaluate_my_refreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    private MyEvalauateAdapter myEvalauateAdapter;
    @BindView(R.id.evaluate_my_tab)
    OrderFiveTabBar orderFiveTabBar;
    /**
     * Tab labels for the tab bar; the two entries match the only two tab callbacks that do
     * anything.
     */
    public List<String> list = new ArrayList<>();

    @BindView(R.id.evaluate_my_xpl)
    TextView mEvaluateMyXpl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_my_evaluate);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        ButterKnife.bind(this);
        list.add("全部评价");
        list.add("有图评价");
        setTitleName(getResources().getString(R.string.wdpj));
        initRecyclerview(recyclerview);
        smartRefreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // A further page exists when total exceeds the rows already covered. With total
                // 25, per_page 10 and current_page 2, 25 > 20, so page 3 is requested with type 1
                // (append). On page 3, 25 > 30 fails and the indicators are just stopped. While
                // currentInfo is still null nothing is requested.
                if (null != currentInfo && currentInfo.total > currentInfo.current_page * currentInfo.per_page) {
                    couponListPost.page = currentInfo.current_page + 1;
                    couponListPost.execute(context, false, 1);
                } else {
                    smartRefreshLayout.finishLoadMore();
                    smartRefreshLayout.finishRefresh();
                }
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Refresh restarts from page 1 with type 0, so the callback rebuilds the adapter
                // instead of appending.
                couponListPost.page = 1;
                couponListPost.execute(context, false, 0);
            }
        });
        orderFiveTabBar.setOnOrderFunctionCallBack(new OrderFiveTabBar.OnOrderFunctionCallBack() {
            @Override
            public void onClick1() {
                // The filter stays in couponListPost.type, so later refresh and load-more requests
                // keep using the chosen tab.
                couponListPost.page = 1;
                couponListPost.type = "0";
                couponListPost.execute();
            }

            @Override
            public void onClick2() {
                couponListPost.page = 1;
                couponListPost.type = "1";
                couponListPost.execute();
            }

            @Override
            public void onClick3() {

            }

            @Override
            public void onClick4() {

            }

            @Override
            public void onClick5() {

            }

            @Override
            public void onClick6() {

            }
        });
        orderFiveTabBar.initTab(list, 1);
        ChangeUtils.setstroke(mEvaluateMyXpl, Utils.dp2px(this, 1));
        ChangeUtils.setTextColor(mEvaluateMyXpl);
    }

    /**
     * Shared request whose page and type fields are set by the listeners above before each
     * execute; responses are acted on only when code is 0.
     */
    public MyEvaluateListPost couponListPost = new MyEvaluateListPost(new AsyCallBack<MyEvaluateInfo>() {

        @Override
        public void onSuccess(String toast, int type, MyEvaluateInfo couponListInfo) throws Exception {
            if (couponListInfo.code == 0) {
                currentInfo = couponListInfo;
                // Load-more uses the same page arithmetic as onLoadMore, and refresh is turned off
                // when there are no reviews at all.
                smartRefreshLayout.setEnableLoadMore(couponListInfo.total > couponListInfo.current_page * couponListInfo.per_page);
                smartRefreshLayout.setEnableRefresh(couponListInfo.total != 0);
                if (type == 0) {
                    // An empty fresh load shows the placeholder view with the no-review image and
                    // text instead of an empty list.
                    if (couponListInfo.list.size() == 0) {
                        AsyViewLayout.AsyList asyList = new AsyViewLayout.AsyList();
                        asyList.comeType = "1";
                        asyList.list.add(R.mipmap.evaluate_no);
                        asyList.list.add(R.string.no_evaluate);
                        AsyActivityView.nothing(context, MyEvaluateListPost.class, asyList);
                    } else {
                        myEvalauateAdapter = new MyEvalauateAdapter(context, couponListInfo.list, getViewPool());
                        setList(myEvalauateAdapter);
                    }
                } else {
                    // Appending relies on the adapter built by an earlier type 0 response; new
                    // rows go into its wntjItem list.
                    myEvalauateAdapter.wntjItem.addAll(couponListInfo.list);
                    myEvalauateAdapter.notifyDataSetChanged();
                }
                notifyDate();
            }
        }

        @Override
        public void onEnd(String toast, int type) throws Exception {
            // Stops both the refresh and load-more indicators when a request ends.
            smartRefreshLayout.finishLoadMore();
            smartRefreshLayout.finishRefresh();
        }
    });
    /**
     * Last successful page response; null until the first code 0 response arrives.
     */
    public MyEvaluateInfo currentInfo;

    @OnClick(R.id.evaluate_my_xpl)
    public void onClick() {
        startActivity(new Intent(this, EvaluateSuccessActivity.class).putExtra("status", "0"));
    }
}
