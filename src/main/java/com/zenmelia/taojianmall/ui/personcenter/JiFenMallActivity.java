/*
 * Points mall screen: a header shows the user's points, and two tabs, exchange and exchange
 * record, sit over a ViewPager holding one fragment each, with an underline image that slides
 * under the active tab. onCreate builds the views, attaches the adapter and page listener, then
 * measures the screen for the underline. onPageScrolled places the underline from screenWidth and
 * currentIndex, and onPageSelected updates currentIndex and the tab colours. onResume refreshes
 * the points each time the screen comes back. Tapping the points opens IntegralRecordActivity.
 */
package com.zenmelia.taojianmall.ui.personcenter;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenlenix.basebean.BaseRespose;
import com.zenlenix.baserx.RxSchedulers;
import com.zenlenix.baserx.RxSubscriber;
import com.zenmelia.taojianmall.BaseCompatActivity;
import com.zenmelia.taojianmall.R;
import com.zenmelia.taojianmall.api.server.ServerApi;
import com.zenmelia.taojianmall.obj.User;
import com.zenmelia.taojianmall.ui.personcenter.jifen.FragmentAdapter;
import com.zenmelia.taojianmall.ui.personcenter.jifen.JiFenFragment;
import com.zenmelia.taojianmall.ui.personcenter.jifen.JiFenRecordFragment;
import com.zenmelia.taojianmall.util.UserUtils;
import com.zenmelia.taojianmall.util.resource.PreferencesUtil;

import java.util.ArrayList;
import java.util.List;

public class JiFenMallActivity extends BaseCompatActivity implements
		View.OnClickListener {

	private TextView tv_dh, tv_dhjl, tv_jfnumber;
	private ImageView iv_return;
	private TextView tv_title;
	private ImageView iv_tabline;
	private JiFenFragment jiFenFragment;
	private JiFenRecordFragment jiFenRecordFragment;

	/**
	 * Last selected page; onPageScrolled uses it to tell whether the swipe moves from tab 0 or
	 * back from tab 1.
	 */
	private int currentIndex;

	/**
	 * Screen width in pixels, filled by initTabLineWidth; each tab takes half of it.
	 */
	private int screenWidth;


	private FragmentAdapter mFragmentAdapter;

	private List<Fragment> mFragmentList = new ArrayList<Fragment>();

	private ViewPager vp;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.act_jifenmall);
		initView();
		initData();
		// Runs last; it sets the underline width and the screenWidth that onPageScrolled reads.
		initTabLineWidth();
	}

	private void initView() {
		tv_title = (TextView) findViewById(R.id.tv_title);
		tv_title.setText("积分商城");
		tv_dh = (TextView) findViewById(R.id.tv_dh);
		tv_dh.setOnClickListener(this);
		tv_dhjl = (TextView) findViewById(R.id.tv_dhjl);
		tv_dhjl.setOnClickListener(this);
		iv_return = (ImageView) findViewById(R.id.iv_return);
		iv_return.setOnClickListener(this);

		iv_tabline = (ImageView) findViewById(R.id.iv_tabline);
		vp = (ViewPager) findViewById(R.id.vp);

		tv_jfnumber = (TextView) findViewById(R.id.tv_jfnumber);
		tv_jfnumber.setOnClickListener(this);
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Points are read from the stored user on every resume, then from the user the server sends
		// (the stored one is the log-in's, older than points earned since). With no stored user the
		// text keeps its last value.
		User user = (User) PreferencesUtil.getPreferences(this, "user");
		if (user != null) {
			tv_jfnumber.setText(user.getIntegral() + "积分");
			// On success the fresh user is stored through UserUtils.setUserData and the text
			// updated; _onData and _onError leave the stored value showing.
			ServerApi.getInstance().getUser(UserUtils.getToken()).compose(RxSchedulers.<BaseRespose<User>>io_main())
					.subscribe(new RxSubscriber<BaseRespose<User>>(this, false) {
						@Override
						protected void _onNext(BaseRespose<User> respose) {
							UserUtils.setUserData(respose.getData());
							tv_jfnumber.setText(respose.getData().getIntegral() + "积分");
						}

						@Override
						protected void _onData(String message) {
						}

						@Override
						protected void _onError(String message) {
						}
					});
		}

	}

	private void initData() {
		jiFenFragment = new JiFenFragment();
		jiFenRecordFragment = new JiFenRecordFragment();

		// List order gives page positions: 0 is the exchange fragment and 1 the record fragment.
		// onPageSelected and the tab clicks rely on this.
		mFragmentList.add(jiFenFragment);
		mFragmentList.add(jiFenRecordFragment);

		mFragmentAdapter = new FragmentAdapter(getSupportFragmentManager(),
				mFragmentList);
		vp.setAdapter(mFragmentAdapter);
		vp.setCurrentItem(0);
		// Page 0 starts selected, so its tab is coloured here as onPageSelected would do.
		tv_dh.setTextColor(Color.parseColor("#ED3C2D"));
		vp.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

			@Override
			public void onPageSelected(int position) {
				// Both tabs go black first, then only the selected one gets the highlight colour.
				resetTextView();
				switch (position) {
				case 0:

					tv_dh.setTextColor(Color.parseColor("#ED3C2D"));
					break;
				
				case 1:

					tv_dhjl.setTextColor(Color.parseColor("#ED3C2D"));
					break;
				
				}
				currentIndex = position;
			}

			@Override
			public void onPageScrolled(int position, float positionOffset,
					int positionOffsetPixels) {

				// The dp_50-wide line is centred in one half: margin = offset*half + index*half +
				// (half - dp_50)/2. With width 1080 and dp_50 = 150 px at offset 0.5 from page 0:
				// 270 + 0 + 195 = 465.
				LinearLayout.LayoutParams lp_tab = (LinearLayout.LayoutParams) iv_tabline
						.getLayoutParams();
				if (currentIndex == 0 && position == 0) {
					lp_tab.leftMargin = (int) (positionOffset * (screenWidth * 1.0 / 2)
							+ currentIndex * (screenWidth / 2) + (screenWidth / 2 - (int) getResources()
							.getDimension(R.dimen.dp_50)) / 2);
				} else if (currentIndex == 1 && position == 0) {
					lp_tab.leftMargin = (int) (-(1 - positionOffset)
							* (screenWidth * 1.0 / 2) + currentIndex
							* (screenWidth / 2)) + (screenWidth / 2 - (int) getResources()
							.getDimension(R.dimen.dp_50)) / 2;
				}
				iv_tabline.setLayoutParams(lp_tab);
			}

			@Override
			public void onPageScrollStateChanged(int arg0) {
			}

		});
	}

	private void resetTextView() {
		tv_dh.setTextColor(Color.BLACK);
		tv_dhjl.setTextColor(Color.BLACK);
	}

	private void initTabLineWidth() {
		DisplayMetrics dpMetrics = new DisplayMetrics();
		getWindow().getWindowManager().getDefaultDisplay()
				.getMetrics(dpMetrics);
		screenWidth = dpMetrics.widthPixels;
		LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) iv_tabline
				.getLayoutParams();
		// The same dp_50 dimension is used in onPageScrolled's centring, so both must change
		// together.
		lp.width = (int) getResources().getDimension(R.dimen.dp_50);
		iv_tabline.setLayoutParams(lp);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.iv_return:
			finish();
			break;
		case R.id.tv_dh:
			// Switching the page fires onPageSelected, which recolours the tabs.
			vp.setCurrentItem(0);
			mFragmentAdapter.notifyDataSetChanged();
			break;
		case R.id.tv_dhjl:
			vp.setCurrentItem(1);
			mFragmentAdapter.notifyDataSetChanged();
			break;
		case R.id.tv_jfnumber:
			Intent intent = new Intent(this, IntegralRecordActivity.class);
			startActivity(intent);

			break;
		default:
			break;
		}
	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
		finish();
	}
}
