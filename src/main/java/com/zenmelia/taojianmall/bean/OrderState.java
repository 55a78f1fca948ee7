/*
 * Wraps one esign_status String, readable through the public field or the getter.
 */
package com.zenmelia.taojianmall.bean;

public class OrderState {
    /**
     * esign_status : 1
     */

    public String esign_status;

    public String getEsign_status() {
        return esign_status;
    }

    public void setEsign_status(String esign_status) {
        this.esign_status=esign_status;
    }
}
