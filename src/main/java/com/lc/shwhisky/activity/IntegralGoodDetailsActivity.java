/*
 * Shows one points-exchange product: it requests the details by id, parses them into an
 * IntegralGoodInfo, then fills in the name, the points-plus-price text, the first picture and a
 * web description page. goodInfo stays null until that response lands, and both click handlers
 * check it, so taps before loading do nothing. The picture opens the full-screen viewer at the
 * first image. The exchange button goes through a login check and then hands id, title, points and
 * price to ExchangeActivity.
 */
package com.lc.shwhisky.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import com.lc.shwhisky.R;
import com.lc.shwhisky.conn.BaseAsyPost;
import com.lc.shwhisky.conn.Conn;
import com.lc.shwhisky.entity.IntegralGoodInfo;
import com.lc.shwhisky.recycler.item.AdvertItem;
import com.zcx.helper.glide.GlideLoader;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * One points goods (extra "integral_order_id": its id): pictures, points and price, description,
 * and the exchange button that opens ExchangeActivity.
 */
public class IntegralGoodDetailsActivity extends BaseActivity {

    /**
     * Set only by the details callback; null until then.
     */
    private IntegralGoodInfo goodInfo;

    //积分商品详情
    @HttpInlet("integral/view")
    public static class IntegralGoodViewPost extends BaseAsyPost<IntegralGoodInfo> {
        public String integral_id;

        public IntegralGoodViewPost(AsyCallBack<IntegralGoodInfo> back) {
            super(back);
        }

        /**
         * Returns null when code is not 0, keeping the message in TOAST. Otherwise missing fields
         * fall back to defaults: id to the requested integral_id, points and price to "0",
         * add_number to "1".
         */
        @Override
        protected IntegralGoodInfo parser(JSONObject t) throws Exception {
            super.parser(t);
            TOAST = t.optString("message");
            if (t.optInt("code") != 0) {
                return null;
            }
            IntegralGoodInfo info = new IntegralGoodInfo();
            JSONObject result = t.optJSONObject("result");
            // A missing result object is treated as empty, so every field takes its default.
            if (result == null) {
                result = new JSONObject();
            }
            info.id = result.optString("integral_id", integral_id);
            info.integral_name = result.optString("title");
            info.integral = result.optString("integral", "0");
            info.price = result.optString("price", "0");
            info.add_number = result.optString("add_number", "1");
            // The description page address is the fixed prefix plus the resolved id.
            info.url = Conn.INTEGRAL_WEB + info.id;
            JSONArray pictures = result.optJSONArray("picArr");
            // A missing picArr leaves the picture list empty.
            for (int i = 0; pictures != null && i < pictures.length(); i++) {
                // PicItem is an inner class, so it is created through the advertItem instance that
                // will hold it.
                AdvertItem.PicItem picItem = info.advertItem.new PicItem();
                picItem.picUrl = pictures.optString(i);
                info.advertItem.list.add(picItem);
            }
            return info;
        }
    }

    private IntegralGoodViewPost integralGoodViewPost = new IntegralGoodViewPost(new AsyCallBack<IntegralGoodInfo>() {
        @Override
        public void onSuccess(String toast, int type, IntegralGoodInfo info) throws Exception {
            // The price part is left out when empty or zero: integral 500 with price 12.5 gives
            // 500积分 + ¥12.5, while price 0 gives 500积分.
            goodInfo = info;
            ((TextView) findViewById(R.id.integral_good_name)).setText(info.integral_name);
            ((TextView) findViewById(R.id.integral_good_price)).setText(info.integral + "积分"
                    + (info.price.isEmpty() || Float.valueOf(info.price) == 0 ? "" : " + ¥" + info.price));
            // Without pictures the image view keeps its layout default.
            if (!info.advertItem.list.isEmpty()) {
                GlideLoader.getInstance().get(context, info.advertItem.list.get(0).picUrl, (ImageView) findViewById(R.id.integral_good_image));
            }
            ((WebView) findViewById(R.id.integral_good_web)).loadUrl(info.url);
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_integral_good_page);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        setTitleName("商品详情");
        findViewById(R.id.integral_good_image).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Position 0 and the whole advertItem are passed so the viewer can swipe through
                // all pictures.
                if (goodInfo != null && !goodInfo.advertItem.list.isEmpty()) {
                    startActivity(new Intent(context, MedioPhoneActivity.class).putExtra("position", 0).putExtra("shop_goods", goodInfo.advertItem));
                }
            }
        });
        findViewById(R.id.integral_good_exchange).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (goodInfo == null) {
                    return;
                }
                // The ExchangeActivity start runs inside the login callback given to
                // CheckLoginStartActivity, which receives the token.
                LoginActivity.CheckLoginStartActivity(context, new LoginActivity.LoginCallBack() {
                    @Override
                    public void login(String token) {
                        startActivity(new Intent(context, ExchangeActivity.class)
                                .putExtra("integral_id", goodInfo.id)
                                .putExtra("title", goodInfo.integral_name)
                                .putExtra("integral", goodInfo.integral)
                                .putExtra("price", goodInfo.price));
                    }
                }, 0);
            }
        });
        // The id arrives under the extra name integral_order_id. The parser also falls back to
        // this value when the response lacks an id.
        integralGoodViewPost.integral_id = getIntent().getStringExtra("integral_order_id");
        integralGoodViewPost.execute(context, true);
    }
}
