package com.zenmelia.taojianmall.aahome.goods;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;

import com.alretia.taojianmall.entity.ChanpinShaixuan;
import com.zenlenix.basebean.BaseRespose;
import com.zenmelia.taojianmall.R;
import com.zenmelia.taojianmall.aahome.goods.implpresent.ImplCommoditySelectionListActivity;
import com.zenmelia.taojianmall.dagger.activity.CommoditySelectionListActivityModel;
import com.zenmelia.taojianmall.dagger.activity.DaggerCommoditySelectionListActivityComponent;
import com.zenmelia.taojianmall.nofication.NotifactionBean;
import com.zenmelia.taojianmall.nofication.NotificationUtil;
import com.zenmelia.taojianmall.obj.FilterObj;
import com.zenmelia.taojianmall.obj.ScreenObj;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 商品选择列表: the goods list of CommoditiesListActivity (sort tabs, price popup, list/grid
 * toggle, paging) for one category (the "cate_id" extra), narrowed by the category's filter
 * attributes (getSxData). Every request of the list goes through getcommodityData, which asks
 * for the category with the current filters.
 */

public class CommoditySelectionListActivity extends CommoditiesListActivity {
    private String cate_id = "";
    /**
     * Filter values chosen in the filter dialog; empty means not filtered.
     */
    private String minPrice = "", maxPrice = "", color = "", size = "", materials = "", styles = "",
            brands = "", shipfrom = "";
    /**
     * The category's filter attributes, loaded once by getSxData.
     */
    private List<FilterObj> mFilters = new ArrayList<>();

    @Inject
    ImplCommoditySelectionListActivity implActivity;

    public CommoditySelectionListActivity() {
        super(R.layout.act_commodity_selection_list);
    }

    @Override
    protected void findView() {
        // Injection must come first, because super.findView already asks for the first page.
        DaggerCommoditySelectionListActivityComponent.builder()
                .commoditySelectionListActivityModel(new CommoditySelectionListActivityModel(this))
                .build()
                .inject(this);

        // The category comes from a category screen ("cate_id") or from a push message, whose
        // bean carries it as its page value.
        cate_id = getIntent().getStringExtra("cate_id");
        NotifactionBean push = (NotifactionBean) getIntent().getSerializableExtra(NotificationUtil.DATA_FROM_PUSH);
        if (cate_id == null && push != null) {
            cate_id = push.getPage_value();
        }
        if (cate_id == null) {
            cate_id = "";
        }
        implActivity.getSxData(cate_id);
        // Type "2" is the unsearched list (no keyword, no sort); getcommodityData narrows it to
        // the category.
        getIntent().putExtra("type", "2");
        super.findView();
    }

    /**
     * Asks for the current page with the category, sort and filters.
     */
    @Override
    protected void getcommodityData(String keyword, String order_by, String recommended) {
        implActivity.getcommodityData(cate_id, "", keyword, minPrice, maxPrice, color, size, materials,
                styles, brands, shipfrom, order_by, page);
    }

    /**
     * Keeps the category's filter attributes for the filter dialog.
     */
    public void getSxDataSuccess(BaseRespose<ChanpinShaixuan> respose) {
        mFilters.clear();
        if (respose.getData() != null && respose.getData().getCatAttr() != null) {
            mFilters.addAll(respose.getData().getCatAttr());
        }
    }

    /**
     * Two steps: pick an attribute, then one of its values. The value's id goes to the request
     * parameter the attribute's name stands for (品牌 brands, 颜色 color, 尺寸/规格 size, 材质
     * materials, 产地/发货 shipfrom, any other styles); "全部" clears it.
     */
    private void showFilterDialog() {
        if (mFilters.isEmpty()) {
            showToast("暂无筛选条件");
            return;
        }
        String[] names = new String[mFilters.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = mFilters.get(i).getName();
        }
        new AlertDialog.Builder(this).setTitle("筛选").setItems(names, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                final FilterObj filter = mFilters.get(which);
                final List<ScreenObj> child = filter.getChild() == null ? new ArrayList<ScreenObj>() : filter.getChild();
                String[] values = new String[child.size() + 1];
                values[0] = "全部";
                for (int i = 0; i < child.size(); i++) {
                    values[i + 1] = child.get(i).getName();
                }
                new AlertDialog.Builder(CommoditySelectionListActivity.this).setTitle(filter.getName())
                        .setItems(values, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface d, int w) {
                                setFilter(filter.getName(), w == 0 ? "" : child.get(w - 1).getId());
                                page = 1;
                                mRefreshLayout.setEnableLoadMore(true);
                                getcommodityData(keyword, order_by, recommended);
                            }
                        }).show();
            }
        }).show();
    }

    private void setFilter(String name, String value) {
        String n = name == null ? "" : name;
        if (n.contains("品牌")) {
            brands = value;
        } else if (n.contains("颜色")) {
            color = value;
        } else if (n.contains("尺寸") || n.contains("规格")) {
            size = value;
        } else if (n.contains("材质")) {
            materials = value;
        } else if (n.contains("产地") || n.contains("发货")) {
            shipfrom = value;
        } else {
            styles = value;
        }
    }

    @Override
    protected void refreshView() {
        super.refreshView();
        findViewById(R.id.rl_shaixuan).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.rl_shaixuan) {//筛选
            if (popupWindowjg != null)
                popupWindowjg.dismiss();
            showFilterDialog();
        } else {
            super.onClick(v);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The presenter is released after the activity's own teardown.
        implActivity.ondestory();
    }
}
