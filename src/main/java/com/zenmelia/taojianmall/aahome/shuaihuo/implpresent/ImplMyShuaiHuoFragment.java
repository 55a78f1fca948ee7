/*
 * Presenter for MyShuaiHuoFragment that loads the paged ShuaiHuoItem list through
 * getListMyShuaiHuo and forwards the results of the inherited change-price and toXiaJia actions to
 * the fragment. Loading is skipped when checkeNect fails. Page 1 replaces the accumulated mList,
 * ends the refresh and sets the tab count from totalRow, while later pages append and end the
 * load-more; either way the whole list goes to upDataRccView. The delete-goods hook is empty, so
 * that result is not passed on.
 */
package com.zenmelia.taojianmall.aahome.shuaihuo.implpresent;

import com.zenlenix.basebean.BaseRespose;
import com.zenlenix.baserx.SuperSubscriber;
import com.zenlenix.utilcode.util.ToastUtils;
import com.zenmelia.taojianmall.aahome.shuaihuo.bean.ShuaiHuoFragmentBean;
import com.zenmelia.taojianmall.aahome.shuaihuo.bean.ShuaiHuoItem;
import com.zenmelia.taojianmall.aahome.shuaihuo.fragment.MyShuaiHuoFragment;
import com.zenmelia.taojianmall.api.server.NewServerApi;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class ImplMyShuaiHuoFragment extends BseImplShuaiHuo{
    private MyShuaiHuoFragment mFragment;
    private List<ShuaiHuoItem> mList=new ArrayList<>();
    @Inject
    public ImplMyShuaiHuoFragment(MyShuaiHuoFragment fragment){
        super(fragment);
        this.mFragment=fragment;
    }
    /**
     * 请求我的帅货数据
     * @param page
     * @param countPerPage
     */
    public void getListMyShuaiHuo(int page, int countPerPage){
        if(!checkeNect()){
            return;
        }
        addSubscription( NewServerApi.getShopInstance().getListMyShuaiHuo(token,page+"",countPerPage+""),new SuperSubscriber<BaseRespose<ShuaiHuoFragmentBean>>(mFragment.getActivity(), false){

            @Override
            protected void _onNext(BaseRespose<ShuaiHuoFragmentBean> bean) {
                ShuaiHuoFragmentBean mData=bean.getData();
                String totalCount=mData.getTotalRow();
                List<ShuaiHuoItem> tempList=mData.getList();
                if(page==1){
                    mList.clear();
                    mList.addAll(tempList);
                    // The short-page test uses a fixed 10, whatever countPerPage is; for example,
                    // a page 2 with 7 items is appended and switches load-more off.
                    if(tempList.size()<10){
                        mFragment.loadMoreCoplete();
                    }
                    mFragment.finishRefresh();
                    mFragment.updataTabCount(totalCount);
                }else{
                    mList.addAll(tempList);
                    if(tempList.size()<10){
                        mFragment.loadMoreCoplete();
                    }
                    mFragment.finishLoadMore();
                }
                mFragment.upDataRccView(mList);
            }

            @Override
            protected void _onError(String message) {
                ToastUtils.showShort(message);
                // Only a failed first page puts the fragment into its failure state; a failed
                // later page only shows the toast.
                if(page==1){
                    mFragment.loadFaile();
                }
            }
        });
    }

    @Override
    void isToChangePriceSuccess(boolean successl) {
        mFragment.isToChangePriceSuccess(successl);
    }

    @Override
    void isToXiaJiaSuccess(boolean successl) {
        mFragment.isToXiaJiaSuccess(successl);
    }

    @Override
    void isToDeletedGoodsSuccess(boolean successl) {

    }
}
