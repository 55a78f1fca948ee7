package com.zenmelia.taojianmall.net2.event;

/**
 * 用户信息改变
 */

public class UserInfoChangeEvent {
}
