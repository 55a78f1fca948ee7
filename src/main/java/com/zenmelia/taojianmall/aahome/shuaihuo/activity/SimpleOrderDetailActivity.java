/*
 * Shows one order from the seller's side and runs the seller's actions on it: close, change price,
 * ship, agree to a refund, delete, call the buyer and view shipping. findView binds the views,
 * injects the presenter and attaches a goods adapter that shares goodsList. getData reads the
 * order id and then requests the close reasons. onResume requests the order detail each time the
 * screen comes back. The detail reaches setData through onSuccess or getSaleOrderDetailSuccess,
 * and setData redraws the four-step progress bar and the buttons to fit the order status. Each
 * successful action calls back into this class, and that callback either requests the detail again
 * or finishes the screen.
 */
package com.zenmelia.taojianmall.aahome.shuaihuo.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zenlenix.utilcode.util.ToastUtils;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.zenmelia.taojianmall.BaseInteractActivity;
import com.zenmelia.taojianmall.R;
import com.zenmelia.taojianmall.aahome.shuaihuo.dagger.DaggerSimpleOrderDetailActivityComponent;
import com.zenmelia.taojianmall.aahome.shuaihuo.dagger.SimpleOrderDetailActivityModel;
import com.zenmelia.taojianmall.aahome.shuaihuo.implpresent.ImplSimpleOrderDetailActivity;
import com.zenmelia.taojianmall.aapersonal.order.activity.LogisticsMessageActivity;
import com.zenmelia.taojianmall.aashop.corder.uiactivity.ShipActivity;
import com.zenmelia.taojianmall.adapter.MerchantOrderGoodsAdapter;
import com.zenmelia.taojianmall.finals.InterfaceFinals;
import com.zenmelia.taojianmall.nofication.NotifactionBean;
import com.zenmelia.taojianmall.nofication.NotificationUtil;
import com.zenmelia.taojianmall.obj.BaseModel;
import com.zenmelia.taojianmall.obj.MerchantOrderDetailObj;
import com.zenmelia.taojianmall.ui.picker.SelectSinglePicker;
import com.zenmelia.taojianmall.util.CommonUtils;
import com.zenmelia.taojianmall.util.nettool.NetworkUtils;
import com.zenmelia.taojianmall.widget.AlertDialogButtom;
import com.zenmelia.taojianmall.widget.MyListView;
import com.zenmelia.taojianmall.widget.popwindow.ShuRuDialog;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

public class SimpleOrderDetailActivity extends BaseInteractActivity {
    private ImageView iv_return;
    private TextView tv_title;
    private TextView tv_name;
    private TextView tv_phone;
    private TextView tv_address;
    private TextView tv_order_no;
    private TextView tv_nickname;
    private TextView tv_create_time;
    private MyListView lv_goods;
    private MerchantOrderGoodsAdapter goodsAdapter;
    /**
     * The adapter holds this same list object, so it is always cleared and refilled in place and
     * never replaced; a new list would leave the adapter showing stale goods.
     */
    private List<MerchantOrderDetailObj.GoodsInfo> goodsList = new ArrayList<MerchantOrderDetailObj.GoodsInfo>();
    private Bundle bundle;
    /**
     * Taken from the last loaded detail, and sent with the close request next to orderId.
     */
    private String order_sn = "";
    private AlertDialog dialog;
    private AlertDialogButtom dialogButtom;
    private View layout;
    private String mobile = "";
    private String orderId = "";
    private String status = "";
    /**
     * The most recently loaded detail; it is null until the first load succeeds, so the contact
     * and logistics clicks check it first.
     */
    private MerchantOrderDetailObj order;
    private SelectSinglePicker singlePicker;
    /**
     * Filled by getOrderCloseReasonSuccess; the picker's selected index reads straight from this
     * list, so its order must match the order of the picker rows.
     */
    private List<String> mReason = new ArrayList<>();
    //订单状态相关控件
    ImageView mIvYpx, mIvDfh, mIvYfh, mIvDqs;
    TextView mTvYpx, mTvDfh, mTvYfh, mTvDqs, tv_totlePrice, tv_despriction;
    View v_state, v_line2, v_line3;
    QMUIRoundButton tvCloseOrder, tvModifyOrder, tvShip, tvAgreeTuiKuan, tvShangchudingdan, tvContact, tv_chakanwuliu;
    /**
     * Set only by the Dagger injection in findView; every request to the server goes through it.
     */
    @Inject
    ImplSimpleOrderDetailActivity implActivity;

    public SimpleOrderDetailActivity() {
        super(R.layout.act_simple_order_detail, false);
    }

    @Override
    protected void getData() {
        // Both values come from the launching intent's extras and are null when the caller did not
        // supply them.
        orderId = getIntent().getStringExtra("order_id");
        status = getIntent().getStringExtra("status");
        NotifactionBean notifactionBean = (NotifactionBean) getIntent().getSerializableExtra(NotificationUtil.DATA_FROM_PUSH);
        // An order opened from a push notification takes its id and status from the notification
        // payload; these replace the intent extras.
        if (notifactionBean != null) {
            orderId = "" + notifactionBean.getOrder_id();
            status = "" + notifactionBean.getStatus();
        }
        // The presenter is only available after the injection in findView, so this request must
        // not run before findView.
        implActivity.getOrderCloseReason(3);
    }

    @Override
    protected void findView() {
        // The view binder fills the status and button fields first; the Dagger component then
        // builds the presenter with this activity passed to its module.
        ButterKnife.bind(this);
        DaggerSimpleOrderDetailActivityComponent.builder()
                .simpleOrderDetailActivityModel(new SimpleOrderDetailActivityModel(this))
                .build().inject(this);
        tv_title = (TextView) findViewById(R.id.tv_title);
        tv_title.setText("订单详情");
        iv_return = (ImageView) findViewById(R.id.iv_return);
        tv_name = (TextView) findViewById(R.id.tv_name);
        tv_phone = (TextView) findViewById(R.id.tv_phone);
        tv_address = (TextView) findViewById(R.id.tv_address);
        tv_order_no = (TextView) findViewById(R.id.tv_order_no);
        tv_nickname = (TextView) findViewById(R.id.tv_nickname);
        tv_create_time = (TextView) findViewById(R.id.tv_create_time);
        lv_goods = (MyListView) findViewById(R.id.lv_goods);
        // The adapter keeps a reference to goodsList, which setData refills in place.
        goodsAdapter = new MerchantOrderGoodsAdapter(goodsList, SimpleOrderDetailActivity.this);
        lv_goods.setAdapter(goodsAdapter);
    }

    /**
     * Resets the step markers, connector lines and buttons to visible, then lets the branch for
     * the order status hide or recolour them. Because of the reset, an earlier status cannot leave
     * views hidden when the detail is loaded again. A status that matches no branch, null
     * included, keeps the reset state, with every step and action button showing.
     */
    private void setData(MerchantOrderDetailObj obj) {
        this.order = obj;
        order_sn = obj.getOrder_sn();
        // The total is shown as the raw server string after a yuan sign, so a total_pay of "12.5"
        // appears as "¥12.5" and is not reformatted.
        tv_totlePrice.setText("¥" + obj.getTotal_pay());
        // 12 is the base size for the long notice text; branches that show a short message raise
        // it to 16.
        tv_despriction.setTextSize(12);
        v_line2.setVisibility(View.VISIBLE);
        v_line3.setVisibility(View.VISIBLE);
        mIvYfh.setVisibility(View.VISIBLE);
        mTvYfh.setVisibility(View.VISIBLE);
        mIvDqs.setVisibility(View.VISIBLE);
        mTvDqs.setVisibility(View.VISIBLE);
        tvCloseOrder.setVisibility(View.VISIBLE);
        tvModifyOrder.setVisibility(View.VISIBLE);
        tvShip.setVisibility(View.VISIBLE);
        tv_chakanwuliu.setVisibility(View.VISIBLE);
        tvAgreeTuiKuan.setVisibility(View.VISIBLE);
        tvShangchudingdan.setVisibility(View.VISIBLE);
        tvContact.setVisibility(View.VISIBLE);
        // Status "0": only the first step is marked done, and closing the order or changing its
        // price are the only actions offered apart from contact.
        if ("0".equals(obj.getStatus())) {//未支付
            tv_totlePrice.setTextColor(getResources().getColor(R.color.color_normal_qian2));
            tv_despriction.setTextSize(16);
            tv_despriction.setText("等待买家支付");
            mIvYpx.setImageResource(R.drawable.simple_wancheng);
            mTvYpx.setText("已拍下");
            mTvYpx.setTextColor(getResources().getColor(R.color.color_normal_qian));
            mIvDfh.setImageResource(R.drawable.simple_dian);
            mTvDfh.setText("待付款");
            mTvDfh.setTextColor(getResources().getColor(R.color.color_normal_qian2));
            mIvYfh.setImageResource(R.drawable.simple_dian);
            mTvYfh.setText("待发货");
            mTvYfh.setTextColor(getResources().getColor(R.color.color_normal_qian2));
            mIvDqs.setImageResource(R.drawable.simple_dian);
            mTvDqs.setText("待签收");
            mTvDqs.setTextColor(getResources().getColor(R.color.color_normal_qian2));
            tvCloseOrder.setVisibility(View.VISIBLE);
            tvModifyOrder.setVisibility(View.VISIBLE);
            tvShip.setVisibility(View.GONE);
            tvAgreeTuiKuan.setVisibility(View.GONE);
            tvShangchudingdan.setVisibility(View.GONE);
            tv_chakanwuliu.setVisibility(View.GONE);
        } else if ("1".equals(obj.getStatus())) {//待发货
            tv_totlePrice.setTextColor(getResources().getColor(R.color.jiage));
            tv_despriction.setText("温馨提示：钱款已转入卖家“交易中冻结金”中，待买家“确认收货”后，钱款自动转入卖家账户余额，余额可提现至 支付宝 微信，银行卡。");
            mIvYpx.setImageResource(R.drawable.simple_wancheng);
            mTvYpx.setText("已拍下");
            mTvYpx.setTextColor(getResources().getColor(R.color.color_normal_qian));
            mIvDfh.setImageResource(R.drawable.simple_wancheng);
            mTvDfh.setText("已付款");
            mTvDfh.setTextColor(getResources().getColor(R.color.color_normal_qian));
            mIvYfh.setImageResource(R.drawable.simple_dian);
            mTvYfh.setText("待发货");
            mTvYfh.setTextColor(getResources().getColor(R.color.color_normal_qian2));
            mIvDqs.setImageResource(R.drawable.simple_dian);
            mTvDqs.setText("待签收");
            mTvDqs.setTextColor(getResources().getColor(R.color.color_normal_qian2));
            tvCloseOrder.setVisibility(View.GONE);
            tvModifyOrder.setVisibility(View.GONE);
            tvShip.setVisibility(View.VISIBLE);
            tv_chakanwuliu.setVisibility(View.GONE);
            tvAgreeTuiKuan.setVisibility(View.GONE);
            tvShangchudingdan.setVisibility(View.GONE);
            tv_chakanwuliu.setVisibility(View.GONE);
            // A paid order that is still waiting to ship but has refund_complete "1" overrides the
            // branch above it. The third step becomes a pending refund and the fourth step and its
            // line are hidden. Agreeing to the refund is the only action left apart from contact.
            if ("1".equals(obj.getRefund_complete())) {
                tv_despriction.setText("买家已申请退款");
                tv_despriction.setTextSize(16);
                mIvDfh.setImageResource(R.drawable.simple_wancheng);
                mTvDfh.setText("已付款");
                mIvYfh.setImageResource(R.drawable.simple_dian);
                mTvYfh.setText("待退款");
                mIvDqs.setVisibility(View.GONE);
                v_line3.setVisibility(View.GONE);
                mTvDqs.setVisibility(View.GONE);
                tvCloseOrder.setVisibility(View.GONE);
                tvModifyOrder.setVisibility(View.GONE);
                tvShip.setVisibility(View.GONE);
                tv_chakanwuliu.setVisibility(View.GONE);
                tvAgreeTuiKuan.setVisibility(View.VISIBLE);
                tvShangchudingdan.setVisibility(View.GONE);
                tv_chakanwuliu.setVisibility(View.GONE);
            }
        } else if ("3".equals(obj.getStatus())) {//待收货
            tv_totlePrice.setTextColor(getResources().getColor(R.color.jiage));
            tv_despriction.setText("温馨提示：钱款已转入卖家“交易中冻结金”中，待买家“确认收货”后，钱款自动转入卖家账户余额，余额可提现至 支付宝 微信，银行卡。");
            mIvYpx.setImageResource(R.drawable.simple_wancheng);
            mTvYpx.setText("已拍下");
            mTvYpx.setTextColor(getResources().getColor(R.color.color_normal_qian));
            mIvDfh.setImageResource(R.drawable.simple_wancheng);
            mTvDfh.setText("已付款");
            mTvDfh.setTextColor(getResources().getColor(R.color.color_normal_qian));
            mIvYfh.setImageResource(R.drawable.simple_wancheng);
            mTvYfh.setText("已发货");
            mTvYfh.setTextColor(getResources().getColor(R.color.color_normal_qian));
            mIvDqs.setImageResource(R.drawable.simple_dian);
            mTvDqs.setText("待签收");
            mTvDqs.setTextColor(getResources().getColor(R.color.color_normal_qian2));
            tvCloseOrder.setVisibility(View.GONE);
            tvModifyOrder.setVisibility(View.GONE);
            tvShip.setVisibility(View.GONE);
            tv_chakanwuliu.setVisibility(View.VISIBLE);
            tvAgreeTuiKuan.setVisibility(View.GONE);
            tvShangchudingdan.setVisibility(View.GONE);
        } else if ("4".equals(obj.getStatus())) {//已签收
            tv_totlePrice.setTextColor(getResources().getColor(R.color.jiage));
            tv_despriction.setText("温馨提示：钱款已转入卖家“账户余额“中。");
            tv_despriction.setTextSize(16);
            mIvYpx.setImageResource(R.drawable.simple_wancheng);
            mTvYpx.setText("已拍下");
            mTvYpx.setTextColor(getResources().getColor(R.color.color_normal_qian));
            mIvDfh.setImageResource(R.drawable.simple_wancheng);
            mTvDfh.setText("已付款");
            mTvDfh.setTextColor(getResources().getColor(R.color.color_normal_qian));
            mIvYfh.setImageResource(R.drawable.simple_wancheng);
            mTvYfh.setText("已发货");
            mTvYfh.setTextColor(getResources().getColor(R.color.color_normal_qian));
            mIvDqs.setImageResource(R.drawable.simple_wancheng);
            mTvDqs.setText("已签收");
            mTvDqs.setTextColor(getResources().getColor(R.color.color_normal_qian));
            tvCloseOrder.setVisibility(View.GONE);
            tvModifyOrder.setVisibility(View.GONE);
            tvShip.setVisibility(View.GONE);
            tv_chakanwuliu.setVisibility(View.GONE);
            tvAgreeTuiKuan.setVisibility(View.GONE);
            tvShangchudingdan.setVisibility(View.VISIBLE);

        } else if ("5".equals(obj.getStatus())) {//已完成
            tv_totlePrice.setTextColor(getResources().getColor(R.color.jiage));
            tv_despriction.setText("温馨提示：钱款已转入卖家“账户余额“中。");
            tv_despriction.setTextSize(16);
            mIvYpx.setImageResource(R.drawable.simple_wancheng);
            mTvYpx.setText("已拍下");
            mTvYpx.setTextColor(getResources().getColor(R.color.color_normal_qian));
            mIvDfh.setImageResource(R.drawable.simple_wancheng);
            mTvDfh.setText("已付款");
            mTvDfh.setTextColor(getResources().getColor(R.color.color_normal_qian));
            mIvYfh.setImageResource(R.drawable.simple_wancheng);
            mTvYfh.setText("已发货");
            mTvYfh.setTextColor(getResources().getColor(R.color.color_normal_qian));
            mIvDqs.setImageResource(R.drawable.simple_wancheng);
            mTvDqs.setText("已签收");
            mTvDqs.setTextColor(getResources().getColor(R.color.color_normal_qian));
            tvCloseOrder.setVisibility(View.GONE);
            tvModifyOrder.setVisibility(View.GONE);
            tvShip.setVisibility(View.GONE);
            tv_chakanwuliu.setVisibility(View.GONE);
            tvAgreeTuiKuan.setVisibility(View.GONE);
            tvShangchudingdan.setVisibility(View.VISIBLE);
        } else if ("6".equals(obj.getStatus())) {//已关闭
            tv_totlePrice.setTextColor(getResources().getColor(R.color.jiage));
            tv_despriction.setText("交易已关闭");
            tv_despriction.setTextSize(16);
            mIvYpx.setImageResource(R.drawable.simple_wancheng);
            mTvYpx.setText("已拍下");
            mTvYpx.setTextColor(getResources().getColor(R.color.color_normal_qian));
            mIvDfh.setImageResource(R.drawable.simple_wancheng);
            mTvDfh.setText("已关闭");
            mTvDfh.setTextColor(getResources().getColor(R.color.color_normal_qian));
            mIvYfh.setVisibility(View.GONE);
            mTvYfh.setVisibility(View.GONE);
            mIvDqs.setVisibility(View.GONE);
            mTvDqs.setVisibility(View.GONE);
            v_line2.setVisibility(View.GONE);
            v_line3.setVisibility(View.GONE);
            tvCloseOrder.setVisibility(View.GONE);
            tvModifyOrder.setVisibility(View.GONE);
            tvShip.setVisibility(View.GONE);
            tv_chakanwuliu.setVisibility(View.GONE);
            tvAgreeTuiKuan.setVisibility(View.GONE);
            tvShangchudingdan.setVisibility(View.VISIBLE);
        } else if ("7".equals(obj.getStatus())) {//已退款
            tv_despriction.setText("温馨提示：钱款已退还买家“账户余额“中。");
            tv_despriction.setTextSize(16);
            tv_totlePrice.setTextColor(getResources().getColor(R.color.jiage));
            mIvYpx.setImageResource(R.drawable.simple_wancheng);
            mTvYpx.setText("已拍下");
            mTvYpx.setTextColor(getResources().getColor(R.color.color_normal_qian));
            mIvDfh.setImageResource(R.drawable.simple_wancheng);
            mTvDfh.setText("已付款");
            mTvDfh.setTextColor(getResources().getColor(R.color.color_normal_qian));
            mIvYfh.setImageResource(R.drawable.simple_wancheng);
            mTvYfh.setText("已退款");
            mTvYfh.setTextColor(getResources().getColor(R.color.color_normal_qian));
            mIvDqs.setVisibility(View.GONE);
            mTvDqs.setVisibility(View.GONE);
            tvCloseOrder.setVisibility(View.GONE);
            tvModifyOrder.setVisibility(View.GONE);
            tvShip.setVisibility(View.GONE);
            tv_chakanwuliu.setVisibility(View.GONE);
            tvAgreeTuiKuan.setVisibility(View.GONE);
            tvShangchudingdan.setVisibility(View.VISIBLE);
        }


        // The contact button calls the buyer using order.getBuyer_phone(), not the phone text
        // shown here.
        tv_name.setText(obj.getBuyer_name());
        tv_phone.setText(obj.getBuyer_phone());
        tv_address.setText(obj.getAddress());

        mobile = "";

        tv_order_no.setText(obj.getOrder_sn());
        tv_nickname.setText(obj.getBuyerName());
        // add_time is turned into a readable date by CommonUtils before it is shown.
        tv_create_time.setText(CommonUtils.transferLongToDate(obj.getAdd_time()));

        // A null goods list from the server leaves the list empty instead of failing.
        goodsList.clear();
        if (obj.getGoods() != null) {
            goodsList.addAll(obj.getGoods());
        }
        // The adapter gets the status before the refresh so that its rows can render for that
        // status.
        goodsAdapter.setStatus(obj.getStatus());
        goodsAdapter.notifyDataSetChanged();
    }

    private boolean check() {
        if (!NetworkUtils.isAvailable(this)) {
            showToast("当前网络连接不可用！");
            return false;
        }
        return true;
    }

    /**
     * Parses the string as a double and formats it as a Chinese currency amount, so "12.5" becomes
     * "¥12.50". Text that does not parse as a number returns an empty string.
     */
    public static String getMoneyType(String money) {
        String s = "";
        try {
            Double f = Double.parseDouble(money);
            NumberFormat nf = NumberFormat.getCurrencyInstance (Locale.CHINA);
            s = nf.format(f);
        } catch (NumberFormatException e) {
        }
        return s;
    }

    @Override
    public void onSuccess(BaseModel model) {
        // Dispatches on the interface code of the response; any code other than close and detail
        // is ignored.
        switch (model.getInfCode()) {
            case InterfaceFinals.MERCHANT_CLOSE_ORDER://关闭订单
                if (model.getError_code() == 0) {
                    showToast("订单关闭成功");
                    // After a close reported through this path the screen finishes, unlike
                    // toSaleCloseOrderSuccess, which reloads the detail and stays open.
                    finish();
                } else {
                    showToast(model.getMessage());
                }
                break;
            case InterfaceFinals.MERCHANT_ORDER_DETAIL://获取商家订单详情成功
                if (model.getError_code() == 0) {
                    MerchantOrderDetailObj obj1 = (MerchantOrderDetailObj) model.getData();
                    // The goods are cleared even when the payload is null, so a failed parse shows
                    // an empty list and not the previous goods.
                    goodsList.clear();
                    if (obj1 != null) {
                        setData(obj1);
                    }
                } else {
                    showToast(model.getMessage());
                }
                break;
            default:
                break;
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        implActivity.getSaleOrderDetail(orderId);
    }


    /**
     * The single picker field is replaced each time a picker is built, so only the most recent one
     * is kept.
     */
    private OptionsPickerView mOptionsPickerView;

    //关闭订单
    private void closeOrder() {
        if (mReason == null || mReason.size() == 0) {
            ToastUtils.showShort("订单关闭原因为空！");
            return;
        }
        mOptionsPickerView = new OptionsPickerBuilder(SimpleOrderDetailActivity.this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // options1 is the index of the chosen row, which maps directly onto mReason
                // because setPicker received that same list.
                implActivity.toSaleCloseOrder(orderId, mReason.get(options1), order_sn);
            }
        })
                .setCancelColor(0xffFF0000)
                .setSubmitColor(0xffFF0000)
                .setTitleText("关闭原因")
                .setDividerColor(0x00000000)
                .setTextColorCenter(0xff000000)
                .setContentTextSize(20)
                .build();
        mOptionsPickerView.setPicker(mReason);
        mOptionsPickerView.show();
        // The selection is set after show(), so the first reason is preselected when the user
        // confirms without scrolling.
        mOptionsPickerView.setSelectOptions(0);//设置默认选择项
    }

    //拒绝退款
    private void disagreeTuiKuan() {
        if (mReason == null || mReason.size() == 0) {
            ToastUtils.showShort("拒绝退款原因为空！");
            return;
        }
        mOptionsPickerView = new OptionsPickerBuilder(SimpleOrderDetailActivity.this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                implActivity.toDisagreeTuiKuan(orderId, mReason.get(options1));
            }
        })
                .setCancelColor(0xffFF0000)
                .setSubmitColor(0xffFF0000)
                .setTitleText("拒绝退款原因")
                .setDividerColor(0x00000000)
                .setTextColorCenter(0xff000000)
                .setContentTextSize(20)
                .build();
        mOptionsPickerView.setPicker(mReason);
        mOptionsPickerView.show();
        mOptionsPickerView.setSelectOptions(0);//设置默认选择项
    }


    private void showPopWindow() {
        dialog = new AlertDialog.Builder(this).create();
        dialog.show();
        dialog.setCanceledOnTouchOutside(false);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.CENTER);
        window.setContentView(R.layout.dialog_callus);
        View dialogView = window.getDecorView();
        TextView tv_cancel = (TextView) dialogView.findViewById(R.id.tv_cancel);
        TextView tv_sure = (TextView) dialogView.findViewById(R.id.tv_sure);
        TextView tv_txt = (TextView) dialogView.findViewById(R.id.tv_txt);
        TextView tv_tel = (TextView) dialogView.findViewById(R.id.tv_tel);
        tv_txt.setText("拨打收货人电话");
        tv_tel.setText(mobile);
        dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        tv_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Uri data = Uri.parse("tel:" + mobile);
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_CALL);
                intent.setData(data);
                startActivity(intent);
            }
        });
    }

    /**
     * Requests the detail again so that setData redraws the screen for the new closed status.
     */
    public void toSaleCloseOrderSuccess() {
        implActivity.getSaleOrderDetail(orderId);
    }

    public void getSaleOrderDetailSuccess(MerchantOrderDetailObj obj) {
        setData(obj);
    }

    /**
     * Replaces the reasons in place rather than assigning a new list, so a picker built from
     * mReason reads the current contents.
     */
    public void getOrderCloseReasonSuccess(List<String> list) {
        mReason.clear();
        mReason.addAll(list);
    }

    public void toAgreeTuiKuanSuccess() {
        implActivity.getSaleOrderDetail(orderId);
    }

    public void toDisagreeTuiKuanSuccess() {
        // Stores "1" locally before reloading the detail; the status that setData shows still
        // comes from the server reply.
        status = "1";
        implActivity.getSaleOrderDetail(orderId);
    }

    /**
     * A price change that was not accepted leaves the screen unchanged; an accepted one reloads
     * the total.
     */
    public void isToChangeOrderPriceSuccess(boolean flag) {
        if (flag) {
            implActivity.getSaleOrderDetail(orderId);
        }
    }

    /**
     * A deleted order cannot be shown again, so a successful delete closes the screen and a failed
     * one leaves it open.
     */
    public void isToDeleteOrerSuccess(boolean flag) {
        if (flag) {
            finish();
        }
    }

    /**
     * All eight bound clicks come here and are told apart by view id; an id not listed below does
     * nothing.
     */
    @OnClick({R.id.tv_close_order, R.id.tv_modify_order, R.id.tv_ship, R.id.tv_shangchudingdan, R.id.tv_contact, R.id.tv_chakanwuliu, R.id.tv_agreeTuiKuan, R.id.iv_return})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_close_order://关闭订单
                closeOrder();
                break;
            case R.id.tv_modify_order://修改价格
                // The price dialog stays open while the input fails CommonUtils.isPrice, and
                // closes only after a valid price has been sent.
                ShuRuDialog shuRuDialog = new ShuRuDialog(this);
                shuRuDialog.setTv_title("调整价格");
                shuRuDialog.setOnDialogClickListener(new ShuRuDialog.OnDialogClickListener() {
                    @Override
                    public void onCancleClick() {
                        shuRuDialog.dismiss();
                    }

                    @Override
                    public void onSuerClick(String ed_shuRu) {
                        if (CommonUtils.isPrice(ed_shuRu)) {
                            implActivity.toChangeSimpleOrderPrice(orderId, ed_shuRu);
                            shuRuDialog.dismiss();
                        } else {
                            ToastUtils.showShort("价格输入有误，请重新输入");
                        }
                    }
                });
                shuRuDialog.showDialog();
                break;
            case R.id.tv_ship:
                // ShipActivity receives the order id under the key "orderId".
                Bundle     bundle = new Bundle();
                bundle.putString("orderId", orderId);
                startActivity(ShipActivity.class, bundle);
                break;
            case R.id.tv_shangchudingdan://删除订单
                implActivity.toDeleteOrer(orderId);
                break;
            case R.id.tv_contact:
                // ACTION_CALL dials at once without a confirm step, and Android requires the
                // CALL_PHONE permission for it.
                if (order != null) {
                    callPhone(order.getBuyer_phone());
                }
                break;
            case R.id.tv_chakanwuliu:
                // Logistics opens only when the loaded order has a non-empty order number. It
                // passes the order number as "data", the carrier as "company" and the tracking
                // number as "number".
                String num = order == null ? null : order.getOrder_sn();
                if (TextUtils.isEmpty(num)) {
                    return;
                }
                bundle = new Bundle();
                bundle.putString("data", num);
                bundle.putString("company", order.getShip_company());
                bundle.putString("number", order.getShip_no());
                startActivity(LogisticsMessageActivity.class, bundle);
                break;
            case R.id.tv_agreeTuiKuan://同意退款
                // On success, toAgreeTuiKuanSuccess requests the detail again, and the refreshed
                // status redraws the buttons.
                implActivity.toAgreeTuiKuan(orderId);
                break;
            case R.id.iv_return:
                finish();
                break;
        }
    }

    /**
     * Builds a tel: URI from the phone string exactly as given; no formatting or checking is done
     * on it.
     */
    private void callPhone(String phone) {
        Intent intent = new Intent(Intent.ACTION_CALL);
        Uri data = Uri.parse("tel:" + phone);
        intent.setData(data);
        startActivity(intent);
    }

    @Override
    protected void refreshView() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        implActivity.ondestory();
    }
}
