package com.zenlenix.baserx;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

/**
 * Holds a screen's request subscriptions so that they can be dropped together when it closes.
 */
public class RxManager {

    private CompositeSubscription mCompositeSubscription = new CompositeSubscription();

    public void add(Subscription m) {
        mCompositeSubscription.add(m);
    }

    /**
     * Unsubscribes everything added so far; the manager can be used again afterwards.
     */
    public void clear() {
        mCompositeSubscription.clear();
    }
}
