/*
 * Lists the orders still waiting for a review and reloads that list whenever an OrderItem event
 * arrives on the default EventBus. The activity registers on the bus in onAsyLayoutInit and
 * unregisters in onDestroy. Each response rebuilds two parallel lists: orders holds the data and
 * rows holds the text shown by a plain ArrayAdapter. A tap reads orders at the tapped row's
 * position, so both lists must always be filled together and in the same order.
 */
package com.lc.shwhisky.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.lc.shwhisky.R;
import com.lc.shwhisky.conn.BaseAsyPost;
import com.lc.shwhisky.entity.EvaluateSuccessList;
import com.lc.shwhisky.eventbus.OrderItem;
import com.lc.shwhisky.recycler.item.MyOrderGoodItem;
import com.lc.shwhisky.utils.JsonUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * The orders still waiting for a review; "status" "1" means one was just sent and heads the page
 * with a success line. Tapping an order opens EvaluateActivity for it.
 */
public class EvaluateSuccessActivity extends BaseActivity {

    /**
     * Index i of rows is the text for orders.get(i). Both lists are only cleared and refilled
     * together in onSuccess.
     */
    private final List<EvaluateSuccessList.ResultBean.DataBean> orders = new ArrayList<>();
    private final List<String> rows = new ArrayList<>();
    /**
     * Created in onAsyLayoutInit before the first request is executed, so the callback can always
     * notify it.
     */
    private ArrayAdapter<String> rowAdapter;

    //待评价订单
    @HttpInlet("order/orderEvaluateList")
    public static class EvaluateListPost extends BaseAsyPost<EvaluateSuccessList> {
        /**
         * Nothing in this class changes page, so only the first page of orders is ever requested.
         */
        public int page = 1;

        public EvaluateListPost(AsyCallBack<EvaluateSuccessList> back) {
            super(back);
        }

        @Override
        protected EvaluateSuccessList parser(JSONObject t) throws Exception {
            super.parser(t);
            TOAST = t.optString("message");
            // A non-zero code yields a null result. The server message is stored in TOAST either
            // way.
            return t.optInt("code") == 0 ? JsonUtil.parseJsonToBean(t.toString(), EvaluateSuccessList.class) : null;
        }
    }

    private EvaluateListPost evaluateListPost = new EvaluateListPost(new AsyCallBack<EvaluateSuccessList>() {
        @Override
        public void onSuccess(String toast, int type, EvaluateSuccessList list) throws Exception {
            // Clearing both lists makes a reload replace the rows instead of appending duplicates.
            orders.clear();
            rows.clear();
            // With no result object both lists stay empty and the page shows no rows.
            if (list.result != null) {
                orders.addAll(list.result.data);
            }
            for (EvaluateSuccessList.ResultBean.DataBean order : orders) {
                StringBuilder goods = new StringBuilder();
                for (MyOrderGoodItem good : order.order_goods_evaluate) {
                    // The separator goes only between names, so goods A and B give "A、B", and a
                    // single good gives just its name.
                    goods.append(goods.length() == 0 ? "" : "、").append(good.goods_name);
                }
                rows.add(goods + "\n去评价");
            }
            rowAdapter.notifyDataSetChanged();
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_evaluate_success_page);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        EventBus.getDefault().register(this);
        // Only the exact string "1" selects the success wording; a missing extra gives the pending
        // wording.
        boolean done = "1".equals(getIntent().getStringExtra("status"));
        setTitleName(done ? "评价成功" : "待评价");
        ((TextView) findViewById(R.id.success_text)).setText(done ? "评价成功，感谢您的评价！以下订单还可以评价" : "以下订单等待您的评价");
        ListView list = (ListView) findViewById(R.id.success_list);
        list.setAdapter(rowAdapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, rows));
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The row position indexes orders directly, which relies on rows and orders
                // staying aligned.
                EvaluateSuccessList.ResultBean.DataBean order = orders.get(position);
                startActivity(new Intent(context, EvaluateActivity.class).putExtra("shop", order.store_list).putExtra("good", order.order_goods_evaluate));
            }
        });
        evaluateListPost.execute(context, true);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(OrderItem orderItem) {
        // Any OrderItem event refetches the list, with false instead of the true used for the
        // first load.
        evaluateListPost.execute(context, false);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in onAsyLayoutInit.
        EventBus.getDefault().unregister(this);
    }
}
