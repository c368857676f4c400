/*
 * Shows one bargain: it loads its details once at layout init through CutDetailsGet, using the
 * "order_id" extra as cut_activity_id. Each friend's cut becomes a list row, and the amounts are
 * summed into a header line. The share button copies Conn.HELP_CUT followed by the same id to the
 * clipboard.
 */
package com.lc.shwhisky.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.lc.shwhisky.R;
import com.lc.shwhisky.conn.Conn;
import com.lc.shwhisky.conn.CutDetailsGet;
import com.zcx.helper.http.AsyCallBack;

import java.util.ArrayList;
import java.util.List;

/**
 * One bargain (extra "order_id": cut activity id): the friends who cut the price and by how much,
 * and the invitation link to send to more friends. "status" true: the bargain was just started.
 */
public class CutDetailsActivity extends BaseActivity {

    private final List<String> rows = new ArrayList<>();
    private ArrayAdapter<String> rowAdapter;
    private String cutActivityId;

    private CutDetailsGet cutDetailsGet = new CutDetailsGet(new AsyCallBack<CutDetailsGet.Info>() {
        @Override
        public void onSuccess(String toast, int type, CutDetailsGet.Info info) throws Exception {
            // Rows are rebuilt from scratch on each response, so the list shows only the latest
            // data.
            rows.clear();
            float total = 0;
            for (CutDetailsGet.Info.CutMember member : info.list) {
                rows.add("好友砍掉 ¥" + member.cut_price);
                try {
                    // For cuts "1.5", "2.25" and "x", three rows are shown, but the total is 3.75:
                    // "x" only fails to parse.
                    total += Float.parseFloat(member.cut_price);
                } catch (NumberFormatException e) {
                    // a non-numeric amount is shown but not added up
                }
            }
            // After the list, the header is written. When the "status" extra is true, a started
            // notice comes first; then come the number of list entries and the total to two
            // decimals, e.g. "3位好友已帮砍 ¥3.75".
            rowAdapter.notifyDataSetChanged();
            ((TextView) findViewById(R.id.cut_state)).setText((getIntent().getBooleanExtra("status", false) ? "砍价已发起！" : "")
                    + info.list.size() + "位好友已帮砍 ¥" + String.format("%.2f", total));
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_cut_details_page);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        setTitleName("砍价详情");
        // Read before the listener and the request; the share click reads the field at click time.
        cutActivityId = getIntent().getStringExtra("order_id");
        ((ListView) findViewById(R.id.cut_member_list)).setAdapter(rowAdapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, rows));
        findViewById(R.id.cut_share).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                // The link is HELP_CUT with the id appended directly, with no separator added
                // here.
                clipboard.setPrimaryClip(ClipData.newPlainText("cut", Conn.HELP_CUT + cutActivityId));
                ToastUtils.showShort("邀请链接已复制，快发给好友帮砍吧");
            }
        });
        // Must be set before execute, which sends the request.
        cutDetailsGet.cut_activity_id = cutActivityId;
        cutDetailsGet.execute(context, true);
    }
}
