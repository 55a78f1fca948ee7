/*
 * Shows a store's goods videos in a pull-to-refresh list, one page at a time, through an injected
 * presenter. initView injects the presenter, takes the store id from the host activity, builds the
 * list and asks for page 1. Refresh resets the page and load-more advances it before each new
 * request. The presenter reports back through upDataView, finishRefresh, finishLoadMore and
 * loadMoreCoplete. A scroll listener stops the shared video player once the row that is playing
 * scrolls out of view.
 */
package com.zenmelia.taojianmall.aahome.dianpu.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.zenlenix.base.BaseFragment;
import com.zenlenix.uitls.NoBugLinearLayoutManager;
import com.zenlenix.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.zenmelia.taojianmall.R;
import com.zenmelia.taojianmall.aahome.dianpu.implpresent.ImplShopVideoShoppingFragment;
import com.zenmelia.taojianmall.aahome.goods.SelectSpecActivity;
import com.zenmelia.taojianmall.dagger.fragment.DaggerShopVideoShoppingFragmentComponent;
import com.zenmelia.taojianmall.dagger.fragment.ShopVideoShoppingFragmentModel;
import com.zenmelia.taojianmall.shop.activity.MyShopHomeActivity;
import com.zenmelia.taojianmall.shop.adapter.ShopVideoShoppingAdapter;
import com.zenmelia.taojianmall.shop.bean.GoodsVideoBean;
import com.zenmelia.taojianmall.widget.reflash.NeedReflash;
import com.zenmelia.taojianmall.widget.reflash.NoMoreView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class ShopVideoShoppingFragment extends BaseFragment implements NeedReflash {

    /**
     * Not private, so the view binder can assign this field and mRfFlash.
     */
    RecyclerView rvContent;
    ShopVideoShoppingAdapter videoShoppingAdapter;
    /**
     * Not private, so the members injector can set it; it is null until initView runs the
     * injection.
     */
    @Inject
    ImplShopVideoShoppingFragment implFragment;
    SmartRefreshLayout mRfFlash;

    /**
     * The adapter's backing list; upDataView refills it in place, so the adapter keeps the same
     * reference throughout.
     */
    private List<GoodsVideoBean> goodsList = new ArrayList<>();
    /**
     * Page number starting at 1 that is sent with each request; load-more raises it and refresh
     * sets it back to 1.
     */
    private int page = 1;
    private String storeId;
    /**
     * Footer that loadMoreCoplete shows once there are no more pages; refresh hides it again.
     */
    private NoMoreView moreView;

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_shop_video_shopping;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Injection has to run before the getGoodsVideo call below, because implFragment is null
        // until then.
        DaggerShopVideoShoppingFragmentComponent.builder().shopVideoShoppingFragmentModel(
                new ShopVideoShoppingFragmentModel(this)).build().inject(this);
        // The host activity has to be MyShopHomeActivity, or this cast throws ClassCastException;
        // the id is read once and reused for every later page request.
        storeId = ((MyShopHomeActivity) getActivity()).storeId;
        recyclerInit();
        implFragment.getGoodsVideo(storeId, page);
    }

    private void recyclerInit() {
        videoShoppingAdapter = new ShopVideoShoppingAdapter(goodsList);
        moreView = new NoMoreView(getContext());
        videoShoppingAdapter.addFooterView(moreView);
        mRfFlash.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Raised before the request, so after page 1 the first load-more asks for page 2.
                page++;
                implFragment.getGoodsVideo(storeId, page);
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Reverses loadMoreCoplete by re-enabling load-more and hiding the footer, so
                // paging can start again from page 1.
                page = 1;
                mRfFlash.setEnableLoadMore(true);
                moreView.setVisibility(View.GONE);
                implFragment.getGoodsVideo(storeId, page);
            }
        });
        NoBugLinearLayoutManager linearLayout = new NoBugLinearLayoutManager(getContext());
        rvContent.setLayoutManager(linearLayout);
        rvContent.setAdapter(videoShoppingAdapter);
        rvContent.setHasFixedSize(true);
        videoShoppingAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.iv_buy:
                        ToastUtils.showShort("加入购物车");
                        // Rows with a null goods_id open nothing, although the toast above has
                        // already been shown.
                        if (goodsList.get(position).getGoods_id() != null) {
                            Intent intent = new Intent(getContext(), SelectSpecActivity.class);
                            intent.putExtra("goods_id", goodsList.get(position).getGoods_id());
                            intent.putExtra("go_flag", "0");//0 默认加入购物车
                            intent.putExtra("is_COD", "0");
                            startActivityForResult(intent, 3);
                            getActivity().overridePendingTransition(R.anim.translate_dialog_in,
                                    R.anim.translate_dialog_out);
                        }
                        break;
                    default:
                        break;
                }
            }
        });
        rvContent.addOnScrollListener(new RecyclerView.OnScrollListener() {
            // These are kept on the listener and recomputed on every scroll callback from the
            // layout manager.
            int firstVisibleItem, lastVisibleItem;

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                firstVisibleItem = linearLayout.findFirstVisibleItemPosition();
                lastVisibleItem = linearLayout.findLastVisibleItemPosition();
                // This only goes further when the player reports a non-negative play position.
                if (GSYVideoManager.instance().getPlayPosition() >= 0) {
                    //当前播放的位置
                    int position = GSYVideoManager.instance().getPlayPosition();
                    //对应的播放列表TAG
                    if (GSYVideoManager.instance().getPlayTag().equals("RecyclerView2List")
                            && (position < firstVisibleItem || position > lastVisibleItem)
                            && !GSYVideoManager.isFullState(ShopVideoShoppingFragment.this.getActivity())) {
                        GSYVideoManager.releaseAllVideos();
                        // Rebinds every row so the row whose player was just released is drawn
                        // again.
                        videoShoppingAdapter.notifyDataSetChanged();
                    }
                }
            }
        });

    }

    /**
     * Called by the presenter when a page comes back short, which blocks further load-more until
     * the next refresh.
     */
    @Override
    public void loadMoreCoplete() {
        mRfFlash.setEnableLoadMore(false);
        moreView.setVisibility(View.VISIBLE);
    }

    @Override
    public void finishRefresh() {
        mRfFlash.finishRefresh();
    }

    @Override
    public void finishLoadMore() {
        mRfFlash.finishLoadMore();
    }


    /**
     * Replaces the whole list rather than appending, so the caller must pass every item to be
     * shown, not just the newest page.
     */
    public void upDataView(List<GoodsVideoBean> goodsVideoBeen) {
        goodsList.clear();
        goodsList.addAll(goodsVideoBeen);
        videoShoppingAdapter.notifyDataSetChanged();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        implFragment.ondestory();
    }
}
