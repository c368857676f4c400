/*
 * Fetches the user's evaluations from evaluate/myEvaluateList and builds a MyEvaluateInfo whose
 * list holds one Evaluate per accepted entry. Each Evaluate combines a time-and-text item, a media
 * item with an optional video and the uploaded pictures, and a GoodItem describing the evaluated
 * goods. Null is returned unless the code is 0 and a result object is present, and the server
 * message is copied to TOAST in every case.
 */
package com.lc.shwhisky.conn;

import android.text.TextUtils;

import com.lc.shwhisky.entity.GoodItem;
import com.lc.shwhisky.entity.MyEvaluateInfo;
import com.lc.shwhisky.recycler.item.AdvertItem;
import com.lc.shwhisky.recycler.item.GoodDeatilsComentItem;
import com.lc.shwhisky.recycler.item.MyEvalauateTimeItem;
import com.lc.shwhisky.utils.TextUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONArray;
import org.json.JSONObject;

//我的评论列表
@HttpInlet("evaluate/myEvaluateList")
public class MyEvaluateListPost extends BaseAsyPostForm<MyEvaluateInfo> {
    public int page = 1;
    //状态[all全部 evaluate待评价 after_evaluate已评价]
    public String type;

    public MyEvaluateListPost(AsyCallBack<MyEvaluateInfo> callBack) {
        super(callBack);
    }

    @Override
    protected MyEvaluateInfo parser(JSONObject t) throws Exception {
        super.parser(t);
        MyEvaluateInfo info = new MyEvaluateInfo();
        // TOAST is filled before the code check, so the server message is kept even when the
        // method returns null.
        TOAST = info.message = t.optString("message");
        info.code = t.optInt("code");
        JSONObject result = t.optJSONObject("result");
        if (info.code == 0 && result != null){
            info.total = result.optInt("total");
            info.per_page = result.optInt("per_page");
            info.current_page = result.optInt("current_page");
            JSONArray array = result.optJSONArray("data");
            if (array != null && array.length() > 0) {
                for (int i = 0; i < array.length(); i++) {
                    // Evaluate is an inner class, so a throwaway MyEvaluateInfo is created only to
                    // own it; it is not the info being returned.
                    MyEvaluateInfo.Evaluate evaluate = (new MyEvaluateInfo()).new Evaluate();
                    JSONObject object = array.optJSONObject(i);
                    MyEvalauateTimeItem evalauateTimeItem = new MyEvalauateTimeItem();
                    evalauateTimeItem.time = object.optString("format_create_time");
                    evalauateTimeItem.evaluate = object.optString("content");
                    JSONObject order_goods_my_eavluate = object.optJSONObject("order_goods_my_evaluate");
                    if (order_goods_my_eavluate != null) {
                        evalauateTimeItem.attr = order_goods_my_eavluate.optString("attr");/**商品属性**/
                        evaluate.myEvalauateTimeItem = evalauateTimeItem;
                    }

                    GoodDeatilsComentItem deatilsComentItem = new GoodDeatilsComentItem();
                    AdvertItem.PicItem videoItem = (new AdvertItem()).new PicItem();
                    // The video item is added first, ahead of any picture, and only when
                    // TextUtil.isNull is false for its URL.
                    videoItem.position = 0;
                    videoItem.videoUrl = object.optString("video");
                    videoItem.video_snapshot = object.optString("video_snapshot");
                    if (!TextUtil.isNull(videoItem.videoUrl)) {
                        deatilsComentItem.advertItem.list.add(videoItem);
                    }
                    /**晒图**/
                    JSONArray multiple_files = object.optJSONArray("multiple_file");
                    // The media item is attached only when multiple_file has elements; with one
                    // video and pictures "a" and "" its list becomes the video, then "a", and the
                    // empty address is skipped.
                    if(multiple_files != null && multiple_files.length() > 0) {
                        for (int j = 0; j < multiple_files.length(); j++) {
                            AdvertItem.PicItem picItem = (new AdvertItem()).new PicItem();
                            picItem.picUrl = multiple_files.optString(j);
                            if (!TextUtils.isEmpty(picItem.picUrl)) {//跳过空地址
                                deatilsComentItem.advertItem.list.add(picItem);
                            }
                        }
                        evaluate.goodDeatilsComentItem = deatilsComentItem;
                    }

                    /**商品信息**/
                    GoodItem goodItem = new GoodItem();
                    goodItem.star = object.optInt("star_num");/**商品星星数量/评分**/
                    // Entries without order_goods_my_evaluate are parsed but never added to
                    // info.list, so the returned list can be shorter than the data array.
                    if(order_goods_my_eavluate != null){
                        JSONObject order_goods_info = order_goods_my_eavluate;
                        // The goods id comes from the outer entry, and the other goods fields come
                        // from the nested object.
                        goodItem.id = object.optString("goods_id");/***id**/
                        goodItem.thumb_img = order_goods_info.optString("file");/**商品图片*/
                        goodItem.title = order_goods_info.optString("goods_name");/***名称**/
                        goodItem.attr = order_goods_info.optString("attr");/**商品属性**/
                        goodItem.shop_price = order_goods_info.optString("subtotal_price");/**商品价格**/
                        evaluate.goodItem = goodItem;
                        info.list.add(evaluate);
                    }
                }
            }
            return info;
        }
        return null;
    }
}
