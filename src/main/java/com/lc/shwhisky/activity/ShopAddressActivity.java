/*
 * A three-level region picker built on FrightDialog.LinkagePost. Each request sends a parent id
 * and passes the target level as its type; onSuccess adopts that type as the current level, swaps
 * the item list and redraws the path. A pick at level 0 or 1 stores the item and loads its
 * children, while a pick at level 2 hands all three to the static callback and finishes. Back
 * reloads the level above instead of closing until provinces are showing. onDestroy clears the
 * callback.
 */
package com.lc.shwhisky.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lc.shwhisky.R;
import com.lc.shwhisky.dialog.FrightDialog;
import com.lc.shwhisky.recycler.item.ExpressAddressItem;
import com.zcx.helper.http.AsyCallBack;

import java.util.ArrayList;
import java.util.List;

/**
 * Region picker: province, then city, then area (address/linkage); the chosen three go to the
 * starter's CompanyCallBack and the screen closes. Back steps up one level.
 */
public class ShopAddressActivity extends BaseActivity {

    /**
     * Static like the other StartActivity callbacks: each start replaces it.
     */
    private static CompanyCallBack companyCallBack;

    public interface CompanyCallBack {
        void onAddress(ExpressAddressItem provinceItem, ExpressAddressItem cityItem, ExpressAddressItem areaItem);
    }

    /**
     * The callback must be stored before the activity starts, because the activity only reads the
     * static field when a final pick is made.
     */
    public static void StartActivity(Context context, CompanyCallBack callBack) {
        companyCallBack = callBack;
        context.startActivity(new Intent(context, ShopAddressActivity.class));
    }

    /**
     * Indexed by level. Going back leaves later slots holding old picks, but showPath reads only
     * indexes below level, and choose overwrites a slot before it is used.
     */
    private final ExpressAddressItem[] chosen = new ExpressAddressItem[3];
    private final List<ExpressAddressItem> items = new ArrayList<>();
    private RecyclerView.Adapter itemAdapter;
    private TextView path;
    /**
     * Changes only in onSuccess, so until the new list arrives taps still apply to the level being
     * shown.
     */
    private int level;

    private FrightDialog.LinkagePost linkagePost = new FrightDialog.LinkagePost(new AsyCallBack<List<ExpressAddressItem>>() {
        @Override
        public void onSuccess(String toast, int type, List<ExpressAddressItem> list) throws Exception {
            // The request type carries the level through the async call, so the level and its list
            // always update together.
            level = type;
            items.clear();
            items.addAll(list);
            itemAdapter.notifyDataSetChanged();
            showPath();
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shop_address_pick);
        setTitleName("所在地区");
        path = (TextView) findViewById(R.id.shop_address_path);
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.shop_address_rec);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(itemAdapter = new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_text_row, parent, false)) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                final ExpressAddressItem item = items.get(position);
                ((TextView) holder.itemView.findViewById(R.id.row_text_title)).setText(item.name);
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        choose(item);
                    }
                });
            }

            @Override
            public int getItemCount() {
                return items.size();
            }
        });
        // Level 0 with an empty parent id loads the provinces.
        load(0, "");
    }

    private void load(int level, String parentId) {
        linkagePost.id = parentId;
        // The level rides along as the request type and comes back in onSuccess.
        linkagePost.execute(context, true, level);
    }

    private void choose(ExpressAddressItem item) {
        // For example, at level 1 a city tap fills chosen[1] and loads level 2 using that city's
        // id.
        chosen[level] = item;
        if (level < 2) {
            load(level + 1, item.id);
        } else {
            // Guards against the activity having been opened without a callback, or with one
            // already cleared.
            if (companyCallBack != null) {
                companyCallBack.onAddress(chosen[0], chosen[1], chosen[2]);
            }
            finish();
        }
    }

    private void showPath() {
        StringBuilder text = new StringBuilder();
        // After picking province A and city B (level 2), the path reads "A B " followed by the
        // prompt.
        for (int i = 0; i < level; i++) {
            text.append(chosen[i].name).append(" ");
        }
        path.setText(text.append("请选择").toString());
    }

    @Override
    public void onBack(View view) {
        // The title-bar back arrow uses the same step-up logic as the hardware Back key.
        onBackPressed();
    }

    @Override
    public void onBackPressed() {
        if (level > 0) {
            // Reloads the list above. At level 2 this is the children of chosen[0]; at level 1 the
            // parent id is empty, so provinces load again.
            load(level - 1, level == 1 ? "" : chosen[level - 2].id);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops the static reference so the starter is not held after this screen is gone.
        companyCallBack = null;
    }
}
