/*
 * Mutable upload row: setters cover path, name, size, file type, load type, progress, user name
 * and id, while status and the nested server data have getters only and stay null until filled
 * from outside.
 */
package com.zenmelia.taojianmall.obj;

import java.io.Serializable;

/**
 * Upload list row: a local file with its progress and the server answer.
 */
public class BaseMessage implements Serializable {

    private String path;
    private String status;
    private DataBean data;
    /**
     * Int fields default to 0, so a fresh row reports load type, file type and progress as 0 until
     * they are set.
     */
    private int loadType;
    private String size;
    private String name;
    private int fileType;
    private String userName;
    /**
     * The setter stores any int as given; no range is enforced here.
     */
    private int progress;
    private String id;

    public String getPath() {
        return path;
    }

    public String getStatus() {
        return status;
    }

    public DataBean getData() {
        return data;
    }

    public int getLoadType() {
        return loadType;
    }

    public String getUserName() {
        return userName;
    }

    public int getFileType() {
        return fileType;
    }

    public int getProgress() {
        return progress;
    }

    public String getName() {
        return name;
    }

    public String getSize() {
        return size;
    }

    public String getId() {
        return id;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setFileType(int fileType) {
        this.fileType = fileType;
    }

    public void setLoadType(int loadType) {
        this.loadType = loadType;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * Static nested Serializable holder of the id inside the server answer, kept apart from the
     * row's own id field.
     */
    public static class DataBean implements Serializable {

        private String id;

        public String getId() {
            return id;
        }
    }
}
