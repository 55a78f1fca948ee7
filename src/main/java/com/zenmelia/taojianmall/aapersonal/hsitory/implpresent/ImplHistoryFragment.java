/*
 * Fetches the two paged lists in pages of 10 and deletes history entries, reporting each outcome
 * to the HistoryFragment it was built with. Both loaders share one list that page 1 replaces and
 * later pages extend. The whole list goes to the fragment after every successful page. Short pages
 * mark the end of data, and errors are handled by whether the first page failed.
 */
package com.zenmelia.taojianmall.aapersonal.hsitory.implpresent;

import com.zenlenix.basebean.BaseRespose;
import com.zenlenix.baserx.SuperSubscriber;
import com.zenlenix.utilcode.util.ToastUtils;
import com.zenmelia.taojianmall.aapersonal.hsitory.fragment.HistoryFragment;
import com.zenmelia.taojianmall.aapersonal.order.implpresent.BaseImplpresent;
import com.zenmelia.taojianmall.api.server.ServerApi;
import com.zenmelia.taojianmall.tools.bean.HistoryViewObj;
import com.zenmelia.taojianmall.util.UserUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class ImplHistoryFragment extends BaseImplpresent {
    /**
     * Shared by both loaders and by toDelete; a fragment uses only the loader chosen by its type.
     */
    private List<HistoryViewObj> mList = new ArrayList<>();
    private HistoryFragment mFragment;

    @Inject
    public ImplHistoryFragment(HistoryFragment fragment){
        mFragment=fragment;
    }
    public void getHistoryList(int page){

        // With checkeNect() false nothing is requested and no fragment callback runs.
        if(!checkeNect()){return;}
        // The page number and page size go to the server as strings; the size 10 matches the
        // short-page test below.
        addSubscription(ServerApi.getInstance().memberView(UserUtils.getToken(),page+"","10"), new SuperSubscriber<BaseRespose<List<HistoryViewObj>>>(mFragment.getContext(),false) {


            @Override
            protected void _onNext(BaseRespose<List<HistoryViewObj>> respose) {

                List<HistoryViewObj> tempList=respose.getData();
                if(page==1){
                    mList.clear();
                    mList.addAll(tempList);
                    // A page under 10 items is the last one: page 1 with 7 items disables load
                    // more, while page 2 with exactly 10 leaves it on.
                    if(tempList.size()<10){
                        mFragment.loadMoreCoplete();
                    }
                    mFragment.finishRefresh();
                }else {
                    mList.addAll(tempList);
                    if(tempList.size()<10){
                        mFragment.loadMoreCoplete();
                    }
                    mFragment.finishLoadMore();
                }

                mFragment.upDataHistoryRccView(mList);
            }

            @Override
            protected void _onError(String message) {
                ToastUtils.showShort(message);
                // A failed first page shows the error view with retry; a failed later page only
                // stops the load-more spinner and keeps the rows already shown.
                if(page==1){
                    mFragment.loadFaile();
                }else {
                    mFragment.finishLoadMore();
                }
            }
        });
    }

    public void getOneByHistory(int page) {
        if(!checkeNect()){return;}
        // Same flow as getHistoryList, but against onceBuy and sharing the same mList.
        addSubscription(ServerApi.getInstance().onceBuy(UserUtils.getToken(),""+page,"10"), new SuperSubscriber<BaseRespose<List<HistoryViewObj>>>(mFragment.getContext(),false) {
            @Override
            protected void _onNext(BaseRespose<List<HistoryViewObj>> respose) {

                List<HistoryViewObj> tempList=respose.getData();
                if(page==1){

                    mList.clear();
                    mList.addAll(tempList);
                    if(tempList.size()<10){
                        mFragment.loadMoreCoplete();
                    }
                    mFragment.finishRefresh();
                }else {
                    mList.addAll(tempList);
                    if(tempList.size()<10){
                        mFragment.loadMoreCoplete();
                    }
                    mFragment.finishLoadMore();
                }

                mFragment.upDataHistoryRccView(mList);
            }

            @Override
            protected void _onError(String message) {
                ToastUtils.showShort(message);
                if(page==1){
                    mFragment.loadFaile();
                }else {
                    mFragment.finishLoadMore();
                }
            }
        });
    }

    /**
     * On success the fragment removes the row at the position captured when delete was tapped.
     * The same row is removed from mList here.
     */
    public void toDelete(String mViewId, final int poisition) {
        if(!checkeNect()){return;}
        addSubscription(ServerApi.getInstance().historyDel(UserUtils.getToken(),mViewId), new SuperSubscriber<BaseRespose>(mFragment.getContext(),false) {
            @Override
            protected void _onNext(BaseRespose respose) {
              // Runs only after the server accepts the delete; on error both lists keep the row
              // and a toast shows the message.
              mList.remove(poisition);
              mFragment.deleteSuccess(poisition);
            }

            @Override
            protected void _onError(String message) {
                ToastUtils.showShort(message);
            }
        });
    }
}
