/*
 * Read-only holder of one bound card: card number, bank name, real_name and logo, all as text with
 * no setters.
 */
package com.zenmelia.taojianmall.obj;

import java.io.Serializable;

/**
 * Bound bank card as listed in the wallet.
 */
public class BankCard implements Serializable {

    /**
     * The card number is text, so any leading zeros are kept as given.
     */
    private String card_no;
    private String bank_name;
    private String real_name;
    private String logo;

    public String getCard_no() {
        return card_no;
    }

    public String getBank_name() {
        return bank_name;
    }

    public String getReal_name() {
        return real_name;
    }

    public String getLogo() {
        return logo;
    }
}
