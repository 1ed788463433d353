// Stand-in for the host's web page screen (another module's screen, opened with a "url" argument by
// ReviewNavigator and QualifyChecker): it shows the page's name and the arguments it was given.
package com.ct.rantu.business.hybrid;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.brivovia.genericframework.ui.BaseFragment;

public class SimpleWebViewFragment extends BaseFragment {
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
