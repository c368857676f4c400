/*
 * Builds the points mall from IntegralHomePost, whose parser assembles IntegralHomeInfo by hand.
 * The request type decides the callback path: 0 (load) rebuilds the adapter stack and 1
 * (load-more) appends goods to the kept list. The stack holds a sign-in header (or a no-login
 * header when there is no token), the advert when present, and the goods adapter.
 * SmartRefreshLayout drives both paths, and a failed load-more rolls the page back. UserInfo and
 * IntegralBean events on the default EventBus trigger sign-in or reload. The activity registers on
 * the bus in onAsyLayoutInit and unregisters in onDestroy.
 */
package com.lc.shwhisky.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.blankj.utilcode.util.ToastUtils;
import com.lc.shwhisky.BaseApplication;
import com.lc.shwhisky.R;
import com.lc.shwhisky.conn.BaseAsyPost;
import com.lc.shwhisky.conn.BaseAsyPostForm;
import com.lc.shwhisky.deleadapter.InteGlideGoodAdapter;
import com.lc.shwhisky.deleadapter.InteNoSignAdapter;
import com.lc.shwhisky.deleadapter.InteOneItemAdapter;
import com.lc.shwhisky.deleadapter.InteYesSignAdapter;
import com.lc.shwhisky.entity.Adv;
import com.lc.shwhisky.entity.GoodItem;
import com.lc.shwhisky.entity.Info;
import com.lc.shwhisky.entity.IntegralHomeInfo;
import com.lc.shwhisky.eventbus.IntegralBean;
import com.lc.shwhisky.eventbus.UserInfo;
import com.lc.shwhisky.utils.JsonUtil;
import com.lc.shwhisky.view.MyRecyclerview;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The points mall: my points and the daily sign-in (or a login prompt), the advert, and the goods
 * to exchange for points, two to a row, paged.
 */
public class IntegralActivity extends BaseActivity {

    private SmartRefreshLayout smartRefreshLayout;
    /**
     * Set by each type 0 load; later pages append into its arrayList, which the goods adapter
     * displays.
     */
    private IntegralHomeInfo currentInfo;
    /**
     * Kept so a load-more response can notify the adapter that already shows
     * currentInfo.arrayList.
     */
    private InteGlideGoodAdapter goodAdapter;

    //积分商城首页: result {memberInfo, adv, goods: PAGE(goods)}
    @HttpInlet("integral/index")
    public static class IntegralHomePost extends BaseAsyPost<IntegralHomeInfo> {
        /**
         * Reset to 1 by load and raised by load-more.
         */
        public int page = 1;

        public IntegralHomePost(AsyCallBack<IntegralHomeInfo> back) {
            super(back);
        }

        @Override
        protected IntegralHomeInfo parser(JSONObject t) throws Exception {
            super.parser(t);
            TOAST = t.optString("message");
            // A non-zero code gives a null result, with the message kept in TOAST.
            if (t.optInt("code") != 0) {
                return null;
            }
            IntegralHomeInfo info = new IntegralHomeInfo();
            JSONObject result = t.optJSONObject("result");
            if (result == null) {
                // A missing result gives an empty info whose paging fields stay 0, so load-more
                // stays disabled.
                return info;
            }
            if (result.optJSONObject("memberInfo") != null) {
                info.memberInfo = JsonUtil.parseJsonToBean(result.optJSONObject("memberInfo").toString(), IntegralHomeInfo.MemberInfo.class);
            }
            if (result.optJSONObject("adv") != null) {
                info.adv = JsonUtil.parseJsonToBean(result.optJSONObject("adv").toString(), Adv.class);
            }
            JSONObject goods = result.optJSONObject("goods");
            if (goods != null) {
                info.total = goods.optInt("total");
                info.per_page = goods.optInt("per_page");
                info.current_page = goods.optInt("current_page");
                JSONArray data = goods.optJSONArray("data");
                for (int i = 0; data != null && i < data.length(); i++) {
                    JSONObject one = data.optJSONObject(i);
                    GoodItem item = new GoodItem();
                    item.id = one.optString("integral_id");
                    item.thumb_img = one.optString("file");
                    item.title = one.optString("title");
                    // Absent integral, price or type fall back to "0".
                    item.integral = one.optString("integral", "0");
                    item.price = one.optString("price", "0");
                    item.type = one.optString("type", "0");
                    // optDouble returns 0 when the key is missing or not numeric.
                    item.integral_ratio = (float) one.optDouble("integral_ratio", 0);
                    // The flag is true only on the final iteration: a page of 3 gives false,
                    // false, true.
                    info.arrayList.add(item, i == data.length() - 1);
                }
            }
            return info;
        }
    }

    //每日签到
    @HttpInlet("integral/sign")
    public static class IntegralSignPost extends BaseAsyPostForm<Info> {
        public IntegralSignPost(AsyCallBack<Info> back) {
            super(back);
        }

        @Override
        protected Info parser(JSONObject t) throws Exception {
            super.parser(t);
            return JsonUtil.parseJsonToBean(t.toString(), Info.class);
        }
    }

    private IntegralHomePost integralHomePost = new IntegralHomePost(new AsyCallBack<IntegralHomeInfo>() {
        @Override
        public void onSuccess(String toast, int type, IntegralHomeInfo info) throws Exception {
            // For example, total 30 with per_page 10 enables load-more after page 1 and disables
            // it after page 3 (30 > 30 fails).
            smartRefreshLayout.setEnableLoadMore(info.total > info.current_page * info.per_page);
            // Type 0 comes from load, type 1 from onLoadMore.
            if (type == 0) {
                currentInfo = info;
                clearAdapter();
                // Without a saved token the header offers a login prompt instead of the sign-in
                // view.
                if (TextUtils.isEmpty(BaseApplication.BasePreferences.getToken())) {
                    addList(new InteNoSignAdapter(context));
                } else {
                    addList(new InteYesSignAdapter(context, info));
                }
                if (info.adv != null) {
                    addList(new InteOneItemAdapter(context, info));
                }
                addList(goodAdapter = new InteGlideGoodAdapter(context, info.arrayList));
            } else {
                // Appends into the list the goods adapter was built over, which relies on an
                // earlier type 0 load having set currentInfo.
                currentInfo.arrayList.addAll(info.arrayList);
                goodAdapter.notifyDataSetChanged();
            }
            notifyDate();
        }

        @Override
        public void onFail(String toast, int type) throws Exception {
            if (type == 1) {
                // Undoes the increment from onLoadMore so the next attempt asks for the same page.
                integralHomePost.page--;
            }
        }

        @Override
        public void onEnd(String toast, int type) throws Exception {
            // Both are finished on every result, so whichever indicator is running stops after
            // success or failure.
            smartRefreshLayout.finishRefresh();
            smartRefreshLayout.finishLoadMore();
        }
    });

    private IntegralSignPost integralSignPost = new IntegralSignPost(new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String toast, int type, Info info) throws Exception {
            ToastUtils.showShort(info.message);
            if (info.code == 0) {
                // Reloads after a successful sign-in so the points and sign state shown are
                // current.
                load(false);
            }
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_integral_mall);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        EventBus.getDefault().register(this);
        setTitleName("积分商城");
        initRecyclerview((MyRecyclerview) findViewById(R.id.integral_rec));
        smartRefreshLayout = (SmartRefreshLayout) findViewById(R.id.integral_refreshLayout);
        // Stays off until the first response shows there are more pages.
        smartRefreshLayout.setEnableLoadMore(false);
        smartRefreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                load(false);
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                integralHomePost.page++;
                integralHomePost.execute(false, 1);
            }
        });
        load(true);
    }

    private void load(boolean isShow) {
        // Resetting to page 1 makes a refresh start the goods list over.
        integralHomePost.page = 1;
        integralHomePost.execute(context, isShow, 0);
    }

    /**
     * The sign-in button posts a UserInfo with state 1.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(UserInfo userInfo) {
        if (userInfo.state == 1) {
            integralSignPost.execute(context, true);
        } else {
            // Any state other than 1 reloads the whole page.
            load(false);
        }
    }

    /**
     * A coupon taken from the sign-in week or an exchange paid for: the points changed.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(IntegralBean integralBean) {
        // Type 2 is ignored; other types, such as the 4 posted by ExchangeActivity, reload the
        // page.
        if (integralBean.type != 2) {
            load(false);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in onAsyLayoutInit.
        EventBus.getDefault().unregister(this);
    }
}
