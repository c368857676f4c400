/*
 * Shows wallet entries as rows of icon, name and value. A tap on a row's clickable area is
 * reported to an OnCustomListen with the row position and name. The list is held by reference:
 * both the constructor and setDataList store the caller's list. setDataList also triggers a full
 * refresh, so changes made to the list in any other way appear only after a notify call.
 */
package com.lc.shwhisky.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lc.shwhisky.R;
import com.lc.shwhisky.entity.MyWalletModle;
import com.lc.shwhisky.listener.OnCustomListen;
import com.zcx.helper.scale.ScaleScreenHelperFactory;

import java.util.ArrayList;

public class MineWalletAdapter extends RecyclerView.Adapter<MineWalletAdapter.MineWalletViewHodler> {


    private Context context;
    /**
     * Receives every row tap; it must be non-null, since onClick calls it without a check.
     */
    private OnCustomListen onCustomListen;

    /**
     * The empty starting list is replaced by the constructor argument. getItemCount reads its
     * size, so any list passed in must be non-null.
     */
    private ArrayList<MyWalletModle> walletList = new ArrayList<>();

    public MineWalletAdapter(Context context, OnCustomListen onCustomListen,
                             ArrayList<MyWalletModle> walletList) {
        this.context = context;
        this.onCustomListen = onCustomListen;
        this.walletList = walletList;
    }

    /**
     * Swaps in the new list and redraws every row; there is no per-item diffing.
     */
    public void setDataList(ArrayList<MyWalletModle> walletList) {
        this.walletList = walletList;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public MineWalletViewHodler onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Each row layout is passed through the scale-screen helper before the holder looks up its
        // child views.
        MineWalletViewHodler walletViewHodler = new MineWalletViewHodler(
                ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(context).inflate(R.layout.my_wallte_child, viewGroup, false)));

        return walletViewHodler;
    }

    @Override
    public void onBindViewHolder(@NonNull MineWalletViewHodler hodler, final int position) {
        // A new listener is attached on every bind, replacing the one from the holder's previous
        // position. It captures the bound position but reads the name from walletList at click
        // time, so it reports whatever list is held then.
        hodler.mywallet_child_click.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The third argument is always an empty string.
                onCustomListen.setListen(position, walletList.get(position).name, "");
            }
        });
        // imgres is used as a drawable resource id; name and num are set as the two texts.
        hodler.mywallet_child_img.setImageResource(walletList.get(position).imgres);
        hodler.mywallet_child_name.setText(walletList.get(position).name);
        hodler.mywallet_child_value.setText(walletList.get(position).num);
    }

    @Override
    public int getItemCount() {
        return walletList.size();
    }

    public class MineWalletViewHodler extends RecyclerView.ViewHolder {

        private View view;
        private LinearLayout mywallet_child_click;
        private ImageView mywallet_child_img;
        private TextView mywallet_child_name;
        private TextView mywallet_child_value;

        /**
         * Child views are looked up once per holder, so binding only sets content.
         */
        public MineWalletViewHodler(View itemView) {
            super(itemView);
            mywallet_child_click = itemView.findViewById(R.id.mywallet_child_click);
            mywallet_child_img = itemView.findViewById(R.id.mywallet_child_img);
            mywallet_child_name = itemView.findViewById(R.id.mywallet_child_name);
            mywallet_child_value = itemView.findViewById(R.id.mywallet_child_value);
            this.view = itemView.findViewById(R.id.view);
        }
    }
}
