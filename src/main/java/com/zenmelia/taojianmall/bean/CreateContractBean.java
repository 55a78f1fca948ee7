/*
 * Returns the download address and file name of a contract created for an order; both fields have
 * getters only.
 */
package com.zenmelia.taojianmall.bean;

import java.io.Serializable;

/**
 * Contract file created for an order.
 */
public class CreateContractBean implements Serializable {

    private String downloadUrl;
    private String fileName;

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public String getFileName() {
        return fileName;
    }
}
