package com.zenmelia.taojianmall.obj;

import java.io.Serializable;

/**
 * Answer to a parts query correction; no member is read yet.
 */
public class Revised implements Serializable {
}
