/*
 * Shows a list of markets that the user can filter by region and by category, and reloads the list
 * through the injected presenter whenever a filter changes. initView injects the presenter, wires
 * two lists, and requests both the market data and the region tree; the presenter answers through
 * updataMoreShiChangData and updataCity. city_id, province_id and cate_id hold the current filter
 * and are sent together on every request. The first market response also fills the top grid and
 * the category choices, and later responses leave those alone.
 */
package com.zenmelia.taojianmall.aahome.moreshichang;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.zenlenix.base.BaseActivity;
import com.zenlenix.uitls.NoBugLinearLayoutManager;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zenmelia.taojianmall.R;
import com.zenmelia.taojianmall.aahome.moreshichang.implpresent.ImplMoreShopActivity;
import com.zenmelia.taojianmall.app.TaoJianMallApplication;
import com.zenmelia.taojianmall.app.home.adapter.HomeTopRecyclerAdapter;
import com.zenmelia.taojianmall.bean.LogoAndNameBean;
import com.zenmelia.taojianmall.bean.NewHomeBean;
import com.zenmelia.taojianmall.dagger.activity.DaggerMoreShopActivityComponent;
import com.zenmelia.taojianmall.dagger.activity.MoreShopActivityModel;
import com.zenmelia.taojianmall.obj.MyCityObj;
import com.alretia.taojianmall.adapter.MoreShiChangAdapter;
import com.alretia.taojianmall.entity.RecommendMarket;
import com.alretia.taojianmall.entity.Scategory;
import com.alretia.taojianmall.entity.ScategoryData;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class MoreShopActivity extends BaseActivity {

    TextView title;
    RecyclerView rvShopList;
    RecyclerView rvSelectShopList;
    TextView tvCity;
    TextView tvSort;
    @Inject
    ImplMoreShopActivity implActivity;
    ImageView iamgeLeft;
    ImageView iamgeRight;
    //商品Logo
    public static int[] itemLogos = {R.drawable.sy_01, R.drawable.sy_02,
            R.drawable.sy_03, R.drawable.sy_04, R.drawable.sy_05,
            R.drawable.sy_06, R.drawable.sy_07, R.drawable.sy_08, R.drawable.sy_09
    };
    //商品名称
    public static String[] itemNames = {"热门商品", "我的门面", "广州陈田村", "郑州宏达", "资料查询",
            "违章查询", "配件查询", "汽修改装", "更多市场"};
    /**
     * Backs the four-column grid with topList, which is filled once, from the first market
     * response.
     */
    HomeTopRecyclerAdapter homeTopAdapter;
    MoreShiChangAdapter selectShopListAdapter;
    private OptionsPickerView pvOptions;
    private OptionsPickerView pvOptionsHanye;
    /**
     * Region picker data: mOptions2Items.get(i) holds the cities of province
     * mOptions1Items.get(i), so both lists must stay index-aligned.
     */
    private List<MyCityObj.Province> mOptions1Items = new ArrayList<MyCityObj.Province>();
    private ArrayList<ArrayList<MyCityObj.City>> mOptions2Items = new ArrayList<ArrayList<MyCityObj.City>>();
    private List<LogoAndNameBean> topList = new ArrayList<>();
    /**
     * listKehuAll is replaced on every market response. hanye is built once and feeds the category
     * picker, with an added entry at index 0 that carries an empty cate_id.
     */
    private List<Scategory> listKehuAll = new ArrayList<>();
    private List<Scategory> hanye = new ArrayList<>();
    /**
     * Province and city indices preselected when the region picker opens; after that they hold the
     * user's last choice.
     */
    private int int1 = 18;
    private int int2 = 0;
    /**
     * Current filter, sent with every getMoreShiChangData call. city_id and cate_id stay empty
     * until a picker sets them. province_id keeps this default unless the application or
     * updataCity supplies one.
     */
    private String city_id = "";
    private String province_id = "2131";
    private String cate_id = "";
    private boolean first = true;

    @Override
    public int getLayoutId() {
        return R.layout.activity_more_shop;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Injection must come first, because implActivity is used at the end of this method.
        DaggerMoreShopActivityComponent.builder().moreShopActivityModel(new MoreShopActivityModel(this)).build().inject(this);
        title.setText("更多");
        homeTopAdapter = new HomeTopRecyclerAdapter(topList);
        rvShopList.setLayoutManager(new GridLayoutManager(context, 4));
        rvShopList.setAdapter(homeTopAdapter);
        selectShopListAdapter = new MoreShiChangAdapter(listKehuAll);
        rvSelectShopList.setLayoutManager(new NoBugLinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        rvSelectShopList.setAdapter(selectShopListAdapter);
        // Tapping a market opens MarketListActivity with a RecommendMarket in the data extra that
        // carries only the tapped item's cate_id and cate_name.
        selectShopListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Scategory article = selectShopListAdapter.getItem(position);
                Intent intent = new Intent(MoreShopActivity.this, MarketListActivity.class);
                RecommendMarket item = new RecommendMarket();
                item.setCate_id(article.getCate_id());
                item.setCate_name(article.getCate_name());
                intent.putExtra("data", item);
                startActivity(intent);
            }
        });
        // When the application has no province name, the label falls back to fixed text. The
        // province id is replaced only when the application has one.
        if (!TextUtils.isEmpty(TaoJianMallApplication.province)) {
            tvCity.setText("地区：" + TaoJianMallApplication.province + " 全部");
        } else {
            tvCity.setText("地区：广州省 全部");
        }
        if (!TextUtils.isEmpty(TaoJianMallApplication.provinceId)) {
            province_id = TaoJianMallApplication.provinceId;
        }
        tvSort.setText("行业：全部");
        // Two independent requests: market data for the current filter, and the region tree. The
        // region tree comes back through updataCity and may start a second market request.
        implActivity.getMoreShiChangData(city_id, province_id, cate_id);
        implActivity.getCityData();
    }

    /**
     * Bound to the back row; the View overload below handles the two filter rows.
     */
    public void onViewClicked() {
        finish();
    }

    /**
     * Called with each market response. The list always shows the latest entries, while the grid
     * and category choices are built only from the first response. The grid starts with a fixed
     * entry from itemLogos[0] and itemNames[0] with id 0, followed by one entry per recommended
     * market, so three recommended markets give four cells.
     */
    public void updataMoreShiChangData(ScategoryData data) {
        listKehuAll.clear();
        listKehuAll.addAll(data.getList());
        selectShopListAdapter.notifyDataSetChanged();
        if (first) {
            topList.clear();
            topList.add(new LogoAndNameBean(itemLogos[0], itemNames[0], "0", true));
            for (NewHomeBean.RecommendMarketBean item : data.getRecommend_market()) {
                LogoAndNameBean logoAndNameBean = new LogoAndNameBean(item.getScategtory_logo(), item.getCate_name(), item.getCate_id());
                topList.add(logoAndNameBean);
            }
            homeTopAdapter.notifyDataSetChanged();

            hanye.clear();
            Scategory scategory = new Scategory("全部", "");
            hanye.add(scategory);
            hanye.addAll(data.getScategory());
            first = false;
        }
    }

    /**
     * Does nothing until updataCity has delivered the region tree.
     */
    private void showPickerView() {
        if (mOptions2Items.size() < 1 || mOptions2Items.size() < 1) {
            return;
        }
        pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int option3, View v) {
                // Stored so that reopening the picker starts at this province and city.
                int1 = options1;
                int2 = options2;
                //返回的分别是三个级别的选中位置
                String tx = mOptions1Items.size() > 0 ? mOptions1Items.get(options1).getPickerViewText() : "";
                String tx1 = mOptions2Items.size() > 0
                        && mOptions2Items.get(options1).size() > 0 ? mOptions2Items.get(options1).get(options2).getPickerViewText() : "";
                tvCity.setText("地区：" + tx + " " + tx1);
                // A new region replaces both ids and reloads the list with the current cate_id.
                province_id = mOptions1Items.get(options1).getId();
                city_id = mOptions2Items.get(options1).get(options2).getId();
                implActivity.getMoreShiChangData(city_id, province_id, cate_id);
            }
        })
                .setCancelColor(Color.RED)
                .setSubmitColor(Color.RED)
                .setTitleText("城市选择")
                .setDividerColor(0)
                .setTextColorCenter(Color.BLACK)
                .setContentTextSize(18)
                .build();

        pvOptions.setPicker(mOptions1Items, mOptions2Items);//二级选择器
        pvOptions.show();
        // Applied after show to restore the last choice; on the first open it uses the initial
        // int1 and int2.
        pvOptions.setSelectOptions(int1, int2);
    }

    /**
     * Builds the category picker from hanye, which stays empty until the first market response
     * arrives.
     */
    private void showHangyePickerView() {
        pvOptionsHanye = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int option3, View v) {
                pvOptionsHanye.setSelectOptions(options1);
                String tx = hanye.size() > 0 ? hanye.get(options1).getPickerViewText() : "";
                tvSort.setText("行业：" + tx);
                // Picking the added entry at index 0 sends an empty cate_id and keeps the current
                // region ids.
                cate_id = hanye.get(options1).getCate_id();
                implActivity.getMoreShiChangData(city_id, province_id, cate_id);
            }
        })
                .setCancelColor(Color.RED)
                .setSubmitColor(Color.RED)
                .setTitleText("行业选择")
                .setDividerColor(0)
                .setTextColorCenter(Color.BLACK)
                .setContentTextSize(18)
                .build();
        pvOptionsHanye.setPicker(hanye);
        pvOptionsHanye.show();
        // Every opening starts at index 0, not at the last category chosen.
        pvOptionsHanye.setSelectOptions(0);
    }

    /**
     * Called by the presenter with index-aligned province and city lists. The first province whose
     * picker text equals the application's province name sets province_id, shows that province
     * with all cities, and reloads the market list. With no name or no match, the filter and label
     * stay as they are.
     */
    public void updataCity(List<MyCityObj.Province> provinceList, ArrayList<ArrayList<MyCityObj.City>> cityList) {
        mOptions1Items.clear();
        mOptions2Items.clear();
        mOptions1Items.addAll(provinceList);
        mOptions2Items.addAll(cityList);
        for (MyCityObj.Province item : mOptions1Items) {
            if (!TextUtils.isEmpty(TaoJianMallApplication.province)) {
                if (TextUtils.equals(TaoJianMallApplication.province, item.getPickerViewText())) {
                    province_id = item.getId();
                    tvCity.setText("地区：" + TaoJianMallApplication.province + " 全部");
                    implActivity.getMoreShiChangData(city_id, province_id, cate_id);
                    break;
                }
            }

        }
    }

    /**
     * Also swaps the two arrow images, so the tapped row shows sp_xial1 and the other shows
     * sp_xial2 before its picker opens.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.city:
                iamgeLeft.setImageResource(R.drawable.sp_xial1);
                iamgeRight.setImageResource(R.drawable.sp_xial2);
                showPickerView();
                break;
            case R.id.fenlei:
                iamgeLeft.setImageResource(R.drawable.sp_xial2);
                iamgeRight.setImageResource(R.drawable.sp_xial1);
                showHangyePickerView();
                break;
        }

    }
}
