/*
 * Shows a list of violation results, one row per ResultBean, using the item_weizhang_result
 * layout. BaseQuickAdapter calls convert for each row as it is bound, and every row also shows the
 * one carName held by the adapter, so all rows carry the same car label.
 */
package com.zenmelia.taojianmall.aahome.weizhangqurey.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenmelia.taojianmall.R;
import com.zenmelia.taojianmall.bean.WeiZhangBean;

import java.util.List;

public class WeiZhangResultAdapter extends BaseQuickAdapter<WeiZhangBean.ResultBean, BaseViewHolder> {

    /**
     * Shared by every row. setCarName does not rebind, so rows already on screen keep the old name
     * until the list is refreshed.
     */
    private String carName = "";

    public WeiZhangResultAdapter(List<WeiZhangBean.ResultBean> listdate) {
        super(R.layout.item_weizhang_result, listdate);
    }

    public String getCarName() {
        return carName;
    }

    public void setCarName(String carName) {
        this.carName = carName;
    }

    @Override
    protected void convert(BaseViewHolder helper, final WeiZhangBean.ResultBean result) {
        helper.setText(R.id.carshort, carName);
        helper.setText(R.id.wz_dd, "违章地址：" + result.getAddress());
        helper.setText(R.id.wz_sj, "违章时间：" + result.getTime());
        helper.setText(R.id.wz_xw, "违章行为：" + result.getContent());
        helper.setText(R.id.wz_kf, "违章扣分：" + result.getScore());
        helper.setText(R.id.wz_fk, "罚款金额：" + result.getPrice());
        helper.setText(R.id.wz_clzt, "违章处理状态：" + result.getStateName());
    }
}
