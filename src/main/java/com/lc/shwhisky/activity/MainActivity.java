/*
 * Hosts the app's main screen: a bottom navigation bar whose tabs switch fragments in one frame,
 * plus an update check, push alias setup and driving-route launch. At layout init it registers on
 * EventBus, sets the JPush alias, starts the version request and builds either a four-tab or a
 * five-tab bar. Other screens drive it through EventBus: MainItem events select tabs or toggle the
 * red dot, and a RouteEvent of type 0 waits for a location fix and then opens the AMap route page.
 * A back press twice within three seconds closes the activity.
 */
package com.lc.shwhisky.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.jpush.android.api.JPushInterface;

import com.allenliu.versionchecklib.callback.APKDownloadListener;
import com.allenliu.versionchecklib.v2.AllenVersionChecker;
import com.allenliu.versionchecklib.v2.builder.DownloadBuilder;
import com.allenliu.versionchecklib.v2.builder.UIData;
import com.allenliu.versionchecklib.v2.callback.CustomVersionDialogListener;
import com.amap.api.location.AMapLocation;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Poi;
import com.amap.api.navi.AmapNaviPage;
import com.amap.api.navi.AmapNaviParams;
import com.amap.api.navi.AmapNaviType;
import com.amap.api.navi.INaviInfoCallback;
import com.amap.api.navi.model.AMapNaviLocation;
import com.amap.api.navi.model.NaviLatLng;
import com.blankj.utilcode.util.ToastUtils;
import com.lc.shwhisky.BaseApplication;
import com.lc.shwhisky.R;
import com.lc.shwhisky.conn.UpdataGet;
import com.lc.shwhisky.dialog.NewVersonDialog;
import com.lc.shwhisky.eventbus.MainItem;
import com.lc.shwhisky.eventbus.RouteEvent;
import com.lc.shwhisky.fragment.CarFragment;
import com.lc.shwhisky.fragment.ClassfyFragment;
import com.lc.shwhisky.fragment.MyFragment;
import com.lc.shwhisky.fragment.NearbyBusinessesFragment;
import com.lc.shwhisky.fragment.home_single_common.HomeFragmentSingleCommon;
import com.lc.shwhisky.location.LocationModular;
import com.lc.shwhisky.view.helper.EV4FragmentManager;
import com.lc.shwhisky.view.helper.HelperNavigation;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.util.UtilApp;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as the tab-click listener for HelperNavigation and as the AMap navigation callback for the
 * route page it opens.
 */
public class MainActivity extends CheckPermissionsActivity implements HelperNavigation.ItemClicked, INaviInfoCallback {

    @BindView(R.id.ll_multi_navigation_bar)
    public LinearLayout ll_multi_navigation_bar;
    @BindView(R.id.ll_single_navigation_bar)
    public LinearLayout ll_single_navigation_bar;
    /**
     * Static, so it is shared by every instance; it holds the last tab index passed to
     * itemClicked.
     */
    public static int current_position = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // No views are bound here; ButterKnife binding and all setup live in onAsyLayoutInit
        // below.
        setContentViewAsy(R.layout.activity_main);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        ButterKnife.bind(this);
        // Needed for onEvent and onMap to receive posts; onDestroy unregisters it to balance this
        // call.
        EventBus.getDefault().register(this);
        //初始化jpushalias
        JPushInterface.setAlias(this, 1, BaseApplication.BasePreferences.readUid());
        // Starts the version check; the result is handled in updataGet's onSuccess, which may open
        // the update dialog.
        updataGet.execute(false);
        //初始化导航栏
        navigationManager = new EV4FragmentManager(R.id.main_frame_layout, this);
        // These two bars are shown exclusively: the same flag hides one and shows the other.
        ll_multi_navigation_bar.setVisibility(""
                .equals("1") ? View.GONE : View.VISIBLE);
        ll_single_navigation_bar.setVisibility(""
                .equals("1") ? View.VISIBLE : View.GONE);
        // Picks the tab set, the icons and the container view; both arms must add fragments and
        // icons in the same order so that tab i shows fragment i.
        if (""
                .equals("1")) {//显示单商户底部
            navigationManager.addFragment(new Class[]{
                    HomeFragmentSingleCommon.class,
                    ClassfyFragment.class,
                    CarFragment.class,
                    MyFragment.class
            });
            navigationHelper = new HelperNavigation(this);
            // addRes1 and addRes2 give each tab its two icon sets in tab order, followed by
            // labels, text colours, the click listener and the login screen class name.
            navigationHelper.addRes1(R.mipmap.navigation_home_single_common
                    , R.mipmap.navigation_classily_single_common
                    , R.mipmap.navigation_car_single_common
                    , R.mipmap.navigation_mine_single_common_select)
                    .addRes2(R.mipmap.navigation_home_single_common_select
                            , R.mipmap.navigation_classily_single_common_select
                            , R.mipmap.navigation_car_single_common_select
                            , R.mipmap.navigation_mine_single_common)
                    .addStrRes(R.string.home
                            , R.string.classfy
                            , R.string.shopcar
                            , R.string.my)
                    .addTextColor(R.color.ae, TextUtils.isEmpty(BaseApplication.BasePreferences.getMainTextColorString()) ? getResources().getColor(R.color.main_color) : Color.parseColor(BaseApplication.BasePreferences.getMainTextColorString()))
                    .setItemClicked(this)
                    .setLoginClassName("com.lc.shwhisky.activity.LoginActivity")
                    .initView(findViewById(R.id.navigation_container_single));
            navigationHelper.setCheckStartPosition(4);
        } else {//显示多商户底部
            // Tab indexes 0 to 4 here are home, category, nearby shops, cart and mine.
            navigationManager.addFragment(new Class[]{
                    HomeFragmentSingleCommon.class,
                    ClassfyFragment.class,
                    NearbyBusinessesFragment.class,
                    CarFragment.class,
                    MyFragment.class
            });
            navigationHelper = new HelperNavigation(this);
            navigationHelper.addRes1(R.mipmap.navigation_home
                    , R.mipmap.navigation_classily
                    , R.mipmap.navigation_fjshop
                    , R.mipmap.navigation_car
                    , R.mipmap.navigation_my)
                    .addRes2(R.mipmap.navigation_home_select
                            , R.mipmap.navigation_classily_select
                            , R.mipmap.navigation_fjshop_select
                            , R.mipmap.navigation_car_select
                            , R.mipmap.navigation_my_select)
                    .addStrRes(R.string.home
                            , R.string.classfy
                            , R.string.fjsj
                            , R.string.shopcar
                            , R.string.my)
                    .addTextColor(Color.parseColor("#000000"), Color.parseColor("#000000"))
                    .setItemClicked(this)
                    .setLoginClassName("com.lc.shwhisky.activity.LoginActivity")
                    .initView(findViewById(R.id.navigation_container));
            navigationHelper.setCheckStartPosition(5);
        }
        // Runs after initView on either branch, so the listeners attach to the views just built.
        navigationHelper.initClick();
    }


    //点击事件
    @Override
    public void itemClicked(int position) {
        Log.i("i", "itemClicked: " + position);
        // Swaps the frame to the fragment at the clicked index; current_position is then updated
        // to match.
        navigationManager.show(position);
        current_position = position;
    }

    //导航栏事件处理
    public HelperNavigation navigationHelper;
    //替换页面的管理
    public EV4FragmentManager navigationManager;

    /**
     * Delivered on the main thread, since every case touches views in the navigation bar.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MainItem event) {
        Log.i("i", "onEvent: position" + event.position);
        // Codes 0 to 4 select a tab by simulating a click on navigation1 to navigation5; 10001 and
        // 10002 only toggle the red dot; any other code is ignored.
        switch (event.position) {
            case 10001://显示红点
                navigationHelper.showRed();
                break;
            case 10002://隐藏红点
                navigationHelper.hideRed();
                break;
            case 0:
                navigationHelper.clickById(R.id.navigation1);
                break;
            case 1:
                navigationHelper.clickById(R.id.navigation2);
                break;
            case 2:
                navigationHelper.clickById(R.id.navigation3);
                break;
            case 3:
                navigationHelper.clickById(R.id.navigation4);
                break;
            case 4:
                // Opening the fifth tab through this event also clears the red dot; case 10002
                // clears it without changing tabs.
                navigationHelper.hideRed();
                navigationHelper.clickById(R.id.navigation5);
                break;
            // Switches to the fifth tab, then runs LoginActivity's login check with request code
            // 200; once a uid arrives, PrivateStoreOrderActivity is started.
            case 999:
                navigationHelper.clickById(R.id.navigation5);
               LoginActivity.CheckLoginStartActivity(MainActivity.this, new LoginActivity.LoginCallBack() {
                    @Override
                    public void login(String uid) {
                        startActivity(new Intent(MainActivity.this, PrivateStoreOrderActivity.class));
                    }
                },200);
                break;
        }
    }

    /**
     * Holds the latest RouteEvent; the location callback reads its lat and lng as the route's
     * destination.
     */
    public RouteEvent routeEvent;

    /**
     * POSTING runs this on whatever thread posted the event, and it touches no views itself.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onMap(RouteEvent event) {
        // Stored for any type, but only type 0 registers for location updates.
        routeEvent = event;
        if(event.type == 0){
            // isNeedCheck and needPermissions come from CheckPermissionsActivity; the check runs
            // before listening for a fix.
            if (isNeedCheck) {
                checkPermissions(needPermissions);
            }
            BaseApplication.locationModular.addOnLocateionChangeCallBack(onLocateionChangeCallBack);
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // Removes the location callback in case no fix arrived after a route request, so it cannot
        // fire after the activity is gone.
        BaseApplication.locationModular.removeOnLocateionChangeCallBack(onLocateionChangeCallBack);
    }

    /**
     * Runs on each location fix from the shared LocationModular; it saves the fix and, if a route
     * was requested, opens the route page once.
     */
    private LocationModular.OnLocateionChangeCallBack onLocateionChangeCallBack = new LocationModular.OnLocateionChangeCallBack() {
        @Override
        public void onLocationChange(AMapLocation aMapLocation) {
            // Stores latitude, longitude, address and city in preferences on every fix, whether or
            // not a route is pending.
            BaseApplication.BasePreferences.saveLat(String.valueOf(aMapLocation.getLatitude()));
            BaseApplication.BasePreferences.saveLng(String.valueOf(aMapLocation.getLongitude()));
            BaseApplication.BasePreferences.saveAddress(aMapLocation.getAddress());
            BaseApplication.BasePreferences.saveCity(aMapLocation.getCity());
            NaviLatLng start = new NaviLatLng();
            start.setLatitude(aMapLocation.getLatitude());
            start.setLongitude(aMapLocation.getLongitude());
            Log.e("onLocationChange: ", "aMapLocation.getLatitude()" + aMapLocation.getLatitude());
            Log.e("onLocationChange: ", "aMapLocation.getLongitude()" + aMapLocation.getLongitude());
            // Start point of the route; the name strings are empty, so only the coordinates are
            // used.
            Poi s = new Poi("", new LatLng(aMapLocation.getLatitude(), aMapLocation.getLongitude()), "");
            if (routeEvent != null) {
                Poi e = new Poi("", new LatLng(routeEvent.lat, routeEvent.lng), "");
                // Opens the driving route page from the current fix to the requested point, with
                // no waypoint, and reports back through this activity's INaviInfoCallback methods.
                AmapNaviPage.getInstance().showRouteActivity(context, new AmapNaviParams(s, null, e, AmapNaviType.DRIVER), MainActivity.this);
                // Unregisters at once, so a single RouteEvent opens the route page for one fix
                // only, not again on each later update.
                BaseApplication.locationModular.removeOnLocateionChangeCallBack(onLocateionChangeCallBack);
            }

        }

        @Override
        public void onLocationError(AMapLocation aMapLocation) {
            // On a failed fix only a toast with the error text is shown; the callback stays
            // registered and waits for the next fix.
            ToastUtils.showShort(aMapLocation.getErrorInfo());
        }
    };

    @Override
    public void onInitNaviFailure() {
        // The INaviInfoCallback methods from here down only log or do nothing; the route page runs
        // without feedback to this screen.
        Log.e("onInitNaviFailure: ", "导航初始化失败时的回调函数");
    }

    @Override
    public void onLocationChange(AMapNaviLocation aMapNaviLocation) {
    }

    @Override
    public void onGetNavigationText(String s) {
        Log.e("onGetNavigationText: ", "导航播报信息回调函数。");
    }


    @Override
    public void onStopSpeaking() {

    }

    @Override
    public void onStartNavi(int i) {
        Log.e("onStartNavi: ", "启动导航后的回调函数。");
    }

    @Override
    public void onCalculateRouteSuccess(int[] ints) {
        Log.e("onCaeSuccess: ", "算路成功回调。");
    }

    @Override
    public void onCalculateRouteFailure(int i) {
        Log.e("onCaeFailure: ", "路径规划失败后的回调函数。");
    }

    @Override
    public void onArriveDestination(boolean b) {

    }


    /**
     * Handles the version response: the update flow starts only when code is 0 and the server
     * number is higher than the installed versionCode.
     */
    private UpdataGet updataGet = new UpdataGet(new AsyCallBack<UpdataGet.Info>() {
        @Override
        public void onSuccess(String toast, int type, UpdataGet.Info info) throws Exception {
            if (info.code == 0) {
                try {
                    // For example, installed versionCode 12 and info.result 13 opens the update;
                    // 13 against 13 does nothing.
                    if (UtilApp.versionCode() < info.result) {
                        UpdateApk(1, info.version_update_url, info);
                    }
                } catch (Exception e) {
                    // Any exception raised while reading the version or starting the update is
                    // caught here, and no update is shown.
                    e.getMessage();
                }
            }
        }
    });

    /**
     * Opens the app's detail page in a fixed store app when that package is installed, otherwise
     * opens the same page in a browser.
     */
    private void intit_getClick() {
        String PackageName = "com.tencent.android.qqdownloader";
        if (isAvilible(this, PackageName)) {
            launchAppDetail(this, "com.lc.shwhisky", "com.tencent.android.qqdownloader");
        }else {
            Uri uri = Uri.parse("https://sj.qq.com/myapp/detail.htm?apkName=com.lc.shwhisky.project");
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            startActivity(intent);
        }

    }

    public void launchAppDetail(Context context, String appId, String appPackageName) {
        try {
            if (TextUtils.isEmpty(appId))
                return;
            Uri uri = Uri.parse("market://details?id=" + appId);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            if (!TextUtils.isEmpty(appPackageName))
                intent.setPackage(appPackageName);
            // NEW_TASK lets the start succeed even when context is not an Activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Collects the package names of every installed package and checks whether packageName is
     * among them; it returns false if the list is null or empty.
     */
    public boolean isAvilible(Context context, String packageName) {
        final PackageManager packageManager = context.getPackageManager();//获取packagemanager
        List<PackageInfo> pinfo = packageManager.getInstalledPackages(0);//获取所有已安装程序的包信息
        List<String> pName = new ArrayList<>();//用于存储所有已安装程序的包名
        //从pinfo中将包名字逐一取出，压入pName list中
        if (pinfo != null) {
            for (int i = 0; i < pinfo.size(); i++) {
                String pn = pinfo.get(i).packageName;
                pName.add(pn);
            }
        }
        Log.e("isAvilible: ", "pName :" + pName + "packageName:" + packageName);
        return pName.contains(packageName);//判断pName中是否有目标程序的包名，有TRUE，没有FALSE
    }

    //下载并安装新版本
    private void UpdateApk(final int type, String url, final UpdataGet.Info info) {
        System.out.println("================" + url);

        // Sets up a download-only mission for url with fixed title and text, then starts it with
        // this activity as context.
        final DownloadBuilder builder = AllenVersionChecker
                .getInstance()
                .downloadOnly(
                        UIData.create().setDownloadUrl(url).setTitle("发现新版本").setContent("检测到新版本，是否更新？"));
        builder.executeMission(this);

        //使用自定义对话框
        builder.setCustomVersionDialogListener(new CustomVersionDialogListener() {
            @Override
            public Dialog getCustomVersionDialog(Context context, UIData versionBundle) {
                // An empty display version is replaced with 1.0.0 before the dialog shows it; this
                // writes to the shared info object.
                if (info.show_version_number.equals("")) {
                    info.show_version_number = "1.0.0";
                }
                NewVersonDialog playVersionDialog = new NewVersonDialog(context, info);
                // Not cancelable, so back presses and outside taps cannot close the update dialog.
                playVersionDialog.setCancelable(false);
                return playVersionDialog;
            }
        });

        builder.setApkDownloadListener(new APKDownloadListener() {
            @Override
            public void onDownloading(int progress) {

            }

            @Override
            public void onDownloadSuccess(File file) {

            }

            @Override
            public void onDownloadFail() {

            }
        });

        // Type 1, the only value passed in here, asks before downloading, shows progress in the
        // notification bar instead of a dialog, and shows a dialog when the download fails.
        if (type == 1) {
            builder.setDirectDownload(false);
            //下载App时显示通知栏
            builder.setShowNotification(true);
            //下载App时不显示进度对话框
            builder.setShowDownloadingDialog(false);
            //下载失败后显示对话框
            builder.setShowDownloadFailDialog(true);

        }
    }

    /**
     * True during the three-second window after the first back press; a second press while it is
     * true closes the activity.
     */
    private boolean mIsExit = false;
    /**
     * Any message resets the exit flag; onKeyDown posts one three seconds after the first press.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            mIsExit = false;
        }
    };

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (!mIsExit) {
                mIsExit = true;
                ToastUtils.showShort("再按一次退出");
                // For example, presses at 0s and 2s finish the activity, while presses at 0s and
                // 4s show the toast twice, because the flag was reset at 3s.
                handler.sendEmptyMessageDelayed(0, 3000);
                return true;
            } else {
                finish();
                return true;
            }
        }
        // Keys other than back fall through to the default handling.
        return super.onKeyDown(keyCode, event);
    }

}
