/*
 * Shows a promotion-management screen with two four-column grids of icon-and-name tiles: five
 * campaign tools and one coupon entry. initView builds each grid's items by pairing the static
 * logo and name arrays by index. A tile click opens a screen chosen by its position. Campaign
 * tiles first check for a logged-in user and open login when there is none, while the coupon tile
 * opens without that check. initView uses the two RecyclerView fields, so they must already be
 * bound when it runs.
 */
package com.zenmelia.taojianmall.shop.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.zenlenix.base.BaseActivity;
import com.zenmelia.taojianmall.R;
import com.zenmelia.taojianmall.aapersonal.login.LoginActivity;
import com.zenmelia.taojianmall.aapersonal.order.activity.MyOrderActivity;
import com.zenmelia.taojianmall.adapter.LogoAndNameAdapter;
import com.zenmelia.taojianmall.bean.LogoAndNameBean;
import com.zenmelia.taojianmall.util.UserUtils;

import java.util.ArrayList;
import java.util.List;

public class ShopCampaignManagementActivity extends BaseActivity {
    /**
     * Index i here pairs with campaignLogos[i] and with case i of the click switch in initView, so
     * all three must keep the same order and length.
     */
    public static String[] campaignNames = {"打折促销", "满减促销", "满送促销", "红包促销", "赠品促销"};

    public static int[] campaignLogos = {R.drawable.btnmaundiscount, R.drawable.btnmaunfull,
            R.drawable.btnmaundelovery, R.drawable.btnmaunredpacket, R.drawable.btnmaungift};

    /**
     * The fill loop reads couponManagLogos[i] for each name here, so a shorter logo array would
     * throw ArrayIndexOutOfBoundsException.
     */
    public static String[] couponManagNames = {"我的优惠券"};

    public static int[] couponManagLogos = {R.drawable.btnmauncoupon};

    LogoAndNameAdapter campaignToolsAdapter;

    LogoAndNameAdapter couponManageAdapter;

    RecyclerView rvCampaignManagement;

    RecyclerView rvCouponManage;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_shop_campaign_management;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setTitle("促销管理");

        List<LogoAndNameBean> logoAndNameBeanList = new ArrayList<>();

        // The loop runs over the names, so campaignLogos must be at least as long. Five entries in
        // four columns give two rows: four tiles, then one.
        for (int i = 0; i < campaignNames.length; i++) {
            logoAndNameBeanList.add(new LogoAndNameBean(campaignLogos[i], campaignNames[i], 0));
        }

        campaignToolsAdapter = new LogoAndNameAdapter(logoAndNameBeanList);

        rvCampaignManagement.setLayoutManager(new GridLayoutManager(context, 4));
        rvCampaignManagement.setAdapter(campaignToolsAdapter);

        rvCampaignManagement.setHasFixedSize(true);
        // With nested scrolling off, this grid does not take part in its parent's nested scroll
        // handling.
        rvCampaignManagement.setNestedScrollingEnabled(false);

        campaignToolsAdapter.setOnItemClickListener((adapter1, view, position) -> {
            // A null user is treated as logged out, so the user goes to login and no promotion
            // screen opens.
            if (UserUtils.getUserData() == null) {
                startActivity(LoginActivity.class);
                return;
            }
            // Positions follow the order of campaignNames, so reordering that array changes which
            // screen each tile opens.
            switch (position) {
                case 0:
                    startActivity(ShopDiscountActivity.class);
                    break;

                case 1:
                    Intent intent = new Intent(this, ShopFullReductionPromotionActivity.class);
                    startActivity(intent);
                    break;

                case 2:
                    startActivity(ShopSendFullPromotionActivity.class);
                    break;

                case 3:
                    startActivity(ShopRedPacketPromotionActivity.class);
                    break;

                case 4:
                    startActivity(ShopPromotionalGiftsActivity.class);
            }
        });

        List<LogoAndNameBean> couponManageBeanList = new ArrayList<>();

        for (int i = 0; i < couponManagNames.length; i++) {
            couponManageBeanList.add(new LogoAndNameBean(couponManagLogos[i], couponManagNames[i], 0));
        }

        couponManageAdapter = new LogoAndNameAdapter(couponManageBeanList);

        // The coupon grid uses the same four-column setup as the campaign grid, so its single tile
        // sits in the first column.
        rvCouponManage.setLayoutManager(new GridLayoutManager(context, 4));
        rvCouponManage.setAdapter(couponManageAdapter);

        rvCouponManage.setHasFixedSize(true);
        rvCouponManage.setNestedScrollingEnabled(false);

        // With one coupon tile, position 0 is the only value that reaches here. Unlike the
        // campaign grid, no login check is made before opening the coupon screen.
        couponManageAdapter.setOnItemClickListener((adapter1, view, position) -> {
            Intent intent = new Intent(context, MyOrderActivity.class);
            switch (position) {
                case 0:
                    startActivity(ShopMyCouponActivity.class);
                    break;
            }
        });
    }
}
