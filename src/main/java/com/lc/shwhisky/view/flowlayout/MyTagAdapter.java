package com.lc.shwhisky.view.flowlayout;

import android.view.View;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Makes the tag views of a MyTagFlowLayout from a list. onSelected / unSelected restyle a tag
 * when its selection changes.
 */
public abstract class MyTagAdapter<T> {

    private final List<T> mTagDatas;
    private final Set<Integer> mPreCheckedList = new HashSet<>();
    private Runnable mOnDataChanged;

    public MyTagAdapter(List<T> datas) {
        mTagDatas = datas == null ? new ArrayList<T>() : datas;
    }

    public int getCount() {
        return mTagDatas.size();
    }

    public T getItem(int position) {
        return mTagDatas.get(position);
    }

    /**
     * The view of one tag; type is the layout's type field.
     */
    public abstract View getView(MyFlowLayout parent, int position, T t, int type);

    public void onSelected(int position, View view) {
    }

    public void unSelected(int position, View view) {
    }

    /**
     * Selects these positions (and only these) and redraws the layout.
     */
    public void setSelectedList(int... positions) {
        mPreCheckedList.clear();
        if (positions != null) {
            for (int position : positions) {
                mPreCheckedList.add(position);
            }
        }
        notifyDataChanged();
    }

    Set<Integer> getPreCheckedList() {
        return Collections.unmodifiableSet(mPreCheckedList);
    }

    /**
     * Rebuilds the tag views of the layout showing this adapter.
     */
    public void notifyDataChanged() {
        if (mOnDataChanged != null) {
            mOnDataChanged.run();
        }
    }

    void setOnDataChanged(Runnable onDataChanged) {
        mOnDataChanged = onDataChanged;
    }
}
