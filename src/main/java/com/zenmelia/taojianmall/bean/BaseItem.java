/*
 * Adds no members; subclasses get the item type and ad height of BaseMultiItem through it.
 */
package com.zenmelia.taojianmall.bean;

import java.io.Serializable;

public class BaseItem  extends BaseMultiItem implements Serializable {
}
