/*
 * Loads the courier companies, grouped by initial letter, as a flat list for a recycler adapter.
 * For each group the parser adds a Letter row followed by one Company row for each company, in
 * server order. Only code is kept, not the message.
 */
package com.lc.shwhisky.conn;

import com.lc.shwhisky.recycler.item.Company;
import com.lc.shwhisky.recycler.item.Letter;
import com.zcx.helper.adapter.Item;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

//物流公司列表 按首字母分组
@HttpInlet("express/expressList")
public class ExpressListPost extends BaseAsyPost<ExpressListPost.Info> {

    public ExpressListPost(AsyCallBack<Info> back) {
        super(back);
    }

    /**
     * Each initial becomes a Letter row followed by its Company rows.
     */
    @Override
    protected Info parser(JSONObject t) throws Exception {
        super.parser(t);
        Info info = new Info();
        // message is not read and TOAST is not set, so a failed request reaches the caller only as
        // a code.
        info.code = t.optInt("code");
        JSONArray array = t.optJSONArray("result");
        if (array != null) {
            for (int i = 0; i < array.length(); i++) {
                JSONObject o = array.optJSONObject(i);
                Letter letter = new Letter();
                letter.name = o.optString("initials");
                // The Letter row is added before its companies, so a result like [{initials:"A",
                // list:[c1, c2]}] becomes [A, c1, c2]. A group whose list is missing still gets
                // its header row.
                info.list.add(letter);
                JSONArray companies = o.optJSONArray("list");
                if (companies != null) {
                    for (int j = 0; j < companies.length(); j++) {
                        JSONObject c = companies.optJSONObject(j);
                        Company company = new Company();
                        company.id = c.optString("express_id");
                        company.name = c.optString("name");
                        // Each company keeps express_id as id, plus its name and code.
                        company.code = c.optString("code");
                        info.list.add(company);
                    }
                }
            }
        }
        return info;
    }

    /**
     * Info is an inner class, not static, so it can only be created through an ExpressListPost, as
     * the parser does.
     */
    public class Info {
        public int code;
        public List<Item> list = new ArrayList<>();
    }
}
