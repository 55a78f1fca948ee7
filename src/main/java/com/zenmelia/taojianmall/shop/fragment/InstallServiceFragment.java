/*
 * Shows and edits the install option of one goods item. initView reads goods_id from the arguments
 * and requests the details. onSuccess stores the reply and show fills the view, and the save
 * button turns the two checkboxes into an is_install code and sends it. onCheckedChanged keeps at
 * most one box checked. The static context field is shared by all instances: getInstance sets it
 * and onDestroy may clear it.
 */
package com.zenmelia.taojianmall.shop.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.AppCompatCheckBox;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.zenlenix.base.BaseFragment;
import com.zenlenix.utilcode.util.ToastUtils;
import com.google.gson.reflect.TypeToken;
import com.zenmelia.taojianmall.R;
import com.zenmelia.taojianmall.aashop.bmanager.uiactivity.AddServiceActivity;
import com.zenmelia.taojianmall.finals.InterfaceFinals;
import com.zenmelia.taojianmall.net.BaseAsyncTask;
import com.zenmelia.taojianmall.net2.InternetCallback;
import com.zenmelia.taojianmall.obj.BaseModel;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

import butterknife.Bind;
import butterknife.OnClick;

/**
 * Loads and saves the install option for one goods_id. Request code INSTALL_INFO fetches details and INSTALL_SAVE
 * saves, and onSuccess tells them apart by infCode.
 */
public class InstallServiceFragment extends BaseFragment implements CompoundButton.OnCheckedChangeListener, InternetCallback {
    @Bind(R.id.cb_self)
    AppCompatCheckBox cbSelf;
    @Bind(R.id.cb_mail)
    AppCompatCheckBox cbMail;
    @Bind(R.id.tv_cate)
    TextView tvCate;
    @Bind(R.id.tv_money)
    TextView tvMoney;
    @Bind(R.id.tv_money_range)
    TextView tvMoneyRange;
    @Bind(R.id.btn_save)
    Button btnSave;

    String goods_id = "";
    /**
     * Written by click before save. show uses a local variable of the same name, not this field.
     */
    String is_install = "";

    /**
     * Static, so every instance shares it and a later getInstance call overwrites it.
     */
    public static AddServiceActivity context;
    /**
     * Filled from the INSTALL_INFO reply. show does nothing while it is null.
     */
    public InstallServiceObj obj = null;

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_install_service_layout;
    }

    public static InstallServiceFragment getInstance(Context context) {
        InstallServiceFragment saf = new InstallServiceFragment();
        // The cast throws ClassCastException for any Context that is not an AddServiceActivity. No
        // arguments are set here, so the caller must supply one holding goods_id or initView stops
        // early.
        saf.context = (AddServiceActivity) context;
        return saf;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        Bundle bundle = getArguments();
        if (bundle != null) {
            // Bundle.getString gives null when the key is absent, replacing the empty default.
            goods_id = bundle.getString("goods_id");
        } else {
            // Returning here also skips attaching the checkbox listeners, so without arguments
            // nothing is fetched and the boxes are not kept exclusive.
            return;
        }
        getInstallDetail();
        cbSelf.setOnCheckedChangeListener(this);
        cbMail.setOnCheckedChangeListener(this);
    }

    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

        // Checking cbSelf while cbMail is checked unchecks cbMail, which re-enters this method for
        // cb_mail with false. Its setChecked(false) matches the current state, so CompoundButton
        // raises no further callback and the chain stops. Both boxes may be unchecked at once.
        switch (buttonView.getId()) {
            case R.id.cb_self:
                if (isChecked) {
                    cbSelf.setChecked(isChecked);
                    cbMail.setChecked(!isChecked);
                } else {
                    cbSelf.setChecked(isChecked);
                }
                break;
            case R.id.cb_mail:
                if (isChecked) {
                    cbSelf.setChecked(!isChecked);
                } else {
                    cbMail.setChecked(isChecked);
                }
                break;
        }

    }

    @OnClick({R.id.btn_save})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.btn_save:
                // cbSelf checked gives "1" and cbMail checked gives "2". If neither is checked,
                // "0" is sent.
                is_install = "0";
                if (cbSelf.isChecked()) {
                    is_install = "1";
                }
                // cbMail is tested last, so it would win with "2" if both were checked, a state
                // that onCheckedChanged normally prevents.
                if (cbMail.isChecked()) {
                    is_install = "2";
                }
                save();
                break;

        }
    }

    /**
     * 保存安装服务
     */
    public void save() {
        HashMap<String, String> hash = new HashMap<>();
        Type type = new TypeToken<BaseModel<Object>>() {
        }.getType();
        // Request code INSTALL_SAVE is what onSuccess matches to treat this response as a save.
        BaseAsyncTask<Object> dataTask = new BaseAsyncTask<>(this, type, InterfaceFinals.INSTALL_SAVE, true, true);
        hash.put("goods_id", goods_id);
        hash.put("is_install", is_install);
        dataTask.execute(hash);
    }

    /**
     * 安装服务详情
     */
    public void getInstallDetail() {
        HashMap<String, String> hash = new HashMap<>();
        Type type = new TypeToken<BaseModel<InstallServiceObj>>() {
        }.getType();
        // Request code INSTALL_INFO routes the response to the detail branch of onSuccess.
        BaseAsyncTask<InstallServiceObj> dataTask = new BaseAsyncTask<>(this, type, InterfaceFinals.INSTALL_INFO, true, true);
        hash.put("goods_id", goods_id);
        dataTask.execute(hash);
    }

    public void show() {
        if (obj != null) {
            String cate_name = obj.getCate_name();
            tvCate.setText(cate_name);
            String is_install = obj.getIs_install();
            // equals is called on the received value, so is_install must not be null. Any value
            // other than "0", "1" or "2" leaves both boxes as they were.
            if (is_install.equals("0")) {
                cbSelf.setChecked(false);
                cbMail.setChecked(false);
            } else if (is_install.equals("1")) {
                cbSelf.setChecked(true);
                cbMail.setChecked(false);
            } else if (is_install.equals("2")) {
                cbSelf.setChecked(false);
                cbMail.setChecked(true);
            }
            String cate_price = obj.getCate_price();
            // A cate_price of "25" shows as ¥25元.
            tvMoney.setText("¥" + cate_price + "元");

        }
    }

    @Override
    public void onSuccess(BaseModel banner) {
        int infCode = banner.getInfCode();
        // Request codes other than these two are ignored.
        switch (infCode) {
            case InterfaceFinals.INSTALL_INFO:
                // The cast relies on the BaseModel<InstallServiceObj> type used for request INSTALL_INFO.
                obj = (InstallServiceObj) banner.getData();
                show();
                break;
            case InterfaceFinals.INSTALL_SAVE:
                ToastUtils.showLong("保存成功");
                // After a successful save, the current host activity is closed.
                AddServiceActivity host = getActivity() instanceof AddServiceActivity
                        ? (AddServiceActivity) getActivity() : null;
                // Using getActivity rather than the static context means only the activity hosting
                // this fragment now is closed. A missing or differently typed host closes nothing.
                if (host != null) {
                    host.close();
                }
                break;
        }
    }

    /**
     * A cancelled or failed request leaves the view and fields as they were.
     */
    @Override
    public void onCancel(BaseModel banner) {
    }

    @Override
    public void onFail(BaseModel banner) {
    }

    @Override
    public void onDestroy() {
        // Compared by identity, so a fragment being destroyed clears the shared field only when it
        // still points at this fragment's own activity. An activity stored by a newer instance is
        // left in place.
        if (context == getActivity()) {
            context = null;
        }
        super.onDestroy();
    }

    /**
     * Response body for request INSTALL_INFO. Every field is kept as a string exactly as received.
     */
    public static class InstallServiceObj {

        public String is_install;
        public String cate_name;
        public String cate_price;

        public String getIs_install() {
            return is_install;
        }

        public void setIs_install(String is_install) {
            this.is_install = is_install;
        }

        public String getCate_name() {
            return cate_name;
        }

        public void setCate_name(String cate_name) {
            this.cate_name = cate_name;
        }

        public String getCate_price() {
            return cate_price;
        }

        public void setCate_price(String cate_price) {
            this.cate_price = cate_price;
        }
    }

}
