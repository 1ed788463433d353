// Stand-in for the user module's own home page of the signed-in user (another module's screen, opened by
// UserNavigator): it shows the page's name and the arguments it was given.
package com.ct.rantu.user.profile.fragment;

import standin.ArgumentsFragment;

public class MyHomepageFragment extends ArgumentsFragment {
}
