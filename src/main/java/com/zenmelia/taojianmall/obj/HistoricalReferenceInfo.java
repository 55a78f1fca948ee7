/*
 * History row filled by one constructor call; only file type and title can be read back through
 * getters.
 */
package com.zenmelia.taojianmall.obj;

import java.io.Serializable;

/**
 * Data file the user viewed, as kept in the local history table.
 */
public class HistoricalReferenceInfo implements Serializable {

    private String file_type;
    private String title;
    private String iphone;
    private String id;
    private String file_sum;

    /**
     * Arguments arrive as iphone, id, title, file_type, file_sum, which is not the field order;
     * mixing up two strings still compiles.
     */
    public HistoricalReferenceInfo(String iphone, String id, String title, String file_type, String file_sum) {
        this.iphone = iphone;
        this.id = id;
        this.title = title;
        this.file_type = file_type;
        this.file_sum = file_sum;
    }

    public String getFile_type() {
        return file_type;
    }

    public String getTitle() {
        return title;
    }
}
