/*
 * Singleton that checks in two ways whether a user may review a game. checkQualification queries
 * QualificationManager through Rx, maps the response with QualifyResultMapper and reports to a
 * QualifyCallback on the UI scheduler. openQualifyPage instead opens a web page and stores one
 * QualifyListener. onNotify answers that listener when NOTIFY_KEY arrives, then closes the page
 * and unregisters.
 */
package com.ct.rantu.review.qualify;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;

import rx.Observable;
import rx.Subscription;

import cn.brivovia.genericframework.basic.FrameworkFacade;
import cn.brivovia.genericframework.basic.INotify;
import cn.brivovia.genericframework.basic.Notification;
import cn.brivovia.genericframework.tools.BundleBuilder;
import cn.brivovia.genericframework.ui.BaseActivity;

import com.ct.rantu.business.thread.scheduler.ReviewSchedulerHolder;
import com.ct.rantu.business.hybrid.SimpleWebViewFragment;
import com.ct.rantu.business.modules.account.AccountHelper;
import com.ct.rantu.libraries.maso.MasoRx;
import com.ct.rantu.review.data.api.service.noah_review.QualificationManager;
import com.ct.rantu.review.track.ReviewTracker;

import java.util.HashMap;

public class QualifyChecker implements INotify {

    /**
     * 所有条件都达标的flag
     */
    public static final int QUALIFIED_FLAG = 1;

    private static final int QUALIFIED_CODE = 0x0001;

    public static final String NOTIFY_KEY = "notify_game_qualify_result";

    public static final String DATA_KEY = "data";
    /**
     * The page's data must equal this text exactly; extra spaces or a different field order count
     * as not qualified.
     */
    public static final String QUALIFIED_JSON = "{\"result\":1}";

    public static QualifyChecker getInstance() {
        return Holder.INSTANCE;
    }

    private static final class Holder {
        private static QualifyChecker INSTANCE = new QualifyChecker();
    }

    private QualifyChecker() {
    }

    Observable<QualifyResult> fetchQualification(long uid, int appId, int type) {
        // check(...) is invoked when this method runs, on the calling thread; subscribeOn applies
        // only to subscribing to the wrapped result.
        return MasoRx.wrap(QualificationManager.INSTANCE.check(uid, appId, type))
                .map(new QualifyResultMapper(this))
                .subscribeOn(ReviewSchedulerHolder.getInstance().workScheduler());
    }

    public Subscription checkQualification(long uid, int appId, int type, final QualifyCallback callback) {
        return fetchQualification(uid, appId, type)
                .observeOn(ReviewSchedulerHolder.getInstance().uiScheduler())
                .subscribe(new QualifyCallbackAdapter(this, callback));
    }

    @Nullable
    private QualifyListener listener;

    /**
     * 打开WebView检测结果页面
     */
    public void openQualifyPage(int type, String url, String title, QualifyListener l) {
        // Calling again before a result replaces the stored listener, so only the latest one is
        // answered.
        listener = l;
        FrameworkFacade.getInstance().getEnvironment().registerNotification(NOTIFY_KEY, this);
        // Only "&ucid=" is appended, so url should already hold a query part; the ucid is the
        // current account's.
        String checkPageUrl = url + "&ucid=" + AccountHelper.getUcid();
        openWebPage(type, checkPageUrl, title);
    }

    /**
     * 打开显示结果的H5页面
     */
    private void openWebPage(int type, String url, String title) {
        ReviewTracker.reportDt(type);
        Bundle args = new BundleBuilder()
                .put("url", url)
                .put("fragment_section_name", title)
                .create();
        FrameworkFacade.getInstance().getEnvironment().startFragment(SimpleWebViewFragment.class.getName(), args);
    }

    public void unregister() {
        FrameworkFacade.getInstance().getEnvironment().unregisterNotification(NOTIFY_KEY, this);
        listener = null;
    }

    /**
     * 关闭显示结果的h5页面
     */
    void closeWebPageIfShown() {
        Activity foreground = FrameworkFacade.getInstance().getEnvironment().getCurrentActivity();
        // Pops only when the top fragment is a SimpleWebViewFragment, so an unrelated screen is
        // left open.
        if (foreground instanceof BaseActivity) {
            if (((BaseActivity) foreground).getCurrentFragment() instanceof SimpleWebViewFragment) {
                ((BaseActivity) foreground).popCurrentFragment();
            }
        }
    }

    @Override
    public void onNotify(Notification message) {
        String notifyName = message.id;
        if (NOTIFY_KEY.equals(notifyName)) {
            closeWebPageIfShown();

            String dataJson = null;
            Bundle bundle = message.bundle;
            HashMap data = (HashMap) bundle.getSerializable("args");
            // With no args map or no listener nothing is reported, but the page is still closed
            // and the registration still removed.
            if (data != null && listener != null) {
                dataJson = (String) data.get(DATA_KEY);
                // For example, data {"result":1} gives true, while {"result":0} or a missing entry
                // gives false.
                listener.onQualifyResult(QUALIFIED_JSON.equals(dataJson));
            }
            unregister();
        }
    }
}
