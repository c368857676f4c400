/*
 * Pages through the goods from NewEndorsementPost, one to a row, through a NewEndorsementAdapter
 * installed with setList. A first page, whether the initial load or a refresh, installs a fresh
 * empty adapter and then adds the items. Load-more pages go to the existing adapter through the
 * same addData call. Responses with a non-zero code or no result are ignored.
 */
package com.lc.shwhisky.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;

import com.lc.shwhisky.R;
import com.lc.shwhisky.conn.NewEndorsementPost;
import com.lc.shwhisky.deleadapter.NewEndorsementAdapter;
import com.lc.shwhisky.entity.NewEndorsementBean;
import com.lc.shwhisky.view.MyRecyclerview;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;
import com.zcx.helper.http.AsyCallBack;

import java.util.ArrayList;

/**
 * The goods an appointed spokesperson promotes, one to a row, paged.
 */
public class EndorsenmentGoodNewActivity extends BaseActivity {

    private SmartRefreshLayout smartRefreshLayout;
    private NewEndorsementAdapter newEndorsementAdapter;

    private NewEndorsementPost newEndorsementPost = new NewEndorsementPost(new AsyCallBack<NewEndorsementBean>() {
        @Override
        public void onSuccess(String toast, int type, NewEndorsementBean bean) throws Exception {
            // Returns before touching the list or the load-more switch, so the screen keeps what
            // it showed.
            if (bean.getCode() != 0 || bean.getResult() == null) {
                return;
            }
            NewEndorsementBean.ResultBean result = bean.getResult();
            // With total 45 and per_page 20, page 2 gives 45 > 40, which is enabled, while page 3
            // gives 45 > 60, which is disabled.
            smartRefreshLayout.setEnableLoadMore(result.getTotal() > result.getCurrent_page() * result.getPer_page());
            if (type == 0) {
                // Starting from an empty list lets the first page and later pages share the
                // addData call below.
                setList(newEndorsementAdapter = new NewEndorsementAdapter(context, new ArrayList<NewEndorsementBean.ResultBean.DataBean>()));
            }
            newEndorsementAdapter.addData(result.getData());
        }

        @Override
        public void onFail(String toast, int type) throws Exception {
            if (type == 1) {
                // Only load-more changes the page before sending, so only it is rolled back.
                newEndorsementPost.page--;
            }
        }

        @Override
        public void onEnd(String toast, int type) throws Exception {
            smartRefreshLayout.finishRefresh();
            smartRefreshLayout.finishLoadMore();
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_endorsement_goods_list);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        setTitleName("代言商品");
        initRecyclerview((MyRecyclerview) findViewById(R.id.endorsement_rec));
        smartRefreshLayout = (SmartRefreshLayout) findViewById(R.id.endorsement_refreshLayout);
        smartRefreshLayout.setEnableLoadMore(false);
        smartRefreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                newEndorsementPost.page = 1;
                newEndorsementPost.execute(false, 0);
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                newEndorsementPost.page++;
                newEndorsementPost.execute(false, 1);
            }
        });
        // Sent with no parameters set besides the request's default page.
        newEndorsementPost.execute(context, true, 0);
    }
}
