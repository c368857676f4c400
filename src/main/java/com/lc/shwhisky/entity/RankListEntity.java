/*
 * Describes one ranking board by title, image URL, id and description, and holds its goods in a
 * list that starts empty.
 */
package com.lc.shwhisky.entity;

import java.util.ArrayList;
import java.util.List;

public class RankListEntity {

    public String title;
    public String img_url;
    public String rank_list_id;
    public String describe;


    public List<GoodItem> list = new ArrayList<>();
}
