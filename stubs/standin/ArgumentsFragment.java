// Not a class of the host: the common body of the stand-ins for other modules' screens. Such a
// screen shows its own name and the arguments it was given, one "key = value" line each.
package standin;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.brivovia.genericframework.ui.BaseFragment;

/**
 * Builds one TextView per inflation; with no arguments bundle, only the subclass's simple name
 * shows.
 */
public class ArgumentsFragment extends BaseFragment {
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
