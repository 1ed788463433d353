// Stand-in for the host's game manager (another module's screen): launch opens a page that shows
// its name.
package com.ct.rantu.business.modules.manage;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.brivovia.genericframework.basic.FrameworkFacade;
import cn.brivovia.genericframework.ui.BaseFragment;

public class GameManageLauncher {
    public static void launch() {
        FrameworkFacade.getInstance().getEnvironment().startFragment(GameManageFragment.class.getName(), new Bundle());
    }

    public static class GameManageFragment extends BaseFragment {
        @Override
        protected View onInflateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            TextView view = new TextView(inflater.getContext());
            view.setText(getClass().getSimpleName());
            return view;
        }
    }
}
