/*
 * Base presenter that keeps the attached view, the model and one shared set of Rx subscriptions.
 * It implements every presenter interface name, so one class fits all of them.
 */
package com.ct.rantu.libraries.mvp.base;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

/**
 * Holds the view and the model of a page. {@link #onCreate()} runs when the view is attached, so a
 * presenter builds its model there and can hand it to the view; the subscriptions added while it
 * lives end with {@link #onDestroy()}.
 */
public abstract class BasePresenter<V, M> implements MvpPresenter<V>,
        com.ct.rantu.libraries.mvp.core.BasePresenter<V>, com.ct.rantu.libraries.mvp.core.MvpPresenter<V>,
        com.ct.rantu.libraries.mvp.presenter.MvpPresenter<V> {
    public V view;
    public M model;
    private final CompositeSubscription subscriptions = new CompositeSubscription();

    @Override
    public void attachView(V view) {
        this.view = view;
        // The view is set first so onCreate can already use it; the model is whatever attachModel
        // set earlier, or null.
        onCreate();
    }

    public void onCreate() {
    }

    public void attachModel(M model) {
        this.model = model;
    }

    @Override
    public void detachView() {
        view = null;
    }

    public void addSubscription(Subscription subscription) {
        if (subscription != null) {
            subscriptions.add(subscription);
        }
    }

    @Override
    public void onDestroy() {
        // clear unsubscribes every held subscription but leaves the set open, so subscriptions
        // added later are still kept.
        subscriptions.clear();
    }
}
