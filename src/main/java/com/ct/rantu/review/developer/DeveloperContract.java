/*
 * DeveloperView adds no members, so any GameDeveloperContract.View implementation already
 * satisfies it.
 */
package com.ct.rantu.review.developer;

/**
 * The developer page's contract under the name its page implements; it is
 * {@link GameDeveloperContract}.
 */
public interface DeveloperContract {
    interface DeveloperView extends GameDeveloperContract.View {
    }
}
