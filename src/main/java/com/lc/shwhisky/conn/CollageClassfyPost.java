/*
 * Builds the left-hand category column for group buying. A synthetic "精选" entry with id "-1" comes
 * first and starts selected. Then comes each top-level category, with its sub-categories nested
 * under it. A non-zero code returns null.
 */
package com.lc.shwhisky.conn;

import com.lc.shwhisky.recycler.item.ClassilyItem;
import com.lc.shwhisky.recycler.item.ClassilyTabItem;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONArray;
import org.json.JSONObject;

//拼团分类
@HttpInlet("group/class_index")
public class CollageClassfyPost extends BaseAsyPost<CollageClassfyPost.Info> {

    public CollageClassfyPost(AsyCallBack<Info> back) {
        super(back);
    }

    @Override
    protected Info parser(JSONObject t) throws Exception {
        super.parser(t);

        Info info = new Info();
        TOAST = info.message = t.optString("message");
        info.code = t.optInt("code");

        if (info.code == 0) {
            JSONArray array = t.optJSONArray("result");


            if (array != null) {

                //默认选中的精选分类
                ClassilyItem item = new ClassilyItem();
                item.id = "-1";
                item.isSelect = true;
                item.adv_id = "";
                item.title = "精选";
                info.oneItems.list.add(item);


                for (int i = 0; i < array.length(); i++) {
                    JSONObject o = array.optJSONObject(i);
                    //一级分类
                    ClassilyItem i1 = new ClassilyItem();
                    i1.id = o.optString("group_classify_id");//分类id
                    i1.title = o.optString("title");//分类名称

                    JSONArray childArray = o.optJSONArray("subset");
                    // A top-level category is added only when it has a "subset" array; one without
                    // that key is dropped entirely.
                    if (childArray != null) {
                        for (int j = 0; j < childArray.length(); j++) {

                            //二级分类
                            JSONObject jo = childArray.optJSONObject(j);
                            ClassilyItem i2 = new ClassilyItem();
                            i2.title = jo.optString("title");
                            // Within each category only the first sub-category (j equal to 0)
                            // starts selected.
                            i2.isSelect = j == 0;
                            i2.id = jo.optString("group_classify_id");//分类id

                            i1.list.add(i2);
                        }
                        info.oneItems.list.add(i1);

                    }
                }


            }
            return info;
        }
        return null;
    }

    public class Info {
        public String message;
        public int code;
        public ClassilyTabItem oneItems = new ClassilyTabItem(); //左侧一级分类


    }
}
