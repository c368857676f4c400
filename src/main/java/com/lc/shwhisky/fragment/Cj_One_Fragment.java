/*
 * Shows a paged, pull-to-refresh list of past draw entries from the server and opens a review
 * screen for a tapped entry. onCreateView binds the views, attaches CJOneAdapter to mList and
 * requests page 1. The load-more and refresh listeners set page and call GetDrawReview, which
 * replaces mList for page 1 and appends for later pages. page is shared state: callers set it
 * before the request, and the callback reads it to choose between replace and append, or to undo a
 * failed step. Becoming visible and onStart each reload page 1, and onDestroyView unbinds the
 * views.
 */
package com.lc.shwhisky.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lc.shwhisky.BaseApplication;
import com.lc.shwhisky.R;
import com.lc.shwhisky.activity.LuckReviewActivity;
import com.lc.shwhisky.adapter.CJOneAdapter;
import com.lc.shwhisky.entity.DrawReviewEntity;
import com.lc.shwhisky.utils.HttpHelper;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.trust.modular.TrustRetrofitCallBack;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Cj_One_Fragment extends Fragment {

    @BindView(R.id.mRecycleview)
    RecyclerView mRecycleview;
    @BindView(R.id.smart)
    SmartRefreshLayout smart;
    Unbinder unbinder;
    /**
     * Rows shown by the adapter; a page-1 response replaces this reference with the response's own
     * list, so code must read the field each time rather than keep an earlier list.
     */
    List<DrawReviewEntity.ResultBean.DataBean> mList = new ArrayList<>();
    CJOneAdapter cjOneAdapter;
    /**
     * One-based number of the page last requested; it is advanced before a load-more request and
     * stepped back if that request fails.
     */
    private int page = 1;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.cj_one_fragment_layout, null);
        unbinder = ButterKnife.bind(this, view);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecycleview.setLayoutManager(linearLayoutManager);

        cjOneAdapter = new CJOneAdapter(R.layout.item_cj_one_layout, mList);
        mRecycleview.setAdapter(cjOneAdapter);
        // Passing null means no refresh indicator is waiting, so the callback has nothing to
        // finish.
        GetDrawReview(null);

        smart.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page is advanced before the request so the callback sees the new number;
                // after page 1, for example, a pull-up asks for page 2 and a success appends its
                // rows.
                page = page + 1;
                GetDrawReview(refreshLayout);
            }
        });

        smart.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                GetDrawReview(refreshLayout);
            }
        });

        cjOneAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                bundle.putString("title", "往期回顾");
                // mList is the same list the adapter received in its last setNewData, so position
                // picks the tapped row; the draw id is passed as a string.
                bundle.putString("id", mList.get(position).getDraw_id() + "");
                startActivity(new Intent(getActivity(), LuckReviewActivity.class).putExtras(bundle));
            }
        });

        return view;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Each time the fragment becomes visible to the user, the list starts over from page 1.
        if (getUserVisibleHint()) {
            page = 1;
            GetDrawReview(null);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        page = 1;
        GetDrawReview(null);
    }

    private void GetDrawReview(RefreshLayout refreshLayout) {
        Map<String, Object> map = new HashMap<>();
        map.put("page", page);
        // The token header is set on the shared Retrofit helper before every request.
        BaseApplication.mAppRetrofit.addHeadlers("token", BaseApplication.BasePreferences.getToken());
        BaseApplication.mAppRetrofit.connection(
                BaseApplication.mRequstServices.drawReview(BaseApplication.mAppRetrofit.addFormsParms(HttpHelper.map(map))),
                new TrustRetrofitCallBack<DrawReviewEntity>() {
                    @Override
                    public void accept(DrawReviewEntity drawReviewEntity) {
                        // Only code 0 changes the list; any other code leaves mList and page as
                        // they are.
                        if (drawReviewEntity.getCode() == 0) {
                            if (page == 1) {
                                // Page 1 adopts the response list itself as mList, discarding rows
                                // from earlier pages.
                                mList = drawReviewEntity.getResult().getData();
                                cjOneAdapter.setNewData(mList);
                                cjOneAdapter.notifyDataSetChanged();
                                if (refreshLayout != null)
                                    refreshLayout.finishRefresh();
                            } else {
                                // An empty later page leaves the list as it is, but the load-more
                                // indicator is still finished.
                                if (drawReviewEntity.getResult().getData().size() > 0) {
                                    mList.addAll(drawReviewEntity.getResult().getData());
                                    cjOneAdapter.setNewData(mList);
                                    cjOneAdapter.notifyDataSetChanged();
                                }
                                if (refreshLayout != null)
                                    refreshLayout.finishLoadMore();
                            }
                        }
                    }

                    @Override
                    public void failure(Throwable e) {
                        // A failed later page steps the number back so the next pull-up asks for
                        // the same page again: if page 3 fails, page returns to 2 and the next
                        // load-more requests 3. This happens even when no indicator was passed.
                        if (page > 1) {
                            page = page - 1;
                            if (refreshLayout != null)
                                refreshLayout.finishLoadMore();
                        } else if (refreshLayout != null) {
                            refreshLayout.finishRefresh();
                        }
                    }
                });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the bound views so they are not referenced after the fragment's view is
        // destroyed.
        unbinder.unbind();
    }
}
