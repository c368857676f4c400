/*
 * Shows a paged list of records for the distribution whose id arrives as the "id" intent extra,
 * using one DistributionChangeRecoverdPost request for both the first page and later pages. The
 * request's callback turns each returned item into a row view and stores the reply in currentInfo.
 * A type of 0 clears the adapter before adding rows, and any other type appends them. The refresh
 * layout's load-more handler reads currentInfo to decide whether another page exists, then asks
 * for current_page + 1 with type 1. onAsyLayoutInit binds the views before it sends the first
 * request, and the callback uses smartRefreshLayout.
 */
package com.lc.shwhisky.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.ToastUtils;
import com.lc.shwhisky.R;
import com.lc.shwhisky.conn.DistributionChangeRecoverdPost;
import com.lc.shwhisky.deleadapter.LiftingConView;
import com.lc.shwhisky.deleadapter.LiftingTimeView;
import com.lc.shwhisky.recycler.item.LiftingConItem;
import com.lc.shwhisky.recycler.item.LiftingTimeItem;
import com.lc.shwhisky.view.AsyActivityView;
import com.lc.shwhisky.view.MyRecyclerview;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;
import com.zcx.helper.adapter.Item;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.view.asy.AsyViewLayout;

import java.util.ArrayList;
import java.util.List;

public class LiftingRecordActivity extends BaseActivity {

    @BindView(R.id.title_name)
    TextView mTitleName;
    @BindView(R.id.lifting_recoverd_rec)
    MyRecyclerview recyclerview;
    @BindView(R.id.lifting_recoverd_refreshLayout)
    SmartRefreshLayout smartRefreshLayout;


    public List<Item> list = new ArrayList<>();
    public int type = 0;

    /**
     * Last successful reply. It stays null until the first reply with code 0, and onLoadMore
     * treats null as meaning there is no further page.
     */
    public DistributionChangeRecoverdPost.Info currentInfo;
    private DistributionChangeRecoverdPost changeRecoverdPost = new DistributionChangeRecoverdPost(new AsyCallBack<DistributionChangeRecoverdPost.Info>() {
        @Override
        public void onSuccess(String toast, int type, DistributionChangeRecoverdPost.Info info) throws Exception {
            if (info.code == 0) {
                currentInfo = info;
                // Load-more stays enabled only while the pages so far have not covered the total.
                // With total 25 and per_page 10, page 2 gives 25 > 20 (enabled) and page 3 gives
                // 25 > 30 (disabled).
                smartRefreshLayout.setEnableLoadMore(info.total > info.current_page * info.per_page);
                // Pull-to-refresh is turned off when the server reports zero records in total.
                smartRefreshLayout.setEnableRefresh(info.total != 0);
                // Type 0 rebuilds the list from scratch, and any other value appends to it; the
                // appending path is the one meant for the 1 that onLoadMore passes to execute.
                if (type == 0) {
                    adapter.clear();
                    for (int i = 0; i < info.list.size(); i++) {
                        // Items that are neither LiftingTimeItem nor LiftingConItem are skipped
                        // and get no row.
                        if(info.list.get(i) instanceof LiftingTimeItem){
                            addList(new LiftingTimeView(context, (LiftingTimeItem) info.list.get(i)));
                        }else if(info.list.get(i) instanceof LiftingConItem){
                            addList(new LiftingConView(context, (LiftingConItem) info.list.get(i)));
                        }
                    }
                    // Only a replacing load with zero items shows the empty-state view, which is
                    // given an image resource and a string resource; an appending load with zero
                    // items adds nothing.
                    if (info.list.size() == 0) {
                        AsyViewLayout.AsyList asyList = new AsyViewLayout.AsyList();
                        asyList.comeType = "1";
                        asyList.list.add(R.mipmap.order_no);
                        asyList.list.add(R.string.no_recoverd);
                        AsyActivityView.nothing(context, DistributionChangeRecoverdPost.class, asyList);
                    }
                } else {
                    for (int i = 0; i < info.list.size(); i++) {
                        if(info.list.get(i) instanceof LiftingTimeItem){
                            addList(new LiftingTimeView(context, (LiftingTimeItem) info.list.get(i)));
                        }else if(info.list.get(i) instanceof LiftingConItem){
                            addList(new LiftingConView(context, (LiftingConItem) info.list.get(i)));
                        }
                    }
                }
                notifyDate();
            } else {
                // A nonzero code leaves the rows and currentInfo as they were and only shows the
                // server's message.
                ToastUtils.showShort(info.message);
            }
        }

        @Override
        public void onEnd(String toast, int type) throws Exception {
            // Both indicators are stopped here, so whichever one started this request is closed.
            smartRefreshLayout.finishRefresh();
            smartRefreshLayout.finishLoadMore();
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_lifting_record);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        ButterKnife.bind(this);
        setTitleName(context.getResources().getString(R.string.sjjl));

        initRecyclerview(recyclerview);
        smartRefreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                // Pull-to-refresh sends no request from here; it only closes both indicators.
                smartRefreshLayout.finishLoadMore();
                smartRefreshLayout.finishRefresh();
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Same page test as in onSuccess. When there is no reply yet, or no page remains,
                // the indicators are closed and nothing is sent.
                if (currentInfo == null || !(currentInfo.total > currentInfo.current_page * currentInfo.per_page )) {
                    smartRefreshLayout.finishLoadMore();
                    smartRefreshLayout.finishRefresh();
                    return;
                }
                // The next page number comes from the server's current_page, not from a local
                // counter.
                changeRecoverdPost.page = currentInfo.current_page + 1;
                changeRecoverdPost.execute(context, false, 1);
            }
        });
        // distribution_id and page are set before execute, because the first request is built from
        // these fields.
        changeRecoverdPost.distribution_id=getIntent().getStringExtra("id");
        changeRecoverdPost.page = 1;
        changeRecoverdPost.execute();
    }
}
