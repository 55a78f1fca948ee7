/*
 * Supplies one OrderFragment per tab, with the tab titles taken from mList. getItem maps positions
 * 0 to 4 onto order_status_key values 1 to 5. getTabView builds a custom tab view whose count
 * starts at "(0)".
 */
package com.zenmelia.taojianmall.adapter;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.zenmelia.taojianmall.R;
import com.zenmelia.taojianmall.ui.fragment.OrderFragment;

import java.util.ArrayList;
import java.util.List;

public class MyOrderViewPagerAdapter extends FragmentPagerAdapter {

    private List<String> mList = new ArrayList<>();
    private Context mContext;
    public MyOrderViewPagerAdapter(FragmentManager fm, List<String> list, Context context) {
        super(fm);
        // Replaces the default empty list with the caller's list, so getCount follows that list's
        // size.
        this.mList = list;
        this.mContext = context;
    }

    @Override
    public Fragment getItem(int i) {
        // FragmentPagerAdapter calls getItem only when no fragment for the position exists yet in
        // the manager.
        OrderFragment orderFragment = new OrderFragment();
        Bundle bundle = new Bundle();
        // Each position maps to a key one higher; for example, position 2 gets key 3. Positions
        // past 4 get an empty bundle.
        if (i == 0) {
            bundle.putInt("order_status_key", 1);
        } else if (i == 1) {
            bundle.putInt("order_status_key", 2);
        } else if (i == 2) {
            bundle.putInt("order_status_key", 3);
        } else if (i == 3) {
            bundle.putInt("order_status_key", 4);
        } else if (i == 4) {
            bundle.putInt("order_status_key", 5);
        }
        orderFragment.setArguments(bundle);
        return orderFragment;
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mList.get(position);
    }

    /**
     * 获取Viewpager的标题View
     */
    public View getTabView(int position) {
        View v = LayoutInflater.from(mContext).inflate(R.layout.tab_top, null);
        TextView tv = v.findViewById(R.id.tv_name);
        TextView tv_count=v.findViewById(R.id.tv_count);
        // The count text always starts as "(0)".
        tv_count.setText("(0)");
        tv.setText(mList.get(position));
        return v;
    }
}
