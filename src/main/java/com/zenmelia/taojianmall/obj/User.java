/*
 * Holds a user's profile strings together with a StoreObj, two authentication blocks, and a repair
 * certificate and shop nature list whose types come from another package. Only has_cashpwd has a
 * setter, and every other field is read-only. Auth_storeBean covers store authentication with
 * license and card images, names and codes, while Auth_personalBean covers personal
 * authentication. Each carries its own auth_status and auth_id strings, so the two states are
 * tracked apart. Java serialization of a User writes every non-null nested object, so each of
 * their classes must be Serializable or writing fails with NotSerializableException.
 */
package com.zenmelia.taojianmall.obj;

import com.alretia.taojianmall.entity.Repair_certi;
import com.alretia.taojianmall.entity.Shop_nature;
import java.io.Serializable;
import java.util.List;

/**
 * Logged-in user with the store and authentication states.
 */
public class User implements Serializable {

    private String user_name;
    private String portrait;
    private String integral;
    /**
     * Null when the user has no store data, so check it before reading its fields.
     */
    private StoreObj store;
    private String has_cashpwd;
    /**
     * The two auth blocks may be null independently, so a check on one says nothing about the
     * other.
     */
    private Auth_storeBean auth_store;
    private Auth_personalBean auth_personal;
    private String phone_mob;
    /**
     * gender is a raw string, and no allowed values are defined here.
     */
    private String gender;
    private String nick_name;
    private Repair_certi repair_certi;
    private List<Shop_nature> shop_nature;

    public String getUser_name() {
        return user_name;
    }

    public String getPortrait() {
        return portrait;
    }

    public String getIntegral() {
        return integral;
    }

    public StoreObj getStore() {
        return store;
    }

    public Auth_storeBean getAuth_store() {
        return auth_store;
    }

    public Auth_personalBean getAuth_personal() {
        return auth_personal;
    }

    public String getPhone_mob() {
        return phone_mob;
    }

    public String getGender() {
        return gender;
    }

    public String getNick_name() {
        return nick_name;
    }

    public Repair_certi getRepair_certi() {
        return repair_certi;
    }

    public List<Shop_nature> getShop_nature() {
        return shop_nature;
    }

    public void setHas_cashpwd(String has_cashpwd) {
        this.has_cashpwd = has_cashpwd;
    }

    public static class Auth_storeBean implements Serializable {

        private String license;
        private String card_front;
        private String card_back;
        private String proxy;
        /**
         * auth_status is kept as a raw string, both here and in Auth_personalBean. This class
         * defines no constants or mapping to states.
         */
        private String auth_status;
        private String name;
        private String cardID;
        private String org_code;
        private String credit_code;
        private String auth_id;

        public String getLicense() {
            return license;
        }

        public String getCard_front() {
            return card_front;
        }

        public String getCard_back() {
            return card_back;
        }

        public String getProxy() {
            return proxy;
        }

        public String getAuth_status() {
            return auth_status;
        }

        public String getName() {
            return name;
        }

        public String getCardID() {
            return cardID;
        }

        public String getOrg_code() {
            return org_code;
        }

        public String getCredit_code() {
            return credit_code;
        }

        public String getAuth_id() {
            return auth_id;
        }
    }

    public static class Auth_personalBean implements Serializable {

        private String auth_status;
        private String truth_name;
        private String cardID;
        private String auth_id;

        public String getAuth_status() {
            return auth_status;
        }

        public String getTruth_name() {
            return truth_name;
        }

        public String getCardID() {
            return cardID;
        }

        public String getAuth_id() {
            return auth_id;
        }
    }
}
