/*
 * Lists the user's own posted goods as a paged pull-to-refresh list. Row buttons edit, delist or
 * reprice an item through the injected ImplMyShuaiHuoFragment. initView injects the presenter,
 * registers with EventBus, attaches the adapter to the shared mList and fetches the first page.
 * Refresh, load-more, the error view's retry button, visibility changes, the success callbacks and
 * a sticky EvenSimpleGoodsChange event all trigger further fetches. The presenter answers through
 * the public callbacks, which replace mList, switch the multi-state view, stop the refresh
 * spinners and update tab 0 of ShuaiHuoFragmentActivity. Registration in initView is paired with
 * unregistration in onDestroy.
 */
package com.zenmelia.taojianmall.aahome.shuaihuo.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.zenlenix.base.BaseFragment;
import com.zenlenix.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.kennyc.view.MultiStateView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.zenmelia.taojianmall.R;
import com.zenmelia.taojianmall.aahome.goods.GoodsDeatailsActivity;
import com.zenmelia.taojianmall.aahome.shuaihuo.activity.ShuaiHuoFragmentActivity;
import com.zenmelia.taojianmall.aahome.shuaihuo.activity.SimplePostGoodsActivity;
import com.zenmelia.taojianmall.aahome.shuaihuo.adapter.MyShuaiHuoFragmentAdapter;
import com.zenmelia.taojianmall.aahome.shuaihuo.bean.EvenSimpleGoodsChange;
import com.zenmelia.taojianmall.aahome.shuaihuo.bean.ShuaiHuoItem;
import com.zenmelia.taojianmall.aahome.shuaihuo.dagger.DaggerMyShuaiHuoFragmentComponent;
import com.zenmelia.taojianmall.aahome.shuaihuo.dagger.MyShuaiHuoFragmentModel;
import com.zenmelia.taojianmall.aahome.shuaihuo.implpresent.ImplMyShuaiHuoFragment;
import com.zenmelia.taojianmall.util.CommonUtils;
import com.zenmelia.taojianmall.widget.popwindow.ShuRuDialog;
import com.zenmelia.taojianmall.widget.reflash.NeedReflash;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyShuaiHuoFragment extends BaseFragment implements NeedReflash {

    @Inject
    ImplMyShuaiHuoFragment implFragment;
    private MyShuaiHuoFragmentAdapter mRecyclerAdapter;
    private List<ShuaiHuoItem> mList = new ArrayList<>();

    RecyclerView recyclerView;

    SmartRefreshLayout mRefreshLayout;
    MultiStateView multiStateView;
    private int mType;
    /**
     * initView makes the initial fetch while this is true, and the first getDataWhenVisible only
     * clears it.
     */
    private boolean first = true;

    /**
     * Stores type in the arguments bundle under the key "type".
     */
    public static MyShuaiHuoFragment getInstance(int type) {
        MyShuaiHuoFragment myShuaiHuoFragment = new MyShuaiHuoFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        myShuaiHuoFragment.setArguments(bundle);
        return myShuaiHuoFragment;
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_common_layout;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Injection comes before EventBus registration because a sticky event that was already
        // posted is delivered during register, and its handler calls implFragment.
        DaggerMyShuaiHuoFragmentComponent.builder().myShuaiHuoFragmentModel(new MyShuaiHuoFragmentModel(MyShuaiHuoFragment.this)).build().inject(this);
        EventBus.getDefault().register(this);
        mRecyclerAdapter = new MyShuaiHuoFragmentAdapter(mList);
        mRecyclerAdapter.setType(1);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(mRecyclerAdapter);
        // The retry button inside the error layout fetches the current page again, so a failed
        // load-more is retried at the same page number.
        multiStateView.getView(MultiStateView.VIEW_STATE_ERROR).findViewById(R.id.retry).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                implFragment.getListMyShuaiHuo(page, 10);
            }
        });
        // Uses the page counter inherited from BaseFragment with a page size of 10. Refresh resets
        // the counter to 1 and turns load-more back on.
        mRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                page++;
                implFragment.getListMyShuaiHuo(page, 10);
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                page = 1;
                mRefreshLayout.setEnableLoadMore(true);
                implFragment.getListMyShuaiHuo(page, 10);
            }
        });
        mRecyclerAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                ShuaiHuoItem shuaiHuoItem = mList.get(position);
                GoodsDeatailsActivity.start(getActivity(), shuaiHuoItem.getGoodsId());
            }
        });
        mRecyclerAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                final ShuaiHuoItem shuaiHuoItem = mList.get(position);
                switch (view.getId()) {
                    case R.id.rbtn_bj:
                        // Opens the edit screen with the tapped ShuaiHuoItem itself.
                        SimplePostGoodsActivity.start(getActivity(), mList.get(position));
                        break;
                    case R.id.rbtn_xj:
                        // Delists through the presenter. The result comes back through
                        // isToXiaJiaSuccess.
                        implFragment.toXiaJia("2", shuaiHuoItem.getGoodsId());
                        break;
                    case R.id.rbtn_xtjg:
                        final ShuRuDialog shuRuDialog = new ShuRuDialog(context);
                        shuRuDialog.setTv_title("重置价格");
                        shuRuDialog.setOnDialogClickListener(new ShuRuDialog.OnDialogClickListener() {
                            @Override
                            public void onCancleClick() {
                                shuRuDialog.dismiss();
                            }

                            @Override
                            public void onSuerClick(String content) {
                                // Here the dialog is dismissed before the request is sent. Invalid
                                // input shows a toast and keeps the dialog open.
                                if (CommonUtils.isPrice(content)) {
                                    shuRuDialog.dismiss();
                                    implFragment.toChangePrice(shuaiHuoItem.getGoodsId(), content);
                                } else {
                                    ToastUtils.showShort("价格输入有误，请重新输入");
                                }
                            }

                        });
                        shuRuDialog.showDialog();
                        break;

                }
            }
        });
        // page is the counter inherited from BaseFragment, so this first fetch uses whatever value
        // it holds at this point.
        if (first) {
            implFragment.getListMyShuaiHuo(page, 10);
        }

    }

    @Override
    public void getDataWhenVisible() {
        super.getDataWhenVisible();
        // Later visibilities restart from page 1. The first one is skipped because initView has
        // just fetched.
        if (!first) {
            page = 1;
            implFragment.getListMyShuaiHuo(page, 10);
        }
        first = false;
    }


    public void isToXiaJiaSuccess(boolean isSuccess) {
        if (isSuccess) {
            ToastUtils.showShort("商品下架成功");
            // Reloads from page 1 with the current row count as the page size, so every row loaded
            // so far comes back in one request. For example, 30 rows after three pages fetch (1,
            // 30).
            implFragment.getListMyShuaiHuo(1, mList.size());
        } else {
            ToastUtils.showShort("商品下架失败");
        }
    }

    public void isToChangePriceSuccess(boolean isSuccess) {
        if (isSuccess) {
            ToastUtils.showShort("修改价格成功");
            implFragment.getListMyShuaiHuo(1, mList.size());
        } else {
            ToastUtils.showShort("修改价格失败");
        }
    }


    /**
     * Replaces the list wholesale. An empty result shows the empty state; otherwise the content is
     * shown.
     */
    public void upDataRccView(List<ShuaiHuoItem> list) {
        mList.clear();
        mList.addAll(list);
        mRecyclerAdapter.notifyDataSetChanged();
        if (mList.size() == 0) {
            multiStateView.setViewState(MultiStateView.VIEW_STATE_EMPTY);
        } else {
            multiStateView.setViewState(MultiStateView.VIEW_STATE_CONTENT);
        }
    }

    @Override
    public void loadMoreCoplete() {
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
        // The null check covers a callback that arrives after the binder's unbind has cleared the
        // view.
        if (multiStateView != null)
            multiStateView.setViewState(MultiStateView.VIEW_STATE_ERROR);
    }

    public void updataTabCount(String count) {
        // The cast requires the host to be a ShuaiHuoFragmentActivity. The count is written into
        // tab title 0.
        ShuaiHuoFragmentActivity shuaiHuoFragmentActivity = ((ShuaiHuoFragmentActivity) getActivity());
        shuaiHuoFragmentActivity.updataTabTitle(0, count);
    }

    /**
     * Because the subscription is sticky, an event posted before registration is still delivered
     * when initView registers. Only an event whose change flag is true reloads all loaded rows,
     * using the same page-1, current-size request as the success callbacks.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onGetStickyEvent(EvenSimpleGoodsChange event) {
        if (event.isChange()) {
            implFragment.getListMyShuaiHuo(1, mList.size());
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering here stops delivery to a destroyed fragment. It must stay paired with the
        // register call in initView.
        EventBus.getDefault().unregister(this);
    }
}
