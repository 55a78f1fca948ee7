/*
 * Form screen for creating or editing a discount promotion. start passes a listing bean and an
 * update flag, and initData fills the form from the bean when the flag is set. onViewClicked picks
 * times, makes two checkbox pairs act like radio buttons and triggers save, which encodes each
 * checkbox as "0" (ticked) or "1" and calls discountAdd or discountEdit. On success both requests
 * post REFRESH_DISCOUNT and close the screen; otherwise they show the message and stay open.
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
import com.zenmelia.taojianmall.shop.bean.DiscountIndexBean;
import com.zenmelia.taojianmall.util.UserUtils;
import com.zenmelia.taojianmall.utils.Constants;
import com.zenmelia.taojianmall.utils.TimePickerUtils;

import java.util.Date;

public class CreateDiscountActivity extends BaseActivity {

    /**
     * Intent extra keys shared by start and initData; the bean travels as a Serializable extra.
     */
    public static final String BEAN = "bean";

    public static final String IS_UPDATE = "isUpdate";

    // Views are bound by CreateDiscountActivity$$ViewBinder
    TextView tvStartTime;
    TextView tvEndTime;
    AppCompatCheckBox cbLimitTime;
    AppCompatCheckBox cbNoAll;
    AppCompatCheckBox cbIsAll;
    AppCompatCheckBox cbDiscount;
    EditText etDiscount;
    AppCompatCheckBox cbFixedPrice;
    EditText etFixedPrice;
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

    /**
     * Set by the time pickers together with the shown text; save sends that text, not these dates.
     */
    Date startDate;
    Date endDate;

    /**
     * Only loaded in update mode; discountEdit takes the promotion id from it.
     */
    private DiscountIndexBean.ListBean bean;
    private boolean isUpdate = false;

    /**
     * The bean is read only when isUpdate is true, so a create call can pass any bean with false.
     */
    public static void start ( Activity activity, DiscountIndexBean.ListBean bean, boolean isUpdate ) {
        Intent intent = new Intent( activity, CreateDiscountActivity.class );
        intent.putExtra( BEAN, bean );
        intent.putExtra( IS_UPDATE, isUpdate );
        activity.startActivity( intent );
    }

    @Override
    protected int getLayoutId () {
        return R.layout.activity_create_discount;
    }

    @Override
    protected void initView ( Bundle savedInstanceState ) {
        initData();
        setSave( "帮助", 0, view -> {
            showToast( "帮助" );
        } );

        // Pairs each input with its counter label and a limit: 10 for the name, 25 for the
        // statement and for the remark.
        CommonUtils.ediTextSize( etName, tvNameSize, 10 );
        CommonUtils.ediTextSize( etAd, tvAdSize, 25 );
        CommonUtils.ediTextSize( etRemark, tvRemarkSize, 25 );
    }

    private void initData () {
        setTitle( "新增打折促销" );
        // A missing extra means create mode, leaving the form empty apart from the layout's
        // defaults.
        isUpdate = getIntent().getBooleanExtra( IS_UPDATE, false );
        if ( isUpdate ) {
            setTitle( "编辑打折促销" );
            bean = ( DiscountIndexBean.ListBean ) getIntent().getSerializableExtra( BEAN );
            etName.setText( bean.getName() );
            tvStartTime.setText( CommonUtils.time2String( bean.getStart_time() ) );
            tvEndTime.setText( CommonUtils.time2String( bean.getEnd_time() ) );
            // Flags use "0" for ticked, matching save. Only "0" ticks limit time here; any other
            // value leaves the layout's own state.
            if ( "0".equals( bean.getLimit_time() ) ) {
                cbLimitTime.setChecked( true );
            }
            // is_all and type each drive a checkbox pair, so exactly one of the pair ends up
            // ticked. "0" picks the first box; any other value, including null or empty, picks the
            // second. For example, type "1" ticks cbFixedPrice.
            if ( "0".equals( bean.getIs_all() ) ) {
                cbIsAll.setChecked( true );
                cbNoAll.setChecked( false );
            } else {
                cbIsAll.setChecked( false );
                cbNoAll.setChecked( true );
            }
            if ( "0".equals( bean.getType() ) ) {
                cbDiscount.setChecked( true );
                cbFixedPrice.setChecked( false );
            } else {
                cbDiscount.setChecked( false );
                cbFixedPrice.setChecked( true );
            }
            etDiscount.setText( bean.getDiscount() );
            etFixedPrice.setText( bean.getFixed_price() );
            etAd.setText( bean.getAd() );
            if ( "0".equals( bean.getIs_limit() ) ) {
                cbIsLimit.setChecked( true );
            }
            // Ticked when either bound has text. Unticking it clears both bounds, so save sends
            // them empty.
            if ( !TextUtils.isEmpty( bean.getUp_num() ) || !TextUtils.isEmpty( bean.getDown_num() ) ) {
                cbQualification.setChecked( true );
            }
            etDownNum.setText( bean.getDown_num() );
            etUpNum.setText( bean.getUp_num() );

            etRemark.setText( bean.getRemark() );
        }
        // Attached in both modes and only after the bounds are filled, so the fields loaded above
        // stay; only a later untick clears them, and ticking leaves them alone.
        cbQualification.setOnCheckedChangeListener( ( v, checked ) -> {
            if ( !checked ) {
                etDownNum.setText( "" );
                etUpNum.setText( "" );
            }
        } );
    }

    public void onViewClicked ( View view ) {
        // Dispatches by view id. cb_limit_time also arrives here but has no case, so it simply
        // toggles like a normal checkbox.
        switch ( view.getId() ) {
            case R.id.tv_start_time:
                // 选择开始时间
                TimePickerUtils.selectTime( this, ( date, v ) -> {
                    startDate = date;
                    // This formatted text, not startDate, is what save sends as the start time.
                    tvStartTime.setText( TimeUtils.date2String( date, Constants.YMDHM_FORMAT ) );
                } );
                break;
            case R.id.tv_end_time:
                // 选择结束时间
                TimePickerUtils.selectTime( this, ( date, v ) -> {
                    endDate = date;
                    tvEndTime.setText( TimeUtils.date2String( date, Constants.YMDHM_FORMAT ) );
                } );
                break;
            // A checkbox toggles itself before its click listener runs, so each case forces its
            // own box back on and its partner off. Clicking an already ticked cbIsAll first
            // unticks it, and then this puts it back, keeping the pair radio-like.
            case R.id.cb_no_all:
                cbNoAll.setChecked( true );
                cbIsAll.setChecked( false );
                break;
            case R.id.cb_is_all:
                cbIsAll.setChecked( true );
                cbNoAll.setChecked( false );
                break;
            case R.id.cb_discount:
                cbDiscount.setChecked( true );
                cbFixedPrice.setChecked( false );
                break;
            case R.id.cb_fixed_price:
                cbFixedPrice.setChecked( true );
                cbDiscount.setChecked( false );
                break;
            case R.id.btn_save:
                save();
                break;
        }
    }

    // 新增，编辑保存
    private void save () {
        String name = CommonUtils.getViewContent( etName );
        String startTime = CommonUtils.getViewContent( tvStartTime );
        String endTime = CommonUtils.getViewContent( tvEndTime );
        // Each checkbox becomes "0" when ticked and "1" when not, the same codes initData reads
        // back; type is "0" only while cbDiscount is ticked.
        String limitTime = cbLimitTime.isChecked() ? "0" : "1";
        String isAll = cbIsAll.isChecked() ? "0" : "1";
        String ad = CommonUtils.getViewContent( etAd );
        String downNum = CommonUtils.getViewContent( etDownNum );
        String upNum = CommonUtils.getViewContent( etUpNum );
        String isLimit = cbIsLimit.isChecked() ? "0" : "1";
        String remark = CommonUtils.getViewContent( etRemark );
        String type = cbDiscount.isChecked() ? "0" : "1";
        String discount = CommonUtils.getViewContent( etDiscount );
        String fixedPrice = CommonUtils.getViewContent( etFixedPrice );
        // The price not in use is sent as "0". With cbDiscount ticked, discount "8.5" and fixed
        // price "99" go out as type "0", discount "8.5", fixed price "0". If neither box were
        // ticked, type would be "1" and both typed values would go out unchanged.
        if ( cbDiscount.isChecked() ) {
            fixedPrice = "0";
        }
        if ( cbFixedPrice.isChecked() ) {
            discount = "0";
        }
        // Edit also sends bean's promotion id, and bean is only loaded when isUpdate is true.
        if ( isUpdate ) {
            discountEdit( name, startTime, endTime, limitTime, isAll, ad, downNum, upNum, isLimit, remark, type,
                    discount, fixedPrice );
        } else {
            discountAdd( name, startTime, endTime, limitTime, isAll, ad, downNum, upNum, isLimit, remark, type,
                    discount, fixedPrice );
        }
    }

    /**
     * 打折添加
     *
     * @param name      活动名称
     * @param startTime 开始时间
     * @param endTime   结束时间
     * @param limitTime 限时优惠，0启用，1不启用
     * @param isAll     全部分类，0是，1否
     * @param ad        活动声明
     * @param downNum   指定人群下限
     * @param upNum     指定人群上限
     * @param isLimit   是否限购，0启用，1不启用
     * @param remark    备注
     * @param type      优惠类型，0折扣，1定价
     * @param discount  折扣
     * @param fixPrice  定价
     */
    private void discountAdd ( String name, String startTime, String endTime, String limitTime, String isAll, String ad, String downNum,
                               String upNum, String isLimit, String remark, String type, String discount,
                               String fixPrice ) {
        // Registered with mRxManager. The user token from UserUtils goes ahead of the thirteen
        // form values, in the same order as this method's parameters.
        mRxManager.add( ServerApi.getInstance().discountAdd( UserUtils.getToken(), name, startTime, endTime, limitTime,
                isAll, ad, downNum, upNum, isLimit, remark, type, discount, fixPrice ).compose( RxSchedulers
                .io_main() ).subscribe( new RxSubscriber<BaseRespose>( context ) {
            @Override
            protected void _onNext ( BaseRespose respose ) {
                // Posting REFRESH_DISCOUNT before finish lets any RxBus subscriber to that event
                // react to the saved promotion after this screen closes.
                RxBus.getInstance().post( new MsgEvent( MsgEnum.REFRESH_DISCOUNT ) );
                finish();
            }

            @Override
            protected void _onData ( String msg ) {
                // Messages and errors are only shown as toasts; the screen stays open with the
                // form intact so the user can correct it and save again.
                showToast( msg );
            }

            @Override
            protected void _onError ( String message ) {
                showToast( message );
            }
        } ) );
    }

    /**
     * 打折促销编辑
     *
     * @param name      活动名称
     * @param startTime 开始时间
     * @param endTime   结束时间
     * @param limitTime 限时优惠，0: 启用, 1: 不启用
     * @param isAll     全部分类，0: 是, 1: 否
     * @param ad        活动声明
     * @param downNum   指定人群下限
     * @param upNum     指定人群上限
     * @param isLimit   是否限购，0启用，1不启用
     * @param remark    备注
     * @param type      优惠类型，0: 折扣, 1: 定价
     * @param discount  折扣
     * @param fixPrice  定价
     */
    private void discountEdit ( String name, String startTime, String endTime, String limitTime, String isAll, String ad, String downNum, String upNum,
                                String isLimit, String remark, String type, String discount, String fixPrice ) {
        // Relies on bean being loaded, which holds because save only calls this in update mode.
        String discountId = bean.getDiscount_id();
        mRxManager.add( ServerApi.getInstance().discountEdit( UserUtils.getToken(), discountId
                , name, startTime, endTime, limitTime, isAll, ad, downNum, upNum, isLimit, remark, type, discount,
                fixPrice ).compose( RxSchedulers.io_main() ).subscribe( new RxSubscriber<BaseRespose>( context ) {
            @Override
            protected void _onNext ( BaseRespose respose ) {
                RxBus.getInstance().post( new MsgEvent( MsgEnum.REFRESH_DISCOUNT ) );
                finish();
            }

            @Override
            protected void _onData ( String msg ) {
                showToast( msg );
            }

            @Override
            protected void _onError ( String message ) {
                showToast( message );
            }
        } ) );
    }

}
