/*
 * String keys, one for each saved item (user, token, density, screen size, city lists and more);
 * each constant only names an entry and holds no data itself.
 */
package com.zenmelia.taojianmall.finals;

/***************************************************************************
 * 记录各种静态数据，列表的保留
 */
public class PreferenceFinals {
	/** 记录城市名list 保留的键值对 **/
	public static final String KEY_CITY = "City";
	/** 记录短城市名list 保留的键值对 **/
	public static final String KEY_SHORTCITY = "shortCity";
	/** 登录用户信息 **/
	public static final String KEY_USER = "user";
	/** 记录是否是首次登录 **/
	public static final String KEY_IS_FIRST = "isFirst";
	/**
	 * 首页广告
	 */
	public static final String KEY_ADVLIST = "advlist";
	/**
	 * 地图搜索记录
	 */
	public static final String KEY_TRIBLE = "triblelist";
	/**
	 * 猜你喜欢记录
	 */
	public static final String KEY_GUESSULIKE = "guessulikelist";
	/**
	 * 记录市场的列表记录
	 */
	public static final String KEY_PDFLIST = "pdflist";

	/**
	 * 用户标识
	 */
	public static final String KEY_TOKEN = "token";

	/**
	 * 密度
	 */
	public static final String KEY_DEN = "density";

	public static final String KEY_MainBanenrURL = "bannerurl";
	/**
	 * 注册id
	 */
	public static final String KEY_REGISTERID = "registerid";

	public static final String KEY_STORE_DETAIL_BEAN = "store_detail_bean";

	public static final String KEY_MEMBER_DEATAIL_BEAN="MemberDetailBean";

	public static final String KEY_MEMBER_INDEX_BEAN="MemberIndex";
	/**
	 * 获取经营类目
	 */
	public static final String KEY_CLASSIFY = "classify";
	/**
	 * "CityJm" and "CityJmadd" differ, so unlike the plain and short city keys, this pair names
	 * two separate entries.
	 */
	public static final String KEY_CITYJM = "CityJm";
	/**
	 * This is the same string as KEY_CITY, so both constants point to one stored entry, and a
	 * write through either replaces what the other reads.
	 */
	public static final String KEY_CITYADD = "City";
	public static final String KEY_CITYADDJM = "CityJmadd";
	/**
	 * Equal to KEY_SHORTCITY, so it shares one stored entry with that key in the same way.
	 */
	public static final String KEY_SHORTCITYADD = "shortCity";
	public static final String KEY_WIDTH = "width";//宽度
	public static final String KEY_HEIGHT = "height";//高度

	public static final String KEY_GSDCITY = "gsdcity";//我的快递地址
	public static final String KEY_GSDCITYADD = "gsdcityadd";//发布交易公告的操作
	public static final String KEY_GSDPROVINCEADD = "gsdprovinceadd";
}
