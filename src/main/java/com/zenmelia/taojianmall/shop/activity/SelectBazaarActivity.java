/*
 * Lets a shop pick a market subcategory and its accounts for the region passed in, then submits
 * the choice to the server. initView reads the region, builds three lists and fetches the category
 * tree. initScate fills the left list and shows the first entry's subcategories and accounts, and
 * tapping a left entry swaps those in the same way. rightData and mCurrentAccountBeanList are
 * handed to their adapters once; afterwards they are only cleared, refilled and followed by
 * notifyDataSetChanged. Saving reads the selection flags from these two lists, joins the account
 * ids with commas and closes the screen once the server accepts them.
 */
package com.zenmelia.taojianmall.shop.activity;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.zenlenix.base.BaseActivity;
import com.zenlenix.basebean.BaseRespose;
import com.zenlenix.baserx.RxSchedulers;
import com.zenlenix.baserx.RxSubscriber;
import com.zenlenix.uitls.NoBugLinearLayoutManager;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zenmelia.taojianmall.R;
import com.zenmelia.taojianmall.api.ServerApiService;
import com.zenmelia.taojianmall.api.server.ServerApi;
import com.zenmelia.taojianmall.shop.adapter.SelectBazaarAdapter;
import com.zenmelia.taojianmall.shop.adapter.SelectBazaarLeftClassAdapter;
import com.zenmelia.taojianmall.shop.adapter.SelectBazaarRightClassAdapter;
import com.zenmelia.taojianmall.shop.bean.ScateBean;
import com.zenmelia.taojianmall.util.UserUtils;

import java.util.ArrayList;
import java.util.List;

import butterknife.Bind;
import butterknife.OnClick;

public class SelectBazaarActivity extends BaseActivity {

    @Bind(R.id.save)
    TextView save;
    @Bind(R.id.rv_left_class)
    RecyclerView rvLeftClass;
    @Bind(R.id.rv_right_class)
    RecyclerView rvRightClass;
    @Bind(R.id.rv_class)
    RecyclerView rvClass;

    /**
     * Holds the accounts of the left entry on display, shown two per row in rvClass. saveAccount
     * collects ids from its isSeleted flags.
     */
    private List<ScateBean.AccountBean> mCurrentAccountBeanList = new ArrayList<>();
    /**
     * Holds the subcategories of the left entry on display; the tap handler keeps at most one of
     * them marked chosen.
     */
    private List<ScateBean.SubcatBean> rightData = new ArrayList<>();
    /**
     * Holds the subcategory id sent by save. saveAccount overwrites it only when some subcategory
     * is selected; otherwise the previous value, null at first, is sent. The clear button sets it
     * to an empty string.
     */
    private String careId;
    /**
     * Holds the region id from the launching intent, passed to getShiChangfy; it is null when the
     * extra was not supplied.
     */
    private String mMRegionId;

    SelectBazaarLeftClassAdapter leftClassAdapter;
    SelectBazaarRightClassAdapter rightClassAdapter;
    SelectBazaarAdapter selectBazaarAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_select_bazaar;
    }

    @Override
    protected void initView(Bundle bundle) {
        setTitle("所在市场");
        setSave("保存", 0, view -> {
            //保存
            saveAccount();
        });
        // Must be read before initRecyclerView, whose last step fetches the categories for this
        // region.
        mMRegionId = getIntent().getStringExtra("mRegionId");
        initRecyclerView();
    }

    /**
     * 初始化RecyclerView
     */
    private void initRecyclerView() {
        leftClassAdapter = new SelectBazaarLeftClassAdapter();
        rvLeftClass.setLayoutManager(new NoBugLinearLayoutManager(context));
        rvLeftClass.setAdapter(leftClassAdapter);
        // Tapping a left entry replaces both dependent lists with that entry's subcategories and
        // accounts. A null or empty sublist leaves the matching list empty rather than keeping the
        // old rows.
        leftClassAdapter.setOnItemClickListener((adapter, view, position) -> {
            rightData.clear();
            if (leftClassAdapter.getItem(position).getSubcat() != null && leftClassAdapter.getItem(position).getSubcat().size() > 0) {
                rightData.addAll(leftClassAdapter.getItem(position).getSubcat());
            }
            rightClassAdapter.notifyDataSetChanged();
            mCurrentAccountBeanList.clear();
            if (leftClassAdapter.getItem(position).getAccount() != null && leftClassAdapter.getItem(position).getAccount().size() > 0) {
                mCurrentAccountBeanList.addAll(leftClassAdapter.getItem(position).getAccount());
            }
            selectBazaarAdapter.notifyDataSetChanged();
        });

        rightClassAdapter = new SelectBazaarRightClassAdapter(rightData);
        rvRightClass.setLayoutManager(new NoBugLinearLayoutManager(context));
        rvRightClass.setAdapter(rightClassAdapter);
        rightClassAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Single choice: the tapped row is marked chosen and every other row is unmarked.
                // For example, tapping position 2 of 4 leaves only index 2 selected. The refresh
                // below runs for taps on any child view.
                if (view.getId() == R.id.content) {
                    for (int i = 0; i < rightData.size(); i++) {
                        ScateBean.SubcatBean fatherBean = rightData.get(i);
                        if (position == i) {
                            fatherBean.setIsChoose();
                        } else
                            fatherBean.setNoChoose();
                    }
                }
                rightClassAdapter.notifyDataSetChanged();
            }
        });

        selectBazaarAdapter = new SelectBazaarAdapter(mCurrentAccountBeanList);
        rvClass.setLayoutManager(new GridLayoutManager(context, 2));
        rvClass.setAdapter(selectBazaarAdapter);
        selectBazaarAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.content) {
                    // Only the tapped account's setIsChoose runs; the other accounts keep their
                    // flags, so saveAccount may collect several ids.
                    mCurrentAccountBeanList.get(position).setIsChoose();
                }
                selectBazaarAdapter.notifyDataSetChanged();
            }
        });
        // Fetched last because initScate touches all three adapters, which must exist by then.
        getScate();
    }

    /**
     * The back row leaves without saving; the clear text submits an empty subcategory id and an
     * empty account list to the server.
     */
    @OnClick({R.id.rl_left, R.id.tv_qinchu})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_left:
                finish();
                break;
            case R.id.tv_qinchu:
                careId = "";
                save("");
                break;
        }
    }


    /**
     * Loads the category tree for mMRegionId. A successful reply goes to initScate; other outcomes
     * only show the message text.
     */
    private void getScate() {
        mRxManager.add(
                ((ServerApiService) ServerApi.getInstance(100).getApiService())
                        .getShiChangfy(UserUtils.getToken(), mMRegionId)
                        .compose(RxSchedulers.io_main())
                        .subscribe(new RxSubscriber<BaseRespose<List<ScateBean>>>(context, false) {
                            @Override
                            protected void _onNext(BaseRespose<List<ScateBean>> baseRespose) {
                                initScate(baseRespose.getData());
                            }

                            @Override
                            protected void _onData(String s) {
                                showToast(s);
                            }

                            @Override
                            protected void _onError(String message) {
                                showToast(message);
                            }

                        })
        );

    }

    /**
     * Expects a non-null list. An empty list shows a toast and leaves all three lists unchanged.
     * Otherwise the left list gets every entry and the other two show entry 0, as if it had been
     * tapped. For entries A (3 subcategories, 2 accounts) and B, the right list shows 3 rows and
     * the grid shows 2.
     */
    private void initScate(List<ScateBean> beans) {
        if (beans.size() == 0) {
            showToast("没有获得相关数据");
            return;
        }
        leftClassAdapter.setNewData(beans);
        rightData.clear();
        if (beans.get(0).getSubcat() != null && beans.get(0).getSubcat().size() > 0)
            rightData.addAll(beans.get(0).getSubcat());
        rightClassAdapter.notifyDataSetChanged();
        mCurrentAccountBeanList.clear();
        if (beans.get(0).getAccount() != null && beans.get(0).getAccount().size() > 0)
            mCurrentAccountBeanList.addAll(beans.get(0).getAccount());
        selectBazaarAdapter.notifyDataSetChanged();
    }

    //保存
    private void saveAccount() {
        // The first selected subcategory wins; the break ignores any later selected ones.
        StringBuffer selectedCarryListId = new StringBuffer();
        for (int i = 0; i < rightData.size(); i++) {
            if (rightData.get(i).isSeleted()) {
                careId = rightData.get(i).getCateId();
                break;
            }
        }
        // Each selected id is appended with a trailing comma, which is cut off below. Ids 5 and 9
        // give "5,9," and then "5,9"; with none selected the buffer stays empty and an empty
        // string is sent.
        for (int i = 0; i < mCurrentAccountBeanList.size(); i++) {
            if (mCurrentAccountBeanList.get(i).isSeleted()) {
                selectedCarryListId.append(mCurrentAccountBeanList.get(i).getId() + ",");
            }
        }
        String selectedCarryListIdStr = "";
        if (selectedCarryListId.length() > 1) {
            selectedCarryListIdStr = selectedCarryListId.substring(0, selectedCarryListId.length() - 1);
        }
        save(selectedCarryListIdStr);
    }

    /**
     * Posts careId and the joined account ids with the user token. The screen closes only when the
     * call reaches _onNext; errors show a toast and keep it open.
     */
    private void save( String selectedCarryListIdStr) {
        mRxManager.add(
                ((ServerApiService) ServerApi.getInstance(100).getApiService())
                        .saveAccount(UserUtils.getToken(),careId, selectedCarryListIdStr)
                        .compose(RxSchedulers.io_main())
                        .subscribe(new RxSubscriber<BaseRespose>(context) {
                            @Override
                            protected void _onNext(BaseRespose baseRespose) {
                                finish();
                            }

                            @Override
                            protected void _onData(String s) {
                                showToast(s);
                            }

                            @Override
                            protected void _onError(String message) {
                                showToast(message);
                            }

                        })
        );

    }
}
