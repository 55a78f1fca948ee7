package com.zenmelia.taojianmall.obj;

import java.io.Serializable;

/**
 * Data file entry of a brand year; no member is read yet.
 */
public class BrandClassifyDataInfoObj implements Serializable {
}
