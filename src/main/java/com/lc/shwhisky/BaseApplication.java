/*
 * Application subclass that sets up the app's global services at startup and keeps them in static
 * fields for other classes to use. onCreate builds the Retrofit service, preferences, WeChat API
 * and payment helper, push and share SDKs, image loading, pull-to-refresh defaults, location
 * tracking and the image picker hooks. It then registers activity lifecycle callbacks that, on
 * each activity resume, check the clipboard for an "iShop:" code, RSA-decrypt it into JSON and
 * route the user to a goods detail or distribution invitation screen, binding a superior first
 * when needed. Every resume also refetches the colour and switch configuration into preferences.
 * The location callback stores the first fix in preferences and then unregisters itself.
 */
package com.lc.shwhisky;

import android.app.Activity;
import android.app.Application;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.multidex.MultiDex;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatDelegate;
import android.text.TextUtils;
import android.util.Log;
import android.widget.ImageView;

import butterknife.ButterKnife;

import cn.jpush.android.api.JPushInterface;

import com.amap.api.location.AMapLocation;
import com.bilibili.boxing.BoxingCrop;
import com.bilibili.boxing.BoxingMediaLoader;
import com.bilibili.boxing.loader.IBoxingCallback;
import com.bilibili.boxing.loader.IBoxingCrop;
import com.bilibili.boxing.loader.IBoxingMediaLoader;
import com.bilibili.boxing.model.config.BoxingCropOption;
import com.blankj.utilcode.util.Utils;
import com.bumptech.glide.Glide;
import com.lc.shwhisky.activity.GoodDeatilsActivity;
import com.lc.shwhisky.activity.InvokeDistributionActivity;
import com.lc.shwhisky.conn.ColorMatchingGet;
import com.lc.shwhisky.conn.DistributionBindPost;
import com.lc.shwhisky.dialog.LoadingDialog;
import com.lc.shwhisky.entity.GoodDistributiorInfo;
import com.lc.shwhisky.entity.Info;
import com.lc.shwhisky.entity.ScanQRCodeBean;
import com.lc.shwhisky.location.LocationModular;
import com.lc.shwhisky.pay.WXPayAction;
import com.lc.shwhisky.push.AliCloudManager;
import com.lc.shwhisky.retrofit.RequestServices;
import com.lc.shwhisky.utils.DynamicTimeFormat;
import com.lc.shwhisky.utils.TextUtil;
import com.mob.MobSDK;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.DefaultRefreshFooterCreator;
import com.scwang.smartrefresh.layout.api.DefaultRefreshHeaderCreator;
import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.trust.modular.TrustRetrofit;
import com.zcx.helper.app.AppApplication;
import com.zcx.helper.app.AppInit;
import com.zcx.helper.glide.GlideLoader;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.Http;
import com.zcx.helper.secret.SecretRSA;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

@AppInit(name = "Whishky", scale = 1.0f, log = false, crash = true)
public class BaseApplication extends AppApplication {

    /**
     * This field shares its type's name, so inside this class a call written as
     * BasePreferences.saveX() resolves to this instance, not to a static method. It stays null
     * until onCreate assigns it, so any read before then fails.
     */
    public static BasePreferences BasePreferences;
    public static Context mAppContext;
    /**
     * Built from mAppRetrofit in onCreate, so it carries that client's base URL.
     */
    static public RequestServices mRequstServices;
    public static TrustRetrofit mAppRetrofit;
    public static IWXAPI iwxapi;
    static public LoadingDialog loadingDialog;
    static public WXPayAction WXPayAction;
    /**
     * Evaluated once when the class loads: the external storage root path with a fixed cache
     * subfolder appended.
     */
    public static String FILE_FOLDER_NAME = Environment.getExternalStorageDirectory().getPath() + "/Whishky_app_folder/camera_crop_cache/";
    public static LocationModular locationModular;

    /**
     * Stays null until a ColorMatchingGet response with code 0 arrives. A failed or non-zero
     * response leaves the previous value in place.
     */
    public static ColorMatchingGet.SwitchData swichInfo = null;

    @Override
    public void onCreate() {
        // MultiDex is installed before super.onCreate so that classes in secondary dex files can
        // load during the parent's setup.
        MultiDex.install(this.getApplicationContext());
        super.onCreate();
        ButterKnife.setDebug(true);

        // The service interface on the next line is created from this client, so the client must
        // be built first.
        mAppRetrofit = TrustRetrofit.Companion.create(this, "http://www.api-shop.example/v2.0/");
        mRequstServices = mAppRetrofit.getmRetrofit(RequestServices.class);
        // Every setup step below shares one try block. If any step throws, all steps after it are
        // skipped without a message, while the lifecycle registration further down still runs.
        try {
            // Created before any other step that saves preferences, and before the location
            // callback, which writes through this field.
            BasePreferences = new BasePreferences(this);
            String appID = "YOUR_WECHAT_APP_ID";
            // The WeChat API object is created with a null app id, and the id is supplied by
            // registerApp on the next line.
            iwxapi = WXAPIFactory.createWXAPI(this, null);
            iwxapi.registerApp(appID);
            // Created after iwxapi is registered.
            WXPayAction = new WXPayAction(this);
            AliCloudManager.initCloud(this);
            JPushInterface.setDebugMode(false);//极光推送
            JPushInterface.init(this);
            Utils.init(this);
            MobSDK.init(this);
            // The same colour resource is passed as both arguments.
            GlideLoader.getInstance().init(R.color.f7, R.color.f7);
            // Sets the helper's HTTP timeout for all requests to 60.
            Http.getInstance().allTimeout(60);
            AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
            //设置全局的Header构建器
            SmartRefreshLayout.setDefaultRefreshHeaderCreator(new DefaultRefreshHeaderCreator() {
                @NonNull
                @Override
                public RefreshHeader createRefreshHeader(@NonNull Context context, @NonNull RefreshLayout layout) {
                    // Every refresh header created app-wide shows its last-update time through
                    // DynamicTimeFormat with this pattern.
                    return new ClassicsHeader(context).setTimeFormat(new DynamicTimeFormat("更新于 %s"));//指定为经典Header
                }
            });
            //设置全局的Footer构建器
            SmartRefreshLayout.setDefaultRefreshFooterCreator(new DefaultRefreshFooterCreator() {
                @Override
                @NonNull
                public RefreshFooter createRefreshFooter(@NonNull Context context, @NonNull RefreshLayout layout) {
                    //指定为经典Footer
                    return new ClassicsFooter(context);
                }
            });
            // The location callback is a field that is initialised before onCreate runs, so it
            // already exists when it is registered here.
            locationModular = new LocationModular(this);
            locationModular.addOnLocateionChangeCallBack(onLocateionChangeCallBack);
            BoxingMediaLoader.getInstance().init(new IBoxingMediaLoader() {//注册图片选择器的图片加载器，空实现
                @Override
                public void displayThumbnail(@NonNull ImageView img, @NonNull String absPath, int width, int height) {

                }

                @Override
                public void displayRaw(@NonNull ImageView img, @NonNull String absPath, int width, int height, IBoxingCallback callback) {

                }
            });
            // onStartCrop does nothing and onCropFinish always returns null, so a crop started
            // through Boxing yields no result Uri.
            BoxingCrop.getInstance().init(new IBoxingCrop() {//注册图片裁剪实现，空实现

                @Override
                public void onStartCrop(Context context, Fragment fragment, @NonNull BoxingCropOption option, @NonNull String absPath, int requestCode) {

                }


                @Override
                public Uri onCropFinish(int requestCode, Intent data) {
                    return null;
                }
            });
        } catch (Exception e) {
        }
        // Registered outside the try block, so clipboard handling and the colour fetch still run
        // even if SDK setup threw.
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            }

            @Override
            public void onActivityStarted(Activity activity) {

            }

            @Override
            public void onActivityResumed(Activity activity) {

                // Class.toString() yields "class " followed by the fully qualified name, so the
                // welcome screen is matched by that exact string. A renamed or moved
                // WelcomeActivity would no longer match.
                if (!activity.getClass().toString().equals("class com.lc.shwhisky.activity.WelcomeActivity")) {
                    String resultString = null;
                    //当欢迎界面不显示时执行的操作
                    //剪切板内容获取
                    ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                    // An empty clipboard, a missing clip, or an item with no text throws here. The
                    // exception is caught and resultString stays null, which skips all handling
                    // below.
                    try {
                        resultString = cm.getPrimaryClip().getItemAt(0).getText().toString();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    if (resultString != null) {
                        if (resultString.contains("iShop:")) {
                            // replace removes every occurrence of the marker, not just a leading
                            // one. For example, "abciShop:XYZ" becomes "abcXYZ", and that whole
                            // string is what gets decrypted.
                            String iShopCode = resultString.replace("iShop:", "");
                            // The keys are read from the two named files. The payload is decrypted
                            // twice: once for the log and once to build the JSON.
                            final SecretRSA secretRSA = new SecretRSA("rsa_public_key.pem", "pkcs8_rsa_private_key.pem");
                            try {
                                Log.e("剪切板内容: ", secretRSA.decrypt(iShopCode));
                                // optString returns an empty string for absent keys, so the equals
                                // checks below never hit null. A payload with no "type" simply
                                // matches no branch.
                                JSONObject activeObject = new JSONObject(secretRSA.decrypt(iShopCode));
                                final ScanQRCodeBean resultBean = new ScanQRCodeBean();
                                resultBean.type = activeObject.optString("type");
                                resultBean.scene = activeObject.optString("scene");//1为分销
                                resultBean.from = activeObject.optString("from");
                                resultBean.goods_id = activeObject.optString("cid");
                                final String superiorId = activeObject.optString("distribution_id");
                                final String avatar = activeObject.optString("avatar");
                                final String nickname = activeObject.optString("nickname");

                                // Only type "dist" with scene "1" is acted on. Any other decrypted
                                // payload is ignored, but the clipboard is still cleared below.
                                if (resultBean.type.equals("dist") && resultBean.scene.equals("1")) {
                                    // The superior id is saved before any branch, so it is stored
                                    // whether or not the user is logged in or already bound.
                                    BasePreferences.saveSuperiorId(superiorId);
                                    if ("goods".equals(resultBean.from)) {
                                        // An empty token means no logged-in user. The bind flag is
                                        // reset and the detail screen is told, via
                                        // receive_noLogin, to handle the distributor without
                                        // login.
                                        if (TextUtils.isEmpty(BasePreferences.getToken())) {
                                            BasePreferences.saveIsBindDistribution(false);
                                            Intent intent_code = new Intent(activity, GoodDeatilsActivity.class);
                                            intent_code.putExtra("integral_order_id", resultBean.goods_id);
                                            intent_code.putExtra("receive_noLogin", true);
                                            // NEW_TASK is required because startActivity is called
                                            // on the Application context, not on the resumed
                                            // activity.
                                            intent_code.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                            startActivity(intent_code);
                                            // Handler() binds to the main looper, since lifecycle
                                            // callbacks run on the main thread. A non-sticky
                                            // EventBus post reaches only subscribers already
                                            // registered, so delaying it 1000 ms gives the new
                                            // screen time to be created first.
                                            new Handler().postDelayed(new Runnable() {
                                                @Override
                                                public void run() {
                                                    GoodDistributiorInfo goodDistributiorInfo = new GoodDistributiorInfo();
                                                    goodDistributiorInfo.avatar = avatar;
                                                    goodDistributiorInfo.nickname = nickname;
                                                    goodDistributiorInfo.superiorId = superiorId;
                                                    EventBus.getDefault().post(goodDistributiorInfo);
                                                }
                                            }, 1000);
                                        } else {
                                            // A logged-in user whose stored distribution id is not
                                            // "0" opens the goods page directly, without a bind
                                            // request.
                                            if (!BasePreferences.getDistributionId().equals("0")) {
                                                Intent intent_code = new Intent(activity, GoodDeatilsActivity.class);
                                                intent_code.putExtra("integral_order_id", resultBean.goods_id);
                                                intent_code.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                                startActivity(intent_code);
                                                new Handler().postDelayed(new Runnable() {
                                                    @Override
                                                    public void run() {
                                                        GoodDistributiorInfo goodDistributiorInfo = new GoodDistributiorInfo();
                                                        goodDistributiorInfo.avatar = avatar;
                                                        goodDistributiorInfo.nickname = nickname;
                                                        goodDistributiorInfo.superiorId = superiorId;
                                                        EventBus.getDefault().post(goodDistributiorInfo);
                                                    }
                                                }, 1000);
                                            } else {
                                                // With distribution id "0", the bind request is sent
                                                // first. Navigation to the goods page and the
                                                // delayed event happen only in the request's onEnd
                                                // callback.
                                                final DistributionBindPost distributionBindPost = new DistributionBindPost(new AsyCallBack<Info>() {
                                                    @Override
                                                    public void onEnd(String toast, int type) throws Exception {
                                                        Intent intent_code = new Intent(activity, GoodDeatilsActivity.class);
                                                        intent_code.putExtra("integral_order_id", resultBean.goods_id);
                                                        intent_code.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                                        startActivity(intent_code);
                                                        new Handler().postDelayed(new Runnable() {
                                                            @Override
                                                            public void run() {
                                                                GoodDistributiorInfo goodDistributiorInfo = new GoodDistributiorInfo();
                                                                goodDistributiorInfo.avatar = avatar;
                                                                goodDistributiorInfo.nickname = nickname;
                                                                goodDistributiorInfo.superiorId = superiorId;
                                                                EventBus.getDefault().post(goodDistributiorInfo);
                                                            }
                                                        }, 1000);
                                                    }
                                                });

                                                // The superior must be set before execute, because
                                                // it is the field the request carries.
                                                distributionBindPost.superior = superiorId;
                                                distributionBindPost.execute(false);
                                            }
                                        }
                                    } else {
                                        // Payloads not from "goods" open the distribution
                                        // invitation screen, passing the inviter's avatar,
                                        // nickname and superior id as extras.
                                        if (TextUtils.isEmpty(BasePreferences.getToken())) {
                                            BasePreferences.saveIsBindDistribution(false);
                                            Intent intent = new Intent(activity, InvokeDistributionActivity.class);
                                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                            intent.putExtra("receive", true);
                                            intent.putExtra("avatar", avatar);
                                            intent.putExtra("nickname", nickname);
                                            intent.putExtra("superiorId", superiorId);
                                            startActivity(intent);
                                        } else {
                                            // The same "0" rule as the goods branch applies. Here
                                            // onEnd also saves the bind flag as true before
                                            // opening the invitation screen.
                                            if (BasePreferences.getDistributionId().equals("0")) {
                                                final DistributionBindPost distributionBindPost = new DistributionBindPost(new AsyCallBack<Info>() {
                                                    @Override
                                                    public void onEnd(String toast, int type) throws Exception {
                                                        BasePreferences.saveIsBindDistribution(true);
                                                        Intent intent = new Intent(activity, InvokeDistributionActivity.class);
                                                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                                        intent.putExtra("receive", true);
                                                        intent.putExtra("avatar", avatar);
                                                        intent.putExtra("nickname", nickname);
                                                        intent.putExtra("superiorId", superiorId);
                                                        startActivity(intent);
                                                    }
                                                });

                                                distributionBindPost.superior = superiorId;
                                                distributionBindPost.execute(false);
                                            } else {
                                                Intent intent = new Intent(activity, InvokeDistributionActivity.class);
                                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                                intent.putExtra("receive", true);
                                                intent.putExtra("avatar", avatar);
                                                intent.putExtra("nickname", nickname);
                                                intent.putExtra("superiorId", superiorId);
                                                startActivity(intent);
                                            }
                                        }
                                    }
                                }
                            } catch (Exception e) {
                                //什么都不做
                            }
                            // The clipboard is cleared after any "iShop:" text, whether decryption
                            // succeeded or not, so the next resume does not process the same code
                            // again.
                            ClipData clipData = ClipData.newPlainText("", "");
                            cm.setPrimaryClip(clipData);
                        }
                    }

                }


                // This sits outside the welcome-screen check, so a configuration request is sent
                // on every resume of every activity, the welcome screen included.
                new ColorMatchingGet(new AsyCallBack<ColorMatchingGet.Info>() {

                    @Override
                    public void onSuccess(String toast, int type, ColorMatchingGet.Info info) throws Exception {
                        if (info.code == 0) {
                            swichInfo = info.show_switch;
                            BasePreferences.saveContact(info.app_info.contact);
                            BasePreferences.saveMainTextColor(info.primary_hex);
                            BasePreferences.saveImageColor(info.primary_hex);
                            BasePreferences.saveSecondColor(info.deputy_hex);
                            // A gradient colour is built by inserting "CC" after the first
                            // character. For example, "#FF5500" becomes "#CCFF5500", an ARGB value
                            // with alpha 0xCC over the primary colour.
                            BasePreferences.saveJianbianColor(info.primary_hex.substring(0, 1) + "CC" + info.primary_hex.substring(1, info.primary_hex.length()));
                        } else {
                            // A non-zero code clears only the three colours. The gradient colour,
                            // the contact and swichInfo keep their previous values.
                            BasePreferences.saveMainTextColor("");
                            BasePreferences.saveImageColor("");
                            BasePreferences.saveSecondColor("");
                        }
                    }

                    @Override
                    public void onFail(String toast, int type) throws Exception {
                        // A failed request is handled the same way as a non-zero code: the three
                        // colours are cleared and everything else is left unchanged.
                        BasePreferences.saveMainTextColor("");
                        BasePreferences.saveImageColor("");
                        BasePreferences.saveSecondColor("");
                    }
                }).execute(false);

            }

            @Override
            public void onActivityPaused(Activity activity) {

            }

            @Override
            public void onActivityStopped(Activity activity) {

            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

            }

            @Override
            public void onActivityDestroyed(Activity activity) {

            }
        });


    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Installing here covers class loading that happens before onCreate.
        MultiDex.install(base);
    }


    /**
     * Reads the first line of /proc/<pid>/cmdline. Trimming strips the trailing NUL padding, since
     * trim removes every character up to and including space. Any read error is printed and null
     * is returned, and the reader is closed in every case.
     */
    private static String getProcessName(int pid) {
        BufferedReader reader = null;
        try {
            reader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
            String processName = reader.readLine();
            if (!TextUtil.isNull(processName)) {
                processName = processName.trim();
            }
            return processName;
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        } finally {
            try {
                if (reader != null) {
                    reader.close();
                }
            } catch (IOException exception) {
                exception.printStackTrace();
            }
        }
        return null;
    }


    public static Context getContext() {
        return mAppContext;
    }

    /**
     * Writes each field of a location fix to preferences as strings, with latitude and longitude
     * converted through String.valueOf.
     */
    private LocationModular.OnLocateionChangeCallBack onLocateionChangeCallBack = new LocationModular.OnLocateionChangeCallBack() {
        @Override
        public void onLocation(AMapLocation aMapLocation) {
            //定位信息回调接口
            BasePreferences.saveLat(String.valueOf(aMapLocation.getLatitude()));
            BasePreferences.saveLng(String.valueOf(aMapLocation.getLongitude()));
            BasePreferences.saveCountry(aMapLocation.getCountry());
            BasePreferences.saveProvince(aMapLocation.getProvince());
            BasePreferences.saveCity(aMapLocation.getCity());
            BasePreferences.saveAdress(aMapLocation.getAddress());
            BasePreferences.saveDistrict(aMapLocation.getDistrict());
            // Unregistering inside the callback means only the first fix is stored. Later fixes no
            // longer reach preferences.
            locationModular.removeOnLocateionChangeCallBack(onLocateionChangeCallBack);
            Log.e("onLocation: ", "aMapLocation.getProvince()" + aMapLocation.getProvince() + "aMapLocation.getCity()" + aMapLocation.getCity() + "aMapLocation.getCountry()" + aMapLocation.getCountry() + "aMapLocation.getStreet()" + aMapLocation.getStreet() + "aMapLocation.getAddress()" + aMapLocation.getAddress());
        }
    };

    @Override
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);
        // When the UI is hidden, Glide's whole memory cache is dropped. For every level, including
        // this one, the level is then passed on to Glide's own trimming.
        if (level == TRIM_MEMORY_UI_HIDDEN) {
            Glide.get(this).clearMemory();
        }
        Glide.get(this).trimMemory(level);
    }
}
