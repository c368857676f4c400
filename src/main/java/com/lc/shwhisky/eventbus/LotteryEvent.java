package com.lc.shwhisky.eventbus;

/**
 * 描述：新版抽奖赛
 */
public class LotteryEvent {
}
