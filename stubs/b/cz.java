// Stand-in for the obfuscated RxJava 1 name b.cz: rx.Subscription.
package b;

import rx.Subscription;

public interface cz extends Subscription {
}
