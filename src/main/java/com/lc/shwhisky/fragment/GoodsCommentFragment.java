/*
 * Fetches the first page of reviews for the goods id its activity was started with and shows them
 * as plain text rows, with the good-review rate first. The request goes out as form parameters
 * through the application's shared Retrofit helper. The callback rebuilds rows and refreshes the
 * adapter set up in onViewCreated. Only page 1 is requested, and only once, on first visibility.
 */
package com.lc.shwhisky.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.lc.shwhisky.BaseApplication;
import com.lc.shwhisky.R;
import com.lc.shwhisky.entity.CommendEntity;
import com.lc.shwhisky.utils.HttpHelper;
import com.trust.modular.TrustRetrofitCallBack;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The reviews of the goods its activity shows (intent extra "integral_order_id": goods id): the
 * good-review rate, then each review's nickname, stars, text and date.
 */
public class GoodsCommentFragment extends BaseFragment {

    private final List<String> rows = new ArrayList<>();
    private ArrayAdapter<String> rowAdapter;

    @Override
    protected int layoutId() {
        return R.layout.fragment_goods_comment_list;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        ((ListView) view.findViewById(R.id.fragment_list)).setAdapter(rowAdapter = new ArrayAdapter<>(getContext(), android.R.layout.simple_list_item_1, rows));
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    protected void onFragmentFirstVisible() {
        Map<String, Object> objectMap = new HashMap<>();
        // The goods id is read from the extra named integral_order_id.
        objectMap.put("goods_id", getActivity().getIntent().getStringExtra("integral_order_id"));
        // Fixed at 1, and no other page is ever asked for.
        objectMap.put("page", 1);
        BaseApplication.mAppRetrofit.connection(BaseApplication.mRequstServices.
                        commendlist(BaseApplication.mAppRetrofit.addFormsParms(HttpHelper.map(objectMap))),
                new TrustRetrofitCallBack<CommendEntity>() {
                    // A failed request is ignored, leaving whatever rows are already shown.
                    @Override
                    public void failure(Throwable e) {
                    }

                    @Override
                    public void accept(CommendEntity commendEntity) {
                        // A non-zero code or a missing result returns before clearing, so earlier
                        // rows stay on screen.
                        if (commendEntity.getCode() != 0 || commendEntity.getResult() == null) {
                            return;
                        }
                        rows.clear();
                        // Without statistics there is no rate row, and the first review becomes
                        // the first row.
                        if (commendEntity.getStatistics() != null) {
                            rows.add("好评率 " + commendEntity.getStatistics().getGood_evaluate_rate());
                        }
                        for (CommendEntity.ResultBean.DataBean one : commendEntity.getResult().getData()) {
                            // Example: nickname A, star_num 5 and content Nice give "A
                            // 5星\nNice\n" followed by the review's create time.
                            rows.add(one.getNickname() + "  " + one.getStar_num() + "星\n" + one.getContent() + "\n" + one.getCreate_time());
                        }
                        rowAdapter.notifyDataSetChanged();
                    }
                });
    }
}
