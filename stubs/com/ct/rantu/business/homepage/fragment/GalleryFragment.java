// Stand-in for the host's picture gallery (another module's screen, opened by this module): it shows the page's name and
// the arguments it was given.
package com.ct.rantu.business.homepage.fragment;

import standin.ArgumentsFragment;

public class GalleryFragment extends ArgumentsFragment {
}
