package com.zenlenix.takephoto.model;

import java.io.Serializable;

/**
 * One picked image: its original file path and, once compressed, the compressed file path.
 */
public class TImage implements Serializable {

    private String originalPath;
    private String compressPath;

    public TImage(String originalPath) {
        this.originalPath = originalPath;
    }

    public String getOriginalPath() {
        return originalPath;
    }

    /**
     * The compressed file, or the original when no compression was done.
     */
    public String getCompressPath() {
        return compressPath != null ? compressPath : originalPath;
    }

    public void setCompressPath(String compressPath) {
        this.compressPath = compressPath;
    }
}
