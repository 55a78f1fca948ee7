/*
 * Builds icon tiles in four ways: a drawable id with a name; the same plus a badge count; an image
 * url with a name and item id; or a drawable with a name, index and flag. Each constructor leaves
 * the other fields at their defaults (0, null or false), and msgNumber alone can be changed later.
 */
package com.zenmelia.taojianmall.bean;

import java.io.Serializable;

/**
 * Icon tile: a drawable or image url with its name, badge count and target.
 */
public class LogoAndNameBean implements Serializable {

    private String itemName;
    private String itemImg;
    private int itemLogo;
    private int msgNumber;
    private boolean flag;
    private String index;
    private String itemId;

    /**
     * Leaves msgNumber at 0, so new LogoAndNameBean(icon, "Orders") has getMsgNumber() == 0 until
     * setMsgNumber is called.
     */
    public LogoAndNameBean(int itemLogo, String itemName) {
        this.itemLogo = itemLogo;
        this.itemName = itemName;
    }

    public LogoAndNameBean(int itemLogo, String itemName, int msgNumber) {
        this.itemLogo = itemLogo;
        this.itemName = itemName;
        this.msgNumber = msgNumber;
    }

    /**
     * itemLogo stays 0 here, so code that shows a tile built this way must use itemImg rather than
     * a drawable.
     */
    public LogoAndNameBean(String itemImg, String itemName, String itemId) {
        this.itemImg = itemImg;
        this.itemName = itemName;
        this.itemId = itemId;
    }

    public LogoAndNameBean(int itemLogo, String itemName, String index, boolean flag) {
        this.itemLogo = itemLogo;
        this.itemName = itemName;
        this.index = index;
        this.flag = flag;
    }

    public String getItemName() {
        return itemName;
    }

    public String getItemImg() {
        return itemImg;
    }

    public int getItemLogo() {
        return itemLogo;
    }

    public int getMsgNumber() {
        return msgNumber;
    }

    public boolean isFlag() {
        return flag;
    }

    public String getIndex() {
        return index;
    }

    public String getItemId() {
        return itemId;
    }

    public void setMsgNumber(int msgNumber) {
        this.msgNumber = msgNumber;
    }
}
