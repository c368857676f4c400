/*
 * Fetches the price, stock and images of a goods for a chosen attribute combination and flattens
 * the nested result object into the inner Info. The base parser runs first, then code is copied
 * from the top level and every other field from result. When result is absent, every Info field
 * except code stays null or zero.
 */
package com.lc.shwhisky.conn;

import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

//选择规格后获取价格、库存和图片 type: 1普通 2拼团 3砍价 4限时抢购
@HttpInlet("goods/attr_find")
public class GetPriceAndImagePost extends BaseAsyPostForm<GetPriceAndImagePost.Info> {

    public String goods_id;
    public String goods_attr;
    public String type;

    public GetPriceAndImagePost(AsyCallBack<Info> back) {
        super(back);
    }

    /**
     * shop_price goes through Float.valueOf in the dialog, so it must be numeric.
     */
    @Override
    protected Info parser(JSONObject t) throws Exception {
        super.parser(t);
        Info info = new Info();
        info.code = t.optInt("code");
        JSONObject o = t.optJSONObject("result");
        if (o != null) {
            info.products_id = o.optString("products_id");
            info.image = o.optString("file");
            info.attrFile = o.optString("cart_file");
            info.goodsNumber = o.optInt("goods_number");
            // Defaults to "0" when the key is missing, so the dialog's number parse has a numeric
            // string in that case.
            info.shopPrice = o.optString("shop_price", "0");
            info.cutPrice = o.optString("cut_price");
            info.limitPrice = o.optString("time_limit_price");
            info.is_vip = o.optString("is_vip");
            // is_wholesaler and attr_wholesale_price also fall back to "0" rather than to the
            // empty string that optString gives for the other missing keys.
            info.is_wholesaler = o.optString("is_wholesaler", "0");
            info.attr_wholesale_price = o.optString("attr_wholesale_price", "0");
        }
        return info;
    }

    public class Info {
        public int code;
        public String products_id;
        public String image;
        public String attrFile;
        public int goodsNumber;
        public String shopPrice;
        public String cutPrice;
        public String limitPrice;
        public String is_vip;
        public String is_wholesaler;
        public String attr_wholesale_price;
    }
}
