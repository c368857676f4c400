/*
 * Adapter-library Item holding three PicItem lists: list, videos and pics. Each list starts empty
 * rather than null, so entries can be added at once.
 */
package com.lc.shwhisky.recycler.item;

import com.zcx.helper.adapter.Item;

import java.util.ArrayList;
import java.util.List;

public class AdvertItem extends Item {
    public ArrayList<PicItem> list = new ArrayList<>();
    public ArrayList<PicItem> videos = new ArrayList<>();//短视频
    public List<PicItem> pics = new ArrayList<>();//多张图片

    /**
     * Inner class, not static, so a PicItem can only be created through an enclosing AdvertItem
     * instance. Its url and snapshot strings start as "" rather than null.
     */
    public class PicItem extends Item {
        public int position;//暂存当前下标
        public String picUrl = "";
        public String videoUrl = "";
        public String video_snapshot = "";//短视频封面
        public String id;//视频id;
    }
}
