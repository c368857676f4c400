/*
 * Lists TagEntity items in a dialog anchored to the bottom of the screen. Everything happens in
 * the constructor: the layout is set, views are bound, and the RecyclerView is filled through
 * ServiceTagAdapter with a vertical LinearLayoutManager. Tapping tv closes the dialog.
 */
package com.lc.shwhisky.dialog;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.Window;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lc.shwhisky.R;
import com.lc.shwhisky.adapter.basequick.ServiceTagAdapter;
import com.lc.shwhisky.entity.TagEntity;
import com.lc.shwhisky.utils.ChangeUtils;

import java.util.List;

public class ServiceTagDialog extends BaseDialog{
    private List<TagEntity> mList;

    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.tv)
    TextView tv;

    public ServiceTagDialog(Context context, List<TagEntity> list) {
        super(context);

        setContentView(R.layout.dialog_service_tag);
        // Binding must follow setContentView so the ids rv and tv exist in the dialog's content.
        ButterKnife.bind(this);

        mList = list;

        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        setCanceledOnTouchOutside(true);

        rv.setLayoutManager(new LinearLayoutManager(context));
        // The caller's list reference goes straight to the adapter together with the item layout.
        ServiceTagAdapter adapter = new ServiceTagAdapter(R.layout.item_service_tag_dialog_rv_layout,mList);
        rv.setAdapter(adapter);

        // Tapping the outside area or tv both close the dialog.
        tv.setOnClickListener(v->dismiss());
        ChangeUtils.setViewBackground(tv);

    }

}
