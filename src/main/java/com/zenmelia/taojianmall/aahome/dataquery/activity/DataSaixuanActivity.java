/*
 * Screen for filtering a brand's data by model name and year, with a paged list of matching
 * results. getData asks implActivity for the brand's cars. upDataNameRecyclerView then fills the
 * name list and starts the first search. When the brand has a shared year list, the search uses
 * the brand id and type "1". Otherwise it uses the first model and its first year with type "2".
 * Name, year and icon taps rewrite the filter fields and search again from page 1. Pull-to-refresh
 * and load-more page through results, and the NeedReflash callbacks stop the refresh indicators or
 * turn load-more off. upDataResultRecyclerView swaps in each result set, and tapping a result
 * opens DataDetailListActivity with its id.
 */
package com.zenmelia.taojianmall.aahome.dataquery.activity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.zenlenix.uitls.GlideUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.zenmelia.taojianmall.BaseInteractActivity;
import com.zenmelia.taojianmall.R;
import com.zenmelia.taojianmall.aahome.dataquery.adapter.DataSaixuanNameAdapter;
import com.zenmelia.taojianmall.aahome.dataquery.adapter.DataSaixuanResulterAdapter;
import com.zenmelia.taojianmall.aahome.dataquery.adapter.DataSaixuanYearAdapter;
import com.zenmelia.taojianmall.aahome.dataquery.implpresent.ImplDataSaixuanActivity;
import com.zenmelia.taojianmall.bean.DataSaiXuanSearchBean;
import com.zenmelia.taojianmall.bean.SaiXuanBean;
import com.zenmelia.taojianmall.dagger.activity.DaggerDataSaixuanActivityComponent;
import com.zenmelia.taojianmall.dagger.activity.DataSaixuanActivityModel;
import com.zenmelia.taojianmall.util.ItemDecorationUtils;
import com.zenmelia.taojianmall.widget.coordinatormenu.CoordinatorMenu;
import com.zenmelia.taojianmall.widget.reflash.NeedReflash;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class DataSaixuanActivity extends BaseInteractActivity implements DataSaixuanNameAdapter.OnNameItemClickListener, DataSaixuanYearAdapter.OnYearItemClickListener, BaseQuickAdapter.OnItemClickListener, NeedReflash {
    @Inject
    ImplDataSaixuanActivity implActivity;
    RecyclerView rvChexin;
    RecyclerView rvYear;
    RecyclerView rvResult;
    ImageView mICon;
    SmartRefreshLayout mRefreshLayout;
    CoordinatorMenu mCoordinatorMenu;
    private DataSaixuanNameAdapter mNameAdapter;
    /**
     * The three lists are the same objects handed to their adapters, so they are changed in place
     * with clear/addAll and then notified, never reassigned.
     */
    private List<MultiItemEntity> mNameList = new ArrayList<>();
    private DataSaixuanYearAdapter mYearAdapter;
    private List<String> yearList = new ArrayList<>();
    private DataSaixuanResulterAdapter mResultAdapter;
    private List<DataSaiXuanSearchBean> mResultList = new ArrayList<>();
    //筛选传的参数
    private String carName = "";
    private String basic_id = "";
    private String mYear = "";
    private String mBrand_id = "";
    private String type = "";

    /**
     * Years shared by the whole brand. When non-empty, the icon tap and the first load search with
     * the brand id, an empty name, the first of these years and type "1".
     */
    List<String> mTongyong = new ArrayList<>();
    /**
     * One-based page number. Every new filter resets it to 1, and only onLoadMore increments it.
     */
    private int page = 1;

    public DataSaixuanActivity() {
        super(R.layout.act_data_saixuan, false);
    }

    @Override
    protected void getData() {
        // If the extra is absent, getStringExtra returns null and that null is passed straight on.
        // getData needs implActivity, which findView injects, so findView must have run first.
        String mBrandID = getIntent().getStringExtra("brand_id");
        implActivity.getAcllCar(mBrandID);
    }

    @Override
    protected void findView() {
        ButterKnife.bind(this);
        // Views are bound before injection, and both happen before any listener below can fire,
        // since those listeners read the views and implActivity.
        DaggerDataSaixuanActivityComponent.builder().dataSaixuanActivityModel(new DataSaixuanActivityModel(this)).build().inject(this);
        //刷新监听
        mRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Increments first, so after page 1 a load-more asks for page 2.
                page++;
                implActivity.getReflashLoadMore(page);
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                page = 1;
                // Load-more is switched back on here because loadMoreCoplete turns it off once a
                // paging run ends.
                mRefreshLayout.setEnableLoadMore(true);
                implActivity.getReflashLoadMore(page);
            }
        });
        //图标点击
        mICon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without shared years the tap does nothing. With them it shows them as the year
                // list, clears the name selection with -1 and searches from page 1 in type "1"
                // mode.
                if (mTongyong.size() < 1) {
                    return;
                }
                yearList.clear();
                yearList.addAll(mTongyong);
                mYearAdapter.notifyDataSetChanged();
                page = 1;
                implActivity.getSearchResult(mBrand_id, "", mTongyong.get(0), "1", page);
                mNameAdapter.setCheckPosition(-1);
            }
        });

        mCoordinatorMenu.openMenu();
        mNameAdapter = new DataSaixuanNameAdapter(mNameList);
        mNameAdapter.setOnNameItemClickListener(this);
        // One decoration with a divider height of 3 is shared by all three lists.
        ItemDecorationUtils itemDecorationUtils = new ItemDecorationUtils();
        itemDecorationUtils.setDividerHeight(3);
        rvChexin.addItemDecoration(itemDecorationUtils);
        rvChexin.setHasFixedSize(true);
        rvChexin.setLayoutManager(new LinearLayoutManager(this));
        rvChexin.setAdapter(mNameAdapter);

        mYearAdapter = new DataSaixuanYearAdapter(yearList);
        mYearAdapter.setOnYearItemClickListener(this);
        rvYear.setLayoutManager(new LinearLayoutManager(this));
        rvYear.setHasFixedSize(true);
        rvYear.addItemDecoration(itemDecorationUtils);
        rvYear.setAdapter(mYearAdapter);

        mResultAdapter = new DataSaixuanResulterAdapter(mResultList);
        mResultAdapter.setOnItemClickListener(this);
        rvResult.setLayoutManager(new LinearLayoutManager(this));
        rvResult.setHasFixedSize(true);
        rvResult.addItemDecoration(itemDecorationUtils);
        rvResult.setAdapter(mResultAdapter);
    }

    public void upDataNameRecyclerView(ArrayList<MultiItemEntity> list, String url, List<String> tongyong, String brand_id) {
        GlideUtil.showImageView(url, mICon, 2);
        mTongyong.clear();
        // tongyong must not be null, since its size is read unguarded. An empty list just leaves
        // mTongyong empty.
        if (tongyong.size() > 0) {
            mTongyong.addAll(tongyong);
        }
        mBrand_id = brand_id;
        mNameList.clear();
        mNameList.addAll(list);
        mNameAdapter.notifyDataSetChanged();
        if (mNameList.size() > 0) {
            // Picks the first entry of item type 1, which is cast to BasicBean. It selects that
            // entry, shows its years, and records its name, basic_id and first year for a type "2"
            // search. If no entry has type 1, the previous filter values stay, which start as "".
            for (int i = 0; i < mNameList.size(); i++) {
                if (mNameList.get(i).getItemType() == 1) {
                    SaiXuanBean.SubcatBean.BasicBean basicBean = (SaiXuanBean.SubcatBean.BasicBean) mNameList.get(i);
                    yearList.clear();
                    if (basicBean.getYear() != null) {
                        yearList.addAll(basicBean.getYear());
                    }
                    mYearAdapter.notifyDataSetChanged();
                    mNameAdapter.setCheckPosition(i);
                    carName = basicBean.getName();
                    basic_id = ((SaiXuanBean.SubcatBean.BasicBean) mNameList.get(i)).getBasic_id();
                    if ((basicBean.getYear() != null) && (basicBean.getYear().size() > 0)) {
                        mYear = basicBean.getYear().get(0);
                    }
                    break;
                }
            }
        }
        // Shared years take priority over the preselected model. For example, tongyong
        // ["2018","2019"] with brand "7" calls getSearchResult("7", "", "2018", "1", 1) and clears
        // the name selection.
        if (mTongyong.size() > 0) {
            yearList.clear();
            yearList.addAll(mTongyong);
            mYearAdapter.notifyDataSetChanged();
            page = 1;
            implActivity.getSearchResult(mBrand_id, "", mTongyong.get(0), "1", page);
            mNameAdapter.setCheckPosition(-1);
        } else {
            page = 1;
            implActivity.getSearchResult(basic_id, carName, mYear, "2", 1);
        }

    }

    @Override
    public void nameItemClck(int position) {
        // The position must refer to a BasicBean entry; any other item type makes this cast throw
        // ClassCastException.
        SaiXuanBean.SubcatBean.BasicBean basicBean = (SaiXuanBean.SubcatBean.BasicBean) mNameList.get(position);
        yearList.clear();
        if (basicBean.getYear() != null) {
            yearList.addAll(basicBean.getYear());
        }
        mYearAdapter.notifyDataSetChanged();
        yearList.clear();
        mYear = "";
        if (basicBean.getYear() != null) {
            yearList.addAll(basicBean.getYear());
        }
        // The year adapter's selection is reset before the refresh, and mYear becomes the model's
        // first year. For years ["2020","2021"] it is "2020"; with null or empty years it stays
        // "".
        mYearAdapter.reSetPosition();
        mYearAdapter.notifyDataSetChanged();
        carName = basicBean.getName();
        basic_id = basicBean.getBasic_id();
        if ((basicBean.getYear() != null) && (basicBean.getYear().size() > 0)) {
            mYear = basicBean.getYear().get(0);
        }
        page = 1;
        implActivity.getSearchResult(basic_id, carName, mYear, "2", 1);
    }

    @Override
    public void yearItemClck(String year) {
        // Only the year changes. basic_id and carName stay as last set by a name tap or by the
        // first load.
        mYear = year;
        page = 1;
        implActivity.getSearchResult(basic_id, carName, mYear, "2", 1);
    }

    /**
     * The adapter holds this same list, so replacing its contents and notifying redraws the
     * results.
     */
    public void upDataResultRecyclerView(List<DataSaiXuanSearchBean> list) {
        mResultList.clear();
        mResultList.addAll(list);
        mResultAdapter.notifyDataSetChanged();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Intent intent = new Intent(this, DataDetailListActivity.class);
        // position indexes mResultList directly, so it must be within the currently shown results.
        intent.putExtra("id", mResultList.get(position).getId());
        startActivity(intent);
    }

    /**
     * Wired to the return button's click by the view binder, so it only closes this screen.
     */
    public void onViewClicked() {
        finish();
    }

    @Override
    public void loadMoreCoplete() {
        // Load-more stays off until the next pull-to-refresh turns it back on.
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
}
