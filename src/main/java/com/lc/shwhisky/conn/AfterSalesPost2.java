/*
 * Fetches one page of the after-sales list from order/orderAfterSaleList and maps the whole
 * response onto AfterSalesList.
 */
package com.lc.shwhisky.conn;

import com.lc.shwhisky.entity.AfterSalesList;
import com.lc.shwhisky.utils.JsonUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

//售后列表
@HttpInlet("order/orderAfterSaleList")
public class AfterSalesPost2 extends BaseAsyPostForm<AfterSalesList> {

    /**
     * Pages start at 1; set this before execute to get a later page.
     */
    public int page = 1;

    public AfterSalesPost2(AsyCallBack<AfterSalesList> back) {
        super(back);
    }

    @Override
    protected AfterSalesList parser(JSONObject t) throws Exception {
        super.parser(t);
        return JsonUtil.parseJsonToBean(t.toString(), AfterSalesList.class);
    }
}
