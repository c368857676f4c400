/*
 * Carries an int progress; titleItem is not set by the constructor, so it stays null unless
 * assigned.
 */
package com.lc.shwhisky.eventbus;

import com.lc.shwhisky.recycler.item.GoodTitleItem;

/**
 * 描述：滚动进度
 */
public class ScrollProgress {
    public int progress;
    public GoodTitleItem titleItem;//有此参数需要刷新顶部状态

    public ScrollProgress(int progress) {
        this.progress = progress;
    }
}
