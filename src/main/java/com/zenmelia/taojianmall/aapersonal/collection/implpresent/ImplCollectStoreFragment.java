/*
 * Fetches the collected stores ten at a time for CollectStoreFragment, merges the pages into one
 * list and pushes the whole list back, and deletes a single collected store. The fragment owns the
 * page number and passes it in. From the page and the reply size this class decides whether to end
 * refresh or load-more, turn load-more off, update the tab count or show the error state.
 */
package com.zenmelia.taojianmall.aapersonal.collection.implpresent;

import com.zenlenix.basebean.BaseRespose;
import com.zenlenix.baserx.SuperSubscriber;
import com.zenlenix.utilcode.util.ToastUtils;
import com.zenmelia.taojianmall.aapersonal.collection.fragment.CollectStoreFragment;
import com.zenmelia.taojianmall.aapersonal.order.implpresent.BaseImplpresent;
import com.zenmelia.taojianmall.api.server.ServerApi;
import com.zenmelia.taojianmall.tools.bean.CollectStoreBean;
import com.zenmelia.taojianmall.util.UserUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class ImplCollectStoreFragment extends BaseImplpresent {
    /**
     * Rows from page 1 up to the latest page; cleared only when a page-1 reply arrives.
     */
    private List<CollectStoreBean.ListBean> mList = new ArrayList<>();
    private CollectStoreFragment mFragment;

    @Inject
    public ImplCollectStoreFragment(CollectStoreFragment fragment) {
        this.mFragment = fragment;
    }

    public void getCollectionStoreList(final int page) {
        // When checkeNect() is false nothing is sent and no fragment callback runs.
        if (!checkeNect()) {
            return;
        }
        addSubscription(ServerApi.getInstance().collectStore(UserUtils.getToken(), "" + page, "10"), new SuperSubscriber<BaseRespose<CollectStoreBean>>(mFragment.getContext(), false) {
            @Override
            protected void _onNext(BaseRespose<CollectStoreBean> entity) {
                CollectStoreBean collectBean = entity.getData();
                String count = collectBean.getCount();
                List<CollectStoreBean.ListBean> listBeans = collectBean.getList();
                if (page == 1) {
                    mList.clear();
                    mList.addAll(listBeans);

                    if (listBeans.size() < 10) {
                        mFragment.loadMoreCoplete();
                    }
                    mFragment.finishRefresh();
                    mFragment.updataTabCount(count);
                } else {
                    mList.addAll(listBeans);
                    // If pages 1 and 2 held 10 rows each and page 3 returns 4, the list becomes 24
                    // rows and load-more turns off.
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
                // Only a failed first page switches the fragment to the error view; a failed later
                // page ends load-more and keeps the rows shown.
                if (page==1){
                    mFragment.loadFaile();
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
                // The position is carried through the async call unchanged, so it names the row
                // tapped when the request started.
                mFragment.deleStoreSuccess(position);
            }

            @Override
            protected void _onError(String message) {
                ToastUtils.showShort(message);

            }
        });
    }
}
