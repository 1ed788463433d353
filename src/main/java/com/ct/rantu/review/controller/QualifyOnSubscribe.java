/*
 * Source of the launch chain: on each subscription it reads AccountHelper.isLoggedIn once, emits
 * that single value and completes.
 */
package com.ct.rantu.review.controller;

import com.ct.rantu.business.modules.account.AccountHelper;

import rx.Observable;
import rx.Subscriber;

class QualifyOnSubscribe implements Observable.OnSubscribe<Boolean> {
    final GameServiceController controller;

    QualifyOnSubscribe(GameServiceController controller) {
        this.controller = controller;
    }

    /**
     * Emits whether a user is signed in, the first condition of every game service launch.
     */
    @Override
    public void call(Subscriber<? super Boolean> subscriber) {
        // The value is read at subscribe time, so every new subscription sees the current login
        // state.
        subscriber.onNext(AccountHelper.isLoggedIn());
        subscriber.onCompleted();
    }
}
