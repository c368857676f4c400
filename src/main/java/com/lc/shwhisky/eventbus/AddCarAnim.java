/*
 * Holds a view, a list position and an adapter together, all set once by the constructor and left
 * public for readers.
 */
package com.lc.shwhisky.eventbus;

import android.view.View;

import com.zcx.helper.adapter.AppRecyclerAdapter;

public class AddCarAnim {
    public View view;
    public int position;
    public AppRecyclerAdapter adapter;

    public AddCarAnim(View view, int position, AppRecyclerAdapter adapter) {
        this.view = view;
        this.position = position;
        this.adapter = adapter;
    }
}
