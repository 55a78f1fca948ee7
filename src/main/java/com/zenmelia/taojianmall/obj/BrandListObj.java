package com.zenmelia.taojianmall.obj;

import java.io.Serializable;

/**
 * Brand list entry of the brand screening; no member is read yet.
 */
public class BrandListObj implements Serializable {
}
