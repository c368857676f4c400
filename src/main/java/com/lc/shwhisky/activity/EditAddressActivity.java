/*
 * Edits one saved delivery address, then submits or deletes it. The Address in the "address"
 * intent extra fills the form and seeds the shared UpdataAddressPost. That post then gathers edits
 * from the region dialog and from the Address event that MainPo receives over EventBus, and on
 * submit it takes the validated text fields. The update and delete requests each post an
 * AddressResult on EventBus on success and close the screen, and an update opened with fromOrder
 * also closes AddressActivity. EventBus registration in onAsyLayoutInit is paired with
 * unregistration in onDestroy.
 */
package com.lc.shwhisky.activity;

import android.content.ContentResolver;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.lc.shwhisky.BaseApplication;
import com.lc.shwhisky.R;
import com.lc.shwhisky.conn.DeleteAddressPost;
import com.lc.shwhisky.conn.UpdataAddressPost;
import com.lc.shwhisky.dialog.DeleteAddressDialog;
import com.lc.shwhisky.dialog.FrightDialog;
import com.lc.shwhisky.entity.Address;
import com.lc.shwhisky.entity.Info;
import com.lc.shwhisky.eventbus.AddressResult;
import com.lc.shwhisky.recycler.item.ExpressAddressItem;
import com.lc.shwhisky.utils.ChangeUtils;
import com.lc.shwhisky.utils.PhoneUtils;
import com.lc.shwhisky.utils.TextUtil;
import com.lc.shwhisky.view.AddressVisibleView;
import com.zcx.helper.activity.ActivityStack;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.permission.PermissionsActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class EditAddressActivity extends BaseActivity {

    @BindView(R.id.editadd_ll_name)
    EditText mEditaddLlName;
    @BindView(R.id.editadd_ll_phone)
    EditText mEditaddLlPhone;
    @BindView(R.id.editadd_ll_lxr)
    LinearLayout mEditaddLlLxr;
    @BindView(R.id.editadd_ll_area)
    LinearLayout mEditaddLlArea;
    @BindView(R.id.editadd_ll_xxdz)
    LinearLayout mEditaddLlXxdz;
    @BindView(R.id.editadd_ll_szmr)
    AddressVisibleView mEditaddLlSzmr;
    @BindView(R.id.editadd_tv_add)
    TextView mEditaddTvAdd;
    @BindView(R.id.editadd_tv_areaname)
    TextView mEditaddTvAreaname;
    @BindView(R.id.editadd_tv_xxdz)
    TextView mEditaddTvXxdz;
    @BindView(R.id.editadd_ll_mph)
    EditText mph;
    /**
     * Created on the first tap of the region row and reused after that, built with the address
     * read at layout init, which may be null.
     */
    private FrightDialog frightDialog;
    /**
     * Address from the intent extra; null when the screen was opened without one, and then the
     * form starts empty.
     */
    private Address address;
    /**
     * Read at the end of onAsyLayoutInit from the "fromOrder" extra, defaulting to false.
     */
    private boolean fromOrder;
    /**
     * The request object doubles as the form's working state. Its fields are filled at init, by
     * the region dialog and by MainPo, and overwritten from the text fields on submit.
     */
    private UpdataAddressPost updataAddressPost = new UpdataAddressPost(new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String toast, int type, Info info) throws Exception {
            ToastUtils.showShort(info.message);
            // Only code 0 counts as success; any other code shows the server message and leaves
            // the screen open.
            if (info.code == 0) {
                // The event carries a fresh Address holding only the edited id, which is taken
                // from the request rather than from the response.
                Address address = new Address();
                address.member_address_id = updataAddressPost.member_address_id;
                EventBus.getDefault().post(new AddressResult(0, address));
                if (fromOrder) {
                    // When editing started from an order flow, the address list is closed as well,
                    // so finishing this screen goes back past it.
                    ActivityStack.finishActivity(AddressActivity.class);
                }
                EditAddressActivity.this.finish();
            }
        }
    });
    private DeleteAddressPost deleteAddressPost = new DeleteAddressPost(new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String toast, int type, Info info) throws Exception {
            ToastUtils.showShort(info.message);
            if (info.code == 0) {
                // Deletion posts an empty Address with the same result code 0 that an update uses.
                EventBus.getDefault().post(new AddressResult(0, new Address()));
                EditAddressActivity.this.finish();
            }
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is set up asynchronously, so binding and setup wait for onAsyLayoutInit.
        setContentViewAsy(R.layout.activity_edit_address);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        // Must run before any view field below is touched, because the @BindView fields are null
        // until then.
        ButterKnife.bind(this);
        setTitleName(getResources().getString(R.string.edit_add));
        setRightName(getResources().getString(R.string.delete));
        // Registered after binding because MainPo writes to views that exist only once bound.
        EventBus.getDefault().register(this);
        address = (Address) getIntent().getSerializableExtra("address");
        if (address != null) {
            // Each value is assigned to the request and shown in the same expression, so the form
            // and the request start out in step.
            mEditaddLlName.setText(updataAddressPost.name = address.name);
            mEditaddLlPhone.setText(updataAddressPost.phone = address.phone);
            // The region label is the four parts joined by two spaces, e.g. P, C, A, S gives "P  C
            // A  S".
            mEditaddTvAreaname.setText((updataAddressPost.province = address.province) + "  " + (updataAddressPost.city = address.city) + "  " + (updataAddressPost.area = address.area) + "  " + (updataAddressPost.street = address.street));
            mEditaddTvXxdz.setText(updataAddressPost.location_address = address.location_address);
            mph.setText(updataAddressPost.address = address.address);
            updataAddressPost.is_default = address.is_default;
            // Coordinates are kept as strings by concatenating them with an empty string.
            updataAddressPost.lat = address.lat + "";
            updataAddressPost.lng = address.lng + "";
            updataAddressPost.member_address_id = address.member_address_id;
            // The default switch is on only for the exact string "1".
            mEditaddLlSzmr.setCheck(address.is_default.equals("1"));
        }
        ChangeUtils.setViewColor(mEditaddTvAdd);
        fromOrder = getIntent().getBooleanExtra("fromOrder", false);
    }

    @Override
    public void onRightClick(View view) {
        // Deletion needs confirmation; the delete request is sent only from the dialog's delete
        // action.
        new DeleteAddressDialog(context, getResources().getString(R.string.nkyxz), getResources().getString(R.string.cancel), getResources().getString(R.string.delete_address)) {
            @Override
            public void onDelete() {
                // Copies the id that the update request holds, which was set at init from the
                // intent extra.
                deleteAddressPost.member_address_id = updataAddressPost.member_address_id;
                deleteAddressPost.execute(context, true);
                dismiss();
            }
        }.show();
    }

    @OnClick({R.id.editadd_ll_lxr, R.id.editadd_ll_area, R.id.editadd_ll_xxdz, R.id.editadd_tv_add})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.editadd_ll_lxr:
                // The picker opens only after the contact permissions are granted, and its result
                // comes back in onActivityResult with request code 1.
                PermissionsActivity.StartActivity(new String[]{"android.permission.READ_CONTACTS", "android.permission.WRITE_CONTACTS"}, new PermissionsActivity.PermissionsCallBack() {
                    @Override
                    public void onSuccess() {
                        Intent intent = new Intent();
                        intent.setAction("android.intent.action.PICK");
                        intent.addCategory("android.intent.category.DEFAULT");
                        // This MIME type of the phone data list makes the picker list phone
                        // entries.
                        intent.setType("vnd.android.cursor.dir/phone_v2");
                        startActivityForResult(intent, 1);
                    }
                });
                break;
            case R.id.editadd_ll_area:
                if (frightDialog == null) {
                    frightDialog = new FrightDialog(context, address, new FrightDialog.GetAddress() {
                        @Override
                        public void getAddress(ExpressAddressItem province, ExpressAddressItem city, ExpressAddressItem area, ExpressAddressItem street) {
                            // The chosen names go into the request and the label at once. The
                            // placeholder street literal is stored as an empty street, so it is
                            // never submitted.
                            mEditaddTvAreaname.setText((updataAddressPost.province = province.name) + "  " + (updataAddressPost.city = city.name) + "  " + (updataAddressPost.area = area.name) + "  " + (updataAddressPost.street = "暂不选择".equals(street.name) ? "" : street.name));
                        }
                    });
                }
                frightDialog.show();
                break;
            case R.id.editadd_ll_xxdz:
                // With no region shown, the search screen starts from the address in
                // BasePreferences. Otherwise it receives the current region, the detailed text and
                // the coordinates, and its choice comes back through MainPo.
                if (TextUtils.isEmpty(mEditaddTvAreaname.getText().toString().trim())) {
                    startActivity(new Intent(context, SearchAddressActivity.class).putExtra("address", BaseApplication.BasePreferences.readAddress()));

                } else {
                    startActivity(new Intent(context, SearchAddressActivity.class).putExtra("address", updataAddressPost.province + " " + updataAddressPost.city + " " + updataAddressPost.area).putExtra("details_address", mEditaddTvXxdz.getText().toString()).putExtra("lat", updataAddressPost.lat).putExtra("lng", updataAddressPost.lng));
                }
                break;
            case R.id.editadd_tv_add:
                // Checks run in screen order, and the first failure returns after its toast.
                // Fields checked before it have already been written into the request.
                if (TextUtil.isNull(mEditaddLlName.getText().toString().trim())) {
                    ToastUtils.showShort(mEditaddLlName.getHint());
                    return;
                } else {
                    updataAddressPost.name = mEditaddLlName.getText().toString().trim();
                }
                // An invalid phone returns here without any toast from this method.
                if (PhoneUtils.checkPhone(mEditaddLlPhone.getText().toString().trim())) {
                    updataAddressPost.phone = mEditaddLlPhone.getText().toString().trim();
                } else {
                    return;
                }
                // The region is checked only for presence; its parts were already stored by init,
                // by the dialog or by MainPo.
                if (TextUtil.isNull(mEditaddTvAreaname.getText().toString().trim())) {
                    ToastUtils.showShort("请选择所在地区");
                    return;
                }
                if (TextUtil.isNull(mEditaddTvXxdz.getText().toString().trim())) {
                    ToastUtils.showShort("请选择详细地址");
                    return;
                } else {
                    updataAddressPost.location_address = mEditaddTvXxdz.getText().toString().trim();
                }
                if (TextUtil.isNull(mph.getText().toString().trim())) {
                    ToastUtils.showShort(mph.getHint());
                    return;
                } else {
                    updataAddressPost.address = mph.getText().toString().trim();
                }
                // The switch state is mapped back to the "1"/"0" strings used when loading.
                updataAddressPost.is_default = mEditaddLlSzmr.isCheck() ? "1" : "0";
                // The result is handled in the callback given to updataAddressPost.
                updataAddressPost.execute(context, true);
                break;
        }
    }

    /**
     * Receives an Address from EventBus and replaces the location, the coordinates and all four
     * region parts, overriding any region picked in the dialog.
     */
    @Subscribe
    public void MainPo(Address address) {
        Log.e("MainPo: ", address.location_address);
        Log.e("MainPo: ", address.lat + "");
        Log.e("MainPo: ", address.lng + "");
        mEditaddTvXxdz.setText(updataAddressPost.location_address = address.location_address);
        updataAddressPost.lat = address.lat + "";
        updataAddressPost.lng = address.lng + "";
        updataAddressPost.province = address.province;
        updataAddressPost.city = address.city;
        updataAddressPost.area = address.area;
        updataAddressPost.street = address.street;
        // Uses the same two-space label format as init and the dialog.
        mEditaddTvAreaname.setText(address.province + "  " + address.city + "  " + address.area + "  " + address.street);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other result, such as a cancelled picker, is ignored; the request code is not
        // checked.
        if (resultCode == RESULT_OK) {
            ContentResolver reContentResolverol = getContentResolver();
            Uri contactData = data.getData();
            // Reads the display name and _ID from the first row of the picked entry.
            @SuppressWarnings("deprecation") Cursor cursor = getContentResolver().query(contactData, null, null, null, null);
            cursor.moveToFirst();
            String name = cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME));
            String id = cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts._ID));
            cursor.close();
            // Looks up phone rows whose _ID equals that id.
            Cursor phone = reContentResolverol.query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null, ContactsContract.CommonDataKinds.Phone._ID + " = " + id, null, null, null);
            String p = null;
            // If several rows match, the last number wins after PhoneUtils.formatPhoneNum; with no
            // rows p stays null and the phone field is cleared.
            while (phone.moveToNext()) {
                p = PhoneUtils.formatPhoneNum(phone.getString(phone.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER)).trim());
            }
            phone.close();
            mEditaddLlName.setText(name);
            mEditaddLlPhone.setText(p);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Balances the registration in onAsyLayoutInit, so events stop reaching a finished screen.
        EventBus.getDefault().unregister(this);
    }
}
