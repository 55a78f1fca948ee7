/*
 * Shows and edits a goods item's SKU specs. It is backed by an injected ImplSkuAttributeActivity,
 * which fetches the data and calls back into getSkuDataSuccess, toSaveSkuSuccess and loadFaile.
 * Data reloads on every onResume, on pull-to-refresh, on the error view's retry and after each
 * successful save. A title-bar button opens AddServiceActivity for the same goods_id. specList is
 * a single list shared with SkuEditAdapter and updated in place.
 */
package com.zenmelia.taojianmall.aashop.bmanager.uiactivity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.zenlenix.base.BaseActivity;
import com.zenlenix.uitls.GlideUtil;
import com.zenlenix.utilcode.util.ToastUtils;
import com.kennyc.view.MultiStateView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.zenmelia.taojianmall.R;
import com.zenmelia.taojianmall.aashop.bmanager.adapter.SkuEditAdapter;
import com.zenmelia.taojianmall.aashop.bmanager.bean.SkuBean;
import com.zenmelia.taojianmall.aashop.bmanager.dagger.DaggerSkuAttributeActivityComponent;
import com.zenmelia.taojianmall.aashop.bmanager.dagger.SkuAttributeActivityModel;
import com.zenmelia.taojianmall.aashop.bmanager.implpresent.ImplSkuAttributeActivity;
import com.zenmelia.taojianmall.obj.SkuAttrObj;
import com.zenmelia.taojianmall.widget.reflash.NeedReflash;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 商品sku
 */
public class SkuAttributeActivity extends BaseActivity implements NeedReflash, SkuEditAdapter.OnSaveClickListener {
    SkuAttrObj<SkuAttrObj.Ensure> skuObj0 = null;
    SkuAttrObj<String> skuObj1 = null;
    String goods_id = "";
    String price = "";
    RecyclerView recyclerView;
    private SkuEditAdapter mSkuEditAdapter;
    private List<SkuBean.SpecBean> specList = new ArrayList<>();

    SmartRefreshLayout mRefreshLayout;
    MultiStateView multiStateView;
    ImageView iv_goods_image;
    TextView tv_goods_id;
    TextView tv_goods_name;

    /**
     * Filled by the Dagger component at the start of initView. Any call through it before that
     * point would hit null.
     */
    @Inject
    ImplSkuAttributeActivity implActivity;

    /**
     * Static field, so its value is shared across instances and outlives the activity.
     */
    public static SkuAttrObj.Ensure hasSetEnsure;

    @Override
    protected void initView(Bundle savedInstanceState) {
        DaggerSkuAttributeActivityComponent.builder().skuAttributeActivityModel(new SkuAttributeActivityModel(this)).build().inject(this);

        setTitle("完善商品信息");

        // The adapter gets this exact list instance. getSkuDataSuccess therefore clears and
        // refills it rather than replacing it, so notifyDataSetChanged shows the new rows.
        mSkuEditAdapter = new SkuEditAdapter(specList);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(mSkuEditAdapter);
        mSkuEditAdapter.setOnSaveClickListener(this);

        mRefreshLayout.setEnableLoadMore(false);
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                implActivity.getSkuData(goods_id);
            }
        });
        // The retry button inside the error state view reloads the same goods_id.
        multiStateView.getView(MultiStateView.VIEW_STATE_ERROR).findViewById(R.id.retry).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                implActivity.getSkuData(goods_id);
            }
        });
        // Request code 1. No onActivityResult is defined here, but onResume refetches the SKU data
        // when this screen comes back.
        setSave("配置服务", 0, v -> {
            Intent intent = new Intent(this, AddServiceActivity.class);
            intent.putExtra("goods_id", goods_id);
            startActivityForResult(intent, 1);
        });

        // These are read after the listeners are set up, which is fine because the listeners read
        // the goods_id field only when they fire.
        goods_id = getIntent().getStringExtra("goods_id");
        price = getIntent().getStringExtra("price");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // onResume runs after initView, so goods_id is already read from the Intent by this point.
        implActivity.getSkuData(goods_id);
    }

    @Override
    public void save(String sku_id, String price_discount, String goods_stock, String goods_code, String end_date) {
        // Forwards one row's edited fields together with this screen's goods_id to the presenter
        // for saving.
        implActivity.toSaveSku(goods_id, sku_id, price_discount, goods_stock, goods_code, end_date);
    }

    public void toSaveSkuSuccess() {
        ToastUtils.showShort("保存成功");
        implActivity.getSkuData(goods_id);
    }

    /**
     * The int parameter goods_id shadows the String field. The header shows the parameter, while
     * this.goods_id is the field.
     */
    public void getSkuDataSuccess(List<SkuBean.SpecBean> specList, String goods_image, int goods_id, String goods_name) {
        this.specList.clear();
        this.specList.addAll(specList);


        tv_goods_id.setText(goods_id + "");
        tv_goods_name.setText(goods_name);

        GlideUtil.showImageView(goods_image, iv_goods_image);
        if(this.specList.size()>0) {
             // Only the first spec is checked. If its rangePrice is non-null and empty, every spec
             // gets a fresh one-entry range list. For example, a spec priced 25 becomes a single
             // range of 1 to 10000 at 25, tagged with the field goods_id.
             if ((this.specList.get(0).getRangePrice() != null) && (this.specList.get(0).getRangePrice().size() == 0)) {
            //如果没有多价格接口的情况 人为添加一条1-10000 默认不可编辑
            for (int i = 0; i < this.specList.size(); i++) {
                List<SkuBean.RangePriceBean> rangePrice = new ArrayList<>();
                SkuBean.RangePriceBean rangePriceBean = new SkuBean.RangePriceBean();
                rangePriceBean.setGoodsId(this.goods_id);
                rangePriceBean.setPrice(this.specList.get(i).getPrice());
                rangePriceBean.setRangeStart("1");
                rangePriceBean.setRangeEnd("10000");
                rangePrice.add(rangePriceBean);
                this.specList.get(i).setRangePrice(rangePrice);
                        }
                    }
        }

        mSkuEditAdapter.notifyDataSetChanged();
        // An empty result shows the empty state instead of a blank list, and any other result
        // switches back to content.
        if(this.specList.size()==0){
            multiStateView.setViewState(MultiStateView.VIEW_STATE_EMPTY);
        }else{
            multiStateView.setViewState(MultiStateView.VIEW_STATE_CONTENT);
        }
    }

    @Override
    public void loadMoreCoplete() {
        // Load-more is kept disabled, matching initView; this list only refreshes.
        mRefreshLayout.setEnableLoadMore(false);
    }

    @Override
    public void finishRefresh() {
        mRefreshLayout.finishRefresh();
    }

    @Override
    public void finishLoadMore() {
        mRefreshLayout.finishLoadMore();
    }

    public void loadFaile() {
        multiStateView.setViewState(MultiStateView.VIEW_STATE_ERROR);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The presenter is told about the destroy after the superclass's own teardown.
        implActivity.ondestory();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_sku_attribute;
    }

}
