package com.zenmelia.taojianmall.net2;

import com.zenmelia.taojianmall.obj.BaseModel;

/**
 * 网络请求回调接口（必须实现）
 */
public interface InternetCallback {
    /**
     * 执行网络请求成功
     *
     * @param response
     */
    void onSuccess(BaseModel response);

    /**
     * 执行网络请求失败
     *
     * @param response
     */
    void onFail(BaseModel response);

    /**
     * 执行结果被取消
     *
     * @param response
     */
    void onCancel(BaseModel response);
}
