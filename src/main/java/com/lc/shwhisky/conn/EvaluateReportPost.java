/*
 * Submits an order review: store and express star ratings, an express comment, and goods_set, an
 * array with one entry for each goods. The reply is mapped onto Info without setting TOAST.
 */
package com.lc.shwhisky.conn;

import com.lc.shwhisky.entity.Info;
import com.lc.shwhisky.utils.JsonUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONArray;
import org.json.JSONObject;

//提交订单评价 goods_set 每个商品的评分、内容、图片和视频（JSON数组）
@HttpInlet("evaluate/report")
public class EvaluateReportPost extends BaseAsyPostForm<Info> {

    public String store_star_num;
    public String express_star_num;
    public String express_content;
    /**
     * Starts as an empty array rather than null, so a caller can append one object per goods
     * without creating it first.
     */
    public JSONArray goods_set = new JSONArray();

    public EvaluateReportPost(AsyCallBack<Info> back) {
        super(back);
    }

    @Override
    protected Info parser(JSONObject t) throws Exception {
        super.parser(t);
        return JsonUtil.parseJsonToBean(t.toString(), Info.class);
    }
}
