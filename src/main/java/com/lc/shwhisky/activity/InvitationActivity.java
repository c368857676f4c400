/*
 * Shows the user's invitation list and lets them share an invite link. Once the async layout is
 * ready, onAsyLayoutInit binds the views, registers with EventBus, attaches an InvitationAdapter
 * to the RecyclerView and starts two requests. WebLogoGet stores a logo string in logo, and
 * InvitationPost fills the adapter. An InvitationTitleItem event on the main thread opens a
 * NormalShareDialog built from a link carrying the stored parameter, that logo and a fixed text,
 * with this activity as its platform listener.
 */
package com.lc.shwhisky.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;

import com.lc.shwhisky.BaseApplication;
import com.lc.shwhisky.R;
import com.lc.shwhisky.adapter.InvitationAdapter;
import com.lc.shwhisky.conn.IntegralGoodListPost;
import com.lc.shwhisky.conn.InvitationPost;
import com.lc.shwhisky.conn.WebLogoGet;
import com.lc.shwhisky.dialog.NormalShareDialog;
import com.lc.shwhisky.recycler.item.InvitationTitleItem;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;
import com.zcx.helper.http.AsyCallBack;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class InvitationActivity extends BaseActivity implements PlatformActionListener {

    @BindView(R.id.invition_rec)
    RecyclerView recyclerview;
    public InvitationAdapter invitationAdapter;
    @BindView(R.id.invition_refreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.title_name)
    TextView mTitleName;
    public IntegralGoodListPost.Info currentInfo;
    public NormalShareDialog normalShareDialog;
    /**
     * Set only by a WebLogoGet reply with code 0. Until then, or if the request fails, it is null
     * and the share dialog receives null.
     */
    public String logo;
    /**
     * Created with the activity and run once from onAsyLayoutInit, with false passed to execute.
     */
    public WebLogoGet webLogoGet = new WebLogoGet(new AsyCallBack<WebLogoGet.Info>() {
        @Override
        public void onSuccess(String toast, int what, WebLogoGet.Info info) throws Exception {
            if (info.code == 0) {
                logo = info.message;
            }
        }

        @Override
        public void onFail(String toast, int what) throws Exception {

        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views are bound in onAsyLayoutInit, not here.
        setContentViewAsy(R.layout.activity_invition);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        // Must come before every use of the fields below, since they stay null until binding.
        ButterKnife.bind(this);
        mTitleName.setText(getResources().getString(R.string.yxr));
        EventBus.getDefault().register(this);
        recyclerview.setAdapter(invitationAdapter = new InvitationAdapter(context));
        recyclerview.setLayoutManager(invitationAdapter.verticalLayoutManager(context));
        // Both pull gestures are disabled here. The listener still defines refresh as re-running
        // invitationPost, and load more just ends both indicators.
        smartRefreshLayout.setEnableLoadMore(false);
        smartRefreshLayout.setEnableRefresh(false);
        smartRefreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                invitationPost.execute();
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                smartRefreshLayout.finishLoadMore();
                smartRefreshLayout.finishRefresh();
            }
        });
        webLogoGet.execute(false);
        // Runs after the adapter is created, because the success callback writes into
        // invitationAdapter.
        invitationPost.execute();
    }

    /**
     * Built as a field, so it exists before onAsyLayoutInit runs. A code of 0 replaces the
     * adapter's list; any other code leaves the list unchanged.
     */
    private InvitationPost invitationPost = new InvitationPost(new AsyCallBack<InvitationPost.Info>() {
        @Override
        public void onSuccess(String toast, int what, InvitationPost.Info info) throws Exception {
            if (info.code == 0) {
                invitationAdapter.setList(info.list);
            }
        }

        @Override
        public void onEnd(String toast, int what) throws Exception {
            smartRefreshLayout.finishLoadMore();
            smartRefreshLayout.finishRefresh();
        }
    });

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(InvitationTitleItem invitationTitleItem) {
        normalShareDialog = new NormalShareDialog(this, "http://www.shop.example/v2.0/register/invite?token="
                + BaseApplication.BasePreferences.getParamter(), logo, "邀请你加入我们邀请新人注册单，赚双重红包");
        normalShareDialog.setType(0);
        normalShareDialog.setPlatformActionListener(this);
        normalShareDialog.show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in onAsyLayoutInit, so the destroyed activity no longer
        // receives share events.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {

    }

    @Override
    public void onError(Platform platform, int i, Throwable throwable) {

    }

    @Override
    public void onCancel(Platform platform, int i) {

    }
}
