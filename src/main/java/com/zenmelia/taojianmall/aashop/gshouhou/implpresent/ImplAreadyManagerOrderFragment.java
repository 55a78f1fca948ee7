/*
 * Loads paged after-sale lists from the shop server and feeds them to an
 * AreadyManagerOrderFragment. Both request methods ask for pages of 10 using the user's token, and
 * both write into the one shared mList. After each page they hand the whole accumulated list back
 * to the fragment. Page 1 replaces the list and ends the refresh, while later pages append to it
 * and end the load-more. A page with fewer than 10 rows tells the fragment there is nothing more
 * to load, and a failure shows the server message as a toast.
 */
package com.zenmelia.taojianmall.aashop.gshouhou.implpresent;

import com.zenlenix.basebean.BaseRespose;
import com.zenlenix.baserx.SuperSubscriber;
import com.zenlenix.utilcode.util.ToastUtils;
import com.zenmelia.taojianmall.aapersonal.order.implpresent.BaseImplpresent;
import com.zenmelia.taojianmall.aashop.gshouhou.bean.SaleShouHouBean;
import com.zenmelia.taojianmall.aashop.gshouhou.uifragment.AreadyManagerOrderFragment;
import com.zenmelia.taojianmall.api.server.NewServerApi;
import com.zenmelia.taojianmall.util.UserUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class ImplAreadyManagerOrderFragment extends BaseImplpresent {


    /**
     * The view that every callback below reports to, set once by the injected constructor.
     */
    private AreadyManagerOrderFragment mFragment;
    @Inject
    public ImplAreadyManagerOrderFragment(AreadyManagerOrderFragment fragment) {
        this.mFragment = fragment;
    }
    /**
     * Rows accumulated across pages and shared by both request methods, so a page-1 result from
     * either method replaces what the other loaded.
     */
    private List<SaleShouHouBean> mList = new ArrayList<>();


    /**
     * Page 1 is treated as a refresh and any other value as a follow-on page, and the page is sent
     * as a string with a fixed size of "10".
     */
    public void getSaleShouHouList(final int page){
        // When checkeNect() is false the method returns before any request, so none of the
        // fragment callbacks below run.
        if(!checkeNect()){return;}

        addSubscription(NewServerApi.getShopInstance().getSaleShouHouList(UserUtils.getToken(),
                ""+page, "10")
                , new SuperSubscriber<BaseRespose<List<SaleShouHouBean>>>(mFragment.getContext(),false) {
                    @Override
                    protected void _onNext(BaseRespose<List<SaleShouHouBean>> data) {
                        List<SaleShouHouBean> data1 = data.getData();
                        // Worked example: page 1 returns 7 rows, the list is cleared and holds 7,
                        // and because 7 < 10 loadMoreCoplete() is called before finishRefresh().
                        if (page == 1) {
                            mList.clear();
                            mList.addAll(data1);
                            if (data1.size() < 10) {
                                mFragment.loadMoreCoplete();
                            }
                            mFragment.finishRefresh();
                        } else {
                            mList.addAll(data1);
                            // The 10 here must match the page size sent in the request. For
                            // example, a page 3 of 4 rows grows a list of 20 to 24 and marks
                            // loading as complete.
                            if (data1.size() < 10) {
                                mFragment.loadMoreCoplete();
                            }
                            mFragment.finishLoadMore();
                        }
                        // The same mList instance is passed on every call, so the fragment gets
                        // every page loaded so far, not just the new rows.
                        mFragment.getSaleShouHouListSuccess(mList);
                    }

                    @Override
                    protected void _onError(String message) {
                        // Only a failed first page calls loadFaile(), and a failed later page just
                        // stops the load-more spinner while keeping the rows already shown.
                        if (page == 1) {
                            mFragment.loadFaile();
                            mFragment.finishRefresh();
                        } else {
                            mFragment.finishLoadMore();
                        }
                        ToastUtils.showShort(message);
                    }
                });
    }

    /**
     * Follows the same paging flow and fragment callbacks as getSaleShouHouList, but calls the
     * getWaitSaleShouHouList endpoint.
     */
    public void getWaitSaleShouHouList(final int page){
        if(!checkeNect()){return;}

        addSubscription(NewServerApi.getShopInstance().getWaitSaleShouHouList(UserUtils.getToken(),
                ""+page, "10")
                , new SuperSubscriber<BaseRespose<List<SaleShouHouBean>>>(mFragment.getContext(),false) {
                    @Override
                    protected void _onNext(BaseRespose<List<SaleShouHouBean>> data) {
                        List<SaleShouHouBean> data1 = data.getData();
                        if (page == 1) {
                            mList.clear();
                            mList.addAll(data1);
                            if (data1.size() < 10) {
                                mFragment.loadMoreCoplete();
                            }
                            mFragment.finishRefresh();
                        } else {
                            mList.addAll(data1);
                            if (data1.size() < 10) {
                                mFragment.loadMoreCoplete();
                            }
                            mFragment.finishLoadMore();
                        }
                        mFragment.getSaleShouHouListSuccess(mList);
                    }

                    @Override
                    protected void _onError(String message) {
                        if (page == 1) {
                            mFragment.loadFaile();
                            mFragment.finishRefresh();
                        } else {
                            mFragment.finishLoadMore();
                        }
                        ToastUtils.showShort(message);
                    }
                });
    }



}
