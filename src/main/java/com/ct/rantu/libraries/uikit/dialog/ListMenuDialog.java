/*
 * Adapts MenuDialog to listeners typed for ListMenuDialog and MenuItem.
 */
package com.ct.rantu.libraries.uikit.dialog;

import android.content.Context;

/**
 * The menu under the names of the reply actions; {@link MenuDialog} does the work.
 */
public class ListMenuDialog extends MenuDialog {
    protected ListMenuDialog(Context context) {
        super(context);
    }

    public interface OnMenuItemClickListener {
        void onMenuItemClick(ListMenuDialog dialog, MenuItem item);
    }

    public static class MenuItem extends Item {
        public MenuItem(int id, String text, final OnMenuItemClickListener listener) {
            // The wrapper casts back to the list types, so a MenuItem must be shown in a
            // ListMenuDialog. With a null listener the item has none, and a tap only closes the
            // menu.
            super(id, text, listener == null ? null : new OnItemClickListener() {
                @Override
                public void onItemClick(MenuDialog dialog, Item item) {
                    listener.onMenuItemClick((ListMenuDialog) dialog, (MenuItem) item);
                }
            });
        }
    }
}
