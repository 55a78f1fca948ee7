/*
 * Empty class with no fields or methods.
 */
package com.zenmelia.taojianmall.bean;

public class UserData {
}
