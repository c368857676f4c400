/*
 * Fetches nearby stores from store/nearby_list using the stored location and the filter fields,
 * and parses two independent parts of a code-0 reply. The paged store_list becomes shopList, and
 * each store carries its shop_goods. The result array becomes hotrecomment plus a parallel
 * homeBanenerItems list built from the same images. Any non-zero code yields null.
 */
package com.lc.shwhisky.conn;

import com.lc.shwhisky.BaseApplication;
import com.lc.shwhisky.entity.ShopListItem;
import com.lc.shwhisky.recycler.item.ThemeBean;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

//获取附近的店铺列表
@HttpInlet("store/nearby_list")
public class NearByShopListPost extends BaseAsyPostForm<NearByShopListPost.Info> {
    /**
     * 纬度
     * 经度
     * 分类ID 店内填店铺分类ID 等于店铺分类列表ID，平台填分类ID
     * 1店内，2平台，3拳击手, 4品牌
     * 分页
     * 搜索
     */

    public String lat = BaseApplication.BasePreferences.readLat();
    /**
     * Latitude and longitude are read from preferences when the object is built, so an instance
     * reused after the stored location changes still holds the old values.
     */
    public String lng = BaseApplication.BasePreferences.readLng();
    public String category = "";
    public String keyword = "";
    public String is_city = "";
    public String city = "";
    public String distance = "";
    /**
     * Page number, starting at 1.
     */
    public int page = 1;
    public String sales_volume = "";
    public String shop = "";
    public String is_shop = "";
    public String only_distance_sort = "";

    /**
     * A non-static inner class, so instances are created through a NearByShopListPost, as parser
     * does.
     */
    public class Info {
        public int code;
        public int total;
        public int per_page;
        public int current_page;
        public String message;
        public int x;
        public int y;
        public List<ShopListItem> hotrecomment = new ArrayList<>();
        public List<ShopListItem> shopList = new ArrayList<>();
        public List<ThemeBean> homeBanenerItems = new ArrayList<>();
    }

    public NearByShopListPost(AsyCallBack<Info> back) {
        super(back);
    }

    @Override
    protected Info parser(JSONObject t) throws Exception {
        super.parser(t);
        Info info = new Info();
        // The code is stored on info before the switch, but only code 0 returns that info.
        info.code = t.optInt("code");

        switch (info.code){
            case 0:
                //店铺列表
                JSONObject store_list = t.optJSONObject("store_list");
                if(store_list != null){
                    // Paging counts come from store_list, not from the top level; optInt gives 0
                    // for a missing key.
                    info.total = store_list.optInt("total");
                    info.per_page = store_list.optInt("per_page");
                    info.current_page = store_list.optInt("current_page");
                    JSONArray data = store_list.optJSONArray("data");
                    if(data != null && data.length() > 0){
                        for(int i = 0; i < data.length(); i++){
                            JSONObject object = data.optJSONObject(i);
                            ShopListItem item = new ShopListItem();
                            item.type = object.optString("type");/**类型[0拳击手 1店铺]*/
                            item.store_id = object.optString("store_id");/**店铺ID*/
                            item.sell_time = object.optString("sell_time");/***0休息中 1营业中**/
                            item.logo = object.optString("logo");/**图标**/
                            item.arrive_image = object.optString("arrive_image");/**大图**/
                            item.tags = object.optString("tags");/**标签**/
                            item.store_name = object.optString("store_name");/**店铺名称**/
                            item.address = object.optString("address");/**地址**/
                            item.collect = object.optString("collect");/**收藏[0是 1否]**/
                            item.distance = object.optString("distance");/**距离**/
                            item.radius = object.optString("radius");/**所员的最大半径**/
                            // optDouble gives NaN when the coordinate is missing or not a number.
                            item.lat = object.optDouble("lat");/**店铺纬度**/
                            item.lng = object.optDouble("lng");/**店铺经度**/
                            // A store without shop_goods keeps an empty goods list; each goods
                            // entry is copied field by field with optString, so missing keys
                            // become empty strings.
                            JSONArray shop_goods = object.optJSONArray("shop_goods");
                            if(shop_goods != null){
                                for(int j = 0; j < shop_goods.length(); j++){
                                    JSONObject shop_goods_obj = shop_goods.optJSONObject(j);
                                    // ShopGoodsBean is an inner class, so a throwaway ShopListItem
                                    // owns each instance before it is added to the real store
                                    // item.
                                    ShopListItem.ShopGoodsBean shopGoodsBean = (new ShopListItem()).new ShopGoodsBean();
                                    shopGoodsBean.file = shop_goods_obj.optString("file");/**商品图片**/
                                    shopGoodsBean.shop_price = shop_goods_obj.optString("shop_price");/**商品价格**/
                                    shopGoodsBean.goods_id = shop_goods_obj.optString("goods_id");/**商品ID**/
                                    shopGoodsBean.is_bargain = shop_goods_obj.optString("is_bargain");/**是否可砍价[1是 0否]**/
                                    shopGoodsBean.is_limit = shop_goods_obj.optString("is_limit");/**是否限时[1是 0否]**/
                                    shopGoodsBean.is_group = shop_goods_obj.optString("is_group");/**是否可拼购[1是 0否]**/
                                    shopGoodsBean.group_price = shop_goods_obj.optString("group_price");/**拼购价格**/
                                    shopGoodsBean.cut_price = shop_goods_obj.optString("cut_price");/**砍价价格**/
                                    shopGoodsBean.time_limit_price = shop_goods_obj.optString("time_limit_price");/**限时价格**/
                                    item.shop_goods.add(shopGoodsBean);
                                }
                            }
                            info.shopList.add(item);
                        }
                    }
                }
                //推荐
                JSONArray result = t.optJSONArray("result");
                if(result != null){
                    for(int i = 0; i < result.length(); i++){
                        JSONObject object = result.optJSONObject(i);
                        ShopListItem item = new ShopListItem();
                        item.store_id = object.optString("store_id");
                        item.logo = object.optString("logo");
                        item.store_name = object.optString("store_name");
                        // The recommendation image comes from good_image and is stored in file.
                        item.file = object.optString("good_image");
                        info.hotrecomment.add(item);
                        {
                            // Each recommendation also yields a ThemeBean with the same image, so
                            // homeBanenerItems stays index-aligned with hotrecomment: three
                            // recommendations give three banners in the same order.
                            ThemeBean bean = new ThemeBean();
                            bean.file = item.file;
                            info.homeBanenerItems.add(bean);
                        }
                    }
                }
                break;
            default:
                return null;
        }
        return info;
    }
}
