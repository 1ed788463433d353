// Stand-in for the game module's page of the games under a tag (another module's screen, opened
// with "tagId" and "tagName" arguments by the game tag page): it shows the page's name and the
// arguments it was given.
package com.ct.rantu.game.tag;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.brivovia.genericframework.ui.BaseFragment;

public class TagGameListFragment extends BaseFragment {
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
