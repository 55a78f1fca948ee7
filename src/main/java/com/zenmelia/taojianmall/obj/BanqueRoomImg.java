package com.zenmelia.taojianmall.obj;

import java.io.Serializable;

/**
 * One image file of a data catalog entry.
 */
public class BanqueRoomImg implements Serializable {

    private String file_path;

    public String getFile_path() {
        return file_path;
    }
}
