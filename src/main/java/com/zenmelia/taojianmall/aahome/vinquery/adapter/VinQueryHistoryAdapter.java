/*
 * Renders each VinQueryResultBean.ResultBean of a history list as one item_vin_query_history row,
 * showing its logo when one is present, the model name, and the VIN after a fixed label.
 */
package com.zenmelia.taojianmall.aahome.vinquery.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.zenlenix.uitls.GlideUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenmelia.taojianmall.R;
import com.zenmelia.taojianmall.aahome.vinquery.bean.VinResultBean;

import java.util.List;

public class VinQueryHistoryAdapter extends BaseQuickAdapter<VinResultBean.ResultBean, BaseViewHolder> {

    public VinQueryHistoryAdapter(List<VinResultBean.ResultBean> data) {
        super(R.layout.item_vin_query_history, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, VinResultBean.ResultBean vinResultBean) {

        ImageView vinLogo = helper.getView(R.id.vin_logo);
        // TextUtils.isEmpty is true for both null and "". Visibility is set in both branches
        // because a recycled row keeps the visibility of the item it showed before.
        if (TextUtils.isEmpty(vinResultBean.getLogo())) {
            vinLogo.setVisibility(View.GONE);
        } else {
            vinLogo.setVisibility(View.VISIBLE);
            GlideUtil.showRect(vinResultBean.getLogo(), vinLogo, R.drawable.list_empt_pic);
        }
        helper.setText(R.id.tv_chexing, vinResultBean.getName());
        // The fixed Chinese label reads "frame number" and is prepended to the VIN.
        helper.setText(R.id.tv_vinCode, "车架号:"+vinResultBean.getVin());
    }

}
