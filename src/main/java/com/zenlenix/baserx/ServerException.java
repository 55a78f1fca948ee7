/*
 * Checked exception with a message; SuperSubscriber maps it to a fixed server-error text.
 */
package com.zenlenix.baserx;

public class ServerException extends Exception {
    public ServerException(String msg) {
        super(msg);
    }
}
