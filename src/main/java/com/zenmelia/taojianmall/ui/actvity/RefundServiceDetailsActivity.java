/*
 * Shows one refund or after-sales record, picked by the "recId" intent extra, and lets the buyer
 * act on it. findView binds the views and then requests both the courier list and the record.
 * Every BaseAsyncTask reply comes back through onSuccess, which fills the screen from the refund
 * status and type and stores goods_id and the seller user name for the contact buttons.
 * Cancelling, submitting a return courier and waybill, and calling the seller each send a further
 * request; its reply either reloads the record or opens a call dialog. The companyName field links
 * the courier picker and the submit button, and the picker depends on companyObjs having been
 * filled by the COURIER_COMPANY reply.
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
import android.view.ViewGroup;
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
import com.zenmelia.taojianmall.obj.BaseModel;
import com.zenmelia.taojianmall.obj.CourierCompanyObj;
import com.zenmelia.taojianmall.obj.RefundServiceDetailsObj;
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
 * 退款售后详情
 */
public class RefundServiceDetailsActivity extends BaseInteractActivity implements View.OnClickListener, BtnOnClickListenter {
    private ImageView iv_more;
    private View line;
    private View layout;
    /**
     * Built on the first tap of iv_more and reused after that; its item taps arrive in
     * onClickListener.
     */
    private PopOneClassCategory pop;
    private ImageView iv_back;
    private TextView tv_dpmz;
    private TextView tv_thwlgssd_sh;
    private TextView tv_order_type;
    private RelativeLayout rl_select_express;
    private LinearLayout ll_kd, ll_no_kd;
    private SelectSinglePicker singlePicker;
    private TextView tv_tklx, tv_jyje_number, tv_tkje_number;
    private Button bt_queding, bt_lxkf;
    private TextView tv_thwlgs, tv_thwldh;
    private EditText et_wldah_tk, et_company;
    private TextView tv_tkje, tv_tkyy, tv_tksm;
    private TextView tv_mjtytksj, tv_mjthsj, tv_mjjjsj, tv_mjjjyy;
    private TextView tv_shsj, tv_cancle, tv_tkwcsj;
    private TextView tv_call;
    /**
     * Shared by orderDialog and showPopWindow; each call replaces it, and the button handlers
     * dismiss whichever dialog the field holds at that moment.
     */
    private AlertDialog dialog;
    /**
     * Read from the "recId" extra in findView; sent with the detail, cancel and waybill requests.
     */
    private String rec_id;
    /**
     * Index into express that showSelectExpress finds. It keeps its value between calls, so a
     * label that matches no entry reuses the earlier index, which starts at 0.
     */
    private int selesPionton;
    /**
     * Rebuilt on each selectCompany call; its cancel and confirm handlers close it.
     */
    private AlertDialogButtom dialogButtom;
    /**
     * Fixed list given to the wheel in showSelectExpress. Its last entry "其他" is the same text
     * that selectCompany appends to the server list.
     */
    private String[] express = {"圆通速递",
            "申通快递",
            "中通快递",
            "韵达速递",
            "顺丰速运",
            "EMS",
            "中国邮政",
            "天天快递",
            "宅急送",
            "快捷快递",
            "百世快递",
            "国通快递",
            "速尔快递",
            "优速物流",
            "全峰快递",
            "德邦物流",
            "其他"};
    /**
     * This starts empty rather than null, and is filled by the COURIER_COMPANY reply.
     */
    List<CourierCompanyObj> companyObjs = new ArrayList<>();
    /**
     * Set by the picker's confirm, or from et_company while the label reads "其他", and sent as
     * deliver_company by applyRefundGoods. Empty until a courier is picked.
     */
    private String companyName = "";
    /**
     * Filled from "phone_mob" in the GETMOBILE reply; showPopWindow both shows it and dials it.
     */
    private String mobile = "";
    /**
     * Empty until the first detail reply sets it; tv_call shows a retry toast while it is empty.
     */
    private String goods_id = "";
    /**
     * Set from getSeller_user_name on each detail reply; bt_lxkf opens a chat with this name.
     */
    private String shangjia_uesername = "";

    public RefundServiceDetailsActivity() {
        super(R.layout.act_refund_service_details, false);
    }

    /**
     * Replies are routed by the interface code given to each BaseAsyncTask: REFUND_SERVICE_DETAILS_DATA detail, COURIER_COMPANY
     * couriers, GETMOBILE phone, APPLY_REFUND_GOODS/CANCLE_REFUNDS/135 actions that reload the detail.
     */
    @Override
    public void onSuccess(BaseModel data) {
        switch (data.getInfCode()) {
            case InterfaceFinals.REFUND_SERVICE_DETAILS_DATA://退款售后详情
                // The cast matches the TypeToken in getRefundServiceDetailsData. A null record
                // skips every update, so the screen keeps what it last showed.
                RefundServiceDetailsObj obj = (RefundServiceDetailsObj) data.getData();
                if (obj != null) {
                    // Every optional row is hidden first, because this handler also runs after
                    // cancel and waybill submits (CANCLE_REFUNDS, APPLY_REFUND_GOODS, 135) reload the record. Without the
                    // reset, rows from the previous status would stay visible.
                    ll_kd.setVisibility(View.GONE);
                    ll_no_kd.setVisibility(View.GONE);
                    tv_mjjjsj.setVisibility(View.GONE);
                    tv_mjjjyy.setVisibility(View.GONE);
                    tv_mjtytksj.setVisibility(View.GONE);
                    tv_mjthsj.setVisibility(View.GONE);
                    tv_tkwcsj.setVisibility(View.GONE);
                    tv_cancle.setVisibility(View.GONE);
                    // Status codes: "1" waiting for refund, with the cancel link; "3" waiting for
                    // the return; "2" refunded; "4" rejected, with time and reason; "5" cancelled.
                    // Any other value leaves tv_order_type with its earlier text.
                    if (obj.getRefund_status().equals("1")) {
                        tv_order_type.setText("待退款");
                        tv_cancle.setVisibility(View.VISIBLE);
                    } else if (obj.getRefund_status().equals("3")) {
                        tv_order_type.setText("待寄回");
                        //为空的时候
                        if (TextUtils.isEmpty(obj.getDeliver_company())) {
                            ll_kd.setVisibility(View.VISIBLE);
                        } else {
                            ll_no_kd.setVisibility(View.VISIBLE);
                            tv_thwlgs.setText(obj.getDeliver_company());
                            tv_thwldh.setText(obj.getDeliver_no());
                            tv_mjthsj.setVisibility(View.VISIBLE);
                            tv_mjthsj.setText("买家退货时间：" + obj.getDeliver_time());

                        }
                        tv_mjtytksj.setVisibility(View.VISIBLE);
                    } else if (obj.getRefund_status().equals("2")) {
                        tv_order_type.setText("已退款");
                        ll_kd.setVisibility(View.GONE);
                        ll_no_kd.setVisibility(View.VISIBLE);
                        tv_thwlgs.setText(obj.getDeliver_company());
                        tv_thwldh.setText(obj.getDeliver_no());
                        tv_mjthsj.setVisibility(View.VISIBLE);
                        tv_mjtytksj.setVisibility(View.VISIBLE);
                        tv_mjthsj.setText("买家退货时间：" + obj.getDeliver_time());
                        tv_tkwcsj.setVisibility(View.VISIBLE);
                        tv_tkwcsj.setText("退款完成时间：" + obj.getRefund_finish_time());

                    } else if (obj.getRefund_status().equals("4")) {
                        tv_order_type.setText("已拒绝");
                        tv_mjjjsj.setVisibility(View.VISIBLE);
                        tv_mjjjsj.setText("卖家拒绝您的退款申请：" + obj.getRefund_disagree_time());

                        tv_mjjjyy.setVisibility(View.VISIBLE);
                        tv_mjjjyy.setText("卖家拒绝原因：" + obj.getRefund_disagree_reason());

                    } else if (obj.getRefund_status().equals("5")) {
                        tv_order_type.setText("取消退款");
                    }
                    // Trade money is parsed as a double and formatted to two decimals, so "12.5"
                    // shows as "￥12.50". Refund money is shown exactly as the server sent it.
                    tv_jyje_number.setText("￥" + String.format("%.2f", Double.valueOf(obj.getTrade_money())));
                    tv_tkje_number.setText("退款金额：¥" + obj.getRefund_money());
                    tv_dpmz.setText(obj.getSeller_name());

                    // This runs after the status branch, so it can undo it. For example, status
                    // "2" with type "1" first shows ll_no_kd and the return time, and this branch
                    // hides them again, because refund-only has no return parcel. It also sets the
                    // cancel link text to match the type.
                    if (obj.getRefund_type().equals("1")) {
                        tv_tklx.setText("退款类型：仅退款");
                        tv_cancle.setText("取消退款");
                        ll_no_kd.setVisibility(View.GONE);
                        tv_mjthsj.setVisibility(View.GONE);

                    } else if (obj.getRefund_type().equals("2")) {
                        tv_tklx.setText("退款类型：退款退货");
                        tv_cancle.setText("取消退款退货");
                    }
                    tv_tkje.setText("退款金额：￥" + obj.getRefund_money());
                    tv_tkyy.setText("退款原因：" + obj.getRefund_reason());
                    // The text is always set, but the row is visible only where the status branch
                    // showed it, in status "2" or "3".
                    tv_mjtytksj.setText("卖家同意您的退款申请：" + obj.getRefund_agree_time());
                    // The memo row and the apply-time row are hidden when their values are empty,
                    // so blank labels never show.
                    if (TextUtils.isEmpty(obj.getRefund_memo())) {
                        tv_tksm.setVisibility(View.GONE);
                    } else {
                        tv_tksm.setVisibility(View.VISIBLE);
                        tv_tksm.setText("退款说明：" + obj.getRefund_memo());
                    }
                    if (TextUtils.isEmpty(obj.getRefund_time())) {
                        tv_shsj.setVisibility(View.GONE);
                    } else {
                        tv_shsj.setVisibility(View.VISIBLE);
                        tv_shsj.setText("申请时间：" + obj.getRefund_time());
                    }
                    // Stored so that the chat and call buttons work only after a detail load has
                    // succeeded.
                    goods_id = obj.getGoods_id();
                    shangjia_uesername = obj.getSeller_user_name();
                }


                break;
            // 135 is the interface code that getExpressDelivery gives its task; the reply only
            // reloads the record.
            case 135://退款退货到物流单号
                getRefundServiceDetailsData(rec_id);
                break;
            case InterfaceFinals.COURIER_COMPANY://快递公司列表
                // Only error_code 0 replaces the list. On failure companyObjs keeps its earlier
                // value, at first empty, and taps on the picker row then do nothing.
                if (data.getError_code() == 0) {
                    companyObjs = (List<CourierCompanyObj>) data.getData();

                }
                break;

            case InterfaceFinals.CANCLE_REFUNDS://取消退款
                getRefundServiceDetailsData(rec_id);
                break;
            case InterfaceFinals.GETMOBILE://联系电话
                // With a BaseModel<Object> type, Gson turns a JSON object into a LinkedTreeMap.
                // The length check on its string form screens out short payloads such as an empty
                // map "{}" before the cast.
                if (data.getError_code() == 0 && data.getData() != null && data.getData().toString().length() > 5) {
                    LinkedTreeMap<String, String> map = (LinkedTreeMap<String, String>) data.getData();
                    mobile = map.get("phone_mob").toString();
                    // A seller without a phone gets a toast instead of the call dialog.
                    if (TextUtils.isEmpty(mobile)) {
                        showToast("商家没有设置客服电话");
                    } else {
                        showPopWindow();
                    }
                }
                break;
            case InterfaceFinals.APPLY_REFUND_GOODS://退货时候填写运单号
                getRefundServiceDetailsData(rec_id);
                break;
        }
    }


    @Override
    protected void findView() {
        // Read before the requests at the end of this method, since the detail request sends it.
        rec_id = getIntent().getStringExtra("recId");
        iv_more = (ImageView) findViewById(R.id.iv_more);
        line = findViewById(R.id.line);
        iv_back = (ImageView) findViewById(R.id.iv_back);
        bt_lxkf = (Button) findViewById(R.id.bt_lxkf);
        rl_select_express = (RelativeLayout) findViewById(R.id.rl_select_express);
        tv_thwlgssd_sh = (TextView) findViewById(R.id.tv_thwlgssd_sh);
        tv_order_type = (TextView) findViewById(R.id.tv_order_type);
        ll_kd = (LinearLayout) findViewById(R.id.ll_kd);
        ll_no_kd = (LinearLayout) findViewById(R.id.ll_no_kd);
        tv_jyje_number = (TextView) findViewById(R.id.tv_jyje_number);
        tv_tkje_number = (TextView) findViewById(R.id.tv_tkje_number);
        tv_thwlgs = (TextView) findViewById(R.id.tv_thwlgs);
        tv_thwldh = (TextView) findViewById(R.id.tv_thwldh);
        tv_tklx = (TextView) findViewById(R.id.tv_tklx);
        tv_dpmz = (TextView) findViewById(R.id.tv_dpmz);
        bt_queding = (Button) findViewById(R.id.bt_queding);
        et_wldah_tk = (EditText) findViewById(R.id.et_wldah_tk);
        et_company = (EditText) findViewById(R.id.et_company);

        tv_tkje = (TextView) findViewById(R.id.tv_tkje);
        tv_tkyy = (TextView) findViewById(R.id.tv_tkyy);
        tv_tksm = (TextView) findViewById(R.id.tv_tksm);
        tv_shsj = (TextView) findViewById(R.id.tv_shsj);
        tv_mjjjsj = (TextView) findViewById(R.id.tv_mjjjsj);
        tv_mjjjyy = (TextView) findViewById(R.id.tv_mjjjyy);
        tv_mjtytksj = (TextView) findViewById(R.id.tv_mjtytksj);
        tv_mjthsj = (TextView) findViewById(R.id.tv_mjthsj);
        tv_tkwcsj = (TextView) findViewById(R.id.tv_tkwcsj);

        tv_cancle = (TextView) findViewById(R.id.tv_cancle);
        tv_call = (TextView) findViewById(R.id.tv_call);

        // All of these views share onClick, which branches on the view id.
        iv_more.setOnClickListener(this);
        iv_back.setOnClickListener(this);
        bt_queding.setOnClickListener(this);
        rl_select_express.setOnClickListener(this);
        tv_cancle.setOnClickListener(this);
        bt_lxkf.setOnClickListener(this);
        tv_call.setOnClickListener(this);
        // Both requests start together when the views are bound. Their replies arrive in onSuccess
        // under COURIER_COMPANY and REFUND_SERVICE_DETAILS_DATA, in either order.
        getCompany();
        getRefundServiceDetailsData(rec_id);

    }

    /**
     * 退款售后详情
     */
    private void getRefundServiceDetailsData(String rec_id) {
        // Every request method checks the connection first. When offline it shows a toast and
        // returns, so no task runs and onSuccess is never called for that request.
        if (!NetUtil.isNetConnected(this)) {
            showToast("网络异常，请检查网络设置");
            return;
        }
        // The anonymous TypeToken subclass keeps the generic type, so the reply parses into
        // BaseModel<RefundServiceDetailsObj>. The interface code passed to the task is the value
        // onSuccess switches on.
        Type type = new TypeToken<BaseModel<RefundServiceDetailsObj>>() {
        }.getType();
        BaseAsyncTask<RefundServiceDetailsObj> task = new BaseAsyncTask<RefundServiceDetailsObj>(this, type,
                InterfaceFinals.REFUND_SERVICE_DETAILS_DATA, true);
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("rec_id", rec_id);
        task.execute(params);
    }

    private void getCompany() {
        if (!NetUtil.isNetConnected(this)) {
            showToast("网络异常，请检查网络设置");
            return;
        }
        Type type = new TypeToken<BaseModel<List<CourierCompanyObj>>>() {
        }.getType();
        BaseAsyncTask<List<CourierCompanyObj>> task = new BaseAsyncTask<List<CourierCompanyObj>>(this, type,
                InterfaceFinals.COURIER_COMPANY, true);
        HashMap<String, String> params = new HashMap<String, String>();
        // The courier list request sends no parameters.
        task.execute(params);
    }

    /**
     * Empty; loading starts in findView instead.
     */
    @Override
    protected void getData() {

    }

    @Override
    protected void refreshView() {

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_more:
                // The listener is set again on every tap before the popup is shown below line.
                if (pop == null) {
                    pop = new PopOneClassCategory(this, new String[]{"消息", "帮助", "首页"});
                }
                pop.setOnClickListener(this);
                pop.show(line);
                break;
            case R.id.rl_select_express:
                // The picker opens only after a non-empty courier list has arrived; before that
                // the tap is ignored with no message.
                if (companyObjs != null && companyObjs.size() > 0) {
                    selectCompany();
                }
                break;
            case R.id.bt_queding://退货时候填写运单号  快递公司/单号
                // A label still reading "请选择" means no courier has been picked.
                if (tv_thwlgssd_sh.getText().toString().equals("请选择")) {
                    showToast("请选择快递公司");
                    return;
                }
                // While "其他" is shown, every tap sends the name typed at that time; an empty one
                // is refused.
                if (tv_thwlgssd_sh.getText().toString().equals("其他")) {
                    companyName = et_company.getText().toString();
                }
                // After a refusal companyName goes back to "其他", so the field matches the label
                // again until the next tap reads et_company.
                if (TextUtils.isEmpty(companyName)) {
                    showToast("请输入物流公司");
                    companyName = "其他";
                    return;
                }

                // The waybill number is checked after trimming, while applyRefundGoods sends the
                // untrimmed text.
                if (TextUtils.isEmpty(et_wldah_tk.getText().toString().trim())) {
                    showToast("请填写快递单号");
                } else {
                    applyRefundGoods();
                }
                break;
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_cancle:
                orderDialog();
                break;
            case R.id.bt_lxkf:
                // Empty until a detail reply arrives, so a tap before or after a failed load shows
                // a retry toast.
                if (TextUtils.isEmpty(shangjia_uesername)) {
                    showToast("退款售后信息获取失败，请重试");
                } else {
                    ChatActivity.start(this, shangjia_uesername);
                }
                break;
            case R.id.tv_call:
                if (TextUtils.isEmpty(goods_id)) {
                    showToast("退款售后信息获取失败，请重试");
                } else {
                    // The phone lookup is keyed by goods id; its reply is handled under GETMOBILE.
                    getTel("" + goods_id);
                }
                break;
        }
    }

    /**
     * 获取联系电话
     */
    public void getTel(String goods_id) {
        if (!NetUtil.isNetConnected(this)) {
            showToast("网络异常，请检查网络设置");
            return;
        }
        // Object lets Gson produce a plain map, which the GETMOBILE branch reads by key.
        Type type = new TypeToken<BaseModel<Object>>() {
        }.getType();
        BaseAsyncTask<Object> task = new BaseAsyncTask<Object>(this, type,
                InterfaceFinals.GETMOBILE, true);
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("goods_id", goods_id);
        task.execute(params);
    }

    /**
     * 退货时候填写运单号
     */
    private void applyRefundGoods() {
        if (!NetUtil.isNetConnected(this)) {
            showToast("网络异常，请检查网络设置");
            return;
        }
        Type type = new TypeToken<BaseModel<Object>>() {
        }.getType();
        BaseAsyncTask<Object> task = new BaseAsyncTask<Object>(this, type,
                InterfaceFinals.APPLY_REFUND_GOODS, true);
        HashMap<String, String> params = new HashMap<String, String>();
        // Sends companyName rather than the label text, so a name typed for "其他" is what goes out;
        // the reply under APPLY_REFUND_GOODS reloads the record.
        params.put("rec_id", rec_id);
        params.put("deliver_company", companyName);
        params.put("deliver_no", et_wldah_tk.getText().toString());
        task.execute(params);
    }

    /**
     * 取消退款
     */
    private void cancleRefunds() {
        if (!NetUtil.isNetConnected(this)) {
            showToast("网络异常，请检查网络设置");
            return;
        }
        Type type = new TypeToken<BaseModel<Object>>() {
        }.getType();
        BaseAsyncTask<Object> task = new BaseAsyncTask<Object>(this, type,
                InterfaceFinals.CANCLE_REFUNDS, true);
        HashMap<String, String> params = new HashMap<String, String>();
        // Only rec_id is sent; the CANCLE_REFUNDS reply reloads the record, which then shows the
        // new status.
        params.put("rec_id", rec_id);
        task.execute(params);
    }

    /**
     * 退款退货到物流单号
     */
    private void getExpressDelivery() {
        if (!NetUtil.isNetConnected(this)) {
            showToast("网络异常，请检查网络设置");
            return;
        }
        Type type = new TypeToken<BaseModel<Object>>() {
        }.getType();
        BaseAsyncTask<Object> task = new BaseAsyncTask<Object>(this, type,
                135, true);
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("rec_id", rec_id);
        // Unlike applyRefundGoods, this sends the label text as the company and uses the numeric
        // code 135, which onSuccess matches.
        params.put("deliver_company", tv_thwlgssd_sh.getText().toString());
        params.put("deliver_no", et_wldah_tk.getText().toString());
        task.execute(params);
    }


    /**
     * 弹出快递选择搜索
     */
    private void showSelectExpress() {
        final AlertDialog alertDialog = new AlertDialog.Builder(this).create();
        // The dialog is shown first and then its window is restyled: bottom gravity, full width,
        // the bottom animation and the wheel layout. The inner views are looked up from the decor
        // view only after setContentView.
        alertDialog.show();
        alertDialog.setCanceledOnTouchOutside(true);
        Window window = alertDialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.AnimBottom);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setContentView(R.layout.whellview_dialog);
        View view = window.getDecorView();
        final WheelView wheelView = (WheelView) view.findViewById(R.id.whellview);
        TextView cance1 = (TextView) view.findViewById(R.id.whellview_cancel);
        TextView title = (TextView) view.findViewById(R.id.whellview_title);
        TextView sure = (TextView) view.findViewById(R.id.whellview_sure);

        wheelView.setOffset(1);
        if (tv_thwlgssd_sh.getText().toString().equals("请选择")) {
            wheelView.setSeletion(0);
        } else {
            // A linear search for the current label in express; the last match wins. A placeholder
            // label starts the wheel at 0.
            for (int i = 0; i < Arrays.asList(express).size(); i++) {
                if (Arrays.asList(express).get(i).equals(tv_thwlgssd_sh.getText().toString())) {
                    selesPionton = i;
                }
            }
            wheelView.setSeletion(selesPionton);
        }

        title.setText("物流快递");
        wheelView.setItems(Arrays.asList(express));
        cance1.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });
        sure.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Only the label changes here; companyName is left as it was.
                tv_thwlgssd_sh.setText(wheelView.getCurrentString());

                alertDialog.dismiss();
            }
        });
    }

    private void orderDialog() {
        // It cannot be closed by a tap outside, so the user must press cancel or confirm.
        dialog = new AlertDialog.Builder(this).create();
        dialog.show();
        dialog.setCanceledOnTouchOutside(false);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.CENTER);
        window.setContentView(R.layout.dialog_agree_refunds);
        View view = window.getDecorView();
        TextView cancel = (TextView) view.findViewById(R.id.tv_cancel);
        TextView sure = (TextView) view.findViewById(R.id.tv_sure);
        TextView title = (TextView) view.findViewById(R.id.tv_txt);
        title.setText("确定取消退款吗？");

        // Clearing FLAG_ALT_FOCUSABLE_IM lets the dialog window interact with the input method.
        dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        cancel.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        sure.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The cancel request is sent before dismissing. Its CANCLE_REFUNDS reply reloads the detail.
                cancleRefunds();
                dialog.dismiss();
            }
        });
    }

    /**
     * 选择快递公司
     */
    private void selectCompany() {
        // removeAll with the list itself empties the application-wide dataList before it is
        // refilled. Ids are list indexes as strings, and "其他" gets size + 1; with three couriers
        // the ids are "0", "1", "2" and then "4".
        TaoJianMallApplication.dataList.removeAll(TaoJianMallApplication.dataList);
        for (int i = 0; i < companyObjs.size(); i++) {
            LevelType levelType = new LevelType();
            levelType.setId("" + i);
            levelType.setName(companyObjs.get(i).getCompany());
            TaoJianMallApplication.dataList.add(levelType);
        }
        LevelType levelType = new LevelType();
        levelType.setId("" + (companyObjs.size() + 1));
        levelType.setName("其他");
        TaoJianMallApplication.dataList.add(levelType);
        // The inflated layout is kept in the layout field and wrapped in a new AlertDialogButtom
        // further down.
        layout = LayoutInflater.from(this).inflate(R.layout.dialog_select_date, null);
        TextView tvCancel = (TextView) layout.findViewById(R.id.tv_cancle);
        TextView tvConfirm = (TextView) layout.findViewById(R.id.tv_confirm);
        singlePicker = (SelectSinglePicker) layout.findViewById(R.id.sp_select);
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogButtom.dissmiss();
            }
        });
        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogButtom.dissmiss();
                // A confirm with an empty level code only closes the dialog and keeps the earlier
                // choice.
                if (TextUtils.isEmpty(singlePicker.getLevel_code_string())) {

                    return;
                }
                companyName = singlePicker.getLevel_string();
                // Picking "其他" shows et_company for a typed name; any other pick hides it. The
                // bt_queding handler then reads that field.
                if ("其他".equals(companyName)) {
                    et_company.setVisibility(View.VISIBLE);
                } else {
                    et_company.setVisibility(View.GONE);
                }
                tv_thwlgssd_sh.setText(companyName);
            }
        });
        dialogButtom = new AlertDialogButtom(this, layout);
        dialogButtom.show();
    }

    @Override
    public void onClickListener(int aFlag, int aType, String aData1, String aData2) {
        // Popup callbacks are routed by aType: 3 and 4 only show a toast, 5 opens HomeActivity
        // with type 0, and other values are ignored.
        switch (aType) {
            case 3:
                showToast("敬请期待");
                break;
            case 4:
                showToast("敬请期待");
                break;
            case 5:
                Bundle bundle = new Bundle();
                bundle.putInt("type", 0);
                Intent in = new Intent(this, HomeActivity.class);
                in.putExtras(bundle);
                startActivity(in);
                break;
        }

    }

    private void showPopWindow() {
        // Reuses the dialog field. It cannot be closed by a tap outside and shows the phone number
        // that the GETMOBILE reply stored.
        dialog = new AlertDialog.Builder(this).create();
        dialog.show();
        dialog.setCanceledOnTouchOutside(false);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.CENTER);
        window.setContentView(R.layout.dialog_callus);
        View view = window.getDecorView();
        TextView cancel = (TextView) view.findViewById(R.id.tv_cancel);
        TextView sure = (TextView) view.findViewById(R.id.tv_sure);
        TextView tv_tel = (TextView) view.findViewById(R.id.tv_tel);
        tv_tel.setText(mobile);
        dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        cancel.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        sure.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Confirm closes the dialog and then starts ACTION_CALL with a "tel:" URI. On
                // Android this places the call directly and needs the CALL_PHONE permission.
                dialog.dismiss();
                Uri uri = Uri.parse("tel:" + mobile);
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_CALL);
                intent.setData(uri);
                startActivity(intent);
            }
        });
    }
}
