/*
 * Works as the presenter behind MyFragment. It sends token-authenticated requests for member
 * detail, authentication detail, authentication info, store detail and a system count, then passes
 * the results to the fragment's callbacks. Every request returns early when checkeNect() is false.
 * Each subscription is registered through addSubscription. getInitData builds the order, asset,
 * tool and shop-tool lists from resources. initInfo then writes badge counts into existing entries
 * of the order and shop-tool lists, so getInitData must run before a member-detail response
 * arrives.
 */
package com.zenmelia.taojianmall.app.home.fragment;

import android.content.Context;

import com.zenlenix.basebean.BaseRespose;
import com.zenlenix.baserx.SuperSubscriber;
import com.zenlenix.uitls.CommonUtils;
import com.zenlenix.utilcode.util.ToastUtils;
import com.zenmelia.taojianmall.R;
import com.zenmelia.taojianmall.aapersonal.order.implpresent.BaseImplpresent;
import com.zenmelia.taojianmall.api.server.NewServerApi;
import com.zenmelia.taojianmall.api.server.ServerApi;
import com.zenmelia.taojianmall.bean.AuthDetailBean;
import com.zenmelia.taojianmall.bean.AuthInfo;
import com.zenmelia.taojianmall.bean.LogoAndNameBean;
import com.zenmelia.taojianmall.bean.MemberDetailBean;
import com.zenmelia.taojianmall.shop.bean.StoreDetailBean;
import com.zenmelia.taojianmall.util.UserUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.leolin.shortcutbadger.ShortcutBadger;

/**
 * 我的fragment M层
 */

public class ImplMyFragment extends BaseImplpresent {
    /**
     * This is the view the presenter reports to. It also supplies the Context used for resources,
     * subscribers and the launcher badge.
     */
    private MyFragment mFragment;

    @Inject
    public ImplMyFragment(MyFragment mFragment) {
        this.mFragment = mFragment;
    }


    /**
     * Unlike the other requests, this one still finishes the fragment's refresh when the check
     * fails. It also finishes the refresh on both success and error.
     */
    public void getUserInfo() {
        if (!checkeNect()) {
            mFragment.finishReflash();
            return;
        }
        addSubscription(ServerApi.getInstance().getmemberDetail(UserUtils.getToken()), new SuperSubscriber<BaseRespose<MemberDetailBean>>(mFragment.getContext(), false) {
            @Override
            protected void _onNext(BaseRespose<MemberDetailBean> data) {
                mFragment.finishReflash();
                MemberDetailBean memberDetailBean = data.getData();
                initInfo(memberDetailBean);
            }

            @Override
            protected void _onError(String message) {
                mFragment.finishReflash();
                // On failure, null is passed on, which zeroes every badge and still calls
                // initUserInfo(null).
                initInfo(null);
            }
        });
    }

    public void getAuthDetail() {
        if (!checkeNect()) {
            return;
        }
        addSubscription(ServerApi.getInstance().getAuthDetail(UserUtils.getToken()), new SuperSubscriber<BaseRespose<AuthDetailBean>>(mFragment.getContext(), false) {
            @Override
            protected void _onNext(BaseRespose<AuthDetailBean> data) {
                // Only a status of "success" reaches the fragment. Any other status ends with no
                // callback.
                if ("success".equals(data.getStatus())) {
                    mFragment.getAuthDetailSuccess(data.getData());
                }
            }

            @Override
            protected void _onError(String message) {
                // Only this exact "not submitted" message triggers the failure callback. Every
                // other error is dropped silently.
                if ("未提交认证".equals(message)) {
                    mFragment.getAuthDetailFail();
                }
            }
        });
    }


    /**
     * 获取认证信息
     */
    public void getAuthInfo() {
        if (!checkeNect()) {
            return;
        }
        addSubscription(ServerApi.getInstance().getAuthInfo(UserUtils.getToken()), new SuperSubscriber<BaseRespose<AuthInfo>>(mFragment.getContext(), false) {
            @Override
            protected void _onNext(BaseRespose<AuthInfo> data) {
                if ("success".equals(data.getStatus())) {
                    mFragment.getAuthInfoSuccess(data.getData());
                }
            }

            @Override
            protected void _onError(String message) {
                // Uses the same message match as getAuthDetail, but reports to the auth-info
                // failure callback.
                if ("未提交认证".equals(message)) {
                    mFragment.getAuthInfoFail();
                }
            }
        });
    }


    /**
     * Each name array is loaded in getInitData and paired by index with its drawable array. The
     * drawable arrays hold 5 order, 4 asset, 8 tool and 8 shop-tool entries, so each string
     * resource needs at least that many items.
     */
    private String[] myOrderNames;
    private int[] myOrderLogos = new int[]{R.drawable.dd_1, R.drawable.dd_2, R.drawable.dd_3, R.drawable.dd_4, R.drawable.dd_5};

    private String[] myAssetNames;
    private int[] myAssetLogos = new int[]{R.drawable.zc_1, R.drawable.zc_2, R.drawable.zc_3, R.drawable.zc_4,};

    private String[] myToolsNames;
    private int[] myToolsLogos = new int[]{R.drawable.gj_0, R.drawable.gj_1, R.drawable.gj_2, R.drawable.gj_3, R.drawable.gj_4, R.drawable.gj_5, R.drawable.gj_6, R.drawable.gj_7,};

    private String[] myShopToolsNames;
    private int[] myShopToolsLogos = new int[]{R.drawable.sj_gj_01, R.drawable.sj_gj_02, R.drawable.sj_gj_03,
            R.drawable.sj_gj_04, R.drawable.sj_gj_05, R.drawable.sj_gj_06, R.drawable.sj_gj_07, R.drawable.sj_gj_08};


    /**
     * These lists are reused across refreshes. getInitData clears and refills them, and initInfo
     * changes counts on the beans already inside them before passing the same lists to
     * adapterNotify.
     */
    private List<LogoAndNameBean> myOrder = new ArrayList<>();
    private List<LogoAndNameBean> myAsset = new ArrayList<>();
    private List<LogoAndNameBean> myTools = new ArrayList<>();
    private List<LogoAndNameBean> myShopTools = new ArrayList<>();

    /**
     * Order positions 0 to 4 take fk, fh, sh, pj and after in that order. A list longer than five
     * would leave the extra entries untouched.
     */
    private void initInfo(MemberDetailBean memberDetailBean) {
        if (memberDetailBean != null) {
            for (int i = 0; i < myOrder.size(); i++) {
                switch (i) {
                    case 0:
                        myOrder.get(i).setMsgNumber(CommonUtils.string2Int(memberDetailBean.getFk()));
                        break;
                    case 1:
                        myOrder.get(i).setMsgNumber(CommonUtils.string2Int(memberDetailBean.getFh()));
                        break;
                    case 2:
                        myOrder.get(i).setMsgNumber(CommonUtils.string2Int(memberDetailBean.getSh()));
                        break;
                    case 3:
                        myOrder.get(i).setMsgNumber(CommonUtils.string2Int(memberDetailBean.getPj()));
                        break;
                    case 4:
                        myOrder.get(i).setMsgNumber(CommonUtils.string2Int(memberDetailBean.getAfter()));
                        break;
                }
            }
            //待付款+待确认
            myShopTools.get(2).setMsgNumber(CommonUtils.string2Int(memberDetailBean.getWaitPay()) + CommonUtils.string2Int(memberDetailBean.getPayCount()));
            // Shop-tool position 6 shows afterCount. Position 2 above shows waitPay plus payCount:
            // if they convert to 3 and 2, the badge reads 5.
            myShopTools.get(6).setMsgNumber(CommonUtils.string2Int(memberDetailBean.getAfterCount()));

        } else {
            // With no detail, the five order badges and the two shop-tool badges are set to 0, so
            // counts from an earlier load are cleared.
            for (int i = 0; i < myOrder.size(); i++) {
                switch (i) {
                    case 0:
                        myOrder.get(i).setMsgNumber(0);
                        break;
                    case 1:
                        myOrder.get(i).setMsgNumber(0);
                        break;
                    case 2:
                        myOrder.get(i).setMsgNumber(0);
                        break;
                    case 3:
                        myOrder.get(i).setMsgNumber(0);
                        break;
                    case 4:
                        myOrder.get(i).setMsgNumber(0);
                        break;
                }
            }
            myShopTools.get(2).setMsgNumber(0);
            myShopTools.get(6).setMsgNumber(0);
        }
        // The fragment receives the user first, then only the order list (type 0) and the
        // shop-tool list (type 3) are renotified. The asset and tool lists carry no counts here.
        mFragment.initUserInfo(memberDetailBean);
        mFragment.adapterNotify(myOrder, 0);
        mFragment.adapterNotify(myShopTools, 3);

    }


    /**
     * Rebuilds all four lists from resources and pushes each to the fragment with its type index,
     * 0 to 3. Order beans use the three-argument constructor with a starting count of 0. The
     * fragment must return a Context here, because its resources supply the name arrays.
     */
    protected void getInitData() {
        Context mContext = mFragment.getContext();
        myOrderNames = mContext.getResources().getStringArray(R.array.myOrderNames);
        myAssetNames = mContext.getResources().getStringArray(R.array.myAssetNames);
        myToolsNames = mContext.getResources().getStringArray(R.array.myToolsNames);
        myShopToolsNames = mContext.getResources().getStringArray(R.array.myShopToolsNames);

        // Clearing first stops repeated calls from appending duplicate entries.
        myOrder.clear();
        myAsset.clear();
        myTools.clear();
        myShopTools.clear();
        for (int i = 0; i < myOrderLogos.length; i++) {
            myOrder.add(new LogoAndNameBean(myOrderLogos[i], myOrderNames[i],0));
        }

        for (int i = 0; i < myAssetLogos.length; i++) {
            myAsset.add(new LogoAndNameBean(myAssetLogos[i], myAssetNames[i]));
        }

        for (int i = 0; i < myToolsLogos.length; i++) {
            myTools.add(new LogoAndNameBean(myToolsLogos[i], myToolsNames[i]));
        }

        for (int i = 0; i < myShopToolsLogos.length; i++) {
            myShopTools.add(new LogoAndNameBean(myShopToolsLogos[i], myShopToolsNames[i]));
        }

        mFragment.adapterNotify(myOrder, 0);
        mFragment.adapterNotify(myAsset, 1);
        mFragment.adapterNotify(myTools, 2);
        mFragment.adapterNotify(myShopTools, 3);
    }

    /**
     * 获取商铺信息
     */
    public void getStoreInfo() {
        if (!checkeNect()) {
            return;
        }
        addSubscription(NewServerApi.getShopInstance().storeDetail(UserUtils.getToken()), new SuperSubscriber<BaseRespose<StoreDetailBean>>(mFragment.getContext(), false) {
            @Override
            protected void _onNext(BaseRespose<StoreDetailBean> data) {
                // The store detail is saved through UserUtils and never sent to the fragment. An
                // error only shows a toast.
                UserUtils.setStoreDetailBean(data.getData());
            }

            @Override
            protected void _onError(String message) {
                ToastUtils.showShort(message);
            }
        });
    }

    public void getSystemNum() {
        if (!checkeNect()) {
            return;
        }
        addSubscription(ServerApi.getInstance().getSystemNum(UserUtils.getToken()),
                new SuperSubscriber<BaseRespose<Integer>>(mFragment.getContext(), false) {
                    @Override
                    protected void _onNext(BaseRespose<Integer> data) {
                        // The same count goes to the fragment and, through ShortcutBadger, to the
                        // launcher icon badge.
                        Integer info = data.getData();
                        mFragment.getSystemInfoSuccess(info);
                        //桌面显示
                        ShortcutBadger.applyCount(mFragment.getContext(), info);

                    }

                    @Override
                    protected void _onError(String message) {
                        // A logged-out or logged-in-elsewhere message clears stored user data
                        // without a toast, and any other message is shown. In both cases the
                        // launcher badge is reset to 0.
                        if ("未登录或其他设备登录".equals(message)) {
                            UserUtils.cleanUserData();
                        } else {
                            ToastUtils.showShort(message);
                        }
                        //桌面显示
                        ShortcutBadger.applyCount(mFragment.getContext(), 0);
                    }
                });
    }
}
