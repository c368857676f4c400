/*
 * Parses the home/goods_ranking response into a RankingGoodListInfo holding one page of goods in
 * server order, with page and goods_classify_id as the public request values. When code is 0 it
 * copies the paging numbers from result and maps each entry of result.data to a GoodItem with its
 * related tags and attribute groups. Unlike the search parser it keeps one flat list, with no
 * pairing into rows. Any other code returns null.
 */
package com.lc.shwhisky.conn;

import com.lc.shwhisky.entity.GoodAttributeEntity;
import com.lc.shwhisky.entity.GoodItem;
import com.lc.shwhisky.entity.RankingGoodListInfo;
import com.lc.shwhisky.entity.TagEntity;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONArray;
import org.json.JSONObject;

@HttpInlet("home/goods_ranking")
public class GoodrankingPost extends BaseAsyPostForm<RankingGoodListInfo> {
    /**
     * Page to request, starting at 1.
     */
    public int page = 1;
    /**
     * Category id, empty unless the caller assigns one.
     */
    public String goods_classify_id = "";

    public GoodrankingPost(AsyCallBack<RankingGoodListInfo> asyCallBack) {
        super(asyCallBack);
    }

    @Override
    protected RankingGoodListInfo parser(JSONObject t) throws Exception {
        super.parser(t);
        RankingGoodListInfo goodListInfo = new RankingGoodListInfo();
        // The message is copied into the result before the code check; TOAST is not assigned in
        // this parser.
        goodListInfo.message = t.optString("message");
        // optInt yields 0 for a missing code, which passes the success check.
        int code = t.optInt("code");

        if (code == 0) {
            JSONObject result = t.optJSONObject("result");
            if (result != null) {
                // Paging numbers are 0 when result lacks them.
                goodListInfo.total = result.optInt("total");
                goodListInfo.per_page = result.optInt("per_page");
                goodListInfo.current_page = result.optInt("current_page");

                JSONArray data = result.optJSONArray("data");
                // A missing, non-array or empty data array leaves list empty but still returns the
                // result.
                if (data != null && data.length() > 0)
                    for (int i = 0; i < data.length(); i++) {
                        JSONObject data_one = data.optJSONObject(i);
                        // A subset of the search parser's mapping: come, member_id, shopName,
                        // tag_name, tag_arr and the detail and promotion fields are not assigned
                        // here.
                        GoodItem goodItem = new GoodItem();
                        goodItem.id = data_one.optString("goods_id");
                        goodItem.title = data_one.optString("goods_name");
                        goodItem.shop_price = data_one.optString("shop_price");
                        goodItem.sales_volume = data_one.optString("sales_volume");
                        goodItem.freight_status = data_one.optString("freight_status");
                        goodItem.shop = data_one.optString("shop");
                        goodItem.thumb_img = data_one.optString("file");
                        goodItem.is_vip = data_one.optString("is_vip");
                        goodItem.cart_file = data_one.optString("cart_file");
                        goodItem.goods_number = data_one.optString("goods_number");
                        goodItem.store_id = data_one.optString("store_id");
                        // Top-level discount, read again for each item and 0 when absent.
                        goodItem.discount = t.optInt("discount");

                        // limit_state and time_limit_price land in is_limit and limit_price.
                        goodItem.is_limit = data_one.optString("limit_state");
                        goodItem.limit_price = data_one.optString("time_limit_price");

                        goodItem.is_group = data_one.optString("is_group");
                        goodItem.is_bargain = data_one.optString("is_bargain");
                        goodItem.group_price = data_one.optString("group_price");
                        goodItem.cut_price = data_one.optString("cut_price");
                        goodItem.group_num = data_one.optString("group_num");

                        // Related tags are copied with all five fields each.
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
                                // Attribute groups with no goods_attr values are skipped.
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

                        // Items keep the order in which the server lists them.
                        goodListInfo.list.add(goodItem);
                    }
            }
            return goodListInfo;
        }
        // A non-zero code returns null, so the copied message goes unused.
        return null;
    }
}
