/*
 * Shows the help center in a vlayout DelegateAdapter page: one row for each topic in the list,
 * with the topic's title above a column of article titles that is rebuilt on every bind. Each
 * article entry is a TextView created in code, and a tap opens a WebActivity with that article's
 * title and a URL made from Conn.ARTICLE_VIEW_WEB and the article's id. The row count and each
 * bind read the same list.
 */
package com.lc.shwhisky.deleadapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lc.shwhisky.R;
import com.lc.shwhisky.activity.WebActivity;
import com.lc.shwhisky.conn.Conn;
import com.lc.shwhisky.entity.HelpCenterList;
import com.zcx.helper.scale.ScaleScreenHelperFactory;

import java.util.List;

/**
 * Help center: one row per topic with its articles listed under the topic's title; a tap on an
 * article opens its page.
 */
public class HelpCenterAdapter extends DelegateAdapter.Adapter<HelpCenterAdapter.ViewHolder> {
    private Context context;
    /**
     * A public field; replacing or changing it takes effect only after a notify call on this
     * adapter.
     */
    public List<HelpCenterList.ResultBean> list;

    public HelpCenterAdapter(Context context, List<HelpCenterList.ResultBean> list, RecyclerView.RecycledViewPool viewPool) {
        this.context = context;
        this.list = list;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new LinearLayoutHelper();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // RecyclerView attaches the inflated row itself; loadViewGroup runs on it first.
        return new ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(context).inflate(R.layout.help_center_item, parent, false)));
    }

    @Override
    public int getItemCount() {
        // An empty list gives no rows.
        return list.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Every topic row shares view type 0, so holders are recycled among them.
        return 0;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        HelpCenterList.ResultBean bean = list.get(position);
        holder.title.setText(bean.title);
        // The holder may be reused from another topic, so its old entries are removed before new
        // ones are added; without this, entries from earlier binds would pile up.
        holder.articles.removeAllViews();
        // article is final so that the listener can capture it; a topic with no articles shows
        // only its title.
        for (final HelpCenterList.ResultBean.ArticleBean article : bean.article) {
            TextView row = new TextView(context);
            row.setText(article.title);
            // setPadding takes pixels, so each entry gets 16 px above and 16 px below, and none at
            // the sides.
            row.setPadding(0, 16, 0, 16);
            row.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The article id is appended to Conn.ARTICLE_VIEW_WEB: an id of 7 gives that
                    // base followed by 7.
                    WebActivity.startActivitys(context, article.title, Conn.ARTICLE_VIEW_WEB + article.article_id);
                }
            });
            holder.articles.addView(row);
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.help_center_title)
        TextView title;
        @BindView(R.id.help_center_articles)
        LinearLayout articles;

        public ViewHolder(View itemView) {
            super(itemView);
            // Fills title and articles from itemView before any bind.
            ButterKnife.bind(this, itemView);
        }
    }
}
