/*
 * Reply payload whose one flag decides whether the home screen's red dot is shown.
 */
package com.zenmelia.taojianmall.app.home;

public class HasBill {
    public boolean has_bill;
}
