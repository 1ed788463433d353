/*
 * Singleton that asks QualifyChecker for an account's qualification, opens the quiz page in
 * SimpleWebViewFragment and takes the page's result as a framework notification. The caller sets
 * resultCallback before opening the page. onNotify runs only while this object is registered for
 * QualifyChecker.NOTIFY_KEY; it unregisters itself and clears resultCallback, so one opening gives
 * at most one answer.
 */
package com.ct.rantu.review.qualify;

import android.os.Bundle;

import cn.brivovia.genericframework.basic.FrameworkFacade;
import cn.brivovia.genericframework.basic.INotify;
import cn.brivovia.genericframework.basic.Notification;
import cn.brivovia.genericframework.tools.BundleBuilder;

import com.ct.rantu.business.hybrid.SimpleWebViewFragment;

import java.util.HashMap;

import rx.Observable;

/**
 * The game service's name for the qualification flow of {@link QualifyChecker}: the same check and
 * quiz page, the result told to {@link #resultCallback}.
 */
public class GameQualifyManager implements INotify {

    /**
     * Holder idiom: INSTANCE is built when Holder is first loaded, and class initialisation makes
     * that happen once across threads.
     */
    public static final class Holder {
        private static final GameQualifyManager INSTANCE = new GameQualifyManager();

        public static GameQualifyManager getInstance() {
            return INSTANCE;
        }
    }

    /** Told the quiz page's result once; set before the page opens. */
    public QualifyListener resultCallback;

    private GameQualifyManager() {
    }

    /** The back end's qualification of the account for the game, on the work scheduler. */
    public Observable<QualifyResult> getQualifyStatus(long ucid, int gameId) {
        return QualifyChecker.getInstance().fetchQualification(ucid, gameId, 1);
    }

    /** Opens the quiz page; the url already carries the account. */
    public static void openQualifyPage(int gameId, String url, String title, String extraInfo) {
        Bundle args = new BundleBuilder()
                .put("url", url)
                .put("fragment_section_name", title)
                .put("extraInfo", extraInfo)
                .create();
        FrameworkFacade.getInstance().getEnvironment().startFragment(SimpleWebViewFragment.class.getName(), args);
    }

    /** The quiz page's result: closes the page, tells resultCallback and stops listening. */
    @Override
    public void onNotify(Notification message) {
        if (QualifyChecker.NOTIFY_KEY.equals(message.id)) {
            QualifyChecker.getInstance().closeWebPageIfShown();
            HashMap data = (HashMap) message.bundle.getSerializable("args");
            // The listener is taken before resultCallback is cleared, so it still gets the answer;
            // a new callback set inside onQualifyResult is not wiped.
            QualifyListener listener = resultCallback;
            FrameworkFacade.getInstance().getEnvironment().unregisterNotification(QualifyChecker.NOTIFY_KEY, this);
            resultCallback = null;
            // The page is closed and the registration dropped even when args or the listener is
            // missing; then nobody is told.
            if (data != null && listener != null) {
                // Qualified only when the value under DATA_KEY equals QUALIFIED_JSON; any other
                // value, including none, gives false.
                listener.onQualifyResult(QualifyChecker.QUALIFIED_JSON.equals(data.get(QualifyChecker.DATA_KEY)));
            }
        }
    }
}
