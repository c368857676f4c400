package com.lc.shwhisky.eventbus;

/**
 * 描述：标签格式 搜索
 */
public class TagClickEvent {
}
