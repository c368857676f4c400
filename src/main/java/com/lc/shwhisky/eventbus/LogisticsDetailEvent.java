package com.lc.shwhisky.eventbus;

/**
 * 描述：物流查询跳转
 */
public class LogisticsDetailEvent {
}
