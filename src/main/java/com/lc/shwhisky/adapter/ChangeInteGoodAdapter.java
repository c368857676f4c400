/*
 * Horizontal category strip adapter that renders ClassilyItem entries with ClassilyOneView and
 * keeps the selected one in view; subclasses supply onItemCallBack. horizontalLayoutManager
 * returns a horizontal linear manager whose smooth scroll is slower and centres the target.
 * notifyChanged refreshes the data, then jumps to the first selected item without animation.
 */
package com.lc.shwhisky.adapter;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.LinearSmoothScroller;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.util.Log;

import com.lc.shwhisky.recycler.item.ClassilyItem;
import com.lc.shwhisky.view.ClassilyOneView;
import com.zcx.helper.adapter.AppRecyclerAdapter;
import com.zcx.helper.util.UtilAsyHandler;

public abstract class ChangeInteGoodAdapter extends AppRecyclerAdapter {
    public ChangeInteGoodAdapter(Context context) {
        super(context);
        addItemHolder(ClassilyItem.class, ClassilyOneView.class);
    }

    @Override
    public RecyclerView.LayoutManager horizontalLayoutManager(Context context) {
        final LinearLayoutManager layoutManager = new LinearLayoutManager(context) {
            @Override
            public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, final int position) {
                LinearSmoothScroller linearSmoothScroller = new LinearSmoothScroller(recyclerView.getContext()) {
                    @Override
                    protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
                        // Milliseconds per pixel, giving 100 ms per inch, so at 480 dpi each pixel
                        // takes about 0.21 ms.
                        return 100f / displayMetrics.densityDpi;
                    }

                    // 让目标项滚动到中间
                    @Override
                    public int calculateDtToFit(int viewStart, int viewEnd, int boxStart, int boxEnd, int snapPreference) {
                        // Offset that moves the view's centre onto the box centre. For a box of
                        // 0–1000 and a view of 100–300, the result is 500 − 200 = 300.
                        return (boxStart + (boxEnd - boxStart) / 2) - (viewStart + (viewEnd - viewStart) / 2);
                    }
                };

                linearSmoothScroller.setTargetPosition(position);
                startSmoothScroll(linearSmoothScroller);
            }
        };
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        return layoutManager;
    }

    public abstract void onItemCallBack(ClassilyItem myItem, int position);

    /**
     * Redraws all rows, then after a 100 ms pause finds the first selected item and scrolls it to
     * the start edge. If none is selected, or the wait is interrupted, index 1 is used.
     */
    public void notifyChanged(final RecyclerView recyclerView) {
        notifyDataSetChanged();

        //计算选中第几个item
        new UtilAsyHandler<Integer>() {

            @Override
            protected Integer doHandler() {
                try {
                    //等待0.1秒
                    Thread.sleep(100);
                    //查找选中的位置
                    for (int i = 0; i < getItemCount(); i++) {
                        ClassilyItem myItem = ((ClassilyItem) getList().get(i));
                        if (myItem.isSelect) {
                            return i;
                        }
                    }
                } catch (InterruptedException e) {
                }
                return 1;
            }

            @Override
            protected void doComplete(Integer integer) {
                //整个recycler 移动到此时选中的子项
                if ((LinearLayoutManager) layoutManager != null)
                    ((LinearLayoutManager) layoutManager).scrollToPositionWithOffset(integer, 0);
                // Logs the chosen index at error level on every call.
                Log.e("doComplete: ", "integer:" + integer);
            }
        };


    }
}
