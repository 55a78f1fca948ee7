/*
 * Fetches banner ads, the full category tree and a notification count for a category screen, and
 * hands each result to the ClassifyFragment. Banner and category responses are written to a
 * GreedaoUtil cache under fixed keys. getADSFromLocal and getDataFromLocal read them back, so the
 * offline path replays the last successful response. The notification count also sets the launcher
 * icon badge through ShortcutBadger.
 */
package com.zenmelia.taojianmall.app.home.implpresent;

import com.zenlenix.basebean.BaseRespose;
import com.zenlenix.baserx.SuperSubscriber;
import com.zenlenix.utilcode.util.ToastUtils;
import com.zenmelia.taojianmall.aapersonal.order.implpresent.BaseImplpresent;
import com.zenmelia.taojianmall.api.ServerApiService;
import com.zenmelia.taojianmall.api.cache.GreedaoUtil;
import com.zenmelia.taojianmall.api.server.ServerApi;
import com.zenmelia.taojianmall.app.home.fragment.ClassifyFragment;
import com.zenmelia.taojianmall.bean.ADBean;
import com.zenmelia.taojianmall.obj.ClassifyObj;
import com.zenmelia.taojianmall.util.UserUtils;

import java.util.List;

import javax.inject.Inject;

import me.leolin.shortcutbadger.ShortcutBadger;

public class ImplClassifyFragment extends BaseImplpresent {

    private ClassifyFragment mFragment;
    /**
     * One cache helper per presenter; writes and reads must use identical key strings, so a key
     * edited in one place has to be edited in the other.
     */
    private GreedaoUtil greedaoUtil = new GreedaoUtil();

    @Inject
    public ImplClassifyFragment(ClassifyFragment fragment) {
        this.mFragment = fragment;
    }


    /*功能：获取分类页广告栏数据，无网络时读取本地缓存
     * :::::::::::::::::::::::::::::::::::::::::::::::::::::::*/
    public void getBannerData(String cate_id) {
        // Offline, the banner falls back to the cached copy for this category; online, this method
        // does not read the cache.
        if (!checkeNect()) {
            getADSFromLocal(cate_id);
        } else {
            // Each category gets its own cache entry because cate_id is appended to the key; for
            // cate_id "7" the key ends in "ads7".
            addSubscription(((ServerApiService) ServerApi.getInstance(100).getApiService()).adv("2", cate_id),
                    new SuperSubscriber<BaseRespose<List<ADBean>>>(mFragment.getContext(), false) {
                        @Override
                        protected void _onNext(BaseRespose<List<ADBean>> text) {
                            greedaoUtil.insertToGreedao(text, "classfyfragment_/home.php/api/ads/ads" + cate_id);
                            mFragment.updataBannerView(text);
                        }

                        @Override
                        protected void _onError(String message) {
                            ToastUtils.showShort(message);
                        }
                    });
        }
    }

    public void getClassFyData(final boolean showDialog) {
        // Offline, this returns without any fallback, unlike getBannerData; cached categories come
        // only from getDataFromLocal.
        if (!checkeNect()) {
            return;
        }
        addSubscription(((ServerApiService) ServerApi.getInstance(100).getApiService()).getClassFyAllData(), new SuperSubscriber<BaseRespose<ClassifyObj>>(mFragment.getContext(), showDialog) {

            @Override
            protected void _onNext(BaseRespose<ClassifyObj> text) {
                greedaoUtil.insertToGreedao(text, "classfyfragment_/app2/?url=basic/goods_all_category");
                mFragment.updataRecyclerView(text);
            }

            @Override
            protected void _onError(String message) {
                ToastUtils.showShort(message);
            }
        });
    }

    @Override
    public void getDataFromLocal() {
        // The superclass step runs first; a missing cache entry (null) leaves the list as it was.
        super.getDataFromLocal();
        BaseRespose<ClassifyObj> classifyObjBaseRespose = greedaoUtil.getGreedaoDataBean("classfyfragment_/app2/?url=basic/goods_all_category",ClassifyObj.class);
        if(classifyObjBaseRespose!=null){
            mFragment.updataRecyclerView(classifyObjBaseRespose);
        }
    }

    //获取本地分类页广告栏数据
    public void getADSFromLocal(String cate_id) {
        // Uses the list reader to match the list-shaped banner response, while the category tree
        // is read back with the bean reader.
        BaseRespose<List<ADBean>> dataFromLocal = greedaoUtil.getGreedaoDataList("classfyfragment_/home.php/api/ads/ads" + cate_id, ADBean.class);
        if (dataFromLocal != null) {
            mFragment.updataBannerView(dataFromLocal);
        }
    }

    /*功能：获取我的小铃铛信息
     * :::::::::::::::::::::::::::::::::::::::::::::::::::::::*/
    public void getSystemNum() {
        if (!checkeNect()) {
            return;
        }
        String token = UserUtils.getToken();
        // A local token read from UserUtils at call time shadows any inherited token field.
        addSubscription(ServerApi.getInstance().getSystemNum(token), new SuperSubscriber<BaseRespose<Integer>>(mFragment.getContext(), false) {

            @Override
            protected void _onNext(BaseRespose<Integer> text) {
                //添加标记数
                Integer data = text.getData();
                mFragment.getSystemInfoSuccess(data);
                ShortcutBadger.applyCount(mFragment.getContext(), data);//数字角标
            }

            // No toast is shown here; the failure only resets the badge.
            @Override
            protected void _onError(String message) {
                ShortcutBadger.applyCount(mFragment.getContext(), 0);//出错时角标清零
            }
        });
    }
}
