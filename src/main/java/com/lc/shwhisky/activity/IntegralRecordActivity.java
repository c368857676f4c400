/*
 * Shows the user's points-exchange records as text rows and lets a long press delete one after
 * confirmation. Each load clears and rebuilds two index-aligned lists, ids and rows, so a list
 * position maps straight to the record id sent with the delete request. A delete whose response
 * has code 0 triggers a full reload, which is how the removed row disappears.
 */
package com.lc.shwhisky.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.blankj.utilcode.util.ToastUtils;
import com.lc.shwhisky.R;
import com.lc.shwhisky.conn.BaseAsyPost;
import com.lc.shwhisky.conn.BaseAsyPostForm;
import com.lc.shwhisky.dialog.DeleteAddressDialog;
import com.lc.shwhisky.entity.Info;
import com.lc.shwhisky.utils.JsonUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * My points exchanges (兑换记录); a long press deletes a record.
 */
public class IntegralRecordActivity extends BaseActivity {

    /**
     * Kept in step with rows: the entry at each index is the id of the record shown at that index.
     */
    private final List<String> ids = new ArrayList<>();
    private final List<String> rows = new ArrayList<>();
    private ArrayAdapter<String> rowAdapter;

    //兑换记录
    @HttpInlet("integral/conversion_record")
    public static class ConversionRecordPost extends BaseAsyPost<JSONObject> {
        public int page = 1;

        public ConversionRecordPost(AsyCallBack<JSONObject> back) {
            super(back);
        }

        @Override
        protected JSONObject parser(JSONObject t) throws Exception {
            super.parser(t);
            TOAST = t.optString("message");
            // A non-zero code yields null and leaves the server message in TOAST.
            return t.optInt("code") == 0 ? t : null;
        }
    }

    //删除兑换记录
    @HttpInlet("integral/conversion_record_delete")
    public static class ConversionRecordDeletePost extends BaseAsyPostForm<Info> {
        public String integral_order_id;

        public ConversionRecordDeletePost(AsyCallBack<Info> back) {
            super(back);
        }

        @Override
        protected Info parser(JSONObject t) throws Exception {
            super.parser(t);
            // The whole response is mapped onto Info, whose code and message the callback reads.
            return JsonUtil.parseJsonToBean(t.toString(), Info.class);
        }
    }

    private ConversionRecordPost conversionRecordPost = new ConversionRecordPost(new AsyCallBack<JSONObject>() {
        @Override
        public void onSuccess(String toast, int type, JSONObject t) throws Exception {
            // Both lists are cleared before parsing, so every response replaces the list instead
            // of extending it.
            ids.clear();
            rows.clear();
            JSONObject result = t.optJSONObject("result");
            JSONArray data = result == null ? null : result.optJSONArray("data");
            for (int i = 0; data != null && i < data.length(); i++) {
                JSONObject one = data.optJSONObject(i);
                ids.add(one.optString("integral_order_id"));
                // E.g. title Malt, integral 100, price 0 gives Malt  100积分, and price 20 adds
                // +¥20. A missing price counts as 0. The second line holds the status name and the
                // time.
                rows.add(one.optString("title") + "  " + one.optString("integral") + "积分"
                        + ("0".equals(one.optString("price", "0")) ? "" : "+¥" + one.optString("price"))
                        + "\n" + one.optString("status_name") + "  " + one.optString("create_time"));
            }
            rowAdapter.notifyDataSetChanged();
        }
    });

    private ConversionRecordDeletePost conversionRecordDeletePost = new ConversionRecordDeletePost(new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String toast, int type, Info info) throws Exception {
            ToastUtils.showShort(info.message);
            // Only a successful delete reloads; otherwise the toast shows the server message and
            // the list stays as it is.
            if (info.code == 0) {
                conversionRecordPost.execute(context, false);
            }
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_integral_record_list);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        setTitleName("兑换记录");
        ListView list = (ListView) findViewById(R.id.integral_record_list);
        list.setAdapter(rowAdapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, rows));
        list.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, final int position, long id) {
                new DeleteAddressDialog(context, "确定删除这条兑换记录吗？", "取消", "删除") {
                    @Override
                    public void onDelete() {
                        // position is captured as final so the confirm handler reads the id of the
                        // row that was pressed.
                        conversionRecordDeletePost.integral_order_id = ids.get(position);
                        conversionRecordDeletePost.execute(context, true);
                        dismiss();
                    }
                }.show();
                // Returning true consumes the long press, so no ordinary item click follows.
                return true;
            }
        });
        conversionRecordPost.execute(context, true);
    }
}
