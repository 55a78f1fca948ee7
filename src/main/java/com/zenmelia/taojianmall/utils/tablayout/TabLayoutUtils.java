/*
 * Builds TabLayout tabs from the tab_my_shop_home_layout custom view, which holds a title and a
 * number badge, and updates the badge text later. reflex resizes existing tab views through
 * reflection so that each tab is as wide as its text. The view ids used here match the ones
 * MyOnTabSelectedListener restyles.
 */
package com.zenmelia.taojianmall.utils.tablayout;

import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenlenix.commonutils.MeasureUtil;
import com.zenmelia.taojianmall.R;

import java.lang.reflect.Field;

public class TabLayoutUtils {


    /**
     * The imgPath value is set as the text of the iv_tab_number TextView, such as a count; it is
     * not loaded as an image.
     */
    public static TabLayout.Tab createTabLayout(TabLayout tabLayout, String text, String imgPath) {
        TabLayout.Tab tab = tabLayout.newTab();
        tab.setCustomView(R.layout.tab_my_shop_home_layout);

        TextView tvTabTitle = tab.getCustomView().findViewById(R.id.tv_tab_title);
        TextView tabIcon = tab.getCustomView().findViewById(R.id.iv_tab_number);

        tabIcon.setText(imgPath);

        tvTabTitle.setText(text);
        return tab;
    }

    /**
     * 自定义TabLayout
     *
     * @param tabLayout 传入TabLayout
     * @param text      标题名
     * @param drawable  数字控件的背景
     */
    public static TabLayout.Tab createTabLayout(TabLayout tabLayout, String text, int drawable) {
        // The badge gets the drawable as its background, and its text is left unset.
        TabLayout.Tab tab = tabLayout.newTab();
        tab.setCustomView(R.layout.tab_my_shop_home_layout);

        TextView tvTabTitle = tab.getCustomView().findViewById(R.id.tv_tab_title);
        TextView tabIcon = tab.getCustomView().findViewById(R.id.iv_tab_number);

        tabIcon.setBackgroundResource(drawable);

        tvTabTitle.setText(text);
        return tab;
    }

    /**
     * 设置Tab数据
     *
     * @param tab
     * @param iconPath
     */
    public static void setTabLayout(TabLayout.Tab tab, String iconPath) {
        // Works only on tabs that have this custom view; getCustomView returns null otherwise, and
        // the lookup throws NullPointerException.
        TextView tabIcon = tab.getCustomView().findViewById(R.id.iv_tab_number);

        tabIcon.setText(iconPath);
    }


    /**
     * Posting the work runs it after layout, when text widths are known. It reads the private
     * fields mTabStrip and mTextView of the support TabLayout. If either field is missing, the
     * exception is printed and tabs after that point keep their size, while tabs already changed
     * stay changed.
     */
    public static void reflex(final TabLayout tabLayout) {
        //了解源码得知 线的宽度是根据 tabView的比较宽度来设置的
        tabLayout.post(new Runnable() {
            @Override
            public void run() {
                try {
                    //拿到tabLayout的mTabStrip属性
                    Field mTabStripField = tabLayout.getClass().getDeclaredField("mTabStrip");
                    mTabStripField.setAccessible(true);

                    LinearLayout mTabStrip = (LinearLayout) mTabStripField.get(tabLayout);

                    int dp10 = MeasureUtil.dp2px(tabLayout.getContext(), 10);

                    for (int i = 0; i < mTabStrip.getChildCount(); i++) {
                        View tabView = mTabStrip.getChildAt(i);

                        //拿到tabView的mTextView属性  tab的字数不固定一定用反射取mTextView
                        Field mTextViewField = tabView.getClass().getDeclaredField("mTextView");
                        mTextViewField.setAccessible(true);

                        TextView mTextView = (TextView) mTextViewField.get(tabView);

                        // With no padding, the tab's width is exactly the text width, and the
                        // indicator follows that width.
                        tabView.setPadding(0, 0, 0, 0);

                        //因为我想要的效果是   字多宽线就多宽，所以测量mTextView的宽度
                        int width = mTextView.getWidth();
                        // A width of 0 means the text has not been laid out yet. measure(0, 0)
                        // measures it unconstrained to get its natural width.
                        if (width == 0) {
                            mTextView.measure(0, 0);
                            width = mTextView.getMeasuredWidth();
                        }

                        //设置tab的宽度为tabView的宽度
                        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) tabView.getLayoutParams();
                        params.width = width;
                        // Each tab is spaced 10 dp on each side; at 3x density a 120 px title
                        // takes about 180 px of strip.
                        params.leftMargin = dp10;
                        params.rightMargin = dp10;
                        tabView.setLayoutParams(params);

                        tabView.invalidate();
                    }

                } catch (NoSuchFieldException e) {
                    e.printStackTrace();
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                }
            }
        });

    }


}
