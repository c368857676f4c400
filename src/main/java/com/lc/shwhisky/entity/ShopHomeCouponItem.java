/*
 * Empty class with no fields, so it holds no state.
 */
package com.lc.shwhisky.entity;

public class ShopHomeCouponItem  {

}
