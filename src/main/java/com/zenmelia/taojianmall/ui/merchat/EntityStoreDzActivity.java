/*
 * Edits the address of the store's physical shop as a region plus a free-text detail line. getData
 * loads the city list in the background; on success the list is stored in the application-wide
 * TaoJianMallApplication.myCities. findView prefills both fields from the cached user's store.
 * Tapping the address text or the map icon opens a bottom dialog with a SelectCityPicker, and its
 * confirm button sets the region text and the city value that modifyAddress requires. The save
 * button validates the three values and sends them, and the success reply returns the joined
 * address to the caller.
 */
package com.zenmelia.taojianmall.ui.merchat;

import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.reflect.TypeToken;
import com.zenmelia.taojianmall.BaseInteractActivity;
import com.zenmelia.taojianmall.R;
import com.zenmelia.taojianmall.app.TaoJianMallApplication;
import com.zenmelia.taojianmall.finals.InterfaceFinals;
import com.zenmelia.taojianmall.net.BaseAsyncTask;
import com.zenmelia.taojianmall.net2.event.UserInfoChangeEvent;
import com.zenmelia.taojianmall.obj.BaseModel;
import com.zenmelia.taojianmall.obj.MyCityObj;
import com.zenmelia.taojianmall.obj.StoreObj;
import com.zenmelia.taojianmall.obj.User;
import com.zenmelia.taojianmall.service.StoreService;
import com.zenmelia.taojianmall.ui.picker.SelectCityPicker;
import com.zenmelia.taojianmall.widget.AlertDialogButtom;

import java.lang.reflect.Type;
import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

/**
 * Edits the physical-store address: a region chosen in a city picker plus a free-text detail line,
 * sent as request STRORE_INFO_DATA_ADDRESS.
 */
public class EntityStoreDzActivity extends BaseInteractActivity implements View.OnClickListener {

    public static final int ENTITY_STORE_REQUES = 12289;
    /**
     * Request code matched in onActivityResult; a result under it sets the city and the region
     * text.
     */
    public static final int ENTITY_STORE_ADDRESS_MAP = 12290;
    private ImageView iv_return;
    private TextView tv_title;
    private TextView tv_surefix;
    private TextView tv_address;
    private ImageView iv_map;
    private EditText edt_details_address;//详细地址

    /**
     * City value taken from the picker or from an activity result. initAddress does not set it, so
     * a save needs a region picked in the current session first.
     */
    private String city;
    private TextView tv_cancle;
    private TextView tv_confirm;
    private SelectCityPicker city_select;
    private AlertDialogButtom dialogButtom;
    /**
     * The picker layout, its two buttons and dialogButtom are replaced each time the picker opens,
     * so tv_cancle and tv_confirm always act on the newest dialog.
     */
    private View layout;
    private Intent intent;

    public EntityStoreDzActivity() {
        super(R.layout.act_entitystore, false);
    }

    @Override
    public void onSuccess(BaseModel baseModel) {
        switch (baseModel.getInfCode()) {
            case InterfaceFinals.GET_CITY:
                // The shared city cache is replaced only on error code 0; a failed load leaves any
                // earlier list in place.
                if (baseModel.getError_code() == 0) {
                    TaoJianMallApplication.myCities = (MyCityObj) baseModel.getData();
                }
                break;
            case InterfaceFinals.STRORE_INFO_DATA_ADDRESS:
                showToast("修改地址成功");
                EventBus.getDefault().post(new UserInfoChangeEvent());
                Intent intent = new Intent();
                // Region and detail are joined with no separator, so "X City" and "No. 5" give "X
                // CityNo. 5". The detail here is untrimmed, unlike the trimmed one that was sent.
                intent.putExtra("address", tv_address.getText().toString().trim() + edt_details_address.getText().toString());
                setResult(RESULT_OK, intent);
                finish();
                break;
        }

    }

    @Override
    protected void getData() {
        getCity();
    }

    @Override
    protected void findView() {
        iv_return = (ImageView) findViewById(R.id.iv_return);
        iv_return.setOnClickListener(this);
        tv_title = (TextView) findViewById(R.id.tv_title);
        tv_title.setText("实体店地址");
        tv_surefix = (TextView) findViewById(R.id.tv_surefix);
        tv_surefix.setOnClickListener(this);
        tv_address = (TextView) findViewById(R.id.tv_address);
        tv_address.setOnClickListener(this);
        iv_map = (ImageView) findViewById(R.id.iv_map);
        iv_map.setOnClickListener(this);
        edt_details_address = (EditText) findViewById(R.id.edt_details_address);
        // Runs after the views are bound; a missing user or store leaves both fields empty.
        initAddress();
    }

    private void initAddress() {
        User user = getUserData();
        if (user != null) {
            StoreObj storeObj = user.getStore();
            if (storeObj != null) {
                tv_address.setText(storeObj.getAddress());
                edt_details_address.setText(storeObj.getDetailed_address());
            }
        }
    }

    @Override
    protected void refreshView() {
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_return:
                finish();
                break;
            case R.id.iv_map:
                // Each tap builds a new picker layout and dialog. The activity listens to their
                // cancel and confirm buttons, which are handled further down in this switch.
                layout = LayoutInflater.from(this).inflate(R.layout.dialog_select_city, null);
                tv_cancle = (TextView) layout.findViewById(R.id.tv_cancle);
                tv_confirm = (TextView) layout.findViewById(R.id.tv_confirm);
                city_select = (SelectCityPicker) layout.findViewById(R.id.sp_select);
                tv_cancle.setOnClickListener(this);
                tv_confirm.setOnClickListener(this);
                dialogButtom = new AlertDialogButtom(this, layout);
                dialogButtom.show();
                break;
            case R.id.tv_surefix:
                modifyAddress();
                break;
            case R.id.tv_address:
                // Opens the same picker as the map icon, rebuilt from scratch.
                layout = LayoutInflater.from(this).inflate(R.layout.dialog_select_city, null);
                tv_cancle = (TextView) layout.findViewById(R.id.tv_cancle);
                tv_confirm = (TextView) layout.findViewById(R.id.tv_confirm);
                city_select = (SelectCityPicker) layout.findViewById(R.id.sp_select);
                tv_cancle.setOnClickListener(this);
                tv_confirm.setOnClickListener(this);
                dialogButtom = new AlertDialogButtom(this, layout);
                dialogButtom.show();
                break;
            case R.id.tv_cancle:
                // Can only be reached after a picker has opened, since dialogButtom is assigned
                // there.
                dialogButtom.dissmiss();
                break;
            case R.id.tv_confirm:
                // Keeps the picker's city for the request and shows its display string; the detail
                // line is left as it is.
                city = city_select.getCity();
                tv_address.setText(city_select.getData_string());
                dialogButtom.dissmiss();
                break;
        }
    }

    /**
     * 获取城市地址
     */
    private void getCity() {
        // The anonymous TypeToken subclass keeps the generic type BaseModel<MyCityObj>, so Gson
        // can parse the reply into it.
        Type type = new TypeToken<BaseModel<MyCityObj>>() {
        }.getType();
        // Sends an empty parameter map; the reply arrives in onSuccess under GET_CITY.
        new BaseAsyncTask<HashMap<String, String>>(this, type, InterfaceFinals.GET_CITY, true).execute(new HashMap<String, String>());
    }

    private void modifyAddress() {
        // The checks run in order (city chosen, then region text, then detail text, each trimmed),
        // and the first failure stops with a toast.
        if (TextUtils.isEmpty(city)) {
            showToast("请选择定位城市");
            return;
        }
        String address = tv_address.getText().toString().trim();
        if (address == null || address.length() == 0) {
            showToast("请输入收货地址");
            return;
        }
        String detailAddress = edt_details_address.getText().toString().trim();
        if (detailAddress == null || detailAddress.length() == 0) {
            showToast("请输入详细地址");
            return;
        }
        // Sent keys are address, detailed_address and city; the reply comes back under
        // STRORE_INFO_DATA_ADDRESS.
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("address", address);
        params.put("detailed_address", detailAddress);
        params.put("city", city);
        StoreService.modify(this, InterfaceFinals.STRORE_INFO_DATA_ADDRESS, params);

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only OK results that carry data are used, and the detail line is not touched.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case ENTITY_STORE_ADDRESS_MAP:
                    if (data != null) {
                        city = data.getStringExtra("city");
                        tv_address.setText(data.getStringExtra("address"));
                    }
                    break;
            }
        }
    }
}
