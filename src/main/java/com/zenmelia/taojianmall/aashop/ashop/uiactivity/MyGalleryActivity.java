/*
 * Shows two tabs over a view pager holding two MyGalleryFragment pages, titled from mTitles.
 * initView styles and shows the header action text, builds the fragment list and passes it with
 * the titles to BaseFragementPagerAdapter. It then links the tab strip to the pager and opens the
 * first page.
 */
package com.zenmelia.taojianmall.aashop.ashop.uiactivity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import com.zenlenix.adpater.BaseFragementPagerAdapter;
import com.zenlenix.base.BaseActivity;
import com.flyco.tablayout.SlidingTabLayout;
import com.zenmelia.taojianmall.R;
import com.zenmelia.taojianmall.asset.fragment.MyGalleryFragment;
import com.zenmelia.taojianmall.net2.InternetCallback;
import com.zenmelia.taojianmall.obj.BaseModel;

import java.util.ArrayList;

public class MyGalleryActivity extends BaseActivity implements InternetCallback {
    ViewPager vpSwitch;
    SlidingTabLayout tlSwitch;
    TextView save;
    BaseFragementPagerAdapter adapter;
    /**
     * initView adds exactly two fragments, one for each entry in mTitles.
     */
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    private final String[] mTitles = {
            "我的相册", "我的视频"
    };

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_gallery;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setTitle("相册视频管理");
        // save is the header view bound by id. Here it is given its label, size and colour, then
        // made visible.
        save.setText("管理");
        save.setTextSize(14);
        save.setTextColor(ContextCompat.getColor(context, R.color.text_color_1c1c1c));
        save.setVisibility(View.VISIBLE);
        mFragments.add(MyGalleryFragment.newInstance());
        mFragments.add(MyGalleryFragment.newInstance());
        adapter = new BaseFragementPagerAdapter(getSupportFragmentManager(), mFragments, mTitles);
        // With only two pages, a limit of 2 keeps the other page alive when switching tabs.
        vpSwitch.setOffscreenPageLimit(2);
        vpSwitch.setAdapter(adapter);
        // setViewPager is called after setAdapter so the tab strip can read the pages and titles
        // from the pager's adapter.
        tlSwitch.setViewPager(vpSwitch);
        vpSwitch.setCurrentItem(0);
    }


    @Override
    public void onSuccess(BaseModel model) {

    }

    @Override
    public void onFail(BaseModel error) {

    }

    @Override
    public void onCancel(BaseModel model) {

    }
}
