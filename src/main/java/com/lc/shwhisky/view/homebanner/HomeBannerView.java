/*
 * Shows a list of items as a horizontal pager whose page views come from holders made by the
 * creator, with a row of dot images laid over the pager's bottom edge and an optional text block
 * under it. When looping is on and there are at least two items, the adapter reports 500 copies of
 * the list and starts in the middle, so each pager position is reduced modulo the item count
 * before it reaches the dots, the holders or the registered listeners. Auto paging is a runnable
 * on a main-thread handler that turns one page and posts itself again while start() has been
 * called, auto paging is allowed and the pager loops. restartLoop cancels any pending post before
 * posting, and touches, attach and detach pause or restart that chain.
 */
package com.lc.shwhisky.view.homebanner;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Banner of pages made by MYViewHolders, with page dots and optional auto paging. Page style 1
 * fills the width; other styles show the pages as cards with the neighbours peeking in at the
 * sides. With looping on (and two or more pages) the pages run round endlessly; listeners get
 * the item position. Texts given with the pages are shown below the banner, one per line.
 */
public class HomeBannerView<T> extends LinearLayout {

    /**
     * How many times the item list repeats in the adapter while looping; the start item is round
     * 250, leaving room to swipe either way. With 4 items the count is 2000 and the pager starts
     * at 1000, which is item 0 because 1000 % 4 == 0.
     */
    private static final int LOOP_ROUNDS = 500;
    private final WrapHeightViewPager mViewPager;
    private final LinearLayout mIndicatorContainer;
    private final TextView mTipsView;
    /**
     * Listeners receive item positions, not pager positions; each dispatch iterates over a copy,
     * so a listener may add another listener from inside a callback without a
     * ConcurrentModificationException.
     */
    private final List<ViewPager.OnPageChangeListener> mListeners = new ArrayList<>();
    /**
     * Bound to the main looper so the runnable moves the pager on the UI thread.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    /**
     * One dot per item, with list index equal to item position; the list stays empty when there
     * are fewer than two items or no selected image has been set.
     */
    private final List<ImageView> mIndicators = new ArrayList<>();
    /**
     * Never null once setPages has run; the caller's list object itself is kept.
     */
    private List<T> mDatas = new ArrayList<>();
    private MYHolderCreator mCreator;
    private boolean mCanLoop = true;
    private boolean mIsCanAutoLoop = true;
    /**
     * Set only by start(); until then restartLoop posts nothing.
     */
    private boolean mStarted;
    private int mDelayedTime = 3000;
    /**
     * A selected image of 0 means no dots are created.
     */
    private int mUnselectedRes, mSelectedRes;

    /**
     * canAutoPage is checked again when the post runs, so a post already queued before looping or
     * auto paging was switched off ends the chain instead of turning the page.
     */
    private final Runnable mLoopRunnable = new Runnable() {
        @Override
        public void run() {
            if (canAutoPage()) {
                mViewPager.setCurrentItem(mViewPager.getCurrentItem() + 1, true);
                mHandler.postDelayed(this, mDelayedTime);
            }
        }
    };

    public HomeBannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setClipChildren(false);
        FrameLayout frame = new FrameLayout(context);
        frame.setClipChildren(false);
        mViewPager = new WrapHeightViewPager(context);
        mViewPager.setId(View.generateViewId());
        // The pager and the dot row share a FrameLayout, so the dots sit over the bottom of the
        // pages rather than below them.
        frame.addView(mViewPager, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        mIndicatorContainer = new LinearLayout(context);
        mIndicatorContainer.setOrientation(HORIZONTAL);
        // 8 dp serves as the dot row's bottom padding and as the padding of the tips text.
        int gap = dp(8);
        mIndicatorContainer.setPadding(0, 0, 0, gap);
        frame.addView(mIndicatorContainer, new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));
        addView(frame, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        mTipsView = new TextView(context);
        mTipsView.setPadding(gap, gap, gap, gap);
        mTipsView.setVisibility(GONE);
        addView(mTipsView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        // Each pager callback is translated to an item position before fan-out; on selection the
        // dots are updated before the listeners run, so listeners already see the new dot marked.
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                for (ViewPager.OnPageChangeListener l : new ArrayList<>(mListeners)) {
                    l.onPageScrolled(realPosition(position), positionOffset, positionOffsetPixels);
                }
            }

            @Override
            public void onPageSelected(int position) {
                updateIndicators(realPosition(position));
                for (ViewPager.OnPageChangeListener l : new ArrayList<>(mListeners)) {
                    l.onPageSelected(realPosition(position));
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                for (ViewPager.OnPageChangeListener l : new ArrayList<>(mListeners)) {
                    l.onPageScrollStateChanged(state);
                }
            }
        });
    }

    /**
     * Shows the items as pages made by the creator's holders.
     *
     * @param type    page style: 1 full width, otherwise cards with the neighbours showing
     * @param canLoop whether the pages run round endlessly
     * @param tips    texts shown below the banner, or null
     */
    public void setPages(List<T> datas, MYHolderCreator creator, int type, boolean canLoop, List<String> tips) {
        // A null list becomes empty, so later size() and modulo calls need no null check.
        mDatas = datas == null ? new ArrayList<T>() : datas;
        mCreator = creator;
        mCanLoop = canLoop;
        if (type == 1) {
            mViewPager.setPadding(0, 0, 0, 0);
            mViewPager.setPageMargin(0);
        } else {
            // Card style: a tenth of the screen width is padded on each side and drawn into
            // because clipToPadding is off. On a 1080 px wide pager that is 108 px per side, an
            // 864 px page, and the neighbours show in the padding with an 8 dp gap.
            int side = getResources().getDisplayMetrics().widthPixels / 10;
            mViewPager.setClipToPadding(false);
            mViewPager.setPadding(side, 0, side, 0);
            mViewPager.setPageMargin(dp(8));
        }
        // Tips are joined one per line; a null or empty list hides the text view.
        if (tips != null && !tips.isEmpty()) {
            mTipsView.setText(TextUtils.join("\n", tips));
            mTipsView.setVisibility(VISIBLE);
        } else {
            mTipsView.setVisibility(GONE);
        }
        refresh();
    }

    /**
     * A fresh adapter is set so a changed item list or looping mode is reflected in the page
     * count. The pager jumps without animation to the first item, and the dots are rebuilt. Dot 0
     * is marked because firstItem is a multiple of the item count. Restarting the loop counts the
     * delay from now.
     */
    private void refresh() {
        mViewPager.setAdapter(new BannerAdapter());
        mViewPager.setCurrentItem(firstItem(), false);
        createIndicators();
        updateIndicators(0);
        restartLoop();
    }

    private int firstItem() {
        return isLooping() ? mDatas.size() * (LOOP_ROUNDS / 2) : 0;
    }

    /**
     * A single item never loops, so it gets neither the repeated pages nor auto paging.
     */
    private boolean isLooping() {
        return mCanLoop && mDatas.size() > 1;
    }

    /**
     * Returns 0 for an empty list so there is no modulo by zero; non-looping positions are below
     * the size and come back unchanged. With 3 items, position 751 gives item 1.
     */
    private int realPosition(int position) {
        return mDatas.isEmpty() ? 0 : position % mDatas.size();
    }

    public void addPageChangeListener(ViewPager.OnPageChangeListener listener) {
        mListeners.add(listener);
    }

    /**
     * Dot images of the other pages and of the current page.
     */
    public void setIndicatorRes(int unselectedRes, int selectedRes) {
        mUnselectedRes = unselectedRes;
        mSelectedRes = selectedRes;
        createIndicators();
        updateIndicators(realPosition(mViewPager.getCurrentItem()));
    }

    /**
     * Replaces all four paddings, including the 8 dp bottom padding set in the constructor.
     */
    public void setIndicatorPadding(int left, int top, int right, int bottom) {
        mIndicatorContainer.setPadding(left, top, right, bottom);
    }

    public void setIndicatorVisible(boolean visible) {
        mIndicatorContainer.setVisibility(visible ? VISIBLE : GONE);
    }

    /**
     * Milliseconds between automatic page turns.
     */
    public void setDelayedTime(int delayedTime) {
        // Read only when the next post is made, so a running chain switches to the new delay after
        // its pending turn.
        mDelayedTime = delayedTime;
    }

    public void setCanLoop(boolean canLoop) {
        // Guarded because refresh sends the pager back to the first item.
        if (mCanLoop != canLoop) {
            mCanLoop = canLoop;
            refresh();
        }
    }

    public void setIsCanAutoLoop(boolean isCanAutoLoop) {
        // Applied at once: restartLoop either cancels the chain or starts a new one.
        mIsCanAutoLoop = isCanAutoLoop;
        restartLoop();
    }

    /**
     * Starts turning the pages every delayed time (when auto paging and looping are on).
     */
    public void start() {
        mStarted = true;
        restartLoop();
    }

    /**
     * Removes pending posts only and leaves every flag as it is, so restartLoop can resume.
     */
    private void pause() {
        mHandler.removeCallbacks(mLoopRunnable);
    }

    private boolean canAutoPage() {
        return mStarted && mIsCanAutoLoop && isLooping();
    }

    /**
     * Removing before posting keeps at most one pending post, and every call gives the next turn a
     * full mDelayedTime.
     */
    private void restartLoop() {
        pause();
        if (canAutoPage()) {
            mHandler.postDelayed(mLoopRunnable, mDelayedTime);
        }
    }

    private void createIndicators() {
        mIndicatorContainer.removeAllViews();
        mIndicators.clear();
        // No dots for zero or one item, or while no selected image is set.
        if (mDatas.size() < 2 || mSelectedRes == 0) {
            return;
        }
        for (int i = 0; i < mDatas.size(); i++) {
            ImageView dot = new ImageView(getContext());
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            // 3 dp on each side, so neighbouring dots are 6 dp apart.
            lp.setMargins(dp(3), 0, dp(3), 0);
            mIndicatorContainer.addView(dot, lp);
            mIndicators.add(dot);
        }
    }

    private void updateIndicators(int current) {
        for (int i = 0; i < mIndicators.size(); i++) {
            mIndicators.get(i).setImageResource(i == current ? mSelectedRes : mUnselectedRes);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // No automatic turn while the user holds or drags the banner.
        int action = ev.getActionMasked();
        // This view sees the event before the pager handles it, so the pause holds even while the
        // pager consumes the drag; the event is passed on unchanged.
        if (action == MotionEvent.ACTION_DOWN) {
            pause();
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            restartLoop();
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Resumes after reattachment; onDetachedFromWindow cancels the posts so the main-thread
        // handler stops turning a pager that is off screen.
        restartLoop();
    }

    @Override
    protected void onDetachedFromWindow() {
        pause();
        super.onDetachedFromWindow();
    }

    private int dp(float dp) {
        // Rounds to the nearest pixel: 3 dp at density 1.5 is 4.5, plus 0.5 gives 5.
        return (int) (dp * getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * Each instantiated position gets a new holder from the creator and a new view, and
     * destroyItem removes that view again; the view itself is the key object the pager tracks.
     */
    private class BannerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            // 500 copies of the list while looping, otherwise one page per item.
            return isLooping() ? mDatas.size() * LOOP_ROUNDS : mDatas.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            // Pages 1000 and 1004 of a 4-item list both bind item 0, each in its own view.
            int real = realPosition(position);
            MYViewHolder<T> holder = mCreator.createViewHolder();
            View view = holder.createView(getContext());
            holder.onBind(getContext(), real, mDatas.get(real));
            container.addView(view);
            return view;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }
    }

    /**
     * A ViewPager whose wrap_content height is that of its tallest page.
     */
    private static class WrapHeightViewPager extends ViewPager {

        WrapHeightViewPager(Context context) {
            super(context);
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            // Any mode other than EXACTLY is replaced by an exact height: each page the pager
            // currently holds as a child is measured at the page width (pager width minus side
            // padding) with unbounded height, and the tallest plus the vertical padding is used.
            // With a 1080 px width and 108 px side padding, pages are measured 864 px wide; pages
            // 300 and 320 px tall give 320.
            if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY) {
                int width = MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
                int childWidthSpec = MeasureSpec.makeMeasureSpec(Math.max(0, width), MeasureSpec.EXACTLY);
                int height = 0;
                for (int i = 0; i < getChildCount(); i++) {
                    View child = getChildAt(i);
                    child.measure(childWidthSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
                    height = Math.max(height, child.getMeasuredHeight());
                }
                heightMeasureSpec = MeasureSpec.makeMeasureSpec(height + getPaddingTop() + getPaddingBottom(), MeasureSpec.EXACTLY);
            }
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }
}
