/*
 * Loads banners, a notification count, a guess-you-like list and activity channels for the home
 * screen, and keeps one mixed list, mList, that feeds the fragment's RecyclerView. Banner,
 * guess-like and channel responses are cached through GreedaoUtil under fixed keys.
 * getDataFromLocal replays them through the same helpers. chuliGoodsBean removes items of types 0
 * to 2 and inserts its new block at the front, while chuliGuessLike removes types 3 and 4 and
 * appends, so each can refresh its part without clearing the other. Several error paths clear user
 * data instead of toasting when one fixed server message arrives.
 */
package com.zenmelia.taojianmall.app.home.implpresent;

import com.zenlenix.basebean.BaseRespose;
import com.zenlenix.baserx.SuperSubscriber;
import com.zenlenix.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.zenmelia.taojianmall.R;
import com.zenmelia.taojianmall.aapersonal.order.implpresent.BaseImplpresent;
import com.zenmelia.taojianmall.api.ServerApiService;
import com.zenmelia.taojianmall.api.cache.GreedaoUtil;
import com.zenmelia.taojianmall.api.server.ServerApi;
import com.zenmelia.taojianmall.app.home.fragment.HomeFragment;
import com.zenmelia.taojianmall.bean.ADBean;
import com.zenmelia.taojianmall.bean.GuessULikeBean;
import com.zenmelia.taojianmall.bean.NewHomeBean;
import com.zenmelia.taojianmall.bean.homeFragment.GoodsHeadBean;
import com.zenmelia.taojianmall.util.UserUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.leolin.shortcutbadger.ShortcutBadger;

public class ImplHomeFragment extends BaseImplpresent {

    private HomeFragment mFragment;
    /**
     * This list is reused across calls rather than rebuilt, so old entries must be removed by type
     * before new ones are added.
     */
    private List<MultiItemEntity> mList = new ArrayList<>();
    private GreedaoUtil greedaoUtil = new GreedaoUtil();

    @Inject
    public ImplHomeFragment(HomeFragment fragment) {
        this.mFragment = fragment;
    }

    public void getBannerData() {
        // Unlike getSystemNum, the banner, guess-like and channel loads skip the connectivity
        // check and always go to the network.
        addSubscription(((ServerApiService) ServerApi.getInstance(100).getApiService()).adv("1","0"),
                new SuperSubscriber<BaseRespose<List<ADBean>>>(mFragment.getContext(), false) {
                    @Override
                    protected void _onNext(BaseRespose<List<ADBean>> text) {
                        greedaoUtil.insertToGreedao(text, "homefranent_/home.php/api/ads/ads");
                        mFragment.upDataBannerView(text);
                    }

                    @Override
                    protected void _onError(String message) {
                        // On this exact server message user data is cleared and no toast is shown;
                        // any other message is toasted.
                        if ("未登录或其他设备登录".equals(message)) {
                            UserUtils.cleanUserData();
                        } else {
                            ToastUtils.showShort(message);
                        }
                    }
                });

    }

    /*功能：获取我的小铃铛信息
     * :::::::::::::::::::::::::::::::::::::::::::::::::::::::*/
    public void getSystemNum() {
        if (!checkeNect()) {
            return;
        }
        String token = UserUtils.getToken();
        // Unlike the classify screen, errors here also toast or clear user data before the badge
        // is reset to 0.
        addSubscription(ServerApi.getInstance().getSystemNum(token), new SuperSubscriber<BaseRespose<Integer>>(mFragment.getContext(), false) {
            @Override
            protected void _onNext(BaseRespose<Integer> text) {
                //添加标记数
                Integer data = text.getData();
                mFragment.getSystemInfoSuccess(data);
                ShortcutBadger.applyCount(mFragment.getContext(), data);//数字角标
            }
            @Override
            protected void _onError(String message) {
                //未登录时清除用户数据，出错时角标清零
                if ("未登录或其他设备登录".equals(message)) {
                    UserUtils.cleanUserData();
                } else {
                    ToastUtils.showShort(message);
                }
                ShortcutBadger.applyCount(mFragment.getContext(), 0);//数字角标
            }
        });
    }

    /*功能：获取猜你喜欢信息
  * :::::::::::::::::::::::::::::::::::::::::::::::::::::::*/
    public void getGuessYouLike() {
        addSubscription(((ServerApiService) ServerApi.getInstance(100).getApiService()).guessLike(UserUtils.getToken(),"50"), new SuperSubscriber<BaseRespose<List<GuessULikeBean>>>(mFragment.getContext(), false) {

            @Override
            protected void _onNext(BaseRespose<List<GuessULikeBean>> text) {
                // The refresh indicator is stopped here and in the error path.
                mFragment.finishReflash();
                greedaoUtil.insertToGreedao(text, "homefranent_/home.php/api/index/guess_like");
                chuliGuessLike(text);
            }

            @Override
            protected void _onError(String message) {
                mFragment.finishReflash();
                if ("未登录或其他设备登录".equals(message)) {
                    UserUtils.cleanUserData();
                } else {
                    ToastUtils.showShort(message);
                }
            }
        });
    }

    /*功能：获取首页活动通道信息
    * :::::::::::::::::::::::::::::::::::::::::::::::::::::::*/
    public void getOtherGood(String clieck, String id) {

        addSubscription(((ServerApiService) ServerApi.getInstance(100).getApiService()).homeIndex(UserUtils.getToken(), clieck, id), new SuperSubscriber<BaseRespose<NewHomeBean>>(mFragment.getContext(), false) {

            @Override
            protected void _onNext(BaseRespose<NewHomeBean> text) {
                greedaoUtil.insertToGreedao(text, "homefranent_/home.php/api/index/index");
                chuliGoodsBean(text);
            }

            @Override
            protected void _onError(String message) {
                if ("未登录或其他设备登录".equals(message)) {
                    UserUtils.cleanUserData();
                } else {
                    ToastUtils.showShort(message);
                }
            }
        });
    }

    @Override
    public void getDataFromLocal() {
        // Replays banner, then guess-like, then channels; each missing entry is skipped, so a
        // partial cache still fills what it can.
        super.getDataFromLocal();
        //首页顶部轮播图
        BaseRespose<List<ADBean>> dataFromLocal=greedaoUtil.getGreedaoDataList("homefranent_/home.php/api/ads/ads",ADBean.class);
        if(dataFromLocal!=null){
            mFragment.upDataBannerView(dataFromLocal);
        }
        BaseRespose<List<GuessULikeBean>> objects = greedaoUtil.getGreedaoDataList("homefranent_/home.php/api/index/guess_like",GuessULikeBean.class);
        if(objects!=null){
            chuliGuessLike(objects);
        }
        BaseRespose<NewHomeBean>  dataBean = greedaoUtil.getGreedaoDataBean("homefranent_/home.php/api/index/index",NewHomeBean.class);
        if(dataBean!=null){
            chuliGoodsBean(dataBean);
        }
    }

    /*功能：封装猜你喜欢适配器，
       * :::::::::::::::::::::::::::::::::::::::::::::::::::::::*/
    private void chuliGuessLike(BaseRespose<List<GuessULikeBean>> text) {
        // Walks backward so that removing an item does not shift indexes still to be visited; with
        // types [0,3,4], index 2 and then index 1 are removed and index 0 is kept.
        for (int i = mList.size() - 1; i >= 0; i--) {
            if (mList.get(i).getItemType() == 3 || mList.get(i).getItemType() == 4) {
                mList.remove(i);
            }
        }
        List<GuessULikeBean> guessULikeBeans = text.getData();
        // A header set to type 3 goes first, so the guess-like block starts with its own image;
        // the fetched items follow in server order.
        GoodsHeadBean bean = new GoodsHeadBean(R.drawable.tjbb);
        bean.setType(3);
        mList.add(bean);
        mList.addAll(guessULikeBeans);
        mFragment.upDataRecyclerView(mList);
    }

    /*功能：封装活动通道信息bean
    * :::::::::::::::::::::::::::::::::::::::::::::::::::::::*/
    private void chuliGoodsBean(BaseRespose<NewHomeBean> text) {
        // Same backward removal, clearing types 0 to 2 so that the channel block can be rebuilt.
        for (int i = mList.size() - 1; i >= 0; i--) {
            if (mList.get(i).getItemType() == 0 || mList.get(i).getItemType() == 1 || mList.get(i).getItemType() == 2) {
                mList.remove(i);
            }
        }
        // Only the first three tribes are used. Each gets a header image chosen by its position
        // (index 0, 1 and 2 use different drawables), then at most the first ad of that tribe,
        // then all its sub-categories. A fourth or later tribe is ignored.
        List<NewHomeBean.TribeBean> tribe = text.getData().getTribe();
        List<MultiItemEntity> mEntity = new ArrayList<>();
        if (tribe.size() > 0) {
            for (int i = 0; i < tribe.size(); i++) {
                if (i == 0) {
                    //將广告商位
                    mEntity.add(new GoodsHeadBean(R.drawable.tjbb));
                    // The ad is optional: a null or empty ad list adds no item, so the header is
                    // followed directly by the sub-categories.
                    if (tribe.get(0).getAd() != null && tribe.get(0).getAd().size() > 0) {
                        mEntity.add(tribe.get(0).getAd().get(0));
                    }
                    mEntity.addAll(tribe.get(0).getSubcat());
                } else if (i == 1) {
                    mEntity.add(new GoodsHeadBean(R.drawable.clss));
                    if (tribe.get(1).getAd() != null && tribe.get(1).getAd().size() > 0) {
                        mEntity.add(tribe.get(1).getAd().get(0));
                    }
                    mEntity.addAll(tribe.get(1).getSubcat());
                } else if (i == 2) {
                    mEntity.add(new GoodsHeadBean(R.drawable.tjyl));
                    if (tribe.get(2).getAd() != null && tribe.get(2).getAd().size() > 0) {
                        mEntity.add(tribe.get(2).getAd().get(0));
                    }
                    mEntity.addAll(tribe.get(2).getSubcat());
                }
            }
        }
        // Inserting at index 0 keeps the channel block ahead of any guess-like block already in
        // the list, whichever request finished first.
        mList.addAll(0, mEntity);
        // Head ads and the recommended market go to views outside the list, before the list itself
        // is refreshed.
        mFragment.initSwitcheNextView(text.getData().getHead_ads());
        mFragment.initTopList(text.getData().getRecommend_market());
        mFragment.upDataRecyclerView(mList);
    }
}
