/*
 * Contract for a single reply's view: it renders a reply, reports report and delete results, opens
 * menus and user pages, and holds a reply window set from outside.
 */
package com.ct.rantu.review.widget;

import com.ct.rantu.review.detail.model.bo.Reply;

public interface IReplyView {

    void update(Reply reply);

    void openUserHome(long userId);

    void showReportTips(boolean result);

    void showDeleteTips(boolean result);

    void setReplyViewListener(OnReplyViewListener listener);

    void showMenu(Reply reply);

    void setReplyWindow(IReplyWindow out);

    IReplyWindow getReplyWindow();

    /**
     * Callbacks the view raises for a menu item choice, with its position, and for a tap on the
     * user panel.
     */
    public static interface OnReplyViewListener {
        void onMenuItemClicked(Reply reply, int position);
        void onUserInfoPanelClicked(Reply reply);
    }
}
