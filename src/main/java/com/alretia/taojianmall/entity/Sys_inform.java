/*
 * System notice row: title, text, release time, read flag and the notice id. Extending
 * BaseMultiItem lets it share a multi-type message list with logistics messages.
 */
package com.alretia.taojianmall.entity;

import com.zenmelia.taojianmall.bean.BaseMultiItem;

/**
 * System notice (set to item type 0 by the message list).
 */
public class Sys_inform extends BaseMultiItem {

    private String title_name;
    private String info_content;
    private String release_time;
    /**
     * The read flag is kept as text, so it is compared as a string.
     */
    private String is_read;
    private String id;

    public String getTitle_name() {
        return title_name;
    }

    public String getInfo_content() {
        return info_content;
    }

    public String getRelease_time() {
        return release_time;
    }

    public String getIs_read() {
        return is_read;
    }

    public String getId() {
        return id;
    }
}
