package com.lc.shwhisky.eventbus;

/**
 * 描述：商品评论类型
 */
public class GoodCommentType {
    public int type; //0 全部  1 好评  2 中评  3 差评
    /**
     * No range check; values outside 0 to 3 are stored exactly as given.
     */
    public GoodCommentType(int type) {
        this.type = type;
    }
}
