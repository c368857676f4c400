/*
 * Loads the specification attributes of the goods_id goods for the logged-in member's cart and
 * builds GoodAttributeEntity objects with their values. The outer loop reads result and the inner
 * loop reads each attribute's goods_attr array. The parsing matches the not-logged-in variant line
 * for line; only the endpoint differs.
 */
package com.lc.shwhisky.conn;

import com.lc.shwhisky.entity.GoodAttributeEntity;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

//购物车商品规格
@HttpInlet("cart/attr")
public class CarGoodAttrPost extends BaseAsyPostForm<CarGoodAttrPost.Info> {

    public String goods_id;

    public CarGoodAttrPost(AsyCallBack<Info> back) {
        super(back);
    }

    /**
     * result is the attribute list of the goods, laid out like attribute_list in goods/index;
     * an attribute without values is skipped.
     */
    @Override
    protected Info parser(JSONObject t) throws Exception {
        super.parser(t);
        Info info = new Info();
        // A missing or non-array result leaves attrs empty rather than failing, whatever the code
        // says.
        JSONArray array = t.optJSONArray("result");
        if (array != null) {
            for (int i = 0; i < array.length(); i++) {
                JSONObject o = array.optJSONObject(i);
                GoodAttributeEntity entity = new GoodAttributeEntity();
                entity.attr_id = o.optString("attr_id");
                entity.attr_name = o.optString("attr_name");
                JSONArray values = o.optJSONArray("goods_attr");
                if (values != null && values.length() > 0) {
                    for (int j = 0; j < values.length(); j++) {
                        JSONObject v = values.optJSONObject(j);
                        GoodAttributeEntity.Attribute attr = new GoodAttributeEntity.Attribute();
                        attr.attr_id = v.optString("attr_id");
                        attr.attr_value = v.optString("attr_value");
                        attr.goods_attr_id = v.optString("goods_attr_id");
                        entity.list.add(attr);
                    }
                    // With attribute A holding two values and attribute B holding none, attrs ends
                    // as [A] and A.list has size 2.
                    info.attrs.add(entity);
                }
            }
        }
        return info;
    }

    /**
     * Non-static inner class, so creating it needs an enclosing post; parser does this itself.
     */
    public class Info {
        public List<GoodAttributeEntity> attrs = new ArrayList<>();
    }
}
