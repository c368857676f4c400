/*
 * Loads the exchange details, whose address ExchangePost returns and OrderConfirmAddressAdapter
 * shows, as soon as the layout is ready. Submitting requires that info to have arrived with an
 * address. It then posts integral/conversion with the integral_id extra, the chosen address id and
 * a quantity of one. On receiving the order number, it broadcasts IntegralBean(4) and opens
 * JfShouYinActivity with that number and this screen's price extra.
 */
package com.lc.shwhisky.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.lc.shwhisky.R;
import com.lc.shwhisky.conn.BaseAsyPostForm;
import com.lc.shwhisky.conn.ExchangePost;
import com.lc.shwhisky.deleadapter.OrderConfirmAddressAdapter;
import com.lc.shwhisky.eventbus.IntegralBean;
import com.lc.shwhisky.view.MyRecyclerview;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

/**
 * Confirms the exchange of a points goods (extras integral_id, title, integral, price): the
 * delivery address (changeable through AddressActivity), then the order, which JfShouYinActivity
 * pays; it closes this screen once paid.
 */
public class ExchangeActivity extends BaseActivity {

    /**
     * Stays null until ExchangePost succeeds; the submit button checks it before posting.
     */
    private ExchangePost.Info exchangeInfo;

    //积分兑换下单: result.order_number
    @HttpInlet("integral/conversion")
    public static class IntegralConversionPost extends BaseAsyPostForm<String> {
        public String integral_id;
        public String member_address_id;
        /**
         * Never changed here, so each exchange orders exactly one item.
         */
        public int number = 1;

        public IntegralConversionPost(AsyCallBack<String> back) {
            super(back);
        }

        @Override
        protected String parser(JSONObject t) throws Exception {
            super.parser(t);
            TOAST = t.optString("message");
            JSONObject result = t.optJSONObject("result");
            // Returns the order number only for code 0 with a result object present; otherwise it
            // returns null. optString gives "" when the key is absent.
            return t.optInt("code") == 0 && result != null ? result.optString("order_number") : null;
        }
    }

    private ExchangePost exchangePost = new ExchangePost(new AsyCallBack<ExchangePost.Info>() {
        @Override
        public void onSuccess(String toast, int type, ExchangePost.Info info) throws Exception {
            exchangeInfo = info;
            setList(new OrderConfirmAddressAdapter(context, info));
        }
    });

    private IntegralConversionPost integralConversionPost = new IntegralConversionPost(new AsyCallBack<String>() {
        @Override
        public void onSuccess(String toast, int type, String orderNumber) throws Exception {
            // IntegralActivity reloads on any IntegralBean type other than 2, so type 4 refreshes
            // the points mall's figures.
            EventBus.getDefault().post(new IntegralBean(4));
            startActivity(new Intent(context, JfShouYinActivity.class)
                    .putExtra("order_number", orderNumber)
                    .putExtra("price", getIntent().getStringExtra("price")));
        }

        @Override
        public void onFail(String toast, int type) throws Exception {
            // Failures show the server's message, which the parser stored in TOAST.
            ToastUtils.showShort(toast);
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_integral_exchange_confirm);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        setTitleName("确认兑换");
        // The recycler must be initialised here, before the ExchangePost callback calls setList.
        initRecyclerview((MyRecyclerview) findViewById(R.id.exchange_rec));
        ((TextView) findViewById(R.id.exchange_good)).setText(getIntent().getStringExtra("title") + "\n"
                + getIntent().getStringExtra("integral") + "积分 + ¥" + getIntent().getStringExtra("price"));
        findViewById(R.id.exchange_submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Covers both cases: the info has not loaded yet, or it loaded without an address.
                if (exchangeInfo == null || exchangeInfo.address == null) {
                    ToastUtils.showShort("请选择收货地址");
                    return;
                }
                integralConversionPost.integral_id = getIntent().getStringExtra("integral_id");
                // Uses whatever address exchangeInfo currently holds.
                integralConversionPost.member_address_id = exchangeInfo.address.member_address_id;
                integralConversionPost.execute(context, true);
            }
        });
        exchangePost.execute(context, true);
    }
}
