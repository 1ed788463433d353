// Stand-in for the host's game manager (another module's screen): launch opens a page that shows
// its name.
package com.ct.rantu.business.modules.manage;

import android.os.Bundle;

import cn.brivovia.genericframework.basic.FrameworkFacade;

import standin.ArgumentsFragment;

public class GameManageLauncher {
    public static void launch() {
        FrameworkFacade.getInstance().getEnvironment().startFragment(GameManageFragment.class.getName(), new Bundle());
    }

    public static class GameManageFragment extends ArgumentsFragment {
    }
}
