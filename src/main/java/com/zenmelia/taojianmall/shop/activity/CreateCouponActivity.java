/*
 * Screen for creating a new shop coupon or editing an existing one, with one form serving both
 * modes. start puts the coupon and a mode flag into the intent; initData reads them back and, in
 * edit mode, fills the form from the coupon. onViewClicked keeps each yes/no check box pair
 * exclusive and fills the four time labels from a picker. save reads the form, encodes each choice
 * as "1" or "2" and checks the required fields, then hands off to add or edit. Both of those send
 * the request, post REFRESH_COUPON on RxBus when it succeeds, and then close the screen.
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
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.zenmelia.taojianmall.R;
import com.zenmelia.taojianmall.api.server.ServerApi;
import com.zenmelia.taojianmall.bean.MsgEnum;
import com.zenmelia.taojianmall.bean.MsgEvent;
import com.zenmelia.taojianmall.shop.bean.CouponIndexBean;
import com.zenmelia.taojianmall.util.UserUtils;
import com.zenmelia.taojianmall.utils.Constants;
import com.zenmelia.taojianmall.utils.TimePickerUtils;

import java.util.Date;

public class CreateCouponActivity extends BaseActivity {

    /**
     * Intent extra keys, written by start and read back in initData.
     */
    public static final String BEAN = "bean";
    public static final String IS_UPDATE = "isUpdate";
    /**
     * Chooses between add and edit in save. It stays false unless the intent carries IS_UPDATE as
     * true.
     */
    private boolean isUpdate = false;


    // Views are bound by CreateCouponActivity$$ViewBinder
    EditText etName;
    TextView tvNameSize;
    EditText etNum;
    EditText etFullPrice;
    EditText etReducePrice;
    AppCompatCheckBox cbIsFree;
    AppCompatCheckBox cbNoFree;
    AppCompatCheckBox cbIsLimit;
    AppCompatCheckBox cbNoLimit;
    TextView tvGiveStart;
    TextView tvGiveEnd;
    TextView tvUseStart;
    TextView tvUseEnd;
    Date giveStartDate;
    Date giveEndDate;
    Date useStartDate;
    Date useEndDate;

    /**
     * Set only in edit mode and null when creating. edit reads coupon_id from it, which is safe
     * only because edit is reached solely when isUpdate is true.
     */
    private CouponIndexBean.ListBean bean;

    /**
     * When isUpdate is true, couponr must be non-null, since initData calls its getters straight
     * away. For create mode, pass false; couponr is then never read.
     */
    public static void start(Activity context, CouponIndexBean.ListBean couponr, boolean isUpdate) {
        Intent starter = new Intent(context, CreateCouponActivity.class);
        starter.putExtra(BEAN, couponr);
        starter.putExtra(IS_UPDATE, isUpdate);
        context.startActivity(starter);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_create_coupon;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        initData();
        //编辑框字数限制
        CommonUtils.ediTextSize(etName, tvNameSize, 25);

    }

    private void initData() {
        // The create title is set first and replaced in edit mode, so a missing IS_UPDATE extra
        // leaves the screen in create mode.
        setTitle("创建优惠券");
        isUpdate = getIntent().getBooleanExtra(IS_UPDATE, false);
        if (isUpdate) {
            setTitle("编辑优惠券");
            bean = (CouponIndexBean.ListBean) getIntent().getSerializableExtra(BEAN);
            etName.setText(bean.getName()); //优惠券名称
            tvGiveStart.setText(CommonUtils.time2String(bean.getGive_start())); //发放开始时间
            tvGiveEnd.setText(CommonUtils.time2String(bean.getGive_end()));//发放结束时间
            tvUseStart.setText(CommonUtils.time2String(bean.getUse_start()));//使用开始时间
            tvUseEnd.setText(CommonUtils.time2String(bean.getUse_end()));//使用结束时间
            etFullPrice.setText(bean.getFull_price());//满减
            etReducePrice.setText(bean.getReduce_price());//减去
            etNum.setText(bean.getNum());//数量
            //是否免邮
            if ("1".equals(bean.getIs_free())) {
                cbIsFree.setChecked(true);
                cbNoFree.setChecked(false);
            } else {
                //不免邮
                cbIsFree.setChecked(false);
                cbNoFree.setChecked(true);
            }
            //是否限领
            if ("1".equals(bean.getIs_limit())) {
                cbIsLimit.setChecked(true);
                cbNoLimit.setChecked(false);
            } else {
                //不限领
                cbIsLimit.setChecked(false);
                cbNoLimit.setChecked(true);
            }

        }
    }

    /**
     * A CompoundButton toggles itself before its click listener runs. Forcing the states here
     * undoes that toggle, so tapping an already checked box leaves it checked and each pair acts
     * like a two-option radio group.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.cb_is_free:
                cbIsFree.setChecked(true);
                cbNoFree.setChecked(false);
                break;
            case R.id.cb_no_free:
                cbIsFree.setChecked(false);
                cbNoFree.setChecked(true);
                break;
            case R.id.cb_is_limit:
                cbIsLimit.setChecked(true);
                cbNoLimit.setChecked(false);
                break;
            case R.id.cb_no_limit:
                cbIsLimit.setChecked(false);
                cbNoLimit.setChecked(true);
                break;
            case R.id.tv_give_start:
                // Each picker callback keeps the chosen Date and writes it into its label using
                // YMDHM_FORMAT. save later sends the label text, so a picked time goes to the
                // server in that format.
                TimePickerUtils.selectTime(this, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        giveStartDate = date;
                        tvGiveStart.setText(TimeUtils.date2String(date, Constants.YMDHM_FORMAT));
                    }
                });
                break;
            case R.id.tv_give_end:
                TimePickerUtils.selectTime(this, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        giveEndDate = date;
                        tvGiveEnd.setText(TimeUtils.date2String(date, Constants.YMDHM_FORMAT));
                    }
                });

                break;
            case R.id.tv_use_start:
                TimePickerUtils.selectTime(this, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        useStartDate = date;
                        tvUseStart.setText(TimeUtils.date2String(date, Constants.YMDHM_FORMAT));
                    }
                });

                break;
            case R.id.tv_use_end:
                TimePickerUtils.selectTime(this, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        useEndDate = date;
                        tvUseEnd.setText(TimeUtils.date2String(date, Constants.YMDHM_FORMAT));
                    }
                });
                break;
            case R.id.btn_save:
                save();
                break;
        }
    }

    /**
     * Only the name and the two give times are checked. Prices, quantity and the use times pass
     * through even when empty. For example, with name "A" and tvGiveStart empty, the user sees a
     * toast and no request is sent.
     */
    public void save() {
        String name = CommonUtils.getViewContent(etName);
        String fullPrice = CommonUtils.getViewContent(etFullPrice);
        String reducPrice = CommonUtils.getViewContent(etReducePrice);
        String num = CommonUtils.getViewContent(etNum);
        String isFree = null;
        String isLimit = null;
        // Any state in which cbIsFree is not checked yields "2". That includes a fresh form where
        // neither box was chosen, if the layout starts them unchecked. The limit pair follows the
        // same rule.
        if (cbIsFree.isChecked()) {
            isFree = "1";
        } else {
            isFree = "2";
        }
        if (cbIsLimit.isChecked()) {
            isLimit = "1";
        } else {
            isLimit = "2";
        }
        // The times come from the label text. In edit mode an untouched label therefore sends the
        // time2String form of the stored time, and only re-picked labels send YMDHM_FORMAT text.
        String giveStart = CommonUtils.getViewContent(tvGiveStart);
        String giveEnd = CommonUtils.getViewContent(tvGiveEnd);
        String useStart = CommonUtils.getViewContent(tvUseStart);
        String useEnd = CommonUtils.getViewContent(tvUseEnd);

        if (TextUtils.isEmpty(name)) {
            showToast("活动名称不能为空");
            return;
        }
        if (TextUtils.isEmpty(giveStart)) {
            showToast("活动开始时间不能为空");
            return;
        }
        if (TextUtils.isEmpty(giveEnd)) {
            showToast("活动结束时间不能为空");
            return;
        }

        if (isUpdate) {
            edit(name, fullPrice, reducPrice, num, isFree, isLimit, giveStart, giveEnd, useStart, useEnd);
        } else {
            add(name, fullPrice, reducPrice, num, isFree, isLimit, giveStart, giveEnd, useStart, useEnd);
        }
    }

    private void add(String name, String fullPrice, String reducePrice, String num, String isFree, String isLimit, String giveStart, String giveEnd, String useStart, String useEnd) {
        // Sends the new coupon together with the user token through ServerApi.couponAdd. On
        // _onNext, the REFRESH_COUPON event tells subscribers to reload the coupon list, and then
        // the screen closes.
        mRxManager.add(ServerApi.getInstance()
                .couponAdd(UserUtils.getToken(),
                        name,
                        fullPrice,
                        reducePrice,
                        num,
                        isFree,
                        isLimit,
                        giveStart,
                        giveEnd,
                        useStart,
                        useEnd
                ).compose(RxSchedulers.<BaseRespose>io_main())
                .subscribe(new RxSubscriber<BaseRespose>(context) {
                    @Override
                    protected void _onNext(BaseRespose respose) {
                        RxBus.getInstance().post(new MsgEvent<String>(MsgEnum.REFRESH_COUPON));
                        finish();
                    }

                    // _onData and _onError only show the message and leave the activity open, so
                    // the form keeps its input and the user can tap save again.
                    @Override
                    protected void _onData(String mMessage) {
                        showToast(mMessage);
                    }

                    @Override
                    protected void _onError(String message) {
                        showToast(message);
                    }
                }));
    }

    private void edit(String name, String fullPrice, String reducePrice, String num, String isFree, String isLimit, String giveStart, String giveEnd, String useStart, String useEnd) {
        // Identifies which coupon to update. Apart from this id, edit sends the same fields in the
        // same order as add, and reacts the same way when the request succeeds or fails.
        String coupon_id=bean.getCoupon_id();
        mRxManager.add(ServerApi.getInstance()
                .couponEdit(UserUtils.getToken(),
                        coupon_id,
                        name,
                        fullPrice,
                        reducePrice,
                        num,
                        isFree,
                        isLimit,
                        giveStart,
                        giveEnd,
                        useStart,
                        useEnd
                ).compose(RxSchedulers.<BaseRespose>io_main())
                .subscribe(new RxSubscriber<BaseRespose>(context) {
                    @Override
                    protected void _onNext(BaseRespose respose) {
                        RxBus.getInstance().post(new MsgEvent<String>(MsgEnum.REFRESH_COUPON));
                        finish();
                    }

                    @Override
                    protected void _onData(String mMessage) {
                        showToast(mMessage);
                    }

                    @Override
                    protected void _onError(String message) {
                        showToast(message);
                    }
                }));
    }
}
