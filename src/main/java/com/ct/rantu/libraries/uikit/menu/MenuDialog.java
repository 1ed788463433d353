/*
 * Gives the review pages' menu its own dialog, item and listener types over the dialog package's
 * MenuDialog. Each MenuItem wraps a typed listener in the base listener, and the Builder creates
 * this subclass. The casts in that wrapper hold because the builder always makes a MenuDialog of
 * this type.
 */
package com.ct.rantu.libraries.uikit.menu;

import android.content.Context;

import java.util.List;

/**
 * The menu under the names of the review pages; {@link com.ct.rantu.libraries.uikit.dialog.MenuDialog}
 * does the work.
 */
public class MenuDialog extends com.ct.rantu.libraries.uikit.dialog.MenuDialog {
    MenuDialog(Context context) {
        super(context);
    }

    public interface OnMenuItemClickListener {
        void onItemClick(MenuDialog dialog, MenuItem item);
    }

    public static class MenuItem extends Item {
        public MenuItem(int id, String text, final OnMenuItemClickListener listener) {
            // A null listener stays null rather than being wrapped, so an item without a listener
            // gets no listener at all.
            super(id, text, listener == null ? null : new OnItemClickListener() {
                @Override
                public void onItemClick(com.ct.rantu.libraries.uikit.dialog.MenuDialog dialog, Item item) {
                    // The casts hold because this adapter is attached only to this MenuItem and
                    // the dialog comes from this Builder's create; a base dialog would fail with a
                    // ClassCastException.
                    listener.onItemClick((MenuDialog) dialog, (MenuItem) item);
                }
            });
        }
    }

    public static class Builder extends com.ct.rantu.libraries.uikit.dialog.MenuDialog.Builder {
        public Builder(Context context) {
            super(context);
        }

        @Override
        public Builder setItems(List<? extends Item> menuItems) {
            super.setItems(menuItems);
            return this;
        }

        @Override
        public MenuDialog create() {
            return create(new MenuDialog(getContext()));
        }
    }
}
