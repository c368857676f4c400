// Stands in for me.yokeyword.indexablerv.IndexableLayout: a list grouped under first-letter titles, with a letter index bar at the side.
package me.yokeyword.indexablerv;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

/**
 * Chinese index fields are turned into pinyin (ICU's Han-Latin transliteration, API 29 and up), so an item goes
 * under the first letter of its pinyin; anything that does not start with A-Z goes under "#", shown last.
 */
public class IndexableLayout extends FrameLayout {

    /** Items are ordered by their first letter only, keeping their order within a letter. */
    private static final int MODE_FAST = 0;

    private static final String ALL_LETTERS = "ABCDEFGHIJKLMNOPQRSTUVWXYZ#";
    private static final int TYPE_TITLE = Integer.MAX_VALUE;
    private static final int TYPE_CONTENT = Integer.MAX_VALUE - 1;
    private static Object sTransliterator;

    private final RecyclerView mRecyclerView;
    private final IndexBar mIndexBar;
    private final float mDensity;
    private TextView mOverlay;
    private IndexableAdapter<? extends IndexableEntity> mAdapter;
    private boolean mShowAllLetter = true;
    private int mCompareMode = MODE_FAST;
    /** Each row is a String (a title) or an Entry (an item). */
    private final List<Object> mRows = new ArrayList<>();

    public IndexableLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mDensity = getResources().getDisplayMetrics().density;
        mRecyclerView = new RecyclerView(context);
        addView(mRecyclerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mIndexBar = new IndexBar(context);
        addView(mIndexBar, new LayoutParams((int) (24 * mDensity), LayoutParams.MATCH_PARENT, Gravity.END));
        mRecyclerView.setAdapter(new RowsAdapter());
    }

    public void setLayoutManager(RecyclerView.LayoutManager layoutManager) {
        mRecyclerView.setLayoutManager(layoutManager);
    }

    public <T extends IndexableEntity> void setAdapter(IndexableAdapter<T> adapter) {
        if (mAdapter != null) {
            mAdapter.mLayout = null;
        }
        mAdapter = adapter;
        adapter.mLayout = this;
        rebuild();
    }

    /** While a letter of the index bar is touched, it is shown large in the middle of the layout. */
    public void setOverlayStyle_Center() {
        if (mOverlay != null) {
            return;
        }
        mOverlay = new TextView(getContext());
        mOverlay.setTextColor(Color.WHITE);
        mOverlay.setTextSize(TypedValue.COMPLEX_UNIT_SP, 36);
        mOverlay.setGravity(Gravity.CENTER);
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(0xAA000000);
        bg.setCornerRadius(8 * mDensity);
        mOverlay.setBackground(bg);
        mOverlay.setVisibility(GONE);
        int size = (int) (70 * mDensity);
        addView(mOverlay, new LayoutParams(size, size, Gravity.CENTER));
    }

    public void setIndexBarVisibility(boolean visible) {
        mIndexBar.setVisibility(visible ? VISIBLE : GONE);
    }

    /** The app turns the pinned section title off, and this layout draws none. */
    public void setStickyEnable(boolean enable) {
    }

    /** true: the bar lists A-Z and #; false: only the letters that have items. */
    public void showAllLetter(boolean show) {
        mShowAllLetter = show;
        rebuild();
    }

    /** 0 orders by first letter only; any other mode also orders by the whole pinyin within a letter. */
    public void setCompareMode(int mode) {
        mCompareMode = mode;
        rebuild();
    }

    void rebuild() {
        mRows.clear();
        List<Entry> entries = new ArrayList<>();
        if (mAdapter != null) {
            List<? extends IndexableEntity> datas = mAdapter.mDatas;
            for (int i = 0; i < datas.size(); i++) {
                IndexableEntity item = datas.get(i);
                String pinyin = toPinyin(item.getFieldIndexBy());
                item.setFieldPinyinIndexBy(pinyin);
                char first = pinyin.isEmpty() ? '#' : Character.toUpperCase(pinyin.charAt(0));
                String letter = first >= 'A' && first <= 'Z' ? String.valueOf(first) : "#";
                entries.add(new Entry(item, i, letter, pinyin));
            }
        }
        Collections.sort(entries, new Comparator<Entry>() {
            @Override
            public int compare(Entry a, Entry b) {
                int c = ALL_LETTERS.indexOf(a.letter) - ALL_LETTERS.indexOf(b.letter);
                if (c != 0 || mCompareMode == MODE_FAST) {
                    return c;
                }
                return a.pinyin.compareToIgnoreCase(b.pinyin);
            }
        });
        StringBuilder present = new StringBuilder();
        for (Entry e : entries) {
            if (present.indexOf(e.letter) < 0) {
                present.append(e.letter);
                mRows.add(e.letter);
            }
            mRows.add(e);
        }
        mIndexBar.setLetters(mShowAllLetter ? ALL_LETTERS : present.toString());
        mRecyclerView.getAdapter().notifyDataSetChanged();
    }

    private static String toPinyin(String text) {
        if (text == null) {
            return "";
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            if (sTransliterator == null) {
                sTransliterator = android.icu.text.Transliterator.getInstance("Han-Latin; Latin-ASCII");
            }
            return ((android.icu.text.Transliterator) sTransliterator).transliterate(text).trim();
        }
        return text.trim();
    }

    private void scrollToLetter(String letter) {
        int position = mRows.indexOf(letter);
        if (position < 0) {
            return;
        }
        RecyclerView.LayoutManager lm = mRecyclerView.getLayoutManager();
        if (lm instanceof LinearLayoutManager) {
            ((LinearLayoutManager) lm).scrollToPositionWithOffset(position, 0);
        } else {
            mRecyclerView.scrollToPosition(position);
        }
    }

    private static class Entry {
        final IndexableEntity item;
        final int originalPosition;
        final String letter;
        final String pinyin;

        Entry(IndexableEntity item, int originalPosition, String letter, String pinyin) {
            this.item = item;
            this.originalPosition = originalPosition;
            this.letter = letter;
            this.pinyin = pinyin;
        }
    }

    private class RowsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        @Override
        public int getItemCount() {
            return mAdapter == null ? 0 : mRows.size();
        }

        @Override
        public int getItemViewType(int position) {
            return mRows.get(position) instanceof String ? TYPE_TITLE : TYPE_CONTENT;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            if (viewType == TYPE_TITLE) {
                return mAdapter.onCreateTitleViewHolder(parent);
            }
            final RecyclerView.ViewHolder holder = mAdapter.onCreateContentViewHolder(parent);
            holder.itemView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    int position = holder.getAdapterPosition();
                    if (position != RecyclerView.NO_POSITION && mAdapter.mContentClickListener != null) {
                        Entry e = (Entry) mRows.get(position);
                        onContentClick(mAdapter, v, e, position);
                    }
                }
            });
            return holder;
        }

        @SuppressWarnings("unchecked")
        private <T extends IndexableEntity> void onContentClick(IndexableAdapter<T> adapter, View v, Entry e, int position) {
            adapter.mContentClickListener.onItemClick(v, e.originalPosition, position, (T) e.item);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            Object row = mRows.get(position);
            if (row instanceof String) {
                mAdapter.onBindTitleViewHolder(holder, (String) row);
            } else {
                bindContent(mAdapter, holder, (Entry) row);
            }
        }

        @SuppressWarnings("unchecked")
        private <T extends IndexableEntity> void bindContent(IndexableAdapter<T> adapter, RecyclerView.ViewHolder holder, Entry e) {
            adapter.onBindContentViewHolder(holder, (T) e.item);
        }
    }

    /** The letters down the side; touching one scrolls its section to the top. */
    private class IndexBar extends View {

        private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private String mLetters = "";

        IndexBar(Context context) {
            super(context);
            mPaint.setColor(Color.parseColor("#666666"));
            mPaint.setTextSize(12 * getResources().getDisplayMetrics().scaledDensity);
            mPaint.setTextAlign(Paint.Align.CENTER);
        }

        void setLetters(String letters) {
            mLetters = letters;
            invalidate();
        }

        private float letterHeight() {
            return mLetters.isEmpty() ? 0 : Math.min(16 * mDensity, (float) getHeight() / mLetters.length());
        }

        private float top() {
            return (getHeight() - letterHeight() * mLetters.length()) / 2;
        }

        @Override
        protected void onDraw(Canvas canvas) {
            float h = letterHeight();
            float top = top();
            for (int i = 0; i < mLetters.length(); i++) {
                canvas.drawText(String.valueOf(mLetters.charAt(i)), getWidth() / 2f, top + h * (i + 1) - h / 4, mPaint);
            }
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            float h = letterHeight();
            if (h <= 0) {
                return false;
            }
            int action = event.getActionMasked();
            if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                setBackgroundColor(Color.TRANSPARENT);
                if (mOverlay != null) {
                    mOverlay.setVisibility(GONE);
                }
                return true;
            }
            int index = (int) ((event.getY() - top()) / h);
            index = Math.max(0, Math.min(mLetters.length() - 1, index));
            String letter = String.valueOf(mLetters.charAt(index)).toUpperCase(Locale.ROOT);
            setBackgroundColor(0x22000000);
            if (mOverlay != null) {
                mOverlay.setText(letter);
                mOverlay.setVisibility(VISIBLE);
            }
            scrollToLetter(letter);
            return true;
        }
    }
}
