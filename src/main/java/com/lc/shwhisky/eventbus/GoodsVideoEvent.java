package com.lc.shwhisky.eventbus;

/**
 * 描述：视频播放用于点击分类菜单跳转使用
 */
public class GoodsVideoEvent {

}
