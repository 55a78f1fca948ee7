package com.zenlenix.enums;

/**
 * Kinds of StudentEvent sent over the RxBus.
 */
public enum StudentEnum {
    /** The token was refused (message "400003"). */
    TOKEN,
    /** An after-sale template was picked from the template list. */
    TEMPLATE_AFTER_INDEX,
    /** A month was picked in the month popup. */
    SELECT_MOUTH
}
