/*
 * Parses the cart response into one flat list of display rows for a recycler, and adds up the cart
 * totals along the way. Rows go in this order: each store header followed by its goods, then an
 * empty placeholder if no goods were found, then the invalid-goods title and invalid goods, then a
 * separator and the recommended goods. Goods rows also go into a separate list with no headers.
 * The quantity and price totals are summed from the same goods.
 */
package com.lc.shwhisky.conn;

import android.text.TextUtils;

import com.lc.shwhisky.BaseApplication;
import com.lc.shwhisky.adapter.CarGoodItem;
import com.lc.shwhisky.entity.GoodAttributeEntity;
import com.lc.shwhisky.entity.GoodItem;
import com.lc.shwhisky.entity.RecommandTagArrEntity;
import com.lc.shwhisky.entity.TagEntity;
import com.lc.shwhisky.recycler.BaseArrayList;
import com.lc.shwhisky.recycler.item.CarEmptyItem;
import com.lc.shwhisky.recycler.item.CarShopItem;
import com.lc.shwhisky.recycler.item.InvalidGoodItem;
import com.lc.shwhisky.recycler.item.InvalidTitleItem;
import com.lc.shwhisky.recycler.item.OverflowItem;
import com.zcx.helper.adapter.Item;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONObject;

//购物车列表
@HttpInlet("cart/index")
public class CarListPost extends BaseAsyPostForm<CarListPost.Info> {

    /**
     * Read from BaseApplication.BasePreferences under "storeid" when the request object is built,
     * falling back to "12"; a preference changed later is not seen by an instance that already
     * exists.
     */
    public String store_id = BaseApplication.BasePreferences.getString("storeid","12");

    public CarListPost(AsyCallBack<Info> back) {
        super(back);
    }

    @Override
    protected Info parser(JSONObject t) throws Exception {
        // The inherited parser runs first; everything after it reads straight from the raw
        // JSONObject.
        super.parser(t);
        Info info = new Info();
        // The server message is stored on the result and also copied into the inherited TOAST
        // field.
        TOAST = info.message = t.optString("message");
        info.code = t.optInt("code");
        info.wholesaler = t.optString("wholesaler");

        // Rows are built only for code 0; for any other code the returned Info has empty lists,
        // number 0 and bottomPrice 0.
        if (info.code == 0) {
            JSONArray array = t.optJSONArray("result");
            if (array != null) {
                for (int i = 0; i < array.length(); i++) {
                    CarShopItem shopItem = new CarShopItem();
                    JSONObject o = array.optJSONObject(i);

                    // wholesaler is read from the top-level object, not the store entry, so every
                    // store header gets the same value.
                    shopItem.wholesaler = t.optString("wholesaler");
                    shopItem.shop_id = o.optString("store_id");//店铺id
                    // optString returns an empty string for a missing key, and Float.valueOf on an
                    // empty or non-numeric string throws NumberFormatException, which propagates
                    // out of parser.
                    shopItem.least_pay_price =Float.valueOf(o.optString("least_pay_price"));//起送价格
                    shopItem.coupon_status = o.optString("coupon_status");//店铺优惠券状态
                    shopItem.title = o.optString("store_name");//店铺名称


                    JSONArray listArray = o.optJSONArray("list");
                    // A store whose "list" is missing or empty produces no header row and no
                    // goods.
                    if (listArray!=null&&listArray.length()>0){
                        String id = "";//店铺下的产品分类id

                        List<String> codeList = new ArrayList<>();//分类ID集合  含重复值  需去除
                        Set<String> codeSet;//分类id set  需要除重
                        for(int join = 0;join<listArray.length();join++){
                            String code = listArray.optJSONObject(join).optString("goods_classify_id");
                            codeList.add(code);
                        }
                        // Duplicate category ids are removed by passing them through a HashSet, so
                        // their order follows the set rather than the response. For example, codes
                        // 3, 5, 3 become the set {3, 5} and build id ",3,5" (or ",5,3").
                        codeSet = new HashSet<>(codeList);
                        codeList.clear();
                        codeList.addAll(codeSet);
                        for (String code:codeList){
                            id += ","+code;
                        }
                        if (!TextUtils.isEmpty(id)){
                            // replaceFirst drops only the leading comma, turning ",3,5" into
                            // "3,5"; if no ids were appended, goods_classify_id keeps its default.
                            shopItem.goods_classify_id = id.replaceFirst(",","");
                        }

                        if ("2".equals("2")){
                            // The header row is added before the loop below, so that store's goods
                            // follow directly after it in the list.
                            info.list.add(shopItem);
                        }

                        for (int j=0;j<listArray.length();j++){
                            JSONObject so = listArray.optJSONObject(j);

                            // Each goods row holds a reference to its store header row.
                            CarGoodItem item = new CarGoodItem(shopItem);
                            item.cart_id = so.optString("cart_id");//购物车id
                            item.goods_id = so.optString("goods_id");//商品id
                            item.title = so.optString("goods_name");//商品名称
                            item.thumb_img = so.optString("file");//商品图片
                            item.file = so.optString("cart_file");//商品图片 购物车
                            // Same rule as least_pay_price: a missing or non-numeric "price" makes
                            // Float.valueOf throw.
                            item.price = Float.valueOf(so.optString("price"));//商品的价格
                            item.number = so.optInt("number");//购买商品的数量
                            item.attr = so.optString("attr");//商品属性信息
                            item.goods_attr = so.optString("goods_attr");//商品属性信息id
                            item.inventory = so.optInt("inventory");//库存
                            item.store_name = so.optString("store_name");//店铺名称
                            item.products_id = so.optString("products_id");//规格id
                            item.is_putaway = so.optString("is_putaway");//上下架状态
                            item.store_status = so.optString("store_status");//客户对店铺的状态
                            // store_id comes from the header already parsed, not from the goods
                            // entry.
                            item.store_id = shopItem.shop_id;//店铺id
                            item.original_price = so.optString("original_price");//原价格
                            item.promotion_price = so.optString("promotion_price");//促销价
                            item.is_promotion = so.optString("is_promotion");//是否促销
                            item.tag_name = o.optString("tag_name");//标签
                            //标签
                            JSONArray array_tag_arr = o.optJSONArray("tag_arr");
                            if (array_tag_arr != null && array_tag_arr.length() > 0) {
                                for (int k = 0; k < array_tag_arr.length(); k++) {
                                    JSONObject jsonObject = array_tag_arr.optJSONObject(k);
                                    RecommandTagArrEntity tag = new RecommandTagArrEntity();
                                    tag.parameter_val = jsonObject.optString("parameter_val"); //标签
                                    item.tagarrList.add(tag);
                                }
                            }

                            // The total adds price times quantity for each goods row; a row with
                            // price 12.5 and number 2 adds 25.0. number sums quantities, not rows.
                            info.bottomPrice += item.price * item.number;//合计
                            info.list.add(item);
                            // goodList gets the same goods objects but no header, placeholder or
                            // recommendation rows.
                            info.goodList.add(item);
                            info.number += item.number;//购物车数量
                        }
                    }
                }

                // The placeholder is added only when no store produced any rows, so it is the
                // first row if it appears.
                if (info.list.size() == 0) {
                    CarEmptyItem item = new CarEmptyItem();
                    info.list.add(item);
                }
                // The title object is always created so the loop below can collect cart ids into
                // it, but it is added to the list only when lost_count is greater than 0.
                InvalidTitleItem invalidTitle = new InvalidTitleItem();

                //失效数量
                if (t.optInt("lost_count")>0) {
                    invalidTitle.number = t.optString("lost_count");
                    info.list.add(invalidTitle);
                }

                JSONArray array1 = t.optJSONArray("lost");
                if (array1 != null && array1.length() > 0) {
                    //失效商品
                    for (int i = 0; i < array1.length(); i++) {
                        JSONObject o1 = array1.optJSONObject(i);

                        InvalidGoodItem item = new InvalidGoodItem();
                        item.cart_id = o1.optString("cart_id");//购物车id
                        item.goods_id = o1.optString("goods_id");//商品id
                        item.title = o1.optString("goods_name");//商品名称
                        item.thumb_img = o1.optString("file");//商品图片
                        item.attr = o1.optString("attr");//商品属性信息
                        item.goods_attr = o1.optString("goods_attr");//商品属性信息id
                        item.is_putaway = o1.optString("is_putaway");//上下架状态
                        item.store_name = o1.optString("store_name");//店铺名称
                        item.store_status = o1.optString("store_status");//客户对店铺的状态

                        // Each invalid cart id is appended followed by a comma. For ids 5 and 7
                        // the string gains "5,7,".
                        invalidTitle.car_ids = invalidTitle.car_ids + item.cart_id + ",";
                        info.list.add(item);
                    }
                    // Runs only when at least one invalid item was appended, and removes the final
                    // trailing comma, so "5,7," becomes "5,7".
                    invalidTitle.car_ids = invalidTitle.car_ids.substring(0, invalidTitle.car_ids.length() - 1);
                }

                JSONArray array2 = t.optJSONArray("recommend_list");
                if (array2 != null && array2.length() > 0) {
                    // A separator row is inserted once, before the first recommended item, and
                    // only when recommendations exist.
                    info.list.add(new OverflowItem());
                    //猜您喜欢
                    for (int i = 0; i < array2.length(); i++) {
                        JSONObject o = array2.optJSONObject(i);

                        GoodItem item = new GoodItem();

                        item.id = o.optString("goods_id");
                        item.title = o.optString("goods_name");
                        item.shop_price = o.optString("shop_price");
                        item.sales_volume = o.optString("sales_volume");//销量
                        item.freight_status = o.optString("freight_status");//是否免运费
                        item.shop = o.optString("shop");//自营标识
                        item.shopName = o.optString("store_name");//店铺名称
                        item.thumb_img = o.optString("file");//产品图片
                        item.cart_file = o.optString("cart_file");//购物车图片
                        // discount is read from the top-level response, so every recommended item
                        // gets the same value.
                        item.discount = t.optInt("discount");
                        item.store_id = o.optString("store_id"); //店铺id
                        item.goods_number = o.optString("goods_number"); //库存
                        item.is_vip = o.optString("is_vip");//是否为会员商品
                        item.is_limit = o.optString("limit_state");//限时抢购
                        item.is_promotion = o.optString("is_promotion");//是否促销商品
                        item.promotion_price = o.optString("promotion_price");//促销价
                        item.is_group = o.optString("is_group");//是否开启拼团商品
                        item.is_bargain = o.optString("is_bargain");//是否开启砍价
                        item.limit_price = o.optString("time_limit_price");//限时抢购价格
                        item.group_price = o.optString("group_price");//商品拼团价
                        item.cut_price = o.optString("cut_price"); //最低购买价
                        item.group_num = o.optString("group_num");//几人团
                        item.tag_name = o.optString("tag_name");//标签
                        JSONArray array_tag_arr = o.optJSONArray("tag_arr");
                        if (array_tag_arr != null && array_tag_arr.length() > 0) {
                            for (int k = 0; k < array_tag_arr.length(); k++) {
                                JSONObject jsonObject = array_tag_arr.optJSONObject(k);
                                RecommandTagArrEntity tag = new RecommandTagArrEntity();
                                tag.parameter_val = jsonObject.optString("parameter_val"); //标签
                                item.tagarrList.add(tag);
                            }
                        }

                        JSONArray array_relevaTagList = o.optJSONArray("relevaTagList");
                        if (array_relevaTagList != null && array_relevaTagList.length() > 0) {
                            for (int k = 0; k < array_relevaTagList.length(); k++) {
                                JSONObject jsonObject = array_relevaTagList.optJSONObject(k);
                                TagEntity tag = new TagEntity();
                                tag.name = jsonObject.optString("name"); //标签名称
                                tag.tag_bind_goods_id = jsonObject.optString("tag_bind_goods_id"); //标签与商品绑定ID
                                tag.goods_id = jsonObject.optString("goods_id"); //  商品id
                                tag.tag_id = jsonObject.optString("tag_id"); // 标签id
                                tag.content = jsonObject.optString("content"); //标签内容
                                item.tagList.add(tag);
                            }
                        }

                        JSONArray jsonArray = o.optJSONArray("attribute_list");
                        if (jsonArray != null && jsonArray.length() > 0) {
                            for (int k = 0; k < jsonArray.length(); k++) {
                                JSONObject jsonObject = jsonArray.optJSONObject(k);
                                GoodAttributeEntity goodAttributeEntity = new GoodAttributeEntity();
                                goodAttributeEntity.attr_name = jsonObject.optString("attr_name"); //属性名称
                                goodAttributeEntity.attr_id = jsonObject.optString("attr_id"); //属性id
                                JSONArray array_goods_attr = jsonObject.optJSONArray("goods_attr");
                                if (array_goods_attr != null && array_goods_attr.length() > 0) {
                                    for (int m = 0; m < array_goods_attr.length(); m++) {
                                        GoodAttributeEntity.Attribute attr = new GoodAttributeEntity.Attribute();
                                        JSONObject obj = array_goods_attr.optJSONObject(m);
                                        attr.attr_value = obj.optString("attr_value"); //属性值
                                        attr.goods_attr_id = obj.optString("goods_attr_id"); //商品属性id
                                        attr.attr_id = obj.optString("attr_id"); //属性id
                                        goodAttributeEntity.list.add(attr);
                                    }
                                    // An attribute group is attached only when its "goods_attr"
                                    // array has entries; groups without values are dropped.
                                    item.attrList.add(goodAttributeEntity);
                                }
                            }
                        }
                        // The second argument is true only for the last recommended item (i equal
                        // to length minus 1).
                        info.list.add(item, i == array2.length() - 1);
                    }
                }
            }
        }
        return info;
    }

    /**
     * Result holder. list holds every display row in order, goodList holds only the cart goods,
     * number is the total quantity and bottomPrice is the sum of price times quantity.
     */
    public class Info {
        public String message;
        public int code;
        public String wholesaler;
        public BaseArrayList list = new BaseArrayList();
        public ArrayList<Item> goodList = new ArrayList<>();
        public int number;
        public float bottomPrice;
    }
}
