/*
 * Defines two server base addresses and a large table of int identifiers, each labelled by its
 * comment (cities, goods, cart, orders, refunds, store settings and more), followed by a group of
 * much larger action codes. The two addresses are produced once, when the class is first
 * initialized, by passing the same literal to ServerAddress.map. Every int here is a compile-time
 * constant, so the compiler copies its value into each class that reads it; changing a number
 * means rebuilding those classes too. No two int constants share a value, so one switch or
 * comparison can tell any of them apart.
 */
package com.zenmelia.taojianmall.finals;

/**
 * 接口常量
 */
public class InterfaceFinals {
	/**
	 * This is not a compile-time constant because it calls a method, so reading it from another
	 * class triggers InterfaceFinals initialization and the map call, unlike the int fields below.
	 */
	public static final String URL_HEAD = com.zenmelia.taojianmall.api.ServerAddress.map("https://www.shop.example");// 正式
	/**
	 * Gets the same literal as URL_HEAD, but as a separate field; editing one literal leaves the
	 * other unchanged.
	 */
	public static final String URL_FILE_HEAD = com.zenmelia.taojianmall.api.ServerAddress.map("https://www.shop.example");// 正式


	/**
	 * The first block runs from 101 to 140, and no constant uses 109 or 117, so either can take a
	 * new identifier without a clash.
	 */
	public static final int CITY_LIST = 101; // 城市列表
	public static final int HOT_BRAND = 102; // 热门品牌
	public static final int HOT_DATA = 103; // 热门车篇
	public static final int DATA_CATALOG = 104; // 资料目录
	public static final int SCREENING_DATA = 105; // 筛选数据
	public static final int LOAD_LB = 106; // 轮播图片
	public static final int DELETE_FILE = 107; // 放弃编辑之后删除掉生成的文件
	public static final int SUBMIT_UPLOAD_DATA = 108; // 提交信息
	public static final int CLASSIFY_DATA = 110; // 分类列表
	/**
	 * Has the same label as SCREENING_DATA (105) and GET_SHAIXUAN (1008), yet all three values
	 * differ, so a check against one never matches the others.
	 */
	public static final int SX_DATA = 111; // 筛选数据
	public static final int SX_GOODS_DATA = 112; // 筛选商品
	public static final int GOODS_PRODUCT_DETAILS = 113; // 商品产品细节
	public static final int GOODS_EVALUATE = 114; // 商品评价
	public static final int GRAPHIC_DETAILS_DATA = 115; // 图文详情
	public static final int SPECIFICATION_PARAMETER_DATA = 116;//商品 规格参数
	/**
	 * Shares its label with SPECIFICATION_PARAMETER_DATA but takes 1053 from the 1000 range, so a
	 * handler that tests for 116 does not catch it.
	 */
	public static final int SPECIFICATION_PARAMETER_DATA2 = 1053;//商品 规格参数
	public static final int YOU_LIKE_DATA = 118;//猜你喜欢
	public static final int ADD_CART = 119;//添加购物车
	public static final int CONFIRM_ORDER_DATA = 120;//确认订单
	public static final int FREIGHT_DATA = 121;//订单结算计算运费
	public static final int PLACE_ORDER_DATA = 122;//提交订单
	public static final int SHOPPING_CART_DATA = 123;//购物车列表
	public static final int GOODS_DELETE = 124;//购物车商品删除
	public static final int EDIT_SINGLE_GOODS = 125;// 编辑数量
	public static final int ORDER_LIST_DATA = 126;//订单列表
	public static final int FIND_BIND_CARD_LIST = 127;//列表
	public static final int ADD_BANKCARD = 128;//添加
	public static final int FIND_BANK_LIST = 129;//拉取银行卡列表
	public static final int TAKECASH = 130;//提现
	public static final int TRADELOG = 131;//交易记录
	/**
	 * Same label as MAKE_COMPLAINTS (210) but a different value; code comparing against one will
	 * not see the other.
	 */
	public static final int SUBMIT_COMPLAINTS = 132;//提交投诉
	public static final int REFUND_SERVICE_DATA = 133;//退货服务数据
	public static final int REFUND_SERVICE_DETAILS_DATA = 134;//退货服务数据
	public static final int EXPRESS_DELIVERY = 135;//快递公司列表
	public static final int AFTERMARKET_DETAILS_DATA = 136;//售后服务详情
	public static final int TAO_JIAN_HEADLINES_DATA = 137;//头条搜索
	public static final int SWEEP_RESULT_DATA = 138;//扫描结果
	public static final int SEARCH_HOT_KEYWORD = 139;//热搜
	public static final int SUBMIT_APPLY_DATA = 140;//提交申请
	/**
	 * The 200 block is not declared in order: 204 follows 200 and 205 comes after 208, so read the
	 * whole block before choosing a new number.
	 */
	public static final int SEARCH_CARSTYLE = 200;//搜索车型
	public static final int SEARCH_CARSTYLE2 = 204;//搜索车型（获取选中款型）
	public static final int ADD_CAR_RECORD = 201;//添加车辆
	public static final int DEL_ADDRECORD = 202;//删除车型
	public static final int PARTS_DATA = 203;//配件
	public static final int GET_RESULTDATA = 206;//配件
	public static final int ADD_CARLIST = 207;//添加车辆
	public static final int UPLOAD_IMAGE = 208;
	public static final int GET_VERSIONYEAR = 205;// 年份列表
	public static final int REVISED = 209;
	public static final int MAKE_COMPLAINTS = 210;// 提交投诉
	public static final int USER_REGISTER = 211;// 注册
	public static final int USERNAME_ISONLY = 212;// 用户名是否重复
	public static final int REGITER_PROTOCOL = 213;// 注册协议
	public static final int USER_SIGNIN = 214;// 登录
	public static final int USER_INFO = 215;// 个人资料
	public static final int USER_EDIT = 216;// 修改个人资料
	public static final int USER_EDITPHONE = 217;// 修改电话号码
	public static final int USER_PHONE_EXIST = 218;// 获取验证码
	public static final int BASIC_UPLOAD = 219;// 上传头像
	public static final int MY_COLLECT = 220;// 我的收藏
	public static final int DEL_COLLECT = 221;// 删除收藏
	public static final int MY_RED = 222;
	public static final int BASIC_RED = 223;
	public static final int BASIC_GOODS = 224;// 商品明细
	public static final int BASIC_INTEGRAL_GOODS = 225;// 添加求购单中的商品
	public static final int INTEGRAL_LIST = 226;
	public static final int BASIC_INTDETAIL = 227;// 求购单详情
	public static final int USER_INTEGRAL = 228;// 提交求购单

	/**
	 * WAIT_EVAL and HOT_GOODS sit among the 200s but take 1080 and 1078 from the 1000 range.
	 */
	public static final int WAIT_EVAL = 1080;// 等待评价

	public static final int HOT_GOODS = 1078;
	public static final int USER_REALNAME = 229;// 实名认证
	public static final int USER_STORECERTIFY = 230;// 店铺认证
	public static final int USER_MY_INVOICE = 231;// 我的发票
	public static final int USER_DEL_INVOICE = 232;// 删除发票
	public static final int USER_EDIT_INVOICE = 233;// 修改发票
	public static final int USER_ADD_INVOICE = 234;// 添加发票
	public static final int BASIC_EXPRESSINFO = 235;// 快递信息配置
	public static final int USER_MY_ADDR = 236;// 我的收货地址
	public static final int USER_EDIT_ADDR = 237;// 修改收货地址
	public static final int USER_ADD_ADDR = 238;// 添加收货地址
	public static final int USER_DEL_ADDR = 239;// 删除收货地址
	public static final int USER_THRIRD_SIGNIN = 240;// 第三方登陆
	public static final int FORGET_PASS = 241;// 忘记密码
	public static final int FEEDBACK_TYPE = 242;// 意见类型
	public static final int ALIPAY_BACK = 243;// 支付宝支付地址
	public static final int UPLOAD_FILE = 244;// 图片上传
	public static final int COMMIT_FEEDBACK = 245;// 提交意见反馈
	public static final int GET_WXPAY_INFO = 246;// 微信支付信息
	public static final int CLASSIFY = 248;// 分类商品详情
	public static final int PROPERTY = 249;// 属性列表
	public static final int RELEASE_PRODUCT = 250;// 产品发布
	/**
	 * Like WAIT_EVAL, this takes a 1000-range value (1032) though it is declared among the 200s.
	 */
	public static final int CASH = 1032;// 兑现
	public static final int MERCHANT_ORDER = 251;// 卖家订单
	public static final int MERCHANT_ORDER_DETAIL = 252;// 卖家订单详情
	public static final int CLOSEREASON = 253;// 关闭原因
	public static final int MERCHANT_ORDER_GOODS = 254;// 卖家订单商品列表
	public static final int MERCHANT_CLOSE_ORDER = 255;// 卖家关闭订单
	/**
	 * Same label as MERCHANT_CLOSE_ORDER, but the values are 256 and 255, so they stay distinct.
	 */
	public static final int CONFIRM_CLOSE_ORDER = 256;// 卖家关闭订单
	public static final int COURIER_COMPANY = 257;
	public static final int SHIP = 258;
	public static final int REFUNDS_DETAIL = 259;// 卖家退货详情
	public static final int REFUSE_REFUNDS = 260;// 拒绝退货
	public static final int AGREE_REFUNDS = 261;// 同意退货
	public static final int PRODUCT_LIST = 262;// 商家商品列表
	public static final int GOODSDOWN = 263;// 商品下架
	public static final int GOODSDELETE = 264;// 商品删除
	public static final int GOODSUP = 265;// 商品上架
	public static final int MERCHANT_GOODS_CLSSIFY = 266;// 商品上下架的分类选择
	public static final int MERCHANT_GOODS_DETAIL = 267;
	public static final int MERCHANT_GOODS_MODIFY = 268;// 商品上下架的修改
	public static final int MERCHANT_REFUNDS_LIST = 269;// 商家关于退货的列表
	public static final int MERCHANT_REFUS_AFTERMARKET = 270;// 拒绝售后服务
	public static final int MERCHANT_AFTERMARKET_DETAIL = 271;// 商家售后服务的详细
	public static final int MERCHANT_AFTERMARKET_SHIP = 272;// 商家同意售后服务
	public static final int MERCHANT_MYTEMPLATE_LIST = 273;// 商家获取我的模板

	/**
	 * After 273 the sequence picks up again at 278, and 274 to 277 are not used by any constant.
	 */
	public static final int ORDER_DETAIL = 278;//订单详情

	/**
	 * Labelled like YOU_LIKE_DATA, but 279 is not 118, so the two cannot stand in for each other.
	 */
	public static final int YOULIKE = 279;//猜你喜歡

	public static final int GETMOBILE = 280;//根據用户id获取电话号码

	public static final int APPLY_REFUND_GOODS = 281;//申请退货
	public static final int SELLER_CONFIRM_RECEIPT = 282;//卖家确认收货
	public static final int COLLECT = 283;//收藏商品
	public static final int SUBMIT_APPLY_AFTERMARKET = 284;//申请售后
	public static final int CANCLE_REFUNDS = 285;//取消申请退货
	public static final int INTEGRAL_RECORD = 286;//我的积分
	public static final int CANCLE_AFTERMARKET = 287;//取消申请售后
	public static final int VERSION_UPDATE = 288;//检测版本更新
	public static final int LOGOUT = 289;//注销
	public static final int ADD_HOT_KEY = 290;//添加热搜关键词
	/**
	 * No constant takes 291, which lies between LOGOUT at 290 and this 292.
	 */
	public static final int GET_CITY = 292;
	public static final int AFTER_SALE = 293;//售后申请类型
	public static final int FORGET_PWD = 294;//找回密码
	public static final int BIND_PHONE = 295;//绑定手机号
	public static final int HELP_CENTER = 296;//帮助中心列表
	/**
	 * 300 is declared ahead of 298 and 299; the last number used in this range is 302, for TOKEN.
	 */
	public static final int GUARANTEE = 300;//保障说明
	public static final int PEIJIAN_CLASS = 298;//配件更多的分类
	public static final int BYORDERRECOMMEND = 299;// 根据上个订单类型推荐或 轮播图
	public static final int SPLASH_PICTURE = 301;//获取启动图片

	public static final int TOKEN = 302;

	/**
	 * From 1000 to 1086 every number is used exactly once, though some are declared out of order
	 * (1038 before 1033, 1057 before 1056, 1070 before 1069), so 1087 is the next free value here.
	 */
	public static final int GET_MARKET = 1000;//市场列表
	public static final int GET_MARKET_DETAIL = 1001;//市场详情列表
	public static final int GET_MARKET_DES = 1002;//我的位置，距离市场目标
	public static final int GET_CHANGE_UPDATE = 1003;//列表
	public static final int GET_CHANGE_UPDATE_DETAIL = 1004;//列表
	public static final int GET_CHANGE_UPDATE_ZAN = 1005;//点赞
	public static final int GET_CHANGE_UPDATE_PINGLUN = 1006;//对具体一个变动发表评论
	public static final int GET_CHANGE_UPDATE_HUIFU = 1007;//回复一个评论

	public static final int GET_SHAIXUAN = 1008;//筛选
	public static final int GET_CHANGE_UPDATE_SEND = 1009;//发动态
	public static final int GET_SHEQU_CHOOSE = 1010;//在选择地点
	public static final int GET_SHEQU_SEND = 1011;//在选择地点（添加）
	public static final int GET_UPDATE_NICHENG = 1012;//修改昵称

	public static final int GET_APPROVE_CAR = 1013;//车辆认证
	public static final int GET_SOUKEHU = 1014;//搜客户
	public static final int GET_IS_NEED_MOTOTYPE = 1015;//是否需要审核摩的的带有
	public static final int GET_MOTOTYPE = 1016;//获取摩的类型
	public static final int GET_FAHUODI = 1017;//获取发货地
	public static final int GET_JINGYING_ITEM = 1018;//额外功能的进入项，只有经营营销需要
	public static final int GET_PRODUCTPJ_LIST = 1019;//道聚道街商品列表
	public static final int GET_MY_INFO = 1020;//我的信息
	public static final int GET_MY_INFO_XT = 1021;//我的消息——系统
	public static final int GET_MY_INFO_XT_DETAIL = 1022;//我的消息——系统的详情
	public static final int GET_MY_INFO_PL = 1023;//我的消息——评论
	public static final int GET_MY_INFO_WL = 1024;//我的消息——物流
	public static final int GET_MORE_SHICHANG = 1025;//更多有动态的市场
	public static final int GET_HEAR_NICK = 1026;//获取头像或者昵称
	public static final int UPLOAD_FILE_HEADER = 1027;//动态上传图片
	public static final int GET_FENLEI_SHAIXUAN_INIT = 1028;
	public static final int GET_MY_TAOJIAN_ALL = 1029;//掏贱的全部功能的简易说明
	public static final int GET_DETAIL_ORDER = 1030;//订单详细列表
	public static final int RED_DETAIL = 1031;//积分详细
	/**
	 * The 1033 to 1041 group is declared out of order, starting at 1038, then 1033 and 1034
	 * further down, and 1035 to 1037 near the end.
	 */
	public static final int POST_TRADE = 1038;//我的交易地址
	public static final int DIR_RENAME = 1039;//文件夹重命名
	public static final int DIR_DELETE = 1040;//删除文件夹
	public static final int POST_ADVERTIMENT = 1041;//发布交易公告
	public static final int ADD_DIR = 1033;//创建文件夹
	public static final int DIR_LIST = 1034;
	public static final int EVALUATE_MANAGE = 1042;//评论管理
	public static final int STORE_CATE_LIST = 1043;//堆积的列表
	public static final int STORE_CATE_GOODS_LIST = 1044;//堆积物品商品堆积列表
	public static final int REPAIR_INDEX = 1045;//商家首页维保站
	public static final int SKU_MAIN = 1046;//商家首页sku
	public static final int ENSURE_DETAIL = 1047;//质保详情
	public static final int ENSURE_SAVE = 1048;//质保保存dd
	public static final int SKU_SAVE = 1049;//sku保存dd
	public static final int INSTALL_INFO = 1050;
	public static final int INSTALL_SAVE = 1051;//保存安装信息
	public static final int COLLECT_LIST = 1052;
	public static final int DISCOUNT_DETAIL = 1054;
	public static final int DISCOUNT_INDEX = 1055;
	public static final int DISCOUNT_DETAIL2 = 1057;

	public static final int ADD_DISCOUNT_GOODS = 1056;
	public static final int DISCOUNT_ADD_INDEX = 1058;
	public static final int REDUCE_DETAIL = 1059;

	public static final int GIVE_DETAIL = 1060;
	public static final int PRESENT_DETAIL = 1061;
	public static final int REDUCE_INDEX = 1062;
	public static final int GIVE_INDEX = 1063;
	public static final int PRESENT_INDEX = 1064;

	public static final int ADD_REDUCE_GOODS = 1065;
	public static final int ADD_GIVE_GOODS = 1066;
	public static final int ADD_PRESENT_GOODS = 1067;
	public static final int DELETE_DISCOUNT = 1068;
	/**
	 * DELETE_GIVE (1070) comes before DELETE_REDUCE (1069); since only the values matter,
	 * declaration order has no effect.
	 */
	public static final int DELETE_GIVE = 1070;
	public static final int DELETE_REDUCE = 1069;
	public static final int DELETE_PRESENT = 1071;
	public static final int EVALUATE_INDEX = 1072;
	public static final int STORE_CATE_GOODS = 1073;

	public static final int REPLY_EVAL = 1074;
	public static final int INVOICE_INDEX = 1075;
	public static final int DELETE_INVOICE = 1076;
	public static final int ADD_INVOICE = 1077;

	public static final int AFTER_SALE_LIST = 1035;// 售后服务列表

	public static final int STORE_GOOD_CLASSIFICATION = 1037;// 商品管理
	public static final int PACK_TEMPLATE_LIST = 1036;// 获取我的包邮模板

	/**
	 * The store-info block uses 500 to 506 and 510 to 517, and no constant takes 507 to 509.
	 */
	public static final int STRORE_INFO_DATA_NAME = 500;//店铺名称
	public static final int STRORE_INFO_DATA_LOGO = 501;//店铺logo

	public static final int STRORE_INFO_DATA_CAT = 502;//店铺营业类目
	public static final int STRORE_INFO_DATA_ADDRESS = 503;//地址
	public static final int STRORE_INFO_DATA_CRASH_PWD = 504;//提现密码设置
	public static final int STRORE_INFO_DATA_TEL = 505;//客服电话

	public static final int STRORE_INFO_DATA_SHIPPINGFREE_LIST = 506;//邮费设置列表接口

	public static final int STRORE_INFO_DATA_SHIPPINGFREE_REGION_LIST = 511;//包邮区域列表

	public static final int STRORE_INFO_DATA_SHIPPINGFREE_REGION_DETAILS = 512;//包邮主窗口信息

	public static final int STRORE_INFO_DATA_SHIPPINGFREE_REGION_ADD = 513;//新增单个店铺包邮区域
	public static final int STRORE_INFO_DATA_SHIPPINGFREE_REGION_DEL = 514;//删除单个包邮区域
	public static final int STRORE_INFO_DATA_SHIPPINGFREE_REGION_EDIT = 515;//包邮区域修改
	public static final int STRORE_INFO_DATA_SHIPPINGFREE_REGION_AREA_DEL = 516;//包邮区域删除省市区
	public static final int STRORE_INFO_DATA_CAT_LIST = 510;//店铺类目列表
	/**
	 * Same label as STRORE_INFO_DATA_CAT_LIST but 517 rather than 510, so the two must be handled
	 * separately.
	 */
	public static final int STRORE_INFO_DATA_CAT_LIST_EXPLAIN = 517;//店铺类目列表

	/**
	 * Its label matches REFUND_SERVICE_DATA (133) and REFUND_SERVICE_DETAILS_DATA (134), but at
	 * 1086 it is the highest identifier in the 1000 block.
	 */
	public static final int REFUND_SERVICE_LISTDATA = 1086;// 退货服务数据

	public static final int SALE_ADD = 1083;// 掏贱达人活动



	//聚道街
	public static final int NEW_CLASSIFY_DATA = 1079;// 分类数据

	//我是卖家

	public static final int ORDER_INDEX = 1084;// 订单首页
	public static final int TOP_LIST = 1085;// 雷达首页Banner

	public static final int ARTICLE_DETAIL = 1081;// 商城文章详情
	public static final int LINK = 1082;// 商城链接

	//code
	public static final int TO_GET_STATUS = 179236782;
	/**
	 * This group lies far above every identifier (the largest is 1086), so none of these codes can
	 * equal an identifier defined above.
	 */
	public static final int TO_BUY_AGIN = 179236783;//再次购买
	/**
	 * TO_PAY, TO_DELETE_ORDER, TO_CANCLE_ORDER and TO_CALL_SELLER count down by one, from 11202301
	 * to 11202298, in declaration order.
	 */
	public static final int TO_PAY = 11202301;//立即支付
	public static final int TO_DELETE_ORDER = 11202300;//删除订单
	public static final int TO_CANCLE_ORDER = 11202299;//取消订单
	public static final int TO_CALL_SELLER = 11202298;//呼叫卖家
	/**
	 * This second run counts up by one, from 11202474 to 11202477.
	 */
	public static final int TO_EXTENDED_RECEIPT = 11202474;//延长收货
	public static final int TO_CONFIRM_RECEIPT = 11202475;//确认收货
	public static final int TO_BUYER_EVALUATE = 11202476;//我要评价
	public static final int TO_ADD_EVALUATE = 11202477;//追加评价
}
