/*
 * Pages through distribution_goods/goods_list and parses each page with ShopAllGoodPost.goodList.
 * The goods therefore come out both as a flat list and in rows of two.
 */
package com.lc.shwhisky.conn;

import com.lc.shwhisky.entity.GoodListInfo;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * Goods recommended on the order success page (paged), distribution goods or not.
 */
@HttpInlet("distribution_goods/goods_list")
public class OrderSuccessListPost extends BaseAsyPostForm<GoodListInfo> {

    public String is_distribution = "0";
    public String is_distributor = "0";
    public int page = 1;

    public OrderSuccessListPost(AsyCallBack<GoodListInfo> back) {
        super(back);
    }

    @Override
    protected GoodListInfo parser(JSONObject t) throws Exception {
        super.parser(t);
        GoodListInfo info = ShopAllGoodPost.goodList(t, false);
        // The server message is copied into TOAST whether or not the code signals success.
        TOAST = info.message;
        return info;
    }
}
