/*
 * Parses the group-buying detail. It reads the group's goods, status and participants from
 * "result", groups the "group_list" entries into rows of two, and reads the ids under "encrypt". A
 * non-zero code returns null, while a missing "result" still returns an Info without group data.
 */
package com.lc.shwhisky.conn;

import com.lc.shwhisky.entity.CollageDetailBean;
import com.lc.shwhisky.entity.GoodItem;
import com.lc.shwhisky.recycler.item.CollinglItem;
import com.lc.shwhisky.recycler.item.GoodsItem;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONArray;
import org.json.JSONObject;

//拼团详情
@HttpInlet("group/view")
public class CollageDetailsGet extends BaseAsyPostForm<CollageDetailBean> {

    public String group_activity_attach_id; // 拼团id

    public CollageDetailsGet(AsyCallBack<CollageDetailBean> back) {
        super(back);
    }

    @Override
    protected CollageDetailBean parser(JSONObject t) throws Exception {
        super.parser(t);

        CollageDetailBean info = new CollageDetailBean();
        info.message = t.optString("message");
        info.code = t.optInt("code");

        if (info.code == 0) {


            //拼单展示
            JSONObject object = t.optJSONObject("result");
            if (object != null) {
                CollinglItem collinglItem = new CollinglItem();
                collinglItem.group_activity_attach_id = object.optString("group_activity_attach_id");//id
                collinglItem.group_activity_id = object.optString("group_activity_id");//id
                collinglItem.owner_id = object.optString("member_id");//主人id
                collinglItem.status = object.optString("status");//情况
                collinglItem.attr = object.optString("attr");
                collinglItem.title = object.optString("goods_name");//拼团商品名称
                collinglItem.thumb_img = object.optString("file");//拼团商品图片
                collinglItem.shop_price = object.optString("original_price");//原价
                collinglItem.group_price = object.optString("single_price");//享受团购优惠
                collinglItem.goods_id = object.optString("goods_id");//商品id
                collinglItem.group_num = object.optInt("group_num");//所需人数,
                collinglItem.end_time = object.optInt("end_time");//结束时间戳
                // continue_time is multiplied by 1000L, so seconds become milliseconds computed as
                // a long. end_time is kept as the raw int.
                collinglItem.continue_time = object.optInt("continue_time") * 1000L;//结束时间
                collinglItem.order_attach_id = object.optString("order_attach_id");//订单id
                collinglItem.state = object.optString("state");//拼单状态


                //已经参与的拼团者
                JSONArray arrayIds = object.optJSONArray("participant");
                if (arrayIds != null) {
                    for (int i = 0; i < arrayIds.length(); i++) {
                        JSONObject o = arrayIds.optJSONObject(i);
                        CollinglItem.GroupMember groupMember = new CollinglItem.GroupMember();
                        groupMember.nickname = o.optString("nickname");
                        groupMember.member_id = o.optString("member_id");
                        groupMember.avatar = o.optString("avatar");

                        // The first participant is treated as the owner, and that avatar is also
                        // copied onto the group item.
                        if (i == 0) {
                            collinglItem.avatar = groupMember.avatar;//第一张头像为主人
                        }

                        collinglItem.groupMemberList.add(groupMember);//拼单成员
                    }
                    // The group item is stored, and the remaining count computed, only when a
                    // "participant" array exists. With group_num 3 and one participant, stillleft
                    // is 2.
                    info.collinglItem = collinglItem;
                    info.stillleft = collinglItem.group_num - collinglItem.groupMemberList.size();//拼团还差
                }

                //其他拼团
                JSONArray array_group_list = t.optJSONArray("group_list");
                if (array_group_list != null) {
                    GoodsItem goodsItem = new GoodsItem();
                    for (int j = 0; j < array_group_list.length(); j++) {
                        JSONObject obj = array_group_list.optJSONObject(j);

                        GoodItem item_siz = new GoodItem();
                        item_siz.id = obj.optString("good_id");//商品id
                        item_siz.group_price = obj.optString("group_price"); //拼团价
                        item_siz.shop_price = obj.optString("shop_price"); //现价
                        item_siz.group_num = obj.optString("group_num"); //拼团所需人数
                        item_siz.title = obj.optString("goods_name");//标题
                        item_siz.group_success_num = obj.optString("group_success_num");//成功数量
                        item_siz.thumb_img = obj.optString("file");//图片
                        // Items are packed two per row: a full row is added to the list and a new
                        // row is started with the current item. Five items become rows [a,b],
                        // [c,d], [e].
                        if (goodsItem.list.size() == 2) {
                            info.list.add(goodsItem);
                            goodsItem = new GoodsItem();
                            goodsItem.list.add(item_siz);
                        } else {
                            goodsItem.list.add(item_siz);
                        }
                        // At the last item the row still being filled is added, so a final row of
                        // one or two items is not lost.
                        if (j == array_group_list.length() - 1 && !info.list.contains(goodsItem)) {
                            info.list.add(goodsItem);
                        }
                    }
                }
            }
            // The "encrypt" ids are read whether or not "result" was present.
            JSONObject result = t.optJSONObject("encrypt");
            if (result != null) {
                info.group_activity_attach_id = result.optString("group_activity_attach_id");
                info.member_id = result.optString("member_id");
            }
            return info;

        }
        return null;
    }

}
