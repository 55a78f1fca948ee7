package com.zenmelia.taojianmall.obj;

import java.io.Serializable;

/**
 * Repair shop entry; no member is read yet.
 */
public class RepairIndexObj implements Serializable {
}
