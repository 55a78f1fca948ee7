package com.quarotia.video.bean;

import java.io.Serializable;

/**
 * A video on the device, as read from the media store. select marks the one picked in a list.
 */
public class Video implements Serializable {
    private int id;
    private String title;
    private String path;
    private long duration;
    private boolean select;

    public Video(int id, String title, String path, long duration) {
        this.id = id;
        this.title = title;
        this.path = path;
        this.duration = duration;
    }

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getPath() {
        return path;
    }

    /**
     * Length in milliseconds.
     */
    public long getDuration() {
        return duration;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    @Override
    public String toString() {
        return "Video{id=" + id + ", title='" + title + "', path='" + path + "', duration=" + duration
                + ", select=" + select + "}";
    }
}
