package com.zenmelia.taojianmall.obj;

import java.io.Serializable;

/**
 * Sort option; no member is read yet.
 */
public class PaiXuObj implements Serializable {
}
