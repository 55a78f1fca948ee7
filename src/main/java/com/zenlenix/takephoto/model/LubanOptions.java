/*
 * Compression limits are built through the nested Builder, which sets fields on one private
 * instance and returns it from create. Limits never set stay 0.
 */
package com.zenlenix.takephoto.model;

/**
 * Compression limits: the largest width and height in pixels and the largest file size in bytes.
 */
public class LubanOptions {

    private int maxWidth;
    private int maxHeight;
    private int maxSize;

    private LubanOptions() {
    }

    public int getMaxWidth() {
        return maxWidth;
    }

    public int getMaxHeight() {
        return maxHeight;
    }

    public int getMaxSize() {
        return maxSize;
    }

    public static class Builder {
        private final LubanOptions options = new LubanOptions();

        public Builder setMaxWidth(int maxWidth) {
            options.maxWidth = maxWidth;
            return this;
        }

        public Builder setMaxHeight(int maxHeight) {
            options.maxHeight = maxHeight;
            return this;
        }

        public Builder setMaxSize(int maxSize) {
            options.maxSize = maxSize;
            return this;
        }

        /**
         * Hands out the builder's single instance. Calling create twice gives the same object, and
         * later setter calls change it.
         */
        public LubanOptions create() {
            return options;
        }
    }
}
