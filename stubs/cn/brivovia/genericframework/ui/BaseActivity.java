// Stand-in for the host framework's page activity (cn.brivovia.genericframework): a stack of fragments
// started by class name, the top one shown.
package cn.brivovia.genericframework.ui;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import cn.brivovia.genericframework.basic.FrameworkFacade;

public class BaseActivity extends FragmentActivity {
    public static final String EXTRA_FRAGMENT = "fragment";
    public static final String EXTRA_ARGS = "args";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameworkFacade.getInstance().getEnvironment().onActivityResumed(this);
        String className = getIntent().getStringExtra(EXTRA_FRAGMENT);
        if (savedInstanceState == null && className != null) {
            pushFragment(className, getIntent().getBundleExtra(EXTRA_ARGS));
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        FrameworkFacade.getInstance().getEnvironment().onActivityResumed(this);
    }

    @Override
    protected void onDestroy() {
        FrameworkFacade.getInstance().getEnvironment().onActivityDestroyed(this);
        super.onDestroy();
    }

    /**
     * Creates the fragment by reflection with the Bundle as its arguments and shows it on top.
     */
    public void pushFragment(String className, Bundle args) {
        Fragment fragment = Fragment.instantiate(this, className, args != null ? args : new Bundle());
        FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        Fragment current = getCurrentFragment();
        if (current != null) {
            transaction.hide(current).addToBackStack(className);
        }
        transaction.add(android.R.id.content, fragment, className).commitAllowingStateLoss();
        manager.executePendingTransactions();
    }

    public Fragment getCurrentFragment() {
        return getSupportFragmentManager().findFragmentById(android.R.id.content);
    }

    /**
     * Pops the top fragment once the running work on the main thread is done, as the fragment
     * manager does; the last one closes the activity.
     */
    public void popCurrentFragment() {
        FragmentManager manager = getSupportFragmentManager();
        if (manager.getBackStackEntryCount() > 0) {
            manager.popBackStack();
        } else {
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        Fragment current = getCurrentFragment();
        if (!(current instanceof BaseFragment) || !((BaseFragment) current).onBackPressed()) {
            popCurrentFragment();
        }
    }
}
