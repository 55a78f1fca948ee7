/*
 * Screen for creating or editing a red-packet promotion. start() passes an optional bean and an
 * update flag in the Intent, and in edit mode initData fills the form from that bean. Every bound
 * click reaches onViewClicked, which keeps the type boxes and the four trigger boxes mutually
 * exclusive and opens a time picker for the start and end labels. save() packs the filled price
 * tiers into a JSON array and calls packetAdd or packetEdit depending on isUpdate. On success
 * either call posts a refresh event on the RxBus and closes the screen.
 */
package com.zenmelia.taojianmall.shop.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.AppCompatCheckBox;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.zenlenix.base.BaseActivity;
import com.zenlenix.basebean.BaseRespose;
import com.zenlenix.baserx.RxBus;
import com.zenlenix.baserx.RxSchedulers;
import com.zenlenix.baserx.RxSubscriber;
import com.zenlenix.uitls.CommonUtils;
import com.zenlenix.utilcode.util.TimeUtils;
import com.google.gson.Gson;
import com.zenmelia.taojianmall.R;
import com.zenmelia.taojianmall.api.server.ServerApi;
import com.zenmelia.taojianmall.bean.MsgEnum;
import com.zenmelia.taojianmall.bean.MsgEvent;
import com.zenmelia.taojianmall.shop.bean.ItemGiveBean;
import com.zenmelia.taojianmall.shop.bean.PacketIndexBean;
import com.zenmelia.taojianmall.util.UserUtils;
import com.zenmelia.taojianmall.utils.Constants;
import com.zenmelia.taojianmall.utils.TimePickerUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 新增红包促销
 */

public class CreateRedPacketPromotionActivity extends BaseActivity {
    /**
     * Intent extra keys written by start() and read back in initData(); both sides must use these
     * same names.
     */
    public static final String BEAN = "bean";
    public static final String IS_UPDATE = "isUpdate";
    EditText etName;
    TextView tvNameSize;
    AppCompatCheckBox cbTypeOrder;
    EditText etDownNum;
    AppCompatCheckBox cbTypeMoney;
    EditText etFullPrice1;
    EditText etReducePrice1;
    EditText etFullPrice2;
    EditText etReducePrice2;
    EditText etFullPrice3;
    EditText etReducePrice3;
    AppCompatCheckBox cbTriggerType2;
    AppCompatCheckBox cbTriggerType3;
    AppCompatCheckBox cbTriggerType1;
    AppCompatCheckBox cbTriggerType4;
    TextView tvStartTime;
    TextView tvEndTime;
    TextView tvRemarkSize;
    EditText etRemark;
    /**
     * Set by the time picker together with the matching label. save() sends the label text, not
     * these dates.
     */
    Date startDate;
    Date endDate;
    /**
     * Read from the BEAN extra only in edit mode, and discountEdit takes packet_id from it, so it
     * stays null when creating.
     */
    private PacketIndexBean.ListBean bean;
    private boolean isUpdate = false;

    /**
     * 打开新增或编辑页面
     */
    public static void start(Activity activity, PacketIndexBean.ListBean bean, boolean isUpdate) {
        // initData reads the bean back with getSerializableExtra, and only when isUpdate is true,
        // so a create call can pass null.
        Intent intent = new Intent(activity, CreateRedPacketPromotionActivity.class);
        intent.putExtra(BEAN, bean);
        intent.putExtra(IS_UPDATE, isUpdate);
        activity.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_create_red_packet_promotion;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        initData();
        // The help action in the title bar only shows a toast with the same text.
        setSave("帮助", 0, v -> showToast("帮助"));
        CommonUtils.ediTextSize(etName, tvNameSize, 10);//限制字数10
        CommonUtils.ediTextSize(etRemark, tvRemarkSize, 25);//限制字数25
    }

    /**
     * 初始化数据
     */
    private void initData() {
        setTitle("新增红包促销");
        // Defaults to create mode when the extra is absent, so the create title set above stays.
        isUpdate = getIntent().getBooleanExtra(IS_UPDATE, false);
        // Edit mode needs a BEAN extra, since a null bean throws on getName. Only name, times,
        // trigger rule, type, price tiers and remark are filled in from it.
        if (isUpdate) {
            setTitle("编辑红包促销");
            bean = (PacketIndexBean.ListBean) getIntent().getSerializableExtra(BEAN);
            etName.setText(bean.getName());
            tvStartTime.setText(CommonUtils.time2String(bean.getStart_time()));
            tvEndTime.setText(CommonUtils.time2String(bean.getEnd_time()));
            setCheckType(bean.getRule());
            // Only type "2" checks the money box. Any other value, including null, checks the
            // order box, which matches save() sending "1" for the order box.
            if ("2".equals(bean.getType())) {
                cbTypeOrder.setChecked(false);
                cbTypeMoney.setChecked(true);
            } else {
                cbTypeOrder.setChecked(true);
                cbTypeMoney.setChecked(false);
            }
            etRemark.setText(bean.getRemark());
            // The stored tiers (the JSON save() sends as rule) fill the price fields in order, so
            // save() sends them back unchanged.
            ItemGiveBean[] tiers = new Gson().fromJson(bean.getRule(), ItemGiveBean[].class);
            EditText[] fulls = {etFullPrice1, etFullPrice2, etFullPrice3};
            EditText[] gives = {etReducePrice1, etReducePrice2, etReducePrice3};
            // Fills at most three tiers. Extra tiers in the JSON are ignored, and a null result
            // from Gson (for a null or empty rule) leaves every price field as laid out.
            for (int i = 0; tiers != null && i < tiers.length && i < fulls.length; i++) {
                fulls[i].setText(tiers[i].getFull_price());
                gives[i].setText(tiers[i].getGive_price());
            }
        }
    }


    /**
     * Android toggles a clicked checkbox before this runs. Setting the clicked box checked again
     * therefore means a tap on an already checked box keeps it checked instead of clearing it.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.cb_type_order://按订单
                cbTypeOrder.setChecked(true);
                cbTypeMoney.setChecked(false);
                break;
            case R.id.cb_type_money://按金额
                cbTypeOrder.setChecked(false);
                cbTypeMoney.setChecked(true);
                break;
            // The four trigger boxes act as one radio group through setCheckType.
            case R.id.cb_trigger_type2:
                setCheckType("2");
                break;
            case R.id.cb_trigger_type3:
                setCheckType("3");
                break;
            case R.id.cb_trigger_type1:
                setCheckType("1");
                break;
            case R.id.cb_trigger_type4:
                setCheckType("4");
                break;
            case R.id.tv_start_time://选择时间
                // The chosen date is shown in YMDHM_FORMAT, and that label text is what save()
                // later sends as the start time.
                TimePickerUtils.selectTime(this, (date, v) -> {
                    startDate = date;
                    tvStartTime.setText(TimeUtils.date2String(date, Constants.YMDHM_FORMAT));
                });
                break;
            case R.id.tv_end_time://选择时间
                TimePickerUtils.selectTime(this, (date, v) -> {
                    endDate = date;
                    tvEndTime.setText(TimeUtils.date2String(date, Constants.YMDHM_FORMAT));
                });
                break;
            case R.id.btn_save:
                save();
                break;
        }
    }

    /**
     * 保存
     */
    private void save() {
        // Values are sent as entered, with no checks here; the server's reply reaches _onData or
        // _onError.
        String name = CommonUtils.getViewContent(etName);
        String start = CommonUtils.getViewContent(tvStartTime);
        String end = CommonUtils.getViewContent(tvEndTime);
        String remark = CommonUtils.getViewContent(etRemark);
        // If neither type box is checked, the type falls back to "2".
        String type = cbTypeOrder.isChecked() ? "1" : "2";

        String fp1 = CommonUtils.getViewContent(etFullPrice1);
        String fp2 = CommonUtils.getViewContent(etFullPrice2);
        String fp3 = CommonUtils.getViewContent(etFullPrice3);
        String rp1 = CommonUtils.getViewContent(etReducePrice1);
        String rp2 = CommonUtils.getViewContent(etReducePrice2);
        String rp3 = CommonUtils.getViewContent(etReducePrice3);
        List<ItemGiveBean> beanList = new ArrayList<>();
        // A tier is kept only when both of its prices are filled, and kept tiers stay in row
        // order. For example, row 1 "100"/"10", row 2 with one price blank and row 3 full give a
        // two-element list.
        if (!TextUtils.isEmpty(fp1) && !TextUtils.isEmpty(rp1)) {
            beanList.add(new ItemGiveBean(fp1, rp1));
        }
        if (!TextUtils.isEmpty(fp2) && !TextUtils.isEmpty(rp2)) {
            beanList.add(new ItemGiveBean(fp2, rp2));
        }
        if (!TextUtils.isEmpty(fp3) && !TextUtils.isEmpty(rp3)) {
            beanList.add(new ItemGiveBean(fp3, rp3));
        }
        // An empty list serialises to "[]", so rule is never an empty string.
        String rule = new Gson().toJson(beanList);

        // Boxes are tested 1 to 4 and each match overwrites the last, so the highest checked
        // number wins. With none checked, rules stays "".
        String rules = "";
        if (cbTriggerType1.isChecked()) {
            rules = "1";
        }
        if (cbTriggerType2.isChecked()) {
            rules = "2";
        }
        if (cbTriggerType3.isChecked()) {
            rules = "3";
        }
        if (cbTriggerType4.isChecked()) {
            rules = "4";
        }


        // Only isUpdate picks the call. Edit mode also relies on bean having been loaded in
        // initData.
        if (isUpdate) {//编辑
            discountEdit(name, rules, start, end, remark, rule, type);
        } else {//新增
            discountAdd(name, rules, start, end, remark, rule, type);
        }
    }


    /**
     * 新增活动
     *
     * @param name   活动名称
     * @param rules  触发规则
     * @param start  开始时间
     * @param end    结束时间
     * @param remark 活动描述
     * @param rule   满减阶梯 JSON
     * @param type   活动类型 1=按订单 2=按金额
     */

    private void discountAdd(String name, String rules, String start, String end, String remark, String rule, String type) {
        mRxManager.add(ServerApi.getInstance().packetAdd(UserUtils.getToken(), name, rules, start, end, remark, rule, type)
                .compose(RxSchedulers.io_main())
                .subscribe(new RxSubscriber<BaseRespose>(context) {
                    @Override
                    protected void _onNext(BaseRespose objectBaseRespose) {
                        // The REFRESH_PACKET event is posted before finish(), so RxBus listeners
                        // learn of the new promotion while this screen closes.
                        RxBus.getInstance().post(new MsgEvent(MsgEnum.REFRESH_PACKET));
                        finish();
                    }

                    @Override
                    protected void _onData(String data) {
                        // _onData and _onError only toast the text they receive and leave the
                        // screen open, so the form keeps what was entered.
                        showToast(data);
                    }

                    @Override
                    protected void _onError(String message) {
                        showToast(message);
                    }
                }));
    }

    /**
     * 编辑活动
     *
     * @param name   活动名称
     * @param rules  触发规则
     * @param start  开始时间
     * @param end    结束时间
     * @param remark 活动描述
     * @param rule   满减阶梯 JSON
     * @param type   活动类型 1=按订单 2=按金额
     */
    private void discountEdit(String name, String rules, String start, String end, String remark, String rule, String type) {
        // Valid only in edit mode, where bean was read from the Intent. The id tells the server
        // which promotion to update.
        String packet_id = bean.getPacket_id();
        mRxManager.add(ServerApi.getInstance().packetEdit(UserUtils.getToken(), packet_id, name, rules, start, end, remark, rule, type)
                .compose(RxSchedulers.io_main())
                .subscribe(new RxSubscriber<BaseRespose>(context) {
                    @Override
                    protected void _onNext(BaseRespose objectBaseRespose) {
                        // Same completion as discountAdd: post the refresh event, then close.
                        RxBus.getInstance().post(new MsgEvent(MsgEnum.REFRESH_PACKET));
                        finish();
                    }

                    @Override
                    protected void _onData(String data) {
                        showToast(data);
                    }

                    @Override
                    protected void _onError(String message) {
                        showToast(message);
                    }
                }));
    }


    /**
     * 触发规则单选
     *
     * @param type 规则编号 "1" ~ "4"
     */
    private void setCheckType(String type) {
        // A value other than "1" to "4" matches no case and leaves all four boxes unchanged. A
        // null value throws, because switching on a null String does.
        switch (type) {
            case "1":
                cbTriggerType1.setChecked(true);
                cbTriggerType2.setChecked(false);
                cbTriggerType3.setChecked(false);
                cbTriggerType4.setChecked(false);
                break;
            case "2":
                cbTriggerType1.setChecked(false);
                cbTriggerType2.setChecked(true);
                cbTriggerType3.setChecked(false);
                cbTriggerType4.setChecked(false);
                break;
            case "3":
                cbTriggerType1.setChecked(false);
                cbTriggerType2.setChecked(false);
                cbTriggerType3.setChecked(true);
                cbTriggerType4.setChecked(false);
                break;
            case "4":
                cbTriggerType1.setChecked(false);
                cbTriggerType2.setChecked(false);
                cbTriggerType3.setChecked(false);
                cbTriggerType4.setChecked(true);
                break;
        }

    }


}
