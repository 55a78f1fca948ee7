/*
 * Maps one shipping address from JSON through Gson. Each camelCase field takes its value from the
 * snake_case key named in its @SerializedName annotation. Multi-word getters use snake_case names
 * while setters use camelCase ones. Gson reads and writes the fields directly, so these method
 * names do not affect binding. Every value, including the default flag, is a string that stays
 * null when its key is absent.
 */
package com.zenmelia.taojianmall.obj;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ShippingAddressListObj implements Serializable {

    /**
     * The annotation value, not the field name, is the JSON key. Renaming the field keeps binding
     * intact; changing this string does not.
     */
    @SerializedName("addr_id")
    private String addrId;
    @SerializedName("address")
    private String address;
    @SerializedName("region_id")
    private String regionId;
    @SerializedName("phone_mob")
    private String phoneMob;
    /**
     * Kept as text, so test it with equals against the expected value rather than treating it as a
     * boolean.
     */
    @SerializedName("is_default")
    private String isDefault;
    @SerializedName("consignee")
    private String consignee;
    @SerializedName("region_name")
    private String regionName;
    @SerializedName("detailed_address")
    private String detailedAddress;

    /**
     * Returns addrId even though the method is named after the JSON key.
     */
    public String getAddr_id() {
        return addrId;
    }

    public void setAddrId(String addrId) {
        this.addrId = addrId;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getConsignee() {
        return consignee;
    }

    public void setConsignee(String consignee) {
        this.consignee = consignee;
    }

    public String getDetailed_address() {
        return detailedAddress;
    }

    public void setDetailedAddress(String detailedAddress) {
        this.detailedAddress = detailedAddress;
    }

    public String getIs_default() {
        return isDefault;
    }

    public void setIsDefault(String isDefault) {
        this.isDefault = isDefault;
    }

    public String getPhone_mob() {
        return phoneMob;
    }

    public void setPhoneMob(String phoneMob) {
        this.phoneMob = phoneMob;
    }

    public String getRegion_id() {
        return regionId;
    }

    public void setRegionId(String regionId) {
        this.regionId = regionId;
    }

    public String getRegion_name() {
        return regionName;
    }

    public void setRegionName(String regionName) {
        this.regionName = regionName;
    }

}
