/*
 * Lists courier companies and lets the user choose one, using a VirtualLayoutManager driven by a
 * DelegateAdapter. onCreate wires the RecyclerView, turns off both refresh gestures and runs
 * expressListPost once. On success, each entry of the response list becomes its own sub-adapter in
 * list order: a letter heading or a company row. StartActivity stores the caller's CompanyCallBack
 * in a static field shared by every instance before it launches the screen.
 */
package com.lc.shwhisky.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.lc.shwhisky.R;
import com.lc.shwhisky.conn.ExpressListPost;
import com.lc.shwhisky.deleadapter.LogisticsCompanyAdapter;
import com.lc.shwhisky.deleadapter.LogisticsLetterAdapter;
import com.lc.shwhisky.recycler.item.Company;
import com.lc.shwhisky.recycler.item.Letter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zcx.helper.http.AsyCallBack;

public class LogisticsCompanyActivity extends BaseActivity {

    @BindView(R.id.title_name)
    TextView mTitleName;

    @BindView(R.id.logistics_rec)
    RecyclerView recyclerview;

    @BindView(R.id.logistics_refreshLayout)
    SmartRefreshLayout smartRefreshLayout;

    private VirtualLayoutManager virtualLayoutManager;
    public DelegateAdapter delegateAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_logistics);
        ButterKnife.bind(this);
        setTitleName(getResources().getString(R.string.wlgs2));
        // The DelegateAdapter is built on this layout manager, so the manager must exist first.
        virtualLayoutManager = new VirtualLayoutManager(context);
        delegateAdapter = new DelegateAdapter(virtualLayoutManager);

        recyclerview.setLayoutManager(virtualLayoutManager);
        RecyclerView.RecycledViewPool viewPool = new RecyclerView.RecycledViewPool();
        recyclerview.setRecycledViewPool(viewPool);
        // Keeps up to 10 recycled views of view type 0 in the pool this list uses.
        viewPool.setMaxRecycledViews(0, 10);
        recyclerview.setAdapter(delegateAdapter);

        // Both gestures are off, so the list is only filled by the single request below.
        smartRefreshLayout.setEnableRefresh(false);
        smartRefreshLayout.setEnableLoadMore(false);
        // expressListPost is a field initializer, so it already exists when onCreate runs.
        expressListPost.execute();
    }

    /**
     * Static, so a later StartActivity call replaces the callback for every instance.
     */
    public static CompanyCallBack companyCallBack;

    public interface CompanyCallBack {
        void onAddress(Company company);
    }

    /**
     * 物流公司列表，按字母分组
     */
    public ExpressListPost expressListPost = new ExpressListPost(new AsyCallBack<ExpressListPost.Info>() {
        @Override
        public void onSuccess(String toast, int what, ExpressListPost.Info info) throws Exception {
            // Only code 0 fills the list; any other code leaves it empty. Each item adds one
            // sub-adapter, so [Letter A, Company X, Company Y] gives three adapters in that order.
            // Every item that is not a Letter is cast to Company.
            if (info.code == 0) {
                for (int i = 0; i < info.list.size(); i++) {
                    if (info.list.get(i) instanceof Letter) {
                        delegateAdapter.addAdapter(new LogisticsLetterAdapter(LogisticsCompanyActivity.this, (Letter) info.list.get(i)));
                    } else {
                        delegateAdapter.addAdapter(new LogisticsCompanyAdapter(LogisticsCompanyActivity.this, (Company) info.list.get(i)));
                    }
                }
            }
        }
    });

    /**
     * The callback is stored before the activity starts, so it is already set when the new screen
     * is created.
     */
    public static void StartActivity(Context context, CompanyCallBack companyCallBacks){
        companyCallBack = companyCallBacks;
        context.startActivity(new Intent(context,LogisticsCompanyActivity.class));
    }
}
