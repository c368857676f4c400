/*
 * Shows a message-center list of three fixed categories: trade logistics, notices and offers. Each
 * category carries an unread count from the server. onCreate builds the RecyclerView with an empty
 * adapter and then fires MessageTypeNumberPost. When the reply has code 0, its three counts are
 * parsed and passed to getData, which builds the rows. The new list replaces the adapter's data.
 * Tapping a row opens MessageActivity with that row's id as the "status" extra.
 */
package com.lc.shwhisky.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lc.shwhisky.R;
import com.lc.shwhisky.adapter.WhiskeyMessageAdapter;
import com.lc.shwhisky.conn.MessageTypeNumberPost;
import com.lc.shwhisky.entity.WhiskeyMessageItem;
import com.zcx.helper.http.AsyCallBack;

import java.util.ArrayList;
import java.util.List;

//消息
public class WhiskeyMessageActivity extends BaseActivity {

    WhiskeyMessageAdapter mWhiskeyMessageAdapter;

    @BindView(R.id.recycler_view)
    RecyclerView recycler_view;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_whiskey_message);
        ButterKnife.bind(this);
        setTitleName(getResources().getString(R.string.message));
        // Must run before the post executes, because the success callback calls setNewData on
        // mWhiskeyMessageAdapter, which is null until this method assigns it.
        initRecyclerView();

        messageTypeNumberPost.execute();
    }

    private void initRecyclerView() {
        recycler_view.setLayoutManager(new LinearLayoutManager(context));
        mWhiskeyMessageAdapter = new WhiskeyMessageAdapter(context, new ArrayList<>());
        mWhiskeyMessageAdapter.setItemSelectListener(new WhiskeyMessageAdapter.ItemSelectListener() {
            @Override
            public void onItemSelect(WhiskeyMessageItem item) {
                // item.id is already "0", "1" or "2", so appending "" passes that same category id
                // along unchanged.
                WhiskeyMessageActivity.this.context.startActivity(new Intent(WhiskeyMessageActivity.this.context,MessageActivity.class)
                .putExtra("status",item.id+""));
            }
        });
        recycler_view.setAdapter(mWhiskeyMessageAdapter);
    }

    /**
     * Argument order fixes the mapping: express goes to row id "0", common to id "1" and activity
     * to id "2", so swapping arguments mislabels the counts.
     */
    private List<WhiskeyMessageItem> getData(int express,int common,int activity) {
        List<WhiskeyMessageItem> datas = new ArrayList<>();
        WhiskeyMessageItem item = new WhiskeyMessageItem();
        item.id = "0";
        item.title = "交易物流";
        item.logo = R.mipmap.xx_jywl;
        item.msg_count =express;
        datas.add(item);

        item = new WhiskeyMessageItem();
        item.id = "1";
        item.title = "通知";
        item.logo = R.mipmap.xx_tz;
        item.msg_count =common;
        datas.add(item);

        item = new WhiskeyMessageItem();
        item.id = "2";
        item.title = "优惠";
        item.logo = R.mipmap.xx_yh;
        item.msg_count =activity;
        datas.add(item);
        return datas;
    }
    private MessageTypeNumberPost messageTypeNumberPost = new MessageTypeNumberPost(new AsyCallBack<MessageTypeNumberPost.Info>() {
        @Override
        public void onSuccess(String toast, int type, MessageTypeNumberPost.Info info) throws Exception {
            if(info.code==0){
                // A null or non-numeric count makes parseInt throw before setNewData runs, so the
                // list stays as it was. A nonzero code also leaves it unchanged.
                mWhiskeyMessageAdapter.setNewData(getData(Integer.parseInt(info.express), Integer.parseInt(info.common), Integer.parseInt(info.activity)));
            }

        }
    });
}
