/*
 * Screen for creating or editing a spend-and-save ("full reduction") promotion. start packs a
 * promotion bean and an update flag into the intent. initView calls initData, which in edit mode
 * fills every input from the bean, and then links the name, ad and remark inputs to their counter
 * labels. Clicks go through onViewClicked: the time labels open a picker, the two scope boxes
 * behave as a pair, and save collects the form, turns checkboxes into "0"/"1" flags and up to
 * three complete tiers into JSON, then calls discountEdit or discountAdd. On success, either
 * request posts a refresh event on RxBus and closes the screen.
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
import com.zenmelia.taojianmall.shop.bean.ItemBean;
import com.zenmelia.taojianmall.shop.bean.ReduceIndexBean;
import com.zenmelia.taojianmall.util.UserUtils;
import com.zenmelia.taojianmall.utils.Constants;
import com.zenmelia.taojianmall.utils.TimePickerUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class CreateFullReductionPromotionActivity extends BaseActivity {
    /**
     * The view binder assigns these fields before initView runs, so they must stay non-private.
     */
    TextView tvStartTime; //开始时间
    TextView tvEndTime;  //结束时间

    AppCompatCheckBox cbLimitTime;
    AppCompatCheckBox cbNoAll; //仅商品
    AppCompatCheckBox cbIsAll; //全部商品

    EditText etAd;
    TextView tvAdSize;

    AppCompatCheckBox cbIsLimit; //限购

    AppCompatCheckBox cbQualification; //资质限购
    EditText etUpNum;
    EditText etDownNum;


    TextView tvRemarkSize;
    EditText etRemark;

    EditText etName;
    TextView tvNameSize;

    EditText etFullPrice1;
    EditText etReducePrice1;
    EditText etFullPrice2;
    EditText etReducePrice2;
    EditText etFullPrice3;
    EditText etReducePrice3;

    Date startDate;
    Date endDate;

    /**
     * These intent extra keys are shared by start, which writes them, and initData, which reads
     * them.
     */
    public static final String BEAN = "bean";
    public static final String IS_UPDATE = "isUpdate";
    private boolean isUpdate = false;
    /**
     * Set only in edit mode; discountEdit reads its reduce_id, so an edit must be started with a
     * non-null bean.
     */
    private ReduceIndexBean.ListBean bean;

    /**
     * The bean travels as a Serializable extra because initData reads it with
     * getSerializableExtra; in create mode the flag is false and the bean is never read.
     */
    public static void start(Activity activity, ReduceIndexBean.ListBean bean, boolean isUpdate) {
        Intent intent = new Intent(activity, CreateFullReductionPromotionActivity.class);
        intent.putExtra(BEAN, bean);
        intent.putExtra(IS_UPDATE, isUpdate);
        activity.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_create_full_reduction_promotion;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {

        initData();

        // The help action in the title bar only shows a toast.
        setSave("帮助", 0, v -> {
            showToast("帮助");
        });
        // Each input is paired with its counter label and a limit: 10 for the name, 25 for the ad
        // and the remark.
        CommonUtils.ediTextSize(etName, tvNameSize, 10);
        CommonUtils.ediTextSize(etAd, tvAdSize, 25);
        CommonUtils.ediTextSize(etRemark, tvRemarkSize, 25);


    }

    private void initData() {
        setTitle("新增满减促销");
        // A missing extra defaults to create mode.
        isUpdate = getIntent().getBooleanExtra(IS_UPDATE, false);
        if (isUpdate) {
            setTitle("编辑满减促销");
            bean = (ReduceIndexBean.ListBean) getIntent().getSerializableExtra(BEAN);
            etName.setText(bean.getName());
            tvStartTime.setText(CommonUtils.time2String(bean.getStart_time()));
            tvEndTime.setText(CommonUtils.time2String(bean.getEnd_time()));
            // The server flags use "0" for on and "1" for off, the same mapping save writes back;
            // any other value leaves the box as the layout set it.
            if ("0".equals(bean.getLimit_time())) {
                cbLimitTime.setChecked(true);
            }
            // Only "0" selects all products; any other value, null included, ticks the other box,
            // so exactly one of the pair ends up ticked.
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

            // The qualification box is ticked when either bound is non-empty. Both count fields
            // are filled either way; unticking the box clears them.
            if (!TextUtils.isEmpty(bean.getUp_num()) || !TextUtils.isEmpty(bean.getDown_num())) {
                cbQualification.setChecked(true);
            }
            etDownNum.setText(bean.getDown_num());
            etUpNum.setText(bean.getUp_num());

            etRemark.setText(bean.getRemark());

            // The stored tiers fill the price fields in order, so save() sends them back unchanged.
            EditText[] fulls = {etFullPrice1, etFullPrice2, etFullPrice3};
            EditText[] reduces = {etReducePrice1, etReducePrice2, etReducePrice3};
            // The loop stops at whichever is smaller, the stored item count or three, and a null
            // list leaves the price fields empty; for example, four stored tiers fill the first
            // three rows, and save would then send only those three.
            for (int i = 0; bean.getItems() != null && i < bean.getItems().size() && i < fulls.length; i++) {
                fulls[i].setText(bean.getItems().get(i).getFull_price());
                reduces[i].setText(bean.getItems().get(i).getGive_price());
            }
        }
        // The listener is registered in both modes and clears the range only when the box is
        // unticked; ticking it leaves the fields untouched.
        cbQualification.setOnCheckedChangeListener((v, checked) -> {
            if (!checked) {
                etDownNum.setText("");
                etUpNum.setText("");
            }
        });
    }


    public void onViewClicked(View view) {
        // A click on the time-limit box also arrives here, but it matches no case, so nothing
        // extra happens.
        switch (view.getId()) {
            case R.id.tv_start_time:
                // The callback keeps the chosen Date and shows it in the YMDHM format; save sends
                // this displayed text, not the Date field.
                TimePickerUtils.selectTime(CreateFullReductionPromotionActivity.this, (date, v1) -> {
                    startDate = date;
                    tvStartTime.setText(TimeUtils.date2String(date,
                            Constants.YMDHM_FORMAT));
                });

                break;

            case R.id.tv_end_time:
                TimePickerUtils.selectTime(CreateFullReductionPromotionActivity.this, (date, v1) -> {
                    endDate = date;
                    tvEndTime.setText(TimeUtils.date2String(date,
                            Constants.YMDHM_FORMAT));
                });
                break;

            case R.id.btn_save:
                save();
                break;

            case R.id.cb_is_all:
                // The checkbox has already toggled itself by the time this runs, so setting both
                // states makes the pair act like radio buttons: tapping a ticked box leaves it
                // ticked.
                cbIsAll.setChecked(true);
                cbNoAll.setChecked(false);
                break;
            case R.id.cb_no_all:
                cbNoAll.setChecked(true);
                cbIsAll.setChecked(false);
                break;
        }
    }

    private void save() {
        String name = CommonUtils.getViewContent(etName);
        String startTime = CommonUtils.getViewContent(tvStartTime);
        String endTime = CommonUtils.getViewContent(tvEndTime);
        // A ticked box is sent as "0" and an unticked one as "1", matching how initData reads
        // these flags.
        String limitTime = cbLimitTime.isChecked() ? "0" : "1";
        String isAll = cbIsAll.isChecked() ? "0" : "1";
        String ad = CommonUtils.getViewContent(etAd);
        String downNum = CommonUtils.getViewContent(etDownNum);
        String upNum = CommonUtils.getViewContent(etUpNum);
        String isLimit = cbIsLimit.isChecked() ? "0" : "1";
        String remark = CommonUtils.getViewContent(etRemark);

        String fullPrice1 = CommonUtils.getViewContent(etFullPrice1);
        String fullPrice2 = CommonUtils.getViewContent(etFullPrice2);
        String fullPrice3 = CommonUtils.getViewContent(etFullPrice3);

        String reducePrice1 = CommonUtils.getViewContent(etReducePrice1);
        String reducePrice2 = CommonUtils.getViewContent(etReducePrice2);
        String reducePrice3 = CommonUtils.getViewContent(etReducePrice3);

        // A tier is kept only when both its threshold and its discount are filled, and skipped
        // rows leave no gap; for example, tier 1 as 100/10, an empty tier 2 and tier 3 as 300/40
        // give a two-item list.
        List<ItemBean> itemBeanList = new ArrayList<>();
        if (!TextUtils.isEmpty(fullPrice1) && !TextUtils.isEmpty(reducePrice1)) {
            itemBeanList.add(new ItemBean(fullPrice1, reducePrice1));
        }
        if (!TextUtils.isEmpty(fullPrice2) && !TextUtils.isEmpty(reducePrice2)) {
            itemBeanList.add(new ItemBean(fullPrice2, reducePrice2));
        }
        if (!TextUtils.isEmpty(fullPrice3) && !TextUtils.isEmpty(reducePrice3)) {
            itemBeanList.add(new ItemBean(fullPrice3, reducePrice3));
        }

        // The list is sent as one JSON string; with no complete tier it becomes "[]".
        String items = new Gson().toJson(itemBeanList);

        // The update flag read in initData decides between the edit request and the create
        // request; both take the same form values.
        if (isUpdate) {
            discountEdit(name, startTime, endTime, limitTime, isAll, ad, downNum, upNum, isLimit,
                    remark, items);
        } else {
            discountAdd(name, startTime, endTime, limitTime, isAll, ad, downNum, upNum, isLimit,
                    remark, items);
        }

    }

    //新增满减
    private void discountAdd(String name, String startTime, String endTime, String
            limitTime, String isAll, String ad, String downNum, String upNum, String
                                     isLimit, String remark, String items) {
        // Adding the subscription to mRxManager ties it to the activity's manager, and io_main
        // runs the request in the background and delivers the results on the main thread.
        mRxManager.add(ServerApi.getInstance()
                .reduceAdd(UserUtils.getToken(), name, startTime, endTime, limitTime, isAll, ad,
                        downNum, upNum, isLimit, remark, items)
                .compose(RxSchedulers.io_main())
                .subscribe(new RxSubscriber<BaseRespose>(context) {
                    @Override
                    protected void _onNext(BaseRespose baseRespose) {
                        // The refresh event lets screens subscribed to REFRESH_REDUCT reload their
                        // promotion list before this screen closes.
                        RxBus.getInstance().post(new MsgEvent(MsgEnum.REFRESH_REDUCT));
                        CreateFullReductionPromotionActivity.this.finish();
                    }

                    @Override
                    protected void _onData(String s) {
                        // A data message or an error is shown as a toast and the screen stays
                        // open, so the user can change the form and save again.
                        CreateFullReductionPromotionActivity.this.showToast(s);
                    }

                    @Override
                    protected void _onError(String message) {
                        CreateFullReductionPromotionActivity.this.showToast(message);
                    }
                }));

    }

    //编辑
    private void discountEdit(String name, String startTime, String endTime, String
            limitTime, String isAll, String ad, String downNum, String upNum, String
                                      isLimit, String remark, String items) {

        // The id of the promotion being edited comes from the bean passed in through start.
        String reduce_id = bean.getReduce_id();

        mRxManager.add(ServerApi.getInstance()
                .reduceEdit(UserUtils.getToken(),reduce_id,name, startTime, endTime, limitTime, isAll, ad,
                        downNum, upNum, isLimit, remark, items)
                .compose(RxSchedulers.io_main())
                .subscribe(new RxSubscriber<BaseRespose>(context) {
                    @Override
                    protected void _onNext(BaseRespose baseRespose) {
                        // As in discountAdd, a successful edit broadcasts the refresh event and
                        // then closes the screen.
                        RxBus.getInstance().post(new MsgEvent(MsgEnum.REFRESH_REDUCT));
                        CreateFullReductionPromotionActivity.this.finish();
                    }

                    @Override
                    protected void _onData(String s) {
                        CreateFullReductionPromotionActivity.this.showToast(s);
                    }

                    @Override
                    protected void _onError(String message) {
                        CreateFullReductionPromotionActivity.this.showToast(message);
                    }
                }));
    }
}
