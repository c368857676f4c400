/*
 * Shows a list screen titled with the zyxm string, filled once by a single ShopTyleListGet
 * request. Pull-to-refresh and load-more are turned off, so the list is loaded only once, in
 * onCreate. The launching caller hands in a callback through StartActivity, kept in a static field
 * until this activity is destroyed.
 */
package com.lc.shwhisky.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lc.shwhisky.R;
import com.lc.shwhisky.conn.ShopTyleListGet;
import com.lc.shwhisky.deleadapter.ProjectMemberView;
import com.lc.shwhisky.recycler.item.ClassilyItem;
import com.lc.shwhisky.recycler.item.ClassilyTabItem;
import com.lc.shwhisky.view.MyRecyclerview;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zcx.helper.http.AsyCallBack;

public class MainProjectActivity extends BaseActivity {
    @BindView(R.id.title_name)
    TextView mTitleName;
    @BindView(R.id.project_rec)
    MyRecyclerview recyclerview;
    @BindView(R.id.project_refreshLayout)
    SmartRefreshLayout smartRefreshLayout;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_project);
        ButterKnife.bind(this);
        setTitleName(getResources().getString(R.string.zyxm));
        initRecyclerview(recyclerview);

        // Both gestures are disabled, and nothing reloads the list after the first request.
        smartRefreshLayout.setEnableRefresh(false);
        smartRefreshLayout.setEnableLoadMore(false);
        shopTyleListGet.execute();

    }

    private ShopTyleListGet shopTyleListGet = new ShopTyleListGet(new AsyCallBack<ClassilyTabItem>() {
        @Override
        public void onSuccess(String toast, int type, ClassilyTabItem response) throws Exception {
             // Wraps the whole response in one ProjectMemberView and hands it to BaseActivity's
             // setList.
             setList(new ProjectMemberView(context,response));
        }

        @Override
        public void onEnd(String toast, int type) throws Exception {
            // Runs after the request ends, whatever its result, so the layout never stays in a
            // refreshing or loading state.
            smartRefreshLayout.finishRefresh();
            smartRefreshLayout.finishLoadMore();
        }
    });


    /**
     * Static, so it is shared by all instances; a second launch replaces the first caller's
     * callback.
     */
    public static CompanyCallBack companyCallBack;
    public interface CompanyCallBack {
        void onAddress(ClassilyItem item);
    }

    /* 启动 */
    public static void StartActivity(Context context, CompanyCallBack companyCallBack) {
        // Set before the intent starts, so the new activity can read the callback from its first
        // lifecycle call.
        MainProjectActivity.companyCallBack = companyCallBack;
        Intent intent = new Intent(context,MainProjectActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onDestroy() {
        // Cleared so the caller's callback is not held once this screen is gone.
        companyCallBack = null;
        super.onDestroy();
    }
}
