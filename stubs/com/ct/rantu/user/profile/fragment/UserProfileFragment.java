// Stand-in for the user module's profile page of another user (another module's screen, opened by
// UserNavigator): it shows the page's name and the arguments it was given.
package com.ct.rantu.user.profile.fragment;

import standin.ArgumentsFragment;

public class UserProfileFragment extends ArgumentsFragment {
}
