package com.lc.shwhisky.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.lc.shwhisky.R;

/**
 * Order red packet offer: "share" calls onGet, "close" calls onClose. The callers decide when it
 * goes away (after their request succeeds), so neither button dismisses it; back still closes it.
 */
public abstract class OrderRedPackageDialog extends BaseDialog {

    public OrderRedPackageDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_order_red_package);
        setCanceledOnTouchOutside(false);
        findViewById(R.id.order_red_get).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onGet();
            }
        });
        findViewById(R.id.order_red_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClose();
            }
        });
    }

    public abstract void onClose();

    public abstract void onGet();
}
