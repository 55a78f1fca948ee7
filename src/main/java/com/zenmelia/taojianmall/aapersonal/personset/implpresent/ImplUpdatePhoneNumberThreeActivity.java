/*
 * Presenter subclass of BaseImplpresent whose one method has an empty body, so calling it does
 * nothing.
 */
package com.zenmelia.taojianmall.aapersonal.personset.implpresent;

import com.zenmelia.taojianmall.aapersonal.order.implpresent.BaseImplpresent;

public class ImplUpdatePhoneNumberThreeActivity extends BaseImplpresent {
    public void SendSMStoBandPhone() {

    }
}
