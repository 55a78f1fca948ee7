/*
 * Empty common type; NoSaleObj items are stored as it so AfterSaleAdapter can hold them.
 */
package com.zenmelia.taojianmall.tools.bean;

public class AfterSaleObj {
}
