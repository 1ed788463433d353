// Stand-in for the host's web page screen (another module's screen, opened with a "url" argument by
// ReviewNavigator and QualifyChecker): it shows the page's name and the arguments it was given.
package com.ct.rantu.business.hybrid;

import standin.ArgumentsFragment;

public class SimpleWebViewFragment extends ArgumentsFragment {
}
