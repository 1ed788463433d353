/*
 * Builds a dialog whose content is a vertical white list of tappable text rows, one per Item.
 * Builder collects the items and a window gravity, and create hands them to setUp. setUp must run
 * before the dialog is shown, because it builds the content view. Subclasses reuse the same path
 * by passing their own dialog to the protected create(D).
 */
package com.ct.rantu.libraries.uikit.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ct.rantu.R;

import java.util.ArrayList;
import java.util.List;

/**
 * A menu of text items in a dialog; a tap on an item tells the item's listener, then closes the
 * menu. A tap outside closes it too.
 */
public class MenuDialog extends Dialog {
    /**
     * Holds the items the rows were built from; setUp fills it.
     */
    private final List<Item> items = new ArrayList<>();

    protected MenuDialog(Context context) {
        super(context);
        // This must come before setUp's setContentView, because window features cannot be
        // requested after content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setCanceledOnTouchOutside(true);
    }

    public interface OnItemClickListener {
        void onItemClick(MenuDialog dialog, Item item);
    }

    public static class Item {
        public final int id;
        public final String text;
        /**
         * May be null; then a tap only dismisses the menu.
         */
        private final OnItemClickListener listener;

        public Item(int id, String text, OnItemClickListener listener) {
            this.id = id;
            this.text = text;
            this.listener = listener;
        }
    }

    void setUp(List<? extends Item> menuItems, int gravity) {
        items.addAll(menuItems);
        LinearLayout list = new LinearLayout(getContext());
        list.setOrientation(LinearLayout.VERTICAL);
        list.setBackgroundColor(Color.WHITE);
        // Each row is 50dp tall, for example 150px at density 3.
        int height = Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 50,
                getContext().getResources().getDisplayMetrics()));
        for (final Item item : items) {
            TextView view = new TextView(getContext());
            view.setText(item.text);
            view.setGravity(Gravity.CENTER);
            view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            view.setTextColor(getContext().getResources().getColor(R.color.text_value));
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (item.listener != null) {
                        item.listener.onItemClick(MenuDialog.this, item);
                    }
                    // Dismissing after the listener runs lets the listener still act on the open
                    // dialog.
                    dismiss();
                }
            });
            list.addView(view, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
        }
        setContentView(list);
        Window window = getWindow();
        if (window != null) {
            // The transparent window background leaves only the white list visible. Full width,
            // wrapped height and the gravity, for example Gravity.BOTTOM, place the list on that
            // edge.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setGravity(gravity);
        }
    }

    public static class Builder {
        private final Context context;
        private final List<Item> items = new ArrayList<>();
        private int gravity = Gravity.CENTER;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setItems(List<? extends Item> menuItems) {
            // Replaces all earlier items, including those added with addItem; addItem appends.
            items.clear();
            items.addAll(menuItems);
            return this;
        }

        public Builder addItem(Item item) {
            items.add(item);
            return this;
        }

        public Builder setGravity(int gravity) {
            this.gravity = gravity;
            return this;
        }

        public MenuDialog create() {
            return create(new MenuDialog(context));
        }

        /**
         * Generic so a subclass can pass its own dialog type and get it back without a cast.
         */
        protected <D extends MenuDialog> D create(D dialog) {
            dialog.setUp(items, gravity);
            return dialog;
        }

        protected Context getContext() {
            return context;
        }
    }
}
