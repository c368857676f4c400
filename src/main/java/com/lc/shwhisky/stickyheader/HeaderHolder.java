/*
 * Caches a header row's TextView for a RecyclerView sticky header.
 */
package com.lc.shwhisky.stickyheader;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.lc.shwhisky.R;

public class HeaderHolder extends RecyclerView.ViewHolder {

    public final TextView tv_header;

    public HeaderHolder(View itemView) {
        super(itemView);
        // Looked up once here so each bind skips findViewById.
        tv_header = (TextView) itemView.findViewById(R.id.tv_header);
    }
}
