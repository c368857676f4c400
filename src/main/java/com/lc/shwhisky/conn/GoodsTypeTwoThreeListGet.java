/*
 * Builds the right-hand pane of the category screen from one response and fills two parallel
 * structures in ClassfyRightInfo. info.list holds the display rows; info.classilyItems holds one
 * ClassilyItem per second-level category, with its third-level children. The parser's Javadoc
 * gives the row order. Each second-level entry always adds a title row and a ClassilyItem, while a
 * grid row appears only when its subset is non-empty. The request fields parent_id and
 * classify_adv_id are copied into the tree and the brand title, so they must be set before
 * parsing.
 */
package com.lc.shwhisky.conn;

import com.lc.shwhisky.entity.ClassfyRightInfo;
import com.lc.shwhisky.recycler.item.ClassilyItem;
import com.lc.shwhisky.recycler.item.ClssfyHotBrandItemItem;
import com.lc.shwhisky.recycler.item.ClssfyImageItem;
import com.lc.shwhisky.recycler.item.ClssfyThreeItemItem;
import com.lc.shwhisky.recycler.item.ClssfyThreeTitleItem;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONArray;
import org.json.JSONObject;

//二三级分类 parent_id 一级分类id（-1为全部） type 分类层级
@HttpInlet("goods_classify/subordinate")
public class GoodsTypeTwoThreeListGet extends BaseAsyPost<ClassfyRightInfo> {

    public String parent_id;
    public String classify_adv_id;
    public String type;
    public String store_id;

    public GoodsTypeTwoThreeListGet(AsyCallBack<ClassfyRightInfo> back) {
        super(back);
    }

    /**
     * Rows in display order: the category's advert image (adv), then per second-level category
     * its title row and a grid of its subset, then the hot brands under a "热卖品牌" title.
     */
    @Override
    protected ClassfyRightInfo parser(JSONObject t) throws Exception {
        super.parser(t);
        ClassfyRightInfo info = new ClassfyRightInfo();
        info.code = t.optInt("code");
        info.message = t.optString("message");
        JSONObject adv = t.optJSONObject("adv");
        // The advert row is added only when adv carries a non-empty file, so an adv object holding
        // just content or type yields no image row.
        if (adv != null && adv.optString("file").length() > 0) {
            ClssfyImageItem item = new ClssfyImageItem();
            item.file = adv.optString("file");
            item.content = adv.optString("content");
            item.type = adv.optString("type");
            info.list.add(item);
        }
        JSONArray array = t.optJSONArray("result");
        if (array != null) {
            for (int i = 0; i < array.length(); i++) {
                JSONObject o = array.optJSONObject(i);
                ClssfyThreeTitleItem title = new ClssfyThreeTitleItem();
                title.goods_classify_id = o.optString("goods_classify_id");
                title.title = o.optString("title");
                title.file = o.optString("file");
                info.list.add(title);

                // classily mirrors the title row but also carries the request's parent_id and
                // classify_adv_id; its list collects the third-level children in the loop below.
                ClassilyItem classily = new ClassilyItem();
                classily.id = title.goods_classify_id;
                classily.title = title.title;
                classily.parenTid = parent_id;
                classily.adv_id = classify_adv_id;
                info.classilyItems.add(classily);

                JSONArray subset = o.optJSONArray("subset");
                if (subset != null && subset.length() > 0) {
                    // One grid row holds all children of this second-level category, so a category
                    // with five children adds one title row and one grid row, not five rows.
                    ClssfyThreeItemItem three = new ClssfyThreeItemItem();
                    for (int j = 0; j < subset.length(); j++) {
                        JSONObject s = subset.optJSONObject(j);
                        ClssfyThreeItemItem.ClassfyThree child = three.new ClassfyThree();
                        child.id = s.optString("goods_classify_id");
                        child.name = s.optString("title");
                        child.thump = s.optString("file");
                        three.list.add(child);

                        ClassilyItem sub = new ClassilyItem();
                        sub.id = child.id;
                        sub.title = child.name;
                        // Children point back to their second-level category id, not to the
                        // request's parent_id, which gives the tree its two levels.
                        sub.parenTid = classily.id;
                        classily.list.add(sub);
                    }
                    info.list.add(three);
                }
            }
        }
        JSONArray brands = t.optJSONArray("brand");
        if (brands != null && brands.length() > 0) {
            ClssfyThreeTitleItem title = new ClssfyThreeTitleItem();
            title.title = "热卖品牌";
            // The brand title row takes the request's parent_id as its category id; brand entries
            // carry no classify id of their own in the response.
            title.goods_classify_id = parent_id;
            info.list.add(title);
            ClssfyHotBrandItemItem hot = new ClssfyHotBrandItemItem();
            for (int i = 0; i < brands.length(); i++) {
                JSONObject b = brands.optJSONObject(i);
                ClssfyHotBrandItemItem.ClassfyBrand brand = hot.new ClassfyBrand();
                brand.id = b.optString("brand_id");
                brand.name = b.optString("title");
                brand.thump = b.optString("file");
                hot.list.add(brand);
            }
            info.list.add(hot);
        }
        return info;
    }
}
