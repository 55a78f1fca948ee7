/*
 * Lets the user pick a market subcategory and its accounts for a region, then hands the choice
 * back to the calling screen instead of sending it to the server. The lists, the category fetch
 * and the tap handling match SelectBazaarActivity. initScate shows entry 0, left taps swap in that
 * entry's subcategories and accounts, and both shared lists are refilled in place before each
 * notifyDataSetChanged. saveAccount gathers the first selected subcategory plus the selected
 * accounts' ids and names as comma-joined strings. save then returns them as RESULT_OK extras and
 * finishes.
 */
package com.zenmelia.taojianmall.shop.activity;

import android.content.Intent;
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

public class SelectBazaarRegisterActivity extends BaseActivity {

    @Bind(R.id.save)
    TextView save;
    @Bind(R.id.rv_left_class)
    RecyclerView rvLeftClass;
    @Bind(R.id.rv_right_class)
    RecyclerView rvRightClass;
    @Bind(R.id.rv_class)
    RecyclerView rvClass;

    /**
     * Holds the accounts of the left entry on display, shown two per row. saveAccount reads their
     * isSeleted flags to build both the id string and the name string.
     */
    private List<ScateBean.AccountBean> mCurrentAccountBeanList = new ArrayList<>();
    /**
     * Holds the subcategories of the left entry on display; the tap handler keeps at most one of
     * them chosen.
     */
    private List<ScateBean.SubcatBean> rightData = new ArrayList<>();
    /**
     * Returned as careId. It is only replaced when a subcategory is selected at save time;
     * otherwise the earlier value, null at first, is returned.
     */
    private String careId;
    private String mMRegionId;

    SelectBazaarLeftClassAdapter leftClassAdapter;
    SelectBazaarRightClassAdapter rightClassAdapter;
    SelectBazaarAdapter selectBazaarAdapter;
    /**
     * Paired with careId and updated alongside it, both in saveAccount and by the clear button.
     */
    private String careName;

    @Override
    public int getLayoutId() {
        return R.layout.activity_select_bazaar_rege;
    }

    @Override
    protected void initView(Bundle bundle) {
        setTitle("所在市场");
        setSave("保存", 0, view -> {
            //保存
            saveAccount();
        });
        // Read before initRecyclerView because that method ends by requesting the categories for
        // this region.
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
        // Switching the left entry refills the right list and the grid from that entry; null or
        // empty sublists leave them empty.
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
                // Marks only the tapped subcategory. For example, position 1 of 3 leaves rows 0
                // and 2 unmarked. A tap on another child view only refreshes.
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
                    // Only the tapped account's flag changes and the rest keep theirs, so several
                    // accounts may be returned.
                    mCurrentAccountBeanList.get(position).setIsChoose();
                }
                selectBazaarAdapter.notifyDataSetChanged();
            }
        });
        // Runs after all three adapters are built, since initScate updates each of them.
        getScate();
    }

    /**
     * Back leaves with no result set, so the caller sees RESULT_CANCELED. The clear text returns
     * RESULT_OK with all four extras set to empty strings.
     */
    @OnClick({R.id.rl_left, R.id.tv_qinchu})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_left:
                finish();
                break;
            case R.id.tv_qinchu:
                careId = "";
                careName = "";
                //  保存
                save("","");
                break;
        }
    }


    /**
     * Requests categories for mMRegionId and passes the reply's data to initScate; other outcomes
     * are shown as a toast.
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
     * The list must not be null. With zero entries it shows a toast and changes nothing. Otherwise
     * it loads every entry on the left and shows entry 0's subcategories and accounts, the same as
     * tapping the first row.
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
        // Ids and names are appended in the same loop, so the nth id and the nth name belong to
        // the same account.
        StringBuffer selectedCarryListId = new StringBuffer();
        StringBuffer selectedCarryListName = new StringBuffer();
        // The loop stops at the first selected subcategory, which supplies both careId and
        // careName.
        for (int i = 0; i < rightData.size(); i++) {
            if (rightData.get(i).isSeleted()) {
                careId = rightData.get(i).getCateId();
                careName = rightData.get(i).getCateName();
                break;
            }
        }
        for (int i = 0; i < mCurrentAccountBeanList.size(); i++) {
            if (mCurrentAccountBeanList.get(i).isSeleted()) {
                selectedCarryListId.append(mCurrentAccountBeanList.get(i).getId()).append(",");
                selectedCarryListName.append(mCurrentAccountBeanList.get(i).getName()).append(",");
            }
        }
        // Each buffer ends with a comma that is trimmed here. Accounts named X and Y give "X,Y,"
        // and then "X,Y"; an empty buffer yields an empty string.
        String selectedCarryListNameStr = "";
        if (selectedCarryListName.length() > 1) {
            selectedCarryListNameStr = selectedCarryListName.substring(0, selectedCarryListName.length() - 1);
        }
        String selectedCarryListIdStr = "";
        if (selectedCarryListId.length() > 1) {
            selectedCarryListIdStr = selectedCarryListId.substring(0, selectedCarryListId.length() - 1);
        }
        //  保存
        save(selectedCarryListIdStr,selectedCarryListNameStr);

    }


    /**
     * Puts the four values on a result intent under careId, careName, careListId and careListName,
     * sets RESULT_OK and closes. Nothing is sent to the server from this screen.
     */
    private void save( String listId,String listName) {
        Intent intent = new Intent();
        //发送给activity值
        intent.putExtra("careId", careId);
        intent.putExtra("careName", careName);
        intent.putExtra("careListId", listId);
        intent.putExtra("careListName", listName);
        //设置返回码和返回携带的数据
        setResult(RESULT_OK, intent);
        finish();
    }
}
