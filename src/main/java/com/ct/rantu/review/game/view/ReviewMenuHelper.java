/*
 * Shows a bottom menu dialog for a review and handles clicks on its items. Share goes to the
 * review presenter, manage opens game management, and the report id shows a toast. Any click
 * dismisses the dialog. show() builds a new dialog on each call.
 */
package com.ct.rantu.review.game.view;

import android.content.Context;
import android.view.Gravity;

import com.norrirel.uikit.widget.toast.AppToast;
import com.ct.rantu.business.modules.manage.GameManageLauncher;
import com.ct.rantu.libraries.uikit.dialog.MenuDialog;
import com.ct.rantu.review.game.gamereview.ReviewListPresenter;

import java.util.ArrayList;
import java.util.List;

public class ReviewMenuHelper implements MenuDialog.OnItemClickListener {

    public static final int ACTION_SHARE = 1;
    public static final int ACTION_REPORT = 2;
    public static final int ACTION_MANAGE = 3;

    private final Context context;

    private ReviewListPresenter reviewCallback;

    public ReviewMenuHelper(Context context, ReviewListPresenter reviewCallback) {
        this.context = context;
        this.reviewCallback = reviewCallback;
    }

    public void show() {
        // Only the share and manage entries are listed; each item carries this helper as its
        // listener, so clicks arrive in onItemClick.
        List<MenuDialog.Item> actions = new ArrayList<>();

        actions.add(new MenuDialog.Item(ACTION_SHARE, "分享", this));

        actions.add(new MenuDialog.Item(ACTION_MANAGE, "游戏管理", this));

        MenuDialog dialog = new MenuDialog.Builder(context)
                .setItems(actions)
                .setGravity(Gravity.BOTTOM)
                .create();

        dialog.show();
    }

    @Override
    public void onItemClick(MenuDialog dialog, MenuDialog.Item action) {
        // An id that matches no branch only closes the dialog.
        int id = action.id;
        if (id == ACTION_SHARE) {
            reviewCallback.share();
        } else if (id == ACTION_REPORT) {
            AppToast.makeText(context, "举报成功", 0).show();
        } else if (id == ACTION_MANAGE) {
            GameManageLauncher.launch();
        }
        dialog.dismiss();
    }
}
