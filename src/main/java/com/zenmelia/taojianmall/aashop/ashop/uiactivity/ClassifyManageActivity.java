/*
 * Screen for managing a shop's own goods categories as a two-level list, with top-level categories
 * and subcategories nested under them. Loading fetches the category tree from ServerApi, turns it
 * into ExpandItem parents holding Expand1Item children in mData, and refreshes the
 * ClassifyManageAdapter. Adding, renaming, deleting, reordering and recommending each send a
 * server request, and each success reloads the whole list through cateStoreIndex rather than
 * patching rows locally. Delete also removes the row from the adapter before the reload. Every
 * request is registered with mRxManager and composed with RxSchedulers.io_main before subscribing.
 */
package com.zenmelia.taojianmall.aashop.ashop.uiactivity;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.AppCompatCheckBox;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import com.zenlenix.base.BaseActivity;
import com.zenlenix.basebean.BaseRespose;
import com.zenlenix.baserx.RxSchedulers;
import com.zenlenix.baserx.RxSubscriber;
import com.zenlenix.commonutils.LogUtils;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.kennyc.view.MultiStateView;
import com.zenmelia.taojianmall.R;
import com.zenmelia.taojianmall.api.server.ServerApi;
import com.zenmelia.taojianmall.bean.Expand1Item;
import com.zenmelia.taojianmall.bean.ExpandItem;
import com.zenmelia.taojianmall.shop.adapter.ClassifyManageAdapter;
import com.zenmelia.taojianmall.shop.bean.GoodsClassifyBean;
import com.zenmelia.taojianmall.util.UserUtils;
import com.zenmelia.taojianmall.widget.popwindow.ShuRuDialog;

import java.util.ArrayList;
import java.util.List;

public class ClassifyManageActivity extends BaseActivity {
    RecyclerView recyclerView;
    SwipeRefreshLayout swipeRefresh;
    MultiStateView multiStateView;
    ClassifyManageAdapter adapter;
    /**
     * initData clears and refills this one list instead of replacing it, then notifies the
     * adapter.
     */
    private List<MultiItemEntity> mData = new ArrayList<>();

    @Override
    protected void initView(Bundle savedInstanceState) {
        setTitle("店内分类管理");
        // The header action opens the input dialog in mode 0, which adds a top-level category. The
        // id argument is not read in that mode, because the add request sends parent id "0".
        setSave("添加分类", 0, view -> {
            editContent(0, "");
        });
        // recyclerInit must run before the first load, because cateStoreIndex's result goes
        // through initData, which uses the adapter created there.
        recyclerInit();
        cateStoreIndex();
    }

    /**
     * @param type type=0:增加大类;type=1:编辑大类type=2:增加小类type=3:编辑小类
     */
    private void editContent(int type, String id) {
        // type picks the dialog wording here and the request made on confirm. 0 adds with parent
        // "0", 2 adds under the given id, and 1 and 3 both rename the given id. Any other type
        // shows the dialog without custom text and does nothing on confirm.
        ShuRuDialog shuRuDialog = new ShuRuDialog(this);
        switch (type) {
            case 0:
                shuRuDialog.setTv_title("添加大类");
                shuRuDialog.setTv_Conten("请输入输入要添加的类名");
                break;
            case 1:
                shuRuDialog.setTv_title("编辑类名");
                shuRuDialog.setTv_Conten("请输入新的类名");
                break;
            case 2:
                shuRuDialog.setTv_title("添加小类");
                shuRuDialog.setTv_Conten("请输入输入要添加的类名");
                break;
            case 3:
                shuRuDialog.setTv_title("编辑类名");
                shuRuDialog.setTv_Conten("请输新的类名");
                break;
        }
        shuRuDialog.showDialog();
        shuRuDialog.setOnDialogClickListener(new ShuRuDialog.OnDialogClickListener() {
            @Override
            public void onCancleClick() {
                shuRuDialog.cancel();
            }

            @Override
            public void onSuerClick(String content) {
                // The dialog closes on confirm whatever was typed. Null or empty input is then
                // dropped without a request or a message.
                shuRuDialog.cancel();
                if (!TextUtils.isEmpty(content)) {
                    switch (type) {
                        case 0:
                            cateStoreAdd(content, "0");
                            break;
                        case 1:
                            cateStoreEdit(content, id);
                            break;
                        case 2:
                            cateStoreAdd(content, id);
                            break;
                        case 3:
                            cateStoreEdit(content, id);
                            break;
                    }
                }
            }
        });

    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_left:
                finish();
                break;
        }
    }

    private void recyclerInit() {
        // Pull-to-refresh resets page to 1 and reloads. The spinner is stopped by cateStoreIndex
        // when the response or an error arrives.
        swipeRefresh.setOnRefreshListener(() -> {
            page = 1;
            cateStoreIndex();

        });
        adapter = new ClassifyManageAdapter(mData);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(adapter);
        // Child clicks are dispatched by row view type: 0 is a top-level ExpandItem and 1 is a
        // subcategory Expand1Item. The lambda's adapter parameter shadows the field, so the body
        // uses this.adapter.
        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            List<MultiItemEntity> data = this.adapter.getData();
            LogUtils.logd("position:" + position);
            LogUtils.logd("adapter.getItemCount():" + this.adapter.getItemCount());
            switch (this.adapter.getItemViewType(position)) {
                //大类条目的点击
                case 0:
                    ExpandItem item = (ExpandItem) this.adapter.getItem(position);// 获取当前项
                    switch (view.getId()) {
                        case R.id.iv_up:
                            // With a single row, or a click on row 0, nothing is above, so only a
                            // message is shown.
                            if (this.adapter.getItemCount() == 1) {
                                showToast("已经在最顶部了");
                                return;
                            }
                            if (position == 0) {
                                showToast("已经在最顶部了");
                                return;
                            }
                            //向上遍历
                            ExpandItem item1 = null;
                            // Walks upward to the nearest top-level row, skipping subcategory
                            // rows. For example, with rows [A, a1, a2, B], clicking B at 3 checks
                            // a2 and a1, finds A at 0 and sorts B with A. The type check comes
                            // before the i == 0 test, so a top-level row at index 0 is still
                            // found.
                            for (int i = position - 1; i >= 0; i--) {

                                if (this.adapter.getItem(i).getItemType() == 0) {
                                    item1 = (ExpandItem) this.adapter.getItem(i);
                                    break;
                                }
                                if (i == 0) {
                                    showToast("已经在最顶部了");
                                    return;
                                }
                            }
                            // The clicked id goes first and the neighbour's id second. The order
                            // shown afterwards comes from the reload after success.
                            cateStoreSort(item.getId(), item1.getId());
                            break;
                        case R.id.iv_down:
                            if (this.adapter.getItemCount() == 1) {
                                showToast("已经在最低部了");
                                return;
                            }
                            // position + 1 reaching data.size() means the clicked row is the last
                            // one shown.
                            if (data.size() <= position + 1) {
                                showToast("已经在最低部了");
                                return;
                            }
                            //向下遍历
                            ExpandItem item2 = null;
                            // Mirrors the upward walk. With rows [A, a1, B], moving A down checks
                            // a1, finds B at 2 and sorts A with B. Reaching the last index without
                            // finding a top-level row shows the bottom message.
                            for (int i = position + 1; i <= data.size() - 1; i++) {

                                if (this.adapter.getItem(i).getItemType() == 0) {
                                    item2 = (ExpandItem) this.adapter.getItem(i);
                                    break;
                                }
                                if (i == data.size() - 1) {
                                    showToast("已经在最低部了");
                                    return;
                                }
                            }
                            cateStoreSort(item.getId(), item2.getId());
                            break;
                        case R.id.iv_delete:
                            delStore(item.getId());
                            break;
                        case R.id.tv_update:
                            // Renaming uses mode 1 and adding a subcategory uses mode 2, both
                            // keyed by this top-level row's id.
                            editContent(1, item.getId());
                            break;
                        case R.id.tv_add:
                            editContent(2, item.getId());
                            break;
                    }
                    break;
                //小类条目的点击
                case 1:
                    Expand1Item item1 = (Expand1Item) this.adapter.getItem(position);// 获取当前项
                    switch (view.getId()) {
                        case R.id.iv_up:
                            // A subcategory moves only among its siblings. If the row above is a
                            // top-level row, the move stops with the top message.
                            if (this.adapter.getItem(position - 1).getItemType() == 0) {
                                showToast("已经在最顶部了");
                                return;
                            }
                            Expand1Item item2 = (Expand1Item) this.adapter.getItem(position - 1);
                            cateStoreSort(item1.getId(), item2.getId());
                            break;
                        case R.id.iv_down:
                            // The last row in the list has no row below, and this is checked
                            // before position + 1 is read.
                            if (this.adapter.getItemCount() == position + 1) {
                                showToast("已经在最低部了");
                                return;
                            }
                            if (this.adapter.getItem(position + 1).getItemType() == 0) {
                                showToast("已经在最低部了");
                                return;
                            }
                            Expand1Item item3 = (Expand1Item) this.adapter.getItem(position + 1);
                            cateStoreSort(item1.getId(), item3.getId());
                            break;
                        case R.id.cb_recommend:
                            // Sends "0" when the checkbox is checked and "1" when it is unchecked.
                            // The state is read after the click has toggled it.
                            recommendCate(((AppCompatCheckBox) view).isChecked() ? "0" : "1", item1.getId());
                            break;
                        case R.id.iv_delete:
                            delStore(item1.getId());
                            break;
                        case R.id.tv_update:
                            editContent(3, item1.getId());
                            break;
                    }
                    break;
            }
        });

    }


    /**
     * 店内分类列表
     */
    private void cateStoreIndex() {
        // Fetches the whole tree with the user token. This load passes false to RxSubscriber,
        // while every change request passes true.
        mRxManager.add(ServerApi.getInstance().cateStoreIndex(UserUtils.getToken()).compose(RxSchedulers.io_main()).subscribe(new RxSubscriber<BaseRespose<List<GoodsClassifyBean>>>(context, false) {
            @Override
            protected void _onNext(BaseRespose<List<GoodsClassifyBean>> data) {
                // A successful response rebuilds the rows first, then stops the pull-to-refresh
                // spinner if it is showing.
                initData(data.getData());
                if (swipeRefresh.isRefreshing()) {
                    swipeRefresh.setRefreshing(false);
                }
            }

            @Override
            protected void _onData(String data) {
                showToast(data);
            }


            @Override
            protected void _onError(String message) {
                showToast(message);
                if (swipeRefresh.isRefreshing()) {
                    swipeRefresh.setRefreshing(false);
                }
            }
        }));
    }

    /**
     * A null list leaves the current rows and view state as they are. An empty list still switches
     * to the content state and clears every row.
     */
    private void initData(List<GoodsClassifyBean> subcat) {
        if (subcat == null) {
            return;
        }
        multiStateView.setViewState(MultiStateView.VIEW_STATE_CONTENT);
        mData.clear();
        mData.addAll(getExpandListData(subcat));
        adapter.notifyDataSetChanged();
        adapter.expandItem();
    }

    /**
     * Builds one ExpandItem per category in server order, attaching its subcategories as
     * Expand1Item children through addSubItem. Only the parents go into the returned list, so two
     * categories with 3 and 0 subcategories give a list of 2. A null subcat list gives a parent
     * with no children.
     */
    private List<MultiItemEntity> getExpandListData(List<GoodsClassifyBean> goodsClassifyBeans) {
        final List<MultiItemEntity> res = new ArrayList<>();
        for (int i = 0; i < goodsClassifyBeans.size(); i++) {
            GoodsClassifyBean m = goodsClassifyBeans.get(i);
            ExpandItem level1 = new ExpandItem(m.getId(), m.getName(), m.getPid(), m.getSort(), m.getIs_recommend(),m.getIs_present());
            //大类下的小类
            List<GoodsClassifyBean.SubcatBean> re0 = m.getSubcat();
            if (re0 != null) {
                for (int j = 0; j < re0.size(); j++) {
                    GoodsClassifyBean.SubcatBean n = re0.get(j);
                    Expand1Item level = new Expand1Item(n.getId(), n.getName(), n.getPid(), n.getSort(),n.getIs_recommend(),n.getIs_present());
                    level1.addSubItem(level);
                }
            }
            res.add(level1);
        }
        return res;
    }


    private void delStore(String id) {
        mRxManager.add(ServerApi.getInstance().cateStoreDel(UserUtils.getToken(), id).compose(RxSchedulers.io_main()).subscribe(new RxSubscriber<BaseRespose>(context, true) {
            @Override
            protected void _onNext(BaseRespose data) {
                // The row is dropped from the adapter by id right away, and the reload then
                // replaces the list with the server's data.
                adapter.deletedItem(id);
              cateStoreIndex();
            }

            @Override
            protected void _onData(String data) {
                showToast(data);
            }

            @Override
            protected void _onError(String message) {
                showToast(message);
            }
        }));
    }


    /**
     * 设置推荐分类
     */
    private void recommendCate(String isRecommend, String id) {
        // Only the subcategory checkbox calls this. Success reloads the list, and failures show
        // the server's message.
        mRxManager.add(ServerApi.getInstance().recommendCate(UserUtils.getToken(), isRecommend, id)
                .compose(RxSchedulers.io_main())
                .subscribe(new RxSubscriber<BaseRespose>(context, true) {
                    @Override
                    protected void _onNext(BaseRespose data) {
                     cateStoreIndex();
                    }

                    @Override
                    protected void _onData(String data) {
                        showToast(data);
                    }

                    @Override
                    protected void _onError(String message) {
                        showToast(message);
                    }
                }));
    }

    /**
     * 店内分类排序
     */
    private void cateStoreSort(String id1, String id2) {
        mRxManager.add(ServerApi.getInstance().cateStoreSort(UserUtils.getToken(), id1, id2)
                .compose(RxSchedulers.io_main())
                .subscribe(new RxSubscriber<BaseRespose>(context, true) {
                    @Override
                    protected void _onNext(BaseRespose data) {
                        // The new order becomes visible through this reload, not through any local
                        // move.
                        cateStoreIndex();
                    }

                    @Override
                    protected void _onData(String data) {
                        showToast(data);
                    }

                    @Override
                    protected void _onError(String message) {
                        showToast(message);
                    }
                }));
    }

    /**
     * 编辑、修改分类名
     */
    private void cateStoreEdit(String content, String id) {
        mRxManager.add(ServerApi.getInstance().cateStoreEdit(UserUtils.getToken(), content, id)
                .compose(RxSchedulers.io_main())
                .subscribe(new RxSubscriber<BaseRespose>(context, true) {
                    @Override
                    protected void _onNext(BaseRespose data) {
                        // The renamed entry appears only after this reload.
                        cateStoreIndex();

                    }

                    @Override
                    protected void _onData(String data) {
                        showToast(data);
                    }

                    @Override
                    protected void _onError(String message) {
                        showToast(message);

                    }
                }));
    }

    /**
     * 添加分类
     */
    private void cateStoreAdd(String content, String id) {
        // id is the parent id: "0" for a new top-level category, or the parent category's id for a
        // subcategory.
        mRxManager.add(ServerApi.getInstance().cateStoreAdd(UserUtils.getToken(), content, id)
                .compose(RxSchedulers.io_main())
                .subscribe(new RxSubscriber<BaseRespose>(context, true) {
                    @Override
                    protected void _onNext(BaseRespose data) {
                        cateStoreIndex();
                    }

                    @Override
                    protected void _onData(String data) {
                        showToast(data);
                    }

                    @Override
                    protected void _onError(String message) {
                        showToast(message);
                    }
                }));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_classify_manage;
    }

}
