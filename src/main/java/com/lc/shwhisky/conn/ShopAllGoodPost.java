/*
 * Requests a page of a store's goods and parses it with the static goodList, which
 * OrderSuccessListPost also uses. goodItem maps one goods object. goodList puts every goods into
 * singlelist and into GoodsItem rows of at most two in list. It passes isForm on to GoodListInfo
 * and copies the response-wide discount onto each goods.
 */
package com.lc.shwhisky.conn;

import com.lc.shwhisky.entity.GoodItem;
import com.lc.shwhisky.entity.GoodListInfo;
import com.lc.shwhisky.entity.RecommandTagArrEntity;
import com.lc.shwhisky.recycler.item.GoodsItem;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * A store's goods (paged), filtered by category, keyword or recommendation and sorted by
 * parameter (sales_volume, shop_price) in rank (asc, desc) order.
 */
@HttpInlet("store/goods_list")
public class ShopAllGoodPost extends BaseAsyPostForm<GoodListInfo> {

    public String store_id = "";
    public String classify_id = "";
    public String keyword = "";
    public String parameter = "";
    public String rank = "";
    public String recommend = "";
    public String arrive = "";
    /**
     * Paging starts at 1.
     */
    public int page = 1;
    /**
     * Client flags: single-column list and whether the store home asked.
     */
    public boolean isForm;
    public boolean isHome;

    public ShopAllGoodPost(AsyCallBack<GoodListInfo> back) {
        super(back);
    }

    @Override
    protected GoodListInfo parser(JSONObject t) throws Exception {
        super.parser(t);
        // isForm is read when the response is parsed, so its value at that moment decides the
        // GoodListInfo constructor argument.
        return goodList(t, isForm);
    }

    /**
     * Reads a paged goods list {code, message, discount, result:{total, per_page, current_page,
     * data:[goods]}}: every goods into singlelist, and two to a row into list.
     */
    static GoodListInfo goodList(JSONObject t, boolean isForm) {
        GoodListInfo info = new GoodListInfo(isForm);
        info.code = t.optInt("code");
        info.message = t.optString("message");
        // discount is read even on failure, as an int that is 0 when absent.
        info.discount = t.optInt("discount");
        JSONObject result = t.optJSONObject("result");
        // On a non-zero code or a missing result, the paging fields and both lists stay as
        // GoodListInfo creates them; only code, message and discount are set.
        if (info.code == 0 && result != null) {
            info.total = result.optInt("total");
            info.per_page = result.optInt("per_page");
            info.current_page = result.optInt("current_page");
            JSONArray data = result.optJSONArray("data");
            // The row being filled. A new row starts only when a third goods arrives, so an empty
            // row is never added.
            GoodsItem goodsItem = new GoodsItem();
            if (data != null)
                for (int i = 0; i < data.length(); i++) {
                    GoodItem goodItem = goodItem(data.optJSONObject(i));
                    goodItem.discount = info.discount;
                    info.singlelist.add(goodItem);
                    // For five goods: goods 1 and 2 fill the first row, goods 3 flushes [1,2], and
                    // goods 5 flushes [3,4]. The loop ends holding [5], which is added below,
                    // giving list three rows and singlelist five goods.
                    if (goodsItem.list.size() == 2) {
                        info.list.add(goodsItem);
                        goodsItem = new GoodsItem();
                    }
                    goodsItem.list.add(goodItem);
                }
            // Adds the last row, which may hold a single goods; with no goods nothing is added.
            if (goodsItem.list.size() > 0)
                info.list.add(goodsItem);
        }
        return info;
    }

    /**
     * Maps one goods object. The flags is_group, is_bargain, is_promotion, is_distributor,
     * is_distribution and is_limit default to "0" when missing, while other strings default to "".
     */
    static GoodItem goodItem(JSONObject one) {
        GoodItem goodItem = new GoodItem();
        goodItem.id = one.optString("goods_id");
        goodItem.title = one.optString("goods_name");
        goodItem.thumb_img = one.optString("file");
        goodItem.cart_file = one.optString("cart_file");
        goodItem.shop_price = one.optString("shop_price");
        goodItem.market_price = one.optString("market_price");
        goodItem.sales_volume = one.optString("sales_volume");
        goodItem.store_id = one.optString("store_id");
        goodItem.shopName = one.optString("store_name");
        goodItem.goods_number = one.optString("goods_number");
        goodItem.is_vip = one.optString("is_vip");
        goodItem.is_group = one.optString("is_group", "0");
        goodItem.group_price = one.optString("group_price");
        goodItem.group_num = one.optString("group_num");
        goodItem.is_bargain = one.optString("is_bargain", "0");
        goodItem.cut_price = one.optString("cut_price");
        // is_limit is read from limit_state and limit_price from time_limit_price, not from keys
        // of the same name.
        goodItem.is_limit = one.optString("limit_state", "0");
        goodItem.limit_price = one.optString("time_limit_price");
        goodItem.is_promotion = one.optString("is_promotion", "0");
        goodItem.promotion_price = one.optString("promotion_price");
        goodItem.is_distributor = one.optString("is_distributor", "0");
        goodItem.is_distribution = one.optString("is_distribution", "0");
        goodItem.freight_status = one.optString("freight_status");
        goodItem.shop = one.optString("shop");
        goodItem.tag_name = one.optString("tag_name");
        // Only parameter_val of each tag is kept; a missing tag_arr adds no tags.
        JSONArray tag_arr = one.optJSONArray("tag_arr");
        if (tag_arr != null)
            for (int j = 0; j < tag_arr.length(); j++) {
                RecommandTagArrEntity tag = new RecommandTagArrEntity();
                tag.parameter_val = tag_arr.optJSONObject(j).optString("parameter_val");
                goodItem.tagarrList.add(tag);
            }
        return goodItem;
    }
}
