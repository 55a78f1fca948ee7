package com.zenmelia.taojianmall.obj;

import java.io.Serializable;

/**
 * Feedback type row; no member is read yet.
 */
public class FeedBackType implements Serializable {
}
