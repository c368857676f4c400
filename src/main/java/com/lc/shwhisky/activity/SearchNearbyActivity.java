/*
 * Shows a shop search screen with a keyword box and a tag list of past searches stored in
 * BaseApplication.BasePreferences. setHistory reloads that history into the list field and the
 * flow layout, and wires each tag to open SearchShopResultActivity with the tag's text. It runs on
 * create, after the history is cleared, and after a new keyword is saved. onRightClick may store
 * the typed keyword, then always opens the result screen with it, even when the text is empty.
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

import com.lc.shwhisky.BaseApplication;
import com.lc.shwhisky.R;
import com.lc.shwhisky.utils.TextUtil;
import com.lc.shwhisky.view.flowlayout.MyFlowLayout;
import com.lc.shwhisky.view.flowlayout.MyTagAdapter;
import com.lc.shwhisky.view.flowlayout.MyTagFlowLayout;
import com.zcx.helper.scale.ScaleScreenHelperFactory;

import java.util.ArrayList;
import java.util.List;

public class SearchNearbyActivity extends BaseActivity {
    @BindView(R.id.title_right_delete)
    ImageView ivDelete;
    @BindView(R.id.title_keyword)
    EditText title;

    @BindView(R.id.search_history_list)
    MyTagFlowLayout mSearchHistoryList;
    @BindView(R.id.search_history_delete)
    ImageView mHistoryDelete;

    /**
     * Holds the current history entries and is replaced on every setHistory call. Tag clicks index
     * into it by position, so it must match the list the adapter was built from.
     */
    public List<String> list = new ArrayList<>();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_nearby_shop_search);

        setRightName("搜索");

        // The clear-input icon is visible from the start, and onSearchDelete empties the keyword
        // box.
        ivDelete.setVisibility(View.VISIBLE);
        title.setHint("搜索店铺");
        setHistory();
        mHistoryDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                BaseApplication.BasePreferences.clearNearbyHistory();
                setHistory();
            }
        });


    }

    @Override
    public void onSearchDelete(View v) {
        title.setText("");
    }

    private void setHistory() {
        list = BaseApplication.BasePreferences.getNearbyHistory();
        // A new adapter is built on every call, so the flow layout redraws from the list that was
        // just loaded.
        mSearchHistoryList.setAdapter(new MyTagAdapter<String>(list) {
            @Override
            public View getView(MyFlowLayout parent, int position, String s, int id3) {

                TextView textView = new TextView(context);
                // Tag padding is 18 left and right and 9 top and bottom, and the text size is 24,
                // each converted by ScaleScreenHelperFactory. setTextSize uses COMPLEX_UNIT_PX, so
                // the converted size is applied as pixels.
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
                textView.setText(s);

                return textView;
            }
        });

        mSearchHistoryList.setOnTagClickListener(new MyTagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, MyFlowLayout parent) {
                startActivity(new Intent(context, SearchShopResultActivity.class)
                        .putExtra("goods_name", list.get(position)));
                return true;
            }
        });

        // The trash icon is hidden when the stored history is empty. It reads preferences again
        // instead of using the list field.
        mHistoryDelete.setVisibility(BaseApplication.BasePreferences.getNearbyHistory().size() == 0 ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onRightClick(View v) {
        // Only a non-blank keyword is stored, and only while fewer than 10 entries are held. For
        // example, with 9 entries "red wine" is saved and the count reaches 10, so the next
        // keyword is still searched but not recorded. The text is trimmed both when stored and
        // when sent.
        if(!TextUtil.isNull(title.getText().toString().trim())){
            list = BaseApplication.BasePreferences.getNearbyHistory();
            if(list!=null&&list.size()<10){
                BaseApplication.BasePreferences.putNearbyShopHistory(title.getText().toString().trim(),100);
                setHistory();
            }
        }
        startActivity(new Intent(context, SearchShopResultActivity.class)
                .putExtra("goods_name",title.getText().toString().trim()));
    }
}
