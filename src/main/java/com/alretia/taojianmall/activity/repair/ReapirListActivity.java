/*
 * Lists items of the repair category page by page and shows a banner carousel from the same
 * response. Each GET_CHANGE_UPDATE request sends page, a page size of 10 and the carsize filter.
 * onSuccess appends the returned Social items to goodsList, which backs the GridView adapter. On
 * the first response that has ads, it builds the auto-rolling banner and its dots. onResume, the
 * header pull, the 综合 tab and a filter result each reset paging to page 1 and clear the list,
 * while the footer pull fetches the next page.
 */
package com.alretia.taojianmall.activity.repair;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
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
import com.zenmelia.taojianmall.util.DensityUtil;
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

public class ReapirListActivity extends BaseInteractActivity implements
		View.OnClickListener {
	private ImageView iv_back, iv_image1, iv_image2;
	private ArrayList<Social> goodsList = new ArrayList<Social>();
	private GridView cmh_lv;
	private RelativeLayout rl_zonghe, rl_xiaoliang;
	private ChangeUpdateAdapter<Social> changeUpdateAdapter;
	/**
	 * 1-based page number sent with each request; every path that clears goodsList also sets it
	 * back to 1.
	 */
	private int page = 1;
	private PullToRefreshView rfv_pullList;
	//填充滚动图片相关
	private List<AdsObj> urls;
	private HomeRollViewPager rvp_viewpager;
	private LinearLayout pointLinearLayout; // 点的容器
	private List<ImageView> pointList = new ArrayList<ImageView>(); // 点的list,用于适配器里
	/**
	 * Index in pointList of the dot that is currently highlighted, so the next page change can
	 * turn it back to normal.
	 */
	private int lastPosition = 0;
	/**
	 * An empty string sends no car size filter; a value comes only from FilterActivity's result.
	 */
	private String carsize = "";//大小车

	public ReapirListActivity() {
		super(R.layout.aaypf_act_repair_list, false);
	}

	@Override
	protected void onResume() {
		super.onResume();
		// The list is rebuilt from page 1 on every resume, which also covers returning from the
		// detail and filter screens.
		page = 1;
		goodsList.clear();
		getSxData(true);
		// The banner only rolls once initAds has run, because before that it has no image urls.
		if (isRun) {
			rvp_viewpager.startRoll();
		}
	}

	@Override
	protected void onPause() {
		super.onPause();
		rvp_viewpager.stopRoll();
	};

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		//大小车跳转回来
		if (requestCode == 0 && resultCode == 0 && data != null) {
			carsize = data.getStringExtra("carsize");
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
		iv_back = (ImageView) findViewById(R.id.iv_back);// 返回
		iv_back.setOnClickListener(this);
		findViewById(R.id.iv_insert).setOnClickListener(this);

		rvp_viewpager = (HomeRollViewPager) findViewById(R.id.rvp_viewpager);
		
		pointLinearLayout = (LinearLayout) findViewById(R.id.dots_ll);
		cmh_lv = (GridView) findViewById(R.id.cmh_lv);
		RelativeLayout.LayoutParams lay = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
		lay.width = getWindowManager().getDefaultDisplay().getWidth() / 2
				- DensityUtil.dip2px(ReapirListActivity.this, 20);
		lay.height = lay.width;
		lay.topMargin = (int) getResources().getDimension(com.zenlenix.R.dimen.dp_10);
		lay.bottomMargin = (int) getResources().getDimension(com.zenlenix.R.dimen.dp_10);
		changeUpdateAdapter = new ChangeUpdateAdapter<Social>(
				ReapirListActivity.this, goodsList,
				R.layout.aaypf_listitem_changeupdate);
		cmh_lv.setAdapter(changeUpdateAdapter);
		rl_zonghe = (RelativeLayout) findViewById(R.id.rl_zonghe);// 综合/销量
		rl_xiaoliang = (RelativeLayout) findViewById(R.id.rl_xiaoliang);// 综合/销量
		iv_image1 = (ImageView) findViewById(R.id.iv_image1);// 箭头
		iv_image2 = (ImageView) findViewById(R.id.iv_image2);// 箭头
		iv_image1.setVisibility(View.VISIBLE);
		iv_image2.setVisibility(View.GONE);
		rl_zonghe.setSelected(true);
		rl_xiaoliang.setSelected(false);
		rl_zonghe.setOnClickListener(this);
		rl_xiaoliang.setOnClickListener(this);
		cmh_lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position,
					long id) {
				Intent intent = new Intent(ReapirListActivity.this,
						RepairDetailActivity.class);
				// The tapped Social is passed whole as a Serializable extra, so Social must
				// implement Serializable or the cast fails.
				intent.putExtra("Social", (Serializable) goodsList.get(position));
				startActivity(intent);
			}
		});

	}

	private void getSxData(boolean isShow) {
		// With no connection, only a toast is shown and nothing is requested.
		if (!NetUtil.isNetConnected(ReapirListActivity.this)) {
			showToast("网络异常，请检查网络设置");
			return;
		} else {
			Type beanType = new TypeToken<BaseModel<ChangeUpdate>>() {
			}.getType();
			BaseAsyncTaskYpf<Object> task = new BaseAsyncTaskYpf<Object>(
					ReapirListActivity.this, beanType, InterfaceFinals.GET_CHANGE_UPDATE, isShow);
			HashMap<String, String> params = new HashMap<String, String>();
			// page and pageSize go together: page 3 asks for items 21 to 30.
			params.put("social_division", "1");//更新-维修分类
			params.put("page", page + "");
			params.put("pageSize", "10");
			params.put("carsize", carsize);
			task.execute(params);
		}
	}

	@Override
	public void onClick(View v) {

		switch (v.getId()) {
		case R.id.iv_back:
			finish();
			break;
		case R.id.iv_insert:
			// Adding an entry needs a logged-in user; otherwise the login screen opens instead.
			if (getUserData() == null) {
				startActivity(LoginActivity.class);
				return;
			}
			Bundle bundle = new Bundle();
			bundle.putBoolean("isadd", true);
			bundle.putString("action", "repair");
			startActivity(FilterActivity.class, bundle);
			break;
		case R.id.rl_zonghe:
			iv_image1.setVisibility(View.VISIBLE);
			iv_image2.setVisibility(View.GONE);
			rl_zonghe.setSelected(true);
			rl_xiaoliang.setSelected(false);
			// 综合 drops any car size filter and reloads from the first page.
			carsize = "";
			goodsList.clear();
			changeUpdateAdapter.notifyDataSetChanged();
			page = 1;
			getSxData(true);
			break;
		case R.id.rl_xiaoliang:
			startActivityForResult(FilterActivity.class, null, 0);
			break;
		default:
			break;
		}
	}

	@SuppressWarnings("unchecked")
	@Override
	public void onSuccess(BaseModel baseModel) {
		if (baseModel.getInfCode() == InterfaceFinals.GET_CHANGE_UPDATE) {
			ChangeUpdate change = (ChangeUpdate) baseModel.getData();
			List<Social> data = change.getSocial();
			// Both the header and footer indicators are finished, since either pull may have
			// started this request.
			rfv_pullList.onFooterRefreshComplete();
			rfv_pullList.onHeaderRefreshComplete();
			// An empty page only shows a toast; page keeps the value that was incremented for it.
			if (data == null || data.size() == 0) {
				showToast("没有更多信息了");
			} else {
				goodsList.addAll(data);
				cmh_lv.setNumColumns(1);
				changeUpdateAdapter.notifyDataSetChanged();
			}
			List<AdsObj> ads = change.getAds();
			// The banner is set up once per activity instance; ads in later pages or refreshes are
			// ignored while isRun is true.
			if (!isRun && ads != null && ads.size() > 0) {
				urls = ads;
				initAds();
				isRun = true;
			}
		}
	}
	
	private boolean isRun = false;
	public void initAds() {
		rvp_viewpager.setImageUrls(urls);
		addPoints();
		rvp_viewpager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

			@Override
			public void onPageSelected(int position) {
				// The pager's position is a virtual index that maps onto the ad list by modulo:
				// with 3 ads, position 49 is ad 1.
				int currentPosition = position % urls.size();
				pointList.get(lastPosition).setImageResource(R.drawable.dot_normal);// 取消黄点
				pointList.get(currentPosition).setImageResource(R.drawable.dot_focus);// 圆点变黄
				lastPosition = currentPosition;
			}

			@Override
			public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

			}

			@Override
			public void onPageScrollStateChanged(int state) {

			}
		});
		rvp_viewpager.setOnItemClickListener(new HomeRollViewPager.OnItemClickListener() {

			@Override
			public void onItemClick(int position) {
				Intent intent = new Intent(ReapirListActivity.this,
						BannerInfoActivity.class);
				// The same modulo maps the clicked virtual position to its ad's link.
				intent.putExtra("url", urls.get(position % urls.size()).getLink());
				startActivity(intent);
			}

		});

		// 从中间附近且与第一张图对齐的位置开始滚动
		int item = 50 - 50 % urls.size();
		rvp_viewpager.setCurrentItem(item);
		rvp_viewpager.startRoll();

	}

	/**
	 * Makes one dot per ad with a 36px left margin, clearing old dots first so repeated calls do
	 * not stack them.
	 */
	private void addPoints() {
		pointList.clear();
		pointLinearLayout.removeAllViews();
		for (int i = 0; i < urls.size(); i++) {
			ImageView point = new ImageView(this);
			point.setImageResource(R.drawable.dot_normal);
			LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
			params.leftMargin = 36;
			pointLinearLayout.addView(point, params);
			pointList.add(point);
		}
	}

	@Override
	protected void refreshView() {
		rfv_pullList = (PullToRefreshView) findViewById(R.id.rfv_pullList);
		rfv_pullList
				.setOnHeaderRefreshListener(new PullToRefreshView.OnHeaderRefreshListener() {
					@Override
					public void onHeaderRefresh(PullToRefreshView view) {
						// A header pull clears the list and refetches page 1 without the loading
						// dialog.
						page = 1;
						goodsList.clear();
						getSxData(false);
					}
				});
		rfv_pullList.setOnFooterRefreshListener(new PullToRefreshView.OnFooterRefreshListener() {

			@Override
			public void onFooterRefresh(PullToRefreshView view) {
				// Footer loading stops after page 10, which is at most 100 items at 10 per page.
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
