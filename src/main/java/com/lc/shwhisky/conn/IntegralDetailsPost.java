/*
 * Requests points detail records, paged from 1 and filtered by type, which defaults to an empty
 * string. parser converts the full response JSON into an IntegralDetailBean with JsonUtil. Any
 * mapping exception is printed and yields a null result for the callback.
 */
package com.lc.shwhisky.conn;

import com.lc.shwhisky.entity.IntegralDetailBean;
import com.lc.shwhisky.utils.JsonUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

/*
//积分明细

 */
@HttpInlet(value = "integral/detail")
public class IntegralDetailsPost extends BaseAsyPostForm<IntegralDetailBean>{

    public int page = 1;
    public String type = "";

    public IntegralDetailsPost(AsyCallBack<IntegralDetailBean> back) {
        super(back);
    }

    @Override
    protected IntegralDetailBean parser(JSONObject object) throws Exception {
        super.parser(object);

        IntegralDetailBean integralBean = null;
        try {
            integralBean = JsonUtil.parseJsonToBean(object.toString(), IntegralDetailBean.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return integralBean;
    }
}
