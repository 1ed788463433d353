/*
 * A base page that builds its view in a fixed order. onInflateView inflates the layout and, when
 * the feature bit is set, wraps it in a SwipeBackLayout whose release calls goBack. onViewCreated
 * then runs the title bar, toolbar, presenter and view steps. The presenter is attached according
 * to its kind and detached in onDestroy, where all added Rx subscriptions are cleared too.
 * Subclasses supply their layout and hooks by overriding these methods; the old and new names of
 * each hook call through to each other.
 */
package com.ct.rantu.platformadapter.gundam;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.brivovia.genericframework.ui.BaseFragment;

import com.ct.rantu.business.widget.toolbar.BaseToolBar;
import com.ct.rantu.business.widget.toolbar.SubToolBar;
import com.ct.rantu.libraries.mvp.base.MvpPresenter;
import com.ct.rantu.libraries.permission.PermissionRequester;
import com.ct.rantu.libraries.uikit.swipeback.SwipeBackLayout;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

/**
 * A page of the module: its layout ({@link #getLayoutId()}) in the page's root container, then, in
 * this order, the title bar ({@link #initTitleBar()}), the layout's own toolbar
 * ({@link #initToolBar()}), the presenter ({@link #createPresenter()}, attached to this page) and
 * the views ({@link #initView()}). A page of its own (not one inside another page, such as a tab)
 * whose layout has no toolbar gets the framework's title bar on top. With
 * {@link #FEATURE_SWIPE_BACK} in {@link #getFeature()} the page can be swiped back from the left
 * edge.
 */
public abstract class SimpleFragment extends BaseFragment {
    /**
     * A bit flag tested with & against getFeature().
     */
    public static final int FEATURE_SWIPE_BACK = 2;

    /**
     * The arguments, or an empty Bundle when none were given, set in onCreate so subclasses never
     * see null here.
     */
    protected Bundle bundleArguments;
    /**
     * The inflated layout itself, not the swipe wrapper, even when the page is wrapped.
     */
    protected View rootView;
    public SubToolBar titleBar;
    public SubToolBar subToolBar;
    public SubToolBar toolBar;
    public SwipeBackLayout swipeBackLayout;
    /**
     * Kept as Object because it can be either of two unrelated presenter kinds.
     */
    private Object presenter;
    /**
     * Subscriptions added by the page, unsubscribed together in onDestroy.
     */
    private final CompositeSubscription subscriptions = new CompositeSubscription();

    public int getLayoutId() {
        // By default returns getLayoutResId, so a subclass may override either name; with neither
        // overridden the id is 0.
        return getLayoutResId();
    }

    /** The older name of {@link #getLayoutId()}. */
    public int getLayoutResId() {
        return 0;
    }

    public int getFeature() {
        // Swipe back is on by default; a page returns 0 to turn it off.
        return FEATURE_SWIPE_BACK;
    }

    /** This page's presenter, or null; a presenter of the module's or the MVP library's kind is attached. */
    public Object createPresenter() {
        return null;
    }

    public void initTitleBar() {
        // The titleBar == null test keeps the bar from being added twice when the view is created
        // again. Child pages and layouts that already hold a toolbar get no title bar.
        if (titleBar == null && getParentFragment() == null && !hasToolBar(rootView)) {
            titleBar = new SubToolBar(getContext());
            titleBar.initDefaultStyle();
            getRootContainer().addView(titleBar, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
    }

    /**
     * Searches the whole view tree depth-first and stops at the first toolbar found.
     */
    private static boolean hasToolBar(View view) {
        if (view instanceof SubToolBar || view instanceof BaseToolBar) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (hasToolBar(((ViewGroup) view).getChildAt(i))) {
                    return true;
                }
            }
        }
        return false;
    }

    public void initToolBar() {
    }

    public void initView() {
        initViews();
    }

    /** The older name of {@link #initView()}. */
    public void initViews() {
    }

    /** True while the page keeps itself open on back, e.g. to ask first. */
    public boolean canLeave() {
        return false;
    }

    @Override
    public boolean onBackPressed() {
        // Returns canLeave() as is, so overriding canLeave alone decides the back result.
        return canLeave();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Stores an empty Bundle rather than null so argument reads need no null checks.
        bundleArguments = getArguments() != null ? getArguments() : new Bundle();
    }

    @Override
    public Bundle getBundleArguments() {
        // Falls back to the base class before onCreate has run.
        return bundleArguments != null ? bundleArguments : super.getBundleArguments();
    }

    @Override
    protected View onInflateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with attachToRoot false because the framework, or the swipe wrapper, adds the
        // view itself.
        rootView = inflater.inflate(getLayoutId(), container, false);
        // Without the swipe feature bit the plain layout is the page's view.
        if ((getFeature() & FEATURE_SWIPE_BACK) == 0) {
            return rootView;
        }
        // A completed swipe goes back in the same way as leaving the page.
        swipeBackLayout = new SwipeBackLayout(inflater.getContext(), new Runnable() {
            @Override
            public void run() {
                goBack();
            }
        });
        swipeBackLayout.addView(rootView);
        return swipeBackLayout;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The title bar comes before the presenter so attachView and initView find it in place.
        initTitleBar();
        initToolBar();
        presenter = createPresenter();
        // MvpPresenter is tried first; the other presenter kind is attached only when the page
        // also implements its view interface, and otherwise stays unattached.
        if (presenter instanceof MvpPresenter) {
            ((MvpPresenter<Object>) presenter).attachView(this);
        } else if (presenter instanceof com.norrirel.mvp.core.BasePresenter && this instanceof com.norrirel.mvp.core.IView) {
            ((com.norrirel.mvp.core.BasePresenter<com.norrirel.mvp.core.IView>) presenter).attachView((com.norrirel.mvp.core.IView) this);
        }
        // Runs last, after the presenter is attached, so view setup may call into it.
        initView();
    }

    @Override
    public void onDestroy() {
        // The presenter is detached before the subscriptions are cleared and before
        // super.onDestroy runs.
        if (presenter instanceof MvpPresenter) {
            ((MvpPresenter<?>) presenter).detachView();
            ((MvpPresenter<?>) presenter).onDestroy();
        } else if (presenter instanceof com.norrirel.mvp.core.BasePresenter) {
            ((com.norrirel.mvp.core.BasePresenter<?>) presenter).detachView();
        }
        // clear unsubscribes each subscription, and the composite can still take new ones
        // afterwards.
        subscriptions.clear();
        super.onDestroy();
    }

    public View findViewById(int id) {
        return findView(id);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only the grant results are passed on; the request code and permission names are not
        // used.
        PermissionRequester.onRequestPermissionsResult(this, grantResults);
    }

    public void addSubscription(Subscription subscription) {
        // Null subscriptions are skipped, so callers may pass a result without checking it first.
        if (subscription != null) {
            subscriptions.add(subscription);
        }
    }
}
