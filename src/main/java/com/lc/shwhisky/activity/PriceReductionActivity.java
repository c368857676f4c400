/*
 * Lets the user ask to be told when one goods item falls to a chosen price. StartActivity stores
 * the caller's callback in a static field and passes the goods id, store id and current price as
 * extras. onClick checks that the input is positive and below the current price before sending
 * DepreciatePost. A successful reply shows the server message, hands the entered price to the
 * stored callback and closes the screen.
 */
package com.lc.shwhisky.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.lc.shwhisky.R;
import com.lc.shwhisky.conn.BaseAsyPostForm;
import com.lc.shwhisky.conn.Conn;
import com.lc.shwhisky.entity.Info;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * Price-drop notice for one goods: the user enters the price to be told about; on success the
 * starter's Price callback receives it.
 */
public class PriceReductionActivity extends BaseActivity {

    @BindView(R.id.price_reducation_shop_price)
    TextView mPrice;
    @BindView(R.id.price_reducation_shop_input)
    EditText mInput;
    @BindView(R.id.price_reducation_shop_confirm)
    LinearLayout mConfirm;

    /**
     * Static like the other StartActivity callbacks: each start replaces it.
     */
    private static Price price;

    public interface Price {
        void onPrice(String price);
    }

    public static void StartActivity(Context context, String goods_id, String store_id, String shop_price, Price callBack) {
        // The callback is stored before the activity starts, so it is already in place when the
        // request returns.
        price = callBack;
        context.startActivity(new Intent(context, PriceReductionActivity.class)
                .putExtra("goods_id", goods_id)
                .putExtra("store_id", store_id)
                .putExtra("price", shop_price)
                .putExtra("callback", true));
    }

    @HttpInlet(Conn.DEPRECIATE_GOODS)
    public static class DepreciatePost extends BaseAsyPostForm<Info> {
        public String goods_id;
        public String store_id;
        public String price;

        public DepreciatePost(AsyCallBack<Info> back) {
            super(back);
        }

        @Override
        protected Info parser(JSONObject t) throws Exception {
            super.parser(t);
            Info info = new Info();
            info.code = t.optInt("code");
            TOAST = info.message = t.optString("message");
            // A non-zero code returns null, and the server message stays in TOAST for the failure
            // path.
            return info.code == 0 ? info : null;
        }
    }

    private DepreciatePost depreciatePost = new DepreciatePost(new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String toast, int type, Info info) throws Exception {
            ToastUtils.showShort(info.message);
            // The extra check means a start that did not go through StartActivity never calls a
            // callback left over from an earlier start.
            if (price != null && getIntent().getBooleanExtra("callback", false)) {
                // Passes the trimmed input string stored before the request, not the parsed float.
                price.onPrice(depreciatePost.price);
            }
            finish();
        }

        @Override
        public void onFail(String toast, int type) throws Exception {
            ToastUtils.showShort(toast);
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_price_reduction);
        setTitleName("降价通知");
        // The ids are copied once here; only the price field changes, once per confirm.
        depreciatePost.goods_id = getIntent().getStringExtra("goods_id");
        depreciatePost.store_id = getIntent().getStringExtra("store_id");
        mPrice.setText("当前价格 ¥" + getIntent().getStringExtra("price"));
    }

    public void onClick() {
        String input = mInput.getText().toString().trim();
        float value;
        try {
            // Empty or non-numeric input fails to parse and shows the prompt without sending
            // anything.
            value = Float.parseFloat(input);
        } catch (NumberFormatException e) {
            ToastUtils.showShort("请输入期望价格");
            return;
        }
        float current;
        try {
            // A missing extra makes parseFloat throw, which the broad catch handles.
            current = Float.parseFloat(getIntent().getStringExtra("price"));
        } catch (Exception e) {
            // With no usable current price, MAX_VALUE lets any positive input through the upper
            // check.
            current = Float.MAX_VALUE;
        }
        // With a current price of "99.00", 99 and 0 are rejected while 88.5 is sent.
        if (value <= 0 || value >= current) {
            ToastUtils.showShort("期望价格需低于当前价格");
            return;
        }
        depreciatePost.price = input;
        depreciatePost.execute(context, true);
    }
}
