/*
 * Drives the account tab: a RecyclerView whose single DelegateAdapter is cleared and refilled from
 * each MyPost response with stacked sections (user info, an optional distribution block and an
 * assistant grid). Fetches run on resume, when the fragment is unhidden and on UserInfo events
 * from EventBus, and each success also writes values into BaseApplication.BasePreferences and
 * posts a MainItem event. Taps from the sections reach MineFragmentListen, which puts most screens
 * behind LoginActivity.CheckLoginStartActivity or starts a WeChat mini program share. A red packet
 * dialog, built once in onActivityCreated, is shown when a fetch ends and the response flags
 * sharing; its buttons call close or share endpoints with the current order_attach_id.
 */
package com.lc.shwhisky.fragment;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.wechat.friends.Wechat;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.blankj.utilcode.util.ToastUtils;
import com.lc.shwhisky.BaseApplication;
import com.lc.shwhisky.R;
import com.lc.shwhisky.activity.BrowseHistoryActivity;
import com.lc.shwhisky.activity.CollageActivity;
import com.lc.shwhisky.activity.CutPriceActivity;
import com.lc.shwhisky.activity.GetCouponCenterActivity;
import com.lc.shwhisky.activity.IntegralActivity;
import com.lc.shwhisky.activity.LoginActivity;
import com.lc.shwhisky.activity.LotteryActivity;
import com.lc.shwhisky.activity.MainActivity;
import com.lc.shwhisky.activity.MessageActivity;
import com.lc.shwhisky.activity.MyCollectActivity;
import com.lc.shwhisky.activity.MyEvaluateActivity;
import com.lc.shwhisky.activity.PrivateStoreOrderActivity;
import com.lc.shwhisky.activity.SettingActivity;
import com.lc.shwhisky.activity.ShopAdmissionActivity;
import com.lc.shwhisky.activity.ToBeWholesalerActivity;
import com.lc.shwhisky.conn.MyHand_closePost;
import com.lc.shwhisky.conn.MyPost;
import com.lc.shwhisky.conn.OrderSharePost;
import com.lc.shwhisky.conn.ShareNotifyPost;
import com.lc.shwhisky.deleadapter.MineDistribuAdapter;
import com.lc.shwhisky.deleadapter.MineOrderAdapter;
import com.lc.shwhisky.deleadapter.MyEndorsementAdapter;
import com.lc.shwhisky.deleadapter.MyInfomationAdapters;
import com.lc.shwhisky.deleadapter.MyMyWalletAdapter;
import com.lc.shwhisky.deleadapter.MyXzsAdapter;
import com.lc.shwhisky.dialog.NewMessageKFDialogFragment;
import com.lc.shwhisky.dialog.OrderRedPackageDialog;
import com.lc.shwhisky.entity.BaseModle;
import com.lc.shwhisky.entity.Info;
import com.lc.shwhisky.entity.MineModle;
import com.lc.shwhisky.eventbus.MainItem;
import com.lc.shwhisky.eventbus.UserInfo;
import com.lc.shwhisky.listener.OnCustomListen;
import com.lc.shwhisky.utils.Utils;
import com.zcx.helper.fragment.AppV4Fragment;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.util.UtilToast;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Relies on the fragment lifecycle order: onCreateView binds the views, onActivityCreated builds
 * the adapter and the dialog, and onResume issues the first fetch, so myPost callbacks find
 * adapter and recyclerView already set.
 */
public class MyFragment extends AppV4Fragment {

    /**
     * Reset to false at the start of every UserInfo event.
     */
    public boolean isReloading;
    @BindView(R.id.my_rec)
    RecyclerView recyclerView;
    Unbinder unbinder;
    @BindView(R.id.img_my_setting)
    ImageView imgSetting;
    @BindView(R.id.img_my_message)
    ImageView imgMessage;
    @BindView(R.id.mine_message_num)
    ImageView imgMineMessageNum;


    private VirtualLayoutManager virtualLayoutManager;
    public DelegateAdapter adapter;
    /**
     * Latest MineModle from myPost; starts as an empty instance and is replaced wholesale on each
     * success, and the dialog and storeIn handlers read it at tap time.
     */
    public MineModle infos = new MineModle();
    /**
     * Shared by the red packet share and the contentColl share: each share overwrites both before
     * calling share, so the platform listener set by the latest share is the one that reports
     * results.
     */
    private Platform qzone;
    private Platform.ShareParams sp;

    private int signday = 0;
    private int loginType = 0;

    /**
     * Built once by initDialog; showDialog and dismissDialog do nothing while it is null.
     */
    private OrderRedPackageDialog mOrderRedPackageDialog;


    /**
     * The null check makes repeated calls keep the first instance. order_attach_id is read from
     * infos when a button is pressed, not when the dialog is built, so it follows the latest
     * fetch.
     */
    public void initDialog() {
        if (mOrderRedPackageDialog == null) {
            mOrderRedPackageDialog = new OrderRedPackageDialog(getActivity()) {
                @Override
                public void onClose() {

                    // Closing asks the server first; the dialog is dismissed only in onSuccess, so
                    // a failed request leaves it on screen.
                    MyHand_closePost myHand_closePost = new MyHand_closePost(new AsyCallBack<BaseModle>() {
                        @Override
                        public void onSuccess(String toast, int type, BaseModle baseModle) throws Exception {
                            super.onSuccess(toast, type, baseModle);
                            dismissDialog();
                        }
                    });
                    myHand_closePost.order_attach_id = infos.data.order_attach_id;
                    myHand_closePost.execute();
                }

                @Override
                public void onGet() {

                    // Sharing also waits for the server: only after OrderSharePost succeeds is the
                    // dialog dismissed and the WeChat share started.
                    OrderSharePost orderSharePost = new OrderSharePost(new AsyCallBack<BaseModle>() {
                        @Override
                        public void onSuccess(String toast, int type, BaseModle baseModle) throws Exception {
                            super.onSuccess(toast, type, baseModle);

                            dismissDialog();
                            sp = new Platform.ShareParams();
                            sp.setShareType(11);
                            // Both the URL and the mini program path carry order_attach_id as a
                            // query parameter, e.g. an id of 57 ends the path with
                            // order_attach_id=57.
                            sp.setUrl("/pages/open_red_envelope/open_red_envelope?order_attach_id=" + infos.data.order_attach_id);
                            sp.setWxMiniProgramType(0);
                            sp.setWxUserName("YOUR_WX_MINI_PROGRAM_ID");
                            //设置小程序跳转页面
                            sp.setWxPath("/pages/open_red_envelope/open_red_envelope?order_attach_id=" + infos.data.order_attach_id);
                            sp.setTitle(getContext().getResources().getString(R.string.app_name));
                            // The thumbnail is the app logo decoded into a Bitmap on every share,
                            // whereas contentColl passes a remote image URL instead.
                            Bitmap btp = BitmapFactory.decodeResource(getActivity().getResources(), R.mipmap.app_logo);
                            sp.setImageData(btp);
                            qzone = ShareSDK.getPlatform(Wechat.NAME);
                            // A new listener per share that only shows toasts; unlike
                            // MineFragmentListen it sends no ShareNotifyPost on success.
                            qzone.setPlatformActionListener(new PlatformActionListener() {
                                @Override
                                public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                                    ToastUtils.showShort("分享成功");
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
                    });
                    orderSharePost.order_attach_id = infos.data.order_attach_id;
                    orderSharePost.execute();
                }
            };
        }
    }

    /**
     * Shows the dialog only when it exists and MainActivity.current_position equals 4; otherwise
     * the call is dropped even when the response asked for sharing.
     */
    public void showDialog() {
        Log.i("i", "showDialog: " + mOrderRedPackageDialog);
        if (mOrderRedPackageDialog != null && MainActivity.current_position == 4) {
            mOrderRedPackageDialog.show();
        }
    }

    public void dismissDialog() {
        if (mOrderRedPackageDialog != null) {
            mOrderRedPackageDialog.dismiss();
        }
    }


    /**
     * Runs after onCreateView has bound the views, so initDate can use recyclerView; the dialog
     * must exist before a fetch reaches showDialog. Registration here pairs with unregister in
     * onDestroy, not onDestroyView.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        EventBus.getDefault().register(this);
        initDate();
        initDialog();
        //底层强制添加token
        BaseApplication.mAppRetrofit.addToken("token", BaseApplication.BasePreferences.getToken());

    }

    /**
     * Creates the VirtualLayoutManager and the one DelegateAdapter that every successful fetch
     * clears and refills.
     */
    private void initDate() {
        virtualLayoutManager = new VirtualLayoutManager(getActivity());
        recyclerView.setLayoutManager(virtualLayoutManager);
        adapter = new DelegateAdapter(virtualLayoutManager);
        recyclerView.setAdapter(adapter);
        // setOnScrollChangeListener exists on View only from API 23, so older devices fall back to
        // RecyclerView's setOnScrollListener.
        if (Build.VERSION.SDK_INT >= 23) {
            recyclerView.setOnScrollChangeListener(new View.OnScrollChangeListener() {
                @Override
                public void onScrollChange(View view, int i, int i1, int i2, int i3) {

                }
            });
        } else {
            recyclerView.setOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {

                }
            });
        }

    }

    @Override
    protected int layoutId() {
        return R.layout.fragment_my;
    }

    /**
     * Refetches when the tab becomes visible again through a show/hide switch, where onResume is
     * not called; this path passes false where onResume passes true.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            myPost.execute(false);
        }
    }

    /**
     * 我的相关数据
     */
    private MyPost myPost = new MyPost(new AsyCallBack<MineModle>() {
        @Override
        public void onSuccess(String toast, int type, MineModle serviceInfos) throws Exception {
            // Rebuilds the whole list: clears every sub-adapter, then adds info, the distribution
            // block when distribution_status is "1", and the assistant grid, in that order, so the
            // grid sits at index 1 or 2.
            infos = serviceInfos;
            adapter.clear();
            // An empty stored token counts as logged out (loginType 0), a value every new
            // sub-adapter receives; only logged-in users get the badge update.
            if (BaseApplication.BasePreferences.getToken().equals("")) {
                loginType = 0;
            } else {
                loginType = 1;
                if (serviceInfos.data.userInfo.information.equals("0")) {
                    imgMineMessageNum.setVisibility(View.GONE);
                } else {
                    imgMineMessageNum.setVisibility(View.VISIBLE);
                }
            }
            // Saves integral_evaluate under the "commendjf" key for readers elsewhere.
            BaseApplication.BasePreferences.putString("commendjf", serviceInfos.data.userInfo.integral_evaluate);
            // Posts MainItem 10001 when coupon_is_read is "1" and 10002 for any other value;
            // subscribers decide what the codes mean.
            if (serviceInfos.data.userInfo.coupon_is_read.equals("1")) {
                EventBus.getDefault().post(new MainItem(10001));
            } else {
                EventBus.getDefault().post(new MainItem(10002));
            }
            // Each sub-adapter gets its own MineFragmentListen, and the field assignment lets
            // later state changes in onEvent and onFail reach the adapter now on screen.
            adapter.addAdapter(myInfomationAdapter = new MyInfomationAdapters(getContext(), loginType, serviceInfos, new MineFragmentListen()));
            if (serviceInfos.data.distribution.distribution_status.equals("1")) {
                adapter.addAdapter(mineDistribuAdapter = new MineDistribuAdapter(getContext(), loginType, serviceInfos, new MineFragmentListen()));
            }
            String distribution_id = serviceInfos.data.distribution.distribution_id;
            BaseApplication.BasePreferences.saveDistributionId(distribution_id);
            // Both "0" and an empty id mean not a distributor; any other id, e.g. "12", saves
            // true.
            if (distribution_id.equals("0") || distribution_id.equals("")) {
                BaseApplication.BasePreferences.saveIsDistribution(false);
            } else {
                BaseApplication.BasePreferences.saveIsDistribution(true);
            }
            adapter.addAdapter(myXzsAdapter = new MyXzsAdapter(getContext(), loginType, serviceInfos, new MineFragmentListen()));
            // Reattaches the adapter, redraws and jumps to the top, so every refresh resets the
            // scroll position.
            recyclerView.setAdapter(adapter);
            adapter.notifyDataSetChanged();
            recyclerView.scrollToPosition(0);
            // Stores the encrypt parameter from every successful response.
            BaseApplication.BasePreferences.saveParamter(serviceInfos.data.encrypt.parameter);

        }

        @Override
        public void onFail(String toast, int type) throws Exception {
            if (myInfomationAdapter != null && myXzsAdapter != null) {
                myInfomationAdapter.state = myXzsAdapter.state = 0;
            }
            if (myMyWalletAdapter != null) {
                myMyWalletAdapter.state = 0;
            }
            if (endorsementAdapter != null) {
                endorsementAdapter.state = 0;
            }
            adapter.notifyDataSetChanged();
        }

        @Override
        public void onEnd(String toast, int type) throws Exception {
            super.onEnd(toast, type);
            if (infos.data.is_share.equals("1")) {
                showDialog();
            }
        }
    });


    /**
     * 用户信息变化时更新数据
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onEvent(UserInfo o) {
        isReloading = false;
        Log.e("更新数据: ", "我的更新数据" + o.state);
        myPost.member_id = BaseApplication.BasePreferences.readUid();
        // State 2 refetches, then hands o.token to myPost.refreshToken.
        if (o.state == 2) {
            myPost.execute(false);
            myPost.refreshToken(o.token);
        } else if (o.state == 1) {
            myPost.execute(false);
            if (myInfomationAdapter != null && myXzsAdapter != null) {
                myInfomationAdapter.state = myXzsAdapter.state = 1;
            }
            if (myMyWalletAdapter != null) {
                myMyWalletAdapter.state = 1;
            }
            if (endorsementAdapter != null) {
                endorsementAdapter.state = 1;
            }
            adapter.notifyDataSetChanged();
        } else if (o.state == 0) {
            myPost.refreshToken("");
            if (myInfomationAdapter != null && myXzsAdapter != null) {
                myInfomationAdapter.state = myXzsAdapter.state = 0;
            }
            if (myMyWalletAdapter != null) {
                myMyWalletAdapter.state = 0;
            }
            if (endorsementAdapter != null) {
                endorsementAdapter.state = 0;
            }
            if (endorsementAdapter != null && adapter.findAdapterByIndex(2) == endorsementAdapter) {
                adapter.removeAdapter(endorsementAdapter);
            }
            adapter.notifyDataSetChanged();
        } else if (o.state == 8) {
            myPost.refreshToken("");
            myPost.execute();
        }
    }

    /**
     * Fetches on every resume, passing true, while the other callers pass false.
     */
    @Override
    public void onResume() {
        super.onResume();
        myPost.execute(true);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }


    /**
     * Both icons drop taps that Utils.notFastClick rejects, then hand the screen start to a
     * LoginCallBack so it runs only through LoginActivity.CheckLoginStartActivity.
     */
    @OnClick({R.id.img_my_setting, R.id.img_my_message})
    public void onViewClicked(View view) {
        switch (view.getId()) {

            case R.id.img_my_setting:
                if (!Utils.notFastClick()) {
                    return;
                }
                LoginActivity.CheckLoginStartActivity(getActivity(), new LoginActivity.LoginCallBack() {
                    @Override
                    public void login(String token) {
                        startActivity(new Intent(getActivity(), SettingActivity.class));
                    }
                }, 200);
                break;
            case R.id.img_my_message:
                if (!Utils.notFastClick()) {
                    return;
                }
                LoginActivity.CheckLoginStartActivity(getActivity(), new LoginActivity.LoginCallBack() {
                    @Override
                    public void login(String token) {
                        startActivity(new Intent(getActivity(), MessageActivity.class).putExtra("status", "0"));
                    }
                }, 200);
                break;
            default:
                break;
        }
    }

    /**
     * Routes taps from the sub-adapters by status: "xzs" casts object to AssistantData and
     * switches on its key, "订单选择" casts it to OrderStatData, and "全部订单" needs no object. Keys with
     * no case do nothing. As a PlatformActionListener it receives the contentColl share result.
     */
    private class MineFragmentListen implements OnCustomListen, PlatformActionListener {
        @Override
        public void setListen(final int position, String status, Object object) {
            if (status.equals("xzs")) {
                switch (((MineModle.AssistantData) object).key) {
                    case "goodsFoll":
                        LoginActivity.CheckLoginStartActivity(getContext(), new LoginActivity.LoginCallBack() {
                            @Override
                            public void login(String token) {
                                getContext().startActivity(new Intent(getContext(), MyCollectActivity.class).putExtra("status", true));
                            }
                        }, 200);
                        break;
                    case "storeFoll":
                        LoginActivity.CheckLoginStartActivity(getContext(), new LoginActivity.LoginCallBack() {
                            @Override
                            public void login(String token) {
                                getContext().startActivity(new Intent(getContext(), MyCollectActivity.class).putExtra("status", false));
                            }
                        }, 200);
                        break;
                    case "contentColl":
                        // The only assistant entry without a login check: it shares a fixed mini
                        // program page and registers this listener, so a successful share also
                        // fires shareNotifyPost.
                        sp = new Platform.ShareParams();
                        sp.setShareType(11);
                        sp.setUrl("/pages/select_md/select_md");
                        sp.setWxMiniProgramType(0);
                        sp.setWxUserName("YOUR_WX_MINI_PROGRAM_ID");
                        //设置小程序跳转页面
                        sp.setWxPath("/pages/select_md/select_md");
                        sp.setTitle("示例商城直供");
                        sp.setImageUrl("http://file.shop.example/app_logo1.png");
                        qzone = ShareSDK.getPlatform(Wechat.NAME);
                        qzone.setPlatformActionListener(this);
                        qzone.share(sp);

                        break;
                    case "browseRec":
                        LoginActivity.CheckLoginStartActivity(getContext(), new LoginActivity.LoginCallBack() {
                            @Override
                            public void login(String token) {
                                getContext().startActivity(new Intent(getContext(), BrowseHistoryActivity.class));
                            }
                        }, 200);
                        break;
                    case "myGroup":
                        LoginActivity.CheckLoginStartActivity(getContext(), new LoginActivity.LoginCallBack() {
                            @Override
                            public void login(String token) {
                                getContext().startActivity(new Intent(getContext(), CollageActivity.class).putExtra("status", false));
                            }
                        }, 200);
                        break;
                    case "myCut":
                        LoginActivity.CheckLoginStartActivity(getContext(), new LoginActivity.LoginCallBack() {
                            @Override
                            public void login(String token) {
                                getContext().startActivity(new Intent(getContext(), CutPriceActivity.class).putExtra("status", false));
                            }
                        }, 200);
                        break;
                    case "myLuck":
                        LoginActivity.CheckLoginStartActivity(getContext(), new LoginActivity.LoginCallBack() {
                            @Override
                            public void login(String token) {
                                getActivity().startActivity(new Intent(getActivity(), LotteryActivity.class));
                            }
                        }, 200);
                        break;
                    case "myEval":
                        LoginActivity.CheckLoginStartActivity(getContext(), new LoginActivity.LoginCallBack() {
                            @Override
                            public void login(String token) {
                                getContext().startActivity(new Intent(getContext(), MyEvaluateActivity.class));
                            }
                        }, 200);
                        break;
                    case "customer":
                        LoginActivity.CheckLoginStartActivity(getContext(), new LoginActivity.LoginCallBack() {
                            @Override
                            public void login(String token) {

                                NewMessageKFDialogFragment mNewMessageKFDialogFragment = new NewMessageKFDialogFragment(getActivity());
                                mNewMessageKFDialogFragment.show(getFragmentManager(), "kf");
                            }
                        }, 200);
                        break;
                    case "wholesaler":
                        LoginActivity.CheckLoginStartActivity(getContext(), new LoginActivity.LoginCallBack() {
                            @Override
                            public void login(String token) {
                                getContext().startActivity(new Intent(getContext(), ToBeWholesalerActivity.class));
                            }
                        }, 200);
                        break;
                    case "storeIn":
                        LoginActivity.CheckLoginStartActivity(getContext(), new LoginActivity.LoginCallBack() {
                            @Override
                            public void login(String token) {
                                // Outcome depends on in_state: "0" (pending) and "1", "3", "4",
                                // "5" (approved) only show a toast and return before any screen
                                // opens. "2" shows the rejection toast and opens
                                // ShopAdmissionActivity. An empty or any other value skips the
                                // toasts. "2" and "-1" open it once, with both extras, and return.
                                // Every other value that does not return reaches the final start
                                // of ShopAdmissionActivity with the "in_state" extra.
                                if (infos != null) {
                                    // in_state comes from infos, so it reflects the server value
                                    // at the last successful fetch.
                                    String in_state = infos.data.userInfo.in_state;
                                    if (!TextUtils.isEmpty(in_state) && in_state.equals("0")) {
                                        UtilToast.show("平台正在审核您的入驻申请，请注意查收审核结果的通知短信");
                                        return;
                                    } else if (!TextUtils.isEmpty(in_state) && in_state.equals("1") ||
                                            !TextUtils.isEmpty(in_state) && in_state.equals("3") ||
                                            !TextUtils.isEmpty(in_state) && in_state.equals("4") ||
                                            !TextUtils.isEmpty(in_state) && in_state.equals("5")) {
                                        UtilToast.show("恭喜您！您的店铺申请已通过审核，可以登录商家后台管理您的店铺");
                                        return;
                                    } else if (!TextUtils.isEmpty(in_state) && in_state.equals("2")) {
                                        UtilToast.show("很遗憾，您的店铺申请未通过审核");
                                        getContext().startActivity(new Intent(getContext(), ShopAdmissionActivity.class)
                                                .putExtra("info.in_state", infos.data.userInfo.in_state)
                                                .putExtra("in_state", infos.data.userInfo.in_state));
                                        return;

                                    }
                                    if (!TextUtils.isEmpty(in_state) && in_state.equals("-1")) {
                                        getContext().startActivity(new Intent(getContext(), ShopAdmissionActivity.class)
                                                .putExtra("info.in_state", infos.data.userInfo.in_state)
                                                .putExtra("in_state", infos.data.userInfo.in_state));
                                        return;
                                    }
                                    getContext().startActivity(new Intent(getContext(), ShopAdmissionActivity.class)
                                            .putExtra("in_state", infos.data.userInfo.in_state));
                                }

                            }
                        }, 200);

                        break;
                    case "qidao":
                        LoginActivity.CheckLoginStartActivity(getContext(), new LoginActivity.LoginCallBack() {
                            @Override
                            public void login(String token) {
                                getContext().startActivity(new Intent(getContext(), IntegralActivity.class));
                            }
                        }, 200);
                        break;
                    case "lingjuan":
                        LoginActivity.CheckLoginStartActivity(getContext(), new LoginActivity.LoginCallBack() {
                            @Override
                            public void login(String token) {
                                getContext().startActivity(new Intent(getContext(), GetCouponCenterActivity.class));
                            }
                        }, 200);
                        break;
                }
            } else if (status.equals("订单选择")) {
                // Every order key starts the same screen with state position + 1, so the tapped
                // item's position, not the key, picks the tab: position 0 gives state 1 and
                // position 4 gives state 5.
                switch (((MineModle.OrderStatData) object).key) {
                    case "notPay":
                        LoginActivity.CheckLoginStartActivity(getContext(), new LoginActivity.LoginCallBack() {
                            @Override
                            public void login(String token) {
                                getContext().startActivity(new Intent(getContext(), PrivateStoreOrderActivity.class).putExtra("state", position + 1));
                            }
                        }, 200);
                        break;
                    case "stayRec":
                        LoginActivity.CheckLoginStartActivity(getContext(), new LoginActivity.LoginCallBack() {
                            @Override
                            public void login(String token) {
                                getContext().startActivity(new Intent(getContext(), PrivateStoreOrderActivity.class).putExtra("state", position + 1));
                            }
                        }, 200);
                        break;
                    case "stayTake":
                        LoginActivity.CheckLoginStartActivity(getContext(), new LoginActivity.LoginCallBack() {
                            @Override
                            public void login(String token) {
                                getContext().startActivity(new Intent(getContext(), PrivateStoreOrderActivity.class).putExtra("state", position + 1));
                            }
                        }, 200);
                        break;
                    case "stayEval":
                        LoginActivity.CheckLoginStartActivity(getContext(), new LoginActivity.LoginCallBack() {
                            @Override
                            public void login(String token) {
                                getContext().startActivity(new Intent(getContext(), PrivateStoreOrderActivity.class).putExtra("state", position + 1));
                            }
                        }, 200);
                        break;
                    case "afterSale":
                        LoginActivity.CheckLoginStartActivity(getContext(), new LoginActivity.LoginCallBack() {
                            @Override
                            public void login(String token) {
                                getContext().startActivity(new Intent(getContext(), PrivateStoreOrderActivity.class).putExtra("state", position + 1));
                            }
                        }, 200);
                        break;
                }

            } else if (status.equals("全部订单")) {
                // Opens the order list with no state extra.
                LoginActivity.CheckLoginStartActivity(getContext(), new LoginActivity.LoginCallBack() {
                    @Override
                    public void login(String token) {
                        getContext().startActivity(new Intent(getContext(), PrivateStoreOrderActivity.class));
                    }
                }, 200);

            }
        }

        /**
         * One notify request per listener instance, reused by onComplete for each successful
         * share.
         */
        public ShareNotifyPost shareNotifyPost = new ShareNotifyPost(new AsyCallBack<Info>() {
        });

        /**
         * Reports the share, then notifies the server; errors and cancels only show a toast.
         */
        @Override
        public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
            ToastUtils.showShort("分享成功");
            shareNotifyPost.execute(getActivity(), false);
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
    }

    /**
     * References to the sub-adapters last added; onSuccess replaces myInfomationAdapter and
     * myXzsAdapter every time but mineDistribuAdapter only when the distribution block is shown,
     * so otherwise it keeps the earlier instance.
     */
    private MyInfomationAdapters myInfomationAdapter;
    private MyXzsAdapter myXzsAdapter;
    private MyEndorsementAdapter endorsementAdapter;
    private MyMyWalletAdapter myMyWalletAdapter;
    private MineDistribuAdapter mineDistribuAdapter;
    private MineOrderAdapter mineOrderAdapter;


}
