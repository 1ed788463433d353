/*
 * Has only the constructor for creation from code. It does not implement IGameTagView, so
 * GameTagAdapter's setViewClass cannot take it.
 */
package com.ct.rantu.business.widget.tag;

import android.content.Context;
import android.widget.CheckBox;

/**
 * A game tag the user can pick for a review, labelled with the tag's text ({@code toString()}).
 */
public class GameTagCheckbox extends CheckBox {
    public GameTagCheckbox(Context context) {
        super(context);
    }

    /** Shows the tag; none leaves the box empty. */
    public void setGameTag(Object tag) {
        // Accepts any object and shows its toString.
        setText(tag == null ? "" : tag.toString());
    }
}
