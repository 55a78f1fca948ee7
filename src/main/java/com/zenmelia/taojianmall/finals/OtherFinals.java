/*
 * Holds shared string constants: a page size, a broadcast action, stored-flag keys and a folder
 * tree whose root is read from external storage once, when the class is initialized.
 */
package com.zenmelia.taojianmall.finals;

/**
 * 其他常量
 */
public class OtherFinals {

	public static final String GOODS_NUMBAR="GoodsNumbar";

	public static final String PAGE_SIZE="10";// 分页条数


	/** SD卡路径 */
	public final static String PATH_SD =android.os.Environment
			.getExternalStorageDirectory().getPath()+"/taojianshangcheng/";

	/** 图片文件夹 */
	public final static String DIR_IMG = PATH_SD + "image/";

	/** 缓存文件夹 */
	public final static String DIR_CACHE = PATH_SD + "cache/";

	/** pdf缓存文件夹 */
	public final static String DIR_PDF_CACHE = PATH_SD + "PDFcache/";
	
	/**
	 * FinishBroadcast.onReceive matches this action, and an intent carrying it makes a receiver
	 * finish its Activity.
	 */
	public static final String BROAD_ACTION = "com.zenmelia.taojianmall.finshAllActivity";

	public static final String WEIZHANGCHENGSHI_ACTION = "WEIZHANGCHENGSHI_ACTION";

	public static final String SAHRE_URL="http://www.baidu.com";

	public static final String IS_ST="isSingsTwo";//两次之内签到积分盖章
	public static final String IS_OPEN ="isopen"; //是否开启公开积分
	public static final String IS_CHOK ="ischoolk";
}
