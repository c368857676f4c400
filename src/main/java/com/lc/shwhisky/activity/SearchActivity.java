/*
 * Runs the goods search start page: a keyword box, the saved history and hot words from
 * HotSearchPost, with every search going through search(). search() records the word in
 * preferences under HISTORY_KEY and opens SearchResultActivity. onResume redraws the history, so a
 * word searched from here appears when the user returns. showWords draws both lists as tappable
 * rows that fill the box and search again.
 */
package com.lc.shwhisky.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lc.shwhisky.BaseApplication;
import com.lc.shwhisky.R;
import com.lc.shwhisky.conn.HotSearchPost;
import com.zcx.helper.http.AsyCallBack;

import java.util.List;

/**
 * Goods search entry: keyword box, search history (newest first, at most 10) and the hot words;
 * a search opens SearchResultActivity with the keyword.
 */
public class SearchActivity extends BaseActivity {

    /**
     * Preference key shared by putHistory, getHistory and clearHistory, so all three act on the
     * same list.
     */
    private static final String HISTORY_KEY = "search_history";

    private EditText keyword;
    private LinearLayout history;
    private LinearLayout hot;

    private HotSearchPost hotSearchPost = new HotSearchPost(new AsyCallBack<HotSearchPost.Info>() {
        @Override
        public void onSuccess(String toast, int type, HotSearchPost.Info info) throws Exception {
            showWords(hot, info.list);
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_page);
        keyword = (EditText) findViewById(R.id.title_keyword);
        history = (LinearLayout) findViewById(R.id.search_page_history);
        hot = (LinearLayout) findViewById(R.id.search_page_hot);
        keyword.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard search action is consumed; other actions fall through to
                // default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    search(getKeyword());
                    return true;
                }
                return false;
            }
        });
        findViewById(R.id.search_page_clear).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The list is redrawn at once because no onResume follows a click on this screen.
                BaseApplication.BasePreferences.clearHistory(HISTORY_KEY);
                showHistory();
            }
        });
        hotSearchPost.type = "1";
        // Hot words arrive asynchronously and are drawn only on success; after a failure nothing
        // is drawn into the hot list.
        hotSearchPost.execute(false);
    }

    @Override
    protected void onResume() {
        super.onResume();
        showHistory();
    }

    @Override
    public void onRightClick(View view) {
        search(getKeyword());
    }

    private void search(String word) {
        // Passes 10 as the cap on stored words before opening the results.
        BaseApplication.BasePreferences.putHistory(word, HISTORY_KEY, 10);
        // The result screen receives the caller's "type" extra (0 if absent), status 0, an empty
        // class id and the searched word.
        startActivity(new Intent(this, SearchResultActivity.class)
                .putExtra("type", getIntent().getIntExtra("type", 0))
                .putExtra("status", 0)
                .putExtra("goods_classify_id", "")
                .putExtra("goods_name", word));
    }

    @SuppressWarnings("unchecked")
    private void showHistory() {
        showWords(history, BaseApplication.BasePreferences.getHistory(HISTORY_KEY));
    }

    private void showWords(LinearLayout parent, List<String> words) {
        // Old rows are removed first so repeated calls, one on each resume, do not stack
        // duplicates.
        parent.removeAllViews();
        for (final String word : words) {
            TextView tv = new TextView(this);
            tv.setText(word);
            tv.setPadding(0, 16, 0, 16);
            tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Fills the box as well, so the tapped word stays there for editing when the
                    // user comes back.
                    keyword.setText(word);
                    search(word);
                }
            });
            parent.addView(tv);
        }
    }
}
