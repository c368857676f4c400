/*
 * Recharge screen: the user picks a recharge package by swiping a banner and a payment type from a
 * list, then an order is placed and handed to WXPayAction or ALiPayAction. onCreate inflates the
 * layout asynchronously, and onAsyLayoutInit binds views and runs rechargePost. Its callback
 * stores currentInfo, starts rechargeTypePost, fills the banner and keeps positionC and money on
 * the visible page. rechargeTypePost fills the type list and sets typeItem. Tapping pay checks
 * login, then runs commonOrderPost, whose callback picks the payment path. currentInfo, positionC,
 * money and typeItem are shared between these callbacks and the click handler.
 */
package com.lc.shwhisky.activity;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.blankj.utilcode.util.ToastUtils;
import com.lc.shwhisky.BaseApplication;
import com.lc.shwhisky.R;
import com.lc.shwhisky.adapter.BannerView5Holder;
import com.lc.shwhisky.conn.CommonOrderPost;
import com.lc.shwhisky.conn.RechargePost;
import com.lc.shwhisky.conn.RechargeTypePost;
import com.lc.shwhisky.deleadapter.RechargetypeAdapter;
import com.lc.shwhisky.dialog.RedPocketGzDialog;
import com.lc.shwhisky.entity.Info;
import com.lc.shwhisky.pay.ALiPayAction;
import com.lc.shwhisky.recycler.item.RechargeTypeItem;
import com.lc.shwhisky.utils.ChangeUtils;
import com.lc.shwhisky.utils.MoneyUtils;
import com.lc.shwhisky.view.homebanner.HomeBannerView;
import com.lc.shwhisky.view.homebanner.MYHolderCreator;
import com.zcx.helper.http.AsyCallBack;

public class RechargeActivity extends BaseActivity {
    @BindView(R.id.recharge_mzbanner)
    HomeBannerView mzBannerView;
    @BindView(R.id.recharge_rec)
    RecyclerView recyclerView;
    @BindView(R.id.recharge_rechargedes)
    TextView mRechargeRechargedes;
    @BindView(R.id.recharge_rechar_img)
    ImageView recharge_rechar_img;
    @BindView(R.id.recharge_paymoney)
    TextView paymoney;
    /**
     * Created on the first tap of either description view and reused afterwards.
     */
    public RedPocketGzDialog redPocketGzDialog;
public RechargetypeAdapter adapter;
    public RechargeTypeItem typeItem;
    public String money;
    /**
     * Start of the callback chain; the type request and the banner both depend on this response.
     */
    public RechargePost rechargePost = new RechargePost(new AsyCallBack<RechargePost.Info>() {
        @Override
        public void onSuccess(String toask, int get_code, final RechargePost.Info info) throws Exception {
            // Until this is set, a pay tap does nothing, because onClick checks currentInfo for
            // null.
            currentInfo = info;
            // The type list is requested only after the package list has arrived.
            rechargeTypePost.type = "1";
            rechargeTypePost.execute();
            mzBannerView.setPages(info.list1, new MYHolderCreator<BannerView5Holder>() {
                @Override
                public BannerView5Holder createViewHolder() {
                    return new BannerView5Holder();
                }
            }, 5, true,info.list2);
            mzBannerView.setIsCanAutoLoop(false);
            // Selection starts on the first page, which assumes list1 has at least one entry.
            positionC = 0;
             money  = info.list1.get(positionC).money;
                paymoney.setText("需支付"+money+"元");
            mzBannerView.addPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(int position) {
                    // Keeps positionC and money in step with the visible page, so the label and
                    // the order describe the same package; selecting page 2 sets positionC to 2
                    // and shows list1 entry 2's money.
                    positionC = position;
                    money  = info.list1.get(positionC).money;
                    paymoney.setText("需支付"+money+"元");
                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });

        }
    });
    private int positionC;
    /**
     * get_code 0 goes to WXPayAction and 1 to ALiPayAction; any other code does nothing.
     */
    private CommonOrderPost commonOrderPost = new CommonOrderPost(new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String toask, int get_code, Info info) throws Exception {
            if (get_code == 0) {
                // The attach string has the form "recharge|1|uid|recharge_id"; uid 42 with
                // recharge_id 7 gives "recharge|1|42|7". The price goes through
                // MoneyUtils.getWXPrice, and info.result comes from the order response.
                BaseApplication.WXPayAction.pay(getResources().getString(R.string.app_name) + "充值", "recharge|" + "1" + "|" + BaseApplication.BasePreferences.readUid() + "|" + currentInfo.list1.get(positionC).recharge_id, info.result, "" + MoneyUtils.getWXPrice("" + money));
            } else if (get_code == 1) {
                try {
                    new ALiPayAction(RechargeActivity.this, "http://www.shop.example/v2.0/ali/notifyurl") {

                        @Override
                        protected void onSuccess() {
                            // A successful payment is reported through setBroad.
                            RechargeActivity.this.setBroad(2);
                        }

                        @Override
                        protected void onEnd() {

                        }
                    }.pay(getResources().getString(R.string.app_name) + "充值", "recharge|" + "1" + "|" + BaseApplication.BasePreferences.readUid() + "|" + currentInfo.list1.get(positionC).recharge_id, info.result,money);
                } catch (Exception e) {
                    // Errors while building or starting the payment are only logged, so the user
                    // sees no message.
                    e.printStackTrace();
                }

            }
        }
    });
    private RechargePost.Info currentInfo;
    /**
     * The adapter is built only when code is 0; its callback overwrites typeItem whenever the user
     * picks a type.
     */
    private RechargeTypePost rechargeTypePost = new RechargeTypePost(new AsyCallBack<RechargeTypePost.Info>() {
        @Override
        public void onSuccess(String toask, int get_code, RechargeTypePost.Info info) throws Exception {
            if (info.code == 0) {
                recyclerView.setAdapter(adapter = new RechargetypeAdapter(context, info.list, new RechargetypeAdapter.OnType() {
                    @Override
                    public void type(RechargeTypeItem rechargecode) {
                        typeItem = rechargecode;

                    }
                }));
                // Seeds the default from the server's isChoose flags; the last flagged item wins,
                // so if items 0 and 2 are flagged, typeItem is item 2.
                for (int i = 0; i < info.list.size(); i++) {
                    if (info.list.get(i).isChoose) {
                        typeItem = info.list.get(i);

                    }
                }
            }
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is inflated asynchronously, so binding and all view work wait for
        // onAsyLayoutInit.
        setContentViewAsy(R.layout.activity_recharge);

    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        ButterKnife.bind(this);
        setTitleName(getResources().getString(R.string.account_recharge));
        ChangeUtils.setViewBackground(paymoney);
        // The request is started before the layout manager is set; its callbacks attach the
        // adapter later.
        rechargePost.execute();
        recyclerView.setLayoutManager(new VirtualLayoutManager(context));

    }

    @OnClick({R.id.recharge_paymoney,R.id.recharge_rechargedes,R.id.recharge_rechar_img})
    public void onClick(View v){
        switch (v.getId()){
            case R.id.recharge_paymoney:
                LoginActivity.CheckLoginStartActivity(RechargeActivity.this, new LoginActivity.LoginCallBack() {
                    @Override
                    public void login(String uid) {
                        // The order request gets the logged-in uid's token before it is sent.
                        commonOrderPost.refreshToken(uid);
                        // With no type chosen a toast asks for one; with no package data, or a
                        // type name matching neither keyword, the tap does nothing.
                        if (typeItem == null)
                            ToastUtils.showShort("请选择支付方式");
                        else
                            if(currentInfo!=null)
                        if (typeItem.name.contains("微信")) {

                            // Argument 0 for the first keyword, 1 for the second.
                            commonOrderPost.execute(context, 0);
                        } else if (typeItem.name.contains("支付宝")) {
                            commonOrderPost.execute(context, 1);
                        }

                    }
                }, 200);
                break;
            // Both description views open the same dialog.
            case  R.id.recharge_rechargedes:
                if (redPocketGzDialog==null){
                    redPocketGzDialog = new RedPocketGzDialog(this,getResources().getString(R.string.czsm)
                            , "储值金额暂不支持提现功能");

                }
                redPocketGzDialog.show();
                break;
            case  R.id.recharge_rechar_img:
                if (redPocketGzDialog==null){
                    redPocketGzDialog = new RedPocketGzDialog(this, getResources().getString(R.string.czsm)
                            , "储值金额暂不支持提现功能");

                }
                redPocketGzDialog.show();
                break;
        }
    }


}
