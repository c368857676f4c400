/*
 * Fetches a page of goods for the home list and builds a GoodListInfo in which each goods entry
 * becomes a GoodItem with its tags and attribute groups. Every item is stored twice: in server
 * order in singlelist, and in info.list grouped into GoodsItem rows of at most two. The top-level
 * discount is copied onto every item, and any non-zero code yields null. Unlike the other requests
 * here, the endpoint is given as a full URL.
 */
package com.lc.shwhisky.conn;

import com.lc.shwhisky.BaseApplication;
import com.lc.shwhisky.entity.GoodAttributeEntity;
import com.lc.shwhisky.entity.GoodItem;
import com.lc.shwhisky.entity.GoodListInfo;
import com.lc.shwhisky.entity.TagEntity;
import com.lc.shwhisky.recycler.item.GoodsItem;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONArray;
import org.json.JSONObject;

//首页列表数据
@HttpInlet("http://api.shop.example/v2.0/goods_virtual_category/info")
public class NewHomeData extends BaseAsyPostForm<GoodListInfo> {


    /**
     * The device identifier is read from preferences when the object is built.
     */
    public String identification = BaseApplication.BasePreferences.readUUID();
    public String arrive = "";
    //价格排序的处理
    public String parameter = "";
    //销量排序的处理
    public String rank = "";
    /**
     *是否为推荐
     */
    public String recommend = "1";
    // 店铺
    public String store_id = "";
    /*拳击手和店铺*/
    public String type = "";
    //keyword 处理
    public String keyword = "";
    //分类处理
    public String classify_id = "";

    /**
     * Page number, starting at 1.
     */
    public int page = 1;

    /**
     * isForm is handed to the GoodListInfo constructor when parsing.
     */
    public boolean isForm, isHome;

    public NewHomeData(AsyCallBack<GoodListInfo> callBack) {
        super(callBack);
    }

    @Override
    protected GoodListInfo parser(JSONObject t) throws Exception {
        super.parser(t);
        GoodListInfo info = new GoodListInfo(isForm);
        switch (t.optInt("code")) {
            case 0://请求成功
                JSONObject result = t.optJSONObject("result");
                // On code 0 a missing result object still returns an info with zero counts and
                // empty lists.
                if (result != null) {
                    // discount is read from the top-level reply, not from result, and applied to
                    // every item on the page.
                    int discount = t.optInt("discount");
                    info.total = result.optInt("total");
                    info.current_page = result.optInt("current_page");
                    info.per_page = result.optInt("per_page");
                    JSONArray datas = result.optJSONArray("data");
                    // goodsItem is the row being filled; it is replaced whenever it already holds
                    // two items.
                    GoodsItem goodsItem = new GoodsItem();
                    if (datas != null && datas.length() > 0) {
                        for (int i = 0; i < datas.length(); i++) {
                            JSONObject p = datas.optJSONObject(i);
                            GoodItem item = new GoodItem();
                            // Fields are copied with optString, so missing keys become empty
                            // strings; cart_number uses optInt and becomes 0.
                            item.id = p.optString("goods_id");
                            item.member_id = p.optString("member_id");
                            item.title = p.optString("goods_name");
                            item.shop_price = p.optString("shop_price");
                            item.sales_volume = p.optString("sales_volume");
                            item.is_group = p.optString("is_group");
                            item.is_bargain = p.optString("is_bargain");
                            item.freight_status = p.optString("freight_status");
                            item.shop = p.optString("shop");
                            item.group_price = p.optString("group_price");
                            item.cut_price = p.optString("cut_price");
                            item.shopName = p.optString("store_name");
                            item.thumb_img = p.optString("file");
                            item.group_num = p.optString("group_num");
                            item.cart_number = p.optInt("cart_number");
                            item.cart_file = p.optString("cart_file");
                            item.cart_id = p.optString("cart_id");
                            item.discount = discount;
                            item.store_id = p.optString("store_id");
                            item.goods_number = p.optString("goods_number");
                            item.is_vip = p.optString("is_vip");
                            item.is_limit = p.optString("is_limit");/**是否有限时折扣[0是 1否]**/
                            item.limit_price = p.optString("time_limit_price");/**折后价格**/

                            JSONArray relevaTagList = p.optJSONArray("relevaTagList");
                            if(relevaTagList != null && relevaTagList.length() > 0){
                                for(int j = 0; j < relevaTagList.length(); j++){
                                    JSONObject relevaTagObject = relevaTagList.optJSONObject(j);
                                    TagEntity entity = new TagEntity();
                                    entity.name = relevaTagObject.optString("name");
                                    entity.tag_bind_goods_id = relevaTagObject.optString("tag_bind_goods_id");
                                    entity.goods_id = relevaTagObject.optString("goods_id");
                                    entity.tag_id = relevaTagObject.optString("tag_id");
                                    entity.content = relevaTagObject.optString("content");
                                    item.tagList.add(entity);
                                }
                            }

                            /**商品属性列表**/
                            JSONArray attribute_list = p.optJSONArray("attribute_list");
                            if(attribute_list != null && attribute_list.length() > 0){
                                for(int j = 0; j < attribute_list.length(); j++){
                                    JSONObject attribute_list_object = attribute_list.optJSONObject(j);
                                    GoodAttributeEntity attributeEntity = new GoodAttributeEntity();
                                    attributeEntity.attr_name = attribute_list_object.optString("attr_name");
                                    attributeEntity.attr_id = attribute_list_object.optString("attr_id");
                                    JSONArray goods_attr = attribute_list_object.optJSONArray("goods_attr");
                                    // An attribute group is added to attrList only when its
                                    // goods_attr array has values, so groups without values are
                                    // dropped.
                                    if(goods_attr != null && goods_attr.length() > 0){
                                        for(int k = 0; k < goods_attr.length(); k++){
                                            GoodAttributeEntity.Attribute attribute = new GoodAttributeEntity.Attribute();
                                            JSONObject goods_attr_object = goods_attr.optJSONObject(k);
                                            attribute.attr_value = goods_attr_object.optString("attr_value");
                                            attribute.goods_attr_id = goods_attr_object.optString("goods_attr_id");
                                            attribute.attr_id = goods_attr_object.optString("attr_id");
                                            attributeEntity.list.add(attribute);
                                        }
                                        item.attrList.add(attributeEntity);
                                    }
                                }
                            }

                            // Rows are closed lazily: a full row is pushed only when the next item
                            // arrives. With five items, item 3 pushes row [1,2] and item 5 pushes
                            // [3,4], then starts row [5].
                            if (goodsItem.list.size() == 2) {
                                info.list.add(goodsItem);
                                goodsItem = new GoodsItem();
                                goodsItem.list.add(item);
                            } else {
                                goodsItem.list.add(item);
                            }
                            // At the last item the open row is added unless the list already
                            // contains it. Five items therefore end as [1,2], [3,4], [5], and an
                            // empty data array leaves info.list empty.
                            if (i == datas.length() - 1) {
                                if (!info.list.contains(goodsItem)) {
                                    info.list.add(goodsItem);
                                }
                            }
                            // singlelist receives every item in server order, independent of the
                            // row grouping.
                            info.singlelist.add(item);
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
