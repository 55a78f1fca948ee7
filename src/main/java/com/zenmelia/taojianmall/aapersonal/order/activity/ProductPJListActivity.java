/*
 * Lists an order's goods for evaluation, ten per page. getData reads order_id and loads page 1
 * with a dialog. Pulling down resets to page 1 and reloads; pulling up fetches the next page, up
 * to page 10. onSuccess appends each page and closes the screen when nothing at all came back, and
 * onActivityResult drops a reviewed item and closes once none remain. page is the shared cursor
 * that every load and rollback works on.
 */
package com.zenmelia.taojianmall.aapersonal.order.activity;

import android.content.Intent;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import com.google.gson.reflect.TypeToken;
import com.zenmelia.taojianmall.BaseInteractActivity;
import com.zenmelia.taojianmall.R;
import com.zenmelia.taojianmall.finals.InterfaceFinals;
import com.zenmelia.taojianmall.obj.BaseModel;
import com.zenmelia.taojianmall.util.NetUtil;
import com.zenmelia.taojianmall.widget.PullToRefreshView;
import com.alretia.taojianmall.adapter.ProductPjListAdapter;
import com.alretia.taojianmall.entity.ProductPj;
import com.alretia.taojianmall.net.BaseAsyncTaskYpf;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ProductPJListActivity extends BaseInteractActivity implements View.OnClickListener {
    private PullToRefreshView rfv_pullList;
    private GridView cmh_lv;
    private List<ProductPj> productList = new ArrayList<>();
    private ProductPjListAdapter<ProductPj> productListAdapter;
    private int page = 1;
    private String order_id;

    public ProductPJListActivity() {
        super(R.layout.aaypf_act_productpj_list, false);
    }

    @Override
    protected void findView() {
        findViewById(R.id.iv_return).setOnClickListener(this);
        ((TextView) findViewById(R.id.tv_title)).setText("订单评价");
        cmh_lv = (GridView) findViewById(R.id.cmh_lv);
        productListAdapter = new ProductPjListAdapter<ProductPj>(this,
                productList, R.layout.aaypf_listitem_productpj, this);
        cmh_lv.setAdapter(productListAdapter);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_return:
                finish();
                break;
        }
    }

    /**
     * With no network it shows a toast and sends no request. onSuccess matches the GET_PRODUCTPJ_LIST tag.
     */
    private void getSxData(boolean isDialog) {
        if (!NetUtil.isNetConnected(this)) {
            showToast("网络异常，请检查网络设置");
            // Rolling back keeps page in step with what is shown. A pull-up that raised it to 3
            // while offline returns it to 2, so the next pull-up asks for page 3 again. Page 1 is
            // never lowered.
            if (page > 1) {
                page--;
            }
            // rfv_pullList is assigned in refreshView, so it is checked here. Both indicators are
            // ended because this may come from either pull.
            if (rfv_pullList != null) {
                rfv_pullList.onHeaderRefreshComplete();
                rfv_pullList.onFooterRefreshComplete();
            }
            return;
        }
        // The TypeToken keeps the generic list type, so the response can be parsed into ProductPj
        // items.
        Type type = new TypeToken<BaseModel<List<ProductPj>>>() {
        }.getType();
        BaseAsyncTaskYpf<List<ProductPj>> mAsyncTask = new BaseAsyncTaskYpf<>(this, type, InterfaceFinals.GET_PRODUCTPJ_LIST, isDialog);
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("order_id", order_id);
        params.put("page", page + "");
        params.put("pageSize", "10");
        mAsyncTask.execute(params);
    }

    @Override
    public void onSuccess(BaseModel baseModel) {
        if (baseModel.getInfCode() == InterfaceFinals.GET_PRODUCTPJ_LIST) {
            List<ProductPj> datas = (List<ProductPj>) baseModel.getData();
            // An empty reply with nothing shown means there is nothing to list, so the screen
            // closes. After a pull-down has cleared the list, an empty reply closes it too.
            if ((datas == null || datas.size() == 0) && productList.size() == 0) {
                finish();
                return;
            }
            rfv_pullList.onFooterRefreshComplete();
            rfv_pullList.onHeaderRefreshComplete();
            // Pages are appended to productList, which the adapter was given at construction, so
            // notifyDataSetChanged is enough to show them.
            if (datas != null && datas.size() != 0) {
                productList.addAll(datas);
                productListAdapter.notifyDataSetChanged();
            } else {
                showToast("没有更多的商铺了");
            }
        }
    }

    @Override
    protected void getData() {
        order_id = getIntent().getStringExtra("order_id");
        getSxData(true);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data != null) {
            // 1011 is the code ProductPJActivity sets after a successful submission. The item at
            // the "position" extra is removed, and the screen closes when none remain.
            if (resultCode == 1011) {
                int position = data.getIntExtra("position", -1);
                productList.remove(position);
                if (productList.size() == 0) {
                    finish();
                } else {
                    productListAdapter.notifyDataSetChanged();
                }
            }
        }
    }

    @Override
    protected void refreshView() {
        rfv_pullList = (PullToRefreshView) findViewById(R.id.rfv_pullList);
        rfv_pullList.setOnHeaderRefreshListener(new PullToRefreshView.OnHeaderRefreshListener() {
            @Override
            public void onHeaderRefresh(PullToRefreshView view) {
                // The list is cleared before the request, so it stays empty until the reply
                // arrives.
                page = 1;
                productList.clear();
                getSxData(false);
            }
        });
        rfv_pullList.setOnFooterRefreshListener(new PullToRefreshView.OnFooterRefreshListener() {
            @Override
            public void onFooterRefresh(PullToRefreshView view) {
                // Pages are capped at 10, which is at most 100 items at pageSize 10. At page 10 no
                // request is sent and the footer indicator is closed right away.
                if (page < 10) {
                    page++;
                    getSxData(false);
                } else {
                    rfv_pullList.onFooterRefreshComplete();
                    showToast("没有更多信息了");
                }
            }
        });
    }

}
