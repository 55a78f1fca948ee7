package com.zenmelia.taojianmall.obj;

import java.io.Serializable;

/**
 * Description row of a goods item; no member is read yet.
 */
public class ProductDescriptionObj implements Serializable {
}
