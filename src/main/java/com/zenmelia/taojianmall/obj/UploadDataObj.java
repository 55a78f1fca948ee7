package com.zenmelia.taojianmall.obj;

import java.io.Serializable;

/**
 * Answer to a data upload; no member is read yet.
 */
public class UploadDataObj implements Serializable {
}
