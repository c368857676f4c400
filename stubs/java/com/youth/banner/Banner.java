// Stands in for com.youth.banner.Banner (1.4): a looping image pager that loads pages through the ImageLoader and plays itself.
package com.youth.banner;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoaderInterface;

import java.util.ArrayList;
import java.util.List;

/**
 * With more than one image the pager holds count + 2 pages: a copy of the last image before the first and a copy
 * of the first after the last, so that it can run on forever. Positions reported to the listeners are 0..count-1.
 */
public class Banner extends FrameLayout {

    private final ViewPager mPager;
    private final List<Object> mImages = new ArrayList<>();
    private final List<View> mPages = new ArrayList<>();
    private ImageLoaderInterface mLoader;
    private OnBannerListener mBannerListener;
    private ViewPager.OnPageChangeListener mPageListener;
    private int mDelayTime = 2000;
    private boolean mStarted;

    private final Runnable mPlayTask = new Runnable() {
        @Override
        public void run() {
            if (mPages.size() > 1) {
                int next = mPager.getCurrentItem() % (mImages.size() + 1) + 1;
                if (next == 1) {
                    // From the copy of the first image to the first image itself, then on at once.
                    mPager.setCurrentItem(1, false);
                    post(this);
                } else {
                    mPager.setCurrentItem(next);
                    postDelayed(this, mDelayTime);
                }
            }
        }
    };

    public Banner(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPager = new ViewPager(context);
        addView(mPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                if (mPageListener != null) {
                    mPageListener.onPageScrolled(toRealPosition(position), positionOffset, positionOffsetPixels);
                }
            }

            @Override
            public void onPageSelected(int position) {
                if (mPageListener != null) {
                    mPageListener.onPageSelected(toRealPosition(position));
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                // Once a copy page has settled, jump to the real page it copies.
                if (state == ViewPager.SCROLL_STATE_IDLE && mPages.size() > 1) {
                    int current = mPager.getCurrentItem();
                    if (current == 0) {
                        mPager.setCurrentItem(mImages.size(), false);
                    } else if (current == mImages.size() + 1) {
                        mPager.setCurrentItem(1, false);
                    }
                }
                if (mPageListener != null) {
                    mPageListener.onPageScrollStateChanged(state);
                }
            }
        });
    }

    /** Milliseconds each image stays before the next; 0 or less turns auto-play off. */
    public Banner setDelayTime(int delayTime) {
        mDelayTime = delayTime;
        return this;
    }

    /** The app only uses BannerConfig.NOT_INDICATOR, so no indicator is ever drawn. */
    public Banner setBannerStyle(int bannerStyle) {
        // The style argument is ignored in this stub, unlike the library's Banner, which keeps the
        // style and shows or hides its indicator and title views by it.
        return this;
    }

    public Banner setImages(List<?> imageUrls) {
        mImages.clear();
        if (imageUrls != null) {
            mImages.addAll(imageUrls);
        }
        return this;
    }

    public Banner setImageLoader(ImageLoaderInterface imageLoader) {
        mLoader = imageLoader;
        return this;
    }

    public Banner setOnBannerListener(OnBannerListener listener) {
        mBannerListener = listener;
        return this;
    }

    public void setOnPageChangeListener(ViewPager.OnPageChangeListener onPageChangeListener) {
        mPageListener = onPageChangeListener;
    }

    /** Builds the pages from the images and the loader set before, then starts playing. */
    @SuppressWarnings("unchecked")
    public Banner start() {
        removeCallbacks(mPlayTask);
        mPages.clear();
        int count = mImages.size();
        for (int i = 0; count > 0 && i < (count > 1 ? count + 2 : 1); i++) {
            final int real = count > 1 ? toRealPosition(i) : 0;
            View page = mLoader.createImageView(getContext());
            if (page == null) {
                page = new ImageView(getContext());
            }
            if (page instanceof ImageView) {
                ((ImageView) page).setScaleType(ImageView.ScaleType.CENTER_CROP);
            }
            mLoader.displayImage(getContext(), mImages.get(real), page);
            page.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mBannerListener != null) {
                        mBannerListener.OnBannerClick(real);
                    }
                }
            });
            mPages.add(page);
        }
        mPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return mPages.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                View page = mPages.get(position);
                container.addView(page, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                return page;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        mPager.setCurrentItem(count > 1 ? 1 : 0, false);
        mStarted = true;
        startAutoPlay();
        return this;
    }

    private void startAutoPlay() {
        removeCallbacks(mPlayTask);
        if (mStarted && mDelayTime > 0 && mPages.size() > 1) {
            postDelayed(mPlayTask, mDelayTime);
        }
    }

    private int toRealPosition(int position) {
        int count = mImages.size();
        if (count <= 1) {
            return 0;
        }
        int real = (position - 1) % count;
        return real < 0 ? real + count : real;
    }

    /** A finger on the banner pauses the play until it is lifted. */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        int action = ev.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            removeCallbacks(mPlayTask);
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            startAutoPlay();
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        startAutoPlay();
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(mPlayTask);
        super.onDetachedFromWindow();
    }
}
