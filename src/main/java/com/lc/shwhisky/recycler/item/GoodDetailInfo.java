/*
 * Plain class, not an adapter Item, that gathers references to one product's detail-section items
 * along with attributes, tags and purchase-limit numbers. Section references start null, attrs and
 * tagarrList start empty, and tagEntityList starts null.
 */
package com.lc.shwhisky.recycler.item;

import com.lc.shwhisky.entity.GoodAttributeEntity;
import com.lc.shwhisky.entity.RecommandTagArrEntity;
import com.lc.shwhisky.entity.TagEntity;

import java.util.ArrayList;
import java.util.List;

public class GoodDetailInfo {
    public GoodTitleItem goodTitleItem;
    public GoodParameterItem goodParameterItem;
    public GoodDistributionItem distributionItem;
    public GoodCouponItem goodCouponItem;
    public GoodShopItem shopItem;
    public GoodEvaluateItem goodEvaluateItem;
    public GoodEndormengItem goodEndormengItem;
    public GoodPromotionItem goodPromotionItem;
    public GoodTabItem goodTabItem;
    public AdvertItem advertItem;
    public CollageBroItem collageBroItem;
    public List<GoodAttributeEntity> attrs = new ArrayList<>();
    /**
     * Unlike attrs and tagarrList, this list is not initialised, so it is null until assigned.
     */
    public List<TagEntity> tagEntityList;
    public String attr;
    public String Goods_introduce;
    public String message; // 商品下架提示

    /**
     * An int, so it reads 0 until set.
     */
    public int code;
    public String collect;//是否收藏
    public String carImage;//加入购物车图片
    public String store_id;
    public String group_success_num;
    public String is_coupon_tip; // 优惠券提示
    /**
     * discount and the limit ints below are primitives, so they read 0 when never set. For several
     * of these fields the comments above give 0 its own meaning, so an unset field can look like a
     * real value.
     */
    public int discount; // vip折扣
    public int limit_depository_num; // limit_depository_num 剩余可抢(0也可以抢)
    public int limit_purchase_used; // 当天该用户已经买了多少个
    public int limit_purchase; // limit_purchase 每人能限量购买 0 不限
    public int buy_cum_limit; // buy_cum_limit 用户购买上线 0 不限
    public int limit_number; // 当前用户还可购买
    public int is_promotion; // 1 进入限时 0无
    public int is_putaway; // 1有货 2 下架中 0无货
    public int limit_sales_volume;
    public String goods_id;
    public String goods_coupon_id;
    public String ranking_name; // 购买评论 排名
    public String goods_coupon_price; // 优惠券 名称
    public String is_own_shop; // 是自己店铺的会取消关注
    public String is_new_user; // 是否是新用户
    /**
     * An int, so it reads 0 when unset.
     */
    public int difference_price;
    public String smell_average_num;// 气味评分
    public String texture_average_num; // 口感评分
    public String color_average_num; // 色泽评分
    public String aftertaste_average_num; // 回味 评分
    public String star_num; // 星级
    /**
     * Defaults to "", while the other tag data lives in tagarrList.
     */
    public String tag_name = "";
    public List<RecommandTagArrEntity> tagarrList = new ArrayList<>();

}
