package com.lc.shwhisky.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.zcx.helper.fragment.AppV4Fragment;

/**
 * A fragment that loads lazily: it is told when it becomes visible the first time
 * (onFragmentFirstVisible) and every time its visibility to the user changes
 * (onFragmentVisibleChange), inside a ViewPager or when shown and hidden.
 */
public abstract class BaseFragment extends AppV4Fragment {

    private boolean isViewCreated;
    private boolean isFirstVisible = true;
    private boolean isVisibleToUser;

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        isViewCreated = true;
        if (getUserVisibleHint() && !isHidden()) {
            changeVisible(true);
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isViewCreated) {
            changeVisible(isVisibleToUser);
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (isViewCreated) {
            changeVisible(!hidden);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        isViewCreated = false;
        isVisibleToUser = false;
    }

    private void changeVisible(boolean visible) {
        if (visible == isVisibleToUser) {
            return;
        }
        isVisibleToUser = visible;
        if (visible && isFirstVisible) {
            isFirstVisible = false;
            onFragmentFirstVisible();
        }
        onFragmentVisibleChange(visible);
    }

    /**
     * Called each time the fragment becomes visible (true) or invisible (false) to the user.
     */
    protected void onFragmentVisibleChange(boolean isVisible) {
    }

    /**
     * Called once, the first time the fragment becomes visible, before onFragmentVisibleChange.
     */
    protected void onFragmentFirstVisible() {
    }
}
