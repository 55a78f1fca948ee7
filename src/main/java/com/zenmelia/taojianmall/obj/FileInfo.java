package com.zenmelia.taojianmall.obj;

import java.io.Serializable;

/**
 * Image file entry; no member is read yet.
 */
public class FileInfo implements Serializable {
}
