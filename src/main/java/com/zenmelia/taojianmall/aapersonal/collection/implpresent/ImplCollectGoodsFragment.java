/*
 * Loads the collected goods page by page, keeps the accumulated rows and hands them to
 * CollectGoodsFragment, and deletes one collection entry on request. Each fetch asks for ten rows.
 * A page-1 reply replaces the rows and a later page appends, and the fragment is told when to end
 * refresh or load-more and when no further page exists.
 */
package com.zenmelia.taojianmall.aapersonal.collection.implpresent;

import com.zenlenix.basebean.BaseRespose;
import com.zenlenix.baserx.SuperSubscriber;
import com.zenlenix.utilcode.util.ToastUtils;
import com.zenmelia.taojianmall.aapersonal.collection.fragment.CollectGoodsFragment;
import com.zenmelia.taojianmall.aapersonal.order.implpresent.BaseImplpresent;
import com.zenmelia.taojianmall.api.server.ServerApi;
import com.zenmelia.taojianmall.tools.bean.CollectGoodsBean;
import com.zenmelia.taojianmall.util.UserUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class ImplCollectGoodsFragment extends BaseImplpresent {
    /**
     * Rows gathered across pages; this list, not the single page, is what the fragment receives.
     */
    private List<CollectGoodsBean.ListBean> mList = new ArrayList<>();
    private CollectGoodsFragment mFragment;

    @Inject
    public ImplCollectGoodsFragment(CollectGoodsFragment fragment) {
        this.mFragment = fragment;
    }

    /**
     * page is final so the callbacks below can tell a first load from a later page.
     */
    public void getCellGoodsList(final int page) {
        if (!checkeNect()) {
            return;
        }
        // The page size is sent as the text 10, which must stay equal to the 10 in the short-page
        // checks below.
        addSubscription(ServerApi.getInstance().collectGoods(UserUtils.getToken(), "" + page, "10"), new SuperSubscriber<BaseRespose<CollectGoodsBean>>(mFragment.getContext(), false) {
            @Override
            protected void _onNext(BaseRespose<CollectGoodsBean> entity) {
                CollectGoodsBean collectBean = entity.getData();
                String count = collectBean.getCount();
                List<CollectGoodsBean.ListBean> listBeans = collectBean.getList();
                if (page == 1) {
                    mList.clear();
                    mList.addAll(listBeans);

                    // Page 1 returning 7 rows means no page 2, so load-more is turned off; exactly
                    // 10 rows leaves it on.
                    if (listBeans.size() < 10) {
                        mFragment.loadMoreCoplete();
                    }
                    mFragment.finishRefresh();
                    // Only a page-1 reply updates the tab count.
                    mFragment.updataTabCount(count);
                } else {
                    mList.addAll(listBeans);
                    if (listBeans.size() < 10) {
                        mFragment.loadMoreCoplete();
                    }
                    mFragment.finishLoadMore();
                }
                mFragment.upDataRccView(mList);
            }

            @Override
            protected void _onError(String message) {
                ToastUtils.showShort(message);
                // A failed later page shows a toast and ends load-more, and the rows already loaded stay.
                if (page==1){
                    mFragment.loadFaile();
                    mFragment.finishRefresh();
                } else {
                    mFragment.finishLoadMore();
                }
            }
        });
    }

    public void delete(String id, final int position) {
        addSubscription(ServerApi.getInstance().collectDel(UserUtils.getToken(), id), new SuperSubscriber<BaseRespose>(mFragment.getContext(), false) {
            @Override
            protected void _onNext(BaseRespose entity) {
                // Success is passed on with the row position; on error only a toast appears and
                // the row stays.
                mFragment.deleStoreSuccess(position);
            }

            @Override
            protected void _onError(String message) {
                ToastUtils.showShort(message);
            }
        });
    }
}
