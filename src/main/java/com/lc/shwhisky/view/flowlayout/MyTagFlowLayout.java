/*
 * changeAdapter builds one child per adapter item, seeds the selection from the adapter's
 * pre-checked positions, and wires each child's tap to doSelect followed by both click listeners.
 * mSelectedView holds the selected positions and is cleared whenever an adapter is set or reports
 * a change. Selections made by taps are therefore lost on rebuild, and only the adapter's
 * pre-checked positions come back. notifyDataChanged has no effect until setAdapter has registered
 * this layout with the adapter.
 */
package com.lc.shwhisky.view.flowlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import java.util.HashSet;
import java.util.Set;

/**
 * A flow layout of tags made by a MyTagAdapter. A tap toggles the tag's selection (at most
 * maxSelectCount tags; with a maximum of 1 the tap moves the selection) and then reports the
 * tap to the click listeners. With type 1 a selected tag stays selected when tapped again, as in
 * a filter where one tag is always chosen.
 */
public class MyTagFlowLayout extends MyFlowLayout {

    private static final int DEFAULT_MARGIN_DP = 5;

    /** 1: tapping the selected tag keeps it selected. */
    public int type;

    private MyTagAdapter mTagAdapter;
    /**
     * -1 means no limit, and 0 behaves the same, because doSelect only enforces positive limits.
     */
    private int mSelectedMax = -1;
    private final Set<Integer> mSelectedView = new HashSet<>();
    private OnTagClickListener mOnTagClickListener;
    private OnTagClickListener2 mOnTagClickListener2;

    public MyTagFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(MyTagAdapter adapter) {
        mTagAdapter = adapter;
        mSelectedView.clear();
        // This runnable is how the adapter's notifyDataChanged reaches this layout; it clears the
        // tap selections before rebuilding.
        adapter.setOnDataChanged(new Runnable() {
            @Override
            public void run() {
                mSelectedView.clear();
                changeAdapter();
            }
        });
        changeAdapter();
    }

    /**
     * Most tags that can be selected at once; -1 (the default) for any number.
     */
    public void setMaxSelectCount(int count) {
        mSelectedMax = count;
    }

    public void setOnTagClickListener(OnTagClickListener listener) {
        mOnTagClickListener = listener;
    }

    public void setOnTagClickListener(OnTagClickListener2 listener) {
        mOnTagClickListener2 = listener;
    }

    @SuppressWarnings("unchecked")
    private void changeAdapter() {
        removeAllViews();
        MyTagAdapter adapter = mTagAdapter;
        Set<Integer> preChecked = adapter.getPreCheckedList();
        // The default margin is 5 dp rounded to pixels, e.g. 15 px at density 3. It is applied
        // only to tag views that come without layout params.
        int margin = (int) (DEFAULT_MARGIN_DP * getResources().getDisplayMetrics().density + 0.5f);
        for (int i = 0; i < adapter.getCount(); i++) {
            final View tagView = adapter.getView(this, i, adapter.getItem(i), type);
            if (tagView.getLayoutParams() == null) {
                MarginLayoutParams lp = new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
                lp.setMargins(margin, margin, margin, margin);
                tagView.setLayoutParams(lp);
            }
            addView(tagView);
            if (preChecked.contains(i)) {
                mSelectedView.add(i);
                adapter.onSelected(i, tagView);
            }
            final int position = i;
            tagView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The selection is updated before the listeners run, so they see the new
                    // state. Both listeners hear every tap, even one the selection limit ignored,
                    // and their return values are not used.
                    doSelect(tagView, position);
                    if (mOnTagClickListener != null) {
                        mOnTagClickListener.onTagClick(tagView, position, MyTagFlowLayout.this);
                    }
                    if (mOnTagClickListener2 != null) {
                        mOnTagClickListener2.onTagClick(tagView, position, MyTagFlowLayout.this);
                    }
                }
            });
        }
    }

    private void doSelect(View tagView, int position) {
        // Tapping a selected tag deselects it, except with type 1, where it stays selected.
        if (mSelectedView.contains(position)) {
            if (type != 1) {
                mSelectedView.remove(position);
                mTagAdapter.unSelected(position, tagView);
            }
            return;
        }
        // With a maximum of 1, a new tap moves the selection: e.g. with tag 2 selected, tapping 4
        // unselects 2 and selects 4. With a larger maximum already reached, the tap changes
        // nothing.
        if (mSelectedMax == 1 && mSelectedView.size() == 1) {
            int previous = mSelectedView.iterator().next();
            mSelectedView.clear();
            // Skips restyling a previous position that no longer has a child view.
            if (previous < getChildCount()) {
                mTagAdapter.unSelected(previous, getChildAt(previous));
            }
        } else if (mSelectedMax > 0 && mSelectedView.size() >= mSelectedMax) {
            return;
        }
        mSelectedView.add(position);
        mTagAdapter.onSelected(position, tagView);
    }

    public interface OnTagClickListener {
        boolean onTagClick(View view, int position, MyFlowLayout parent);
    }

    public interface OnTagClickListener2 {
        boolean onTagClick(View view, int position, MyFlowLayout parent);
    }
}
