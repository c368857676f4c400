/*
 * Shows a two-pane screen: the left list holds entries fetched from the meetinglist service, and
 * the right list shows the task list of whichever left entry is checked. getList runs in onCreate
 * and again in onStart, and an EventBus message "pjh" reloads and checks the last entry; each path
 * replaces mLeftList and mRightList and pushes them into the two adapters. mCheckPosition carries
 * the selection across reloads. Tapping a right-hand item first passes a login check, then opens a
 * result or detail screen depending on the checked left entry and the item's counts.
 */
package com.lc.shwhisky.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.lc.shwhisky.BaseApplication;
import com.lc.shwhisky.R;
import com.lc.shwhisky.adapter.PJHLeftAdapter;
import com.lc.shwhisky.adapter.PJHRightAdapter;
import com.lc.shwhisky.entity.EventBusEntity;
import com.lc.shwhisky.entity.PJHEntity;
import com.lc.shwhisky.utils.HttpHelper;
import com.trust.modular.TrustRetrofitCallBack;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PJHActivity extends BaseActivity {

    @BindView(R.id.new_img_back)
    ImageView newImgBack;
    @BindView(R.id.mLeftRecycleview)
    RecyclerView mLeftRecycleview;
    @BindView(R.id.mRecycleview)
    RecyclerView mRecycleview;
    private OkHttpClient mOkHttpClient;
    private Handler okHttpHandler;
    PJHLeftAdapter pjhLeftAdapter;
    PJHRightAdapter pjhRightAdapter;

    /**
     * Items of the checked left entry; the right-hand click handler indexes into this field, so
     * every path that changes the right adapter's data also reassigns it to the same list.
     */
    List<PJHEntity.ResultBean.TastListBean> mRightList = new ArrayList<>();
    /**
     * Entries for the left pane; each refresh replaces this reference with the fetched list rather
     * than filling it, so the adapters are re-pointed with setNewData each time.
     */
    List<PJHEntity.ResultBean> mLeftList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pjh);
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        mLeftRecycleview.setLayoutManager(layoutManager);
        pjhLeftAdapter = new PJHLeftAdapter(R.layout.item_pjh_left_layout, mLeftList);
        mLeftRecycleview.setAdapter(pjhLeftAdapter);
        pjhLeftAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                // Clears every check flag before setting the tapped one, so only one entry is
                // checked and the right-hand handler's scan for the checked entry finds this one.
                for (int i = 0; i < mLeftList.size(); i++) {
                    mLeftList.get(i).setCheck(false);
                }
                mCheckPosition = position;
                mLeftList.get(position).setCheck(true);
                pjhLeftAdapter.setNewData(mLeftList);
                pjhLeftAdapter.notifyDataSetChanged();

                // Shows the tapped entry's task list on the right; reassigning mRightList keeps
                // the field and the adapter data in step for the right-hand click handler.
                mRightList = mLeftList.get(position).getTast_list();
                pjhRightAdapter.setNewData(mRightList);
                pjhRightAdapter.notifyDataSetChanged();
            }
        });

        LinearLayoutManager layoutManager2 = new LinearLayoutManager(this);
        mRecycleview.setLayoutManager(layoutManager2);
        pjhRightAdapter = new PJHRightAdapter(R.layout.item_pjh_list_layout, mRightList);
        mRecycleview.setAdapter(pjhRightAdapter);
        pjhRightAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                // Items whose status is 1 only show a short toast; any other status goes through
                // the login check before opening a screen.
                if (mRightList.get(position).getStatus() != 1) {
                    LoginActivity.CheckLoginStartActivity(PJHActivity.this, new LoginActivity.LoginCallBack() {
                        @Override
                        public void login(String uid) {
                            Bundle mBundle;
                            // Finds the checked left entry by scanning the flags; pos stays 0 when
                            // none is checked, and the last checked index wins if several are.
                            int pos = 0;
                            for (int i = 0; i < mLeftList.size(); i++) {
                                if (mLeftList.get(i).getCheck()) {
                                    pos = i;
                                }
                            }
                            // When the checked entry's month text contains this character, the tap
                            // opens PJHResultActivity with type "3" and stores paystate "3" and
                            // the task id in preferences instead of opening the detail screen.
                            if (mLeftList.get(pos).getMonth().contains("我")) {
                                mBundle = new Bundle();
                                mBundle.putString("type", "3");
                                BaseApplication.BasePreferences.putString("paystate", "3");
                                BaseApplication.BasePreferences.putString("payid", mRightList.get(position).getTast_id() + "");
                                startActivity(new Intent(PJHActivity.this, PJHResultActivity.class).putExtras(mBundle));
                            } else {

                                // An item whose apply_num equals total_num only shows a toast;
                                // otherwise its task id is passed as "id" to PJHDetail2Activity.
                                if (mRightList.get(position).getApply_num() == mRightList.get(position).getTotal_num()) {
                                    ToastUtils.showShort("参与人员已满");
                                } else {
                                    mBundle = new Bundle();
                                    mBundle.putString("id", mRightList.get(position).getTast_id() + "");
                                    startActivity(new Intent(PJHActivity.this, PJHDetail2Activity.class).putExtras(mBundle));
                                }
                            }
                        }
                    }, 200);
                } else {
                    ToastUtils.showShort("活动已结束");
                }
            }
        });
        getList();

    }

    @Override
    protected void onStart() {
        super.onStart();
        // Refreshes the lists each time the screen becomes visible; on first launch this follows
        // the getList call already made in onCreate.
        getList();
    }

    /**
     * Index of the checked left entry, kept across reloads so a refresh in getList reselects the
     * same entry.
     */
    private int mCheckPosition = 0;
    /**
     * Created during field initialisation on the main thread, so runnables posted to it from
     * requestGetBySyn's worker thread run on the main thread.
     */
    private Handler handler1 = new Handler();

    /**
     * Posts member_id to meetinglist and, on code 0, rebuilds both panes; failures are ignored and
     * leave the current lists on screen.
     */
    private void getList() {
        Map<String, Object> maps = new HashMap<>();
        maps.put("member_id", BaseApplication.BasePreferences.readUid());
        BaseApplication.mAppRetrofit.connection(
                BaseApplication.mRequstServices.meetinglist(BaseApplication.mAppRetrofit.addFormsParms(HttpHelper.map(maps))),
                new TrustRetrofitCallBack<PJHEntity>() {
                    @Override
                    public void accept(PJHEntity result) {
                        if (result.getCode() == 0) {
                            mLeftList = result.getResult();
                            // Falls back to the first entry when the saved index no longer exists;
                            // for example a saved 3 with a 2-entry result becomes 0.
                            if (mCheckPosition >= mLeftList.size()) {
                                mCheckPosition = 0;
                            }
                            // An empty result checks nothing, and the right pane then gets a new
                            // empty list.
                            if (!mLeftList.isEmpty()) {
                                mLeftList.get(mCheckPosition).setCheck(true);
                            }
                            pjhLeftAdapter.setNewData(mLeftList);
                            pjhLeftAdapter.notifyDataSetChanged();
                            // result.getResult() is the same list just stored in mLeftList, so
                            // this reads the checked entry's tasks.
                            mRightList = mLeftList.isEmpty() ? new ArrayList<PJHEntity.ResultBean.TastListBean>() : result.getResult().get(mCheckPosition).getTast_list();
                            pjhRightAdapter.setNewData(mRightList);
                            pjhRightAdapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void failure(Throwable e) {
                    }
                });


    }

    @OnClick(R.id.new_img_back)
    public void onViewClicked() {
        finish();
    }

    /**
     * Builds a GET query from paramsMap, runs it on a new thread, parses the body as PJHEntity and
     * applies it on the main thread through handler1, always checking the first entry.
     */
    private void requestGetBySyn(final String actionUrl, final HashMap<String, String> paramsMap) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                StringBuilder tempParams = new StringBuilder();
                try {
                    int pos = 0;
                    // Joins pairs as key=value separated by &, URL-encoding each value as UTF-8;
                    // pair order follows the HashMap iteration order.
                    for (String key : paramsMap.keySet()) {
                        if (pos > 0) {
                            tempParams.append("&");
                        }
                        tempParams.append(String.format("%s=%s", key, URLEncoder.encode(paramsMap.get(key), "utf-8")));
                        pos++;
                    }
                    String requestUrl = String.format("%s/%s?%s", "http://www.api-host.example/v2.0/", actionUrl, tempParams.toString());

                    final Request request = addHeaders().url(requestUrl).build();

                    // execute blocks until the response arrives, which is why the whole request
                    // runs inside the new Thread.
                    final Response response = mOkHttpClient.newCall(request).execute();

                    Gson gson = new Gson();
                    final PJHEntity liveCardSearchEntity = gson.fromJson(response.body().string(), PJHEntity.class);
                    handler1.post(new Runnable() {
                        @Override
                        public void run() {
                            if (liveCardSearchEntity.getCode() == 0) {
                                mLeftList = liveCardSearchEntity.getResult();
                                mLeftList.get(0).setCheck(true);
                                pjhLeftAdapter.setNewData(mLeftList);
                                pjhLeftAdapter.notifyDataSetChanged();
                                mRightList = liveCardSearchEntity.getResult().get(0).getTast_list();
                                pjhRightAdapter.setNewData(mRightList);
                                pjhRightAdapter.notifyDataSetChanged();
                            }
                        }
                    });
                } catch (Exception e) {
                    // Any failure in building, sending or parsing is only logged, and the lists
                    // stay as they were.
                    Log.e("", e.toString());
                }
            }
        }).start();
    }

    /**
     * Every request built from this carries the stored token in a "token" header.
     */
    private Request.Builder addHeaders() {
        Request.Builder builder = new Request.Builder()
                .addHeader("token", BaseApplication.BasePreferences.getToken());
        return builder;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in onCreate so the bus stops delivering events to this
        // destroyed activity.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(EventBusEntity entity) {
        if (entity.message.equals("pjh")) {
            Map<String, Object> maps = new HashMap<>();
            maps.put("member_id", BaseApplication.BasePreferences.readUid());
            BaseApplication.mAppRetrofit.connection(
                    BaseApplication.mRequstServices.meetinglist(BaseApplication.mAppRetrofit.addFormsParms(HttpHelper.map(maps))),
                    new TrustRetrofitCallBack<PJHEntity>() {
                        @Override
                        public void accept(PJHEntity result) {
                            if (result.getCode() == 0) {
                                mLeftList = result.getResult();
                                if (!mLeftList.isEmpty()) {
                                    mLeftList.get(mLeftList.size() - 1).setCheck(true);
                                }
                                pjhLeftAdapter.setNewData(mLeftList);
                                pjhLeftAdapter.notifyDataSetChanged();
                                // Math.max keeps the index at 0 for an empty result instead of -1,
                                // so the next getList starts in range.
                                mCheckPosition = Math.max(0, mLeftList.size() - 1);
                                mRightList = mLeftList.isEmpty() ? new ArrayList<PJHEntity.ResultBean.TastListBean>() : result.getResult().get(mLeftList.size() - 1).getTast_list();
                                pjhRightAdapter.setNewData(mRightList);
                                pjhRightAdapter.notifyDataSetChanged();
                            }
                        }

                        @Override
                        public void failure(Throwable e) {
                        }
                    });
        }
    }
}
