package com.zenmelia.taojianmall.bean;

import java.io.Serializable;

/**
 * Result of the card number check: bank name and card type.
 */
public class CheckBankBean implements Serializable {

    private String cardType;
    private String letter;
    private String bankName;

    public String getCardType() {
        return cardType;
    }

    public String getLetter() {
        return letter;
    }

    public String getBankName() {
        return bankName;
    }
}
