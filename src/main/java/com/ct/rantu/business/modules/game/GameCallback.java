/*
 * Single-method callback; GameInfoLoader calls it only with a loaded Game.
 */
package com.ct.rantu.business.modules.game;

/**
 * Receives the result of a game load.
 */
public interface GameCallback<T> {
    void onResult(T result);
}
