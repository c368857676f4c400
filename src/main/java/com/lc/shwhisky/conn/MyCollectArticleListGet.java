/*
 * Fetches one page of articles from the home/article_list endpoint and turns the reply into a
 * CollectArticleListInfo with paging counts and one ContentItem per article. The inherited parser
 * runs first, then the reply code decides the outcome: code 0 gives the filled info, and any other
 * code gives null.
 */
package com.lc.shwhisky.conn;

import com.lc.shwhisky.entity.CollectArticleListInfo;
import com.lc.shwhisky.recycler.item.ContentItem;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 首页文章列表
 */
@HttpInlet("home/article_list")
public class MyCollectArticleListGet extends BaseAsyPost<CollectArticleListInfo>{
    /**
     * Page number for this request, starting at 1.
     */
    public int page = 1;

    public MyCollectArticleListGet(AsyCallBack<CollectArticleListInfo> back) {
        super(back);
    }

    @Override
    protected CollectArticleListInfo parser(JSONObject t) throws Exception {
        super.parser(t);
        CollectArticleListInfo info = new CollectArticleListInfo();
        info.message = t.optString("message");
        // On code 0 a missing result object still yields an info with zero counts and an empty
        // list, so callers get null only for a non-zero code.
        switch (t.optInt("code")) {
            case 0://请求成功
                JSONObject result = t.optJSONObject("result");
                if (result != null) {
                    info.total = result.optInt("total");
                    info.current_page = result.optInt("current_page");
                    info.per_page = result.optInt("per_page");
                    JSONArray datas = result.optJSONArray("data");
                    if (datas != null) {
                        for (int i = 0; i < datas.length(); i++) {
                            ContentItem item = new ContentItem(null);
                            JSONObject content = datas.optJSONObject(i);
                            // Every field is read with optString, so a missing key becomes an
                            // empty string rather than an error.
                            item.collect_article_id = content.optString("collect_article_id");
                            item.article_id = content.optString("article_id");
                            item.file = content.optString("file");
                            item.title = content.optString("title");
                            item.collect = content.optString("collect");
                            item.date_time = content.optString("date_time");
                            item.is_invalid = content.optString("is_invalid");
                            info.list.add(item);
                        }
                    }
                }
                break;
            default:
                return null;
        }
        return info;
    }
}
