/*
 * Lists the shop's shipping-fee templates and lets each be opened, edited or deleted. Dagger
 * injects implActivity in initView, which must happen before onResume asks it for the list.
 * getTemplateListSuccess refills shippingFreeTemplateObjList, the list handed to the adapter, and
 * notifies the adapter. Each delete is recorded in pendingDeletes when tapped.
 * toDelTemplateSuccess then resolves it by finding that item again in the list.
 */
package com.zenmelia.taojianmall.aashop.ashop.uiactivity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.zenlenix.base.BaseActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zenmelia.taojianmall.R;
import com.zenmelia.taojianmall.aashop.ashop.adapter.ShippingFreeTemplateAdapter;
import com.zenmelia.taojianmall.aashop.ashop.dagger.DaggerTemplateListActivityComponent;
import com.zenmelia.taojianmall.aashop.ashop.dagger.TemplateListActivityModel;
import com.zenmelia.taojianmall.aashop.ashop.implpresent.ImplTemplateListActivity;
import com.zenmelia.taojianmall.obj.ShippingFreeTemplateObj;
import com.zenmelia.taojianmall.ui.merchat.shippingfree.TemplateEditActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * 运费模板列表
 */
public class TemplateListActivity extends BaseActivity implements BaseQuickAdapter.OnItemChildClickListener {

    /**
     * These five views are assigned by TemplateListActivity$$ViewBinder and are cleared again by
     * its unbind.
     */
    ImageView mIvReturn;
    TextView mTvTitle;
    TextView mTvRight;
    TextView mTvConfirm;
    RecyclerView mRecyclerView;

    private ShippingFreeTemplateAdapter mAdapter;
    private List<ShippingFreeTemplateObj> shippingFreeTemplateObjList = new ArrayList<>();
    /**
     * Items awaiting a deletion response, keyed by the position they had when tapped.
     */
    private Map<Integer, ShippingFreeTemplateObj> pendingDeletes = new HashMap<>();


    @Inject
    ImplTemplateListActivity implActivity;




    public static Intent newIntent(Context context) {
        Intent intent = new Intent(context, TemplateListActivity.class);
        return intent;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {

        // Injection runs first because implActivity stays null until then and onResume uses it.
        // The model is given this activity.
        DaggerTemplateListActivityComponent.builder()
                .templateListActivityModel(new TemplateListActivityModel(this))
                .build().inject(this);

        context = this;
        mTvTitle.setText("运费模板");
        mAdapter = new ShippingFreeTemplateAdapter(shippingFreeTemplateObjList);
        mAdapter.setOnItemChildClickListener(this);
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(mAdapter);
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Requested on every onResume, so coming back from the edit screen refreshes the list.
        implActivity.getTemplateList();
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_return:
                finish();
                break;
            case R.id.tv_confirm:
                startActivity(TemplateEditActivity.newIntent(this));
                break;
        }
    }


    /**
     * Replaces the contents of the list handed to the adapter in place and redraws every row; an
     * empty result clears the list.
     */
    public void getTemplateListSuccess(List<ShippingFreeTemplateObj> result) {

        shippingFreeTemplateObjList.clear();
        shippingFreeTemplateObjList.addAll(result);
        mAdapter.notifyDataSetChanged();

    }


    public void toDelTemplateSuccess(int position) {

        // Called after the deletion succeeds, with the position captured when the row was tapped.
        // The item tapped at that position is looked up again, since earlier removals shift rows.
        int index = shippingFreeTemplateObjList.indexOf(pendingDeletes.remove(position));
        // remove returns null when nothing is pending at that position, and indexOf then finds no
        // match, so nothing is removed. Example: deletes are tapped at rows 1 and 3. After row 1
        // goes, the item from row 3 sits at index 2 and is removed there.
        if (index >= 0) {
            mAdapter.remove(index);
        }

    }


    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {


        ShippingFreeTemplateObj shippingFreeTemplateObj = shippingFreeTemplateObjList.get(position);
        switch (view.getId()){
            case R.id.delete: //删除
                // Saved before the request so the success path can find the item. A second tap at
                // the same position before the answer replaces the saved item.
                pendingDeletes.put(position, shippingFreeTemplateObj);
                implActivity.toDelTemplate(shippingFreeTemplateObj.getTid(), position);
                break;

            case R.id.ll_edit: //编辑
                startActivity(TemplateEditActivity.newIntent(this, shippingFreeTemplateObj));
                break;

            case R.id.item:
                // Opens the same edit screen as the edit button but passes an extra true.
                startActivity(TemplateEditActivity.newIntent(this, shippingFreeTemplateObj, true));
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Runs after super.onDestroy and tells the injected object that the screen is going away.
        implActivity.ondestory();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.act_shippingfree_template;
    }
}
