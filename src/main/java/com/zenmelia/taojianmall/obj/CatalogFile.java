/*
 * Read-only file entry of a catalog: name, path, size and a list of image rows.
 */
package com.zenmelia.taojianmall.obj;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Downloadable file of a data catalog with its images.
 */
public class CatalogFile implements Serializable {

    /**
     * The getter returns this list itself, so a caller that modifies it changes this entry.
     */
    private ArrayList<BanqueRoomImg> images;
    private String file_name;
    private String file_path;
    private String size;

    public ArrayList<BanqueRoomImg> getImages() {
        return images;
    }

    public String getFile_name() {
        return file_name;
    }

    public String getFile_path() {
        return file_path;
    }

    public String getSize() {
        return size;
    }
}
