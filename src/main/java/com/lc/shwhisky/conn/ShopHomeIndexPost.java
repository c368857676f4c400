/*
 * Reads the store/index reply into a ShopHomeInfo for one page of the store home. Banner file
 * addresses fill shopBannerItem, and coupons become CollageItems in shopCouponItem. Recommended
 * goods pictures go both into the flat shopLongImageItem list and, grouped in pairs, into list as
 * ShopHomeGlideImageItem rows. The recommend paging numbers are copied as they come.
 */
package com.lc.shwhisky.conn;

import com.lc.shwhisky.entity.ShopHomeInfo;
import com.lc.shwhisky.recycler.item.CollageItem;
import com.lc.shwhisky.recycler.item.ShopBannerItem;
import com.lc.shwhisky.recycler.item.ShopCouponItem;
import com.lc.shwhisky.recycler.item.ShopHomeGlideImageItem;
import com.lc.shwhisky.recycler.item.ShopLongImageItem;
import com.zcx.helper.adapter.ShopItem;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Store home: banner, coupons and the recommended goods pictures (paged, two to a row).
 */
@HttpInlet("store/index")
public class ShopHomeIndexPost extends BaseAsyPostForm<ShopHomeInfo> {

    public String store_id = "";
    public int page = 1;

    public ShopHomeIndexPost(AsyCallBack<ShopHomeInfo> back) {
        super(back);
    }

    @Override
    protected ShopHomeInfo parser(JSONObject t) throws Exception {
        super.parser(t);
        ShopHomeInfo info = new ShopHomeInfo();
        TOAST = info.message = t.optString("message");
        info.code = t.optInt("code");
        // Both items are created before the code check, so even a failing reply returns them
        // non-null and empty.
        info.shopCouponItem = new ShopCouponItem();
        info.shopBannerItem = new ShopBannerItem();
        JSONObject result = t.optJSONObject("result");
        if (info.code != 0 || result == null)
            return info;
        JSONArray banner = result.optJSONArray("banner");
        if (banner != null)
            for (int i = 0; i < banner.length(); i++)
                info.shopBannerItem.list.add(banner.optJSONObject(i).optString("file"));
        JSONArray coupon = result.optJSONArray("coupon");
        // One ShopItem is shared by every CollageItem built below.
        ShopItem shopItem = new ShopItem();
        if (coupon != null)
            for (int i = 0; i < coupon.length(); i++) {
                JSONObject one = coupon.optJSONObject(i);
                CollageItem item = new CollageItem(shopItem);
                item.id = one.optString("coupon_id");
                item.title = one.optString("title");
                item.actual_price = one.optString("actual_price");
                // The coupon's price is its full_subtraction_price, "0" when absent.
                item.price = one.optString("full_subtraction_price", "0");
                // A coupon without its own store_id takes the one this request was made with.
                item.store_id = one.optString("store_id", store_id);
                item.start_time = one.optString("start_time");
                item.end_time = one.optString("end_time");
                info.shopCouponItem.list.add(item);
            }
        JSONObject recommend = result.optJSONObject("recommend");
        if (recommend != null) {
            // Paging numbers default to 0 when absent.
            info.total = recommend.optInt("total");
            info.per_page = recommend.optInt("per_page");
            info.current_page = recommend.optInt("current_page");
            JSONArray data = recommend.optJSONArray("data");
            ShopHomeGlideImageItem row = new ShopHomeGlideImageItem();
            if (data != null)
                for (int i = 0; i < data.length(); i++) {
                    JSONObject one = data.optJSONObject(i);
                    ShopLongImageItem image = new ShopLongImageItem();
                    image.goods_id = one.optString("goods_id");
                    image.recomme_file = one.optString("recomme_file");
                    info.shopLongImageItem.add(image);
                    // A row is closed only when a third picture arrives, so five pictures give
                    // rows [1,2], [3,4] and [5].
                    if (row.longImageItems.size() == 2) {
                        info.list.add(row);
                        row = new ShopHomeGlideImageItem();
                    }
                    row.longImageItems.add(image);
                }
            // Adds the last, partly filled row; with no data no empty row is added.
            if (row.longImageItems.size() > 0)
                info.list.add(row);
        }
        return info;
    }
}
