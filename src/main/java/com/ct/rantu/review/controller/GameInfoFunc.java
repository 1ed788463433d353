/*
 * RxJava step that turns the signed-in flag into a stream that either passes true on or simply
 * ends.
 */
package com.ct.rantu.review.controller;

import rx.Observable;
import rx.functions.Func1;

/**
 * Goes on to the game's info only for a signed-in user; otherwise the launch ends empty.
 */
class GameInfoFunc implements Func1<Boolean, Observable<Boolean>> {
    final GameServiceController controller;

    GameInfoFunc(GameServiceController controller) {
        this.controller = controller;
    }

    @Override
    public Observable<Boolean> call(Boolean signedIn) {
        // empty completes without emitting an item, so stages chained after this one receive only
        // onCompleted.
        return signedIn ? Observable.just(true) : Observable.<Boolean>empty();
    }
}
