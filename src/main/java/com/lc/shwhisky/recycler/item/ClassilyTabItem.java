/*
 * Adapter Item holding a level string, a list of ClassilyItem entries, saved scroll state and a
 * ClassilyTabView click callback.
 */
package com.lc.shwhisky.recycler.item;

import com.lc.shwhisky.view.ClassilyTabView;
import com.zcx.helper.adapter.Item;

import java.util.ArrayList;
import java.util.List;

public class ClassilyTabItem extends Item {

    public String level;
    public List<ClassilyItem> list = new ArrayList<>();
    /**
     * lastOffset and lastPosition are ints, so both read 0 until a scroll position is stored.
     */
    public int lastOffset;//上次滑动的偏移位置
    public int lastPosition;//上次滑动的position
    public ClassilyTabView.OnItemClickCallBack onItemClickCallBack;

}
