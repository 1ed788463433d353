// Stand-in for the obfuscated RxJava 1 name b.bi: rx.Observable, with the operator letters the
// module calls, each handing on to the same RxJava 1.3.8 operator.
package b;

import b.d.aa;
import b.d.c;
import b.d.z;

import java.util.List;

import rx.Observable;
import rx.Observer;
import rx.Scheduler;
import rx.Subscriber;
import rx.Subscription;

public class bi<T> extends Observable<T> {

    /** rx.Observable.OnSubscribe: a = call. */
    public interface a<T> {
        void a(cy<? super T> subscriber);
    }

    protected bi(OnSubscribe<T> onSubscribe) {
        super(onSubscribe);
    }

    @SuppressWarnings("unchecked")
    private static <T> bi<T> wrap(Observable<T> observable) {
        if (observable instanceof bi) {
            return (bi<T>) observable;
        }
        return new bi<T>(subscriber -> observable.unsafeSubscribe(subscriber));
    }

    private static cz wrap(final Subscription subscription) {
        if (subscription instanceof cz) {
            return (cz) subscription;
        }
        return new cz() {
            @Override
            public void unsubscribe() {
                subscription.unsubscribe();
            }

            @Override
            public boolean isUnsubscribed() {
                return subscription.isUnsubscribed();
            }
        };
    }

    /** create */
    public static <U> bi<U> a(final a<U> onSubscribe) {
        return new bi<>(subscriber -> onSubscribe.a(new cy<U>(subscriber) {
            @Override
            public void b_(U u) {
                subscriber.onNext(u);
            }

            @Override
            public void aE_() {
                subscriber.onCompleted();
            }

            @Override
            public void a(Throwable e) {
                subscriber.onError(e);
            }
        }));
    }

    /** just */
    public static <U> bi<U> b(U value) {
        return wrap(Observable.just(value));
    }

    /** concat */
    public static <U> bi<U> b(Observable<? extends U> first, Observable<? extends U> second) {
        return wrap(Observable.concat(first, second));
    }

    /** from */
    public static <U> bi<U> c(Iterable<? extends U> items) {
        return wrap(Observable.from(items));
    }

    /** zip */
    public static <T1, T2, R> bi<R> c(Observable<? extends T1> first, Observable<? extends T2> second,
                                      aa<? super T1, ? super T2, ? extends R> zipper) {
        return wrap(Observable.zip(first, second, zipper));
    }

    /** observeOn */
    public bi<T> a(Scheduler scheduler) {
        return wrap(observeOn(scheduler));
    }

    /** subscribeOn */
    public bi<T> d(Scheduler scheduler) {
        return wrap(subscribeOn(scheduler));
    }

    /** doOnError */
    public bi<T> b(c<? super Throwable> onError) {
        return wrap(doOnError(onError));
    }

    /** subscribe(Observer), also for Subscribers */
    public cz b(Observer<? super T> observer) {
        return wrap(subscribe(observer));
    }

    /** subscribe(onNext, onError) */
    public cz b(c<? super T> onNext, c<Throwable> onError) {
        return wrap(subscribe(onNext, onError));
    }

    /** zipWith */
    public <U, R> bi<R> b(Observable<? extends U> other, aa<? super T, ? super U, ? extends R> zipper) {
        return wrap(zipWith(other, zipper));
    }

    /** doOnNext */
    public bi<T> c(c<? super T> onNext) {
        return wrap(doOnNext(onNext));
    }

    /** concatMap */
    public <R> bi<R> c(z<? super T, ? extends Observable<? extends R>> mapper) {
        return wrap(concatMap(mapper));
    }

    /** flatMap */
    public <R> bi<R> n(z<? super T, ? extends Observable<? extends R>> mapper) {
        return wrap(flatMap(mapper));
    }

    /** first */
    public bi<T> n() {
        return wrap(first());
    }

    /** subscribe(onNext) */
    public cz g(c<? super T> onNext) {
        return wrap(subscribe(onNext));
    }

    /** filter */
    public bi<T> l(z<? super T, Boolean> predicate) {
        return wrap(filter(predicate));
    }

    /** map */
    public <R> bi<R> r(z<? super T, ? extends R> mapper) {
        return wrap(map(mapper));
    }

    /** subscribe() */
    public cz D() {
        return wrap(subscribe());
    }

    /** toList */
    public bi<List<T>> H() {
        return wrap(toList());
    }
}
