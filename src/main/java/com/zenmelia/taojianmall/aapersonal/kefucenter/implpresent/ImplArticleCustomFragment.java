/*
 * Loads the article list for one type and reports back to the fragment. On success it passes the
 * response's list to getArticleCustomSuccess. On error it calls loadFaile, so the fragment shows
 * its error view and stops refreshing.
 */
package com.zenmelia.taojianmall.aapersonal.kefucenter.implpresent;

import com.zenlenix.basebean.BaseRespose;
import com.zenlenix.baserx.SuperSubscriber;
import com.zenmelia.taojianmall.aapersonal.kefucenter.activity.fragment.ArticleCustomFragment;
import com.zenmelia.taojianmall.aapersonal.order.implpresent.BaseImplpresent;
import com.zenmelia.taojianmall.api.server.ServerApi;
import com.zenmelia.taojianmall.tools.bean.ArticleCustomObj;
import com.zenmelia.taojianmall.util.UserUtils;

import java.util.List;

import javax.inject.Inject;

public class ImplArticleCustomFragment extends BaseImplpresent {

    private ArticleCustomFragment mFragment;
    @Inject
    public ImplArticleCustomFragment(ArticleCustomFragment fragment) {
        mFragment = fragment;
    }

    /**
     * The type is sent as its decimal string, so 1 goes out as "1". No checkeNect check runs
     * before the request.
     */
    public void getArticleCustom( int type) {
        addSubscription(ServerApi.getInstance().articleCustom(UserUtils.getToken(),type+""),
                new SuperSubscriber<BaseRespose<ArticleCustomObj>> (mFragment.getContext(),false) {
                    @Override
                    protected void _onNext(BaseRespose<ArticleCustomObj> respose) {
                        // Reads getData().getList() directly and hands the list over as is. The
                        // fragment shows its empty view when the list has zero items.
                        List<ArticleCustomObj.ListBean> list = respose.getData().getList();
                        mFragment.getArticleCustomSuccess(list);

                    }

                    @Override
                    protected void _onError(String message) {
                        mFragment.loadFaile();

                    }
                });
    }
}
