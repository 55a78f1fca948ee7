/*
 * Checked exception that carries only a message.
 */
package com.zenlenix.baserx;

public class MtException extends Exception {
    public MtException(String msg) {
        super(msg);
    }
}
