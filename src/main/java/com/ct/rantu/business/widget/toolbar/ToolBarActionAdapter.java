/*
 * Turns a tap on a publish toolbar into one of three callbacks, chosen by the id of the tapped
 * view. Any other view goes to the inherited onTitleClick. Each callback does nothing unless a
 * subclass overrides it.
 */
package com.ct.rantu.business.widget.toolbar;

import android.view.View;

import com.ct.rantu.R;

/**
 * The taps of the publish toolbars: close (delete what was written), publish (submit) and save as
 * a draft, told apart by the ids of their buttons.
 */
public class ToolBarActionAdapter extends ToolbarActionListener {
    /** Hands a tap on one of the toolbar's buttons to its callback. */
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.close_button || id == R.id.publish_toolbar_button_cancel) {
            onDelete(view);
        } else if (id == R.id.publish_button || id == R.id.publish_toolbar_button_id) {
            onSubmitClick(view);
        } else if (id == R.id.saveAsDraft_button) {
            onSaveClick(view);
        } else {
            // Any id not matched above, including a view with no id, ends up here.
            onTitleClick(view);
        }
    }

    public void onDelete(View view) {
    }

    public void onSubmitClick(View view) {
    }

    public void onSaveClick(View view) {
    }
}
