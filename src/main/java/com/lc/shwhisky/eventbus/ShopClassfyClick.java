/*
 * Empty class with no fields, so instances carry no data.
 */
package com.lc.shwhisky.eventbus;

public class ShopClassfyClick {
}
