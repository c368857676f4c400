/*
 * Fetches a filtered, sorted and paged goods list from goods/index and maps the whole reply onto
 * NewEndorsementBean with Gson, with no code check.
 */
package com.lc.shwhisky.conn;

import com.google.gson.Gson;
import com.lc.shwhisky.BaseApplication;
import com.lc.shwhisky.entity.NewEndorsementBean;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

//新背书列表
@HttpInlet("goods/index")
public class NewEndorsementPost extends BaseAsyPost<NewEndorsementBean> {

    /**
     * Taken from the storeid preference when the object is built, falling back to "12" when that
     * key is absent.
     */
    public String store_id = BaseApplication.BasePreferences.getString("storeid", "12");
    //价格排序的处理
    public String parameter = "";
    //销量排序的处理
    public String rank = "";
    //所有的处理
    public String shop = "";
    //免邮的处理
    public String freight_status = "";
    //付邮的处理
    public String is_freight = "";
    //keyword 处理
    public String keyword = "";
    // 品牌处理
    public String brand_id = "";
    // 分类处理
    public String goods_classify_id = "";
    /**
     商品来源处理*/
    public String goods_number = "";

    public String minimum_price = "";
    public String top_price = "";
    public String is_distributor = "2";
    //是否推荐
    public String is_distribution="0";
    public int page = 1;

    public NewEndorsementPost(AsyCallBack<NewEndorsementBean> callBack) {
        super(callBack);
    }

    @Override
    protected NewEndorsementBean parser(JSONObject t) throws Exception {
        // super.parser is not called and Gson errors are not caught, so they reach the caller.
        return new Gson().fromJson(t.toString(), NewEndorsementBean.class);
    }
}
