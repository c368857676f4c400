/*
 * Requests the coupon exchange list from the coupon/exchange path, the same string as
 * Conn.COUPON_CENTER_EXCHANGE, and turns the reply into an Info holding paging numbers and a list
 * of adapter items. parser reads code first, and only code 0 produces an Info. Each entry of
 * result.data becomes a CouponItem wrapped in a CouponFiveItem or a CouponSixItem, depending on
 * exchange_num.
 */
package com.lc.shwhisky.conn;

import com.lc.shwhisky.recycler.item.CouponFiveItem;
import com.lc.shwhisky.recycler.item.CouponItem;
import com.lc.shwhisky.recycler.item.CouponSixItem;
import com.zcx.helper.adapter.Item;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

@HttpInlet("coupon/exchange")
public class CouponCenterExchangePost extends BaseAsyPostForm<CouponCenterExchangePost.Info> {

    /**
     * Page number held on the request, starting at 1.
     */
    public int page=1;
    public CouponCenterExchangePost(AsyCallBack<Info> back) {
        super(back);
    }

    @Override
    protected Info parser(JSONObject jsonObject) throws Exception {
        // The base parser runs first, before the code check; its return value is ignored, and this
        // method builds its own Info.
        super.parser(jsonObject);
        Info info=new Info();
        info.code=jsonObject.optInt("code");
        if (info.code==0){
            JSONObject result=jsonObject.optJSONObject("result");
            if (result!=null){
                info.total=result.optInt("total");
                info.per_page=result.optInt("per_page");
                info.current_page=result.optInt("current_page");
                JSONArray data=result.optJSONArray("data");
                if (data!=null){
                    CouponItem couponItem=null;
                    CouponFiveItem couponFiveItem=null;
                    CouponSixItem couponSixItem=null;
                    JSONObject d;
                    // Entries keep their server order in info.list, one item per entry.
                    for (int i=0;i<data.length();i++){
                        d=data.optJSONObject(i);
                        couponItem=new CouponItem();
                        couponItem.coupon_id=d.optString("coupon_id");
                        couponItem.file=d.optString("file");
                        couponItem.title=d.optString("title");
                        couponItem.actual_price=d.optString("actual_price");
                        couponItem.price=d.optString("full_subtraction_price");
                        couponItem.exchange_num=d.optInt("exchange_num");
                        couponItem.integral=d.optString("integral");

                        // coupons that can still be exchanged use the five-style item
                        if (couponItem.exchange_num>0){
                            couponFiveItem=new CouponFiveItem();
                            couponFiveItem.couponItem=couponItem;
                            info.list.add(couponFiveItem);
                        }else {
                            couponSixItem=new CouponSixItem();
                            couponSixItem.couponItem=couponItem;
                            info.list.add(couponSixItem);
                        }
                    }
                }

            }
            return info;
        }
        // Any non-zero code returns null instead of an Info carrying that code.
        return null;
    }

    public class Info {
        public int code;
        public String message;
        public int total;
        public int current_page;
        public int per_page;
        public List<Item> list=new ArrayList<>();
    }
}
