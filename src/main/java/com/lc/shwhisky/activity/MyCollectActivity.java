/*
 * Lists the user's collected goods or collected stores, lets them pick rows in a manage mode and
 * deletes the picked ones. The "status" extra sets the goods flag once, and that flag decides
 * which list request, which delete request and which row type are used. listBack turns the JSON
 * into rows and builds a new adapter view on each load. deleteBack reloads the list after a
 * successful delete, which also leaves manage mode.
 */
package com.lc.shwhisky.activity;

import android.os.Bundle;
import android.view.View;

import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.blankj.utilcode.util.ToastUtils;
import com.lc.shwhisky.BaseApplication;
import com.lc.shwhisky.R;
import com.lc.shwhisky.conn.BaseAsyPost;
import com.lc.shwhisky.conn.BaseAsyPostForm;
import com.lc.shwhisky.deleadapter.BaseCarAdapter;
import com.lc.shwhisky.deleadapter.CollectGoodView;
import com.lc.shwhisky.deleadapter.CollectShopView;
import com.lc.shwhisky.entity.Info;
import com.lc.shwhisky.recycler.item.CollectGoodItem;
import com.lc.shwhisky.recycler.item.CollectShopItem;
import com.lc.shwhisky.utils.JsonUtil;
import com.lc.shwhisky.view.MyRecyclerview;
import com.zcx.helper.adapter.GoodItem;
import com.zcx.helper.adapter.Item;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * My collected goods ("status" true) or collected stores (false). "管理" switches to choosing rows,
 * and the delete button removes the chosen ones.
 */
public class MyCollectActivity extends BaseActivity {

    /**
     * Read once from the "status" extra in onAsyLayoutInit and never changed afterwards.
     */
    private boolean goods;
    /**
     * Null until the first list response arrives, which onRightClick checks for. Each load
     * replaces it with a new view over the rebuilt items.
     */
    private BaseCarAdapter<?> collectView;
    private final ArrayList<Item> items = new ArrayList<>();
    private View delete, noData;

    //收藏的商品 / 收藏的店铺
    @HttpInlet("goods/collect_goods_list")
    public static class CollectGoodListPost extends BaseAsyPost<JSONObject> {
        public int page = 1;
        //当前门店，其商品标为 is_self
        public String store_id = BaseApplication.BasePreferences.getString("storeid", "12");

        public CollectGoodListPost(AsyCallBack<JSONObject> back) {
            super(back);
        }

        @Override
        protected JSONObject parser(JSONObject t) throws Exception {
            super.parser(t);
            TOAST = t.optString("message");
            // A non-zero code returns null instead of the response, and the server message is kept
            // in TOAST.
            return t.optInt("code") == 0 ? t : null;
        }
    }

    @HttpInlet("store/collect_store_list")
    public static class CollectShopListPost extends CollectGoodListPost {
        public CollectShopListPost(AsyCallBack<JSONObject> back) {
            super(back);
        }
    }

    //删除收藏的商品 (collect_goods_id) / 店铺 (collect_store_id)，多个以逗号分隔
    @HttpInlet("goods/collect_goods_delete")
    public static class CollectGoodDeletePost extends BaseAsyPostForm<Info> {
        public String collect_goods_id = "";

        public CollectGoodDeletePost(AsyCallBack<Info> back) {
            super(back);
        }

        @Override
        protected Info parser(JSONObject t) throws Exception {
            super.parser(t);
            // The whole response is mapped to Info, whatever the code. deleteBack therefore always
            // gets the code and message and decides for itself whether to reload.
            return JsonUtil.parseJsonToBean(t.toString(), Info.class);
        }
    }

    @HttpInlet("store/collect_store_delete")
    public static class CollectShopDeletePost extends BaseAsyPostForm<Info> {
        public String collect_store_id = "";

        public CollectShopDeletePost(AsyCallBack<Info> back) {
            super(back);
        }

        @Override
        protected Info parser(JSONObject t) throws Exception {
            super.parser(t);
            return JsonUtil.parseJsonToBean(t.toString(), Info.class);
        }
    }

    /**
     * A collected or browsed goods row from its JSON; absent flags read as "0".
     */
    public static CollectGoodItem goodItem(JSONObject one) {
        CollectGoodItem item = new CollectGoodItem(null);
        item.collect_goods_id = one.optString("collect_goods_id");
        item.goods_id = one.optString("goods_id");
        // When "store_goods_id" is absent the goods id is used instead; likewise cart_file falls
        // back to file. For example, {"goods_id":"7"} gives both ids as "7".
        item.store_goods_id = one.optString("store_goods_id", item.goods_id);
        item.store_id = one.optString("store_id");
        item.store_name = one.optString("store_name");
        item.goods_name = one.optString("goods_name");
        item.file = one.optString("file");
        item.cart_file = one.optString("cart_file", item.file);
        item.shop_price = one.optString("shop_price");
        item.group_price = one.optString("group_price");
        item.group_num = one.optString("group_num");
        item.cut_price = one.optString("cut_price");
        item.time_limit_price = one.optString("time_limit_price");
        // These flags default to "0" when absent, so rows never carry empty flag strings.
        item.is_group = one.optString("is_group", "0");
        item.is_bargain = one.optString("is_bargain", "0");
        item.limit_state = one.optString("limit_state", "0");
        item.is_invalid = one.optString("is_invalid", "0");
        item.is_self = one.optString("is_self", "0");
        item.is_vip = one.optString("is_vip", "0");
        // optInt gives 0 when discount is absent or not numeric.
        item.discount = one.optInt("discount");
        item.date = one.optString("date");
        return item;
    }

    private AsyCallBack<JSONObject> listBack = new AsyCallBack<JSONObject>() {
        @Override
        public void onSuccess(String toast, int type, JSONObject t) throws Exception {
            // Clearing first makes each response replace the rows rather than append to them.
            items.clear();
            JSONObject result = t.optJSONObject("result");
            // A missing result or data block leaves the list empty, and the empty view is then
            // shown.
            JSONArray data = result == null ? null : result.optJSONArray("data");
            for (int i = 0; data != null && i < data.length(); i++) {
                JSONObject one = data.optJSONObject(i);
                // The goods flag picks the row type for every element, so one list only ever holds
                // one kind of row.
                if (goods) {
                    items.add(goodItem(one));
                } else {
                    CollectShopItem shop = new CollectShopItem(null);
                    shop.collect_store_id = one.optString("collect_store_id");
                    shop.store_id = one.optString("store_id");
                    shop.store_name = one.optString("store_name");
                    shop.logo = one.optString("logo");
                    shop.collect = one.optString("collect");
                    shop.is_invalid = one.optString("is_invalid", "0");
                    items.add(shop);
                }
            }
            VirtualLayoutManager layoutManager = (VirtualLayoutManager) ((MyRecyclerview) findViewById(R.id.collect_rec)).getLayoutManager();
            // A new adapter view is built on each load, so any earlier manage mode is dropped. The
            // title is reset to "管理" and the delete button hidden to match that.
            setList(collectView = goods ? new CollectGoodView(items, context, layoutManager) : new CollectShopView(items, context, layoutManager));
            setRightName("管理");
            delete.setVisibility(View.GONE);
            noData.setVisibility(items.isEmpty() ? View.VISIBLE : View.GONE);
        }
    };

    private CollectGoodListPost collectGoodListPost = new CollectGoodListPost(listBack);
    private CollectShopListPost collectShopListPost = new CollectShopListPost(listBack);

    private AsyCallBack<Info> deleteBack = new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String toast, int type, Info info) throws Exception {
            ToastUtils.showShort(info.message);
            if (info.code == 0) {
                // Only code 0 reloads; a failed delete only shows the server message.
                load();
            }
        }
    };

    private CollectGoodDeletePost collectGoodDeletePost = new CollectGoodDeletePost(deleteBack);
    private CollectShopDeletePost collectShopDeletePost = new CollectShopDeletePost(deleteBack);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_my_collect_list);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        // The extra defaults to true, so an intent without "status" shows goods.
        goods = getIntent().getBooleanExtra("status", true);
        setTitleName(goods ? "商品收藏" : "店铺收藏");
        setRightName("管理");
        // The recycler is set up here, and listBack later looks up its VirtualLayoutManager to
        // build the row view.
        initRecyclerview((MyRecyclerview) findViewById(R.id.collect_rec));
        noData = findViewById(R.id.collect_nodata);
        delete = findViewById(R.id.collect_delete);
        delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                deleteChosen();
            }
        });
        load();
    }

    private void load() {
        if (goods) {
            collectGoodListPost.execute(context, true);
        } else {
            collectShopListPost.execute(context, true);
        }
    }

    @Override
    public void onRightClick(View view) {
        // Before the first load there is no adapter to switch, so the tap is ignored.
        if (collectView == null) {
            return;
        }
        // Flips the adapter's mode, then keeps the title label and the delete button in step with
        // it.
        boolean deleting = !collectView.isDeleteType;
        collectView.deleteType(deleting);
        setRightName(deleting ? "完成" : "管理");
        delete.setVisibility(deleting ? View.VISIBLE : View.GONE);
    }

    private void deleteChosen() {
        collectView.getSelected(new BaseCarAdapter.OnSelectedCallBack() {
            @Override
            public void onSelected(List<GoodItem> l, int count) {
                // Nothing chosen shows a hint and sends no request.
                if (l.isEmpty()) {
                    ToastUtils.showShort("请选择要删除的收藏");
                    return;
                }
                // Joins the chosen ids with commas and no trailing comma, for example rows with
                // ids 5 and 9 give "5,9".
                StringBuilder ids = new StringBuilder();
                for (GoodItem item : l) {
                    // The row's class decides which id is read; any row that is not a goods row is
                    // cast to a store row.
                    ids.append(ids.length() == 0 ? "" : ",")
                            .append(item instanceof CollectGoodItem ? ((CollectGoodItem) item).collect_goods_id : ((CollectShopItem) item).collect_store_id);
                }
                // The id string goes into the request field that matches the current list type
                // before that request runs.
                if (goods) {
                    collectGoodDeletePost.collect_goods_id = ids.toString();
                    collectGoodDeletePost.execute(context, true);
                } else {
                    collectShopDeletePost.collect_store_id = ids.toString();
                    collectShopDeletePost.execute(context, true);
                }
            }
        });
    }
}
