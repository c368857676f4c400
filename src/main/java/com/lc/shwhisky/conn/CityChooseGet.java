/*
 * Builds the city picker list from the response. An optional hot-city block comes first, followed
 * by a letter header and then that letter's cities for each initial group. A second list collects
 * only the letter headers, for an index. A non-zero code returns null instead of an Info.
 */
package com.lc.shwhisky.conn;

import com.lc.shwhisky.recycler.item.CityItem;
import com.lc.shwhisky.recycler.item.HotCityItem;
import com.lc.shwhisky.recycler.item.LetterItem;
import com.zcx.helper.adapter.Item;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

//城市选择
@HttpInlet("area/index")
public class CityChooseGet extends BaseAsyPost<CityChooseGet.Info> {

    public CityChooseGet(AsyCallBack<Info> back) {
        super(back);
    }

    @Override
    protected Info parser(JSONObject t) throws Exception {
        super.parser(t);
        Info info = new Info();
        info.code = t.optInt("code");
        if (info.code == 0) {
            //热门城市
            JSONArray array_hot = t.optJSONArray("hot");
            if (array_hot != null && array_hot.length() > 0) {
                // All hot cities go into one combined row, and that row is added only if the "hot"
                // array has entries.
                HotCityItem hotCityItem = new HotCityItem();
                for (int i = 0; i < array_hot.length(); i++) {
                    JSONObject object = array_hot.optJSONObject(i);
                    CityItem item = new CityItem(object.optString("area_name"));
                    hotCityItem.cityItems.add(item);
                }
                info.list.add(hotCityItem);
            }


            //城市接口
            JSONArray array = t.optJSONArray("result");
            if (array != null) {
                for (int i = 0; i < array.length(); i++) {
                    JSONObject o = array.optJSONObject(i);

                    info.list.add(new LetterItem(o.optString("initials")));//初始字母

                    // Separate LetterItem instances go into list and letter. For a group "B" with
                    // two cities, list gains a B header and two city rows, while letter gains only
                    // a B header.
                    info.letter.add(new LetterItem(o.optString("initials")));//初始字母


                    JSONArray array1 = o.optJSONArray("list");
                    if (array1 != null) {
                        for (int j = 0; j < array1.length(); j++) {
                            JSONObject oj = array1.optJSONObject(j);

                            CityItem item = new CityItem(oj.optString("area_name"));

                            info.list.add(item);
                        }
                    }
                }
            }
            return info;
        }
        // A non-zero code gives the callback null rather than an Info carrying the code.
        return null;
    }

    public class Info {
        public int code;
        public List<Item> list = new ArrayList<>();
        public List<Item> letter = new ArrayList<>();
    }
}
