// Stand-in for the host's game service page (another module's screen, opened by the review
// module's GameServiceController for msg_launch_game_service): it shows the page's name and the
// arguments it was given.
package com.ct.rantu.business.modules.customerservice;

import standin.ArgumentsFragment;

public class GameServiceFragment extends ArgumentsFragment {
    public static final String GAME_NAME = "gameName";
    public static final String GAME_TAGS = "gameTags";
}
