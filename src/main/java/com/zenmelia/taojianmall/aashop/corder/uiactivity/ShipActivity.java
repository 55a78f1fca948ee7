/*
 * Ship-order screen. findView wires the views and starts the courier-list request, and onSuccess
 * stores the returned list. Once that list is stored, a tap on tv_company opens a bottom picker
 * built in selectCompany. The picker's confirm handler writes the shared fields companyName and
 * companyNo, and shows et_company only for "其他". Tapping 完成 checks the company and then the
 * tracking number, after which ship() sends them with orderId. A zero error code on the SHIP
 * response closes the screen.
 */
package com.zenmelia.taojianmall.aashop.corder.uiactivity;

import android.app.AlertDialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.reflect.TypeToken;
import com.zenmelia.taojianmall.ApplicationManager;
import com.zenmelia.taojianmall.BaseInteractActivity;
import com.zenmelia.taojianmall.R;
import com.zenmelia.taojianmall.app.TaoJianMallApplication;
import com.zenmelia.taojianmall.finals.InterfaceFinals;
import com.zenmelia.taojianmall.net.BaseAsyncTask;
import com.zenmelia.taojianmall.obj.BaseModel;
import com.zenmelia.taojianmall.obj.CourierCompanyObj;
import com.zenmelia.taojianmall.ui.picker.LevelType;
import com.zenmelia.taojianmall.ui.picker.SelectSinglePicker;
import com.zenmelia.taojianmall.util.NetUtil;
import com.zenmelia.taojianmall.widget.AlertDialogButtom;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Ship screen for one order: the user picks a courier from a server-loaded list (or "其他" and types
 * a name), enters a tracking number, and "完成" submits request SHIP.
 */
public class ShipActivity extends BaseInteractActivity implements View.OnClickListener{

    private ImageView iv_return;
    private TextView tv_right;
    private TextView tv_title;

    private TextView tv_company;
    private EditText et_company;
    private EditText et_number;

    private Context context;
    private AlertDialog dialog;
    private AlertDialogButtom dialogButtom;
    private SelectSinglePicker singlePicker;
    private View layout;

    /**
     * Starts empty, so the company picker stays closed until a COURIER_COMPANY response with error
     * code 0 replaces it. Picker positions index straight into this list.
     */
    List<CourierCompanyObj> companyObjs = new ArrayList<>();

    /**
     * Stays "" when the intent carries no extras, and is sent as order_id.
     */
    private String orderId = "";
    /**
     * Set by the picker confirm handler. For "其他" it holds "其他" until 完成 swaps in the typed name,
     * and an empty value means no company was picked yet.
     */
    private String companyName = "";
    /**
     * Courier code of the picked company, or "" when "其他" is picked.
     */
    private String companyNo = "";
    private String number = "";

    public ShipActivity() {
        super(R.layout.act_ship, false);
    }

    @Override
    protected void getData() {
        // getStringExtra returns null when extras exist but lack "orderId", so orderId can become
        // null in that case.
        if(getIntent().getExtras() != null){
            orderId = getIntent().getStringExtra("orderId");
        }
    }

    @Override
    protected void findView() {
        ApplicationManager.getInstance().addActivity(this);
        context = ShipActivity.this;
        iv_return = (ImageView) findViewById(R.id.iv_return);
        iv_return.setOnClickListener(this);

        tv_title = (TextView) findViewById(R.id.tv_title);
        tv_title.setText("发货");

        tv_right = (TextView) findViewById(R.id.tv_right);
        tv_right.setVisibility(View.VISIBLE);
        tv_right.setText("完成");
        tv_right.setOnClickListener(this);

        tv_company = (TextView) findViewById(R.id.tv_company);
        et_company = (EditText) findViewById(R.id.et_company);
        et_number = (EditText) findViewById(R.id.et_number);

        tv_company.setOnClickListener(this);

        // The courier list is requested only here. If the network check fails there is no retry,
        // and the picker cannot open.
        getClassify();
        addData();
    }

    /**
     * Loads the courier list as request COURIER_COMPANY. The result arrives in onSuccess; until then the
     * company picker will not open.
     */
    private void getClassify() {
        // When offline, this shows a toast and returns, leaving companyObjs empty so that taps on
        // tv_company do nothing.
        if (!NetUtil.isNetConnected(this)) {
            showToast("网络异常，请检查网络设置");
            return;
        }
        // The anonymous TypeToken subclass keeps the full generic type, which erasure would drop,
        // so the response can be parsed into a list of CourierCompanyObj.
        Type type = new TypeToken<BaseModel<List<CourierCompanyObj>>>() {
        }.getType();
        BaseAsyncTask<Object> mTask = new BaseAsyncTask<Object>(this, type, InterfaceFinals.COURIER_COMPANY, true);
        // The courier list request takes no parameters, so an empty map is sent.
        HashMap hashMap = new HashMap();
        mTask.execute(hashMap);
    }

    /**
     * Submits the shipment as request SHIP. For "其他" the code sent as deliver_com_code is "".
     */
    private void ship() {
        if (!NetUtil.isNetConnected(this)) {
            showToast("网络异常，请检查网络设置");
            return;
        }
        Type type = new TypeToken<BaseModel<Object>>() {
        }.getType();
        BaseAsyncTask<Object> mTask = new BaseAsyncTask<Object>(this, type, InterfaceFinals.SHIP, true);
        HashMap hashMap = new HashMap();
        // Keys are the server's field names. Values are whatever the click handler left in the
        // fields at submit time.
        hashMap.put("order_id", orderId);
        hashMap.put("deliver_company", companyName);
        hashMap.put("deliver_no", number);
        hashMap.put("deliver_com_code", companyNo);
        mTask.execute(hashMap);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.iv_return:
                finish();
                break;
            case R.id.tv_company:
                // This guard keeps the picker closed while the list is unloaded or empty.
                if(companyObjs!= null && companyObjs.size() > 0){
                    selectCompany();
                }
                break;
            case R.id.tv_right:
                // The tracking number is read fresh on each tap, before any check, so ship() sends
                // the current text.
                number = et_number.getText().toString();
                // An empty companyName means the picker was never confirmed.
                if(TextUtils.isEmpty(companyName)){
                    showToast("请选择物流公司");
                }else{
                    // et_company is visible only after "其他" is picked, so here the typed name
                    // replaces the "其他" placeholder.
                    if(et_company.getVisibility() == View.VISIBLE)
                    {
                        companyName = et_company.getText().toString();
                    }
                    if(TextUtils.isEmpty(companyName)){
                        // Putting "其他" back keeps the first check passing on the next tap, so the
                        // user sees this prompt again instead of 请选择物流公司. For example, pick 其他,
                        // leave the name blank and tap 完成 twice: both taps show 请输入物流公司.
                        showToast("请输入物流公司");
                        companyName = "其他";
                    }else if(TextUtils.isEmpty(number)){
                        showToast("请输入物流单号");
                    }else{
                        // Reached only with a non-empty company name and a non-empty tracking
                        // number.
                        ship();
                    }
                }

                break;
        }
    }

    @Override
    protected void refreshView() {

    }

    @Override
    public void onSuccess(BaseModel baseModel) {
        // getInfCode tells which request this response answers. A non-zero error code changes
        // nothing: the list stays as before and the screen stays open.
        switch (baseModel.getInfCode()){
            case InterfaceFinals.COURIER_COMPANY:
                if(baseModel.getError_code()==0){
                    companyObjs = (List<CourierCompanyObj>) baseModel.getData();
                }
                break;
            case InterfaceFinals.SHIP:
                if(baseModel.getError_code()==0){
                    showToast("发货成功！");
                    // The screen closes only after a successful ship.
                    finish();
                }
                break;
            default:
                break;
        }
    }

    private void selectCompany() {
        // Removing the list from itself clears the shared static list, so entries from an earlier
        // opening are not kept.
        TaoJianMallApplication.dataList.removeAll(TaoJianMallApplication.dataList);
        for(int i = 0;i < companyObjs.size();i++){
            LevelType levelType = new LevelType();
            // Each id is the company's index as a string, which the confirm handler parses back
            // into a list position. For example, companies A and B get ids "0" and "1", and
            // picking B parses "1" and reads companyObjs.get(1).
            levelType.setId(i+"");
            levelType.setName(companyObjs.get(i).getCompany());
            TaoJianMallApplication.dataList.add(levelType);
        }
        LevelType levelType = new LevelType();
        // The "其他" entry gets id size+1 ("3" for two companies). The confirm handler matches this
        // entry by name first, so its id is never parsed.
        levelType.setId((companyObjs.size()+1)+"");
        levelType.setName("其他");
        TaoJianMallApplication.dataList.add(levelType);

        // The dialog layout is inflated anew on each opening, so the listeners and the picker
        // refer to this opening's views.
        layout = LayoutInflater.from(this).inflate(R.layout.dialog_select_date, null);
        TextView tv_cancle = (TextView) layout.findViewById(R.id.tv_cancle);
        TextView tv_confirm = (TextView) layout.findViewById(R.id.tv_confirm);
        singlePicker = (SelectSinglePicker) layout.findViewById(R.id.sp_select);

        tv_cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogButtom.dissmiss();
            }
        });
        tv_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogButtom.dissmiss();
                // An empty code means nothing was chosen. The dialog is already dismissed, and the
                // fields keep their earlier values.
                if (TextUtils.isEmpty(singlePicker.getLevel_code_string())) {
                    return;
                }
                if("其他".equals(singlePicker.getLevel_string()))
                {
                    et_company.setVisibility(View.VISIBLE);
                    companyName = singlePicker.getLevel_string();
                    companyNo = "";
                }else{
                    // Hiding et_company makes the 完成 handler keep the list name instead of reading
                    // the text field.
                    et_company.setVisibility(View.GONE);
                    int position = Integer.parseInt(singlePicker.getLevel_code_string());
                    companyName = companyObjs.get(position).getCompany();
                    companyNo = companyObjs.get(position).getCode();
                }
                // tv_company shows the picked label. For "其他" the typed name appears only in
                // et_company.
                tv_company.setText(singlePicker.getLevel_string());
            }
        });

        dialogButtom = new AlertDialogButtom(ShipActivity.this, layout);

        dialogButtom.show();
    }

    private void addData() {

    }

}
