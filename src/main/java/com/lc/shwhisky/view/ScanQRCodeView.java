/*
 * Decodes the text of each scanned QR code, opens the matching screen, then closes the scanner
 * screen. onResult first tries to RSA-decrypt the text into JSON naming a store or a goods item.
 * For goods it may first bind the scanning user to the code's distributor through
 * DistributionBindPost, then posts the distributor's details over EventBus. Any exception on that
 * path sends the raw text through a chain of substring checks for goods, distribution, batch-check
 * and shop links. Batch codes and unmatched text go to the shared mCheck_batch_codePost request,
 * whose callback picks the anti-fake result screen.
 */
package com.lc.shwhisky.view;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Vibrator;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Gravity;
import android.widget.Toast;

import com.google.gson.Gson;
import com.lc.shwhisky.BaseApplication;
import com.lc.shwhisky.R;
import com.lc.shwhisky.activity.AntiFakeResultActivity;
import com.lc.shwhisky.activity.ApplyEndorsementActivity;
import com.lc.shwhisky.activity.EndorsementActivity;
import com.lc.shwhisky.activity.EndorsementGoodActivity;
import com.lc.shwhisky.activity.GoodDeatilsActivity;
import com.lc.shwhisky.activity.NewShopActivity;
import com.lc.shwhisky.activity.ScanQRCodeActivity;
import com.lc.shwhisky.conn.Check_batch_codePost;
import com.lc.shwhisky.conn.DistributionBindPost;
import com.lc.shwhisky.conn.DistributionShareJumpPost;
import com.lc.shwhisky.entity.Check_batch_code;
import com.lc.shwhisky.entity.GoodDistributiorInfo;
import com.lc.shwhisky.entity.Info;
import com.lc.shwhisky.entity.Invoke;
import com.lc.shwhisky.entity.ScanQRCodeBean;
import com.module.zxing.widget.QRCodeView;
import com.zcx.helper.activity.ActivityStack;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.scale.ScaleScreenHelperFactory;
import com.zcx.helper.secret.SecretRSA;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

import java.util.regex.Pattern;

public class ScanQRCodeView extends QRCodeView {

    /**
     * Constructor context, used only for the centered toast shown when the lookup returns status
     * 1.
     */
    private Context mContext;
    public ScanQRCodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
    }


    /**
     * Shared anti-counterfeit lookup: onResult sets list_id and executes it, and this callback
     * turns the reply into an AntiFakeResultActivity result code (0, 1 or 2) or a toast. The same
     * instance serves every scan, so list_id is overwritten each time.
     */
    private Check_batch_codePost mCheck_batch_codePost = new Check_batch_codePost(new AsyCallBack<Check_batch_code>() {
        @Override
        public void onSuccess(String toast, int status, Check_batch_code info) throws Exception {
            super.onSuccess(toast, status, info);
            // Code "0" means the lookup found the code, and status then picks the outcome: 2 shows
            // result 1 with the server message and details, 1 only shows a toast, 0 shows result
            // 0, and any other value shows result 2.
            if (info.code.equals("0")) {
                if (info.status == 2) {
                    ScanQRCodeView.this.getContext().startActivity(new Intent(ScanQRCodeView.this.getContext(), AntiFakeResultActivity.class)
                            .putExtra("result", 1)
                            .putExtra("detail", info.message)
                            .putExtra("details", info.details));
                } else if (info.status == 1) {
                    Toast toast1 = Toast.makeText(ScanQRCodeView.this.mContext, "该防伪码仅限查询一次", Toast.LENGTH_SHORT);
                    toast1.setGravity(Gravity.CENTER, 0, 0);
                    toast1.show();
                } else if (info.status == 0) {
                    // For result 0 the detail extra holds the whole Check_batch_code serialized by
                    // Gson as JSON, not the plain message text the other results carry.
                    ScanQRCodeView.this.getContext().startActivity(new Intent(ScanQRCodeView.this.getContext(), AntiFakeResultActivity.class)
                            .putExtra("result", 0)
                            .putExtra("detail", new Gson().toJson(info)));
                } else {
                    ScanQRCodeView.this.getContext().startActivity(new Intent(ScanQRCodeView.this.getContext(), AntiFakeResultActivity.class)
                            .putExtra("result", 2)
                            .putExtra("detail", info.message)
                            .putExtra("details", info.details));
                }

            } else {
                // Any code other than "0" still opens the result screen with result 1, like status
                // 2, but with fixed not-found texts instead of server ones.
                ScanQRCodeView.this.getContext().startActivity(new Intent(ScanQRCodeView.this.getContext(), AntiFakeResultActivity.class)
                        .putExtra("result", 1)
                        .putExtra("detail", "没有此防伪码")
                        .putExtra("details", "请当心该产品是假冒产品,如有疑问，请拨打资询电话021-55501234"));
            }
        }

        @Override
        public void onEnd(String toast, int type) throws Exception {
            super.onEnd(toast, type);
        }
    });

    @Override
    protected int marginTop() {
        // Sizes are design units scaled to the current screen by ScaleScreenHelperFactory, and 280
        // sets the top offset of the scan frame.
        return ScaleScreenHelperFactory.getInstance().getWidthHeight(280);
    }

    @Override
    protected int scanWidth() {
        // Width and height both use 542 units, so the scan frame is square.
        return ScaleScreenHelperFactory.getInstance().getWidthHeight(542);
    }

    @Override
    protected int scanHeight() {
        return ScaleScreenHelperFactory.getInstance().getWidthHeight(542);
    }

    @Override
    protected int marginColor() {
        return getResources().getColor(R.color.dark700);
    }

    @Override
    protected void onResult(final String result) {
        // Vibrates for 200 ms on every decoded code, before any check is made.
        Vibrator vibrator = (Vibrator) getContext().getSystemService(Context.VIBRATOR_SERVICE);
        vibrator.vibrate(200);
        Log.e("onResult`1111: ", result);
        // Scanned text is handled only while ScanQRCodeActivity.qrCode is non-null. Otherwise the
        // method skips straight to finishing the scanner screen.
        if (ScanQRCodeActivity.qrCode != null) {
            // If decrypt or JSON parsing throws, control jumps to the catch block, which treats
            // the raw text as an unencrypted link or code.
            SecretRSA sercetHelper = new SecretRSA("rsa_public_key.pem", "pkcs8_rsa_private_key.pem");
            try {
                Log.e("onResult`2222: ",sercetHelper.decrypt(result));
                // The text is decrypted a second time here for parsing. The value logged above is
                // not reused.
                final JSONObject jsonObject = new JSONObject(sercetHelper.decrypt(result));
                ScanQRCodeBean qrbean = new ScanQRCodeBean();
                // optString returns an empty string for a missing key, so type is never null, and
                // an unknown type matches neither branch and opens nothing.
                qrbean.type = jsonObject.optString("type");
                qrbean.id = jsonObject.optString("id");
                qrbean.scene = jsonObject.optString("scene");
                qrbean.from = jsonObject.optString("from");
                // The goods id comes from the "cid" key. distribution_id, avatar and nickname
                // describe the sharing distributor and are final so the delayed runnables below
                // can read them.
                qrbean.goods_id = jsonObject.optString("cid");
                final String superiorId = jsonObject.optString("distribution_id");
                final String avatar = jsonObject.optString("avatar");
                final String nickname = jsonObject.optString("nickname");
                if (qrbean.type.equals(("store"))) {
                    // A store code passes its id under the integral_order_id extra, the same key
                    // the goods screens use.
                    getContext().startActivity(new Intent(getContext(), NewShopActivity.class)
                            .putExtra("integral_order_id", qrbean.id));
                } else if (qrbean.type.equals("goods")) {
                    // Three goods cases. With no login token, the distribution is marked unbound
                    // and details open with receive_noLogin. With a stored distribution id other
                    // than "0", details open at once. Otherwise the user is first bound to
                    // superiorId.
                    if (TextUtils.isEmpty(BaseApplication.BasePreferences.getToken())) {
                        BaseApplication.BasePreferences.saveIsBindDistribution(false);
                        Intent intent = new Intent(getContext(), GoodDeatilsActivity.class);
                        intent.putExtra("integral_order_id", qrbean.goods_id);
                        intent.putExtra("receive_noLogin", true);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        getContext().startActivity(intent);
                        // The distributor info is posted 1000 ms after the screen starts rather
                        // than at once, because a plain EventBus post reaches only subscribers
                        // registered at that moment.
                        Handler handler = new Handler();
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                GoodDistributiorInfo info = new GoodDistributiorInfo();
                                info.avatar = avatar;
                                info.nickname = nickname;
                                info.superiorId = superiorId;
                                EventBus.getDefault().post(info);
                            }
                        },  1000);
                    } else if (!BaseApplication.BasePreferences.getDistributionId().equals("0")) {
                        Intent intent = new Intent(getContext(), GoodDeatilsActivity.class);
                        intent.putExtra("integral_order_id", qrbean.goods_id);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        getContext().startActivity(intent);
                        Handler handler = new Handler();
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                GoodDistributiorInfo info = new GoodDistributiorInfo();
                                info.avatar = avatar;
                                info.nickname = nickname;
                                info.superiorId = superiorId;
                                EventBus.getDefault().post(info);
                            }
                        }, 1000);
                    } else {
                        // Here the details screen opens only from the bind request's onEnd
                        // callback, followed by the same delayed EventBus post.
                        DistributionBindPost distributionBindPost = new DistributionBindPost(new AsyCallBack<Info>() {
                            @Override
                            public void onEnd(String toast, int type) throws Exception {
                                Intent intent = new Intent(ScanQRCodeView.this.getContext(), GoodDeatilsActivity.class);
                                intent.putExtra("integral_order_id", qrbean.goods_id);
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                ScanQRCodeView.this.getContext().startActivity(intent);
                                Handler handler = new Handler();
                                handler.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        GoodDistributiorInfo info = new GoodDistributiorInfo();
                                        info.avatar = avatar;
                                        info.nickname = nickname;
                                        info.superiorId = superiorId;
                                        EventBus.getDefault().post(info);
                                    }
                                }, 1000);
                            }
                        });
                        // The bind request carries the scanned distribution_id as the superior.
                        distributionBindPost.superior = superiorId;
                        distributionBindPost.execute(false);
                    }
                }
            } catch (Exception e) {
                // Codes that are not RSA-encrypted JSON are handled as plain links
                Log.i("i", "onResult: Exception");
                e.printStackTrace();
                // For a goods link, the goods id is element 1 of a split on the prefix.
                // Pattern.quote is needed because split takes a regex and the prefix contains '?'
                // and '.'.
                if (result.contains("https://mobile.vendor-site.example/GoodDetail?goods_id=")) {
                    GoodDeatilsActivity.StartActivity(getContext(),
                            result.split(Pattern.quote("https://mobile.vendor-site.example/GoodDetail?goods_id="))[1]);
                } else if (result.contains("http://www.liquor-shop.example/v2.0/distribution_share/to_invite_web?type=dist")) {
                    // Distribution invite links carry sid, sometimes followed by goods_id, and sid
                    // is saved as the distribution id in both forms before the login check.
                    if (result.contains("goods_id")) {
                        // Example: a link ending in sid=12&goods_id=34 splits on "sid=" into
                        // "12&goods_id=34", then on "&goods_id=" into 12 (the distributor) and 34
                        // (the goods).
                        BaseApplication.BasePreferences.saveDistributionId(result.split("sid=")[1].split("&goods_id=")[0]);
                        // Without a token the user is marked unbound and sent straight to the
                        // goods screen. With one, the bind request runs first and the goods screen
                        // opens from its onEnd.
                        if (TextUtils.isEmpty(BaseApplication.BasePreferences.getToken())) {
                            BaseApplication.BasePreferences.saveIsBindDistribution(false);
                            GoodDeatilsActivity.StartActivity(getContext(),
                                    result.split("sid=")[1].split("&goods_id=")[1]);
                        } else {
                            DistributionBindPost distributionBindPost
                                    = new DistributionBindPost(new AsyCallBack<Info>() {
                                @Override
                                public void onEnd(String toast, int type) throws Exception {
                                    GoodDeatilsActivity.StartActivity(ScanQRCodeView.this.getContext(),
                                            result.split("sid=")[1].split("&goods_id=")[1]);
                                }
                            });
                            distributionBindPost.superior = result.split("sid=")[1].split("&goods_id=")[0];
                            distributionBindPost.execute(false);
                        }
                    } else {
                        // Without goods_id, everything after "sid=" is the distribution id.
                        BaseApplication.BasePreferences.saveDistributionId(result.split("sid=")[1]);
                        if (TextUtils.isEmpty(BaseApplication.BasePreferences.getToken())) {
                            BaseApplication.BasePreferences.saveIsBindDistribution(false);
                            // A logged-out user goes straight to EndorsementGoodActivity without
                            // any bind request.
                            getContext().startActivity(new Intent(getContext(), EndorsementGoodActivity.class));
                        } else {
                            DistributionBindPost distributionBindPost
                                    = new DistributionBindPost(new AsyCallBack<Info>() {
                                @Override
                                public void onEnd(String toast, int type) throws Exception {
                                    // After binding, DistributionShareJumpPost picks the screen,
                                    // but only when is_open is "1". app_click "form" opens
                                    // EndorsementActivity, "UnderReview" opens
                                    // ApplyEndorsementActivity, "speaker" opens
                                    // EndorsementGoodActivity, and any other value opens nothing.
                                    new DistributionShareJumpPost(new AsyCallBack<Invoke>() {
                                        @Override
                                        public void onSuccess(String toast, int type, Invoke info) throws Exception {
                                            if ("1".equals(info.data.is_open)) {
                                                if ("form".equals(info.data.app_click)) {
                                                    Intent intent = new Intent(ScanQRCodeView.this.getContext(), EndorsementActivity.class);
                                                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                                    ScanQRCodeView.this.getContext().startActivity(intent);
                                                } else if ("UnderReview".equals(info.data.app_click)) {
                                                    Intent intent = new Intent(ScanQRCodeView.this.getContext(), ApplyEndorsementActivity.class);
                                                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                                    ScanQRCodeView.this.getContext().startActivity(intent);
                                                } else if ("speaker".equals(info.data.app_click)) {
                                                    Intent intent = new Intent(ScanQRCodeView.this.getContext(), EndorsementGoodActivity.class);
                                                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                                    ScanQRCodeView.this.getContext().startActivity(intent);
                                                }
                                            }
                                        }
                                    }).execute(false);
                                }
                            });
                            distributionBindPost.superior = result.split("sid=")[1];
                            distributionBindPost.execute(false);
                        }
                    }
                } else if (result.contains("http://www.liquor-shop.example/v2.0/bargain/view_web?cut_activity_id=")) {
                    try {
                        String cut_id = result.replace("http://www.liquor-shop.example/v2.0/bargain/view_web?cut_activity_id=", "").split("&member_id=")[0];
                        String member_id = result.replace("http://www.liquor-shop.example/v2.0/bargain/view_web?cut_activity_id=", "").split("&member_id=")[1];
                        Log.e("onResult: ","cut_id"+ sercetHelper.decrypt(cut_id));
                        Log.e("onResult: ","member_id"+  sercetHelper.decrypt(member_id));
                    } catch (Exception e1) {

                    }
                } else if (result.contains("goods/check_batch_code")) {
                    // Everything after the first "list_id=" becomes the batch code, so
                    // "...?list_id=AB12" gives "AB12". Any parameters after it stay attached to
                    // the code.
                    String code = result.substring(result.indexOf("list_id=")).replace("list_id=", "");
                    mCheck_batch_codePost.list_id = code;
                    mCheck_batch_codePost.execute();
                } else if (result.contains("https:///ShopDetail/")) {
                    // The shop id is whatever text remains after the fixed prefix is removed.
                    getContext().startActivity(new Intent(getContext(), NewShopActivity.class)
                            .putExtra("integral_order_id", result.replace("https:///ShopDetail/", "")));
                } else if (result.contains("ShopDetail?type=store&store_id=")) {
                    // Same extraction as list_id: text ending in "store_id=7" gives "7".
                    String code = result.substring(result.indexOf("store_id=")).replace("store_id=", "");
                    getContext().startActivity(new Intent(getContext(), NewShopActivity.class)
                            .putExtra("integral_order_id", code));
                } else {
                    // Text that matches no pattern is sent whole as a batch code, so a bare
                    // anti-counterfeit code needs no link around it.
                    mCheck_batch_codePost.list_id = result;
                    mCheck_batch_codePost.execute();
                }
            }
        }
        // Runs after every scan, whichever branch ran. Callbacks of the requests started above can
        // therefore run after the scanner screen has been closed.
        ActivityStack.finishActivity(ScanQRCodeActivity.class);
    }
}
