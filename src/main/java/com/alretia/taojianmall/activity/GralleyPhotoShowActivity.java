/*
 * Shows a swipeable full-screen gallery of image URLs passed in the launching Intent, starting at
 * a given index. findView inflates one page per URL into viewList and hands that list to
 * MyViewPagerAdapter. It also keeps a "current/total" label in step with the pager's selected
 * page. Tapping any image closes the screen.
 */
package com.alretia.taojianmall.activity;

import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zenmelia.taojianmall.BaseActivity;
import com.zenmelia.taojianmall.R;
import com.alretia.taojianmall.view.MyImageView;

import java.util.ArrayList;
import java.util.List;

public class GralleyPhotoShowActivity extends BaseActivity {
    /**
     * Page views built once in findView, one per URL and in the same order; the adapter reads this
     * same list, so list indexes are the pager positions.
     */
    private ArrayList viewList;

    public GralleyPhotoShowActivity() {
        super(R.layout.aaypf_act_grallery_photo, false);
    }

    @Override
    protected void getData() {

    }

    @Override
    protected void refreshView() {

    }

    @Override
    protected void findView() {
        // The "data" extra must be present, because the loop below iterates it directly;
        // "position" is a 0-based page index that defaults to the first page.
        List listUrl = getIntent().getStringArrayListExtra("data");
        int position = (getIntent().getIntExtra("position", 0));

        viewList = new ArrayList();
        for (Object s : listUrl) {
            View designView = View.inflate(this, R.layout.aaypf_listitem_photo, null);
            MyImageView iv_show = (MyImageView) designView.findViewById(R.id.iv_market_icon);
            displayImage(iv_show, (String) s, R.drawable.bg_img);
            iv_show.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
            viewList.add(designView);
        }

        final TextView textView = (TextView) findViewById(R.id.tv_show_num);

        // The label is 1-based: a starting position of 2 with five URLs reads "3/5".
        textView.setText((position + 1) + "/" + viewList.size());

        MyViewPagerAdapter viewPagerAdapter = new MyViewPagerAdapter(viewList);
        ViewPager viewPager = (ViewPager) findViewById(R.id.viewpager);
        viewPager.setAdapter(viewPagerAdapter);
        // Set after the adapter so the index falls within the page count; the listener is added
        // afterwards, so the label set above covers the initial page.
        viewPager.setCurrentItem(position);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

                textView.setText((position + 1) + "/" + viewList.size());
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }


    /**
     * Serves a fixed list of views that are already built; no page is recreated, so destroyItem
     * only detaches a view and instantiateItem reattaches the same instance.
     */
    public class MyViewPagerAdapter extends PagerAdapter {
        private List<View> mListViews;

        public MyViewPagerAdapter(List<View> mListViews) {
            this.mListViews = mListViews;//构造方法，参数是我们的页卡
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView(mListViews.get(position));//删除页卡
        }


        @Override
        public Object instantiateItem(ViewGroup container, int position) {  //这个方法用来实例化页卡
            // The view itself is returned as the page key, which is why isViewFromObject compares
            // by identity.
            container.addView(mListViews.get(position), 0);//添加页卡
            return mListViews.get(position);
        }

        @Override
        public int getCount() {
            return  mListViews.size();//返回页卡的数量
        }

        @Override
        public boolean isViewFromObject(View arg0, Object arg1) {
            return arg0==arg1;
        }
    }
}
