/*
 * Shows the new-user gift bag of coupons and lets the user claim it. onCreate reads the optional
 * "type" extra, binds views and runs couponPost. On success couponPost stores the result, lists
 * the coupons through a DelegateAdapter and shows the bag amount. The claim button runs
 * getNewCouponPost, either directly or after a login check. On code 0 that claim posts a UserInfo
 * event and closes the screen, and leaving the screen sets the home fragment's showRed flag.
 */
package com.lc.shwhisky.activity;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.blankj.utilcode.util.ToastUtils;
import com.lc.shwhisky.BaseApplication;
import com.lc.shwhisky.R;
import com.lc.shwhisky.conn.GetNewCouponPost;
import com.lc.shwhisky.conn.NewPeopleCouponPost;
import com.lc.shwhisky.deleadapter.NewRedPocketAdapter;
import com.lc.shwhisky.dialog.RedPocketGzDialog;
import com.lc.shwhisky.entity.Info;
import com.lc.shwhisky.eventbus.UserInfo;
import com.lc.shwhisky.fragment.home_single_common.HomeFragmentSingleCommon;
import com.lc.shwhisky.utils.MoneyUtils;
import com.zcx.helper.http.AsyCallBack;

import org.greenrobot.eventbus.EventBus;

public class NewBagActivity extends BaseActivity {

    @BindView(R.id.new_big_money)
    TextView money;
    @BindView(R.id.new_big_gz)
    TextView gz;
    @BindView(R.id.new_big_rec)
    RecyclerView mAddressRec;
    @BindView(R.id.new_big_yjlq)
    TextView yjlq;
    /**
     * An empty value claims without a login check; any other value from the "type" extra routes
     * the claim through LoginActivity first.
     */
    private String mType = "";
    public DelegateAdapter adapter;
    public VirtualLayoutManager virtualLayoutManager;
    public RedPocketGzDialog redPocketGzDialog;
    /**
     * Stays null until couponPost succeeds; until then the claim button does nothing.
     */
    public NewPeopleCouponPost.Info currentInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_bag);
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            mType = bundle.getString("type");
        }
        ButterKnife.bind(this);
        initDate();
    }

    private void initDate() {
        setTitleName(getResources().getString(R.string.new_bag));
        virtualLayoutManager = new VirtualLayoutManager(this);
        adapter = new DelegateAdapter(virtualLayoutManager);
        mAddressRec.setLayoutManager(virtualLayoutManager);

        // The adapter is attached to the RecyclerView only in couponPost's success, so the list
        // stays empty until the response arrives.
        couponPost.execute();
    }


    @OnClick({R.id.new_big_gz, R.id.new_big_yjlq})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.new_big_gz:
                // The rules dialog is built on the first tap and the same instance is shown
                // afterwards.
                if (redPocketGzDialog == null) {
                    redPocketGzDialog = new RedPocketGzDialog(this, getResources().getString(R.string.hdgz), "http://www.shop.example/v2.0/html/article_view?article_id=18");
                }

                redPocketGzDialog.show();
                break;
            case R.id.new_big_yjlq:

                if (mType.equals("")) {
                    // A claim is sent only when the coupon list loaded with at least one entry;
                    // otherwise the tap is ignored.
                    if (currentInfo != null && currentInfo.baseArrayList.size() > 0) {
                        getNewCouponPost.execute();
                    }
                } else {
                    // The login callback repeats the same loaded-and-non-empty check before
                    // claiming.
                    LoginActivity.CheckLoginStartActivity(this, new LoginActivity.LoginCallBack() {
                        @Override
                        public void login(String s) {
                            if (currentInfo != null && currentInfo.baseArrayList.size() > 0) {
                                getNewCouponPost.execute();
                            }
                        }
                    }, 200);
                }

                break;
        }
    }

    public NewPeopleCouponPost couponPost = new NewPeopleCouponPost(new AsyCallBack<NewPeopleCouponPost.Info>() {
        @Override
        public void onSuccess(String toast, int type, NewPeopleCouponPost.Info info) throws Exception {
            currentInfo = info;
            // Each success adds one more NewRedPocketAdapter. couponPost runs only once, from
            // initDate, so the list appears once.
            adapter.addAdapter(new NewRedPocketAdapter(NewBagActivity.this, info.baseArrayList));
            mAddressRec.setAdapter(adapter);
            // The amount is turned into text by concatenating it with "" and then passed through
            // MoneyUtils.clearD before being placed in the banner.
            money.setText("/  您 有 一 个 "+MoneyUtils.clearD(""+info.money)+" 元 的 大 礼 包 未 领 取  /");
        }
    });


    public GetNewCouponPost getNewCouponPost = new GetNewCouponPost(new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String toast, int type, Info info) throws Exception {
            ToastUtils.showShort(info.message);
            // Only code 0 notifies other screens and closes this one; any other code leaves the
            // user here, with the message already shown.
            if (info.code == 0) {

                UserInfo userInfo = new UserInfo();
                // Subscribers receive state 4 together with the token currently stored in
                // preferences.
                userInfo.state = 4;
                userInfo.token = BaseApplication.BasePreferences.getToken();
                EventBus.getDefault().post(userInfo);
                finish();
            }
        }
    });


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The flag is set on every exit, whether or not the bag was claimed, while the home
        // fragment exists.
        if (HomeFragmentSingleCommon.homeSigin != null) {
            HomeFragmentSingleCommon.homeSigin.showRed = 1;
        }
    }
}
