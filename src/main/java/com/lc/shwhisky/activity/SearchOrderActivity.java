/*
 * Lets the user search orders by keyword and keeps past keywords in
 * BaseApplication.BasePreferences under the key held in order. setHistory rebuilds the tag list
 * from that stored history and wires tag taps. It runs on create and again after each change to
 * the history. Both the search button and a tag tap pass the incoming status extra, together with
 * the keyword, to OrderSearchResaultActivity. The delete icon clears the history.
 */
package com.lc.shwhisky.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lc.shwhisky.BaseApplication;
import com.lc.shwhisky.R;
import com.lc.shwhisky.utils.TextUtil;
import com.lc.shwhisky.view.flowlayout.MyFlowLayout;
import com.lc.shwhisky.view.flowlayout.MyTagAdapter;
import com.lc.shwhisky.view.flowlayout.MyTagFlowLayout;
import com.zcx.helper.scale.ScaleScreenHelperFactory;

//搜索订单页面
public class SearchOrderActivity extends BaseActivity {
    @BindView(R.id.search_order_ed)
    EditText mSearchOrderEd;
    @BindView(R.id.search_order_search)
    TextView mSearchOrderSearch;
    @BindView(R.id.search_order_delete)
    ImageView mSearchOrderDelete;
    @BindView(R.id.search_order_list)
    MyTagFlowLayout mSearchOrderList;

    /**
     * History key passed to every getHistory, putHistory and clearHistory call in this class.
     */
    public String order = "order";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_order);
        // Binding happens right after setContentView and before setHistory uses mSearchOrderList.
        ButterKnife.bind(this);


        setHistory();
    }

    private void setHistory() {
        // History is read from preferences on each call rather than cached, and the tag click
        // handler reads it again by position.
        mSearchOrderList.setAdapter(new MyTagAdapter<String>(BaseApplication.BasePreferences.getHistory(order)) {
            @Override
            public View getView(MyFlowLayout parent, int position, String s, int id3) {

                TextView textView = new TextView(context);
                ScaleScreenHelperFactory.getInstance()
                        .loadViewPadding(textView,
                                ScaleScreenHelperFactory.getInstance().getWidthHeight(18),
                                ScaleScreenHelperFactory.getInstance().getWidthHeight(9),
                                ScaleScreenHelperFactory.getInstance().getWidthHeight(18),
                                ScaleScreenHelperFactory.getInstance().getWidthHeight(9));

                textView.setBackgroundResource(R.drawable.shape_f5_solid_corners20);
                textView.setTextColor(getResources().getColor(R.color.s20));
                textView.setTextSize(TypedValue.COMPLEX_UNIT_PX
                        , ScaleScreenHelperFactory.getInstance().getSize(24));
                // Entries are trimmed only for display. A stored keyword keeps any spaces it was
                // typed with.
                textView.setText(s.trim());

                return textView;
            }
        });

        mSearchOrderList.setOnTagClickListener(new MyTagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, MyFlowLayout parent) {
                // The keyword is the tapped tag's stored entry, read before it is stored again.
                String keyword = (String) BaseApplication.BasePreferences.getHistory(order).get(position);
                // Saving the tapped keyword again and then calling setHistory redraws the tags
                // from the updated history before the next screen opens.
                BaseApplication.BasePreferences.putHistory(keyword, order, 20);
                setHistory();
                startActivity(new Intent(SearchOrderActivity.this, OrderSearchResaultActivity.class)
                        .putExtra("status", getIntent().getStringExtra("status"))
                        .putExtra("keyword", keyword)
                );
                return true;
            }
        });
    }

    @OnClick({R.id.search_order_delete, R.id.search_order_search})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.search_order_delete:
                //清除搜索历史
                BaseApplication.BasePreferences.clearHistory(order);
                setHistory();
                break;
            case R.id.search_order_search:
                //搜索
                String keyword = mSearchOrderEd.getText().toString();
                if (!TextUtil.isNull(mSearchOrderEd.getText().toString().trim())) {
                    BaseApplication.BasePreferences.putHistory(keyword, order, 20);
                    setHistory();
                }
                // The search runs even when the box is empty, passing an empty keyword along with
                // the caller's status extra.
                startActivity(new Intent(this, OrderSearchResaultActivity.class)
                        .putExtra("status", getIntent().getStringExtra("status"))
                        .putExtra("keyword", keyword));
                break;
        }
    }
}
