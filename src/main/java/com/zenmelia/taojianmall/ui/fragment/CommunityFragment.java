/*
 * Shows a community feed in a one-column GridView with a rolling banner above it. getData resets
 * page and the list, then requests through getSxData. Once refreshView has run, a header pull
 * reloads from page 1 and a footer pull fetches the next page, up to page 10. onSuccess appends
 * the social items. On the first reply that carries ads, it also builds the banner and its dots
 * through initAds. Tapping an item opens its detail screen for a result, and the insert button
 * opens login or the product list depending on whether a user is stored.
 */
package com.zenmelia.taojianmall.ui.fragment;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.google.gson.reflect.TypeToken;
import com.zenmelia.taojianmall.BaseFragment;
import com.zenmelia.taojianmall.R;
import com.zenmelia.taojianmall.aapersonal.login.LoginActivity;
import com.zenmelia.taojianmall.adapter.HomeRollViewPager;
import com.zenmelia.taojianmall.finals.InterfaceFinals;
import com.zenmelia.taojianmall.obj.AdsObj;
import com.zenmelia.taojianmall.obj.BaseModel;
import com.zenmelia.taojianmall.ui.actvity.BannerInfoActivity;
import com.zenmelia.taojianmall.util.NetUtil;
import com.zenmelia.taojianmall.widget.PullToRefreshView;
import com.alretia.taojianmall.activity.shequ.ShangpinListActivity;
import com.alretia.taojianmall.activity.shequ.ShequDetailActivity;
import com.alretia.taojianmall.adapter.ChangeUpdateAdapter;
import com.alretia.taojianmall.entity.ChangeUpdate;
import com.alretia.taojianmall.entity.Social;
import com.alretia.taojianmall.net.BaseAsyncTaskYpf;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class CommunityFragment extends BaseFragment implements View.OnClickListener {
    private ChangeUpdateAdapter<Social> changeUpdateAdapter;
    /**
     * Backing list of changeUpdateAdapter; onSuccess appends to it, and getData and header refresh
     * clear it.
     */
    private ArrayList<Social> goodsList = new ArrayList<>();
    private GridView cmh_lv;
    /**
     * One-based page index; footer refresh never raises it past 10.
     */
    private int page = 1;
    private PullToRefreshView rfv_pullList;
    /**
     * Banner ads taken from the first reply that carries any; initAds and the banner listeners
     * index into it.
     */
    private List<AdsObj> urls;
    private HomeRollViewPager rvp_viewpager;
    private LinearLayout pointLinearLayout;
    /**
     * One dot per ad, in the same order as urls, so a dot's index matches its ad's index.
     */
    private List<ImageView> pointList = new ArrayList<>();
    /**
     * Index of the dot currently drawn as focused; onPageSelected resets it before focusing the
     * new one.
     */
    private int lastPosition = 0;
    /**
     * Set once the banner has been built, so later replies do not build it again.
     */
    private boolean isRun = false;

    @Override
    public void onSuccess(BaseModel baseModel) {
        // GET_CHANGE_UPDATE is the request code passed to BaseAsyncTaskYpf in getSxData.
        if (baseModel.getInfCode() == InterfaceFinals.GET_CHANGE_UPDATE) {
            ChangeUpdate changeUpdate = (ChangeUpdate) baseModel.getData();
            List<Social> social = changeUpdate.getSocial();
            // Both indicators are closed, whichever pull started the request.
            rfv_pullList.onFooterRefreshComplete();
            rfv_pullList.onHeaderRefreshComplete();
            if (social == null || social.size() == 0) {
                showToast("没有更多的信息了");
            } else {
                goodsList.addAll(social);
                // The column count is set to one on every non-empty reply.
                cmh_lv.setNumColumns(1);
                changeUpdateAdapter.notifyDataSetChanged();
            }
            List<AdsObj> ads = changeUpdate.getAds();
            // Only the first reply with a non-empty ad list sets up the banner, because isRun is
            // then set to true.
            if (!isRun && ads != null && ads.size() > 0) {
                urls = ads;
                initAds();
                isRun = true;
            }
        }
    }

    public CommunityFragment() {
        super(R.layout.fg_community, 0);
    }

    /**
     * Requests page `page` of 10 for social_division "2". When offline, a toast is shown, the
     * refresh indicators are closed and nothing is sent.
     */
    public void getSxData(boolean isShowLoading) {
        if (!NetUtil.isNetConnected(getActivity())) {
            showToast("网络异常，请检查网络设置");
            // rfv_pullList is assigned only in refreshView, so it may still be null here.
            if (rfv_pullList != null) {
                rfv_pullList.onHeaderRefreshComplete();
                rfv_pullList.onFooterRefreshComplete();
            }
            return;
        }

        Type typeB = new TypeToken<BaseModel<ChangeUpdate>>() {
        }.getType();
        // isShowLoading is passed straight to the task: getData passes true, and both pull
        // handlers pass false.
        BaseAsyncTaskYpf<ChangeUpdate> bTask = new BaseAsyncTaskYpf(CommunityFragment.this, typeB, InterfaceFinals.GET_CHANGE_UPDATE, isShowLoading);
        HashMap<String, String> m1 = new HashMap<>();
        m1.put("social_division", "2");
        m1.put("page", page + "");
        m1.put("pageSize", "10");
        m1.put("carsize", "");

        bTask.execute(m1);

    }

    @Override
    public void getData() {
        // Clears old items and restarts at page 1 before requesting, so the feed is rebuilt from
        // scratch.
        page = 1;
        goodsList.clear();
        getSxData(true);
    }

    @Override
    protected void findView() {
        findViewById(R.id.iv_insert).setOnClickListener(this);
        rvp_viewpager = (HomeRollViewPager) findViewById(R.id.rvp_viewpager);
        pointLinearLayout = (LinearLayout) findViewById(R.id.dots_ll);
        cmh_lv = (GridView) findViewById(R.id.cmh_lv);
        changeUpdateAdapter = new ChangeUpdateAdapter<Social>(getActivity(), goodsList, R.layout.aaypf_listitem_changeupdate, true);
        cmh_lv.setAdapter(changeUpdateAdapter);
        cmh_lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(getActivity(), ShequDetailActivity.class);
                // The cast requires Social to implement Serializable; otherwise a
                // ClassCastException is thrown. 2001 is the request code for the result.
                intent.putExtra("Social", (Serializable) goodsList.get(position));
                startActivityForResult(intent, 2001);
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_insert:
                // With no stored user, the login screen opens instead of the product list.
                if (getUserData() == null) {
                    startActivity(LoginActivity.class);
                } else {
                    startActivity(ShangpinListActivity.class);
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void refreshView() {
        rfv_pullList = (PullToRefreshView) findViewById(R.id.rfv_pullList);
        rfv_pullList.setOnHeaderRefreshListener(new PullToRefreshView.OnHeaderRefreshListener() {
            @Override
            public void onHeaderRefresh(PullToRefreshView view) {
                // The list is cleared and the adapter notified before the request, so old items
                // disappear at once rather than when the reply arrives.
                page = 1;
                goodsList.clear();
                changeUpdateAdapter.notifyDataSetChanged();
                getSxData(false);
            }
        });
        rfv_pullList.setOnFooterRefreshListener(new PullToRefreshView.OnFooterRefreshListener() {
            @Override
            public void onFooterRefresh(PullToRefreshView view) {
                // Allows at most page 10; e.g. at page 9 a pull requests page 10, and the next
                // pull only shows the "no more" toast.
                if (page < 10) {
                    // Offline, page is not advanced, but getSxData still runs so it can show the
                    // network toast and close the indicators.
                    if (NetUtil.isNetConnected(getActivity())) {
                        page++;
                    }
                    getSxData(false);
                } else {
                    rfv_pullList.onFooterRefreshComplete();
                    showToast("没有更多信息了");
                }
            }
        });
    }


    public void initAds() {
        rvp_viewpager.setImageUrls(urls);
        addPoints();
        rvp_viewpager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Maps the pager position to an ad index; e.g. with 3 ads, position 50 maps to ad
                // 2.
                int newPosition = position % urls.size();
                // Unfocuses the previously focused dot before focusing the new one, so exactly one
                // dot is shown as focused.
                pointList.get(lastPosition).setImageResource(R.drawable.dot_normal);
                ImageView iv = pointList.get(newPosition);
                iv.setImageResource(R.drawable.dot_focus);
                lastPosition = newPosition;
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        rvp_viewpager.setOnItemClickListener(new HomeRollViewPager.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                Intent intent = new Intent(getActivity(), BannerInfoActivity.class);
                // Uses the same modulo mapping, so the link matches the ad on screen.
                intent.putExtra("url", urls.get(position % urls.size()).getLink());
                startActivity(intent);
            }
        });
        // Starts at the largest multiple of the ad count not above 50, so the first page shown is
        // ad 0; e.g. with 3 ads it starts at 48, and 48 % 3 is 0.
        rvp_viewpager.setCurrentItem(50 - 50 % urls.size());
        rvp_viewpager.startRoll();
    }

    /**
     * 添加dot的方法。
     */
    private void addPoints() {
        // Clears old dots first so a second call does not duplicate them.
        pointList.clear();
        pointLinearLayout.removeAllViews();
        for (int i = 0; i < urls.size(); i++) {
            ImageView point = new ImageView(getActivity());
            point.setImageResource(R.drawable.dot_normal);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // Sets a left margin of 36 pixels between dots.
            params.leftMargin = 4 * 9;
            pointLinearLayout.addView(point, params);
            pointList.add(point);
        }
    }


}
