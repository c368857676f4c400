/*
 * Shows a bottom-anchored dialog where the user enters invoice details for an order and writes
 * them into the Invoice object passed to the constructor. The constructor binds the views,
 * pre-fills them from that invoice and wires up the touch and click handlers. onClick then does
 * most of the work. The tab cases switch between plain-invoice (personal or company) and VAT
 * panels by setting choose_invoice_type and rise_type. The confirm case validates the visible
 * fields, copies them into the invoice and notifies the listener. Then either it closes the
 * dialog, or, when type is 11, it posts the data to the server through getData and closes only on
 * success.
 */
package com.lc.shwhisky.dialog;

import android.content.Context;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.ToastUtils;
import com.lc.shwhisky.BaseApplication;
import com.lc.shwhisky.R;
import com.lc.shwhisky.activity.ShopAddressActivity;
import com.lc.shwhisky.entity.BillHistoryBean;
import com.lc.shwhisky.entity.FPEntity;
import com.lc.shwhisky.eventbus.Invoice;
import com.lc.shwhisky.eventbus.OrderItem;
import com.lc.shwhisky.popup.BillTitlePopu;
import com.lc.shwhisky.recycler.item.ExpressAddressItem;
import com.lc.shwhisky.utils.ChangeUtils;
import com.lc.shwhisky.utils.HttpHelper;
import com.trust.modular.TrustRetrofitCallBack;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class BillDialog extends BaseDialog implements View.OnClickListener {

    @BindView(R.id.ll)
    LinearLayout ll;
    @BindView(R.id.tv_no_bill)
    TextView tvNoBill;
    @BindView(R.id.tv_confirm)
    TextView tvConfirm;
    @BindView(R.id.ll_receiver_info)
    LinearLayout llReceiverInfo;
    @BindView(R.id.ll_bill_title)
    LinearLayout ll_bill_title;
    @BindView(R.id.rl_title)
    RelativeLayout rl_title;
    @BindView(R.id.tv_pt)
    TextView tvPt;
    @BindView(R.id.tv_zzs)
    TextView tvZzs;
    @BindView(R.id.tv_person)
    TextView tvPerson;
    @BindView(R.id.tv_company)
    TextView tvCompany;
    @BindView(R.id.tv_suozaidiqu)
    TextView tvSuozaidiqu;
    @BindView(R.id.tv_good_detail)
    TextView tvGoodDetail;
    @BindView(R.id.tv_detail_address)
    TextView tvDetailAddress;
    @BindView(R.id.ll_company)
    LinearLayout llCompany;
    @BindView(R.id.ll_zzs)
    LinearLayout llZzs;
    @BindView(R.id.et_bill_title)
    EditText etBillTitle;
    @BindView(R.id.et_bill_email)
    EditText etBillEmail;
    @BindView(R.id.et_company_name)
    EditText etCompanyName;
    @BindView(R.id.et_nsrsbh)
    EditText etNsrsbh;
    @BindView(R.id.et_detail_address)
    EditText etDetailAddress;
    @BindView(R.id.et_company_name_zzs)
    EditText etCompanyNameZzs;
    @BindView(R.id.et_nsrsbh_zzs)
    EditText etNsrsbhZzs;
    @BindView(R.id.et_register_address)
    EditText etRegisterAddress;
    @BindView(R.id.et_register_phone)
    EditText etRegisterPhone;
    @BindView(R.id.et_bank)
    EditText etBank;
    @BindView(R.id.et_bank_no)
    EditText etBankNo;
    @BindView(R.id.et_receiver_name)
    EditText etReceiverName;
    @BindView(R.id.et_receiver_phone)
    EditText etReceiverPhone;
    @BindView(R.id.order_inv_delete)
    ImageView orderInvDelete;
    @BindView(R.id.tv_suozaidiqu_text)
    TextView tvSuozaidiquText;

    /**
     * Context used to build the title-history popups, to look up the input method service and to
     * launch the address picker.
     */
    public Context mContext;
    /**
     * Holds the popup created by the most recent press on a title field, so onTouchEvent can
     * dismiss it; each new press replaces the reference with a fresh popup.
     */
    private BillTitlePopu popu;
    private OnCompleteListener listener;
    /**
     * Only the value 11 is checked, in the confirm case, where it makes confirm call getData
     * instead of dismissing at once.
     */
    public int type = 0;
    /**
     * Read only by notifyDataSetChanged, which hides the no-invoice button while it is true.
     */
    public boolean isEdit = false;
    public boolean isFirst = true;
    /**
     * The caller's invoice object, stored by reference; every edit below writes into its fields
     * directly, so the caller sees the changes.
     */
    private Invoice mInvoice;

    public BillDialog(Context context, int type, Invoice mInvoice) {
        super(context);
        this.mContext = context;
        setContentView(R.layout.bill_dialog_layout);
        // ButterKnife.bind resolves the @BindView fields from the layout set on the line above, so
        // it must follow setContentView; before it every bound field is null.
        ButterKnife.bind(this);

        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        setCanceledOnTouchOutside(true);

        ChangeUtils.setViewBackgroundS(tvNoBill);

        // Puts the initial focus on the plain-invoice tab rather than on one of the text fields.
        tvPt.setFocusable(true);
        tvPt.setFocusableInTouchMode(true);
        tvPt.requestFocus();
        tvPt.requestFocusFromTouch();

        this.type = type;

        this.mInvoice = mInvoice;
        orderInvDelete.setOnClickListener(this);
        tvConfirm.setOnClickListener(this);
        tvNoBill.setOnClickListener(this);
        tvPt.setOnClickListener(this);
        tvZzs.setOnClickListener(this);
        tvPerson.setOnClickListener(this);
        tvCompany.setOnClickListener(this);
        tvSuozaidiquText.setOnClickListener(this);

        // Only the tab backgrounds are set here; the visible panels are not switched to match
        // mInvoice, so the pre-fill below writes into fields whether or not their section is
        // shown.
        setTab(tvZzs, false);
        setTab(tvPerson, true);
        setTab(tvCompany, false);

        // Any exception while pre-filling is swallowed, for example a NullPointerException from a
        // null choose_invoice_type. The fields after the failing step then stay empty.
        try {
            // "0" is the plain invoice, anything else the VAT invoice
            if(mInvoice.choose_invoice_type.equals("0")) {
                // rise_type "1" is the personal title, which goes into etBillTitle; any other
                // value fills the company name and tax number fields.
                if(mInvoice.rise_type.equals("1")) {
                    etBillTitle.setText(mInvoice.rise_name);
                } else {
                    etCompanyName.setText(mInvoice.rise_name);
                    etNsrsbh.setText(mInvoice.identification);
                }
                etBillEmail.setText(mInvoice.person_mail);
            } else {
                etCompanyNameZzs.setText(mInvoice.rise_name);
                etNsrsbhZzs.setText(mInvoice.identification);
                etRegisterAddress.setText(mInvoice.invoice_address);
                etRegisterPhone.setText(mInvoice.invoice_phone);
                etBank.setText(mInvoice.bank);
                etBankNo.setText(mInvoice.account);
                etReceiverName.setText(mInvoice.consignee_name);
                etReceiverPhone.setText(mInvoice.person_mobile);
                // Java string concatenation turns a null part into the text "null" here, such as a
                // province with no city set.
                tvSuozaidiquText.setText(mInvoice.address_province + mInvoice.address_city + mInvoice.address_area);
                etDetailAddress.setText(mInvoice.address_details);
            }


        } catch (Exception e) {

        }

        // Each press opens a new history popup in mode 0, whose personal selection fills the
        // title. Returning false lets the EditText still handle the touch, so it gains focus and
        // places the cursor.
        etBillTitle.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                    popu = new BillTitlePopu(mContext, 0) {
                        @Override
                        public void selectPerson(BillHistoryBean.DataBean.PersonData item) {
                            etBillTitle.setText(item.getRise_name());
                            // Moves the cursor to the end of the inserted title so typing
                            // continues after it.
                            etBillTitle.setSelection(item.getRise_name().length());
                        }

                        @Override
                        public void selectCompany(BillHistoryBean.DataBean.CompanyData item) {

                        }

                        @Override
                        public void selectTax(BillHistoryBean.DataBean.TaxData item) {

                        }
                    };
                    popu.showAsDropDown(etBillTitle);
                }


                return false;
            }
        });

        etCompanyName.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                    // Mode 1 is the company history; a selection fills both the company name and
                    // its tax number.
                    popu = new BillTitlePopu(mContext, 1) {

                        @Override
                        public void selectPerson(BillHistoryBean.DataBean.PersonData item) {

                        }

                        @Override
                        public void selectCompany(BillHistoryBean.DataBean.CompanyData item) {
                            etCompanyName.setText(item.getRise_name());
                            etNsrsbh.setText(item.getTaxer_number());
                            etCompanyName.setSelection(item.getRise_name().length());
                        }

                        @Override
                        public void selectTax(BillHistoryBean.DataBean.TaxData item) {

                        }
                    };
                    popu.showAsDropDown(etCompanyName);
                }


                return false;
            }
        });

        etCompanyNameZzs.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                    // Mode 2 is the VAT history; a selection fills all six company fields of the
                    // VAT panel.
                    popu = new BillTitlePopu(mContext, 2) {


                        @Override
                        public void selectTax(BillHistoryBean.DataBean.TaxData item) {
                            etCompanyNameZzs.setText(item.getRise_name());
                            etNsrsbhZzs.setText(item.getTaxer_number());
                            etRegisterAddress.setText(item.getAddress());
                            etRegisterPhone.setText(item.getPhone());
                            etBank.setText(item.getBank());
                            etBankNo.setText(item.getAccount());
                            etCompanyNameZzs.setSelection(item.getRise_name().length());
                        }

                        @Override
                        public void selectCompany(BillHistoryBean.DataBean.CompanyData item) {

                        }

                        @Override
                        public void selectPerson(BillHistoryBean.DataBean.PersonData item) {

                        }
                    };
                    popu.showAsDropDown(etCompanyNameZzs);
                }


                return false;
            }
        });

        // Tapping the title bar or the root layout only closes the soft keyboard.
        rl_title.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideInput();
            }
        });

        ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideInput();
            }
        });


    }

    /**
     * Call after changing isEdit: editing hides the no-invoice button, otherwise it is shown.
     */
    public void notifyDataSetChanged() {
        tvNoBill.setVisibility(isEdit ? View.GONE : View.VISIBLE);
    }

    public void setListener(OnCompleteListener listener) {
        this.listener = listener;
    }

    private void showSoftInput(EditText etContent) {
        // Flag 0 requests the keyboard for the given field with no extra show options.
        InputMethodManager imm = (InputMethodManager) etContent.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(etContent, 0);
    }

    public void hideInput() {
        InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Uses the dialog window's decor view token, so it hides the keyboard whichever field in
        // this dialog has focus.
        imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
    }

    /**
     * Touches that reach the dialog itself close an open history popup; returning true consumes
     * them so nothing else reacts.
     */
    @Override
    public boolean onTouchEvent(@NonNull MotionEvent event) {
        if (popu != null && popu.isShowing())
            popu.dismiss();
        return true;
    }

    /**
     * Resets the company, VAT, receiver and address fields of the invoice to empty strings and
     * blanks the matching inputs. person_mail, etBillEmail and the region label keep their values.
     */
    public void clearAll() {
        mInvoice.rise_name = "";
        mInvoice.identification = "";
        mInvoice.invoice_address = "";
        mInvoice.invoice_phone = "";
        mInvoice.bank = "";
        mInvoice.account = "";
        mInvoice.consignee_name = "";
        mInvoice.person_mobile = "";
        mInvoice.address_details = "";
        mInvoice.address_province = "";
        mInvoice.address_city = "";
        mInvoice.address_area = "";
        mInvoice.address_street = "";
        etBillTitle.setText("");
        etCompanyName.setText("");
        etNsrsbh.setText("");
        etCompanyNameZzs.setText("");
        etNsrsbhZzs.setText("");
        etRegisterAddress.setText("");
        etRegisterPhone.setText("");
        etBank.setText("");
        etBankNo.setText("");
        etReceiverName.setText("");
        etReceiverPhone.setText("");
        etDetailAddress.setText("");
    }

    /**
     * One handler for all tabs and buttons, dispatched by view id; the delete icon and the
     * no-invoice button share a case.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.order_inv_delete:
            case R.id.tv_no_bill:
                hideInput();

                // The invoice is marked not chosen and the dialog dismissed only when this
                // runnable runs, 100 ms after the keyboard hide request.
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        mInvoice.isChoose = false;
                        dismiss();
                    }
                }, 100);


                break;
            case R.id.tv_confirm:
                mInvoice.isChoose = true;
                // Each branch checks its fields in order and stops at the first empty one with a
                // toast, so only one missing field is reported per tap. The invoice is written
                // only after all checks pass.
                if (mInvoice.choose_invoice_type.equals("0")) {
                    if (mInvoice.rise_type.equals("1")) {
                        String billTitle = etBillTitle.getText().toString().trim();
                        if (TextUtils.isEmpty(billTitle)) {
                            ToastUtils.showShort("请输入发票抬头");
                            return;
                        }
                        // Both plain modes use the same email field, and both require it.
                        if (etBillEmail.getText().toString().trim().equals("")) {
                            ToastUtils.showShort("请输入收取电子发票的邮箱地址");
                            return;
                        }
                        mInvoice.rise_name = billTitle;
                        mInvoice.person_mail = etBillEmail.getText().toString().trim();
                    } else {
                        String companyName = etCompanyName.getText().toString().trim();
                        String nsrsbh = etNsrsbh.getText().toString().trim();
                        if (TextUtils.isEmpty(companyName)) {
                            ToastUtils.showShort("请输入公司名称");
                            return;
                        }
                        if (TextUtils.isEmpty(nsrsbh)) {
                            ToastUtils.showShort("请输入纳税人识别号");
                            return;
                        }
                        if (etBillEmail.getText().toString().trim().equals("")) {
                            ToastUtils.showShort("请输入收取电子发票的邮箱地址");
                            return;
                        }
                        mInvoice.rise_name = etCompanyName.getText().toString().trim();
                        mInvoice.identification = etNsrsbh.getText().toString().trim();
                        mInvoice.person_mail = etBillEmail.getText().toString().trim();
                    }


                } else {
                    String companyName = etCompanyNameZzs.getText().toString().trim();
                    String nsrsbh = etNsrsbhZzs.getText().toString().trim();
                    String registerAddress = etRegisterAddress.getText().toString().trim();
                    String registerPhone = etRegisterPhone.getText().toString().trim();
                    String bank = etBank.getText().toString().trim();
                    String bankNo = etBankNo.getText().toString().trim();
                    String receiverName = etReceiverName.getText().toString().trim();
                    String receiverPhone = etReceiverPhone.getText().toString().trim();
                    String detailAddress = etDetailAddress.getText().toString().trim();
                    // Nine required fields, checked top to bottom. The province, city and area
                    // come from the address picker and are not checked here.
                    if (TextUtils.isEmpty(companyName)) {
                        ToastUtils.showShort("请输入公司名称");
                        return;
                    }
                    if (TextUtils.isEmpty(nsrsbh)) {
                        ToastUtils.showShort("请输入纳税人识别号");
                        return;
                    }
                    if (TextUtils.isEmpty(registerAddress)) {
                        ToastUtils.showShort("请输入注册地址");
                        return;
                    }
                    if (TextUtils.isEmpty(registerPhone)) {
                        ToastUtils.showShort("请输入注册电话");
                        return;
                    }
                    if (TextUtils.isEmpty(bank)) {
                        ToastUtils.showShort("请输入开户行");
                        return;
                    }
                    if (TextUtils.isEmpty(bankNo)) {
                        ToastUtils.showShort("请输入开户行账号");
                        return;
                    }
                    if (TextUtils.isEmpty(receiverName)) {
                        ToastUtils.showShort("请输入收货人姓名");
                        return;
                    }
                    if (TextUtils.isEmpty(receiverPhone)) {
                        ToastUtils.showShort("请输入收货人手机号");
                        return;
                    }
                    if (TextUtils.isEmpty(detailAddress)) {
                        ToastUtils.showShort("请输入收货人详细地址");
                        return;
                    }

                    mInvoice.rise_name = companyName;
                    mInvoice.identification = nsrsbh;
                    mInvoice.invoice_address = registerAddress;
                    mInvoice.invoice_phone = registerPhone;
                    mInvoice.bank = bank;
                    mInvoice.account = bankNo;
                    mInvoice.consignee_name = receiverName;
                    mInvoice.person_mobile = receiverPhone;
                    mInvoice.address_details = detailAddress;
                }


                // The listener gets the updated invoice before any network call, so with type 11
                // it is notified even if the request later fails and the dialog stays open.
                if (listener != null) {
                    listener.onComplete(mInvoice);
                }
                if (type == 11) {
                    // Takes the tax number from the panel of the current invoice type without
                    // trimming. In plain personal mode that is etNsrsbh, the company field hidden
                    // in that mode.
                    mInvoice.invoice_number = (mInvoice.choose_invoice_type.equals("0") ? etNsrsbh : etNsrsbhZzs).getText().toString();
                    getData(mInvoice.order_attach_id, mInvoice.rise_type, mInvoice.rise_name, mInvoice.invoice_number
                            , etBillEmail.getText().toString().trim());
                } else {
                    dismiss();
                }
                break;
            // performClick on tvPerson runs the tv_person case first, setting rise_type to "1" and
            // the personal panels. The lines below then show both title tabs.
            case R.id.tv_pt:
                isFirst = true;
                mInvoice.choose_invoice_type = "0";
                setTab(tvPt, true);
                setTab(tvZzs, false);
                tvPerson.performClick();
                tvPerson.setVisibility(View.VISIBLE);
                tvCompany.setVisibility(View.VISIBLE);
                etBillTitle.setVisibility(View.VISIBLE);
                ll_bill_title.setVisibility(View.VISIBLE);
                llCompany.setVisibility(View.GONE);
                llZzs.setVisibility(View.GONE);
                llReceiverInfo.setVisibility(View.GONE);
                break;
            case R.id.tv_zzs:
                isFirst = true;
                mInvoice.choose_invoice_type = "1";
                setTab(tvPt, false);
                setTab(tvZzs, true);
                // The performClick runs the tv_company case, which sets rise_type "2" and shows
                // llCompany. The lines after it hide llCompany and show the VAT and receiver
                // panels, so they must stay after the click or the plain company panel would
                // remain visible.
                tvCompany.performClick();
                tvPerson.setVisibility(View.GONE);
                tvCompany.setVisibility(View.VISIBLE);
                etBillTitle.setVisibility(View.GONE);
                ll_bill_title.setVisibility(View.GONE);
                llCompany.setVisibility(View.GONE);
                llZzs.setVisibility(View.VISIBLE);
                llReceiverInfo.setVisibility(View.VISIBLE);
                break;
            case R.id.tv_person:
                isFirst = true;
                mInvoice.rise_type = "1";
                setTab(tvPerson, true);
                setTab(tvCompany, false);
                etBillTitle.setVisibility(View.VISIBLE);
                ll_bill_title.setVisibility(View.VISIBLE);
                llCompany.setVisibility(View.GONE);
                llZzs.setVisibility(View.GONE);
                llReceiverInfo.setVisibility(View.GONE);
                break;
            case R.id.tv_company:
                isFirst = true;
                mInvoice.rise_type = "2";
                setTab(tvPerson, false);
                setTab(tvCompany, true);
                etBillTitle.setVisibility(View.GONE);
                ll_bill_title.setVisibility(View.GONE);
                llCompany.setVisibility(View.VISIBLE);
                llZzs.setVisibility(View.GONE);
                llReceiverInfo.setVisibility(View.GONE);
                break;
            case R.id.tv_suozaidiqu_text:
                // Opens the address picker; the callback writes the chosen region into the invoice
                // and the label.
                ShopAddressActivity.StartActivity(mContext, new ShopAddressActivity.CompanyCallBack() {
                    @Override
                    public void onAddress(ExpressAddressItem provinceItem, ExpressAddressItem cityItem, ExpressAddressItem areaItem) {
                        // If any of the three levels is missing, the previous region is kept.
                        if (provinceItem == null || cityItem == null || areaItem == null)
                            return;
                        mInvoice.address_province = provinceItem.name;
                        mInvoice.address_city = cityItem.name;
                        mInvoice.address_area = areaItem.name;
                        // The street is always reset, so the label shows only province, city and
                        // area joined with no separators.
                        mInvoice.address_street = "";
                        tvSuozaidiquText.setText(new StringBuffer(mInvoice.address_province).append(mInvoice.address_city)
                                .append(mInvoice.address_area).append(mInvoice.address_street).toString());
                    }
                });
                break;
            default:
                break;
        }
    }

    /**
     * Marks a tab as selected or unselected by swapping its background image.
     */
    private void setTab(TextView view, boolean isSelect) {
        if (isSelect)
            view.setBackgroundResource(R.mipmap.new_bill_inselect);
        else
            view.setBackgroundResource(R.mipmap.new_bill_unselect);
    }

    /**
     * Builds a form with five keys and sends it through the app's shared Retrofit wrapper to the
     * openfp endpoint. For example, a company invoice sends rise "2" with its name, tax number and
     * email.
     */
    private void getData(String order_attach_id, String rise, String rise_name, String taxer_number, String person_mail) {
        Map<String, Object> map = new HashMap<>();
        map.put("order_attach_id", order_attach_id);
        map.put("rise", rise);
        map.put("rise_name", rise_name);
        map.put("taxer_number", taxer_number);
        map.put("person_mail", person_mail);
        BaseApplication.mAppRetrofit.connection(BaseApplication.mRequstServices.openfp(BaseApplication.mAppRetrofit.addFormsParms(HttpHelper.map(map)))
                , new TrustRetrofitCallBack<FPEntity>() {
                    // A failed request is ignored; the dialog stays open with no message.
                    @Override
                    public void failure(Throwable ex) {

                    }

                    @Override
                    public void accept(FPEntity entity) {
                        // Code 0 counts as success: an OrderItem event is posted on the default
                        // EventBus and the dialog closes.
                        if (entity.getCode() == 0) {
                            EventBus.getDefault().post(new OrderItem());
                            dismiss();
                        }
                        // The server message is shown for every response, success or not;
                        // prefixing "" turns a null message into the text "null".
                        ToastUtils.showShort("" + entity.getMessage());
                    }
                });
    }

    /**
     * Callback set through setListener; onComplete receives the same Invoice instance the dialog
     * edited, after validation passes.
     */
    public interface OnCompleteListener {

        void onComplete(Invoice mInvoice);

    }

}
