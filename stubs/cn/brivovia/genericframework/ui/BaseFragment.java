// Stand-in for the host framework's page fragment (cn.brivovia.genericframework): a root container
// holding the page's content view, with the page calls the screens make.
package cn.brivovia.genericframework.ui;

import android.app.Activity;
import android.content.res.Resources;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import cn.brivovia.genericframework.basic.Environment;
import cn.brivovia.genericframework.basic.FrameworkFacade;

public class BaseFragment extends Fragment {
    private FrameLayout rootContainer;
    private View contentView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootContainer = new FrameLayout(inflater.getContext());
        contentView = onInflateView(inflater, rootContainer, savedInstanceState);
        if (contentView != null) {
            rootContainer.addView(contentView);
        }
        return rootContainer;
    }

    /**
     * The page's content view, added to the root container; none by default.
     */
    protected View onInflateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    @Override
    public void onDestroy() {
        onPageDestroy();
        super.onDestroy();
    }

    public void onPageDestroy() {
    }

    /**
     * Back pressed while this page is on top; true when the page consumed it.
     */
    public boolean onBackPressed() {
        return false;
    }

    public Bundle getBundleArguments() {
        return getArguments();
    }

    public View findView(int id) {
        return rootContainer == null ? null : rootContainer.findViewById(id);
    }

    public ViewGroup getRootContainer() {
        return rootContainer;
    }

    public View getContentView() {
        return contentView;
    }

    public Environment getEnvironment() {
        return FrameworkFacade.getInstance().getEnvironment();
    }

    public Activity getHostActivity() {
        return getActivity();
    }

    public Resources getAppResources() {
        return getResources();
    }

    public boolean isAttachedToPage() {
        return isAdded();
    }

    public void popCurrentFragment() {
        if (getActivity() instanceof BaseActivity) {
            ((BaseActivity) getActivity()).popCurrentFragment();
        }
    }

    public void goBack() {
        if (!onBackPressed()) {
            popCurrentFragment();
        }
    }

    public void finish() {
        popCurrentFragment();
    }
}
