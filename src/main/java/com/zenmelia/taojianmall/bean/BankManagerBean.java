/*
 * Holds the user's bound payout accounts as three separate lists, one per account kind. Each
 * element class extends BaseMultiItem and returns a fixed item type, so entries of different kinds
 * can share one list and still be told apart by their item type. There are only getters, so
 * callers read the lists as received. A list that was never filled is null, not empty, and must be
 * checked before iterating.
 */
package com.zenmelia.taojianmall.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Bound accounts of the user: bank cards, Alipay and WeChat accounts.
 */
public class BankManagerBean implements Serializable {

    private List<AlipayListBean> alipay_list;
    private List<WechatListBean> wechat_list;
    private List<BankListBean> bank_list;

    public List<AlipayListBean> getAlipay_list() {
        return alipay_list;
    }

    public List<WechatListBean> getWechat_list() {
        return wechat_list;
    }

    public List<BankListBean> getBank_list() {
        return bank_list;
    }

    /**
     * Alipay entry; getItemType always returns TYPE_ALPAY, whatever its fields hold.
     */
    public static class AlipayListBean extends BaseMultiItem {

        private String nickname;
        private String account;
        private String id;

        public String getNickname() {
            return nickname;
        }

        public String getAccount() {
            return account;
        }

        public String getId() {
            return id;
        }

        @Override
        public int getItemType() {
            return TYPE_ALPAY;
        }
    }

    /**
     * Bank card entry with no id field of its own; getItemType always returns TYPE_BANK.
     */
    public static class BankListBean extends BaseMultiItem {

        private String logo_origin;
        private String bank_name;
        private String type_name;
        private String bank_no;
        private String bind_id;
        private String type;

        public String getLogo_origin() {
            return logo_origin;
        }

        public String getBank_name() {
            return bank_name;
        }

        public String getType_name() {
            return type_name;
        }

        public String getBank_no() {
            return bank_no;
        }

        public String getBind_id() {
            return bind_id;
        }

        public String getType() {
            return type;
        }

        @Override
        public int getItemType() {
            return TYPE_BANK;
        }
    }

    /**
     * WeChat entry with the same fields as AlipayListBean, kept as a separate class so getItemType
     * can return TYPE__WXPAY; the double underscore is the constant's real name.
     */
    public static class WechatListBean extends BaseMultiItem {

        private String nickname;
        private String account;
        private String id;

        public String getNickname() {
            return nickname;
        }

        public String getAccount() {
            return account;
        }

        public String getId() {
            return id;
        }

        @Override
        public int getItemType() {
            return TYPE__WXPAY;
        }
    }
}
