/*
 * One tab of the evaluation center: it loads a paged list through the injected presenter, shows it
 * with EvaluateAdapter inside a MultiStateView, and opens follow-up screens when row buttons are
 * tapped. initView injects the presenter, wires refresh and load-more, builds the list, reads the
 * tab type and fetches the first page. The presenter then calls back into the public methods to
 * replace the list, switch the view state, stop refresh or load-more animations, confirm deletions
 * and update the tab title. mList is shared with the adapter, and the page counter is shared by
 * the refresh, load-more, retry and delete paths.
 */
package com.zenmelia.taojianmall.aapersonal.pjcenter.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.zenlenix.base.BaseFragment;
import com.zenlenix.uitls.NoBugLinearLayoutManager;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.kennyc.view.MultiStateView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.zenmelia.taojianmall.R;
import com.zenmelia.taojianmall.aahome.goods.CommentDetailActivity;
import com.zenmelia.taojianmall.aapersonal.order.activity.ProductPJActivity;
import com.zenmelia.taojianmall.aapersonal.pjcenter.activity.EvaluateActivity;
import com.zenmelia.taojianmall.aapersonal.pjcenter.activity.ProductZJPJActivity;
import com.zenmelia.taojianmall.aapersonal.pjcenter.adapter.EvaluateAdapter;
import com.zenmelia.taojianmall.aapersonal.pjcenter.implpresent.ImplEvaluateFragment;
import com.zenmelia.taojianmall.bean.EvaluateAlreadyBean;
import com.zenmelia.taojianmall.dagger.fragment.DaggerEvaluateFragmentComponent;
import com.zenmelia.taojianmall.dagger.fragment.EvaluateFragmentModel;
import com.zenmelia.taojianmall.obj.OrderDetailObj;
import com.zenmelia.taojianmall.tools.activity.StoreEvaluateActivity;
import com.zenmelia.taojianmall.tools.bean.NewEvaluateObj;
import com.zenmelia.taojianmall.widget.reflash.NeedReflash;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class EvaluateFragment extends BaseFragment implements NeedReflash, View.OnClickListener {

    @Inject
    ImplEvaluateFragment implFragment;
    SmartRefreshLayout mRefreshLayout;
    RecyclerView recyclerView;
    private List<MultiItemEntity> mList = new ArrayList<>();
    private EvaluateAdapter adapter;
    /**
     * 0 loads not-yet-evaluated goods and 1 loads already-evaluated ones; getData does nothing for
     * any other value.
     */
    int type = 0;//默认0
    MultiStateView multiStateView;


    /**
     * The type is stored in the arguments Bundle rather than a field, so Android restores it when
     * it recreates the fragment.
     */
    public static EvaluateFragment getInstance(int type) {
        EvaluateFragment fragment = new EvaluateFragment();
        Bundle args = new Bundle();
        args.putInt("type", type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_common_layout;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Injection has to happen before the getData call at the end of this method, which uses
        // implFragment.
        DaggerEvaluateFragmentComponent.builder().evaluateFragmentModel(new EvaluateFragmentModel(EvaluateFragment.this)).build().inject(this);
        mRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Load-more moves to the next page, for example from page 1 to page 2, and fetches
                // it.
                page++;
                getData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Refresh restarts at page 1 and turns load-more back on, because loadMoreCoplete
                // switches it off once the last page has been reached.
                page = 1;
                mRefreshLayout.setEnableLoadMore(true);
                getData();
            }
        });
        // The retry button lives inside the error-state layout and routes to onClick, which
        // reloads page 1.
        multiStateView.getView(MultiStateView.VIEW_STATE_ERROR).findViewById(R.id.retry).setOnClickListener(this);
        recyclerInit();
        // The type is read before getData, which picks the request from it.
        type = getArguments().getInt("type");
        getData();
    }

    public void getData() {
        switch (type) {
            case 0:
                implFragment.getNotEvaluateList(page);
                break;
            case 1:
                implFragment.getAlreadyEvaluateList(page);
                break;
        }
    }

    private void recyclerInit() {
        multiStateView.setViewState(MultiStateView.VIEW_STATE_CONTENT);
        // The adapter works on mList itself, so later changes to mList appear after a notify call.
        adapter = new EvaluateAdapter(mList);
        recyclerView.setLayoutManager(new NoBugLinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            Object obj = adapter.getItem(position);
            String s = obj.toString();
            switch (view.getId()) {
                case R.id.delete:

                    // Delete only appears on already-evaluated rows. The position is passed
                    // through the presenter and comes back in deleteEvaSuccess.
                    EvaluateAlreadyBean.ListBean deleteB = (EvaluateAlreadyBean.ListBean) mList.get(position);
                    implFragment.deleteAlreadyEva(deleteB.getEva_id(), position);
                    break;
                case R.id.item_content:
                    // The pending item's fields are copied into a single-element GoodsBean list,
                    // which is the "goods" payload the evaluation screen receives.
                    NewEvaluateObj.ListBean temp = (NewEvaluateObj.ListBean) mList.get(position);
                    List<OrderDetailObj.GoodsBean> goods = new ArrayList<>();
                    OrderDetailObj.GoodsBean g = new OrderDetailObj.GoodsBean();
                    g.setRec_id(temp.getRec_id());
                    g.setGoods_image(temp.getGoods_image());
                    g.setSpec_name(temp.getSpec_name());
                    g.setGoods_name(temp.getGoods_name());
                    g.setQuantity(temp.getQuantity());
                    g.setSpec_price(temp.getSpec_price());
                    goods.add(g);
                    Intent intent = new Intent(getContext(), ProductPJActivity.class);
                    // ArrayList is Serializable, and the cast only selects the Serializable
                    // overload of putExtra.
                    intent.putExtra("goods", (Serializable) goods);
                    startActivity(intent);
                    break;
                case R.id.rbtn_continue_evaluate:
                    EvaluateAlreadyBean.ListBean waitAddEvaBean = (EvaluateAlreadyBean.ListBean) mList.get(position);
                    List<OrderDetailObj.GoodsBean> goods1 = new ArrayList<>();
                    OrderDetailObj.GoodsBean g1 = new OrderDetailObj.GoodsBean();
                    g1.setRec_id(waitAddEvaBean.getRec_id());
                    g1.setGoods_image(waitAddEvaBean.getGoods_image());
                    g1.setSpec_name(waitAddEvaBean.getSpec_name());
                    g1.setGoods_name(waitAddEvaBean.getGoods_name());
                    g1.setQuantity(waitAddEvaBean.getQuantity());
                    g1.setSpec_price(waitAddEvaBean.getSpec_price());
                    goods1.add(g1);
                    Intent intent1 = new Intent(getContext(), ProductZJPJActivity.class);
                    intent1.putExtra("goods", (Serializable) goods1);
                    // The follow-up screen also gets eva_id so that the added review is attached
                    // to the existing evaluation.
                    intent1.putExtra("eva_id", waitAddEvaBean.getEva_id());
                    startActivity(intent1);
                    break;
                case R.id.rbtn_look_evaluate:
                    EvaluateAlreadyBean.ListBean lookEvaBean = (EvaluateAlreadyBean.ListBean) mList.get(position);
                    Intent i1 = new Intent(getContext(), CommentDetailActivity.class);
                    // Viewing an evaluation needs only its id.
                    i1.putExtra("eva_id", lookEvaBean.getEva_id());
                    startActivity(i1);
                    break;
                case R.id.rbtn_service_evaluate:
                    startActivity(StoreEvaluateActivity.class);
                    break;
            }
        });

    }

    @Override
    public void loadMoreCoplete() {
        // The presenter calls this when no further pages exist. Load-more then stays off until a
        // refresh or a successful delete turns it back on.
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

    /**
     * The fragment's own type tells the activity which tab title to change. The cast requires the
     * host to be an EvaluateActivity.
     */
    public void updataTabCount(String s) {
        ((EvaluateActivity) getActivity()).updataTabTitle(type, s);
    }

    public void upDataWaitEvaRccView(List<MultiItemEntity> mListData) {
        // The list is cleared before the new data is added, so callers must pass the whole list to
        // display and not just the page that was newly loaded.
        mList.clear();
        mList.addAll(mListData);
        adapter.notifyDataSetChanged();
        // An empty result shows the empty state, and anything else shows the list.
        if (mList.size() == 0) {
            multiStateView.setViewState(MultiStateView.VIEW_STATE_EMPTY);
        } else {
            multiStateView.setViewState(MultiStateView.VIEW_STATE_CONTENT);
        }
    }

    public void loadFaile() {
        multiStateView.setViewState(MultiStateView.VIEW_STATE_ERROR);
    }

    @Override
    public void onDestroy() {
        // The presenter is released before the fragment finishes its own teardown.
        implFragment.ondestory();
        super.onDestroy();
    }

    @Override
    public void onClick(View view) {//多状态重试
        page = 1;
        getData();
    }

    public void deleteEvaSuccess(int postion) {
        // The row is removed at once, and then page 1 is reloaded with load-more enabled so the
        // list and the paging start again from the top.
        adapter.remove(postion);
        page = 1;
        mRefreshLayout.setEnableLoadMore(true);
        getData();
    }
}
