/*
 * Shows one after-sale request, picked by the "recId" intent extra, and lets the buyer act on it.
 * findView binds the views and starts two requests, one for the courier company list and one for
 * the request details. Each reply comes back through onSuccess, which switches on the interface
 * code the request was started with. The details reply first hides every optional section, then
 * reveals the ones that match after_sale_status and type, and stores the goods id and seller user
 * name that the call and chat buttons need. Submitting return shipping, cancelling and calling the
 * seller each send a further request, whose reply either reloads the details or opens a dialog,
 * while companyName carries the picked courier from the picker to the submit button.
 */
package com.zenmelia.taojianmall.ui.actvity;

import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.gson.internal.LinkedTreeMap;
import com.google.gson.reflect.TypeToken;
import com.zenmelia.taojianmall.BaseInteractActivity;
import com.zenmelia.taojianmall.R;
import com.zenmelia.taojianmall.app.TaoJianMallApplication;
import com.zenmelia.taojianmall.app.home.activity.HomeActivity;
import com.zenmelia.taojianmall.finals.InterfaceFinals;
import com.zenmelia.taojianmall.net.BaseAsyncTask;
import com.zenmelia.taojianmall.obj.AftermarketDetailsObj;
import com.zenmelia.taojianmall.obj.BaseModel;
import com.zenmelia.taojianmall.obj.CourierCompanyObj;
import com.zenmelia.taojianmall.ui.chat.ChatActivity;
import com.zenmelia.taojianmall.ui.picker.LevelType;
import com.zenmelia.taojianmall.ui.picker.SelectSinglePicker;
import com.zenmelia.taojianmall.util.NetUtil;
import com.zenmelia.taojianmall.widget.AlertDialogButtom;
import com.zenmelia.taojianmall.widget.PopOneClassCategory;
import com.zenmelia.taojianmall.widget.WheelView;
import com.zenmelia.taojianmall.wxapi.util.BtnOnClickListenter;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

/**
 * 售后详情
 */

public class AftermarketDetailsActivity extends BaseInteractActivity implements
        View.OnClickListener, BtnOnClickListenter {
    /**
     * Fixed courier names for the wheel in showSelectExpress; a row is preselected by matching
     * these strings against the text of tv_thwlgssd_sh.
     */
    private String[] express = new String[]{"圆通速递", "申通快递", "中通快递", "韵达速递",
            "顺丰速运", "EMS", "中国邮政", "天天快递", "宅急送",
            "快捷快递", "百世快递", "国通快递", "速尔快递",
            "优速物流", "全峰快递", "德邦物流", "其他"};
    /**
     * Built on the first tap of iv_more and reused afterwards, shown anchored to the line view;
     * its item taps come back through onClickListener.
     */
    private PopOneClassCategory pop;
    private View line;
    /**
     * Starts empty and is replaced only by a COURIER_COMPANY reply with error_code 0, so a picker
     * opened before that offers nothing but "其他".
     */
    List<CourierCompanyObj> companyObjs = new ArrayList<>();
    private EditText et_company;
    private RelativeLayout rl_tkje;
    private LinearLayout ll_thwl;
    private LinearLayout ll_fhwl;
    private LinearLayout ll_xzkd;
    /**
     * Holds whichever of the cancel-confirm or call dialog was opened last; the button listeners
     * of both dismiss through this field.
     */
    private AlertDialog dialog;
    private Button bt_queding;
    private EditText et_wldah_tk;
    /**
     * Set by the picker's confirm button and replaced by the typed text when "其他" is chosen;
     * getExpressDelivery sends it as deliver_company.
     */
    private String companyName = "";
    /**
     * Filled from the GETMOBILE reply just before showPopWindow reads it for the label and the
     * tel: URI.
     */
    private String mobile = "";
    private ImageView iv_back;
    private RelativeLayout rl_select_express;
    private AlertDialogButtom dialogButtom;
    private View layout;
    private SelectSinglePicker singlePicker;
    private String rec_id;
    private TextView tv_tklx;
    private TextView tv_tkje;
    private TextView tv_shsm;
    private TextView tv_shsj;
    private TextView tv_mjjjsj;
    private TextView tv_mjjjyy;
    private TextView tv_mjtytksj;
    private TextView tv_mjthsj;
    private TextView tv_tkwcsj;
    private TextView tv_wldh_sh;
    private TextView tv_thwl_sh;
    private TextView tv_fhkd;
    private TextView tv_fhkd_dh;
    private TextView tv_fhsj;
    private ImageView iv_more;
    /**
     * Index of the last express entry matching the label; it persists between openings, so when
     * nothing matches the wheel falls back to the previous index.
     */
    private int selesPionton;
    private TextView tv_thwlgssd_sh;
    private TextView tv_dpmz;
    private TextView tv_jyje_number;
    private TextView tv_tkje_number;
    private TextView tv_order_type;
    private TextView tv_cancle;
    private TextView tv_call;
    /**
     * goods_id and shangjia_username stay empty until the details reply (AFTERMARKET_DETAILS_DATA) carries goods info.
     * The call and chat buttons check for empty to detect that nothing has loaded yet.
     */
    private String goods_id="";
    private String shangjia_username="";
    private Button bt_lxkf;

    public AftermarketDetailsActivity() {
        super(R.layout.act_aftermarket_details, false);
    }

    @Override
    protected void findView() {
        // A missing extra leaves rec_id null, and that null goes into every request map built
        // below.
        rec_id = getIntent().getStringExtra("recId");
        iv_more=(ImageView)findViewById(R.id.iv_more);
        line=findViewById(R.id.line);
        iv_back = (ImageView) findViewById(R.id.iv_back);
        tv_jyje_number=(TextView)findViewById(R.id.tv_jyje_number);
        tv_tkje_number=(TextView)findViewById(R.id.tv_tkje_number);
        tv_order_type=(TextView)findViewById(R.id.tv_order_type);
        rl_tkje = (RelativeLayout) findViewById(R.id.rl_tkje);
        ll_thwl = (LinearLayout) findViewById(R.id.ll_thwl);
        ll_fhwl = (LinearLayout) findViewById(R.id.ll_fhwl);
        ll_xzkd = (LinearLayout) findViewById(R.id.ll_xzkd);
        rl_select_express = (RelativeLayout) findViewById(R.id.rl_select_express);
        tv_thwlgssd_sh = (TextView) findViewById(R.id.tv_thwlgssd_sh);
        bt_queding = (Button) findViewById(R.id.bt_queding);
        et_wldah_tk = (EditText) findViewById(R.id.et_wldah_tk);
        et_company = (EditText) findViewById(R.id.et_company);

        tv_thwl_sh = (TextView) findViewById(R.id.tv_thwl_sh);
        tv_fhkd = (TextView) findViewById(R.id.tv_fhkd);
        tv_fhkd_dh = (TextView) findViewById(R.id.tv_fhkd_dh);
        tv_dpmz = (TextView) findViewById(R.id.tv_dpmz);
        tv_tklx = (TextView) findViewById(R.id.tv_tklx);
        tv_tkje = (TextView) findViewById(R.id.tv_tkje);
        tv_shsm = (TextView) findViewById(R.id.tv_shsm);
        tv_shsj = (TextView) findViewById(R.id.tv_shsj);
        tv_mjjjsj = (TextView) findViewById(R.id.tv_mjjjsj);
        tv_mjjjyy = (TextView) findViewById(R.id.tv_mjjjyy);
        tv_mjtytksj = (TextView) findViewById(R.id.tv_mjtytksj);
        tv_mjthsj = (TextView) findViewById(R.id.tv_mjthsj);
        tv_tkwcsj = (TextView) findViewById(R.id.tv_tkwcsj);
        tv_wldh_sh = (TextView) findViewById(R.id.tv_wldh_sh);
        tv_fhsj = (TextView) findViewById(R.id.tv_fhsj);
        tv_cancle=(TextView)findViewById(R.id.tv_cancle);
        tv_call=(TextView)findViewById(R.id.tv_call);
        bt_lxkf=(Button)findViewById(R.id.bt_lxkf);
        bt_lxkf.setOnClickListener(this);
        tv_cancle.setOnClickListener(this);
        tv_call.setOnClickListener(this);
        // Both requests start here; each reply is handled on its own code in onSuccess and touches
        // different state, so their arrival order does not matter.
        getCompany();
        getAftermarketDetailsData(rec_id);
    }

    /**
     * Sends the rec_id taken from the "recId" intent extra. The reply comes back through onSuccess
     * under code AFTERMARKET_DETAILS_DATA, which fills the whole screen.
     */
    private void getAftermarketDetailsData(String id){//rec_id
        // Offline, a toast is shown and nothing is sent or retried, so the layout keeps its
        // defaults until the screen is opened again.
        if(!NetUtil.isNetConnected(this)){
            showToast("网络异常，请检查网络设置");
            return;
        }

        // The anonymous TypeToken captures the full generic type BaseModel<AftermarketDetailsObj>,
        // which a class literal cannot express, and hands it to BaseAsyncTask for parsing the
        // reply.
        Type type = new TypeToken<BaseModel<AftermarketDetailsObj>>() {
        }.getType();
        BaseAsyncTask baseAsyncTask = new BaseAsyncTask(AftermarketDetailsActivity.this,
                type, InterfaceFinals.AFTERMARKET_DETAILS_DATA, true);
        HashMap<String, String> map = new HashMap<String, String>();
        map.put("rec_id",id);
        // The parameter map is passed as a one-element array; the same pattern is used by every
        // request method here.
        baseAsyncTask.execute(new HashMap[]{map});
    }

    /**
     * 获取快递公司
     */
    private void getCompany() {
        if (!NetUtil.isNetConnected(this)) {
            showToast("网络异常，请检查网络设置");
            return;
        }
        // Courier companies load with an empty parameter map. The list arrives under code COURIER_COMPANY and
        // is only used when the picker in selectCompany opens.
        Type type = new TypeToken<BaseModel<List<CourierCompanyObj>>>() {
        }.getType();
        BaseAsyncTask baseAsyncTask = new BaseAsyncTask(AftermarketDetailsActivity.this,
                type, InterfaceFinals.COURIER_COMPANY, true);
        HashMap<String, String> map = new HashMap<String, String>();
        baseAsyncTask.execute(new HashMap[]{map});
    }

    @Override
    protected void refreshView() {
        // These listeners are wired here, while findView wires the cancel, call and chat ones.
        iv_back.setOnClickListener(this);//返回键
        iv_more.setOnClickListener(this);
        rl_select_express.setOnClickListener(this);//快递物流
        bt_queding.setOnClickListener(this);//确定键
    }

    /**
     * Nothing loads here; both requests are already started from findView.
     */
    @Override
    protected void getData() {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_more:
                if(pop==null){
                    pop=new PopOneClassCategory(this,new String[]{"消息","帮助","首页"});
                }
                // The listener is set again on every tap, though it is always this activity.
                pop.setOnClickListener(this);
                pop.show(line);
                break;
            case R.id.iv_back:
                finish();
                break;
            case R.id.rl_select_express:
                selectCompany();
                break;
            case R.id.bt_queding:
                // The label still showing the placeholder "请选择" means no company was picked yet.
                if(tv_thwlgssd_sh.getText().toString().equals("请选择")) {
                    showToast("请选择快递公司");
                    return;
                }
                // For "其他" the typed name replaces companyName. Example: the user picks "其他" and
                // leaves et_company empty, so companyName becomes "", the toast below fires, and
                // companyName is reset to "其他" so the next tap reads the field again instead of
                // sending "".
                if(companyName.equals("其他")){
                    companyName=et_company.getText().toString();
                }
                if(TextUtils.isEmpty(companyName)){
                    showToast("请输入物流公司");
                    companyName="其他";
                    return;
                }
                // Only the emptiness check trims; getExpressDelivery reads the field again and
                // sends the text untrimmed.
                if(TextUtils.isEmpty(et_wldah_tk.getText().toString().trim())){
                    showToast("请填写快递单号");
                    return;
                }
                // The request sends companyName and the tracking number as typed. A successful
                // reply (135) reloads the details.
                getExpressDelivery();
                break;
            case R.id.tv_call:
                // goods_id stays empty until a details reply with goods info arrives, so tapping
                // call before that only toasts.
                if (TextUtils.isEmpty(goods_id)) {
                    showToast("退款售后信息获取失败，请重试");
                    return;
                }
                getTel(goods_id + "");
                break;
            case R.id.tv_cancle:
                // Only the dialog's confirm button actually sends the cancel request.
                orderDialog();
                break;
            case R.id.bt_lxkf:
                if (TextUtils.isEmpty(shangjia_username)) {
                    showToast("退款售后信息获取失败，请重试");
                    return;
                }
                // Opens chat with the seller user name taken from the details reply.
                ChatActivity.start(this, shangjia_username);
                break;
        }
    }

    /**
     * Sends rec_id, the company name and the tracking number under code 135.
     */
    private void getExpressDelivery(){//物流填写
        if(!NetUtil.isNetConnected(this)){
            showToast("网络异常，请检查网络设置");
            return;
        }

        Type type = new TypeToken<BaseModel<Object>>() {
        }.getType();
        BaseAsyncTask baseAsyncTask = new BaseAsyncTask(AftermarketDetailsActivity.this,
                type, 135, true);
        HashMap<String, String> map = new HashMap<String, String>();
        // Besides rec_id, companyName and the raw tracking number field are sent; code 135 routes
        // the reply back to a details reload.
        map.put("rec_id",rec_id);
        map.put("deliver_company",companyName);
        map.put("deliver_no",et_wldah_tk.getText().toString());
        baseAsyncTask.execute(new HashMap[]{map});
    }

    /**
     * Asks for the seller's contact phone for a goods id. The reply under code GETMOBILE decides whether
     * the call dialog opens.
     */
    public void getTel(String goodsid) {
        if (!NetUtil.isNetConnected(this)) {
            showToast("网络异常，请检查网络设置");
            return;
        }
        Type type = new TypeToken<BaseModel<Object>>() {
        }.getType();
        BaseAsyncTask baseAsyncTask = new BaseAsyncTask(this,
                type, InterfaceFinals.GETMOBILE, true);
        HashMap<String, String> map = new HashMap<>();
        map.put("goods_id", goodsid);
        baseAsyncTask.execute(new HashMap[]{map});
    }

    /**
     * Cancels this after-sale request under code CANCLE_AFTERMARKET. The screen then reloads so the new state is
     * shown.
     */
    private void cancleAfterMarket() {
        if (!NetUtil.isNetConnected(this)) {
            showToast("网络异常，请检查网络设置");
            return;
        }

        Type type = new TypeToken<BaseModel<Object>>() {
        }.getType();
        BaseAsyncTask baseAsyncTask = new BaseAsyncTask(AftermarketDetailsActivity.this,
                type, InterfaceFinals.CANCLE_AFTERMARKET, true);
        HashMap<String, String> map = new HashMap<String, String>();
        map.put("rec_id", rec_id);
        baseAsyncTask.execute(new HashMap[]{map});
    }

    @Override
    public void onSuccess(BaseModel result) {
        // Each reply from a BaseAsyncTask this screen started arrives here, routed by the
        // interface code given when the task was built.
        switch (result.getInfCode()) {
            case InterfaceFinals.AFTERMARKET_DETAILS_DATA:
                AftermarketDetailsObj baseModelall = (AftermarketDetailsObj) result.getData();
                if (baseModelall != null) {
                    // Everything optional is hidden first, so a reload after cancelling or
                    // shipping does not keep sections left over from the previous status.
                    rl_tkje.setVisibility(View.GONE);
                    ll_thwl.setVisibility(View.GONE);
                    ll_fhwl.setVisibility(View.GONE);
                    ll_xzkd.setVisibility(View.GONE);
                    tv_mjjjsj.setVisibility(View.GONE);
                    tv_mjjjyy.setVisibility(View.GONE);
                    tv_mjtytksj.setVisibility(View.GONE);
                    tv_mjthsj.setVisibility(View.GONE);
                    tv_tkwcsj.setVisibility(View.GONE);
                    tv_cancle.setVisibility(View.GONE);
                    // Status "0" shows the cancel button, "1" the courier form, "2" and "3" the
                    // return logistics with more timestamps; a status outside "0" to "4" leaves
                    // tv_order_type with its old text.
                    if(baseModelall.getAfter_sale_status().equals("0")){
                        tv_order_type.setText("待卖家确认");
                        tv_cancle.setVisibility(View.VISIBLE);
                    }else if(baseModelall.getAfter_sale_status().equals("1")){
                        tv_order_type.setText("待寄出");
                        ll_xzkd.setVisibility(View.VISIBLE);
                        tv_mjtytksj.setVisibility(View.VISIBLE);
                    }else  if(baseModelall.getAfter_sale_status().equals("2")){
                        tv_order_type.setText("待卖家寄回");
                        ll_thwl.setVisibility(View.VISIBLE);
                        tv_mjtytksj.setVisibility(View.VISIBLE);
                        tv_mjthsj.setVisibility(View.VISIBLE);
                    }else  if(baseModelall.getAfter_sale_status().equals("3")){
                        tv_order_type.setText("已完成");
                        ll_thwl.setVisibility(View.VISIBLE);
                        ll_fhwl.setVisibility(View.VISIBLE);
                        tv_mjtytksj.setVisibility(View.VISIBLE);
                        tv_tkwcsj.setVisibility(View.VISIBLE);
                        tv_mjthsj.setVisibility(View.VISIBLE);
                    }else  if(baseModelall.getAfter_sale_status().equals("4")){
                        // Under status "4", is_cancel "0" means a refusal, with its time and
                        // reason shown, and "1" means cancelled with no extra rows; any other
                        // value leaves the old label text.
                        if ("0".equals(baseModelall.getIs_cancel())) {
                            tv_order_type.setText("已拒绝");
                            tv_mjjjsj.setVisibility(View.VISIBLE);
                            tv_mjjjyy.setVisibility(View.VISIBLE);
                        } else if ("1".equals(baseModelall.getIs_cancel())) {
                            tv_order_type.setText("已取消");
                        }
                    }

                    // Only type "1" reveals the refund amount; types "2" and "3" leave rl_tkje
                    // hidden from the reset above.
                    if(baseModelall.getType().equals("1")){
                        tv_tklx.setText("售后类型：退货退款");
                        tv_tkje.setVisibility(View.VISIBLE);
                        rl_tkje.setVisibility(View.VISIBLE);
                    }else if(baseModelall.getType().equals("2")){
                        tv_tklx.setText("售后类型：维修");
                    }else if(baseModelall.getType().equals("3")){
                        tv_tklx.setText("售后类型：换货");
                    }

                    // A filled deliver_company reveals the return logistics whatever the status,
                    // overriding the status-based hiding above.
                    if(!TextUtils.isEmpty(baseModelall.getDeliver_company())){
                        ll_thwl.setVisibility(View.VISIBLE);
                        tv_thwl_sh.setText("物流快递："+baseModelall.getDeliver_company());
                        tv_wldh_sh.setText("物流单号："+baseModelall.getDeliver_no());
                    }
                    if(!TextUtils.isEmpty(baseModelall.getBack_deliver_company())){
                        ll_fhwl.setVisibility(View.VISIBLE);
                        tv_fhkd.setText("卖家发货物流："+baseModelall.getBack_deliver_company());
                        tv_fhkd_dh.setText("卖家发货单号："+baseModelall.getBack_deliver_no());
                        tv_fhsj.setText("卖家发货时间："+baseModelall.getBack_deliver_time());
                    }
                    // All texts are filled unconditionally, even for hidden rows, so each row's
                    // visibility alone decides what the buyer sees.
                    tv_tkje_number.setText("退款金额：￥"+baseModelall.getRefund_money());
                    tv_tkje.setText("退款金额：￥"+baseModelall.getRefund_money());
                    tv_shsm.setText("售后说明："+baseModelall.getMemo());
                    tv_shsj.setText("申请时间："+baseModelall.getApply_time());
                    tv_mjjjsj.setText("卖家拒绝您的售后申请："+baseModelall.getDisagree_time());
                    tv_mjjjyy.setText("卖家拒绝原因："+baseModelall.getDisagree_reason());
                    tv_mjtytksj.setText("卖家同意您的申请："+baseModelall.getAgree_time());
                    tv_mjthsj.setText("买家退货时间："+baseModelall.getDeliver_time());
                    tv_tkwcsj.setText("售后完成时间："+baseModelall.getFinish_time());
                    // Without goods info, goods_id and shangjia_username keep their earlier
                    // values, which are empty on a first load.
                    if(baseModelall.getGoodsInfo()!=null){
                        tv_dpmz.setText(baseModelall.getGoodsInfo().getSeller_name());
                        tv_jyje_number.setText(baseModelall.getGoodsInfo().getPrice());
                        goods_id=baseModelall.getGoodsInfo().getGoods_id();
                        shangjia_username=baseModelall.getGoodsInfo().getSeller_user_name();
                    }
                }
                break;
            case InterfaceFinals.COURIER_COMPANY:
                // On a nonzero error_code the previous list stays in place.
                if (result.getError_code() == 0) {
                    companyObjs = (List<CourierCompanyObj>) result.getData();
                }
                break;
            case 135:
                // Reloads the details so the submitted logistics and the new status appear.
                getAftermarketDetailsData(rec_id);
                break;
            case InterfaceFinals.CANCLE_AFTERMARKET:
                // reload the details so the cancelled state is shown
                getAftermarketDetailsData(rec_id);
                break;
            case InterfaceFinals.GETMOBILE:
                if (result.getError_code() == 0 && result.getData() != null && result.getData().toString().length() > 5) {
                    // With BaseModel<Object> as the type, Gson parses the JSON object into a
                    // LinkedTreeMap, from which phone_mob is read by key.
                    LinkedTreeMap data = (LinkedTreeMap) result.getData();
                    mobile = ((String) data.get("phone_mob")).toString();
                    // An empty phone number only toasts; otherwise the call dialog opens with this
                    // number.
                    if (TextUtils.isEmpty(mobile)) {
                        showToast("商家没有设置客服电话");
                    } else {
                        showPopWindow();
                    }
                }
                break;
        }
    }

    private void showSelectExpress() {
        final AlertDialog ab = new AlertDialog.Builder(this).create();
        // show() comes before setContentView because AlertDialog installs its own layout when
        // first shown; setting the window content afterwards replaces it with the custom wheel
        // layout.
        ab.show();
        ab.setCanceledOnTouchOutside(true);
        Window window = ab.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.AnimBottom);
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        window.setContentView(R.layout.whellview_dialog);
        View v = window.getDecorView();
        final WheelView wva = (WheelView) v.findViewById(R.id.whellview);
        TextView cancel = (TextView) v.findViewById(R.id.whellview_cancel);
        TextView title = (TextView) v.findViewById(R.id.whellview_title);
        TextView sure = (TextView) v.findViewById(R.id.whellview_sure);
        wva.setOffset(1);
        // With nothing chosen yet the wheel starts at the first entry; otherwise the label text is
        // looked up in express.
        if (tv_thwlgssd_sh.getText().toString().equals("请选择")) {
            wva.setSeletion(0);
        } else {
            // The loop keeps the last match. Example: a label of "顺丰速运" gives index 4.
            for (int i = 0; i < Arrays.asList(express).size(); i++) {
                if (Arrays.asList(express).get(i).equals(tv_thwlgssd_sh.getText().toString()))
                    selesPionton = i;
            }
            wva.setSeletion(selesPionton);
        }
        title.setText("物流快递");
        wva.setItems(Arrays.asList(express));
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ab.dismiss();
            }
        });
        sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the label changes here; companyName is not set by this dialog.
                tv_thwlgssd_sh.setText(wva.getCurrentString());
                ab.dismiss();
            }
        });

    }

    private void selectCompany() {
        // dataList is static on TaoJianMallApplication and so shared app-wide; it is emptied first
        // so entries do not pile up when the picker is opened again.
        TaoJianMallApplication.dataList.removeAll(TaoJianMallApplication.dataList);
        for (int i = 0; i < companyObjs.size(); i++) {
            LevelType levelType = new LevelType();
            // Ids are list positions, while "其他" gets size+1, skipping size. Example: with 3
            // companies the ids are "0", "1", "2", and "其他" gets "4".
            levelType.setId(i + "");
            levelType.setName(companyObjs.get(i).getCompany());
            TaoJianMallApplication.dataList.add(levelType);
        }
        LevelType levelType = new LevelType();
        levelType.setId((companyObjs.size() + 1) + "");
        levelType.setName("其他");
        TaoJianMallApplication.dataList.add(levelType);

        layout = LayoutInflater.from(this).inflate(R.layout.dialog_select_date, null);
        TextView calcel = (TextView) layout.findViewById(R.id.tv_cancle);
        TextView confirm = (TextView) layout.findViewById(R.id.tv_confirm);
        singlePicker = (SelectSinglePicker) layout.findViewById(R.id.sp_select);

        calcel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // dialogButtom is read when the button is tapped, by which time the assignment
                // below has run.
                dialogButtom.dissmiss();

            }
        });
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogButtom.dissmiss();
                // An empty level code means nothing was picked, so companyName and the label keep
                // their earlier values.
                if (TextUtils.isEmpty(singlePicker.getLevel_code_string()))
                    return;
                companyName = singlePicker.getLevel_string();
                // The free-text field is shown only for "其他"; its content replaces companyName
                // later, when the confirm button is tapped.
                if("其他".equals(companyName)){
                    et_company.setVisibility(View.VISIBLE);
                }else{
                    et_company.setVisibility(View.GONE);
                }
                tv_thwlgssd_sh.setText(companyName);
            }
        });
        dialogButtom = new AlertDialogButtom(this, layout);
        dialogButtom.show();

    }

    private void orderDialog() {
        dialog = new AlertDialog.Builder(this).create();
        dialog.show();
        // A tap outside does not close it, so the buyer must choose one of the two buttons.
        dialog.setCanceledOnTouchOutside(false);// 点击空白处不能取消动画
        Window window = dialog.getWindow();
        window.setGravity(Gravity.CENTER);
        window.setContentView(R.layout.dialog_agree_refunds);

        View v = window.getDecorView();
        TextView cancle2 = (TextView) v.findViewById(R.id.tv_cancel);
        TextView tv_sures = (TextView) v.findViewById(R.id.tv_sure);
        TextView tv_txt = (TextView) v.findViewById(R.id.tv_txt);
        tv_txt.setText("确定取消退款吗？");
        // Clearing FLAG_ALT_FOCUSABLE_IM lets views inside the dialog take the soft keyboard.
        dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);

        cancle2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        tv_sures.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The screen reloads only once the CANCLE_AFTERMARKET reply arrives in onSuccess,
                // not here.
                cancleAfterMarket();
                dialog.dismiss();
            }
        });
    }

    @Override
    public void onClickListener(int position, int flag, String context, String contextstr) {
        // Flags 3 and 4 only show a placeholder toast, flag 5 opens HomeActivity with extra type
        // 0, and any other flag is ignored.
        switch (flag) {
            case 3:
                showToast("敬请期待");
                break;
            case 4:
                showToast("敬请期待");
                break;
            case 5:
                Bundle bunde = new Bundle();
                bunde.putInt("type", 0);
                Intent inta = new Intent(this, HomeActivity.class);
                inta.putExtras(bunde);
                startActivity(inta);
                break;
        }
    }

    /**
     * The dialog shows the mobile number loaded by the GETMOBILE reply.
     */
    private void showPopWindow() {
        dialog = new AlertDialog.Builder(this).create();
        dialog.show();
        dialog.setCanceledOnTouchOutside(false);// 点击空白处不能取消动画
        Window window = dialog.getWindow();
        window.setGravity(Gravity.CENTER);
        window.setContentView(R.layout.dialog_callus);

        View v = window.getDecorView();
        TextView cancle2 = (TextView) v.findViewById(R.id.tv_cancel);
        TextView tv_sures = (TextView) v.findViewById(R.id.tv_sure);
        TextView tv_tel = (TextView) v.findViewById(R.id.tv_tel);
        // The number shown is the one stored in mobile by the GETMOBILE reply just before this
        // dialog opens.
        tv_tel.setText(mobile);
        dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);

        cancle2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        tv_sures.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                Uri uri = Uri.parse("tel:" + mobile);
                Intent i = new Intent();
                // ACTION_CALL places the call directly instead of opening the dialer, which
                // Android allows only with the CALL_PHONE permission.
                i.setAction(Intent.ACTION_CALL);
                i.setData(uri);
                startActivity(i);
            }
        });
    }
}
