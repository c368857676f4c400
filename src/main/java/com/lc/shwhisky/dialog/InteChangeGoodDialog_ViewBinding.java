/*
 * Connects InteChangeGoodDialog's annotated fields to the views in its window and sends the seven
 * tappable views' clicks to the dialog's onClick; unbind undoes all of it. The constructor looks
 * up each view by id in source, casts it to the field's type and writes it straight into the
 * dialog's package-private fields. The seven clickable views are also kept in private fields, so
 * unbind can still remove their listeners after the dialog's fields are nulled. Binding must
 * happen after the dialog's content view is set, because every lookup is required.
 */
package com.lc.shwhisky.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lc.shwhisky.R;

public class InteChangeGoodDialog_ViewBinding implements Unbinder {
    /**
     * Held until unbind; a null value marks the bindings as already cleared.
     */
    private InteChangeGoodDialog target;

    /**
     * The listener-carrying views are kept apart from the dialog's fields because unbind nulls
     * those fields before it detaches the listeners.
     */
    private View viewDelete;
    private View viewPic1;
    private View viewPic2;
    private View viewPic3;
    private View viewLookall;
    private View viewDuihuan;
    private View viewZjf;

    @UiThread
    public InteChangeGoodDialog_ViewBinding(InteChangeGoodDialog target) {
        // Searches the dialog window's decor view, so the dialog must already have called
        // setContentView or the required lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public InteChangeGoodDialog_ViewBinding(final InteChangeGoodDialog target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws when the id is absent from source. The string names the field
        // and method for that error message.
        view = Utils.findRequiredView(source, R.id.change_good_dia_delete, "field 'mChangeGoodDiaDelete' and method 'onClick'");
        // castView checks that the found view is a RelativeLayout before it is stored in the
        // dialog.
        target.mChangeGoodDiaDelete = Utils.castView(view, R.id.change_good_dia_delete, "field 'mChangeGoodDiaDelete'", RelativeLayout.class);
        viewDelete = view;
        // A DebouncingOnClickListener suppresses repeat clicks that arrive in quick succession, so
        // a double tap reaches onClick only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // Views without a click handler use findRequiredViewAsType, which does the lookup and the
        // cast in one call.
        target.mChangeGoodDiaMoney = Utils.findRequiredViewAsType(source, R.id.change_good_dia_money, "field 'mChangeGoodDiaMoney'", TextView.class);
        target.mChangeGoodDiaType = Utils.findRequiredViewAsType(source, R.id.change_good_dia_type, "field 'mChangeGoodDiaType'", TextView.class);
        target.price = Utils.findRequiredViewAsType(source, R.id.change_good_price, "field 'price'", TextView.class);
        view = Utils.findRequiredView(source, R.id.change_good_dia_pic1, "field 'mChangeGoodDiaPic1' and method 'onClick'");
        target.mChangeGoodDiaPic1 = Utils.castView(view, R.id.change_good_dia_pic1, "field 'mChangeGoodDiaPic1'", ImageView.class);
        viewPic1 = view;
        // The three pictures, "查看全部", the exchange text and the points line are wired below in the
        // same way as the delete view.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.change_good_dia_pic2, "field 'mChangeGoodDiaPic2' and method 'onClick'");
        target.mChangeGoodDiaPic2 = Utils.castView(view, R.id.change_good_dia_pic2, "field 'mChangeGoodDiaPic2'", ImageView.class);
        viewPic2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.change_good_dia_pic3, "field 'mChangeGoodDiaPic3' and method 'onClick'");
        target.mChangeGoodDiaPic3 = Utils.castView(view, R.id.change_good_dia_pic3, "field 'mChangeGoodDiaPic3'", ImageView.class);
        viewPic3 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.change_good_dia_lookall, "field 'mChangeGoodDiaLookall' and method 'onClick'");
        target.mChangeGoodDiaLookall = Utils.castView(view, R.id.change_good_dia_lookall, "field 'mChangeGoodDiaLookall'", TextView.class);
        viewLookall = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.change_good_dia_duihuan, "field 'mChangeGoodDiaDuihuan' and method 'onClick'");
        target.mChangeGoodDiaDuihuan = Utils.castView(view, R.id.change_good_dia_duihuan, "field 'mChangeGoodDiaDuihuan'", TextView.class);
        viewDuihuan = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.change_good_dia_zjf, "field 'mChangeGoodDiaZjf' and method 'onClick'");
        target.mChangeGoodDiaZjf = Utils.castView(view, R.id.change_good_dia_zjf, "field 'mChangeGoodDiaZjf'", TextView.class);
        viewZjf = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });

        // These four views get no listener. The dialog's constructor uses the three frames to hide
        // picture slots that have no entry.
        target.bg = Utils.findRequiredViewAsType(source, R.id.change_good_dia_rl, "field 'bg'", ImageView.class);
        target.rl_pic1 = Utils.findRequiredViewAsType(source, R.id.rl_pic1, "field 'rl_pic1'", RelativeLayout.class);
        target.rl_pic2 = Utils.findRequiredViewAsType(source, R.id.rl_pic2, "field 'rl_pic2'", RelativeLayout.class);
        target.rl_pic3 = Utils.findRequiredViewAsType(source, R.id.rl_pic3, "field 'rl_pic3'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        InteChangeGoodDialog target = this.target;
        // Clearing target first makes a second unbind throw instead of repeating the work.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling every bound field drops the dialog's references to its views.
        target.mChangeGoodDiaDelete = null;
        target.mChangeGoodDiaMoney = null;
        target.mChangeGoodDiaType = null;
        target.price = null;
        target.mChangeGoodDiaPic1 = null;
        target.mChangeGoodDiaPic2 = null;
        target.mChangeGoodDiaPic3 = null;
        target.mChangeGoodDiaLookall = null;
        target.mChangeGoodDiaDuihuan = null;
        target.mChangeGoodDiaZjf = null;
        target.bg = null;
        target.rl_pic1 = null;
        target.rl_pic2 = null;
        target.rl_pic3 = null;

        // Listeners are removed through the private copies, since the dialog's fields are already
        // null at this point.
        viewDelete.setOnClickListener(null);
        viewDelete = null;
        viewPic1.setOnClickListener(null);
        viewPic1 = null;
        viewPic2.setOnClickListener(null);
        viewPic2 = null;
        viewPic3.setOnClickListener(null);
        viewPic3 = null;
        viewLookall.setOnClickListener(null);
        viewLookall = null;
        viewDuihuan.setOnClickListener(null);
        viewDuihuan = null;
        viewZjf.setOnClickListener(null);
        viewZjf = null;
    }

}
