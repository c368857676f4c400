package com.lc.shwhisky.eventbus;

/**
 * 描述：设置佣金类型
 */
public class Dist {
}
