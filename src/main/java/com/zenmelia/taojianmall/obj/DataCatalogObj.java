/*
 * Read-only catalog entry: id, title, file type, file sum and count, add time and source as text,
 * plus the list of its files.
 */
package com.zenmelia.taojianmall.obj;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Data catalog entry with its files.
 */
public class DataCatalogObj implements Serializable {

    private String id;
    private String title;
    private String file_type;
    private String file_sum;
    /**
     * file_sum and file_count are separate text values; neither is derived here from the size of
     * the list.
     */
    private String file_count;
    private String add_time;
    private String source;
    private ArrayList<CatalogFile> list;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getFile_type() {
        return file_type;
    }

    public String getFile_sum() {
        return file_sum;
    }

    public String getFile_count() {
        return file_count;
    }

    public String getAdd_time() {
        return add_time;
    }

    public String getSource() {
        return source;
    }

    public ArrayList<CatalogFile> getList() {
        return list;
    }
}
