/*
 * Hosts three list fragments in a ViewPager under three tab labels, colours the selected label red
 * and slides an underline image beneath the labels while pages scroll. onCreate must run initView
 * first, because initData and initTabLineWidth use the views it finds. currentIndex is written by
 * onPageSelected and read by onPageScrolled, which also needs screenWidth from initTabLineWidth to
 * place the underline.
 */
package com.zenmelia.taojianmall.ui.merchat.classify;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenmelia.taojianmall.BaseCompatActivity;
import com.zenmelia.taojianmall.R;
import com.zenmelia.taojianmall.ui.personcenter.jifen.FragmentAdapter;

import java.util.ArrayList;
import java.util.List;

public class CommodityClassifyActivity extends BaseCompatActivity implements
		View.OnClickListener{
	private ImageView iv_tabline,iv_return;
	private TextView tv_all,tv_csz,tv_ckz;
	private CommodityCszFragment commodityCszFragment;
	private CommodityCkzFragment ckzFragment;
	private AllCommodityClassifyFragment allCommodityClassifyFragment;
	/**
	 * List order fixes page indices: 0 is the all-items fragment, 1 is CommodityCszFragment and 2
	 * is CommodityCkzFragment, matching the label colours and onClick targets.
	 */
	private List<Fragment> mFragmentList = new ArrayList<Fragment>();
	private ViewPager vp;
	private FragmentAdapter mFragmentAdapter;
	private int screenWidth;
	/**
	 * Last selected page, starting at 0; with the scroll position it tells which pair of pages a
	 * drag spans.
	 */
	private int currentIndex;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.act_spfl);
		initView();
		initData();
		// onPageScrolled reads screenWidth, so this must run before the pager lays out or scrolls
		// pages.
		initTabLineWidth();
	}

	private void initView() {
		iv_return=(ImageView)findViewById(R.id.iv_return);
		iv_return.setOnClickListener(this);
		tv_csz=(TextView)findViewById(R.id.tv_csz);
		tv_csz.setOnClickListener(this);
		tv_ckz=(TextView)findViewById(R.id.tv_ckz);
		tv_ckz.setOnClickListener(this);
		tv_all=(TextView)findViewById(R.id.tv_all);
		tv_all.setOnClickListener(this);
		iv_tabline=(ImageView)findViewById(R.id.iv_tabline);
		vp=(ViewPager)findViewById(R.id.vp);
	}

	private void initData() {
		allCommodityClassifyFragment=new AllCommodityClassifyFragment();
		commodityCszFragment = new CommodityCszFragment();
		ckzFragment = new CommodityCkzFragment();
		mFragmentList.add(allCommodityClassifyFragment);
		mFragmentList.add(commodityCszFragment);
		mFragmentList.add(ckzFragment);
		mFragmentAdapter = new FragmentAdapter(getSupportFragmentManager(),
				mFragmentList);
		vp.setAdapter(mFragmentAdapter);
		vp.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
			@Override
			public void onPageSelected(int position) {
				// All labels turn black first, so only the newly selected one ends up red.
				resetTextView();
				switch (position) {
					case 0:
						tv_all.setTextColor(Color.RED);
						break;
					case 1:
						tv_csz.setTextColor(Color.RED);
						break;
					case 2:
						tv_ckz.setTextColor(Color.RED);
						break;
					default:
						break;
				}
				currentIndex = position;
			}

			@Override
			public void onPageScrolled(int position, float positionOffset,
									   int positionOffsetPixels) {
				LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) iv_tabline.getLayoutParams();
				// Leaving page 0: the margin is the offset times a third of the width plus dp_16;
				// with screenWidth 1080 and offset 0.5 that is 180 + dp_16.
				if (currentIndex == 0 && position == 0) {
					lp.leftMargin = (int) (positionOffset
							* (screenWidth * 1.0 / 3) + currentIndex
							* (screenWidth / 3) + getResources().getDimension(
							R.dimen.dp_16));
				} else if (currentIndex == 2 && position == 1) {
					// Dragging from page 2 back toward 1: with 1080 pixels this gives 720 - dp_16
					// at offset 1 and 360 - dp_16 at offset 0.
					lp.leftMargin = (int) (-(1 - positionOffset)
							* (screenWidth * 1.0 / 3) + currentIndex
							* (screenWidth / 3) - getResources().getDimension(
							R.dimen.dp_16));
				}else if (currentIndex == 1 && position == 0) {
					// From page 1 toward 0: with 1080 pixels, offset 0 gives 0 and offset 1 gives
					// 360.
					lp.leftMargin = (int) (-(1 - positionOffset)
							* (screenWidth * 1.0 / 3) + currentIndex
							* (screenWidth / 3));
				} else if (currentIndex == 1 && position == 1) {
					// From page 1 toward 2: 360 at offset 0, rising to 720 at offset 1. Any other
					// pair leaves leftMargin as it was, though the params are still reapplied.
					lp.leftMargin = (int) (positionOffset
							* (screenWidth * 1.0 / 3) + currentIndex
							* (screenWidth / 3));
				}
				iv_tabline.setLayoutParams(lp);
			}

			@Override
			public void onPageScrollStateChanged(int i) {

			}
		});
	}
	private void initTabLineWidth() {
		DisplayMetrics dpMetrics = new DisplayMetrics();
		getWindow().getWindowManager().getDefaultDisplay()
				.getMetrics(dpMetrics);
		screenWidth = dpMetrics.widthPixels;
		LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) iv_tabline.getLayoutParams();
		// One third of the screen minus dp_48 (360 minus dp_48 at 1080 pixels), so the underline
		// is narrower than a tab's share.
		lp.width = screenWidth / 3
				- (int) getResources().getDimension(R.dimen.dp_48);
		iv_tabline.setLayoutParams(lp);
	}
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.iv_return:
				finish();
				break;
			case R.id.tv_all:
				vp.setCurrentItem(0);
				mFragmentAdapter.notifyDataSetChanged();
				break;
			case R.id.tv_csz:
				vp.setCurrentItem(1);
				mFragmentAdapter.notifyDataSetChanged();
				break;
			case R.id.tv_ckz:
				vp.setCurrentItem(2);
				break;
			default:
				break;
		}
	}

	private void resetTextView() {
		tv_csz.setTextColor(Color.BLACK);
		tv_ckz.setTextColor(Color.BLACK);
		tv_all.setTextColor(Color.BLACK);
	}

	@Override
	public void onBackPressed() {
		finish();
		super.onBackPressed();
	}
}
