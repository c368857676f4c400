/*
 * Searches within one store: the keyword box and the list of earlier searches both lead to search,
 * which saves the word under this screen's history key and opens ShopGoodActivity with the
 * store_id this screen was started with. The history list is rebuilt from preferences on every
 * resume and after clearing, so it already shows words saved by searches made before coming back.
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

import java.util.List;

/**
 * Searches the goods of one store ("store_id"): keyword box and the store search history; a
 * search opens ShopGoodActivity with the keyword.
 */
public class ShopSearchActivity extends BaseActivity {

    /**
     * Key of this screen's history in BaseApplication.BasePreferences; reading, saving and
     * clearing all use this same key, so other search histories are left alone.
     */
    private static final String HISTORY_KEY = "shop_search_history";

    private EditText keyword;
    private LinearLayout history;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shop_search_page);
        keyword = (EditText) findViewById(R.id.title_keyword);
        history = (LinearLayout) findViewById(R.id.search_page_history);
        keyword.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action is handled; returning false for other actions
                // leaves them to the default handling.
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
                BaseApplication.BasePreferences.clearHistory(HISTORY_KEY);
                // Redraws at once, since the list is otherwise only rebuilt in onResume.
                showHistory();
            }
        });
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
        // Stores the word before leaving, so onResume on return already lists it; no check is made
        // here, so whatever word arrives is stored and sent.
        BaseApplication.BasePreferences.putHistory(word, HISTORY_KEY, 10);
        startActivity(new Intent(this, ShopGoodActivity.class)
                .putExtra("store_id", getIntent().getStringExtra("store_id"))
                .putExtra("goods_name", word)
                .putExtra("classify_id", "")
                .putExtra("fromShop", true));
    }

    @SuppressWarnings("unchecked")
    private void showHistory() {
        // Clears the old rows first; without this each resume would append the whole history
        // again.
        history.removeAllViews();
        for (final String word : (List<String>) BaseApplication.BasePreferences.getHistory(HISTORY_KEY)) {
            TextView tv = new TextView(this);
            tv.setText(word);
            tv.setPadding(0, 16, 0, 16);
            tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    keyword.setText(word);
                    search(word);
                }
            });
            history.addView(tv);
        }
    }
}
