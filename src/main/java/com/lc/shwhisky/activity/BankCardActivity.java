/*
 * Manages the member's bank cards: an add form, a list, long-press to delete, and, when opened
 * with the "isCash" extra, tap to pick a card. BankCardListPost fills two parallel lists, the card
 * objects and their display strings, at matching indexes; the ListView shows the strings while
 * clicks index into the cards. Adding and deleting share one callback that toasts the message and,
 * on success, clears the card-number field and reloads the list. A picked card is posted as a
 * BankCardItem on the default EventBus and this screen closes.
 */
package com.lc.shwhisky.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListView;

import com.blankj.utilcode.util.ToastUtils;
import com.lc.shwhisky.R;
import com.lc.shwhisky.conn.BankCardListPost;
import com.lc.shwhisky.conn.BaseAsyPostForm;
import com.lc.shwhisky.dialog.DeleteAddressDialog;
import com.lc.shwhisky.entity.BankCardItem;
import com.lc.shwhisky.entity.BankCardResult;
import com.lc.shwhisky.entity.Info;
import com.lc.shwhisky.utils.JsonUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * The member's bank cards: add one, long-press to delete one, and with "isCash" tap one to use it
 * for the withdrawal (posted to CashDrawalActivity as a BankCardItem).
 */
public class BankCardActivity extends BaseActivity {

    /**
     * Parallel to rows: index i of both lists describes the same card, and both are rebuilt
     * together.
     */
    private final List<BankCardItem> cards = new ArrayList<>();
    private final List<String> rows = new ArrayList<>();
    private ArrayAdapter<String> rowAdapter;
    private EditText owner, bank, number;

    //添加银行卡
    @HttpInlet("card/create")
    public static class BankCardCreatePost extends BaseAsyPostForm<Info> {
        public String card_bank_owner;
        public String card_bank_name;
        public String card_number;

        public BankCardCreatePost(AsyCallBack<Info> back) {
            super(back);
        }

        @Override
        protected Info parser(JSONObject t) throws Exception {
            super.parser(t);
            return JsonUtil.parseJsonToBean(t.toString(), Info.class);
        }
    }

    //删除银行卡
    @HttpInlet("card/destroy")
    public static class BankCardDestroyPost extends BaseAsyPostForm<Info> {
        public String card_id;

        public BankCardDestroyPost(AsyCallBack<Info> back) {
            super(back);
        }

        @Override
        protected Info parser(JSONObject t) throws Exception {
            super.parser(t);
            return JsonUtil.parseJsonToBean(t.toString(), Info.class);
        }
    }

    private BankCardListPost bankCardListPost = new BankCardListPost(new AsyCallBack<BankCardResult>() {
        @Override
        public void onSuccess(String toast, int type, BankCardResult result) throws Exception {
            // The list code is compared as the string "0"; on any other code the old list stays on
            // screen.
            if (!"0".equals(result.code)) {
                ToastUtils.showShort(result.message);
                return;
            }
            cards.clear();
            rows.clear();
            if (result.result != null && result.result.data != null) {
                // A null result or data leaves an empty list, so the screen then shows no cards.
                cards.addAll(result.result.data);
            }
            for (BankCardItem card : cards) {
                // Only the bank, owner and card_number_enc are shown, after a fixed "**** ****
                // ****" prefix.
                rows.add(card.card_bank_name + "  " + card.card_bank_owner + "\n**** **** **** " + card.card_number_enc);
            }
            rowAdapter.notifyDataSetChanged();
        }
    });

    /**
     * Shared by create and destroy; on success it clears only the number field, so owner and bank
     * stay filled for the next card.
     */
    private AsyCallBack<Info> changed = new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String toast, int type, Info info) throws Exception {
            ToastUtils.showShort(info.message);
            if (info.code == 0) {
                number.setText("");
                // Reloads the whole list so that cards and rows are rebuilt together after the
                // change.
                bankCardListPost.execute(context, false);
            }
        }
    };

    private BankCardCreatePost bankCardCreatePost = new BankCardCreatePost(changed);
    private BankCardDestroyPost bankCardDestroyPost = new BankCardDestroyPost(changed);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_bank_card_list);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        setTitleName("我的银行卡");
        owner = (EditText) findViewById(R.id.card_owner);
        bank = (EditText) findViewById(R.id.card_bank);
        number = (EditText) findViewById(R.id.card_number);
        ListView list = (ListView) findViewById(R.id.card_list);
        list.setAdapter(rowAdapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, rows));
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Without the "isCash" extra a plain tap does nothing.
                if (getIntent().getBooleanExtra("isCash", false)) {
                    EventBus.getDefault().post(cards.get(position));
                    finish();
                }
            }
        });
        list.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, final int position, long id) {
                // position is captured at long-press; the card id is read only when the user
                // confirms.
                new DeleteAddressDialog(context, "确定删除这张银行卡吗？", "取消", "删除") {
                    @Override
                    public void onDelete() {
                        bankCardDestroyPost.card_id = cards.get(position).card_id;
                        bankCardDestroyPost.execute(context, true);
                        dismiss();
                    }
                }.show();
                // Returning true consumes the long press so that the item-click handler does not
                // also fire.
                return true;
            }
        });
        findViewById(R.id.card_add).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Owner and bank must not be blank and the trimmed number must have at least 12
                // characters; an 11-character number is refused and 12 passes, with no check that
                // the characters are digits.
                if (owner.getText().toString().trim().isEmpty() || bank.getText().toString().trim().isEmpty()
                        || number.getText().toString().trim().length() < 12) {
                    ToastUtils.showShort("请填写持卡人、开户银行和正确的卡号");
                    return;
                }
                // Trimmed values are sent, the same ones the check above measured.
                bankCardCreatePost.card_bank_owner = owner.getText().toString().trim();
                bankCardCreatePost.card_bank_name = bank.getText().toString().trim();
                bankCardCreatePost.card_number = number.getText().toString().trim();
                bankCardCreatePost.execute(context, true);
            }
        });
        // The first list load runs after the adapter is set, since its callback notifies
        // rowAdapter.
        bankCardListPost.execute(context, true);
    }
}
