/*
 * Shows a form for creating or editing a gift promotion and sends it to the server. start puts the
 * bean and the update flag into the intent, and initData reads them back, pre-filling the form in
 * edit mode. Tapping a time view opens a picker that writes the formatted date into that view.
 * save reads the text back out of the views, requires a name and both times, and then calls add or
 * edit. Whichever request succeeds posts REFRESH_PROMOTIONAL on RxBus and finishes the screen, and
 * any failure message is shown as a toast.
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
import com.zenmelia.taojianmall.R;
import com.zenmelia.taojianmall.api.server.ServerApi;
import com.zenmelia.taojianmall.bean.MsgEnum;
import com.zenmelia.taojianmall.bean.MsgEvent;
import com.zenmelia.taojianmall.shop.bean.PresentIndexBean;
import com.zenmelia.taojianmall.util.UserUtils;
import com.zenmelia.taojianmall.utils.Constants;
import com.zenmelia.taojianmall.utils.TimePickerUtils;

import java.util.Date;

/**
 * 创建或编辑赠品促销
 */
public class CreatePromotionalGiftsActivity extends BaseActivity {

    // 视图由 CreatePromotionalGiftsActivity$$ViewBinder 绑定
    EditText etName;
    TextView tvNameSize;
    TextView tvStartTime;
    TextView tvEndTime;
    AppCompatCheckBox cbQualification;
    EditText etDownNum;
    EditText etUpNum;
    TextView tvRemarkSize;
    EditText etRemark;

    /**
     * Read from the intent in initData; it decides the title, the pre-filling and whether save
     * calls add or edit.
     */
    private boolean isUpdate = false;
    /**
     * These intent keys are shared by start and initData, so both must use the same names.
     */
    public final static String IS_UPDATE = "isUpdate";
    public final static String BEAN = "bean";
    /**
     * Assigned only in edit mode, where edit takes present_id from it.
     */
    private PresentIndexBean.ListBean bean;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_create_promotional_gifts;
    }

    /**
     * @param bean     如果是编辑 需传入实体
     * @param isUpdate true表示编辑，false表示新增
     */
    public static void start(Activity activity, PresentIndexBean.ListBean bean, boolean isUpdate) {
        Intent intent = new Intent(activity, CreatePromotionalGiftsActivity.class);
        // When adding, the bean may be null; initData reads it only if the update flag is true.
        intent.putExtra(BEAN, bean);
        intent.putExtra(IS_UPDATE, isUpdate);
        activity.startActivity(intent);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // initData writes to the bound views, so it needs the view fields to be set already.
        initData();

        // The help action only shows a toast.
        setSave("帮助", 0, view -> showToast("帮助"));

        // Pairs the name input with its counter view using the value 10, and the remark input with
        // its counter using 25.
        CommonUtils.ediTextSize(etName, tvNameSize, 10);
        CommonUtils.ediTextSize(etRemark, tvRemarkSize, 25);

    }

    private void initData() {
        setTitle("创建赠品促销");
        // Defaults to false, so an intent without the flag opens the screen in create mode.
        isUpdate = getIntent().getBooleanExtra(IS_UPDATE, false);
        if (isUpdate) {
            setTitle("编辑赠品促销");
            // Edit mode requires this extra; if it is null, the getName call below throws a
            // NullPointerException.
            bean = (PresentIndexBean.ListBean) getIntent().getSerializableExtra(BEAN);
            etName.setText(bean.getName());
            tvStartTime.setText(CommonUtils.time2String(bean.getStart_time()));
            tvEndTime.setText(CommonUtils.time2String(bean.getEnd_time()));
            // The box is ticked when either bound has a value. Unticking it clears both bounds.
            if (!TextUtils.isEmpty(bean.getUp_num()) || !TextUtils.isEmpty(bean.getDown_num()))
                cbQualification.setChecked(true);
            etDownNum.setText(bean.getDown_num());
            etUpNum.setText(bean.getUp_num());
            etRemark.setText(bean.getRemark());
        }
        // The listener is attached after pre-filling, so the setChecked(true) above does not run
        // it.
        cbQualification.setOnCheckedChangeListener((v, checked) -> {
            if (!checked) {
                // Unticking empties both bound fields; save still sends them, as empty strings.
                etDownNum.setText("");
                etUpNum.setText("");
            }
        });
    }

    Date startDate, endDate;

    public void onViewClicked(View view) {
        // The three ids handled here are the ones the binder attached listeners to.
        switch (view.getId()) {
            case R.id.tv_start_time:
                // The picker reports its result through this callback later. The text written in
                // YMDHM_FORMAT is what save will read and submit.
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
            case R.id.btn_save:
                save();
                break;
        }
    }

    /**
     * 保存
     */
    public void save() {
        // Values come from the views' text, so what the user sees is exactly what is sent.
        String name = CommonUtils.getViewContent(etName);
        String startTime = CommonUtils.getViewContent(tvStartTime);
        String endTime = CommonUtils.getViewContent(tvEndTime);
        String downNum = CommonUtils.getViewContent(etDownNum);
        String upNum = CommonUtils.getViewContent(etUpNum);
        String remark = CommonUtils.getViewContent(etRemark);

        // Checks run in order: name, then start, then end. The first empty value shows a toast and
        // stops the save, while the bounds and the remark may stay empty.
        if (TextUtils.isEmpty(name)) {
            showToast("活动名称不能为空");
            return;
        }
        if (TextUtils.isEmpty(startTime)) {
            showToast("活动开始时间不能为空");
            return;
        }
        if (TextUtils.isEmpty(endTime)) {
            showToast("活动结束时间不能为空");
            return;
        }

        // Create mode calls add, and edit mode calls edit with the loaded bean's id.
        if (isUpdate) {
            edit(name, startTime, endTime, downNum, upNum, remark);
        } else {
            add(name, startTime, endTime, downNum, upNum, remark);
        }

    }

    /**
     * 新增
     */
    private void add(String name, String startTime, String endTime, String downNum, String upNum, String remark) {
        // The request carries the user token. io_main moves the work to a background thread and
        // delivers the results on the main thread, and the subscription is registered with
        // mRxManager.
        mRxManager.add(ServerApi.getInstance().presentAdd(UserUtils.getToken(), name, startTime, endTime, downNum, upNum, remark).compose(RxSchedulers.io_main())
                .subscribe(new RxSubscriber<BaseRespose>(context) {
                    @Override
                    protected void _onNext(BaseRespose bean) {
                        // The refresh event is posted before finish, so screens that listen for it
                        // can reload the list.
                        RxBus.getInstance().post(new MsgEvent(MsgEnum.REFRESH_PROMOTIONAL));
                        finish();
                    }

                    @Override
                    protected void _onData(String data) {
                        // A string passed to _onData is shown as a toast and the screen stays
                        // open.
                        showToast(data);
                    }

                    @Override
                    protected void _onError(String message) {
                        showToast(message);
                    }
                }));
    }

    /**
     * 编辑修改
     */
    private void edit(String name, String startTime, String endTime, String downNum, String upNum, String remark) {
        // edit is reached only when isUpdate is true, and in that case initData has already loaded
        // bean.
        String present_id = bean.getPresent_id();
        mRxManager.add(ServerApi.getInstance().presentEdit(UserUtils.getToken(),present_id, name, startTime, endTime, downNum, upNum, remark).compose(RxSchedulers.io_main())
                .subscribe(new RxSubscriber<BaseRespose>(context) {
                    @Override
                    protected void _onNext(BaseRespose bean) {
                        // Works the same way as add: the list is told to refresh and then the
                        // screen closes.
                        RxBus.getInstance().post(new MsgEvent(MsgEnum.REFRESH_PROMOTIONAL));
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
