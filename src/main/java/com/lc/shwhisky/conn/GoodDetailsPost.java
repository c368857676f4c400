/*
 * Turns the goods-detail response (the @HttpInlet annotation gives the path goods/view) into one
 * GoodDetailInfo that holds a separate item object for each block of the page: carousel, title and
 * prices, coupons, promotions, parameters, group-buy list, evaluation, shop, the recommendation
 * tabs, related tags and purchasable attributes. The caller sets goods_id, and the result passes
 * back through the AsyCallBack given to the constructor. parser reads the top-level code, and only
 * when it is 0 does it walk the "result" object, filling each item in turn. Some items share
 * values or references, so the order of assignments matters: store_id, for example, is read before
 * the coupon and shop items copy it. On any other code it returns null.
 */
package com.lc.shwhisky.conn;

import android.text.TextUtils;

import com.lc.shwhisky.entity.GoodAttributeEntity;
import com.lc.shwhisky.entity.GoodItem;
import com.lc.shwhisky.entity.RecommandTagArrEntity;
import com.lc.shwhisky.entity.TagEntity;
import com.lc.shwhisky.recycler.item.AdvertItem;
import com.lc.shwhisky.recycler.item.CollageBroItem;
import com.lc.shwhisky.recycler.item.GoodCouponItem;
import com.lc.shwhisky.recycler.item.GoodDetailInfo;
import com.lc.shwhisky.recycler.item.GoodDistributionItem;
import com.lc.shwhisky.recycler.item.GoodEndormengItem;
import com.lc.shwhisky.recycler.item.GoodEvaluateItem;
import com.lc.shwhisky.recycler.item.GoodParameterItem;
import com.lc.shwhisky.recycler.item.GoodPromotionItem;
import com.lc.shwhisky.recycler.item.GoodShopItem;
import com.lc.shwhisky.recycler.item.GoodTabItem;
import com.lc.shwhisky.recycler.item.GoodTitleItem;
import com.lc.shwhisky.utils.TextUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;
import com.zcx.helper.util.UtilFormat;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 商品详情
 */
@HttpInlet("goods/view")
public class GoodDetailsPost extends BaseAsyPostForm<GoodDetailInfo> {
    /**
     * goods_id	商品ID
     */
    public String goods_id;

    /**
     * Hands the callback to the base form; that callback is what receives the GoodDetailInfo built
     * by parser.
     */
    public GoodDetailsPost(AsyCallBack<GoodDetailInfo> callBack) {
        super(callBack);
    }

    /**
     * Builds the result in one pass over the JSON. The flat fields come first, then the title
     * item, whose activity flags decide which limit and brokerage keys are read. The list blocks
     * follow, and the tab item is attached last.
     */
    @Override
    protected GoodDetailInfo parser(JSONObject o) throws Exception {
        // The base parser runs first and its return value is ignored; only the GoodDetailInfo
        // built here is returned.
        super.parser(o);
        GoodDetailInfo ret = new GoodDetailInfo();
        // code and discount come from the top-level object, not from "result". optInt yields 0
        // when a key is missing, so a missing code counts as success.
        ret.code = o.optInt("code");
        ret.discount = o.optInt("discount");
        // goods_id is copied from the request field rather than from the response, so it must be
        // set before the request is sent.
        ret.goods_id = goods_id;
        // Only a code of 0 is parsed; every other code falls through to the null return at the
        // end.
        if (ret.code == 0) {

            JSONObject object = o.optJSONObject("result");
            ret.is_own_shop = object.optString("is_own_shop");//自营
            ret.is_promotion = object.optInt("is_promotion");//是否促销1=是
            ret.ranking_name = object.optString("ranking_name");//点击榜首的文字
            ret.is_new_user = object.optString("is_new_user");//新用户弹窗  1=是
            ret.is_coupon_tip = object.optString("is_coupon_tip");//是否显示红点
            ret.goods_coupon_price = object.optString("goods_coupon_price");//新用户弹窗金额
            ret.goods_coupon_id = object.optString("goods_coupon_id");
            System.out.println("=============="+ret.is_new_user);
            ret.star_num = object.optString("star_num");//总的评论星
            ret.color_average_num = object.optString("color_average_num");//颜色平均分
            ret.smell_average_num = object.optString("smell_average_num");
            ret.aftertaste_average_num = object.optString("aftertaste_average_num");
            ret.texture_average_num = object.optString("texture_average_num");

            // Read as an int, so a missing or non-numeric value becomes 0.
            ret.difference_price = object.optInt("difference_price");//普通用户与没有限制的差价
            ret.carImage = object.optString("cart_file");//购物车

            ret.tag_name = object.optString("tag_name");
            // Each tag_arr entry becomes a RecommandTagArrEntity holding only parameter_val, and
            // is appended to the list already present on ret.
            JSONArray tagarr = object.optJSONArray("tag_arr");
            if (tagarr != null && tagarr.length() > 0) {
                for (int i = 0; i < tagarr.length(); i++) {
                    JSONObject obj = tagarr.optJSONObject(i);
                    RecommandTagArrEntity goodTagArrEntity = new RecommandTagArrEntity();
                    goodTagArrEntity.parameter_val = obj.optString("parameter_val");//名称
                    ret.tagarrList.add(goodTagArrEntity);
                }
            }


            //轮播图
            JSONArray multiple_file = object.optJSONArray("multiple_file");
            // The carousel is built only when there is at least one image. A video without any
            // images is never added, because the video check sits inside this branch.
            if (multiple_file != null && multiple_file.length() > 0) {
                AdvertItem advertitem = new AdvertItem();
                for (int i = 0; i < multiple_file.length(); i++) {
                    // The inner PicItem needs an enclosing AdvertItem; a throwaway instance serves
                    // as that outer object, not advertitem. Positions are 1-based, so three images
                    // get positions 1, 2 and 3.
                    AdvertItem.PicItem item = new AdvertItem().new PicItem();
                    item.position = i + 1;
                    item.picUrl = multiple_file.optString(i);
                    advertitem.list.add(item);
                    advertitem.pics.add(item);
                }
                // When there is a video, it goes to the front of list so it shows first, and it is
                // added to videos but not to pics. With three images plus a video, list holds 4
                // entries with the video at index 0, pics holds 3 and videos holds 1.
                if (!TextUtil.isNull(object.optString("video"))) {
                    AdvertItem.PicItem item1 = new AdvertItem().new PicItem();
                    item1.videoUrl = object.optString("video");
                    item1.picUrl = object.optString("video_snapshot");
                    advertitem.list.add(0, item1);
                    advertitem.videos.add(item1);
                }
                ret.advertItem = advertitem;
            }

            //商品信息
            GoodTitleItem goodTitleItem = new GoodTitleItem();
            //底部红包

            ret.goodEndormengItem=new GoodEndormengItem();
            // The endorsement item is created for every successful response; the fields below fill
            // in its distribution data alongside the title item.
            ret.goodEndormengItem.distribution_is_open= object.optString("distribution_is_open");


            //会员
            GoodDistributionItem distributionItem = new GoodDistributionItem();
            goodTitleItem.good_id = object.optString("goods_id");
            goodTitleItem.shop_price = object.optString("shop_price");//商品价格
            ret.is_putaway=object.optInt("is_putaway");
            goodTitleItem.discount = ret.discount + "";
            // wholesaler and the two code-image files are read from the top-level object, unlike
            // the surrounding fields taken from "result".
            goodTitleItem.wholesaler = o.optString("wholesaler");
            goodTitleItem.wholesale_price = object.optString("wholesale_price");
            goodTitleItem.app_goods_code_file = o.optString("app_goods_code_file");
            goodTitleItem.app_distribution_code_file = o.optString("app_distribution_code_file");
            goodTitleItem.group_price = object.optString("group_price");//团购价格
            goodTitleItem.cut_price = object.optString("cut_price");//砍价价格价格
            goodTitleItem.group_num = object.optString("group_num");//团购多少人有优惠
            goodTitleItem.sale = object.optString("sales_volume");//销量
            goodTitleItem.title = object.optString("goods_name");//标题
            goodTitleItem.englishname = object.optString("goods_english");//英文标题
            goodTitleItem.market_price = object.optString("market_price");//市场价
            goodTitleItem.is_promotion=object.optInt("is_promotion");//是否是促销
            goodTitleItem.promotion_price = object.optString("promotion_price");//促销价
            goodTitleItem.goods_number = object.optString("goods_number");//库存
            // The chained assignment stores the same string both on ret and on the title item.
            ret.group_success_num = goodTitleItem.group_success_num = object.optString("group_success_num");//团购成功数量
            goodTitleItem.cut_success_num = object.optString("cut_success_num");//砍价成功的数量
            // The server sends seconds. The long literal 1000l makes the product a long, so 3600
            // becomes 3,600,000 ms without int overflow.
            goodTitleItem.continue_time = object.optInt("continue_time") * 1000l;
            // Falls back to an empty string whenever TextUtil.isNull flags the value; the city at
            // the next fallback works the same way.
            goodTitleItem.province = TextUtil.isNull(object.optString("province")) ? "" : object.optString("province");
            goodTitleItem.image = object.optString("file");
            goodTitleItem.is_vip = object.optString("is_vip");
            // These chained assignments keep the endorsement item and the title item in sync for
            // the four distribution fields.
            ret.goodEndormengItem.is_distribution = goodTitleItem.is_distribution = object.optString("is_distribution");
            ret.goodEndormengItem.is_distributor = goodTitleItem.is_distributor = object.optString("is_distributor");
            ret.goodEndormengItem.distribution_accumulative = goodTitleItem.distribution_accumulative = object.optString("distribution_accumulative");
            ret.goodEndormengItem.distribution_accumulative_price = goodTitleItem.distribution_accumulative_price = object.optString("distribution_accumulative_price");
            // The distribution object is optional; distribution_id stays unset when it is absent.
            if (object.optJSONObject("distribution") != null)
                ret.goodEndormengItem.distribution_id=object.optJSONObject("distribution").optString("distribution_id");

            // normalPrice is shop_price unchanged when is_vip is exactly "0". For any other value,
            // including the empty string optString gives for a missing key, it is shop_price times
            // discount percent. For example, "200" with discount 85 gives 200 * 85 * 0.01 = 170,
            // formatted by formatPrice. A shop_price that cannot be parsed throws inside the try
            // and leaves normalPrice unset.
            try {
                if ("0".equals(goodTitleItem.is_vip)) {
                    goodTitleItem.normalPrice = goodTitleItem.shop_price;
                } else {
                    double price = Float.valueOf(goodTitleItem.shop_price) * ret.discount * 0.01;
                    goodTitleItem.normalPrice = UtilFormat.getInstance().formatPrice(price);
                }
            }catch (Exception e){

            }

            goodTitleItem.time_limit_price = object.optString("time_limit_price");//限时购 价格
            goodTitleItem.city = TextUtil.isNull(object.optString("city")) ? "" : object.optString("city");

            // Each delivery flag is true only for the exact string "1". The distribution item and
            // the title item receive the same boolean.
            distributionItem.is_city = goodTitleItem.is_city = object.optString("is_city").equals("1");//同城
            distributionItem.is_shop = goodTitleItem.is_shop = object.optString("is_shop").equals("1");//自提
            distributionItem.is_express = goodTitleItem.is_express = object.optString("is_delivery").equals("1");//配送

            goodTitleItem.is_group = object.optString("is_group").equals("1");//是否团购
            goodTitleItem.is_bargain = object.optString("is_bargain").equals("1");//是否讲价
            goodTitleItem.is_limit = object.optString("is_limit").equals("1");//是否限时
            // The activity type decides where the purchase limits and the brokerage come from,
            // with priority limited-time, then group, then bargain, then normal. For example,
            // is_limit "0" and is_group "1" take limitup_number from buy_cum_limit,
            // limit_purchase_used from get_group_goods_num and distri_money from
            // group_max_brokerage.
            if (goodTitleItem.is_limit) {
                goodTitleItem.limit_number = object.optInt("limit_number");//限时数量
                // In the limited-time branch, limitup_number and limit_purchase both come from the
                // same limit_purchase key.
                goodTitleItem.limitup_number = object.optInt("limit_purchase");//最多购买

                goodTitleItem.limit_purchase = object.optInt("limit_purchase");//限制购买次数
                goodTitleItem.limit_purchase_used = object.optInt("limit_purchase_used");//已购买次数
                goodTitleItem.limit_sales_volume = object.optString("limit_sales_volume");//已购买件数
                // As in every branch below, distri_money is written only when the distribution
                // object exists.
                if (object.optJSONObject("distribution") != null)
                    ret.goodEndormengItem.distri_money=object.optJSONObject("distribution").optString("limit_max_brokerage");
            } else {
                if (goodTitleItem.is_group) {
                    goodTitleItem.limitup_number = object.optInt("buy_cum_limit");//最多购买
                    goodTitleItem.limit_purchase_used = object.optInt("get_group_goods_num");//已购买次数
                    if (object.optJSONObject("distribution") != null)
                        ret.goodEndormengItem.distri_money=object.optJSONObject("distribution").optString("group_max_brokerage");
                } else {
                    if (goodTitleItem.is_bargain){
                        if (object.optJSONObject("distribution") != null)
                            ret.goodEndormengItem.distri_money=object.optJSONObject("distribution").optString("cut_max_brokerage");
                    }else{
                        if (object.optJSONObject("distribution") != null)
                            ret.goodEndormengItem.distri_money=object.optJSONObject("distribution").optString("shop_max_brokerage");
                    }

                }
            }
            // These are read whatever the activity type, so for a product without a limit they are
            // 0 when the keys are missing. limit_depository_num and limit_number both hold the
            // limit_number value.
            ret.limit_depository_num = object.optInt("limit_number");//限时数量
            ret.limit_sales_volume = object.optInt("limit_sales_volume");//已购买件数
            ret.limit_purchase = object.optInt("limit_purchase");//限制购买次数
            ret.limit_number = object.optInt("limit_number");//限制数量
            ret.limit_purchase_used = object.optInt("limit_purchase_used");//已购买数量


            // This is a reference, not a copy: store_id and store_name set on goodTitleItem just
            // below are also visible through distributionItem.
            distributionItem.goodTitleItem = goodTitleItem;

            // ret.store_id must be set here, because the coupon, shop and tab items below copy it.
            goodTitleItem.store_id = ret.store_id = object.optString("store_id");
            goodTitleItem.store_name = object.optString("store_name");

            ret.goodTitleItem = goodTitleItem;

            ret.collect = object.optString("collect");//是否收藏

            //优惠券
            GoodCouponItem couponItem = new GoodCouponItem();
            // The coupon item is attached only when the array is non-empty; otherwise
            // ret.goodCouponItem keeps whatever GoodDetailInfo starts with.
            JSONArray coupon = object.optJSONArray("coupon");
            if (coupon != null && coupon.length() > 0) {
                for (int i = 0; i < coupon.length(); i++) {
                    JSONObject obj = coupon.optJSONObject(i);
                    // Coupon is an inner class, so a throwaway GoodCouponItem serves as its outer
                    // instance.
                    GoodCouponItem.Coupon item = new GoodCouponItem().new Coupon();
                    item.full_subtraction_price = obj.optString("full_subtraction_price");//满价
                    item.actual_price = obj.optString("actual_price");//减免价格
                    couponItem.list.add(item);
                }
                couponItem.goods_classify_id = object.optString("goods_classify_id");
                couponItem.store_id = ret.store_id;
                ret.goodCouponItem = couponItem;
            }

            //促销
            GoodPromotionItem promotionItem = new GoodPromotionItem();
            // Each full/sub pair is added as it arrives; the item is attached only when at least
            // one exists.
            JSONArray promotion = object.optJSONArray("promotion");
            if (promotion != null && promotion.length() > 0) {
                for (int i = 0; i < promotion.length(); i++) {
                    JSONObject obj = promotion.optJSONObject(i);
                    GoodPromotionItem.Promotion item = new GoodPromotionItem.Promotion();
                    item.full = obj.optString("full");//满价
                    item.sub = obj.optString("sub");//减免价格
                    promotionItem.list.add(item);
                }
                ret.goodPromotionItem = promotionItem;
            }
            //分销
            ret.distributionItem = distributionItem;

            //参数
            GoodParameterItem parameterItem = new GoodParameterItem();
            // The parameter item is attached only when the array has entries; names and values are
            // kept in server order.
            JSONArray parameter = object.optJSONArray("parameter");
            if (parameter != null && parameter.length() > 0) {
                for (int i = 0; i < parameter.length(); i++) {
                    JSONObject obj = parameter.optJSONObject(i);
                    GoodParameterItem.Parameter item = new GoodParameterItem.Parameter();
                    item.parameter_name = obj.optString("parameter_name");//参数名
                    item.parameter_val = obj.optString("parameter_val");//参数值
                    parameterItem.list.add(item);
                }
                ret.goodParameterItem = parameterItem;
            }
            //团购
            if (goodTitleItem.is_group) {
                // The group-buy block exists only for group products. A missing group_list still
                // yields an attached item with an empty list, and a count taken from
                // group_success_num.
                CollageBroItem collageBroItem = new CollageBroItem();
                collageBroItem.number = object.optString("group_success_num");
                JSONArray array = object.optJSONArray("group_list");
                if (array != null) {
                    for (int i = 0; i < array.length(); i++) {
                        JSONObject obj = array.optJSONObject(i);
                        CollageBroItem.CollageingGroupList item = new CollageBroItem.CollageingGroupList();
                        item.owner = obj.optString("owner");
                        // Each open group's remaining time is converted from seconds to
                        // milliseconds, as with the product's continue_time.
                        item.continue_time = obj.optInt("continue_time") * 1000l;//json 单位（秒）转毫秒
                        item.surplus_num = obj.optString("surplus_num");
                        item.avatar = obj.optString("avatar");
                        item.group_activity_attach_id = obj.optString("group_activity_attach_id");
                        item.nickname = obj.optString("nickname");
                        collageBroItem.collageingGroupLists.add(item);
                    }

                }
                ret.collageBroItem = collageBroItem;
            }
            //评价
            JSONObject evaluate = object.optJSONObject("evaluate");
            // An evaluation is built only when the evaluate object exists and has non-empty
            // content. The comment count itself comes from the outer object, not from evaluate.
            if (evaluate != null && !TextUtils.isEmpty(evaluate.optString("content"))) {
                GoodEvaluateItem item = new GoodEvaluateItem();
                item.commentNumber = object.optString("comments_number");//评论数
                item.attr = evaluate.optString("attr");//商品型号
                item.start = evaluate.optInt("star_num");//星级
                item.comment = evaluate.optString("content");//内容
                item.time = evaluate.optString("create_time");//时间
                String avatar = evaluate.optString("avatar");
                if (avatar != null) {
                    item.pic = avatar;//头像
                }
                item.is_anonymous = evaluate.optString("is_anonymous");//是否匿名
                item.nickname = evaluate.optString("nickname");

                if (item.commentNumber.equals("0") && item.attr.equals("") && item.start == 0 && item.comment.equals("") && item.time.equals("") && item.pic.equals("") && item.is_anonymous.equals("") && item.nickname.equals("")) {
                    ret.goodEvaluateItem = null;
                } else {
                    ret.goodEvaluateItem = item;
                }
            }

            //店铺信息
            GoodShopItem shopItem = new GoodShopItem();
            // The shop card reuses the store_id read earlier and adds logo and goods count; it is
            // always attached.
            shopItem.shop_id = ret.store_id;
            shopItem.title = object.optString("store_name");
            shopItem.logo = object.optString("logo");
            shopItem.goodnumber = object.optString("goods_num");
            ret.shopItem = shopItem;

            //tab
            GoodTabItem tabItem = new GoodTabItem();
            // goods_classfy_id carries the first-level classify id, while classid carries
            // goods_classify_id, the same value given to the coupon item.
            tabItem.shop_id = shopItem.shop_id;
            tabItem.goods_classfy_id = object.optString("first_goods_classify_id");
            tabItem.classid = object.optString("goods_classify_id");//第一个框要的
            tabItem.category_name = object.optString("category_name");//分类名称
            tabItem.category_img = object.optString("category_img");

            // Each taste_recommend entry becomes a GoodItem marked tabShop true, with tags parsed
            // the same way as the product's own tag_arr.
            JSONArray taste = object.optJSONArray("taste_recommend");//口味 美味决定
            if (taste != null) {
                for (int i = 0; i < taste.length(); i++) {
                    JSONObject obj = taste.optJSONObject(i);
                    GoodItem goodItem = new GoodItem();
                    goodItem.tabShop = true;
                    goodItem.id = obj.optString("goods_id");
                    goodItem.thumb_img = obj.optString("file");//商品图片
                    goodItem.market_price = obj.optString("market_price");//市场价格
                    goodItem.title = obj.optString("goods_name");//标题
                    goodItem.sales_volume = obj.optString("sales_volume");//销量
                    goodItem.is_limit = obj.optString("is_limit");//是否是限时
                    goodItem.is_promotion=obj.optString("is_promotion");//是否是促销
                    goodItem.promotion_price = obj.optString("promotion_price");//促销价格


                    goodItem.is_bargain = obj.optString("is_bargain");//是否是砍价
                    goodItem.is_group = obj.optString("is_group");//是否是团购
                    goodItem.group_price = obj.optString("group_price");//团购价格
                    goodItem.goods_number = obj.optString("goods_number");//库存
                    goodItem.cut_price = obj.optString("cut_price");//砍价价格

                    goodItem.limit_price = obj.optString("time_limit_price");//限时价格

                    // store_id is taken from the outer product, not from the entry, so every
                    // recommended item gets the detail page's store. ret.store_id is rewritten
                    // with the same value.
                    goodItem.store_id = ret.store_id = object.optString("store_id");
                    // The shown price comes from shop_price only when all three activity flags are
                    // "0". Otherwise group beats limited-time, which beats bargain: is_group "1"
                    // and is_limit "1" show group_price. If a flag is missing (""), neither branch
                    // assigns shop_price.
                    if ("0".equals(goodItem.is_limit) && "0".equals(goodItem.is_bargain) && "0".equals(goodItem.is_group)) {
                        goodItem.shop_price = obj.optString("shop_price");//价格

                    } else {
                        if (goodItem.is_group.equals("1")) {
                            goodItem.shop_price = goodItem.group_price;//团购
                        } else if (goodItem.is_limit.equals("1")) {
                            goodItem.shop_price = goodItem.limit_price;//限时购
                        } else if (goodItem.is_bargain.equals("1")) {
                            goodItem.shop_price = goodItem.cut_price;
                        }
                    }

                    goodItem.tag_name = obj.optString("tag_name");
                    //标签
                    JSONArray tagarr2 = obj.optJSONArray("tag_arr");
                    if (tagarr2 != null && tagarr2.length() > 0) {
                        for (int j = 0; j < tagarr2.length(); j++) {
                            JSONObject obj1 = tagarr2.optJSONObject(j);
                            RecommandTagArrEntity goodTagArrEntity = new RecommandTagArrEntity();
                            goodTagArrEntity.parameter_val = obj1.optString("parameter_val");//名称
                            goodItem.tagarrList.add(goodTagArrEntity);
                        }
                    }
                    tabItem.tasterecommend.add(goodItem);

                }
            }
            // Recommend entries parse fewer fields than taste entries (no market price, sales,
            // promotion or tags), but pick the shown price with the same priority rule.
            JSONArray recommend = object.optJSONArray("recommend");//推荐
            if (recommend != null) {
                for (int i = 0; i < recommend.length(); i++) {
                    JSONObject obj = recommend.optJSONObject(i);
                    GoodItem goodItem = new GoodItem();
                    goodItem.tabShop = true;
                    goodItem.id = obj.optString("goods_id");
                    goodItem.thumb_img = obj.optString("file");//商品图片
                    goodItem.title = obj.optString("goods_name");//标题
                    goodItem.is_limit = obj.optString("is_limit");//是否是限时
                    //商品是否砍价
                    goodItem.is_bargain = obj.optString("is_bargain");//是否是砍价
                    //商品是否团购参与团购
                    goodItem.is_group = obj.optString("is_group");//是否是团购
                    goodItem.group_price = obj.optString("group_price");//商品团购价格
                    goodItem.cut_price = obj.optString("cut_price");//商品砍价价格
                    goodItem.limit_price = obj.optString("time_limit_price");//限时价格
                    if ("0".equals(goodItem.is_limit) && "0".equals(goodItem.is_bargain) && "0".equals(goodItem.is_group)) {
                        goodItem.shop_price = obj.optString("shop_price");//价格

                    } else {
                        if (goodItem.is_group.equals("1")) {
                            goodItem.shop_price = goodItem.group_price;//团购
                        } else if (goodItem.is_limit.equals("1")) {
                            goodItem.shop_price = goodItem.limit_price;//限时购
                        } else if (goodItem.is_bargain.equals("1")) {
                            goodItem.shop_price = goodItem.cut_price;
                        }
                    }
                    tabItem.recommend.add(goodItem);


                }
            }
            // Ranking entries are the only ones marked tabShop false; the price rule is the same
            // as for the other two lists.
            JSONArray ranking = object.optJSONArray("ranking");
            if (ranking != null) {
                for (int i = 0; i < ranking.length(); i++) {
                    JSONObject obj = ranking.optJSONObject(i);
                    GoodItem goodItem = new GoodItem();
                    goodItem.tabShop = false;
                    goodItem.id = obj.optString("goods_id");
                    goodItem.thumb_img = obj.optString("file");//商品图片
                    goodItem.title = obj.optString("goods_name");//标题
                    goodItem.is_limit = obj.optString("is_limit");//是否是限时
                    goodItem.is_bargain = obj.optString("is_bargain");//是否是砍价
                    //商品是否团购参与团购
                    goodItem.is_group = obj.optString("is_group");//是否是团购
                    goodItem.group_price = obj.optString("group_price");//商品团购价格
                    goodItem.cut_price = obj.optString("cut_price");//商品砍价价格
                    goodItem.limit_price = obj.optString("time_limit_price");//限时价格
                    if ("0".equals(goodItem.is_limit) && "0".equals(goodItem.is_bargain) && "0".equals(goodItem.is_group)) {
                        goodItem.shop_price = obj.optString("shop_price");//价格

                    } else {
                        if (goodItem.is_group.equals("1")) {
                            goodItem.shop_price = goodItem.group_price;//团购
                        } else if (goodItem.is_limit.equals("1")) {
                            goodItem.shop_price = goodItem.limit_price;//限时购
                        } else if (goodItem.is_bargain.equals("1")) {
                            goodItem.shop_price = goodItem.cut_price;
                        }
                    }
                    tabItem.ranking.add(goodItem);
                }
            }

            // The list is built fresh, but it is assigned to ret only when there is at least one
            // tag, so an empty array leaves ret.tagEntityList as GoodDetailInfo starts.
            JSONArray relevaTagarr = object.optJSONArray("relevaTagList");
            List<TagEntity> tageentities = new ArrayList<>();
            if (relevaTagarr != null && relevaTagarr.length() > 0) {
                for (int i = 0; i < relevaTagarr.length(); i++) {
                    JSONObject obj = relevaTagarr.optJSONObject(i);
                    TagEntity goodTagArrEntity = new TagEntity();
                    goodTagArrEntity.content = obj.optString("content");
                    goodTagArrEntity.tag_id = obj.optString("tag_id");
                    goodTagArrEntity.goods_id = obj.optString("goods_id");
                    goodTagArrEntity.tag_bind_goods_id = obj.optString("tag_bind_goods_id");
                    goodTagArrEntity.name = obj.optString("name");
                    tageentities.add(goodTagArrEntity);
                }
                ret.tagEntityList = tageentities;
            }

            //属性
            JSONArray jsonArray = object.optJSONArray("attr");
            // ret.attrs is cleared before filling. An attribute group is added only when its
            // goods_attr array has values, so groups with no options are skipped.
            if (jsonArray != null&&jsonArray.length()>0) {
                ret.attrs.clear();
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject attrobj = jsonArray.optJSONObject(i);
                    GoodAttributeEntity goodAttributeEntity = new GoodAttributeEntity();
                    goodAttributeEntity.attr_name = attrobj.optString("attr_name");
                    goodAttributeEntity.attr_id = attrobj.optString("attr_id");
                    JSONArray goods_attr = attrobj.optJSONArray("goods_attr");
                    if (goods_attr != null&&goods_attr.length()>0) {
                        for (int j = 0; j < goods_attr.length(); j++) {
                            GoodAttributeEntity.Attribute attribute = new GoodAttributeEntity.Attribute();
                            JSONObject goodsattrobj = goods_attr.optJSONObject(j);
                            attribute.attr_value = goodsattrobj.optString("attr_value");
                            attribute.goods_attr_id = goodsattrobj.optString("goods_attr_id");
                            attribute.attr_id = goodsattrobj.optString("attr_id");
                            // An option starts selected only when it is the sole value in its
                            // group. One value is preselected; with three values none is.
                            attribute.isSelect = goods_attr.length()==1;
                            goodAttributeEntity.list.add(attribute);
                        }
                        ret.attrs.add(goodAttributeEntity);
                    }
                }
            }

            // The tab item is attached last, once all three lists and the tags have been filled.
            ret.goodTabItem = tabItem;
            return ret;
        }
        // Reached for any non-zero code, so the callback receives null rather than a partly filled
        // object.
        return null;
    }


}
