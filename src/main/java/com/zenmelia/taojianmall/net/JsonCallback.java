package com.zenmelia.taojianmall.net;

import com.lzy.okgo.callback.AbsCallback;

/**
 * 回调基类，T 是结果的 bean 类型
 */
public abstract class JsonCallback<T> extends AbsCallback<T> {


}
