/*
 * Uses the "order_id" extra as the article id for every request. The load fills the title, the
 * HTML body, the collect state and a goods list, with goodsIds parallel to rows. The collect
 * button first goes through LoginActivity.CheckLoginStartActivity. It then sends either the
 * collect or the cancel post, chosen by the current state. Both posts share collectBack, which
 * flips the state only when the server returns code 0.
 */
package com.lc.shwhisky.activity;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.lc.shwhisky.R;
import com.lc.shwhisky.conn.BaseAsyPostForm;
import com.lc.shwhisky.conn.HotDetailsPost;
import com.lc.shwhisky.entity.HotDetailsBean;
import com.lc.shwhisky.entity.Info;
import com.lc.shwhisky.utils.JsonUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * One headline article (extra "order_id": article id): its text, the goods it names, and a button
 * to collect or uncollect it.
 */
public class HotDetailsActivity extends BaseActivity {

    /**
     * Parallel to rows: the tapped position gives the id passed to GoodDeatilsActivity.
     */
    private final List<String> goodsIds = new ArrayList<>();
    private final List<String> rows = new ArrayList<>();
    private ArrayAdapter<String> rowAdapter;
    private Button collect;
    /**
     * Mirrors the server's attention_state and decides which request the button sends. A failed
     * request leaves it and the label unchanged.
     */
    private boolean collected;

    //收藏文章
    @HttpInlet("home/collect_article")
    public static class CollectArticlePost extends BaseAsyPostForm<Info> {
        public String article_id;

        public CollectArticlePost(AsyCallBack<Info> back) {
            super(back);
        }

        @Override
        protected Info parser(JSONObject t) throws Exception {
            super.parser(t);
            return JsonUtil.parseJsonToBean(t.toString(), Info.class);
        }
    }

    //取消收藏文章
    @HttpInlet("home/view_collect_article_delete")
    public static class CancelCollectArticlePost extends CollectArticlePost {
        public CancelCollectArticlePost(AsyCallBack<Info> back) {
            super(back);
        }
    }

    private HotDetailsPost hotDetailsPost = new HotDetailsPost(new AsyCallBack<HotDetailsBean>() {
        @Override
        public void onSuccess(String toast, int type, HotDetailsBean bean) throws Exception {
            // A missing result leaves the page empty and the button on its default uncollected
            // state.
            if (bean.result == null) {
                return;
            }
            ((TextView) findViewById(R.id.hot_title)).setText(bean.result.title);
            ((WebView) findViewById(R.id.hot_web)).loadDataWithBaseURL(null, bean.result.web_content == null ? "" : bean.result.web_content, "text/html", "utf-8", null);
            // Only "1" counts as collected; any other value or null shows "收藏".
            setCollected("1".equals(bean.result.attention_state));
            goodsIds.clear();
            rows.clear();
            for (HotDetailsBean.ResultBean.GoodsBean goods : bean.result.goods) {
                goodsIds.add(goods.goods_id);
                rows.add(goods.goods_name + "  ¥" + goods.shop_price);
            }
            rowAdapter.notifyDataSetChanged();
        }
    });

    /**
     * Both posts share this callback, so toggling works only because collected still matches the
     * request that was sent. For example, false sends collect, success sets true, and the label
     * becomes "已收藏".
     */
    private AsyCallBack<Info> collectBack = new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String toast, int type, Info info) throws Exception {
            ToastUtils.showShort(info.message);
            if (info.code == 0) {
                setCollected(!collected);
            }
        }
    };

    private CollectArticlePost collectArticlePost = new CollectArticlePost(collectBack);
    private CancelCollectArticlePost cancelCollectArticlePost = new CancelCollectArticlePost(collectBack);

    /**
     * Keeps the flag and the button label in step. collect is assigned in onAsyLayoutInit before
     * the load request, which is the first caller.
     */
    private void setCollected(boolean collected) {
        this.collected = collected;
        collect.setText(collected ? "已收藏" : "收藏");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_hot_details_page);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        setTitleName("热点详情");
        // HotspotActivity puts the article id under this key.
        final String articleId = getIntent().getStringExtra("order_id");
        collect = (Button) findViewById(R.id.hot_collect);
        collect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LoginActivity.CheckLoginStartActivity(context, new LoginActivity.LoginCallBack() {
                    @Override
                    public void login(String user) {
                        // The choice is made when the login callback runs, using the state at that
                        // moment.
                        CollectArticlePost post = collected ? cancelCollectArticlePost : collectArticlePost;
                        post.article_id = articleId;
                        post.execute(context, true);
                    }
                }, 0);
            }
        });
        ListView list = (ListView) findViewById(R.id.hot_goods);
        list.setAdapter(rowAdapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, rows));
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The row position maps to the goods id through goodsIds.
                GoodDeatilsActivity.StartActivity(context, goodsIds.get(position));
            }
        });
        hotDetailsPost.article_id = articleId;
        hotDetailsPost.execute(context, true);
    }
}
