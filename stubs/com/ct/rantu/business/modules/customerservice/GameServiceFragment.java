// Stand-in for the host's game service page (another module's screen, opened by the review
// module's GameServiceController for msg_launch_game_service): it shows the page's name and the
// arguments it was given.
package com.ct.rantu.business.modules.customerservice;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.brivovia.genericframework.ui.BaseFragment;

public class GameServiceFragment extends BaseFragment {
    public static final String GAME_NAME = "gameName";
    public static final String GAME_TAGS = "gameTags";

    @Override
    protected View onInflateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        StringBuilder text = new StringBuilder(getClass().getSimpleName());
        Bundle args = getBundleArguments();
        if (args != null) {
            for (String key : args.keySet()) {
                text.append('\n').append(key).append(" = ").append(args.get(key));
            }
        }
        TextView view = new TextView(inflater.getContext());
        view.setText(text);
        return view;
    }
}
