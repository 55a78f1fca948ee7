package com.zenmelia.taojianmall.widget.moredatalist;

/**
 * Adapter of a letter-indexed list: the first position of the section of a letter, -1 if none.
 */
public interface IndexAdapter {
    int getPositionForSection(char section);
}
