/*
 * Lists social posts ten per page beneath a rolling ad banner, with two tabs: one shows all posts,
 * the other a carsize filter picked on FilterActivity. Every resume clears the list and requests
 * page 1. onSuccess appends each returned page to goodsList, the same list the grid adapter shows.
 * Pulling the header reloads page 1, and pulling the footer asks for the next page up to page 10.
 * The banner and its dots are built once, from the first response that carries ads, and they roll
 * between resume and pause. Tapping a post opens ChangeUpdateDetailActivity with that Social.
 */
package com.alretia.taojianmall.activity.changeupdate;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.google.gson.reflect.TypeToken;
import com.zenmelia.taojianmall.BaseInteractActivity;
import com.zenmelia.taojianmall.R;
import com.zenmelia.taojianmall.aapersonal.login.LoginActivity;
import com.zenmelia.taojianmall.adapter.HomeRollViewPager;
import com.zenmelia.taojianmall.finals.InterfaceFinals;
import com.zenmelia.taojianmall.obj.AdsObj;
import com.zenmelia.taojianmall.obj.BaseModel;
import com.zenmelia.taojianmall.ui.actvity.BannerInfoActivity;
import com.zenmelia.taojianmall.util.NetUtil;
import com.zenmelia.taojianmall.widget.PullToRefreshView;
import com.alretia.taojianmall.activity.FilterActivity;
import com.alretia.taojianmall.adapter.ChangeUpdateAdapter;
import com.alretia.taojianmall.entity.ChangeUpdate;
import com.alretia.taojianmall.entity.Social;
import com.alretia.taojianmall.net.BaseAsyncTaskYpf;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

@SuppressWarnings({ "unchecked", "rawtypes" })
public class ChangeUpdateListActivity extends BaseInteractActivity implements View.OnClickListener {

	public ChangeUpdateListActivity() {
		super(R.layout.aaypf_act_changeupdate_list, false);
	}

	// Assigned in refreshView. getSxData and onSuccess call it, so refreshView has to run before
	// the first request.
	private PullToRefreshView rfv_pullList;
	// The adapter holds this same instance, so it is cleared and filled in place, never replaced.
	private ArrayList<Social> goodsList = new ArrayList<Social>();

	private ChangeUpdateAdapter<Social> changeUpdateAdapter;
	// 1-based page sent with each request. The footer pull raises it, and resets or a failed
	// offline attempt lower it.
	private int page = 1;
	private ImageView iv_back;
	private HomeRollViewPager rvp_viewpager;
	private List<ImageView> pointList = new ArrayList<ImageView>();
	private LinearLayout pointLinearLayout;
	private List<AdsObj> urls;
	// Index of the dot currently drawn as focused. It starts at 0, matching the banner's first ad.
	private int lastPosition = 0;
	private GridView cmh_lv;
	private ImageView iv_image1, iv_image2;
	private RelativeLayout rl_zonghe, rl_xiaoliang;

	@Override
	protected void onPause() {
		super.onPause();
		// onResume restarts rolling only once the banner exists.
		rvp_viewpager.stopRoll();
	}

	// An empty value means no filter; it is always sent as the carsize parameter.
	private String carsize = "";// 销量筛选

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// A null intent, as a plain back press gives, leaves tab, filter and list unchanged.
		if (requestCode == 0 && resultCode == 0) {// code=0表示从筛选页面回来
			if (data == null) {
				return;
			}
			iv_image1.setVisibility(View.GONE);
			iv_image2.setVisibility(View.VISIBLE);
			rl_zonghe.setSelected(false);
			rl_xiaoliang.setSelected(true);
			carsize = data.getStringExtra("carsize");
			// No request is sent here. The onResume that follows returning from FilterActivity
			// fetches page 1 with the new carsize.
			goodsList.clear();
			changeUpdateAdapter.notifyDataSetChanged();
			page = 1;
		}
	}

	@Override
	protected void getData() {

	}

	@Override
	protected void findView() {
		iv_back = (ImageView) findViewById(R.id.iv_back);
		iv_back.setOnClickListener(this);
		findViewById(R.id.iv_insert).setOnClickListener(this);
		rvp_viewpager = (HomeRollViewPager) findViewById(R.id.rvp_viewpager);
		pointLinearLayout = (LinearLayout) findViewById(R.id.dots_ll);
		cmh_lv = (GridView) findViewById(R.id.cmh_lv);
		changeUpdateAdapter = new ChangeUpdateAdapter<Social>(ChangeUpdateListActivity.this, goodsList, R.layout.aaypf_listitem_changeupdate);
		cmh_lv.setAdapter(changeUpdateAdapter);

		rl_zonghe = (RelativeLayout) findViewById(R.id.rl_zonghe);
		rl_xiaoliang = (RelativeLayout) findViewById(R.id.rl_xiaoliang);
		iv_image1 = (ImageView) findViewById(R.id.iv_image1);
		iv_image2 = (ImageView) findViewById(R.id.iv_image2);
		iv_image1.setVisibility(View.VISIBLE);
		iv_image2.setVisibility(View.GONE);
		rl_zonghe.setSelected(true);
		rl_xiaoliang.setSelected(false);
		rl_zonghe.setOnClickListener(this);
		rl_xiaoliang.setOnClickListener(this);
		cmh_lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				Intent intent = new Intent(ChangeUpdateListActivity.this, ChangeUpdateDetailActivity.class);
				// ChangeUpdateDetailActivity reads the post under the same "Social" key.
				intent.putExtra("Social", (Serializable) goodsList.get(position));
				startActivity(intent);
			}
		});
	}

	// True once the banner is built. It stops later responses from rebuilding the banner and gates
	// startRoll in onResume.
	private boolean isRun = false;

	private void getSxData(boolean isShowDialog) {
		if (!NetUtil.isNetConnected(ChangeUpdateListActivity.this)) {
			showToast("网络异常，请检查网络设置");
			// Undoes the footer's increment, so a failed pull from page 2 to page 3 leaves page at
			// 2 and the next pull asks for 3 again. Both refresh indicators are closed so neither
			// stays spinning.
			if (page > 1) {
				page--;
			}
			rfv_pullList.onFooterRefreshComplete();
			rfv_pullList.onHeaderRefreshComplete();
			return;
		}
		Type type = new TypeToken<BaseModel<ChangeUpdate>>() {
		}.getType();
		BaseAsyncTaskYpf<Object> baseAsyncTask = new BaseAsyncTaskYpf(this, type, InterfaceFinals.GET_CHANGE_UPDATE, isShowDialog);
		HashMap<String, String> paramHashMap = new HashMap<String, String>();
		// Division "0" and a page size of 10 are fixed. Only page and carsize vary.
		paramHashMap.put("social_division", "0");
		paramHashMap.put("page", page + "");
		paramHashMap.put("pageSize", "10");
		paramHashMap.put("carsize", carsize);
		baseAsyncTask.execute(new HashMap[]{paramHashMap});
	}

	@Override
	public void onClick(View view) {
		switch (view.getId()) {
		case R.id.iv_back:
			finish();
			break;
		case R.id.iv_insert:
			if (getUserData() == null) {
				startActivity(LoginActivity.class);
				return;
			}
			// Adding a post opens FilterActivity in add mode rather than for a result, so
			// onActivityResult does not react to it.
			Bundle bundle = new Bundle();
			bundle.putBoolean("isadd", true);
			bundle.putString("action", "change");
			startActivity(FilterActivity.class, bundle);
			break;
		case R.id.rl_xiaoliang:
			// Request code 0 routes the returned carsize to onActivityResult.
			startActivityForResult(FilterActivity.class, null, 0);// requestCode=0
			break;
		case R.id.rl_zonghe:
			iv_image1.setVisibility(View.VISIBLE);
			iv_image2.setVisibility(View.GONE);
			rl_zonghe.setSelected(true);
			rl_xiaoliang.setSelected(false);
			carsize = "";
			goodsList.clear();
			changeUpdateAdapter.notifyDataSetChanged();
			page = 1;
			// Unlike the filter tab, this tab refetches immediately.
			getSxData(true);
			break;
		}
	}

	@Override
	public void onSuccess(BaseModel result) {
		if (result.getInfCode() == InterfaceFinals.GET_CHANGE_UPDATE) {
			ChangeUpdate data = (ChangeUpdate) result.getData();
			List<Social> social = data.getSocial();
			rfv_pullList.onFooterRefreshComplete();
			rfv_pullList.onHeaderRefreshComplete();
			// An empty page leaves page as it is, so after an empty page 4 the next footer pull
			// asks for page 5.
			if (social == null || social.size() == 0) {
				showToast("没有更多信息了");
			} else {
				goodsList.addAll(social);
				cmh_lv.setNumColumns(1);
				changeUpdateAdapter.notifyDataSetChanged();
			}
			List<AdsObj> ads = data.getAds();
			// Only the first response with ads builds the banner. Ads in later responses are
			// ignored.
			if (!isRun && ads != null && ads.size() > 0) {
				urls = ads;
				initAds();
				isRun = true;
			}
		}
	}

	public void initAds() {
		rvp_viewpager.setImageUrls(urls);
		addPoints();
		rvp_viewpager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
			@Override
			public void onPageSelected(int position) {

				// Pager positions run past the ad count and wrap. With 3 ads, position 50 selects
				// dot 2.
				int newPosition = position % urls.size();
				pointList.get(lastPosition).setImageResource(R.drawable.dot_normal);
				pointList.get(newPosition).setImageResource(R.drawable.dot_focus);
				lastPosition = newPosition;
			}

			@Override
			public void onPageScrolled(int arg0, float arg1, int arg2) {
			}

			@Override
			public void onPageScrollStateChanged(int arg0) {
			}
		});
		rvp_viewpager.setOnItemClickListener(new HomeRollViewPager.OnItemClickListener() {
			@Override
			public void onItemClick(int position) {
				Intent intent = new Intent(ChangeUpdateListActivity.this, BannerInfoActivity.class);
				intent.putExtra("url", urls.get(position % urls.size()).getLink());
				startActivity(intent);
			}
		});
		// Starts at a multiple of the ad count so the first ad shows, with pages left to swipe
		// backwards: 3 ads give 48, and 48 % 3 = 0.
		rvp_viewpager.setCurrentItem(50 - 50 % urls.size());
		rvp_viewpager.startRoll();
	}

	private void addPoints() {
		// Clearing first keeps dots from doubling if the banner is built again.
		pointList.clear();
		pointLinearLayout.removeAllViews();
		for (int i = 0; i < urls.size(); i++) {
			ImageView imageView = new ImageView(ChangeUpdateListActivity.this);
			imageView.setImageResource(R.drawable.dot_normal);
			LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
			// One dot per ad, spaced by a 36-pixel left margin.
			params.leftMargin = 36;
			pointLinearLayout.addView(imageView, params);
			pointList.add(imageView);
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		// The list is cleared before the request, so the response appends to an empty list.
		page = 1;
		goodsList.clear();
		getSxData(true);
		if (isRun) {
			rvp_viewpager.startRoll();
		}
	}

	@Override
	protected void refreshView() {
		rfv_pullList = (PullToRefreshView) findViewById(R.id.rfv_pullList);
		rfv_pullList.setOnHeaderRefreshListener(new PullToRefreshView.OnHeaderRefreshListener() {
			@Override
			public void onHeaderRefresh(PullToRefreshView view) {
				page = 1;
				goodsList.clear();
				getSxData(false);
			}
		});
		rfv_pullList.setOnFooterRefreshListener(new PullToRefreshView.OnFooterRefreshListener() {
			@Override
			public void onFooterRefresh(PullToRefreshView view) {
				// The cap allows at most ten pages, that is at most 100 posts at ten per page.
				if (page < 10) {
					page++;
					getSxData(false);
				} else {
					rfv_pullList.onFooterRefreshComplete();
					showToast("没有更多商品了");
				}
			}

		});
	}
}
