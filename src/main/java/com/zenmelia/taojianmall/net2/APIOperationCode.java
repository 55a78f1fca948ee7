package com.zenmelia.taojianmall.net2;

/**
 * 网络交互中定义的OPC 码
 */
public class APIOperationCode {

    /**
     * 修改店铺信息
     */
    public static final int STORE_INFO_CHANGE = 1;
}
