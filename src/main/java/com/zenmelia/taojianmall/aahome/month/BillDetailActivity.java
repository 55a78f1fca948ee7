/*
 * Shows the invoice details for the id passed in the "id" intent extra. initView reads the id,
 * then getData fetches the record with getInvoice and passes its BillBean to updateView.
 * updateView chooses which rows to reveal and fill from the invoice type and header kind.
 */
package com.zenmelia.taojianmall.aahome.month;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zenlenix.base.BaseActivity;
import com.zenlenix.basebean.BaseRespose;
import com.zenlenix.baserx.RxSchedulers;
import com.zenlenix.baserx.RxSubscriber;
import com.zenlenix.utilcode.util.ToastUtils;
import com.zenmelia.taojianmall.R;
import com.zenmelia.taojianmall.api.server.NewServerApi;
import com.zenmelia.taojianmall.obj.BillBean;
import com.zenmelia.taojianmall.util.UserUtils;

public class BillDetailActivity extends BaseActivity {

    private TextView tvType;
    private RelativeLayout rlType;
    private TextView tvTaitou;
    private RelativeLayout rlTaitou;
    private TextView tvGongsiquancheng;
    private RelativeLayout rlGongsiquancheng;
    private TextView tvXinyonghao;
    private RelativeLayout rlXinyonghao;
    private TextView tvBankName;
    private RelativeLayout rlBankName;
    private TextView tvBankNum;
    private RelativeLayout rlBankNum;
    private TextView tvPhone;
    private RelativeLayout rlPhone;
    private TextView tvAddress;
    private RelativeLayout rlAddress;
    private TextView tvContent;
    private RelativeLayout rlConetnt;
    /**
     * Invoice id taken from the "id" extra, which is null if the extra is absent; it is sent
     * unchanged to getInvoice.
     */
    private String id;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bill_detail;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        tvType = (TextView) findViewById(R.id.tv_type);
        rlType = (RelativeLayout) findViewById(R.id.rl_type);
        tvTaitou = (TextView) findViewById(R.id.tv_taitou);
        rlTaitou = (RelativeLayout) findViewById(R.id.rl_taitou);
        tvGongsiquancheng = (TextView) findViewById(R.id.tv_gongsiquancheng);
        rlGongsiquancheng = (RelativeLayout) findViewById(R.id.rl_gongsiquancheng);
        tvXinyonghao = (TextView) findViewById(R.id.tv_xinyonghao);
        rlXinyonghao = (RelativeLayout) findViewById(R.id.rl_xinyonghao);
        tvBankName = (TextView) findViewById(R.id.tv_bank_name);
        rlBankName = (RelativeLayout) findViewById(R.id.rl_bank_name);
        tvBankNum = (TextView) findViewById(R.id.tv_bank_num);
        rlBankNum = (RelativeLayout) findViewById(R.id.rl_bank_num);
        tvPhone = (TextView) findViewById(R.id.tv_phone);
        rlPhone = (RelativeLayout) findViewById(R.id.rl_phone);
        tvAddress = (TextView) findViewById(R.id.tv_address);
        rlAddress = (RelativeLayout) findViewById(R.id.rl_address);
        tvContent = (TextView) findViewById(R.id.tv_content);
        rlConetnt = (RelativeLayout) findViewById(R.id.rl_conetnt);

        setTitle("开票资料");
        // The id must be read before getData, because the request sends it.
        id = getIntent().getStringExtra("id");
        getData();
    }

    private void getData() {
        NewServerApi.getShopInstance().getInvoice(UserUtils.getToken(), id)
                .compose(RxSchedulers.io_main())
                .subscribe(new RxSubscriber<BaseRespose<BillBean>>(context) {

                    @Override
                    protected void _onNext(BaseRespose<BillBean> respose) {
                        // The response payload goes straight to updateView, which fills the rows.
                        BillBean data = respose.getData();
                        updateView(data);
                    }

                    @Override
                    protected void _onData(String data) {
                        ToastUtils.showShort(data);
                    }

                    @Override
                    protected void _onError(String msg) {
                        ToastUtils.showShort(msg);
                    }
                });
    }

    /**
     * Only ever sets rows VISIBLE and never hides any, so a row not named in the chosen case keeps
     * the visibility it has in the layout. Any combination not matched here changes nothing: for
     * example, type "1" with rise "3", or a null type.
     */
    private void updateView(BillBean data) {
        String type = data.getType();
        String rise = data.getRise();
        String content_type = data.getContent_type();
        BillBean.BillContentBean content = data.getContent();
        // Type "1" with rise "1" is an individual electronic invoice: only the type, header and
        // content rows are shown, and the content object is not read.
        if ("1".equals(type) && "1".equals(rise)) {
            rlType.setVisibility(View.VISIBLE);
            rlTaitou.setVisibility(View.VISIBLE);
            rlConetnt.setVisibility(View.VISIBLE);

            tvType.setText("电子普通发票");
            tvTaitou.setText("个人");
            // A content_type of "1" shows 商品明细; any other value, null included, shows 商品类型.
            if ("1".equals(content_type)) {
                tvContent.setText("商品明细");
            } else {
                tvContent.setText("商品类型");
            }
        } else if ("1".equals(type) && "2".equals(rise)) {
            rlType.setVisibility(View.VISIBLE);
            rlTaitou.setVisibility(View.VISIBLE);
            rlGongsiquancheng.setVisibility(View.VISIBLE);
            rlXinyonghao.setVisibility(View.VISIBLE);
            rlConetnt.setVisibility(View.VISIBLE);

            tvType.setText("电子普通发票");
            tvTaitou.setText("公司");
            if ("1".equals(content_type)) {
                tvContent.setText("商品明细");
            } else {
                tvContent.setText("商品类型");
            }

            if (content!=null) {
                String name = content.getName();
                String no = content.getNo();
                tvGongsiquancheng.setText(name);
                tvXinyonghao.setText(no);
            } else {
                // With no content object, the company rows are still made visible but keep their
                // layout text, and a toast reports the gap.
                ToastUtils.showShort("content为空");
            }
        } else if ("2".equals(type)) {
            rlType.setVisibility(View.VISIBLE);
            rlGongsiquancheng.setVisibility(View.VISIBLE);
            rlXinyonghao.setVisibility(View.VISIBLE);
            rlBankName.setVisibility(View.VISIBLE);
            rlBankNum.setVisibility(View.VISIBLE);
            rlPhone.setVisibility(View.VISIBLE);
            rlAddress.setVisibility(View.VISIBLE);
            rlConetnt.setVisibility(View.VISIBLE);

            tvType.setText("增值税专用发票");
            if ("1".equals(content_type)) {
                tvContent.setText("商品明细");
            } else {
                tvContent.setText("商品类型");
            }

            if (content!=null) {
                tvGongsiquancheng.setText(content.getCompany());
                tvXinyonghao.setText(content.getCredit_code());
                tvBankName.setText(content.getBank_name());
                tvBankNum.setText(content.getBank_no());
                tvPhone.setText(content.getPhone());
                tvAddress.setText(content.getAddress());
            } else {
                ToastUtils.showShort("content为空");
            }
        }
    }
}
