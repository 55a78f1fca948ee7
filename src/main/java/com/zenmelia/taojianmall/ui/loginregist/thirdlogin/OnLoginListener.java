package com.zenmelia.taojianmall.ui.loginregist.thirdlogin;

import java.util.HashMap;

public interface OnLoginListener {
	/**
	 * 登录授权
	 * @param platform 授权的平台名称
	 * @param res 回调资源
	 * @return 是否直接结束页面
	 */
	boolean onLogin(String platform, HashMap<String, Object> res);

	/**
	 * 注册用户
	 * 
	 * @param res
	 *            回调的用户资料
	 * @return 是否直接结束页面
	 */
	boolean onRegister(UserInfo res);
}
