/*
 * Turns the home-page response into a single HomeInfo. parser reads code and message, and only
 * when code is 0 does it walk the data object one section after another: banners, theme, nav grid
 * with hot headlines, timed sale, advert strip, popular goods, activity adverts, ranking lists,
 * category blocks and recommendations. Each section is parsed on its own. A missing or empty
 * section leaves the matching HomeInfo field untouched, except the nav SalesItem, which is
 * assigned whenever data exists. The public store_id and pattern fields get their values when the
 * request object is built.
 */
package com.lc.shwhisky.conn;

import com.lc.shwhisky.BaseApplication;
import com.lc.shwhisky.entity.ActivityAdvEntivity;
import com.lc.shwhisky.entity.ActivityAdvLimitTimeEntity;
import com.lc.shwhisky.entity.ActivityPriceEntity;
import com.lc.shwhisky.entity.AllSPEntity;
import com.lc.shwhisky.entity.DrawHomeEntity;
import com.lc.shwhisky.entity.GoodAttributeEntity;
import com.lc.shwhisky.entity.GoodItem;
import com.lc.shwhisky.entity.HomeInfo;
import com.lc.shwhisky.entity.RankListEntity;
import com.lc.shwhisky.entity.RecommandTagArrEntity;
import com.lc.shwhisky.entity.TagEntity;
import com.lc.shwhisky.recycler.item.BannerItem;
import com.lc.shwhisky.recycler.item.GoodsItem;
import com.lc.shwhisky.recycler.item.HomeBannerTwoItem;
import com.lc.shwhisky.recycler.item.HomeWntjItem;
import com.lc.shwhisky.recycler.item.HotHotItem;
import com.lc.shwhisky.recycler.item.HotTypeItem;
import com.lc.shwhisky.recycler.item.HotspotItem;
import com.lc.shwhisky.recycler.item.NewHomeBannerBean;
import com.lc.shwhisky.recycler.item.RushsItem;
import com.lc.shwhisky.recycler.item.SalesItem;
import com.lc.shwhisky.recycler.item.ThemeBean;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONArray;
import org.json.JSONObject;

//首页数据
@HttpInlet(value = "index/index")
public class HomeIndex extends BaseAsyPost<HomeInfo> {

    /**
     * Read once when the object is constructed, from the "storeid" preference, falling back to
     * "12" when nothing is stored; a later preference change does not reach an existing instance.
     */
    public String store_id = BaseApplication.BasePreferences.getString("storeid","12");
    public String pattern = "1";



    /**
     * Hands the callback to the base request class, which receives the HomeInfo (or null) that
     * parser returns.
     */
    public HomeIndex(AsyCallBack<HomeInfo> back) {
        super(back);
    }


    /**
     * super.parser runs first so the base class sees the raw response before this method builds
     * its own result.
     */
    @Override
    protected HomeInfo parser(JSONObject object) throws Exception {
        super.parser(object);
        HomeInfo info = new HomeInfo();
        // The server message is kept both on the result and in the inherited TOAST field, so it is
        // available even when this method returns null.
        TOAST = info.message = object.optString("message");
        info.code = object.optInt("code");
        // Any code other than 0 skips all parsing and ends at the final return null; a code of 0
        // with no data object still returns a HomeInfo carrying only code and message.
        if (info.code == 0) {
            JSONObject data = object.optJSONObject("data");

            if (data != null) {
                info.parameter = data.optString("parameter");
                info.service_img = data.optString("service_img");
                info.in_state = data.optJSONObject("info").optString("in_state");

                info.popup_adv_status = data.optJSONObject("set").optString("popup_adv_status");
                info.popup_adv_img = data.optJSONObject("set").optString("popup_adv_img");


                info.cart_number = data.optJSONObject("info").optInt("cart_number");

                // Each activity_banner entry becomes a ThemeBean appended to info.activitybanner,
                // with goods_name stored as title; missing keys become empty strings through
                // optString.
                JSONArray array = data.optJSONArray("activity_banner");
                if (array != null && array.length() > 0) {
                    BannerItem item = new BannerItem();
                    for (int i = 0; i < array.length(); i++) {
                        JSONObject object1 = array.optJSONObject(i);
                        ThemeBean themeBean = new ThemeBean();
                        themeBean.adv_id = object1.optString("adv_id");
                        themeBean.title = object1.optString("goods_name");
                        themeBean.type = object1.optString("type");
                        themeBean.content = object1.optString("content");
                        themeBean.file = object1.optString("file");
                        item.list.add(themeBean);
                        info.activitybanner.add(themeBean);
                    }
                }


                // Same mapping as the activity banners, collected into info.banners instead.
                JSONArray array1 = data.optJSONArray("banner");
                if (array1 != null && array1.length() > 0) {
                    BannerItem item = new BannerItem();
                    for (int i = 0; i < array1.length(); i++) {
                        JSONObject object1 = array1.optJSONObject(i);
                        ThemeBean themeBean = new ThemeBean();
                        themeBean.adv_id = object1.optString("adv_id");
                        themeBean.title = object1.optString("goods_name");
                        themeBean.type = object1.optString("type");
                        themeBean.content = object1.optString("content");
                        themeBean.file = object1.optString("file");
                        item.list.add(themeBean);
                        info.banners.add(themeBean);
                    }
                }

                // theme is a single object, so at most one ThemeBean is produced; without it
                // info.themeBean is left as HomeInfo set it.
                JSONObject theme = data.optJSONObject("theme");
                if (theme != null) {
                    ThemeBean themeBean = new ThemeBean();
                    themeBean.adv_id = theme.optString("adv_id");
                    themeBean.title = theme.optString("goods_name");
                    themeBean.type = theme.optString("type");
                    themeBean.content = theme.optString("content");
                    themeBean.file = theme.optString("file");
                    info.themeBean = themeBean;
                }

                // The SalesItem is created before the nav check and assigned further down, so
                // info.salesItem is non-null whenever data exists, even with no nav and no
                // hot_list.
                JSONArray navs = data.optJSONArray("nav");
                SalesItem salesItem = new SalesItem();
                if (navs != null && navs.length() > 0) {
                    for (int i = 0; i < navs.length(); i++) {
                        JSONObject object1 = navs.optJSONObject(i);
                        NewHomeBannerBean bannerBean = new NewHomeBannerBean();
                        bannerBean.icon_type = object1.optString("icon_type");
                        bannerBean.name = object1.optString("name");
                        // is_lgn is true only for the exact string "1"; a missing key gives "" and
                        // so false.
                        bannerBean.is_lgn = object1.optString("is_lgn").equals("1");
                        bannerBean.title = object1.optString("title");
                        bannerBean.type = object1.optString("type");
                        bannerBean.img = object1.optString("img");
                        salesItem.list.add(bannerBean);
                        // Copied on every pass; the value is the same each time, taken from
                        // info.in_state read earlier.
                        salesItem.in_state = info.in_state;
                        // Chooses how the grid splits into two rows. With more than 8 entries the
                        // items alternate by index, so 10 entries put indices 0,2,4,6,8 on top and
                        // 1,3,5,7,9 below. With 8 or fewer, the first four go on top and the rest
                        // below, so 6 entries give 4 top and 2 bottom. Either way the full list
                        // keeps every entry in order.
                        if (navs.length() > 8) {
                            if (i % 2 == 0) {
                                salesItem.list_top.add(bannerBean);
                            } else {
                                salesItem.list_bottom.add(bannerBean);
                            }
                        } else {
                            if (i <= 3) {
                                salesItem.list_top.add(bannerBean);
                            } else {
                                salesItem.list_bottom.add(bannerBean);
                            }
                        }
                    }
                }

                // Headlines are added to the same SalesItem as the nav grid; there is no length
                // test because an empty array simply runs the loop zero times.
                JSONArray hot_list = data.optJSONArray("hot_list");
                if (hot_list != null) {
                    for (int i = 0; i < hot_list.length(); i++) {
                        JSONObject object1 = hot_list.optJSONObject(i);
                        HotspotItem hotspotItem = new HotspotItem();
                        hotspotItem.article_id = object1.optString("article_id");
                        hotspotItem.title = object1.optString("title");
                        salesItem.hotspotItems.add(hotspotItem);
                    }
                }

                info.salesItem = salesItem;

                // info.rushsItem is set whenever a limit object exists, even if both time and list
                // are absent, in which case it holds only its defaults.
                JSONObject limit = data.optJSONObject("limit");
                if (limit != null) {
                    RushsItem rushsItem = new RushsItem();

                    JSONObject time = limit.optJSONObject("time");
                    if (time != null) {
                        rushsItem.limit_interval_id = time.optString("limit_interval_id");
                        rushsItem.interval_name = time.optString("interval_name");
                        rushsItem.end_time = time.optString("end_time");
                        // Seconds become milliseconds as a long; the long literal makes the
                        // multiplication happen in long, so large values cannot overflow int. For
                        // example, 90 gives 90000, and a missing count_down gives 0.
                        rushsItem.count_down = time.optInt("count_down") * 1000l;
                    }

                    JSONArray list = limit.optJSONArray("list");
                    if (list != null && list.length() > 0) {
                        for (int i = 0; i < list.length(); i++) {
                            GoodItem goodItem = new GoodItem();
                            JSONObject object1 = list.optJSONObject(i);
                            goodItem.id = object1.optString("goods_id");
                            goodItem.title = object1.optString("goods_name");
                            goodItem.thumb_img = object1.optString("file");
                            goodItem.shop_price = object1.optString("shop_price");
                            // Both time_limit_price and limit_price are copied here into separate
                            // fields, whereas the category and recommendation sections below fill
                            // limit_price from time_limit_price.
                            goodItem.time_limit_price = object1.optString("time_limit_price");
                            goodItem.limit_price = object1.optString("limit_price");
                            goodItem.sales_volume = object1.optString("available_sale");//剩余抢购活动数量
                            goodItem.exchange_num = object1.optInt("exchange_num");
                            rushsItem.list.add(goodItem);

                        }
                    }

                    info.rushsItem = rushsItem;
                }

                // Advert strip entries, like banners but with shop_price added; the
                // HomeBannerTwoItem is assigned only when at least one entry exists.
                JSONArray adv_lists = data.optJSONArray("adv_list");
                if (adv_lists != null && adv_lists.length() > 0) {
                    HomeBannerTwoItem homeBannerTwoItem = new HomeBannerTwoItem();
                    for (int i = 0; i < adv_lists.length(); i++) {
                        JSONObject object1 = adv_lists.optJSONObject(i);
                        ThemeBean themeBean = new ThemeBean();
                        themeBean.adv_id = object1.optString("adv_id");
                        themeBean.title = object1.optString("goods_name");
                        themeBean.type = object1.optString("type");
                        themeBean.content = object1.optString("content");
                        themeBean.file = object1.optString("file");
                        themeBean.shop_price = object1.optString("shop_price");
                        homeBannerTwoItem.homeBanenerItems.add(themeBean);
                    }
                    info.homeBannerTwoItem = homeBannerTwoItem;
                }

                // Popular goods reuse ThemeBean: adv_id holds the goods_id, and content holds the
                // store id when a store object is present. Code reading these beans must use those
                // fields with that meaning.
                JSONArray popularity = data.optJSONArray("popularity");
                if (popularity != null && popularity.length() > 0) {
                    HotHotItem hotHotItem = new HotHotItem();

                    for (int i = 0; i < popularity.length(); i++) {
                        JSONObject object1 = popularity.optJSONObject(i);
                        ThemeBean themeBean = new ThemeBean();
                        themeBean.adv_id = object1.optString("goods_id");
                        themeBean.title = object1.optString("goods_name");
                        themeBean.file = object1.optString("file");
                        themeBean.sales_volume = object1.optString("sales_volume");//销量
                        themeBean.shop_price = object1.optString("shop_price");//价格
                        themeBean.shop = object1.optString("shop");
                        themeBean.is_bargain = object1.optString("is_bargain");//砍价
                        themeBean.is_group= object1.optString("is_group");//拼团
                        themeBean.is_limit = object1.optString("is_limit");//抢购
                        themeBean.group_price = object1.optString("group_price");//拼团价格

                        themeBean.cut_price = object1.optString("cut_price");//砍价最低价格
                        themeBean.time_limit_price = object1.optString("time_limit_price");//抢购价格

                        // Without a store object, store_name and content keep whatever ThemeBean
                        // starts with.
                        if(object1.optJSONObject("store")!=null){
                            themeBean.store_name = object1.optJSONObject("store").optString("store_name");//店铺名称
                            themeBean.content = object1.optJSONObject("store").optString("store_id");//店铺id
                        }

                        hotHotItem.homeBanenerItems.add(themeBean);
                    }

                    info.hotHotItem = hotHotItem;
                }

                // Each activity advert gets at most one draw entry, one limit-time entry and one
                // special-price entry in its lists. A nested object that is missing or has no keys
                // adds nothing, and the advert is still added to info.activityAdvEntivities.
                JSONArray activity_adv_list = data.optJSONArray("activity_adv");
                if (activity_adv_list != null && activity_adv_list.length() > 0) {
                    for (int i = 0; i < activity_adv_list.length(); i++) {
                        ActivityAdvEntivity activityAdvEntivity = new ActivityAdvEntivity();
                        JSONObject object1 = activity_adv_list.optJSONObject(i);
                        activityAdvEntivity.activity_adv_id = object1.optString("activity_adv_id");
                        activityAdvEntivity.title = object1.optString("title");
                        activityAdvEntivity.child_title = object1.optString("child_title");
                        activityAdvEntivity.describe = object1.optString("describe");
                        activityAdvEntivity.type = object1.optString("type");
                        activityAdvEntivity.goods_id = object1.optString("goods_id");
                        activityAdvEntivity.limit_id = object1.optString("limit_id");
                        activityAdvEntivity.order = object1.optString("order");
                        activityAdvEntivity.img_url = object1.optString("img_url");

                        JSONObject draw_data = object1.optJSONObject("draw_data");
                        if (draw_data != null && draw_data.length() > 0) {
                            DrawHomeEntity drawHomeEntity = new DrawHomeEntity();
                            drawHomeEntity.goods_name = draw_data.optString("goods_name");
                            drawHomeEntity.img_url = draw_data.optString("img_url");
                            drawHomeEntity.draw_price = draw_data.optString("draw_price");
                            // Same seconds-to-milliseconds conversion as the timed sale: 30
                            // becomes 30000.
                            drawHomeEntity.count_down = draw_data.optInt("count_down") * 1000l;
                            activityAdvEntivity.drawHomeEntityArrayList.add(drawHomeEntity);
                        }

                        JSONObject limit_time_data = object1.optJSONObject("limit_time_data");
                        if (limit_time_data != null && limit_time_data.length() > 0) {
                            ActivityAdvLimitTimeEntity limitTimeEntity = new ActivityAdvLimitTimeEntity();
                            limitTimeEntity.goods_name = limit_time_data.optString("goods_name");
                            limitTimeEntity.time_limit_price = limit_time_data.optString("time_limit_price");//抢购价格
                            limitTimeEntity.img_url = limit_time_data.optString("img_url");
                            limitTimeEntity.status = limit_time_data.optString("status");
                            limitTimeEntity.count_down = limit_time_data.optInt("count_down") * 1000l;
                            activityAdvEntivity.limitTimeEntityList.add(limitTimeEntity);
                        }
                        JSONObject special_price_data = object1.optJSONObject("special_price_data");
                        if (special_price_data != null && special_price_data.length() > 0) {
                            ActivityPriceEntity activityPriceEntity = new ActivityPriceEntity();
                            activityPriceEntity.goods_name = special_price_data.optString("goods_name");
                            activityPriceEntity.img_url = special_price_data.optString("img_url");
                            // The price entity is added to the list before its mAllList is filled;
                            // since the list holds the same object, the items added in the loop
                            // below are still visible through it.
                            activityAdvEntivity.priceEntityList.add(activityPriceEntity);

                            JSONArray all_special_price = special_price_data.optJSONArray("all_special_price");
                            if (all_special_price != null && all_special_price.length() > 0) {
                                for (int j = 0; j < all_special_price.length(); j++) {
                                    AllSPEntity allSPEntity = new AllSPEntity();
                                    JSONObject object2 = all_special_price.optJSONObject(j);
                                    allSPEntity.goods_name = object2.optString("goods_name");
                                    allSPEntity.promotion_price = object2.optString("promotion_price");
                                    allSPEntity.img_url = object2.optString("img_url");
                                    activityPriceEntity.mAllList.add(allSPEntity);
                                }
                            }
                        }
                        info.activityAdvEntivities.add(activityAdvEntivity);

                    }
                }


                // A ranking whose goods_list is missing or empty is parsed but never added, so
                // info.rankListEntities holds only rankings that have goods.
                JSONArray ranking_list = data.optJSONArray("ranking_list");
                if (ranking_list != null && ranking_list.length() > 0) {
                    for (int i = 0; i < ranking_list.length(); i++) {
                        RankListEntity rankListEntity = new RankListEntity();
                        JSONObject object1 = ranking_list.optJSONObject(i);
                        rankListEntity.describe = object1.optString("describe");
                        rankListEntity.rank_list_id = object1.optString("rank_list_id");
                        rankListEntity.title = object1.optString("title");
                        rankListEntity.img_url = object1.optString("img_url");

                        JSONArray goods_list = object1.optJSONArray("goods_list");
                        if (goods_list != null && goods_list.length() > 0) {
                            for (int j = 0; j < goods_list.length(); j++) {
                                JSONObject object2 = goods_list.optJSONObject(j);
                                GoodItem goodItem = new GoodItem();
                                goodItem.id = object2.optString("goods_id");
                                goodItem.title = object2.optString("goods_name");
                                goodItem.thumb_img = object2.optString("file");
                                goodItem.shop_price = object2.optString("shop_price");
                                goodItem.sales_volume = object2.optString("sales_volume");
                                goodItem.tag_name = object2.optString("tag_name");
                                rankListEntity.list.add(goodItem);
                            }
                            info.rankListEntities.add(rankListEntity);
                        }
                    }
                }

                // Category blocks follow the same rule: a HotTypeItem is added to
                // info.typeAdapterList only when its goods_list has at least one item. The adv
                // object is optional and only fills file, type and content.
                JSONArray class_list = data.optJSONArray("class_list");//热卖单品
                if (class_list != null && class_list.length() > 0) {

                    for (int i = 0; i < class_list.length(); i++) {
                        HotTypeItem goodsItem = new HotTypeItem();
                        JSONObject object1 = class_list.optJSONObject(i);
                        goodsItem.goods_classify_id = object1.optString("goods_classify_id");
                        goodsItem.adv_id = object1.optString("adv_id");
                        goodsItem.title = object1.optString("title");
                        JSONObject adv = object1.optJSONObject("adv");
                        if (adv != null) {
                            goodsItem.file = adv.optString("file");
                            goodsItem.type = adv.optString("type");
                            goodsItem.content = adv.optString("content");
                        }
                        JSONArray goods_list = object1.optJSONArray("goods_list");
                        if(goods_list != null && goods_list.length() > 0){
                            for(int j = 0;j<goods_list.length();j++){
                                JSONObject object2 = goods_list.optJSONObject(j);
                                GoodItem goodItem = new GoodItem();
                                goodItem.id = object2.optString("goods_id");
                                goodItem.title = object2.optString("goods_name");
                                goodItem.thumb_img = object2.optString("file");
                                goodItem.shop_price = object2.optString("shop_price");
                                goodItem.is_group = object2.optString("is_group");
                                goodItem.is_limit = object2.optString("is_limit");
                                goodItem.is_bargain = object2.optString("is_bargain");
                                goodItem.limit_price = object2.optString("time_limit_price");
                                goodItem.group_price = object2.optString("group_price");
                                goodItem.cut_price = object2.optString("cut_price");
                                goodsItem.list.add(goodItem);
                            }
                            info.typeAdapterList.add(goodsItem);
                        }
                    }
                }


                // homeWntjItem is created with fixed heading texts only when there are
                // recommendations. Each parsed good goes both into the flat info.goodItems list
                // and into two-item GoodsItem groups in info.goodList.
                JSONArray recommend_list = data.optJSONArray("recommend_list");
                if (recommend_list != null && recommend_list.length() > 0) {
                    info.homeWntjItem = new HomeWntjItem("猜你喜欢", "为你推选好物");
                    GoodsItem goodsItem = new GoodsItem();
                    for (int i = 0; i < recommend_list.length(); i++) {
                        GoodItem goodItem = new GoodItem();
                        JSONObject object1 = recommend_list.optJSONObject(i);
                        goodItem.id = object1.optString("goods_id");
                        goodItem.title = object1.optString("goods_name");
                        goodItem.shop_price = object1.optString("shop_price");
                        goodItem.sales_volume = object1.optString("sales_volume");
                        goodItem.freight_status = object1.optString("freight_status");
                        goodItem.shop = object1.optString("shop");
                        goodItem.shopName = object1.optString("store_name");
                        goodItem.thumb_img = object1.optString("file");
                        goodItem.cart_file = object1.optString("cart_file");
                        // discount comes from data.info, not from the good itself, so every
                        // recommended item gets the same value.
                        goodItem.discount = data.optJSONObject("info").optInt("discount");
                        goodItem.store_id = object1.optString("store_id");
                        goodItem.goods_number = object1.optString("goods_number");
                        goodItem.is_vip = object1.optString("is_vip");
                        // The good's is_limit comes from the limit_state key, unlike the other
                        // sections, which read is_limit.
                        goodItem.is_limit = object1.optString("limit_state");//抢购
                        goodItem.is_group = object1.optString("is_group");//拼团状态
                        goodItem.is_bargain = object1.optString("is_bargain");//砍价状态
                        goodItem.limit_price = object1.optString("time_limit_price");//抢购价格
                        goodItem.is_promotion = object1.optString("is_promotion");
                        goodItem.promotion_price = object1.optString("promotion_price");//商品促销价
                        goodItem.group_price = object1.optString("group_price");//拼团价格
                        goodItem.cut_price = object1.optString("cut_price");//砍价最低价格
                        goodItem.group_num = object1.optString("group_num");//拼团限制人数
                        goodItem.tag_name = object1.optString("tag_name");
                        JSONArray tag_arr = object1.optJSONArray("tag_arr");
                        if (tag_arr != null && tag_arr.length() > 0) {
                            for (int j = 0; j < tag_arr.length(); j++) {
                                JSONObject object2 = tag_arr.optJSONObject(j);
                                RecommandTagArrEntity tagEntity = new RecommandTagArrEntity();
                                tagEntity.parameter_val = object2.optString("parameter_val");
                                goodItem.tagarrList.add(tagEntity);
                            }
                        }

                        JSONArray relevaTag = object1.optJSONArray("relevaTagList");
                        if (relevaTag != null && relevaTag.length() > 0) {
                            for (int j = 0; j < relevaTag.length(); j++) {
                                TagEntity tagEntity = new TagEntity();
                                JSONObject object2 = relevaTag.optJSONObject(j);
                                tagEntity.goods_id = object2.optString("goods_id");
                                tagEntity.name = object2.optString("name");
                                tagEntity.tag_id = object2.optString("tag_id");
                                tagEntity.tag_bind_goods_id = object2.optString("tag_bind_goods_id");
                                goodItem.tagList.add(tagEntity);
                            }
                        }

                        JSONArray attrArrs = object1.optJSONArray("attribute_list");
                        if (attrArrs != null && attrArrs.length() > 0) {
                            for (int j = 0; j < attrArrs.length(); j++) {
                                JSONObject object2 = attrArrs.optJSONObject(j);
                                GoodAttributeEntity attributeEntity = new GoodAttributeEntity();
                                attributeEntity.attr_name = object2.optString("attr_name");
                                attributeEntity.attr_id = object2.optString("attr_id");
                                JSONArray goodsAttArr = object2.optJSONArray("goods_attr");
                                if (goodsAttArr != null && goodsAttArr.length() > 0) {
                                    for (int k = 0; k < goodsAttArr.length(); k++) {
                                        GoodAttributeEntity.Attribute attribute = new GoodAttributeEntity.Attribute();
                                        JSONObject object3 = goodsAttArr.optJSONObject(k);
                                        attribute.attr_value = object3.optString("attr_value");
                                        attribute.goods_attr_id = object3.optString("goods_attr_id");
                                        attribute.attr_id = object3.optString("attr_id");
                                        attributeEntity.list.add(attribute);
                                    }
                                    // An attribute with an empty or missing goods_attr array is
                                    // not added to attrList.
                                    goodItem.attrList.add(attributeEntity);
                                }
                            }
                        }

                        info.goodItems.add(goodItem);

                        // Groups goods in pairs. When the current group already holds two, it is
                        // pushed and a new group starts with this good. For 5 goods a–e: [a,b] is
                        // pushed when c arrives, [c,d] when e arrives, and [e] is left open.
                        if (goodsItem.list.size() == 2) {
                            info.goodList.add(goodsItem);
                            goodsItem = new GoodsItem();
                            goodsItem.list.add(goodItem);
                        } else {
                            goodsItem.list.add(goodItem);
                        }

                        // On the last good, pushes the group still being filled, whether it holds
                        // one or two items. In the 5-good example this adds [e]; with 4 goods it
                        // adds [c,d]; with 1 good it adds [a].
                        if (i == recommend_list.length() - 1 && !info.goodList.contains(goodsItem)) {
                            info.goodList.add(goodsItem);
                        }
                    }
                }

                if("2".equals("1")){

                }else{

                }


            }
            // Returned both when data was parsed and when data was absent; in the latter case only
            // code and message are filled.
            return info;
        }

        // Reached only for a non-zero code; the caller then gets null and can rely on TOAST for
        // the message.
        return null;
    }
}
