// Stand-in for the game module's page of the games under a tag (another module's screen, opened
// with "tagId" and "tagName" arguments by the game tag page): it shows the page's name and the
// arguments it was given.
package com.ct.rantu.game.tag;

import standin.ArgumentsFragment;

public class TagGameListFragment extends ArgumentsFragment {
}
