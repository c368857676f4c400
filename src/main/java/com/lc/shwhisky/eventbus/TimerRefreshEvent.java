package com.lc.shwhisky.eventbus;

/**
 * 描述：订单超时未付款，刷新界面列表
 */
public class TimerRefreshEvent {
}
