/*
 * Contract a presenter offers: subscribing an Observable with a Subscriber, the checkeNect()
 * guard, and a token getter.
 */
package com.zenmelia.taojianmall.aalluse;

import rx.Observable;
import rx.Subscriber;

public interface BasePresent {
    void addSubscription(Observable observable, Subscriber subscriber);

    boolean checkeNect();

    String getToken();
}
