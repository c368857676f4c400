/*
 * Shows the user's member level. One request returns the current level, the growth value and the
 * table of levels, which fill a header text and a list of rows. The growth value from that
 * response is kept and handed to EnhanceMemberActivity when the raise-level button is pressed. The
 * other button opens the member card web page.
 */
package com.lc.shwhisky.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.lc.shwhisky.BaseApplication;
import com.lc.shwhisky.R;
import com.lc.shwhisky.conn.BaseAsyPost;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * My member level: the current level and growth value, every level with its threshold and
 * discount, and links to raising the level and to the member card.
 */
public class MemberActivity extends BaseActivity implements View.OnClickListener {

    private final List<String> rows = new ArrayList<>();
    private ArrayAdapter<String> rowAdapter;
    /**
     * Stays "0" until a response arrives, so an early tap passes 0 to the raise-level screen.
     */
    private String growthValue = "0";

    //会员等级
    @HttpInlet("rank/index")
    public static class MemberRankPost extends BaseAsyPost<JSONObject> {
        public MemberRankPost(AsyCallBack<JSONObject> back) {
            super(back);
        }

        @Override
        protected JSONObject parser(JSONObject t) throws Exception {
            super.parser(t);
            TOAST = t.optString("message");
            // A non-zero code yields null and keeps the server message in TOAST.
            return t.optInt("code") == 0 ? t : null;
        }
    }

    private MemberRankPost memberRankPost = new MemberRankPost(new AsyCallBack<JSONObject>() {
        @Override
        public void onSuccess(String toast, int type, JSONObject t) throws Exception {
            JSONObject result = t.optJSONObject("result");
            // Without a result object the screen keeps whatever it showed before.
            if (result == null) {
                return;
            }
            growthValue = result.optString("growth_value", "0");
            ((TextView) findViewById(R.id.member_info)).setText("当前等级：" + result.optString("rank_name") + "\n成长值：" + growthValue);
            // Rows are rebuilt from scratch on each response.
            rows.clear();
            JSONArray list = result.optJSONArray("list");
            for (int i = 0; list != null && i < list.length(); i++) {
                JSONObject rank = list.optJSONObject(i);
                // E.g. a level named Gold with min_growth 1000 shows Gold  成长值 1000, with its
                // describe text on the second line.
                rows.add(rank.optString("rank_name") + "  成长值 " + rank.optString("min_growth") + "\n" + rank.optString("describe"));
            }
            rowAdapter.notifyDataSetChanged();
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_member_level);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        setTitleName("会员等级");
        ((ListView) findViewById(R.id.member_list)).setAdapter(rowAdapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, rows));
        findViewById(R.id.member_enhance).setOnClickListener(this);
        findViewById(R.id.member_card).setOnClickListener(this);
        memberRankPost.execute(context, true);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.member_enhance) {
            startActivity(new Intent(context, EnhanceMemberActivity.class).putExtra("value", growthValue));
        } else {
            startActivity(new Intent(context, WebActivity.class)
                    .putExtra("goods_name", "会员卡")
                    .putExtra("file", "http://www.app.example/v2.0/my/index_web?parameter=" + BaseApplication.BasePreferences.getParamter())
                    .putExtra("type", "1"));
        }
    }
}
