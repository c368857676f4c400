/*
 * Fetches hot search terms as plain strings. parser copies code and message into a fresh Info and
 * also puts the message in the inherited TOAST. Only when code is 0 and a result array exists does
 * it collect the element strings. Otherwise, or when the array is empty, the list stays empty but
 * Info is still returned, never null.
 */
package com.lc.shwhisky.conn;

import com.lc.shwhisky.utils.TextUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 *  热搜接口
 */
@HttpInlet(value = "search/hot")
public class HotSearchPost extends BaseAsyPostForm<HotSearchPost.Info> {


    public String type;

    public HotSearchPost(AsyCallBack<Info> back) {
        super(back);
    }

    @Override
    protected Info parser(JSONObject object) throws Exception {
        super.parser(object);
        Info info = new Info();
        info.code = object.optInt("code");
        TOAST = info.message = object.optString("message");
        JSONArray array = object.optJSONArray("result");
        if(info.code==0 && array != null){
           for (int i=0;i<array.length();i++){
               String data = array.optString(i);
               // Entries that TextUtil.isNull reports as null are dropped, so the list can be
               // shorter than the result array.
               if(!TextUtil.isNull(data)){
                   info.list.add(data);
               }
           }
        }
        return info;
    }

    public class Info{

        public int code;
        public String message;
        public List<String> list = new ArrayList<>();
    }
}
