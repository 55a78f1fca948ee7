/*
 * Lets the user pick a car brand, car type, year and version, then opens a query-result or upload
 * screen with the chosen ids. Three requests feed the screen through onSuccess: the banner
 * (LOAD_LB), the full brand list with each brand's car types (SEARCH_CARSTYLE2, started in
 * findView and again by the reselect button), and the years with versions of one car type
 * (GET_VERSIONYEAR, started by getVersionInfo whenever a car type becomes selected). Grid taps
 * rebuild adapters over shared list fields, and each change upstream clears the year and version
 * lists below it. tv_cartypeinfo holds a slash-separated summary that most steps rewrite and that
 * showYearChoice reads back by counting slashes. When the intent extra jump_flar equals
 * upload_filter_flag, the version and year widgets are hidden, a wheel-picked year takes their
 * place, and submit leads to UploadDataActivity instead of QueryResultActivity.
 */
package com.zenmelia.taojianmall.aahome.peijianquery.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.google.gson.reflect.TypeToken;
import com.zenmelia.taojianmall.BaseInteractActivity;
import com.zenmelia.taojianmall.R;
import com.zenmelia.taojianmall.aahome.dataquery.activity.UploadDataActivity;
import com.zenmelia.taojianmall.adapter.ChooseVersionAdapter;
import com.zenmelia.taojianmall.adapter.GVCarTypeAdapter2;
import com.zenmelia.taojianmall.adapter.GVYearAdapter2;
import com.zenmelia.taojianmall.adapter.GridVAdapter;
import com.zenmelia.taojianmall.adapter.PinpaiAdapter2;
import com.zenmelia.taojianmall.bean.ADBean;
import com.zenmelia.taojianmall.finals.InterfaceFinals;
import com.zenmelia.taojianmall.net.BaseAsyncTask;
import com.zenmelia.taojianmall.obj.BaseModel;
import com.zenmelia.taojianmall.obj.CarStyle;
import com.zenmelia.taojianmall.obj.CarStyleIndex;
import com.zenmelia.taojianmall.obj.LBObj;
import com.zenmelia.taojianmall.obj.PeijianClassObj;
import com.zenmelia.taojianmall.obj.Version2Year;
import com.zenmelia.taojianmall.obj.XVersionObj;
import com.zenmelia.taojianmall.util.NetUtil;
import com.zenmelia.taojianmall.util.OutAppUtil;
import com.zenmelia.taojianmall.util.UserUtils;
import com.zenmelia.taojianmall.utils.images.BannerImageLoader;
import com.zenmelia.taojianmall.widget.CustomMeasureHeightListView;
import com.zenmelia.taojianmall.widget.MyGridView;
import com.zenmelia.taojianmall.widget.WheelView;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

public class CarTypeElectActivity extends BaseInteractActivity implements
		View.OnClickListener, OnBannerListener {
	private Activity activity;
	private GridView mGridView;// 首字母
	private MyGridView gd_pinpai;// 品牌
	private ScrollView sv;
	private LayoutInflater inflater;
	/**
	 * Set to true whenever a brand list response is handled, and to false when a letter is tapped
	 * while jump_flar is non-empty; showYearChoice reads it when rewriting the summary.
	 */
	private boolean isRM = true;
	private TextView tv_sure;// 提交查询
	private TextView tv_cartypeinfo;// 寻找车型
	private ImageView iv_x;
	private ImageView iv_back;
	private String s_cartype;
	private String cartype, pinpai, pailiang;
	private ImageView iv_image;
	private Banner adBanner;
	private TextView choose_year;

	/**
	 * Replaced by the SEARCH_CARSTYLE2 response; the twelve hot brands and the letter-filtered
	 * brands are both taken from it.
	 */
	private ArrayList<CarStyleIndex> aCarStyleList = new ArrayList<CarStyleIndex>();// 总车型列表
	/**
	 * Brands whose initial matched the tapped letter; it backs the brand grid after a letter tap.
	 */
	private ArrayList<CarStyleIndex> aCarStyleList2 = new ArrayList<CarStyleIndex>();// 根据首字母筛选车型列表
	/**
	 * Car types of the brand selected in the letter-filtered grid, shown in gd_cartype after a
	 * letter tap.
	 */
	private ArrayList<CarStyle> carTypeArrayList = new ArrayList<CarStyle>();

	/**
	 * size_id is set when a version is tapped in lv or a year is tapped in gd_year; s_year is set
	 * on submit in upload mode.
	 */
	private String s_pinpai, s_version, s_year,size_id;// 品牌，版本，年份，车型id/
	private PeijianClassObj.ChildClass paiXuObjs;

	/**
	 * Years of the selected car type, each carrying its versions; filled from GET_VERSIONYEAR and
	 * cleared whenever the brand, car type or letter changes.
	 */
	private ArrayList<Version2Year> version2YearList = new ArrayList<Version2Year>();
	/**
	 * Versions of the year selected in gd_year, shown in lv; rebuilt from version2YearList on
	 * every response and every year tap.
	 */
	private ArrayList<XVersionObj> xVersionList = new ArrayList<XVersionObj>();
	private String year;
	private GVYearAdapter2 g2;
	private CheckBox cb_pull;
	private CustomMeasureHeightListView lv;
	private ChooseVersionAdapter cVersionAdapter;
	private TextView tv_version;
	private MyGridView gd_year, gd_cartype;
	private LinearLayout ll_versiontitle, ll_versioninfo, dotLayout;
	private View v1, v2, v3;
	private ArrayList<CarStyleIndex> hotArrayList = new ArrayList<CarStyleIndex>();// 热门品牌列表
	/**
	 * Car types of the selected hot brand; refilled on each hot brand tap and cleared on a letter
	 * tap.
	 */
	private ArrayList<CarStyle> hotCarList = new ArrayList<CarStyle>();// 热门品牌车系列表
	private String itemfirst = "大众/速腾/2014/2.0T/";
	/**
	 * itemid comes from the paixuobj extra and is sent as params_id to QueryResultActivity; item
	 * is that entry's name, appended to the summary, and is set to an empty string in upload mode.
	 */
	private String itemid,item;

	GridVAdapter g3;
	private GVCarTypeAdapter2 g2Adapter;
	private PinpaiAdapter2 p2Adatpter;
	private int lastPosition = 0;
	private ArrayList<LBObj> urls = new ArrayList<LBObj>();
	private TextView tv_pinpaititle;
	private ArrayList<String> yearList = new ArrayList<String>();

	/**
	 * Inclusive bounds of the wheel's year list: 1990 to 2099 gives 110 entries, and an entry's
	 * index equals year minus minYear.
	 */
	private int minYear = 1990;
	private int maxYear = 2099;

	/**
	 * Kept in the same order as the URLs handed to the banner, so a banner position indexes
	 * straight into it in OnBannerClick.
	 */
	private List<ADBean> advs = new ArrayList<ADBean>();

	public CarTypeElectActivity() {
		super(R.layout.act_cartype, false);
		whiteStatu = false;
	}

	@Override
	protected void onStart() {
		super.onStart();
		// The guard covers the case where the banner view has not been looked up yet.
		if (adBanner != null)
			adBanner.start();
	}

	@Override
	protected void onResume() {
		super.onResume();
		if (adBanner != null)
			adBanner.startAutoPlay();
	}

	@Override
	protected void getData() {

	}

	@Override
	public void onSuccess(BaseModel model) {
		// Responses are routed by request code: LOAD_LB is the banner, SEARCH_CARSTYLE2 is the full brand list with
		// car types, and GET_VERSIONYEAR is the years and versions of one car type.
		switch (model.getInfCode()) {
		case InterfaceFinals.LOAD_LB:// 轮播图
			// URLs are collected in advs order so banner positions and advs indexes line up.
			List<String> url = new ArrayList<>();
			List<ADBean> list = (List<ADBean>) model.getData();
			advs.clear();
			advs.addAll(list);
			for (int i = 0;i < advs.size();i++){
				url.add(advs.get(i).getUrl());
			}
			// Loader, images, style and click listener are all set before start() is called.
			adBanner.setImageLoader(new BannerImageLoader());
			UserUtils.setADVURLlist(url);
			adBanner.setImages(url);
			adBanner.setBannerStyle(1);
			adBanner.setIndicatorGravity(6);
			adBanner.setOnBannerListener(this);
			adBanner.start();
			break;
		case InterfaceFinals.SEARCH_CARSTYLE2:// 车型列表操作成功
			aCarStyleList.clear();
			// The old list is cleared and then the field is replaced by the response object, so
			// later clears on this field act on the response list.
			aCarStyleList = (ArrayList<CarStyleIndex>) model.getData();
			if (aCarStyleList != null) {
				g3.setIndex(-1);
				g3.notifyDataSetChanged();
				isRM = true;
				// 品牌适配器
				hotArrayList.clear();
				tv_cartypeinfo.setText("");
				// Only the first twelve brands become hot brands: a response of 30 brands gives
				// 12, one of 5 brands gives all 5.
				if (aCarStyleList.size() > 12) {
					for (int i = 0; i < 12; i++) {
						hotArrayList.add(aCarStyleList.get(i));
					}
				} else {
					for (int j = 0; j < aCarStyleList.size(); j++) {
						hotArrayList.add(aCarStyleList.get(j));
					}
				}
				p2Adatpter = new PinpaiAdapter2(this, hotArrayList);
				gd_pinpai.setAdapter(p2Adatpter);
				// Preselects the first hot brand; the loop below finds the brand whose brand_id
				// equals p2Adatpter.getWord() and shows its car types.
				p2Adatpter.setSelect(0);
				// Displays wider than 720 pixels get four columns, others three; a display 1080
				// pixels wide gets four.
				if (((WindowManager) getSystemService(Context.WINDOW_SERVICE))
						.getDefaultDisplay().getWidth() > 720) {
					gd_pinpai.setNumColumns(4);
				} else
					gd_pinpai.setNumColumns(3);
				p2Adatpter.notifyDataSetChanged();
				// 车型适配器关联品牌
				for (int i = 0; i < hotArrayList.size(); i++) {
					if (p2Adatpter.getWord().equals(
							hotArrayList.get(i).getBrand_id())) {
						hotCarList.addAll(hotArrayList.get(i).getCarsize());
						g2Adapter = new GVCarTypeAdapter2(this, hotCarList);
						gd_cartype.setAdapter(g2Adapter);
						if (((WindowManager) getSystemService(Context.WINDOW_SERVICE))
								.getDefaultDisplay().getWidth() > 720) {
							gd_cartype.setNumColumns(4);
						} else
							gd_cartype.setNumColumns(3);
						g2Adapter.setSelect(0);
						g2Adapter.notifyDataSetChanged();
						// With no car type name, the name is set to an empty string; in upload
						// mode the summary becomes brand/year, otherwise brand/ followed by item.
						if (g2Adapter.getName() == null) {
							g2Adapter.setName("");
							if (!TextUtils.isEmpty(getIntent().getStringExtra(
									"jump_flar"))) {
								if (getIntent().getStringExtra("jump_flar")
										.equals("upload_filter_flag")) {
									tv_cartypeinfo.setText(p2Adatpter.getName()
											+ "/" + choose_year.getText().toString());// 车型列表第一项为品牌
								}
							} else
								tv_cartypeinfo.setText(p2Adatpter.getName()
										+ "/" + g2Adapter.getName()+item);

						} else {
							tv_cartypeinfo.setText(p2Adatpter.getName() + "/"
									+ g2Adapter.getName()+"/"+item);
						}

					}
				}
				// g2Adapter exists here only if some hot brand matched the selected word. The
				// years and versions for that car type come back as code GET_VERSIONYEAR.
				getVersionInfo(g2Adapter.getWord());// carsize
				// Tapping a hot brand clears the version and year lists, refills hotCarList with
				// that brand's car types, preselects the first one and requests its years and
				// versions.
				gd_pinpai
						.setOnItemClickListener(new AdapterView.OnItemClickListener() {

							@Override
							public void onItemClick(AdapterView<?> arg0,
													View arg1, int position, long arg3) {
								p2Adatpter.setSelect(position);
								p2Adatpter.notifyDataSetChanged();
								if (xVersionList != null
										&& xVersionList.size() != 0) {
									xVersionList.clear();
									if (cVersionAdapter != null) {
										
										cVersionAdapter.notifyDataSetChanged();
										cVersionAdapter.setVersionid("");
										tv_version.setText("");
									}
								}
								if (version2YearList != null
										&& version2YearList.size() != 0) {
									version2YearList.clear();
									if (g2 != null) {
										g2.notifyDataSetChanged();
									}
								}
								if (hotCarList != null & hotCarList.size() != 0) {
									hotCarList.clear();

								}
								for (int i = 0; i < hotArrayList.size(); i++) {
									if (p2Adatpter.getWord().equals(
											hotArrayList.get(i).getBrand_id())) {
										hotCarList.addAll(hotArrayList.get(i)
												.getCarsize());
										g2Adapter = new GVCarTypeAdapter2(
												CarTypeElectActivity.this,
												hotCarList);
										gd_cartype.setAdapter(g2Adapter);
										g2Adapter.setSelect(0);
										g2Adapter.notifyDataSetChanged();
										if (g2Adapter.getName() == null) {
											if (!TextUtils
													.isEmpty(getIntent()
															.getStringExtra(
																	"jump_flar"))) {
												if (getIntent()
														.getStringExtra(
																"jump_flar")
														.equals("upload_filter_flag")) {
													// 车型列表第一项为品牌
													tv_cartypeinfo
															.setText(p2Adatpter
																	.getName()
																	+ "/"
																	+ choose_year
																	.getText());
												}
											} else {
												g2Adapter.setName("");// 热门品牌第一项为品牌
												tv_cartypeinfo.setText(p2Adatpter
														.getName()
														+ "/"
														+ g2Adapter.getName()+item);
											}
										} else {
											tv_cartypeinfo.setText(p2Adatpter
													.getName()
													+ "/"
													+ g2Adapter.getName()
													+ "/"+item);
										}
										getVersionInfo(g2Adapter.getWord());
									}

								}

							}

						});
				// Tapping a car type clears the previous years and versions, selects it and
				// requests its years and versions; the summary is then rebuilt for the car type
				// whose basic_id equals g2Adapter.getWord().
				gd_cartype
						.setOnItemClickListener(new AdapterView.OnItemClickListener() {

							@Override
							public void onItemClick(AdapterView<?> arg0,
													View arg1, int position, long arg3) {
								if (xVersionList != null
										&& xVersionList.size() != 0) {
									xVersionList.clear();
									if (cVersionAdapter != null) {
										cVersionAdapter.notifyDataSetChanged();
										cVersionAdapter.setVersionid("");
										tv_version.setText("");
									}
								}
								if (version2YearList != null
										&& version2YearList.size() != 0) {
									version2YearList.clear();
									if (g2 != null) {
										g2.notifyDataSetChanged();
									}
								}
								g2Adapter.setSelect(position);
								g2Adapter.notifyDataSetChanged();

								getVersionInfo(g2Adapter.getWord());

								for (int i = 0; i < hotCarList.size(); i++) {
									if (g2Adapter.getWord().equals(
											hotCarList.get(i).getBasic_id())) {
										if (g2Adapter.getName() == null) {
											if (!TextUtils
													.isEmpty(getIntent()
															.getStringExtra(
																	"jump_flar"))) {
												if (getIntent()
														.getStringExtra(
																"jump_flar")
														.equals("upload_filter_flag")) {
													// 车型列表第一项为品牌
													tv_cartypeinfo
															.setText(p2Adatpter
																	.getName()
																	+ "/"
																	+ choose_year
																	.getText());
												}
											} else {
												g2Adapter.setName("");
												tv_cartypeinfo.setText(p2Adatpter
														.getName()
														+ "/"
														+ g2Adapter.getName()+item);
											}
										} else
											tv_cartypeinfo.setText(p2Adatpter
													.getName()
													+ "/"
													+ g2Adapter.getName()
													+ "/"+item);
									}
								}
							}

						});
			}
			break;
		case InterfaceFinals.GET_VERSIONYEAR:// 年份、版本
			ArrayList<Version2Year> dataList = (ArrayList<Version2Year>) model
					.getData();
			if (dataList != null) {
				version2YearList.clear();
				version2YearList.addAll(dataList);

				// The year grid is rebuilt on every GET_VERSIONYEAR response, and its first year is
				// preselected.
				g2 = new GVYearAdapter2(this, version2YearList);
				gd_year.setAdapter(g2);
				g2.setSelect(0);
				if (((WindowManager) getSystemService(Context.WINDOW_SERVICE))
						.getDefaultDisplay().getWidth() > 720) {
					gd_year.setNumColumns(4);
				} else
					gd_year.setNumColumns(3);
				g2.notifyDataSetChanged();

				xVersionList.clear();
				for (int i = 0; i < version2YearList.size(); i++) {
					// Only versions of the year equal to g2.getWord() are kept; with years 2016
					// and 2015 and the first one preselected, lv lists the 2016 versions.
					if (g2.getWord().equals(version2YearList.get(i).getYear())) {
						xVersionList.addAll(version2YearList.get(i)
								.getVersions());

					}
				}

				cVersionAdapter = new ChooseVersionAdapter(this, xVersionList);
				lv.setAdapter(cVersionAdapter);
				cVersionAdapter.notifyDataSetChanged();
				// setSelect(0) runs after setAdapter, so the first version is the default and its
				// name is what tv_version shows further down.
				cVersionAdapter.setSelect(0);

				// The first branch whose condition holds writes the summary; the branches differ
				// in which of the type name, year word and version name are null, and where one is
				// null the branch either sets it to an empty string or leaves out its slash.
				if (g2Adapter.getName() == null
						&& cVersionAdapter.getVersioname() != null) {

					g2Adapter.setName("");

					tv_cartypeinfo.setText(p2Adatpter.getName() + "/"
							+ g2Adapter.getName() + g2.getWord() + "/"
							+ cVersionAdapter.getVersioname() + "/"+item);
				} else if (g2Adapter.getName() == null
						&& cVersionAdapter.getVersioname() == null) {

					tv_cartypeinfo.setText(p2Adatpter.getName() + "/"
							+ g2Adapter.getName() + g2.getWord() + "/"
							+ cVersionAdapter.getVersioname()+item);
				} else if (g2Adapter.getName() != null
						&& cVersionAdapter.getVersioname() != null
						&& g2.getWord() == null) {
					g2.setWord("");
					tv_cartypeinfo.setText(p2Adatpter.getName() + "/"
							+ g2Adapter.getName() + "/" + g2.getWord()
							+ cVersionAdapter.getVersioname() + "/"+item);
				} else if (g2Adapter.getName() != null
						&& cVersionAdapter.getVersioname() != null
						&& g2.getWord() != null) {

					tv_cartypeinfo.setText(p2Adatpter.getName() + "/"
							+ g2Adapter.getName() + "/" + g2.getWord() + "/"
							+ cVersionAdapter.getVersioname() + "/"+item);
				} else if (g2Adapter.getName() != null
						&& cVersionAdapter.getVersioname() != null
						&& g2.getWord() != null
						&& cVersionAdapter.getVersioname() == null) {
					cVersionAdapter.setVersioname("");

					tv_cartypeinfo.setText(p2Adatpter.getName() + "/"
							+ g2Adapter.getName() + "/" + g2.getWord() + "/"
							+ cVersionAdapter.getVersioname() + item);
				} else if (g2Adapter.getName() != null
						&& cVersionAdapter.getVersioname() != null
						&& g2.getWord() != null
						&& cVersionAdapter.getVersioname() != null) {
					tv_cartypeinfo.setText(p2Adatpter.getName() + "/"
							+ g2Adapter.getName() + "/" + g2.getWord() + "/"
							+ cVersionAdapter.getVersioname() + "/"+item);
				}
				// In upload mode the summary is overwritten with brand/type/year, using the wheel
				// year in choose_year rather than the grid year.
				if (!TextUtils.isEmpty(getIntent()
						.getStringExtra("jump_flar"))) {
					if (getIntent().getStringExtra("jump_flar")
							.equals("upload_filter_flag")) {
						if (g2 !=null&&g2.getWord() == null) {
							tv_cartypeinfo.setText(p2Adatpter
									.getName()
									+ "/"
									+ g2Adapter.getName()
									+ "/"
									+ choose_year.getText());
						} else if (g2 != null&&g2.getWord() != null) {
							tv_cartypeinfo.setText(p2Adatpter
									.getName()
									+ "/"
									+ g2Adapter.getName()
									+ "/"
									+choose_year.getText());
						}
					}
				}

				tv_version.setText(cVersionAdapter.getVersioname());

				// Checking cb_pull shows the version list and unchecking hides it; this and the
				// listeners below are registered again on each GET_VERSIONYEAR response, replacing
				// the earlier ones.
				cb_pull.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

					@Override
					public void onCheckedChanged(CompoundButton buttonView,
												 boolean isChecked) {
						if (isChecked) {
							lv.setVisibility(View.VISIBLE);
							// The scroll is posted so it runs after the current UI work, once lv
							// has been made visible.
							sv.post(new Runnable() {

								@Override
								public void run() {
									sv.scrollTo(0, 800);
								}
							});
						} else {
							lv.setVisibility(View.GONE);
						}
					}
				});

				// A version tap stores its size_id, collapses the list and unchecks cb_pull, which
				// also fires the checked listener and hides lv.
				lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {

					@Override
					public void onItemClick(AdapterView<?> arg0, View arg1,
											int position, long arg3) {
						cVersionAdapter.setSelect(position);
						cVersionAdapter.notifyDataSetChanged();
						tv_version.setText(xVersionList.get(position)
								.getVersion());
						size_id = xVersionList.get(position).getSize_id();
						lv.setVisibility(View.GONE);
						cb_pull.setChecked(false);
						tv_cartypeinfo.setText(p2Adatpter.getName() + "/"
								+ g2Adapter.getName() + "/" + g2.getWord()
								+ "/" + cVersionAdapter.getVersioname() + "/"+item);

					}
				});

				// A year tap rebuilds xVersionList for that year and defaults to its first
				// version; get(0) below throws IndexOutOfBoundsException if that year has no
				// versions.
				gd_year.setOnItemClickListener(new AdapterView.OnItemClickListener() {

					@Override
					public void onItemClick(AdapterView<?> arg0, View arg1,
											int position, long arg3) {
						g2.setSelect(position);
						g2.notifyDataSetChanged();
						xVersionList.clear();
						for (int i = 0; i < version2YearList.size(); i++) {
							if (g2.getWord().equals(
									version2YearList.get(i).getYear())) {
								xVersionList.addAll(version2YearList.get(i)
										.getVersions());
							}
						}
						cVersionAdapter = new ChooseVersionAdapter(
								CarTypeElectActivity.this, xVersionList);
						lv.setAdapter(cVersionAdapter);
						cVersionAdapter.notifyDataSetChanged();
						cVersionAdapter.setSelect(0);
						if (!TextUtils.isEmpty(getIntent().getStringExtra(
								"jump_flar"))) {
							if (getIntent().getStringExtra("jump_flar")
									.equals("upload_filter_flag")) {
								tv_cartypeinfo.setText(p2Adatpter.getName()
										+ "/" + g2Adapter.getName() + "/"
										+ g2.getWord() + "/"+item);
							}
						} else {
							tv_cartypeinfo.setText(p2Adatpter.getName() + "/"
									+ g2Adapter.getName() + "/" + g2.getWord()
									+ "/" + cVersionAdapter.getVersioname() + "/"+item);
						}

						tv_version.setText(xVersionList.get(0).getVersion());
						size_id = xVersionList.get(0).getSize_id();

					}
				});

			} else {
				// A null result clears only the version label; the year grid, version list and
				// summary keep their previous contents.
				tv_version.setText("");
				showToast("暂无数据");
			}
			break;
		default:
			break;
		}

	}


	/**
	 * 获取年份、版本
	 */
	private void getVersionInfo(String word) {
		// Requests the years and versions of one car type. word is its basic_id, and the result
		// arrives in onSuccess as code GET_VERSIONYEAR.
		Type type = new TypeToken<BaseModel<ArrayList<Version2Year>>>() {
		}.getType();
		BaseAsyncTask<ArrayList<Version2Year>> task = new BaseAsyncTask<ArrayList<Version2Year>>(
				CarTypeElectActivity.this, type, InterfaceFinals.GET_VERSIONYEAR,
				false);
		HashMap<String, String> params = new HashMap<String, String>();
		params.put("basic_id", word);
		task.execute(params);
	}

	@Override
	protected void refreshView() {

	}

	@Override
	protected void findView() {
		activity = this;
		// 初始化年份
		for (int i = minYear; i < maxYear+1; i++) {
			yearList.add("" + i);
		}
		// 初始化视图对象
		v1 = findViewById(R.id.v_yc1);
		v2 = findViewById(R.id.v_yc2);
		ll_versiontitle = (LinearLayout) findViewById(R.id.version_title);
		ll_versioninfo = (LinearLayout) findViewById(R.id.version_info);
		choose_year = (TextView) findViewById(R.id.choose_year);

		// The year picker starts at the current calendar year, which showYearChoice later parses
		// back as an integer.
		Calendar c = Calendar.getInstance();
		choose_year.setText("" + c.get(Calendar.YEAR));
		gd_year = (MyGridView) findViewById(R.id.gd_year);

		// Upload mode hides the version title, version info, year grid and both spacer views,
		// shows choose_year, and empties item so the summary gets no suffix.
		if (!TextUtils.isEmpty(getIntent().getStringExtra("jump_flar"))) {

			if (getIntent().getStringExtra("jump_flar").equals(
					"upload_filter_flag")) {
				ll_versiontitle.setVisibility(View.GONE);
				ll_versioninfo.setVisibility(View.GONE);
				gd_year.setVisibility(View.GONE);
				choose_year.setVisibility(View.VISIBLE);
				item = "";
				v1.setVisibility(View.GONE);
				v2.setVisibility(View.GONE);
			}

		}
		choose_year.setOnClickListener(this);

		sv = (ScrollView) findViewById(R.id.sv);
		mGridView = (GridView) findViewById(R.id.gd_letter);
		tv_cartypeinfo = (TextView) findViewById(R.id.cartypeinfo);// 寻找汽车
		tv_sure = (TextView) findViewById(R.id.sure);
		iv_x = (ImageView) findViewById(R.id.x);
		iv_back = (ImageView) findViewById(R.id.iv_back);
		iv_back.setOnClickListener(this);
		adBanner = (Banner) findViewById(R.id.ad_banner);
		iv_image = (ImageView) findViewById(R.id.iv_image);
		// 绑定点击事件
		iv_x.setOnClickListener(this);
		tv_sure.setOnClickListener(this);

		loadLb();

		Intent intent = getIntent();
		// When opened with a paixuobj extra, its name becomes item and the initial summary, and
		// its s_id becomes itemid.
		if (intent.getSerializableExtra("paixuobj") != null) {
			paiXuObjs = (PeijianClassObj.ChildClass) intent
					.getSerializableExtra("paixuobj");
			item = paiXuObjs.getName();
			tv_cartypeinfo.setText(item);
			itemid = paiXuObjs.getS_id();
		}

		tv_pinpaititle = (TextView) findViewById(R.id.pinpai);
		gd_cartype = (MyGridView) findViewById(R.id.gd_cartype);
		cb_pull = (CheckBox) findViewById(R.id.pull);
		lv = (CustomMeasureHeightListView) findViewById(R.id.lv);
		tv_version = (TextView) findViewById(R.id.version);
		gd_pinpai = (MyGridView) findViewById(R.id.gd_pinpai);

		// 获取车型
		getCarType();
		// g3 is created after getCarType starts; onSuccess calls g3 while handling
		// SEARCH_CARSTYLE2, so it must exist before that response is handled.
		g3 = new GridVAdapter(this);
		mGridView.setAdapter(g3);
		mGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> arg0, View arg1,
									int position, long arg3) {
				// In jump_flar mode a letter tap sets isRM to false and, in upload mode, resets
				// the summary to the chosen year; otherwise the summary falls back to item alone.
				if (!TextUtils
						.isEmpty(getIntent().getStringExtra("jump_flar"))) {
					isRM = false;
					if (getIntent().getStringExtra("jump_flar").equals(
							"upload_filter_flag")) {
						tv_cartypeinfo.setText(choose_year.getText());
					}
				} else {
					tv_cartypeinfo.setText("" + item);
				}

				tv_pinpaititle.setText("选择品牌");
				// Versions and years of the previous car type are dropped so the grids no longer
				// show them.
				if (xVersionList != null && xVersionList.size() != 0) {
					xVersionList.clear();
					if (cVersionAdapter != null) {
						cVersionAdapter.notifyDataSetChanged();
						cVersionAdapter.setVersionid("");
						tv_version.setText("");
						if (!TextUtils.isEmpty(getIntent().getStringExtra(
								"jump_flar"))) {
							if (getIntent().getStringExtra("jump_flar").equals(
									"upload_filter_flag")) {
								tv_cartypeinfo.setText(choose_year.getText());
							}
						}
					}
				}
				if (version2YearList != null && version2YearList.size() != 0) {
					version2YearList.clear();
					if (g2 != null) {
						g2.notifyDataSetChanged();
					}
				}
				g3.setSelect(position);
				hotArrayList.clear();
				hotCarList.clear();

				// This uses p2Adatpter and g2Adapter, so a SEARCH_CARSTYLE2 response must have been handled
				// before any letter tap.
				p2Adatpter.notifyDataSetChanged();
				g2Adapter.notifyDataSetChanged();
				aCarStyleList2.clear();
				carTypeArrayList.clear();
				g3.notifyDataSetChanged();
				// Brands whose upper-cased initial contains g3.getWord() are collected in
				// aCarStyleList2; each match rebuilds the brand grid over the grown list,
				// preselects its first entry, shows that entry's car types and requests years and
				// versions for the first car type.
				for (int i = 0; i < aCarStyleList.size(); i++) {
					if (aCarStyleList.get(i).getInitial().toUpperCase()
							.contains(g3.getWord())) {
						aCarStyleList2.add(aCarStyleList.get(i));
						p2Adatpter = new PinpaiAdapter2(CarTypeElectActivity.this, aCarStyleList2);
						gd_pinpai.setAdapter(p2Adatpter);
						p2Adatpter.setSelect(0);
						p2Adatpter.notifyDataSetChanged();
						carTypeArrayList.clear();
						for (int j = 0; j < aCarStyleList2.size(); j++) {
							if (p2Adatpter.getWord().equals(
									aCarStyleList2.get(j).getBrand_id())) {
								carTypeArrayList.addAll(aCarStyleList2.get(j)
										.getCarsize());
								g2Adapter = new GVCarTypeAdapter2(
										CarTypeElectActivity.this, carTypeArrayList);
								gd_cartype.setAdapter(g2Adapter);
								g2Adapter.setSelect(0);
								g2Adapter.notifyDataSetChanged();
								if (!TextUtils.isEmpty(getIntent()
										.getStringExtra("jump_flar"))) {
									if (getIntent().getStringExtra("jump_flar")
											.equals("upload_filter_flag")) {
										if (p2Adatpter.getName() == null) {
											tv_cartypeinfo
													.setText(choose_year
															.getText());
										}
									}
								}
								if (g2Adapter.getName() == null) {
									if (!TextUtils.isEmpty(getIntent()
											.getStringExtra("jump_flar"))) {
										if (getIntent()
												.getStringExtra(
														"jump_flar")
												.equals("upload_filter_flag")) {
											// 车型列表第一项为品牌
											tv_cartypeinfo
													.setText(p2Adatpter
															.getName()
															+ "/"
															+ choose_year
															.getText());
										}
									} else {
										g2Adapter.setName("");
										tv_cartypeinfo.setText(choose_year
												.getText());
										tv_cartypeinfo.setText(p2Adatpter
												.getName()
												+ "/"
												+ g2Adapter.getName()+item);
									}

								} else {
									tv_cartypeinfo.setText(p2Adatpter.getName()
											+ "/" + g2Adapter.getName() + "/"+item);
								}

							}

						}
						// Runs once per matching brand, so a letter matching three brands sends
						// three GET_VERSIONYEAR requests.
						getVersionInfo(g2Adapter.getWord());
						// The brand and car type listeners are replaced here so later taps work on
						// aCarStyleList2 and carTypeArrayList instead of the hot lists.
						gd_pinpai
								.setOnItemClickListener(new AdapterView.OnItemClickListener() {

									@Override
									public void onItemClick(AdapterView<?> arg0,
															View arg1, int position, long arg3) {
										p2Adatpter.setSelect(position);
										p2Adatpter.notifyDataSetChanged();
										if (xVersionList != null
												&& xVersionList.size() != 0) {
											xVersionList.clear();
											if (cVersionAdapter != null) {
												cVersionAdapter
														.notifyDataSetChanged();
												cVersionAdapter
														.setVersionid("");
												tv_version.setText("");
											}
										}
										if (version2YearList != null
												&& version2YearList.size() != 0) {
											version2YearList.clear();
											if (g2 != null)
												g2.notifyDataSetChanged();
										}
										if (carTypeArrayList != null
												&& carTypeArrayList.size() != 0) {
											carTypeArrayList.clear();
										}
										for (int i = 0; i < aCarStyleList2
												.size(); i++) {
											if (p2Adatpter
													.getWord()
													.equals(aCarStyleList2
															.get(i)
															.getBrand_id())) {
												carTypeArrayList
														.addAll(aCarStyleList2
																.get(i)
																.getCarsize());
												g2Adapter = new GVCarTypeAdapter2(
														CarTypeElectActivity.this,
														carTypeArrayList);
												gd_cartype
														.setAdapter(g2Adapter);
												g2Adapter.setSelect(0);
												g2Adapter
														.notifyDataSetChanged();

												getVersionInfo(g2Adapter
														.getWord());
												if (g2Adapter.getName() == null) {
													if (!TextUtils
															.isEmpty(getIntent()
																	.getStringExtra(
																			"jump_flar"))) {
														if (getIntent()
																.getStringExtra(
																		"jump_flar")
																.equals("upload_filter_flag")) {
															// 车型列表第一项为品牌
															tv_cartypeinfo
																	.setText(p2Adatpter
																			.getName()
																			+ "/"
																			+ choose_year
																			.getText());
														}
													} else {
														g2Adapter.setName("");
														tv_cartypeinfo
																.setText(p2Adatpter
																		.getName()
																		+ "/"
																		+ g2Adapter
																		.getName()+item);
													}

												} else {
													tv_cartypeinfo
															.setText(p2Adatpter
																	.getName()
																	+ "/"
																	+ g2Adapter
																	.getName()
																	+ "/"+item);
												}

											}

										}

									}

								});
						gd_cartype
								.setOnItemClickListener(new AdapterView.OnItemClickListener() {

									@Override
									public void onItemClick(AdapterView<?> arg0,
															View arg1, int position, long arg3) {
										if (xVersionList != null
												&& xVersionList.size() != 0) {
											xVersionList.clear();
											if (cVersionAdapter != null) {
												cVersionAdapter
														.notifyDataSetChanged();
												cVersionAdapter
														.setVersionid("");
												tv_version.setText("");
											}
										}
										if (version2YearList != null
												&& version2YearList.size() != 0) {
											version2YearList.clear();
											if (g2 != null) {
												g2.notifyDataSetChanged();
											}
										}
										g2Adapter.setSelect(position);
										g2Adapter.notifyDataSetChanged();

										getVersionInfo(g2Adapter.getWord());
										if (g2Adapter.getName() == null) {
											g2Adapter.setName("");
											tv_cartypeinfo.setText(p2Adatpter
													.getName()
													+ "/"
													+ g2Adapter.getName()+item);
										} else {
											tv_cartypeinfo.setText(p2Adatpter
													.getName()
													+ "/"
													+ g2Adapter.getName()
													+ "/"+item);
										}

									}

								});

						if (g2Adapter.getName() == null) {
							if (!TextUtils.isEmpty(getIntent()
									.getStringExtra("jump_flar"))) {
								if (getIntent().getStringExtra("jump_flar")
										.equals("upload_filter_flag")) {
									tv_cartypeinfo.setText(p2Adatpter.getName()
											+ "/" + choose_year.getText());
								}
							} else {
								g2Adapter.setName("");
								tv_cartypeinfo.setText(p2Adatpter.getName()
										+ "/" + g2Adapter.getName()+item);
							}

						}

					} else {
						// The no-data toast fires only when the last brand has been checked and
						// none matched; an empty aCarStyleList shows no toast.
						if (aCarStyleList2.isEmpty() && i == aCarStyleList.size() - 1) {
							showToast("暂无数据");
						}
					}
				}
			}
		});
	}

	/**
	 * Loads the banner images. Without a network connection only a toast is shown and the banner
	 * stays empty. The result arrives as code LOAD_LB.
	 */
	private void loadLb() {
		if (!NetUtil.isNetConnected(this)) {
			showToast("网络异常，请检查网络设置");
		} else {
			Type type = new TypeToken<BaseModel<ArrayList<ADBean>>>() {
			}.getType();
			BaseAsyncTask<ArrayList<ADBean>> task = new BaseAsyncTask<ArrayList<ADBean>>(this, type, InterfaceFinals.LOAD_LB, false);
			HashMap<String, String> params = new HashMap<String, String>();
			params.put("type", "6");
			params.put("type_id", "37");
			task.execute(params);
		}
	}

	// 获取车型
	private void getCarType() {
		// Requests the whole brand list with car types, sending no parameters; the response
		// arrives in onSuccess as SEARCH_CARSTYLE2.
		Type type = new TypeToken<BaseModel<ArrayList<CarStyleIndex>>>() {
		}.getType();
		BaseAsyncTask<ArrayList<CarStyleIndex>> task = new BaseAsyncTask<ArrayList<CarStyleIndex>>(
				CarTypeElectActivity.this, type, InterfaceFinals.SEARCH_CARSTYLE2, true);
		HashMap<String, String> params = new HashMap<String, String>();
		task.execute(params);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.iv_back:
			CarTypeElectActivity.this.finish();
			break;
		case R.id.choose_year:
			showYearChoice();
			break;
		case R.id.x:// 重选
			// Reselect clears every brand list and reloads them; the response rebuilds the hot
			// brand grid, and the title goes back to hot brands.
			if (aCarStyleList != null)
				aCarStyleList.clear();
			if (aCarStyleList2 != null)
				aCarStyleList2.clear();
			if (hotArrayList != null)
				hotArrayList.clear();
			if (hotCarList != null)
				hotCarList.clear();
			getCarType();
			tv_pinpaititle.setText("热门品牌");
			break;
		case R.id.sure:
			// Submit checks the network first, then follows the upload path or the query path
			// depending on jump_flar.
			if (!NetUtil.isNetConnected(this)) {
				showToast("网络连接已断开");
			} else {
				if (!TextUtils
						.isEmpty(getIntent().getStringExtra("jump_flar"))) {
					if (getIntent().getStringExtra("jump_flar").equals(
							"upload_filter_flag")) {
						// Upload path: an empty brand word asks for a brand and, if the summary is
						// empty, restores it to the chosen year.
						if (TextUtils.isEmpty(p2Adatpter.getWord())) {
							showToast("请选择品牌");
							if (TextUtils.isEmpty(tv_cartypeinfo.getText())) {
								tv_cartypeinfo.setText(choose_year.getText());
							}
						} else if (!TextUtils.isEmpty(g2Adapter.getWord()) && g2Adapter.getWord() != null) {
							// A summary equal to the bare year means no brand has been written
							// into it, so the user is asked for a brand.
							if (tv_cartypeinfo.getText().equals(choose_year.getText())) {
								showToast("请选择品牌");
							} else {
								s_year = g2.getWord();
								String car_id = g2Adapter.getWord();
								// Passes the wheel year as yearName and the car type word as
								// carid, then closes this screen.
								Intent intent1 = new Intent(
										CarTypeElectActivity.this,
										UploadDataActivity.class);
								intent1.putExtra("yearName",
										choose_year.getText().toString());
								intent1.putExtra("carid", car_id);
								startActivity(intent1);
								CarTypeElectActivity.this.finish();
							}
						} else {
							showToast("请选择车型");
							if (TextUtils.isEmpty(tv_cartypeinfo.getText())) {
								tv_cartypeinfo.setText(choose_year.getText());
							}
						}
					}

				} else if (g2Adapter != null && cVersionAdapter != null) {
					// All four must be non-empty: version id, itemid, car type word and year word;
					// the version id goes out as size_id and itemid as params_id.
					if (!TextUtils.isEmpty(cVersionAdapter.getVersionid()) && !TextUtils.isEmpty(itemid)
							&& !TextUtils.isEmpty(g2Adapter.getWord()) && !TextUtils.isEmpty(g2.getWord())) {
						Intent intent = new Intent(CarTypeElectActivity.this,
								QueryResultActivity.class);
						intent.putExtra("size_id",cVersionAdapter.getVersionid());
						intent.putExtra("params_id", itemid);
						startActivity(intent);
					} else if (!TextUtils.isEmpty(g2Adapter.getWord()) && g2Adapter.getWord() != null) {
						// A car type without a version id asks for a year or version.
						if (p2Adatpter != null && aCarStyleList2 != null) {
							if (TextUtils.isEmpty(cVersionAdapter.getVersionid())) {
								showToast("请选择年份或者版本");
							}
						} else if (p2Adatpter == null) {
							showToast("请选择品牌");
						}
					} else {
						showToast("请选择车型");
					}
				} else {
					showToast("请选择车型");
				}
			}
			break;

		default:
			break;
		}
	}

	private void showYearChoice() {

		// The dialog is shown before its window is set up, and setContentView on the window then
		// replaces the dialog's content with the wheel layout.
		final AlertDialog dialog = new AlertDialog.Builder(this).create();
		dialog.show();
		dialog.setCanceledOnTouchOutside(true);
		Window window = dialog.getWindow();
		window.setGravity(Gravity.BOTTOM); // 此处可以设置dialog显示的位置
		window.setWindowAnimations(R.style.AnimBottom);
		window.setLayout(WindowManager.LayoutParams.MATCH_PARENT,
				WindowManager.LayoutParams.WRAP_CONTENT);
		window.setContentView(R.layout.whellview_dialog);

		View view = window.getDecorView();
		final WheelView wva = (WheelView) view.findViewById(R.id.whellview);
		TextView cancel = (TextView) view.findViewById(R.id.whellview_cancel);
		TextView title = (TextView) view.findViewById(R.id.whellview_title);
		TextView sure = (TextView) view.findViewById(R.id.whellview_sure);
		wva.setOffset(1);

		Calendar c = Calendar.getInstance();

		int default_ix = c.get(Calendar.YEAR);
		// The wheel index is the offset from minYear: a choose_year of 2024 selects index 34,
		// which holds "2024" in yearList.
		wva.setSeletion(Integer.parseInt(choose_year.getText().toString()
				.trim()) - minYear);
		title.setText("年份");
		wva.setItems(yearList);
		cancel.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				dialog.dismiss();
			}
		});

		sure.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				dialog.dismiss();
				choose_year.setText(wva.getCurrentString());
				// Counts slashes in the summary to tell how many parts it holds: "A/B/2015" has
				// two and becomes brand/type/new year, one slash keeps only the brand before the
				// year, none leaves just the year, and three or more leave the summary unchanged.
				int xiegang = 0;
				for (int i = 0; i < tv_cartypeinfo.getText().toString().length(); i++) {
					if (tv_cartypeinfo.getText().toString().toCharArray()[i] == '/') {
						xiegang++;
					}

				}
				if (!isRM) {
					if (xiegang == 0) {
						tv_cartypeinfo.setText(choose_year.getText());
					} else if (xiegang == 1) {
						tv_cartypeinfo.setText(p2Adatpter.getName() + "/"
								+ choose_year.getText());
					} else if (xiegang == 2) {
						tv_cartypeinfo.setText(p2Adatpter.getName() + "/"
								+ g2Adapter.getName() + "/"
								+ choose_year.getText());
					}
				} else {
					if (xiegang == 2) {
						tv_cartypeinfo.setText(p2Adatpter.getName() + "/"
								+ g2Adapter.getName() + "/"
								+ choose_year.getText());
					} else if (xiegang == 1) {
						tv_cartypeinfo.setText(p2Adatpter.getName() + "/"
								+ choose_year.getText());
					} else if (xiegang == 0) {
						tv_cartypeinfo.setText(choose_year.getText());
					}
				}

			}
		});
	}

	@Override
	public void OnBannerClick(int position) {
		// advs follows the banner's image order, so position picks the ad whose link is opened.
		OutAppUtil.getToGoodsDetail(this,advs.get(position).getLink());
	}
}
