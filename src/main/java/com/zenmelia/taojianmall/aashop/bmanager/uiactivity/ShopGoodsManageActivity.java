/*
 * Seller goods-management screen with five status tabs over a pager and a search box. initView
 * builds one fragment per title and plugs them into the pager adapter. It then links the pager and
 * the tab bar by giving each a listener that holds the other. Pressing Enter in the search box
 * hides the keyboard and calls goodsManage on the first fragment.
 */
package com.zenmelia.taojianmall.aashop.bmanager.uiactivity;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import com.zenlenix.adpater.BaseFragementPagerAdapter;
import com.zenlenix.base.BaseActivity;
import com.zenmelia.taojianmall.R;
import com.zenmelia.taojianmall.aashop.bmanager.uifragment.ChangKuParentFragment;
import com.zenmelia.taojianmall.aashop.bmanager.uifragment.ShopGoodOtherFragment;
import com.zenmelia.taojianmall.aashop.bmanager.uifragment.ShopGoodsManageFragment;
import com.zenmelia.taojianmall.utils.tablayout.MyOnTabSelectedListener;
import com.zenmelia.taojianmall.utils.tablayout.MyPageChangeListener;
import com.zenmelia.taojianmall.utils.tablayout.TabLayoutUtils;

import java.util.ArrayList;

/***
 * 商家商品管理管理
 */
public class ShopGoodsManageActivity extends BaseActivity {

    private ArrayList<Fragment> mFragments = new ArrayList<>();
    private final String[] mTitles = {"在售中", "仓库", "定时发布", "系统下架", "已售完"};
    ViewPager vp;
    TabLayout tabLayout;
    EditText etSearch;
    BaseFragementPagerAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_shop_goods_manage;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setTitle("商品管理");

        // Maps each index to a fragment type. Index 0 gets ShopGoodsManageFragment and index 1
        // gets ChangKuParentFragment. Indexes 2 to 4 each get ShopGoodOtherFragment, so mFragments
        // ends up in the same order and length as mTitles.
        for (int i = 0; i < mTitles.length; i++) {
            if (i == 0) {
                mFragments.add(ShopGoodsManageFragment.getInstance(mTitles[i]));
            } else
                if (i == 1) {
                    mFragments.add(ChangKuParentFragment.getInstance(mTitles[i]));
                 }
                else {
                mFragments.add(ShopGoodOtherFragment.getInstance(mTitles[i]));
            }
        }
        adapter = new BaseFragementPagerAdapter(getSupportFragmentManager(), mFragments, mTitles);
        vp.setAdapter(adapter);
        vp.setCurrentItem(0);
        // The pager is given a listener holding the tab bar, and initTabLayout gives the tab bar
        // one holding the pager, so the two are cross-wired.
        vp.addOnPageChangeListener(new MyPageChangeListener(tabLayout));
        initTabLayout();
        initSearch();
    }

    private void initSearch() {
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                // Reacts only to a real Enter key-down event. Soft-keyboard actions that arrive
                // with a null KeyEvent fall through to return false.
                if (null != keyEvent && keyEvent.getKeyCode() == KeyEvent.KEYCODE_ENTER && keyEvent.getAction() == KeyEvent.ACTION_DOWN) {
                    InputMethodManager manager = ((InputMethodManager) textView.getContext()
                            .getSystemService(INPUT_METHOD_SERVICE));
                    if (manager.isActive()) {
                        manager.hideSoftInputFromWindow(textView.getApplicationWindowToken(), 0);
                    }
                    // The cast relies on the loop in initView having placed a
                    // ShopGoodsManageFragment at index 0.
                    ShopGoodsManageFragment shopGoodsManageFragment=(ShopGoodsManageFragment)mFragments.get(0);
                    shopGoodsManageFragment.goodsManage();
                    // Returning true consumes the key, so the editor does no default handling for
                    // it.
                    return true;//隐藏键盘后返回
                }
                return false;
            }
        });
    }

    private void initTabLayout() {
        for (int i = 0; i < mTitles.length; i++) {
            // Tabs are added by hand, one per title, and each passes the string "0" to
            // TabLayoutUtils.createTabLayout.
            tabLayout.addTab(TabLayoutUtils.createTabLayout(tabLayout, mTitles[i], "0"));
        }
        tabLayout.addOnTabSelectedListener(new MyOnTabSelectedListener(vp));
        TabLayoutUtils.reflex(tabLayout);
    }

}
