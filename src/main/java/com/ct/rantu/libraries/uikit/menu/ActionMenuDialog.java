/*
 * A bottom-anchored action menu, filled one item at a time through its Builder. It reuses the
 * dialog package's list-menu item and listener types.
 */
package com.ct.rantu.libraries.uikit.menu;

import android.content.Context;

import com.ct.rantu.libraries.uikit.dialog.ListMenuDialog;

/**
 * A menu of actions built item by item, anchored at the bottom of the screen.
 */
public class ActionMenuDialog extends ListMenuDialog {
    ActionMenuDialog(Context context) {
        super(context);
    }

    public static class Builder extends com.ct.rantu.libraries.uikit.dialog.MenuDialog.Builder {
        public Builder(Context context) {
            super(context);
            // Every dialog made by this builder opens at the bottom of the screen unless the
            // gravity is set again afterwards.
            setGravity(android.view.Gravity.BOTTOM);
        }

        public Builder addItem(int id, String text, ListMenuDialog.OnMenuItemClickListener listener) {
            // Returns the builder so that calls can be chained.
            addItem(new ListMenuDialog.MenuItem(id, text, listener));
            return this;
        }

        @Override
        public ActionMenuDialog create() {
            // Passing a new ActionMenuDialog to the base create makes the builder produce this
            // subclass.
            return create(new ActionMenuDialog(getContext()));
        }
    }
}
