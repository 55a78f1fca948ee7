/*
 * Wraps the picked images; getImages returns the very list passed to the constructor.
 */
package com.zenlenix.takephoto.model;

import java.util.ArrayList;

/**
 * The images of one pick.
 */
public class TResult {

    private ArrayList<TImage> images;

    public TResult(ArrayList<TImage> images) {
        this.images = images;
    }

    public ArrayList<TImage> getImages() {
        return images;
    }
}
