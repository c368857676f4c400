/*
 * Parses the goods/index search response into a GoodListInfo, while its public fields hold the
 * request values, several of them preset from saved preferences. parser keeps the outcome only
 * when the top-level code is 0. In that case it collects store offers from store_goods,
 * recommended goods from recommend_list, the paged goods in result.data and the category chips
 * from get_class. Recommended and paged goods each go into a flat list and are also grouped two
 * per GoodsItem into goodListInfo.list, recommendation rows first, then paged rows. Any other code
 * yields null after the server message has been put in TOAST.
 */
package com.lc.shwhisky.conn;

import com.lc.shwhisky.BaseApplication;
import com.lc.shwhisky.entity.GetClassEntity;
import com.lc.shwhisky.entity.GoodAttributeEntity;
import com.lc.shwhisky.entity.GoodItem;
import com.lc.shwhisky.entity.GoodListInfo;
import com.lc.shwhisky.entity.RecommandTagArrEntity;
import com.lc.shwhisky.entity.StoreGoods;
import com.lc.shwhisky.entity.TagEntity;
import com.lc.shwhisky.recycler.item.GoodsItem;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONArray;
import org.json.JSONObject;

@HttpInlet("goods/index")
public class GoodSearchListPost extends BaseAsyPostForm<GoodListInfo> {
    /**
     * Read once, when the object is built: the saved "storeid" preference, or "12" if none is
     * saved, so a store switched later is not seen by this instance.
     */
    public String store_id = BaseApplication.BasePreferences.getString("storeid", "12");
    public String area = "";
    public String year = "";
    /**
     * Longitude is sent as stored, sign included.
     * Latitude is sent as stored.
     */
    public String lng = BaseApplication.BasePreferences.readLng();
    /**
     * Like store_id, both coordinates are taken from preferences when the object is constructed,
     * not at parse time.
     */
    public String lat = BaseApplication.BasePreferences.readLat();
    public String parameter = "";
    public String rank = "";
    public String shop = "";
    public String freight_status = "";
    public String is_freight = "";
    public String keyword = "";
    public String brand_id = "";
    public String goods_classify_id = "";
    public String goods_id = "";
    public String goods_number = "";
    public String minimum_price = "";
    public String top_price = "";
    /**
     * These two flags start at "0", while the other filter strings start empty.
     */
    public String is_distributor = "0";
    public String is_distribution = "0";
    /**
     * Page number, starting at 1; the page the server actually returns is read into current_page.
     */
    public int page = 1;
    /**
     * Handed unchanged to the GoodListInfo constructor in parser; false unless the caller sets it.
     */
    public boolean isForm;

    public GoodSearchListPost(AsyCallBack<GoodListInfo> asyCallBack) {
        super(asyCallBack);
    }

    @Override
    protected GoodListInfo parser(JSONObject t) throws Exception {
        // The base class parses the same JSON before this method builds its own result.
        super.parser(t);
        // A fresh result for each response, carrying the caller's isForm flag; every list below is
        // filled into it.
        GoodListInfo goodListInfo = new GoodListInfo(isForm);
        // Top-level discount, 0 when missing; it is copied into every recommended and paged
        // GoodItem below.
        goodListInfo.discount = t.optInt("discount");
        // optInt returns 0 when "code" is absent, so a response without a code passes the success
        // check below.
        int code = t.optInt("code");
        goodListInfo.message = t.optString("message");
        // TOAST takes the server message before the code check, so it is set on failure too.
        TOAST = goodListInfo.message;

        goodListInfo.code = code;
        if (goodListInfo.code == 0) {
            // optJSONArray returns null when the key is missing or not an array, which skips the
            // loop and leaves storeGoods empty.
            JSONArray list = t.optJSONArray("store_goods");
            if (list != null)
                for (int i = 0; i < list.length(); i++) {
                    JSONObject data = list.optJSONObject(i);
                    // Each entry becomes one StoreGoods with every field kept as text; distance,
                    // lat and lng are not parsed into numbers here.
                    StoreGoods storeGoods = new StoreGoods();
                    storeGoods.setStore_name(data.optString("store_name"));
                    storeGoods.setAddress(data.optString("address"));
                    storeGoods.setCity(data.optString("city"));
                    storeGoods.setDistance(data.optString("distance"));
                    storeGoods.setFile(data.optString("file"));
                    storeGoods.setGoods_name(data.optString("goods_name"));
                    storeGoods.setGoods_id(data.optString("goods_id"));
                    storeGoods.setLat(data.optString("lat"));
                    storeGoods.setLng(data.optString("lng"));
                    storeGoods.setStore_id(data.optString("store_id"));
                    goodListInfo.storeGoods.add(storeGoods);
                }


            // Recommended goods; the same field mapping is repeated for result.data further down.
            JSONArray datas = t.optJSONArray("recommend_list");
            // Row holder that collects up to two goods before it is pushed to goodListInfo.list.
            GoodsItem goodsItem = new GoodsItem();
            if (datas != null)
                for (int i = 0; i < datas.length(); i++) {
                    JSONObject data_one = datas.optJSONObject(i);
                    GoodItem goodItem = new GoodItem();

                    // come is set to 1 for both recommended and paged goods in this parser.
                    goodItem.come = 1;
                    goodItem.id = data_one.optString("goods_id");
                    goodItem.member_id = data_one.optString("member_id");
                    goodItem.title = data_one.optString("goods_name");
                    goodItem.shop_price = data_one.optString("shop_price");
                    goodItem.sales_volume = data_one.optString("sales_volume");
                    goodItem.is_group = data_one.optString("is_group");
                    goodItem.is_bargain = data_one.optString("is_bargain");
                    goodItem.is_vip = data_one.optString("is_vip");
                    goodItem.cart_file = data_one.optString("cart_file");
                    goodItem.store_id = data_one.optString("store_id");
                    goodItem.goods_number = data_one.optString("goods_number");
                    // Uses the response-wide discount read above, not a per-item value.
                    goodItem.discount = goodListInfo.discount;

                    goodItem.freight_status = data_one.optString("freight_status");
                    goodItem.shop = data_one.optString("shop");
                    goodItem.group_price = data_one.optString("group_price");
                    goodItem.cut_price = data_one.optString("cut_price");
                    goodItem.shopName = data_one.optString("store_name");
                    goodItem.thumb_img = data_one.optString("file");
                    goodItem.group_num = data_one.optString("group_num");

                    // Field names differ from the JSON keys here: limit_state fills is_limit and
                    // time_limit_price fills limit_price.
                    goodItem.is_limit = data_one.optString("limit_state");
                    goodItem.is_distributor = data_one.optString("is_distributor");
                    goodItem.is_distribution = data_one.optString("is_distribution");


                    goodItem.limit_price = data_one.optString("time_limit_price");
                    goodItem.is_promotion = data_one.optString("is_promotion");
                    goodItem.promotion_price = data_one.optString("promotion_price");

                    // goods_name already fed title above, so the server's "title" key goes to
                    // detailtitle; the other detail fields come from web_file, describe,
                    // category_name and top_file.
                    goodItem.detailtitle = data_one.optString("title");
                    goodItem.detailicon = data_one.optString("web_file");
                    goodItem.detailinfo = data_one.optString("describe");
                    goodItem.detailcq = data_one.optString("category_name");
                    goodItem.detailtopicon = data_one.optString("top_file");
                    goodItem.tag_name = data_one.optString("tag_name");

                    // Only parameter_val is kept from each tag_arr entry; a missing or empty array
                    // leaves tagarrList empty.
                    JSONArray tag_arr = data_one.optJSONArray("tag_arr");
                    if (tag_arr != null && tag_arr.length() > 0)
                        for (int j = 0; j < tag_arr.length(); j++) {
                            JSONObject datatag_arr = tag_arr.optJSONObject(j);
                            RecommandTagArrEntity recommandTagArrEntity = new RecommandTagArrEntity();
                            recommandTagArrEntity.parameter_val = datatag_arr.optString("parameter_val");

                            goodItem.tagarrList.add(recommandTagArrEntity);
                        }
                    // Related tags keep all five string fields of each entry.
                    JSONArray relevaTagList = data_one.optJSONArray("relevaTagList");
                    if (relevaTagList != null && relevaTagList.length() > 0)
                        for (int j = 0; j < relevaTagList.length(); j++) {
                            JSONObject datarelevaTagList = relevaTagList.optJSONObject(j);
                            TagEntity tagEntity = new TagEntity();
                            tagEntity.name = datarelevaTagList.optString("name");
                            tagEntity.tag_bind_goods_id = datarelevaTagList.optString("tag_bind_goods_id");
                            tagEntity.goods_id = datarelevaTagList.optString("goods_id");
                            tagEntity.tag_id = datarelevaTagList.optString("tag_id");
                            tagEntity.content = datarelevaTagList.optString("content");

                            goodItem.tagList.add(tagEntity);
                        }

                    // Attribute groups, each holding its own goods_attr values.
                    JSONArray attribute_list = data_one.optJSONArray("attribute_list");
                    if (attribute_list != null && attribute_list.length() > 0)
                        for (int j = 0; j < attribute_list.length(); j++) {
                            JSONObject dataattribute_list = attribute_list.optJSONObject(j);
                            GoodAttributeEntity goodAttributeEntity = new GoodAttributeEntity();
                            goodAttributeEntity.attr_name = dataattribute_list.optString("attr_name");
                            goodAttributeEntity.attr_id = dataattribute_list.optString("attr_id");


                            JSONArray goods_attr = dataattribute_list.optJSONArray("goods_attr");
                            // A group reaches attrList only when goods_attr has at least one
                            // value, so a group with no values is dropped entirely.
                            if (goods_attr != null && goods_attr.length() > 0) {
                                for (int k = 0; k < goods_attr.length(); k++) {
                                    GoodAttributeEntity.Attribute attribute = new GoodAttributeEntity.Attribute();
                                    JSONObject datagoods_attr = goods_attr.optJSONObject(k);

                                    attribute.attr_value = datagoods_attr.optString("attr_value");

                                    attribute.goods_attr_id = datagoods_attr.optString("goods_attr_id");
                                    attribute.attr_id = datagoods_attr.optString("attr_id");

                                    goodAttributeEntity.list.add(attribute);
                                }
                                goodItem.attrList.add(goodAttributeEntity);
                            }
                        }

                    // Pairs goods into rows of two: when the current row is full it is pushed and
                    // a new row starts with this item. For five recommendations A to E the rows
                    // become [A,B], [C,D], [E].
                    if (goodsItem.list.size() == 2) {
                        goodListInfo.list.add(goodsItem);
                        goodsItem = new GoodsItem();
                        goodsItem.list.add(goodItem);
                    } else {
                        goodsItem.list.add(goodItem);
                    }

                    // On the last item the row still being filled is pushed if it is not already
                    // in the list: with four items the row [C,D] is added here, with five the new
                    // row [E] is. An empty recommend_list adds no row.
                    if (i == datas.length() - 1 && (!goodListInfo.list.contains(goodsItem))) {
                        goodListInfo.list.add(goodsItem);
                    }

                    // Flat copy of every recommendation in server order, kept alongside the paired
                    // rows.
                    goodListInfo.recommandlist.add(goodItem);
                }


            // Paged goods and paging numbers; when result is absent none of these are assigned and
            // singlelist stays empty.
            JSONObject result = t.optJSONObject("result");
            if (result != null) {
                // Reads the same top-level discount key again before the paged items copy it.
                goodListInfo.discount = t.optInt("discount");
                // total, per_page and current_page come from result and are 0 when missing.
                goodListInfo.total = result.optInt("total");
                goodListInfo.per_page = result.optInt("per_page");
                goodListInfo.current_page = result.optInt("current_page");

                JSONArray data = result.optJSONArray("data");
                // A separate row holder, so a half-filled recommendation row is not topped up:
                // three recommendations and three paged goods give [R1,R2], [R3], [P1,P2], [P3].
                GoodsItem goodsItemsingle = new GoodsItem();
                if (data != null)
                    for (int i = 0; i < data.length(); i++) {
                        JSONObject data_one = data.optJSONObject(i);
                        GoodItem goodItem = new GoodItem();

                        // The mapping below matches the recommendation loop field for field.
                        goodItem.come = 1;
                        goodItem.id = data_one.optString("goods_id");
                        goodItem.member_id = data_one.optString("member_id");
                        goodItem.title = data_one.optString("goods_name");
                        goodItem.shop_price = data_one.optString("shop_price");
                        goodItem.sales_volume = data_one.optString("sales_volume");
                        goodItem.is_group = data_one.optString("is_group");
                        goodItem.is_bargain = data_one.optString("is_bargain");
                        goodItem.is_vip = data_one.optString("is_vip");
                        goodItem.cart_file = data_one.optString("cart_file");
                        goodItem.store_id = data_one.optString("store_id");
                        goodItem.goods_number = data_one.optString("goods_number");
                        goodItem.discount = goodListInfo.discount;

                        goodItem.freight_status = data_one.optString("freight_status");
                        goodItem.shop = data_one.optString("shop");
                        goodItem.group_price = data_one.optString("group_price");
                        goodItem.cut_price = data_one.optString("cut_price");
                        goodItem.shopName = data_one.optString("store_name");
                        goodItem.thumb_img = data_one.optString("file");
                        goodItem.group_num = data_one.optString("group_num");

                        goodItem.is_limit = data_one.optString("limit_state");
                        goodItem.is_distributor = data_one.optString("is_distributor");
                        goodItem.is_distribution = data_one.optString("is_distribution");

                        goodItem.limit_price = data_one.optString("time_limit_price");
                        goodItem.is_promotion = data_one.optString("is_promotion");
                        goodItem.promotion_price = data_one.optString("promotion_price");
                        goodItem.detailtitle = data_one.optString("title");
                        goodItem.detailicon = data_one.optString("web_file");
                        goodItem.detailinfo = data_one.optString("describe");
                        goodItem.detailcq = data_one.optString("category_name");
                        goodItem.detailtopicon = data_one.optString("top_file");
                        goodItem.tag_name = data_one.optString("tag_name");
                        JSONArray tag_arr = data_one.optJSONArray("tag_arr");
                        if (tag_arr != null && tag_arr.length() > 0)
                            for (int j = 0; j < tag_arr.length(); j++) {
                                JSONObject datatag_arr = tag_arr.optJSONObject(j);
                                RecommandTagArrEntity recommandTagArrEntity = new RecommandTagArrEntity();
                                recommandTagArrEntity.parameter_val = datatag_arr.optString("parameter_val");

                                goodItem.tagarrList.add(recommandTagArrEntity);
                            }
                        JSONArray relevaTagList = data_one.optJSONArray("relevaTagList");
                        if (relevaTagList != null && relevaTagList.length() > 0)
                            for (int j = 0; j < relevaTagList.length(); j++) {
                                JSONObject datarelevaTagList = relevaTagList.optJSONObject(j);
                                TagEntity tagEntity = new TagEntity();
                                tagEntity.name = datarelevaTagList.optString("name");
                                tagEntity.tag_bind_goods_id = datarelevaTagList.optString("tag_bind_goods_id");
                                tagEntity.goods_id = datarelevaTagList.optString("goods_id");
                                tagEntity.tag_id = datarelevaTagList.optString("tag_id");
                                tagEntity.content = datarelevaTagList.optString("content");

                                goodItem.tagList.add(tagEntity);
                            }

                        JSONArray attribute_list = data_one.optJSONArray("attribute_list");
                        if (attribute_list != null && attribute_list.length() > 0)
                            for (int j = 0; j < attribute_list.length(); j++) {
                                JSONObject dataattribute_list = attribute_list.optJSONObject(j);
                                GoodAttributeEntity goodAttributeEntity = new GoodAttributeEntity();
                                goodAttributeEntity.attr_name = dataattribute_list.optString("attr_name");
                                goodAttributeEntity.attr_id = dataattribute_list.optString("attr_id");


                                JSONArray goods_attr = dataattribute_list.optJSONArray("goods_attr");
                                if (goods_attr != null && goods_attr.length() > 0) {
                                    for (int k = 0; k < goods_attr.length(); k++) {
                                        GoodAttributeEntity.Attribute attribute = new GoodAttributeEntity.Attribute();
                                        JSONObject datagoods_attr = goods_attr.optJSONObject(k);

                                        attribute.attr_value = datagoods_attr.optString("attr_value");

                                        attribute.goods_attr_id = datagoods_attr.optString("goods_attr_id");
                                        attribute.attr_id = datagoods_attr.optString("attr_id");

                                        goodAttributeEntity.list.add(attribute);
                                    }
                                    goodItem.attrList.add(goodAttributeEntity);
                                }
                            }

                        // Same two-per-row grouping as for recommendations, appended after those
                        // rows.
                        if (goodsItemsingle.list.size() == 2) {
                            goodListInfo.list.add(goodsItemsingle);
                            goodsItemsingle = new GoodsItem();
                            goodsItemsingle.list.add(goodItem);
                        } else {
                            goodsItemsingle.list.add(goodItem);
                        }

                        if (i == data.length() - 1 && (!goodListInfo.list.contains(goodsItemsingle))) {
                            goodListInfo.list.add(goodsItemsingle);
                        }
                        // Flat list of the paged goods alone.
                        goodListInfo.singlelist.add(goodItem);
                    }
            }

            // Category chips from get_class: goods_classify_id becomes id and title is kept.
            JSONArray getclass = t.optJSONArray("get_class");
            if (getclass != null)
                for (int i = 0; i < getclass.length(); i++) {
                    JSONObject data = getclass.optJSONObject(i);
                    GetClassEntity storeGoods = new GetClassEntity();
                    storeGoods.id = data.optString("goods_classify_id");
                    storeGoods.title = data.optString("title");
                    goodListInfo.classlist.add(storeGoods);
                }
            // Returned for code 0 only, with each section that was present in the response filled.
            return goodListInfo;
        }
        // A non-zero code gives null; the server message then survives only in TOAST.
        return null;
    }
}
