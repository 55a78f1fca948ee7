/*
 * Fetches a product's packaging, after-sale and pricing text for goods_id and shows it in three
 * TextViews bound by the ButterKnife binder. findView reads goods_id from the arguments and starts
 * the request, and the results come back through onSuccess. onSuccess fills the views only when
 * the result code is AFTER_SALE.
 */
package com.zenmelia.taojianmall.ui.fragment;

import android.os.Bundle;
import android.widget.TextView;

import com.google.gson.reflect.TypeToken;
import com.zenmelia.taojianmall.BaseFragment;
import com.zenmelia.taojianmall.R;
import com.zenmelia.taojianmall.bean.goodsdetail.PackageServiceBean;
import com.zenmelia.taojianmall.finals.InterfaceFinals;
import com.zenmelia.taojianmall.net.BaseAsyncTask;
import com.zenmelia.taojianmall.obj.BaseModel;
import com.zenmelia.taojianmall.util.NetUtil;

import java.lang.reflect.Type;
import java.util.HashMap;

public class PackagingServiceFragment extends BaseFragment {


    TextView tvBaozhuang;
    TextView tvShouhou;
    TextView tvJiageshuoming;

    private String goods_id;

    private PackageServiceBean obj;

    public PackagingServiceFragment() {
        super(R.layout.fg_packaging_service, 0);
    }

    @Override
    protected void getData() {

    }

    @Override
    protected void findView() {
        // With no arguments, goods_id stays null and the request is still sent with that null
        // value.
        Bundle intent = getArguments();
        if (intent != null) {
            goods_id = intent.getString("goods_id");
            after_sale();
        }
        after_sale();
    }

    @Override
    protected void refreshView() {

    }


    private void after_sale() {
        // With no connection, only a toast appears and the views stay empty.
        if (!NetUtil.isNetConnected(getActivity())) {
            showToast("网络异常，请检查网络设置");
            return;
        }
        // The anonymous TypeToken subclass keeps the full generic type
        // BaseModel<PackageServiceBean> for Gson, which lets onSuccess cast result.getData().
        Type type = new TypeToken<BaseModel<PackageServiceBean>>() {
        }.getType();
        // AFTER_SALE is the request code, matched again in onSuccess.
        BaseAsyncTask dataAsyncTask = new BaseAsyncTask(this, type, InterfaceFinals.AFTER_SALE, true);
        HashMap map = new HashMap<>();
        map.put("goods_id", goods_id);
        dataAsyncTask.execute(new HashMap[]{map});
    }

    @Override
    public void onSuccess(BaseModel result) {
        int code = result.getInfCode();
        if (code == InterfaceFinals.AFTER_SALE) {
            obj = (PackageServiceBean) result.getData();
            PackageServiceBean.AfterBean after = obj.getAfter();
            // Labelled lines in this order: rule content, phone, warranty period, official site.
            String shouhou = "售后规则:\n" + after.getContent() + "\n售后电话：" + after.getTel() + "\n质保期限" + after.getAfterDate() + "\n官方网站：" + after.getWeb();
            tvBaozhuang.setText(obj.getPack());
            tvShouhou.setText(shouhou);
            tvJiageshuoming.setText(obj.getPrice());
        }
    }
}
