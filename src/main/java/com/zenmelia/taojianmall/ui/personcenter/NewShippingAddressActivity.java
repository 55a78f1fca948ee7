/*
 * Collects a consignee, mobile number, region, street detail and default flag, checks them in
 * verify, and posts them as an add or an edit. getData fetches the city list into
 * TaoJianMallApplication.myCities and builds the region dialog. Confirming a region sets province
 * and the tv_address text, and verify requires both. For an edit, setData fills every field from
 * the passed ShippingAddressListObj, and editAddress adds its addr_id. isdefault starts at "1" and
 * follows tb_check through a change listener.
 */
package com.zenmelia.taojianmall.ui.personcenter;

import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.zenlenix.basebean.BaseRespose;
import com.zenlenix.baserx.RxSchedulers;
import com.zenlenix.baserx.RxSubscriber;
import com.zenlenix.utilcode.util.ToastUtils;
import com.google.gson.reflect.TypeToken;
import com.zenmelia.taojianmall.BaseInteractActivity;
import com.zenmelia.taojianmall.R;
import com.zenmelia.taojianmall.api.ServerApiService;
import com.zenmelia.taojianmall.api.server.ServerApi;
import com.zenmelia.taojianmall.app.TaoJianMallApplication;
import com.zenmelia.taojianmall.finals.InterfaceFinals;
import com.zenmelia.taojianmall.net.BaseAsyncTask;
import com.zenmelia.taojianmall.obj.BaseModel;
import com.zenmelia.taojianmall.obj.MyCityObj;
import com.zenmelia.taojianmall.obj.ShippingAddressListObj;
import com.zenmelia.taojianmall.ui.picker.SelectCityPicker;
import com.zenmelia.taojianmall.util.KeyBoardUtils;
import com.zenmelia.taojianmall.util.PhoneAndEmailCheckUtil;
import com.zenmelia.taojianmall.util.VerifyUtil;
import com.zenmelia.taojianmall.widget.AlertDialogButtom;

import java.lang.reflect.Type;
import java.util.HashMap;

/**
 * Adds or edits a shipping address. A TYPE extra of "编辑" sends the edit request (USER_EDIT_ADDR), and
 * anything else sends the add request (USER_ADD_ADDR). An "addressListObj" extra pre-fills the form.
 */
public class NewShippingAddressActivity extends BaseInteractActivity implements View.OnClickListener {
    private ImageView iv_return, iv_go_location;
    private TextView tv_title, tv_address, tv_address_details, tv_affirm, tv_cancle, tv_confirm;
    private EditText et_name, et_phone, et_details_address;
    private AlertDialogButtom dialogButtom;
    private SelectCityPicker city_select;
    private View layout, seleted_diqu;
    private boolean ishade;
    private ToggleButton tb_check;
    /**
     * Sent as is_default. It is "1" or "0" from the toggle, or the stored value that setData
     * copied unchanged.
     */
    private String isdefault = "1";

    public NewShippingAddressActivity() {
        super(R.layout.act_new_address, false);
    }

    @Override
    protected void getData() {
        getCity();
    }

    @Override
    protected void refreshView() {

    }

    @Override
    protected void findView() {
        iv_return = (ImageView) findViewById(R.id.iv_return);
        tv_title = (TextView) findViewById(R.id.tv_title);
        et_name = (EditText) findViewById(R.id.et_name);
        et_phone = (EditText) findViewById(R.id.et_phone);
        et_details_address = (EditText) findViewById(R.id.et_details_address);
        tv_address = (TextView) findViewById(R.id.tv_address);
        tv_affirm = (TextView) findViewById(R.id.tv_affirm);
        tb_check = (ToggleButton) findViewById(R.id.tb_check);
        seleted_diqu = findViewById(R.id.seleted_diqu);
        iv_return.setOnClickListener(this);
        seleted_diqu.setOnClickListener(this);
        tv_affirm.setOnClickListener(this);

        tb_check.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    isdefault = "1";
                } else {
                    isdefault = "0";
                }
            }
        });
        // Without a TYPE extra, the layout's own title stays. Any TYPE other than 编辑 shows the add
        // title.
        if (getIntent().getStringExtra("TYPE") != null) {
            if (getIntent().getStringExtra("TYPE").equals("编辑")) {
                tv_title.setText("编辑收货地址");
            } else {
                tv_title.setText("新增收货地址");
            }
        }
        // The extra is read only after the toggle listener is set, so a setChecked in setData that
        // changes the toggle also updates isdefault.
        if (getIntent().getSerializableExtra("addressListObj")!=null){
            addressListObj = (ShippingAddressListObj) getIntent().getSerializableExtra("addressListObj");
            setData();
        }

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_return:
                finish();
                break;
            case R.id.seleted_diqu:
                // getCity's success usually builds the dialog; if it hasn't yet, the first tap
                // builds it.
                if (dialogButtom == null) {
                    initSeletedCItyDialog();
                    dialogButtom.show();
                } else {
                    dialogButtom.show();
                }
                break;
            case R.id.tv_cancle:
                // tv_cancle and tv_confirm exist only after initSeletedCItyDialog, so these two
                // cases come only from the dialog's buttons.
                dialogButtom.dissmiss();
                break;
            case R.id.tv_confirm:
                // province takes city_select.getCity() and the address text takes
                // getData_string(). Both are sent with the request, as province and address.
                province = city_select.getCity();
                tv_address.setText(city_select.getData_string());
                dialogButtom.dissmiss();
                break;
            case R.id.tv_affirm:
                if (verify()) {
                    // The request type is read from the intent again here, using the same 编辑 test
                    // that chose the title in findView.
                    if ("编辑".equals(getIntent().getStringExtra("TYPE"))) {
                        editAddress();
                    } else {
                        addAddress();
                    }

                }
                break;

        }
    }

    private void initSeletedCItyDialog() {
        // Each call inflates a fresh layout and replaces dialogButtom, city_select and both
        // buttons. Both getCity's success and an early first tap can therefore build a dialog.
        layout = LayoutInflater.from(this).inflate(R.layout.dialog_select_city, null);
        tv_cancle = (TextView) layout.findViewById(R.id.tv_cancle);
        tv_confirm = (TextView) layout.findViewById(R.id.tv_confirm);
        city_select = (SelectCityPicker) layout.findViewById(R.id.sp_select);
        tv_cancle.setOnClickListener(NewShippingAddressActivity.this);
        tv_confirm.setOnClickListener(NewShippingAddressActivity.this);
        dialogButtom = new AlertDialogButtom(NewShippingAddressActivity.this, layout);
        dialogButtom.setDialogHeight();
    }


    //获取城市
    private String province = "";

    /**
     * Requests the city list through the Rx API, using RxSchedulers.io_main for threading. Only an
     * error_code equal to the string "0" stores the data in TaoJianMallApplication.myCities, and
     * it is stored before the dialog is built.
     */
    private void getCity() {
        ((ServerApiService) ServerApi.getInstance(100).getApiService())
                .getcity()
                .compose(RxSchedulers.<BaseRespose<MyCityObj>>io_main())
                .subscribe(new RxSubscriber<BaseRespose<MyCityObj>>(this, true) {
                    @Override
                    protected void _onNext(BaseRespose<MyCityObj> baseRespose) {
                        if ("0".equals(baseRespose.getError_code())) {
                            TaoJianMallApplication.myCities=baseRespose.getData();
                            initSeletedCItyDialog();
                        }
                    }

                    @Override
                    protected void _onData(String data) {
                        ToastUtils.showShort(data);
                    }

                    @Override
                    protected void _onError(String message) {
                        ToastUtils.showShort(message);
                    }


                });

    }

    @Override
    public void onSuccess(BaseModel data) {
        // Add (USER_ADD_ADDR) returns 1009 and edit (USER_EDIT_ADDR) returns 1012. Each happens only on error_code 0;
        // otherwise the form stays open.
        switch (data.getInfCode()) {
            case InterfaceFinals.USER_ADD_ADDR:
                if (data.getError_code() == 0) {
                    setResult(1009);
                    finish();
                }
                break;
            case InterfaceFinals.USER_EDIT_ADDR:
                if (data.getError_code()==0){
                    setResult(1012);
                    finish();
                }
                break;
        }
    }

    /**
     * Checks run in order and stop at the first failure, showing one toast: name present, trimmed
     * length 2–6, VerifyUtil.isName, phone present, PhoneAndEmailCheckUtil.isMobile, province,
     * address text, then detail text. The first check doesn't trim, so a name of only spaces fails
     * at the length check instead.
     */
    private boolean verify() {
        if (et_name.getText().toString().isEmpty()) {
            showToast("请输入收货人姓名");
            return false;
        }

        if (et_name.getText().toString().trim().length() < 2
                || et_name.getText().toString().trim().length() > 6) {
            showToast("请输入正确的2-6位中文姓名");
            return false;
        }
        if (!VerifyUtil.isName(et_name.getText().toString().trim())) {
            showToast("请输入正确的2-6位中文姓名");
            return false;
        }
        if (et_phone.getText().toString().isEmpty()) {
            showToast("请输入收货人电话号码");
            return false;
        }
        if (!PhoneAndEmailCheckUtil.isMobile(et_phone.getText().toString())) {
            showToast("请输正确的电话号码");
            return false;
        }
        // province is set only by the dialog's confirm button or by setData, so a new address must
        // go through the picker.
        if (TextUtils.isEmpty(province)){
            showToast("请选择省市区");
            return false;
        }
        if (tv_address.getText().toString().isEmpty()) {
            showToast("请选择收货地址");
            return false;
        }
        if (et_details_address.getText().toString().isEmpty()) {
            showToast("请输入详细的收货地址");
            return false;
        }
        return true;

    }

    //===================================新增收货地址=================================
    private void addAddress() {
        Type type = new TypeToken<BaseModel<Object>>() {
        }.getType();
        BaseAsyncTask<Object> task = new BaseAsyncTask<Object>(this, type, InterfaceFinals.USER_ADD_ADDR, false);
        HashMap<String, String> params = new HashMap<String, String>();
        // Values are sent as typed, untrimmed; only the name checks trim.
        params.put("consignee", et_name.getText().toString());
        params.put("phone_mob", et_phone.getText().toString());
        params.put("address", tv_address.getText().toString());
        params.put("detailed_address", et_details_address.getText().toString());
        params.put("is_default", isdefault);
        params.put("province", province);
        task.execute(params);
    }

    //===================================编辑收货地址=================================
    private void editAddress() {
        Type type = new TypeToken<BaseModel<Object>>() {
        }.getType();
        BaseAsyncTask<Object> task = new BaseAsyncTask<Object>(this, type, InterfaceFinals.USER_EDIT_ADDR, false);
        HashMap<String, String> params = new HashMap<String, String>();
        // addressListObj is set only from the "addressListObj" extra, so edit mode needs that
        // extra to have been passed.
        params.put("addr_id", addressListObj.getAddr_id());
        params.put("consignee", et_name.getText().toString());
        params.put("phone_mob", et_phone.getText().toString());
        params.put("address", tv_address.getText().toString());
        params.put("detailed_address", et_details_address.getText().toString());
        params.put("is_default", isdefault);
        params.put("province", province);
        task.execute(params);
    }

    private ShippingAddressListObj addressListObj;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

    }

    private void setData() {
        et_name.setText(addressListObj.getConsignee());
        et_phone.setText(addressListObj.getPhone_mob());
        tv_address.setText(addressListObj.getAddress());
        et_details_address.setText(addressListObj.getDetailed_address());
        // isdefault takes the stored value unchanged, and the toggle shows checked only for "1".
        isdefault = addressListObj.getIs_default();
        if (isdefault.equals("1")) {
            tb_check.setChecked(true);
        } else {
            tb_check.setChecked(false);
        }
        // province comes from the saved region name, so an edit passes verify without the picker
        // being reopened.
        province=addressListObj.getRegion_name();

    }

    @Override
    public void finish() {
        // Every exit calls finish(), including the back arrow and both successful results, so the
        // keyboard is closed each time.
        KeyBoardUtils.closeKeybord(et_details_address, this);
        super.finish();
    }
}
