/*
 * Four-level area picker driven by one LinkagePost. load sends the parent id and passes the level
 * as the request type. The callback hands that type back to show, which stacks the returned list
 * in levels and redraws with fill. A row tap stores the item in chosen at the current level and
 * loads the next level; at the street level it instead closes and reports all four choices. Loaded
 * levels are kept, so the up button just steps back and redraws without a new request.
 */
package com.lc.shwhisky.dialog;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.lc.shwhisky.R;
import com.lc.shwhisky.conn.BaseAsyPostForm;
import com.lc.shwhisky.conn.Conn;
import com.lc.shwhisky.entity.Address;
import com.lc.shwhisky.recycler.item.ExpressAddressItem;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Area picker: province, city, district and street, one level after the other, each level loaded
 * from address/linkage with the id of the level above. The street level starts with "暂不选择".
 * Choosing a street hands all four to GetAddress and closes.
 */
public class FrightDialog extends BaseDialog {

    private static final String NO_STREET = "暂不选择";

    /**
     * Used only for the starting path text; the picker itself starts at the province level.
     */
    private final Address address;
    private final GetAddress getAddress;
    /**
     * One choice per level: index 0 is the province, 1 the city, 2 the district and 3 the street.
     */
    private final ExpressAddressItem[] chosen = new ExpressAddressItem[4];
    /**
     * Loaded lists, one per level. show trims this to level entries before appending, so the list
     * of the level being shown sits at index level.
     */
    private final List<List<ExpressAddressItem>> levels = new ArrayList<>();
    private int level;
    private TextView path;
    private LinearLayout list;

    private final LinkagePost linkagePost = new LinkagePost(new AsyCallBack<List<ExpressAddressItem>>() {
        @Override
        public void onSuccess(String toast, int type, List<ExpressAddressItem> items) throws Exception {
            show(type, items);
        }

        @Override
        public void onFail(String toast, int type) throws Exception {
            // The type carries the level. A failed street request still opens the street level,
            // where show adds 暂不选择, so the pick can finish without a street. A failure at any
            // other level only toasts and leaves the picker on the current level.
            if (type == 3) {
                show(type, new ArrayList<ExpressAddressItem>());
            } else {
                ToastUtils.showShort(toast == null || toast.isEmpty() ? "地区加载失败" : toast);
            }
        }
    });

    public FrightDialog(Context context, Address address, GetAddress getAddress) {
        super(context);
        this.address = address;
        this.getAddress = getAddress;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_fright);
        getWindow().setGravity(Gravity.BOTTOM);
        setBroad();
        setCanceledOnTouchOutside(true);
        path = (TextView) findViewById(R.id.fright_path);
        list = (LinearLayout) findViewById(R.id.fright_list);
        // The path line starts from the given address, if there is one; fill replaces it once the
        // province list arrives.
        if (address != null && address.province != null) {
            path.setText(address.province + " " + address.city + " " + address.area + " " + (address.street == null ? "" : address.street));
        }
        findViewById(R.id.fright_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        findViewById(R.id.fright_up).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (level > 0) {
                    level--;
                    fill();
                }
            }
        });
        load(0, "");
    }

    private void load(int level, String parentId) {
        linkagePost.id = parentId;
        linkagePost.execute(getContext(), true, level);
    }

    private void show(int level, List<ExpressAddressItem> items) {
        // For example, at level 3 with two streets returned, the list becomes 暂不选择 followed by the
        // two streets.
        if (level == 3) {
            ExpressAddressItem none = new ExpressAddressItem();
            none.name = NO_STREET;
            none.id = "";
            items.add(0, none);
        }
        // Drops the lists of this level and every deeper one. For example, after stepping back to
        // cities and choosing another city, the old district and street lists are discarded before
        // the new districts are added.
        while (levels.size() > level) {
            levels.remove(levels.size() - 1);
        }
        levels.add(items);
        this.level = level;
        fill();
    }

    private void fill() {
        StringBuilder s = new StringBuilder();
        // Joins the choices above the current level; for example, at level 2 the path shows the
        // province and the city.
        for (int i = 0; i < level; i++) {
            s.append(chosen[i].name).append(" ");
        }
        path.setText(s.length() == 0 ? "请选择" : s.toString());
        list.removeAllViews();
        for (final ExpressAddressItem item : levels.get(level)) {
            TextView row = new TextView(getContext());
            row.setPadding(24, 24, 24, 24);
            row.setText(item.name);
            // The chosen item of this level is highlighted, so after stepping back the earlier
            // pick appears in the main color.
            row.setTextColor(item == chosen[level] ? getContext().getResources().getColor(R.color.main_color) : Color.parseColor("#333333"));
            row.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    choose(item);
                }
            });
            list.addView(row);
        }
    }

    private void choose(ExpressAddressItem item) {
        chosen[level] = item;
        // Levels 0 to 2 each request the next level with the item's id. Only a street pick,
        // including 暂不选择, finishes the dialog.
        if (level < 3) {
            load(level + 1, item.id);
        } else {
            dismiss();
            getAddress.getAddress(chosen[0], chosen[1], chosen[2], chosen[3]);
        }
    }

    public interface GetAddress {
        void getAddress(ExpressAddressItem province, ExpressAddressItem city, ExpressAddressItem area, ExpressAddressItem street);
    }

    /**
     * 地址联动: the areas under id ("" for the provinces), as result [{id, name}].
     */
    @HttpInlet(Conn.ADDRESS_CITY_AREA_street)
    public static class LinkagePost extends BaseAsyPostForm<List<ExpressAddressItem>> {
        public String id = "";

        public LinkagePost(AsyCallBack<List<ExpressAddressItem>> back) {
            super(back);
        }

        @Override
        protected List<ExpressAddressItem> parser(JSONObject t) throws Exception {
            super.parser(t);
            JSONArray array = t.optJSONArray("result");
            // A non-zero code or a missing result array gives null instead of a list.
            if (t.optInt("code") != 0 || array == null) {
                return null;
            }
            List<ExpressAddressItem> items = new ArrayList<>();
            for (int i = 0; i < array.length(); i++) {
                JSONObject o = array.optJSONObject(i);
                ExpressAddressItem item = new ExpressAddressItem();
                item.id = o.optString("id");
                item.name = o.optString("name");
                items.add(item);
            }
            return items;
        }
    }
}
