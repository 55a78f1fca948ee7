/*
 * Member profile and order-count response read by Gson. Each @SerializedName maps a JSON key to a
 * camelCase field, so a field can be renamed freely but changing an annotation value breaks the
 * mapping. Most fields, including every count, are Strings; Gson's String adapter accepts JSON
 * numbers, so a count sent as 1 arrives as "1". A JSON null or a missing key leaves a String field
 * null.
 */
package com.zenmelia.taojianmall.bean;

import com.google.gson.annotations.SerializedName;

public class MemberDetailBean {

    /**
     * user_name :
     * nick_name :
     * portrait :
     * email :
     * phone_mob :
     * real_name : null
     * pay_code : 0
     * auth : 0
     * personal_refuse_reason : null
     * isSetPayPsd : 0
     * is_store : 1
     * store_refuse_reason : null
     * pay_count : 1
     * wait_pay : 0
     * after_count : 0
     * all : 1
     * fk : 0
     * fh : 1
     * sh : 0
     * pj : 0
     * after : 0
     */

    @SerializedName("user_name")
    private String userName;
    @SerializedName("nick_name")
    private String nickName;
    @SerializedName("portrait")
    private String portrait;
    @SerializedName("email")
    private String email;
    @SerializedName("phone_mob")
    private String phoneMob;
    /**
     * The sample sends null here, so callers must check before using the value.
     */
    @SerializedName("real_name")
    private String realName;
    /**
     * The sample value is the number 0, stored here as the text "0".
     */
    @SerializedName("pay_code")
    private String payCode;
    /**
     * Kept as a String, while AuthInfo holds the same auth key as an int, so values from the two
     * beans need converting before they are compared.
     */
    @SerializedName("auth")
    private String auth;
    /**
     * Null in the sample, as is store_refuse_reason below; expect null whenever the response sends
     * no reason.
     */
    @SerializedName("personal_refuse_reason")
    private String personalRefuseReason;
    /**
     * This key is camelCase in the response, unlike the rest, so the annotation must match it
     * exactly; being an int, the field is 0 when the key is missing, the same as the sample value.
     */
    @SerializedName("isSetPayPsd")
    private int isSetPayPsd;
    /**
     * A String here but an int in MemberIndexBean, so one must be converted before comparing store
     * status across the two beans.
     */
    @SerializedName("is_store")
    private String isStore;
    @SerializedName("store_refuse_reason")
    private String storeRefuseReason;
    /**
     * pay_count, wait_pay and after_count arrive as numbers in the sample but are held as Strings;
     * parse them before any arithmetic.
     */
    @SerializedName("pay_count")
    private String payCount;
    @SerializedName("wait_pay")
    private String waitPay;
    @SerializedName("after_count")
    private String afterCount;
    /**
     * all, fk, fh, sh, pj and after are numeric in the sample and stored as Strings, so a sum or
     * comparison needs Integer.parseInt first, which throws on null or empty text.
     */
    @SerializedName("all")
    private String all;
    @SerializedName("fk")
    private String fk;
    @SerializedName("fh")
    private String fh;
    @SerializedName("sh")
    private String sh;
    @SerializedName("pj")
    private String pj;
    @SerializedName("after")
    private String after;

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getPortrait() {
        return portrait;
    }

    public void setPortrait(String portrait) {
        this.portrait = portrait;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getPhoneMob() {
        return phoneMob;
    }

    public void setPhoneMob(String phoneMob) {
        this.phoneMob = phoneMob;
    }

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public String getPayCode() {
        return payCode;
    }

    public void setPayCode(String payCode) {
        this.payCode = payCode;
    }

    public String getAuth() {
        return auth;
    }

    public void setAuth(String auth) {
        this.auth = auth;
    }

    public String getPersonalRefuseReason() {
        return personalRefuseReason;
    }

    public void setPersonalRefuseReason(String personalRefuseReason) {
        this.personalRefuseReason = personalRefuseReason;
    }

    public int getIsSetPayPsd() {
        return isSetPayPsd;
    }

    public void setIsSetPayPsd(int isSetPayPsd) {
        this.isSetPayPsd = isSetPayPsd;
    }

    public String getIsStore() {
        return isStore;
    }

    public void setIsStore(String isStore) {
        this.isStore = isStore;
    }

    public String getStoreRefuseReason() {
        return storeRefuseReason;
    }

    public void setStoreRefuseReason(String storeRefuseReason) {
        this.storeRefuseReason = storeRefuseReason;
    }

    public String getPayCount() {
        return payCount;
    }

    public void setPayCount(String payCount) {
        this.payCount = payCount;
    }

    public String getWaitPay() {
        return waitPay;
    }

    public void setWaitPay(String waitPay) {
        this.waitPay = waitPay;
    }

    public String getAfterCount() {
        return afterCount;
    }

    public void setAfterCount(String afterCount) {
        this.afterCount = afterCount;
    }

    public String getAll() {
        return all;
    }

    public void setAll(String all) {
        this.all = all;
    }

    public String getFk() {
        return fk;
    }

    public void setFk(String fk) {
        this.fk = fk;
    }

    public String getFh() {
        return fh;
    }

    public void setFh(String fh) {
        this.fh = fh;
    }

    public String getSh() {
        return sh;
    }

    public void setSh(String sh) {
        this.sh = sh;
    }

    public String getPj() {
        return pj;
    }

    public void setPj(String pj) {
        this.pj = pj;
    }

    public String getAfter() {
        return after;
    }

    public void setAfter(String after) {
        this.after = after;
    }
}
