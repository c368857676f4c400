/*
 * Shows the member's invitation screen: it loads invitation data, fills a record list, three
 * reward tiles, a progress image and a scrolling name ticker, and lets the user share invites and
 * claim rewards. getData is the only loader, and each response replaces the fields list (all
 * records), list3 (the first three) and listBeans (tile settings), which the click handlers read
 * later. ClickLQ claims a tile reward and ClickQuan claims a per-record coupon; each calls getData
 * again after a zero result code, so every view shows the new statuses. Sharing runs only through
 * a login check, then uses either a one-key share or a WeChat mini-program share whose success
 * sends a notify post.
 */
package com.lc.shwhisky.activity;

import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.onekeyshare.OnekeyShare;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lc.shwhisky.BaseApplication;
import com.lc.shwhisky.R;
import com.lc.shwhisky.adapter.InvoteListAdapter;
import com.lc.shwhisky.conn.ShareNotifyPost;
import com.lc.shwhisky.dialog.RedPocketGzDialog;
import com.lc.shwhisky.entity.Info;
import com.lc.shwhisky.entity.InviteCouponEntity;
import com.lc.shwhisky.entity.InviteListEntity;
import com.lc.shwhisky.entity.Marquee;
import com.lc.shwhisky.utils.HttpHelper;
import com.lc.shwhisky.utils.MarqueeView;
import com.mob.MobSDK;
import com.trust.modular.TrustRetrofitCallBack;
import com.zcx.helper.http.AsyCallBack;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class InvoteUserActivity extends BaseActivity {
    /**
     * ButterKnife.bind in onAsyLayoutInit fills these views, so they are null before it runs; the
     * suffixes 1, 2 and 3 match indexes 0, 1 and 2 of the pull-new setting list.
     */
    @BindView(R.id.tv_line)
    TextView tvLine;
    @BindView(R.id.mRecycleview)
    RecyclerView mRecycleview;
    @BindView(R.id.tv_lq1)
    TextView tvLq1;
    @BindView(R.id.tv_money_1)
    TextView tvMoney1;
    @BindView(R.id.tv_detail1)
    TextView tvDetail1;
    @BindView(R.id.tv_count1)
    TextView tvCount1;
    @BindView(R.id.img_lq1)
    ImageView imgLq1;
    @BindView(R.id.tv_l1)
    TextView tvL1;
    @BindView(R.id.tv_lq2)
    TextView tvLq2;
    @BindView(R.id.tv_money_2)
    TextView tvMoney2;
    @BindView(R.id.tv_detail2)
    TextView tvDetail2;
    @BindView(R.id.tv_count2)
    TextView tvCount2;
    @BindView(R.id.img_lq2)
    ImageView imgLq2;
    @BindView(R.id.tv_l2)
    TextView tvL2;
    @BindView(R.id.tv_lq3)
    TextView tvLq3;
    @BindView(R.id.tv_money_3)
    TextView tvMoney3;
    @BindView(R.id.tv_detail3)
    TextView tvDetail3;
    @BindView(R.id.tv_count3)
    TextView tvCount3;
    @BindView(R.id.img_lq3)
    ImageView imgLq3;
    @BindView(R.id.tv_l3)
    TextView tvL3;
    @BindView(R.id.tv_more)
    TextView tvMore;
    @BindView(R.id.img_pro)
    ImageView img_pro;
    @BindView(R.id.rl_1)
    RelativeLayout rl1;
    @BindView(R.id.rl_2)
    RelativeLayout rl2;
    @BindView(R.id.rl_3)
    RelativeLayout rl3;
    /**
     * Ticker that scrolls the nicknames taken from the invite record list of each response.
     */
    @BindView(R.id.marquee)
    MarqueeView marquee;
    /**
     * Built over list3 and later switched between list3 and list by the tv_more toggle.
     */
    InvoteListAdapter invoteListAdapter;
    /**
     * Cleared and rebuilt on each load that has settings, so names from an older response are not
     * repeated.
     */
    List<Marquee> marquees = new ArrayList<>();

    /**
     * Holds the full invite order list from the last response; item clicks always index into this
     * list.
     */
    List<InviteListEntity.ResultBean.InviteOrderListBean> list = new ArrayList<>();
    /**
     * Holds at most the first three records of list in the same order, so positions 0 to 2 name
     * the same record in both lists.
     */
    List<InviteListEntity.ResultBean.InviteOrderListBean> list3 = new ArrayList<>();
    /**
     * Tile settings from the last response; the rl_1, rl_2 and rl_3 clicks read indexes 0, 1 and 2
     * after a size check.
     */
    List<InviteListEntity.ResultBean.PullNewSettingListBean> listBeans = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // View setup is deferred to onAsyLayoutInit, where the views are bound, so no bound field
        // is touched here.
        setContentViewAsy(R.layout.activity_invote_user);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        // Must run before any view field is used below, including in the getData callback this
        // method starts.
        ButterKnife.bind(this);
        // The underline is added to the paint's existing flags.
        tvLine.getPaint().setFlags(tvLine.getPaint().getFlags() | Paint.UNDERLINE_TEXT_FLAG);
        tvLine.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        setTitleName("邀请拉新");
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecycleview.setLayoutManager(layoutManager);
        // The adapter starts on the empty list3; rows appear only after getData's response refills
        // that same list object.
        invoteListAdapter = new InvoteListAdapter(R.layout.item_invote_layout, list3);
        mRecycleview.setAdapter(invoteListAdapter);
        invoteListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Uses list even while the adapter shows list3. This is correct because list3
                // copies list's first elements in order: tapping row 1 of the collapsed view
                // claims list.get(1), the record shown. The id is turned into a string by
                // concatenation.
                ClickQuan(list.get(position).getInvite_id() + "");
            }
        });
        // The first load; later loads come only from successful claims.
        getData();
    }

    /**
     * Sends the member id as form parameters and handles the parsed response in accept. A non-zero
     * code or a transport failure leaves every view and field as it was.
     */
    private void getData() {
        Map<String, Object> params = new HashMap<>();
        params.put("member_id", BaseApplication.BasePreferences.readUid());
        // The token header is set on the shared retrofit instance right before each call, so the
        // request carries the token stored at that moment.
        BaseApplication.mAppRetrofit.addHeadlers("token", BaseApplication.BasePreferences.getToken());
        BaseApplication.mAppRetrofit.connection(BaseApplication.mRequstServices.invitelist(BaseApplication.mAppRetrofit.addFormsParms(HttpHelper.map(params))), new TrustRetrofitCallBack<InviteListEntity>() {
            @Override
            public void accept(InviteListEntity ResultBean) {
                if (ResultBean.getCode() == 0) {
                    // Decides the more label: one to three records hide it, four or more show the
                    // expand label and allow clicks, and a null or empty list shows a
                    // non-clickable empty message. For example, 5 records give a visible,
                    // clickable expand label.
                    if (ResultBean.getResult().getInvite_order_list() != null && ResultBean.getResult().getInvite_order_list().size() != 0) {
                        if (ResultBean.getResult().getInvite_order_list().size() <= 3) {
                            tvMore.setVisibility(View.GONE);
                            tvMore.setClickable(false);
                        } else {
                            tvMore.setVisibility(View.VISIBLE);
                            tvMore.setText("展开更多邀请记录");
                            tvMore.setClickable(true);
                        }
                    } else {
                        tvMore.setVisibility(View.VISIBLE);
                        tvMore.setText("暂无邀请记录");
                        tvMore.setClickable(false);
                    }
                    // Replaced even when the response gives null; the tile click cases check for
                    // null before indexing.
                    listBeans = ResultBean.getResult().getPull_new_setting_list();
                    // list3 is the object the adapter was built on, so it is cleared and refilled
                    // in place rather than replaced.
                    list3.clear();
                    try {
                        // Copies up to three records. If fewer arrive, get throws once the list
                        // runs out and the empty catch keeps what was already added: two records
                        // give a list3 of size two. A null list throws before the loop and leaves
                        // list3 empty.
                        if (ResultBean.getResult().getInvite_order_list().size() > 0) {
                            for (int i = 0; i < 3; i++) {
                                list3.add(ResultBean.getResult().getInvite_order_list().get(i));
                            }
                        }
                    } catch (Exception e) {
                    }
                    // Keeps a reference to the response's own list, which the expand toggle and
                    // item clicks use.
                    list = ResultBean.getResult().getInvite_order_list();
                    // Each load shows the collapsed view again, which matches the expand label set
                    // above for four or more records.
                    invoteListAdapter.setNewData(list3);

                    invoteListAdapter.notifyDataSetChanged();

                    // Totals 0 to 4 each get their own progress image; any other value, such as 7,
                    // falls through to the last image.
                    if (ResultBean.getResult().getTotal_invite_num() == 0) {
                        img_pro.setImageResource(R.mipmap.invote_progress0);
                    } else if (ResultBean.getResult().getTotal_invite_num() == 1) {
                        img_pro.setImageResource(R.mipmap.invote_progress1);
                    } else if (ResultBean.getResult().getTotal_invite_num() == 2) {
                        img_pro.setImageResource(R.mipmap.invote_progress2);
                    } else if (ResultBean.getResult().getTotal_invite_num() == 3) {
                        img_pro.setImageResource(R.mipmap.invote_progress3);
                    } else if (ResultBean.getResult().getTotal_invite_num() == 4) {
                        img_pro.setImageResource(R.mipmap.invote_progress4);
                    } else {
                        img_pro.setImageResource(R.mipmap.invote_progress5);
                    }

                    // The ticker and all three tiles update only when the settings list is
                    // non-empty; the ticker itself is built from the invite record list, not the
                    // settings.
                    if (ResultBean.getResult().getPull_new_setting_list().size() > 0) {
                        marquees.clear();
                        for (int i = 0; i < ResultBean.getResult().getInvite_record_list().size(); i++) {
                            Marquee allTime = new Marquee();
                            allTime.setTitle("" + ResultBean.getResult().getInvite_record_list().get(i).getNickname());
                            marquees.add(allTime);
                        }
                        marquee.setImage(true);
                        marquee.startWithList(marquees);
                        // Tiles are filled in order 0, 1, 2. With fewer than three settings, the
                        // first missing get throws and the empty catch stops filling, so later
                        // tiles keep their previous contents. For example, two settings update
                        // tiles 1 and 2 only.
                        try {


                            tvMoney1.setText("" + ResultBean.getResult().getPull_new_setting_list().get(0).getActual_price());
                            tvDetail1.setText("满" + ResultBean.getResult().getPull_new_setting_list().get(0).getFull_subtraction_price() + "元可用");
                            tvCount1.setText("邀请" + ResultBean.getResult().getPull_new_setting_list().get(0).getNum() + "人");
                            // Status 0 is the only case that makes the tile clickable and shows
                            // the red claim text on the orange label; status 1 shows the threshold
                            // detail on a grey label, and any other value shows the unfinished
                            // text with the detail hidden.
                            if (ResultBean.getResult().getPull_new_setting_list().get(0).getStatus() == 0) {
                                //0,立即领取
                                tvLq1.setText("立即领取");
                                imgLq1.setImageResource(R.mipmap.invote_lqbtn);
                                rl1.setClickable(true);
                                tvLq1.setTextColor(Color.parseColor("#CF1D00"));
                                tvL1.setBackgroundResource(R.drawable.bg_main_fc9327);
                                tvDetail1.setVisibility(View.INVISIBLE);
                            } else if (ResultBean.getResult().getPull_new_setting_list().get(0).getStatus() == 1) {
                                //已领取
                                tvLq1.setText("已领取");
                                tvDetail1.setVisibility(View.VISIBLE);
                                imgLq1.setImageResource(R.mipmap.invote_ulqbtn);
                                rl1.setClickable(false);
                                tvLq1.setTextColor(Color.parseColor("#ffffff"));
                                tvL1.setBackgroundResource(R.drawable.bg_main_btn_d8d8d8);
                            } else {
                                //未完成
                                tvDetail1.setVisibility(View.INVISIBLE);
                                tvLq1.setText("未完成");
                                imgLq1.setImageResource(R.mipmap.invote_ulqbtn);
                                rl1.setClickable(false);
                                tvLq1.setTextColor(Color.parseColor("#ffffff"));
                                tvL1.setBackgroundResource(R.drawable.bg_main_btn_d8d8d8);
                            }

                            // Same status mapping as the first tile, applied to setting index 1.
                            tvCount2.setText("邀请" + ResultBean.getResult().getPull_new_setting_list().get(1).getNum() + "人");
                            tvMoney2.setText("" + ResultBean.getResult().getPull_new_setting_list().get(1).getActual_price());
                            tvDetail2.setText("满" + ResultBean.getResult().getPull_new_setting_list().get(1).getFull_subtraction_price() + "元可用");
                            if (ResultBean.getResult().getPull_new_setting_list().get(1).getStatus() == 0) {
                                //0,立即领取
                                tvLq2.setText("立即领取");
                                imgLq2.setImageResource(R.mipmap.invote_lqbtn);
                                rl2.setClickable(true);
                                tvLq2.setTextColor(Color.parseColor("#CF1D00"));
                                tvL2.setBackgroundResource(R.drawable.bg_main_fc9327);
                                tvDetail2.setVisibility(View.INVISIBLE);
                            } else if (ResultBean.getResult().getPull_new_setting_list().get(1).getStatus() == 1) {
                                //已领取
                                tvLq2.setText("已领取");
                                imgLq2.setImageResource(R.mipmap.invote_ulqbtn);
                                rl2.setClickable(false);
                                tvLq2.setTextColor(Color.parseColor("#ffffff"));
                                tvL2.setBackgroundResource(R.drawable.bg_main_btn_d8d8d8);
                                tvDetail2.setVisibility(View.VISIBLE);
                            } else {
                                //未完成
                                tvDetail2.setVisibility(View.INVISIBLE);
                                tvLq2.setText("未完成");
                                imgLq2.setImageResource(R.mipmap.invote_ulqbtn);
                                rl2.setClickable(false);
                                tvLq2.setTextColor(Color.parseColor("#ffffff"));
                                tvL2.setBackgroundResource(R.drawable.bg_main_btn_d8d8d8);
                            }

                            // Same status mapping as the first tile, applied to setting index 2.
                            tvCount3.setText("邀请" + ResultBean.getResult().getPull_new_setting_list().get(2).getNum() + "人");
                            tvMoney3.setText("" + ResultBean.getResult().getPull_new_setting_list().get(2).getActual_price());
                            tvDetail3.setText("满" + ResultBean.getResult().getPull_new_setting_list().get(2).getFull_subtraction_price() + "元可用");
                            if (ResultBean.getResult().getPull_new_setting_list().get(2).getStatus() == 0) {
                                //0,立即领取
                                tvLq3.setText("立即领取");
                                imgLq3.setImageResource(R.mipmap.invote_lqbtn);
                                rl3.setClickable(true);
                                tvLq3.setTextColor(Color.parseColor("#CF1D00"));
                                tvL3.setBackgroundResource(R.drawable.bg_main_fc9327);
                                tvDetail3.setVisibility(View.INVISIBLE);
                            } else if (ResultBean.getResult().getPull_new_setting_list().get(2).getStatus() == 1) {
                                //已领取
                                tvLq3.setText("已领取");
                                imgLq3.setImageResource(R.mipmap.invote_ulqbtn);
                                rl3.setClickable(false);
                                tvLq3.setTextColor(Color.parseColor("#ffffff"));
                                tvDetail3.setVisibility(View.VISIBLE);
                                tvL3.setBackgroundResource(R.drawable.bg_main_btn_d8d8d8);
                            } else {
                                //未完成
                                tvLq3.setText("未完成");
                                tvDetail3.setVisibility(View.INVISIBLE);
                                imgLq3.setImageResource(R.mipmap.invote_ulqbtn);
                                rl3.setClickable(false);
                                tvLq3.setTextColor(Color.parseColor("#ffffff"));
                                tvL3.setBackgroundResource(R.drawable.bg_main_btn_d8d8d8);
                            }
                        } catch (Exception e) {

                        }
                    }
                }
            }

            @Override
            public void failure(Throwable e) {
            }
        });
    }

    /**
     * These hold the platform and parameters of the most recent mini-program share; each share
     * overwrites them.
     */
    private Platform qzone;
    private Platform.ShareParams sp;

    /**
     * Builds a one-key share with a fixed title, a text that embeds the current nickname, an image
     * and a link whose invite_user_id query parameter is the member uid. A null platform leaves
     * the platform unset.
     */
    private void showShare(String platform) {
        final OnekeyShare oks = new OnekeyShare();
        //指定分享的平台，如果为空，还是会调用九宫格的平台列表界面
        if (platform != null) {
            oks.setPlatform(platform);
        }
        String title = "醇香坊 威士忌直供";
        oks.setTitle(title);
        String text = BaseApplication.BasePreferences.readNickname() + "想要赠送您120元威士忌红包";
        oks.setText(text);
        String pic = "http://file.spirits-store.example/%E5%BE%AE%E4%BF%A1%E5%9B%BE%E7%89%87_20201102144915.png";
        oks.setImageUrl(pic);
        //url在微信等平台中作为网页的跳转链接
        String url = "http://www.spirits-store.example/pc2.0/home/pull_new_sign?invite_user_id=" + BaseApplication.BasePreferences.readUid();
        oks.setUrl(url);

        // Shown with the MobSDK context rather than this activity.
        oks.show(MobSDK.getContext());
    }

    /**
     * One handler for all bound clicks; it dispatches on the view id.
     */
    @OnClick({R.id.ll_wx_quan, R.id.img_wx_share, R.id.rl_1, R.id.rl_2, R.id.rl_3, R.id.tv_more, R.id.img_gz})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_wx_quan: {
                // The moments share starts only from the LoginCallBack given to
                // CheckLoginStartActivity.
                LoginActivity.CheckLoginStartActivity(context, new LoginActivity.LoginCallBack() {
                    @Override
                    public void login(String phone) {
                        showShare(WechatMoments.NAME);
                    }
                }, 200);
            }
            break;
            case R.id.img_wx_share: {
                LoginActivity.CheckLoginStartActivity(context, new LoginActivity.LoginCallBack() {
                    @Override
                    public void login(String phone) {
                        // Builds a WeChat mini-program share; both the url and the path carry the
                        // member uid as the userid parameter.
                        sp = new Platform.ShareParams();
                        sp.setShareType(Platform.SHARE_WXMINIPROGRAM);
                        sp.setUrl("/pages/select_md/select_md?userid=" + BaseApplication.BasePreferences.readUid());
                        sp.setWxMiniProgramType(0);
                        sp.setWxUserName("YOUR_WX_MINI_PROGRAM_ID");
                        sp.setWxPath("/pages/select_md/select_md?userid=" + BaseApplication.BasePreferences.readUid());
                        sp.setTitle("醇香坊威士忌直供");
                        sp.setImageUrl("http://file.spirits-store.example/app_logo1.png");
                        qzone = ShareSDK.getPlatform(Wechat.NAME);
                        qzone.setPlatformActionListener(new PlatformActionListener() {
                            // One notify post per listener, with an empty callback; it runs only
                            // in onComplete.
                            public ShareNotifyPost shareNotifyPost = new ShareNotifyPost(new AsyCallBack<Info>() {

                            });

                            @Override
                            public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                                ToastUtils.showShort("分享成功");
                                // Only a completed share sends the notify post; error and cancel
                                // only show a toast.
                                shareNotifyPost.execute(InvoteUserActivity.this, false);
                            }

                            @Override
                            public void onError(Platform platform, int i, Throwable throwable) {
                                ToastUtils.showShort("分享失败");
                                Log.e("onError: ", throwable.toString());

                            }

                            @Override
                            public void onCancel(Platform platform, int i) {
                                ToastUtils.showShort("分享取消");
                            }
                        });
                        qzone.share(sp);

                    }
                }, 200);

            }
            break;
            case R.id.rl_1:
                // The size checks keep each index inside listBeans, so a tap on a tile with no
                // matching setting, or after a load that gave null, does nothing.
                if (listBeans != null && listBeans.size() > 0)
                    ClickLQ(listBeans.get(0).getPull_new_id() + "");
                break;
            case R.id.rl_2:
                if (listBeans != null && listBeans.size() > 1)
                    ClickLQ(listBeans.get(1).getPull_new_id() + "");
                break;
            case R.id.rl_3:
                if (listBeans != null && listBeans.size() > 2)
                    ClickLQ(listBeans.get(2).getPull_new_id() + "");
                break;
            case R.id.tv_more:
                //展开更多邀请记录
                if (tvMore.getText().toString().equals("展开更多邀请记录")) {
                    invoteListAdapter.setNewData(list);
                    invoteListAdapter.notifyDataSetChanged();
                    tvMore.setText("收起邀请记录");
                } else {
                    invoteListAdapter.setNewData(list3);
                    invoteListAdapter.notifyDataSetChanged();
                    tvMore.setText("展开更多邀请记录");
                }
                break;
            case R.id.img_gz:
                // The rules dialog is built on the first tap and reused after that.
                if (redPocketGzDialog == null)
                    redPocketGzDialog = new RedPocketGzDialog(InvoteUserActivity.this, getResources().getString(R.string.hdgz), "http://www.spirits-store.example/v2.0/html/article_view?article_id=107");
                redPocketGzDialog.show();
                break;
        }
    }

    //拉新渠道领取
    private void ClickLQ(String coupon_code_id) {
        Map<String, Object> params = new HashMap<>();
        params.put("pull_new_id", coupon_code_id);
        params.put("member_id", BaseApplication.BasePreferences.readUid());
        BaseApplication.mAppRetrofit.addHeadlers("token", BaseApplication.BasePreferences.getToken());
        BaseApplication.mAppRetrofit.connection(BaseApplication.mRequstServices.invitecoupon(BaseApplication.mAppRetrofit.addFormsParms(HttpHelper.map(params))), new TrustRetrofitCallBack<InviteCouponEntity>() {
            @Override
            public void accept(InviteCouponEntity ResultBean) {
                if (ResultBean.getCode() == 0) {
                    ToastUtils.showShort("领取成功");

                    getData();
                } else {
                    ToastUtils.showShort("" + ResultBean.getMessage());
                }
            }

            @Override
            public void failure(Throwable e) {

            }
        });
    }

    //领取邀请下单券
    private void ClickQuan(String invite_id) {
        // Same flow as ClickLQ, but sends the record's invite_id to the order coupon request;
        // success reloads the list and tiles through getData.
        Map<String, Object> params = new HashMap<>();
        params.put("invite_id", invite_id);
        params.put("member_id", BaseApplication.BasePreferences.readUid());
        BaseApplication.mAppRetrofit.addHeadlers("token", BaseApplication.BasePreferences.getToken());
        BaseApplication.mAppRetrofit.connection(BaseApplication.mRequstServices.ordercoupon(BaseApplication.mAppRetrofit.addFormsParms(HttpHelper.map(params))), new TrustRetrofitCallBack<InviteCouponEntity>() {
            @Override
            public void accept(InviteCouponEntity ResultBean) {
                if (ResultBean.getCode() == 0) {
                    ToastUtils.showShort("领取成功");

                    getData();
                } else {
                    // The server message is shown as is; concatenation turns a null message into
                    // the text null.
                    ToastUtils.showShort("" + ResultBean.getMessage());
                }
            }

            @Override
            public void failure(Throwable e) {
            }
        });

    }

    /**
     * Stays null until the rules image is first tapped.
     */
    RedPocketGzDialog redPocketGzDialog;
}
