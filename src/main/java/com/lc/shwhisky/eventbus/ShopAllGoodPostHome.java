package com.lc.shwhisky.eventbus;

/**
 * 描述：用于商城分类跳转，商品详情页（底部位置购物车点击我的->切换到商城首页）
 */
public class ShopAllGoodPostHome {
}
