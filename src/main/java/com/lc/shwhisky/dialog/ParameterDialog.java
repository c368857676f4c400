/*
 * Bottom sheet that lists goods parameters through an anonymous RecyclerView adapter over the list
 * passed in. ButterKnife binds the two view fields and routes the complete button's click to
 * onClick. Each row is a plain TextView built in code rather than inflated from a layout.
 */
package com.lc.shwhisky.dialog;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lc.shwhisky.R;
import com.lc.shwhisky.recycler.item.GoodParameterItem;

import java.util.List;

/**
 * 产品参数: one "name  value" row per goods parameter; "完成" closes it.
 */
public class ParameterDialog extends BaseDialog {

    @BindView(R.id.good_parameter_rec)
    RecyclerView mRec;
    @BindView(R.id.good_parameter_complete)
    TextView mComplete;

    private final List<GoodParameterItem.Parameter> list;

    public ParameterDialog(Context context, List<GoodParameterItem.Parameter> list) {
        super(context);
        this.list = list;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_parameter);
        // Has to follow setContentView, because binding looks the ids up in the content just set.
        ButterKnife.bind(this);
        getWindow().setGravity(Gravity.BOTTOM);
        setBroad();
        setCanceledOnTouchOutside(true);
        mRec.setLayoutManager(new LinearLayoutManager(getContext()));
        mRec.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                TextView row = new TextView(parent.getContext());
                // These paddings are pixels, not dp, so the row spacing changes with screen
                // density.
                row.setPadding(24, 18, 24, 18);
                return new RecyclerView.ViewHolder(row) {
                };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                // Name and value are joined with four spaces; a null part shows as the text "null"
                // through string concatenation.
                GoodParameterItem.Parameter parameter = list.get(position);
                ((TextView) holder.itemView).setText(parameter.parameter_name + "    " + parameter.parameter_val);
            }

            @Override
            public int getItemCount() {
                // A null list gives an empty sheet instead of throwing.
                return list == null ? 0 : list.size();
            }
        });
    }

    @OnClick(R.id.good_parameter_complete)
    public void onClick(View view) {
        dismiss();
    }
}
