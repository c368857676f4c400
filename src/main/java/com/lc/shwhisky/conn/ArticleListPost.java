/*
 * Requests a page of a store's articles from store/article_list, keeping the server message in
 * TOAST and returning the mapped ArticleListBean only for code 0.
 */
package com.lc.shwhisky.conn;

import com.lc.shwhisky.entity.ArticleListBean;
import com.lc.shwhisky.utils.JsonUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * A store's articles (paged).
 */
@HttpInlet("store/article_list")
public class ArticleListPost extends BaseAsyPostForm<ArticleListBean> {

    /**
     * Defaults to "", with page defaulting to 1, so an unfilled request still has both fields set.
     */
    public String store_id = "";
    public int page = 1;

    public ArticleListPost(AsyCallBack<ArticleListBean> back) {
        super(back);
    }

    /**
     * Maps the whole response onto ArticleListBean; a code other than 0 yields null.
     */
    @Override
    protected ArticleListBean parser(JSONObject t) throws Exception {
        super.parser(t);
        TOAST = t.optString("message");
        if (t.optInt("code") != 0)
            return null;
        return JsonUtil.parseJsonToBean(t.toString(), ArticleListBean.class);
    }
}
