/*
 * Screen for creating or editing a promotion that has up to three price tiers, opened through
 * start() with a bean and an update flag. initView calls initData, which in edit mode fills every
 * field from the bean and marks the checkboxes. The rule is that the value "0" means ticked.
 * Clicks come through onViewClicked: the time fields open pickers, the two scope boxes are kept
 * mutually exclusive, and the save button runs save. save reads the form back with the same
 * "0"/"1" rule, turns the non-empty price tiers into a JSON array and calls giveAdd or giveEdit.
 * On success it posts REFRESH_GIVE on RxBus and closes the screen.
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
import com.zenmelia.taojianmall.shop.bean.GiveIndexBean;
import com.zenmelia.taojianmall.util.UserUtils;
import com.zenmelia.taojianmall.utils.Constants;
import com.zenmelia.taojianmall.utils.TimePickerUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CreateSendFullPromotionActivity extends BaseActivity {
    /**
     * Intent extra keys shared by start(), which writes them, and initData, which reads them back.
     */
    public static final String BEAN = "bean";
    public static final String IS_UPDATE = "isUpdate";
    /**
     * These view fields are package-private because the $$ViewBinder in this package assigns them
     * directly; making them private would break bind and unbind.
     */
    TextView tvStartTime;
    TextView tvEndTime;
    AppCompatCheckBox cbLimitTime;
    AppCompatCheckBox cbNoAll;
    AppCompatCheckBox cbIsAll;
    EditText etAd;
    TextView tvAdSize;
    AppCompatCheckBox cbIsLimit;
    AppCompatCheckBox cbQualification;
    EditText etUpNum;
    EditText etDownNum;
    TextView tvRemarkSize;
    EditText etRemark;
    EditText etName;
    TextView tvNameSize;
    EditText etFullPrice1;
    EditText etFullPrice2;
    EditText etFullPrice3;
    /**
     * Set only in edit mode; discountEdit reads its give_id, so the edit path depends on start()
     * having been given a non-null bean.
     */
    private GiveIndexBean.ListBean bean;
    private boolean isUpdate = false;
    /**
     * Filled by the time-picker callbacks; save sends the text shown in tvStartTime and tvEndTime,
     * not these dates.
     */
    Date startDate, endDate;

    /**
     * The bean is stored as a Serializable extra, the form initData reads back with
     * getSerializableExtra. In create mode a null bean is acceptable because initData reads it
     * only when isUpdate is true.
     */
    public static void start(Activity activity, GiveIndexBean.ListBean bean, boolean isUpdate) {
        Intent intent = new Intent(activity, CreateSendFullPromotionActivity.class);
        intent.putExtra(BEAN, bean);
        intent.putExtra(IS_UPDATE, isUpdate);
        activity.startActivity(intent);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        initData();
        setSave("帮助", 0, v -> showToast("帮助"));
        // The limits 10, 25 and 25 go with the name, ad and remark fields and their size labels
        // respectively. These calls run after initData, so in edit mode the text is already
        // prefilled when they are made.
        CommonUtils.ediTextSize(etName, tvNameSize, 10);
        CommonUtils.ediTextSize(etAd, tvAdSize, 25);
        CommonUtils.ediTextSize(etRemark, tvRemarkSize, 25);
    }

    private void initData() {
        setTitle("创建满送促销");
        // A missing extra defaults to false, so the screen opens in create mode.
        isUpdate = getIntent().getBooleanExtra(IS_UPDATE, false);
        if (isUpdate) {
            setTitle("编辑满送促销");
            bean = (GiveIndexBean.ListBean) getIntent().getSerializableExtra(BEAN);
            etName.setText(bean.getName());
            tvStartTime.setText(CommonUtils.time2String(bean.getStart_time()));
            tvEndTime.setText(CommonUtils.time2String(bean.getEnd_time()));
            // Only "0" ticks the box; any other value, including null, leaves the layout's default
            // state rather than clearing it.
            if ("0".equals(bean.getLimit_time())) {
                cbLimitTime.setChecked(true);
            }
            // Exactly one scope box ends up checked. For example, is_all "0" checks cbIsAll, while
            // "1", or any other value including null, checks cbNoAll.
            if ("0".equals(bean.getIs_all())) {
                cbIsAll.setChecked(true);
                cbNoAll.setChecked(false);
            } else {
                cbIsAll.setChecked(false);
                cbNoAll.setChecked(true);
            }
            etAd.setText(bean.getAd());
            if ("0".equals(bean.getIs_limit())) {
                cbIsLimit.setChecked(true);
            }
            // save() never reads this box and always sends both number fields; unticking it
            // clears them.
            if (!TextUtils.isEmpty(bean.getUp_num()) || !TextUtils.isEmpty(bean.getDown_num())) {
                cbQualification.setChecked(true);
            }
            etDownNum.setText(bean.getDown_num());
            etUpNum.setText(bean.getUp_num());
            etRemark.setText(bean.getRemark());
        }
        cbQualification.setOnCheckedChangeListener((v, checked) -> {
            if (!checked) {
                etDownNum.setText("");
                etUpNum.setText("");
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_create_send_full_promotion;
    }

    /**
     * Single click target for every view the binder wires. cb_limit_time clicks also land here;
     * with no matching case, that box changes only by its own toggle.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_start_time:
                // The picker result is shown in YMDHM_FORMAT; that displayed string is what save
                // later sends as start_time.
                TimePickerUtils.selectTime(this, (date, v) -> {
                    startDate = date;
                    tvStartTime.setText(TimeUtils.date2String(date, Constants.YMDHM_FORMAT));
                });
                break;
            case R.id.tv_end_time:
                TimePickerUtils.selectTime(this, (date, v) -> {
                    endDate = date;
                    tvEndTime.setText(TimeUtils.date2String(date, Constants.YMDHM_FORMAT));
                });
                break;
            case R.id.cb_no_all:
                // A checkbox toggles itself before its click listener runs, so forcing both states
                // here makes the pair act like radio buttons. Clicking the already-checked cbNoAll
                // first unticks it, and this line ticks it again.
                cbNoAll.setChecked(true);
                cbIsAll.setChecked(false);
                break;
            case R.id.cb_is_all:
                cbIsAll.setChecked(true);
                cbNoAll.setChecked(false);
                break;
            case R.id.btn_save:
                save();
                break;
        }
    }

    private void save() {
        String full_name, start_time, end_time, limit_time, is_all, ad, up_num, down_num, is_limit, remark, give_feit;

        full_name = CommonUtils.getViewContent(etName);
        start_time = CommonUtils.getViewContent(tvStartTime);
        end_time = CommonUtils.getViewContent(tvEndTime);
        // Same convention that initData reads back: ticked becomes "0", unticked becomes "1". For
        // example, an unticked cbLimitTime sends limit_time "1".
        limit_time = cbLimitTime.isChecked() ? "0" : "1";
        is_all = cbIsAll.isChecked() ? "0" : "1";
        ad = CommonUtils.getViewContent(etAd);
        down_num = CommonUtils.getViewContent(etDownNum);
        up_num = CommonUtils.getViewContent(etUpNum);
        is_limit = cbIsLimit.isChecked() ? "0" : "1";
        remark = CommonUtils.getViewContent(etRemark);

        String full_price1 = CommonUtils.getViewContent(etFullPrice1);
        String full_price2 = CommonUtils.getViewContent(etFullPrice2);
        String full_price3 = CommonUtils.getViewContent(etFullPrice3);

        List<Map<String, String>> fullList = new ArrayList<>();

        // one entry per filled-in price tier
        if (!TextUtils.isEmpty(full_price1)) {
            Map<String, String> fullMap = new HashMap<>();
            fullMap.put("full_price", full_price1);
            fullList.add(fullMap);
        }
        if (!TextUtils.isEmpty(full_price2)) {
            Map<String, String> fullMap = new HashMap<>();
            fullMap.put("full_price", full_price2);
            fullList.add(fullMap);
        }
        if (!TextUtils.isEmpty(full_price3)) {
            Map<String, String> fullMap = new HashMap<>();
            fullMap.put("full_price", full_price3);
            fullList.add(fullMap);
        }
        // Example: tiers "100", "" and "300" give [{"full_price":"100"},{"full_price":"300"}]. If
        // all three are empty the request carries "[]".
        Gson gson = new Gson();
        give_feit = gson.toJson(fullList);
        // isUpdate picks the endpoint; both calls get the same eleven values, with down_num placed
        // before up_num to match the parameter order.
        if (isUpdate) {
            discountEdit(full_name, start_time, end_time, limit_time, is_all, ad, down_num, up_num, is_limit, remark, give_feit);
        } else {
            discountAdd(full_name, start_time, end_time, limit_time, is_all, ad, down_num, up_num, is_limit, remark, give_feit);
        }

    }

    private void discountAdd(String full_name, String start_time, String end_time, String limit_time, String is_all, String ad, String down_num, String up_num, String is_limit, String remark, String give_feit) {
        // The request is added to mRxManager along with the activity's other subscriptions, and
        // io_main is applied before subscribing so that the callbacks below can touch views and
        // finish the activity.
        mRxManager.add(ServerApi.getInstance()
                .giveAdd(UserUtils.getToken(), full_name,
                        start_time, end_time, limit_time, is_all,
                        ad, down_num, up_num, is_limit,
                        remark, give_feit)
                .compose(RxSchedulers.io_main())
                .subscribe(new RxSubscriber<BaseRespose>(context) {
                    @Override
                    protected void _onNext(BaseRespose baseRespose) {
                        // REFRESH_GIVE is posted before finish() so that any RxBus subscriber for
                        // that event is told the data changed as this screen closes.
                        RxBus.getInstance().post(new MsgEvent(MsgEnum.REFRESH_GIVE));
                        finish();
                    }

                    @Override
                    protected void _onData(String data) {
                        // Text delivered through _onData or _onError only becomes a toast; the
                        // form stays open with its input so the user can correct it and save
                        // again.
                        showToast(data);
                    }

                    @Override
                    protected void _onError(String message) {
                        showToast(message);
                    }
                }));
    }

    private void discountEdit(String full_name, String start_time, String end_time, String limit_time, String is_all, String ad, String down_num, String up_num, String is_limit, String remark, String give_feit) {
        // give_id comes from the bean passed in edit mode and tells giveEdit which record to
        // change; every other value comes from the current form.
        String give_id = bean.getGive_id();
        mRxManager.add(ServerApi.getInstance()
                .giveEdit(UserUtils.getToken(),give_id, full_name,
                        start_time, end_time, limit_time, is_all,
                        ad, down_num, up_num, is_limit,
                        remark, give_feit)
                .compose(RxSchedulers.io_main())
                .subscribe(new RxSubscriber<BaseRespose>(context) {
                    @Override
                    protected void _onNext(BaseRespose baseRespose) {
                        RxBus.getInstance().post(new MsgEvent(MsgEnum.REFRESH_GIVE));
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
}
