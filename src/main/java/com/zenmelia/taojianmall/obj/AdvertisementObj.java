/*
 * A serializable holder that pairs an advertisement id string with an int image value. Both values
 * are set through the constructor and can be replaced through setters.
 */
package com.zenmelia.taojianmall.obj;

import java.io.Serializable;

/**
 * 广告图片对象
 */
public class AdvertisementObj implements Serializable {

    /**
     * A fixed id keeps serialized instances readable after rebuilds, as long as the fields stay
     * compatible.
     */
    private static final long serialVersionUID = 5213230387175952834L;
    private String advertisementId;
    private int advertisementImage;//图片


    public AdvertisementObj(String advertisementId, int advertisementImage) {
        this.advertisementId = advertisementId;
        this.advertisementImage = advertisementImage;
    }

    public String getAdvertisementId() {
        return advertisementId;
    }

    public void setAdvertisementId(String advertisementId) {
        this.advertisementId = advertisementId;
    }

    public int getAdvertisementImage() {
        return advertisementImage;
    }

    public void setAdvertisementImage(int advertisementImage) {
        this.advertisementImage = advertisementImage;
    }

    /**
     * A static accessor for the constant above, so it needs no instance.
     */
    public static long getSerialversionuid() {
        return serialVersionUID;
    }
}
