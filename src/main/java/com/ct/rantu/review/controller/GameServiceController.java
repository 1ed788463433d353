/*
 * Handles the "msg_launch_game_service" message by reading a game id, a qualify type and a locate
 * postfix from the bundle and then starting one of two Rx chains. Type 0 runs only the
 * qualification check and passes the result to QualifyNextAction or QualifyErrorAction. Type 1
 * needs the network and shows loading when subscribed. It then chains GameInfoFunc,
 * GameTagsInfoCreator and GameTagsFunc, and delivers to GameServiceSubscriber on the main thread.
 * The static helpers take the controller as an argument so that listener and subscriber classes
 * can call back into it. The single loadingDialog field is shared by every path that shows or
 * hides loading.
 */
package com.ct.rantu.review.controller;

import android.app.Activity;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import cn.brivovia.genericframework.basic.BaseController;
import cn.brivovia.genericframework.basic.FrameworkFacade;
import cn.brivovia.genericframework.basic.IResultListener;
import cn.brivovia.genericframework.basic.RegisterMessages;

import com.norrirel.uikit.widget.dialog.CustomDialog;
import com.norrirel.uikit.widget.toast.NGToast;
import com.vellatia.commonlibrary.util.NetworkUtil;
import com.ct.rantu.R;
import com.ct.rantu.business.modules.account.AccountHelper;
import com.ct.rantu.business.modules.review.ModuleReviewDef;
import com.ct.rantu.review.game.model.GameModel;
import com.ct.rantu.review.qualify.GameQualifyManager;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 游戏客服Controller
 */
@RegisterMessages("msg_launch_game_service")
public class GameServiceController extends BaseController {
    /**
     * The loading dialog this controller currently owns, or null when none is shown.
     * dismissLoadingDialog resets it to null.
     */
    private com.norrirel.uikit.widget.dialog.CustomDialog loadingDialog;

    GameModel mGameModel = new GameModel();

    // 显示loading并查询当前账号在该游戏的资质状态
    static void queryQualifyStatus(GameServiceController controller, int gameId, String url, GameQualify.Callback callback) {
        // Loading is shown before the query is subscribed, so it is on screen for the whole
        // lookup.
        controller.showLoadingDialog();
        // Status is looked up for the current account's ucid and observed on the main thread, so
        // the subscriber can touch views.
        Observable observable = GameQualifyManager.Holder.getInstance()
                .getQualifyStatus(AccountHelper.getUcid(), gameId).observeOn(AndroidSchedulers.mainThread());
        observable.subscribe(new QualifyStatusSubscriber(controller, gameId, url, callback));
    }

    // 监听资质结果通知后打开资质页面
    static void requestQualify(GameServiceController controller, int gameId, String url, String extraInfo, GameQualify.Callback callback) {
        GameQualifyManager manager = GameQualifyManager.Holder.getInstance();
        // The callback is stored on the shared manager singleton before registering, so the result
        // notification can reach it. A later call overwrites the previous callback.
        manager.resultCallback = new QualifyResultCallback(controller, callback);
        FrameworkFacade.getInstance().getEnvironment().registerNotification("notify_game_qualify_result", manager);
        // The ucid is appended with "&ucid=", so url is expected to carry a query already. For
        // example "…?a=1" becomes "…?a=1&ucid=<ucid>".
        GameQualifyManager.openQualifyPage(gameId, url + "&ucid=" + AccountHelper.getUcid(), "", extraInfo);
    }

    // message为空时使用默认文案
    static void showQualifyDialog(GameServiceController controller, String message, View.OnClickListener confirmListener) {
        Resources resources = controller.getContext().getResources();
        // A null or empty message falls back to the review_qualify_dialog_label string resource.
        String text = TextUtils.isEmpty(message) ? resources.getString(R.string.review_qualify_dialog_label) : message;
        View view = LayoutInflater.from(controller.getContext()).inflate(R.layout.dialog_qualify_layout, null);
        ((TextView) view.findViewById(R.id.tv_message)).setText(text);
        // The view is inflated from the controller's context, but the dialog itself is built on
        // the framework's current activity.
        Activity currentActivity = FrameworkFacade.getInstance().getEnvironment().getCurrentActivity();
        CustomDialog qualifyDialog = new CustomDialog.Builder(currentActivity).setContentView(view).setCancelable(true).create();
        qualifyDialog.setCanceledOnTouchOutside(true);
        // prepare() runs before the inner dialog is used for the cancel listener and show().
        qualifyDialog.prepare();
        QualifyDialogCancelListener cancelListener = new QualifyDialogCancelListener(controller);
        // The dialog is cancelable and cancels on an outside touch, so both back and outside taps
        // end up in QualifyDialogCancelListener.
        qualifyDialog.dialog.setOnCancelListener(cancelListener);
        // Each button listener receives the dialog so it can close it. Confirm also receives the
        // caller's confirmListener.
        view.findViewById(R.id.btn_dialog_cancel).setOnClickListener(new DialogCancelClickListener(controller, qualifyDialog));
        view.findViewById(R.id.btn_dialog_config).setOnClickListener(new DialogConfirmClickListener(controller, qualifyDialog, confirmListener));
        qualifyDialog.dialog.show();
    }

    public final void onMessage(final String msg, final Bundle bundle, final IResultListener resultListener) {
        // Other messages and a null bundle are ignored without touching resultListener.
        if (!"msg_launch_game_service".equals(msg) || bundle == null) {
            return;
        }

        // Bundle.getInt returns 0 for a missing key, so an absent game id becomes 0 and an absent
        // qualify type selects case 0.
        final int gid = bundle.getInt(ModuleReviewDef.BundleKey.GAME_ID);
        int qualifyType = bundle.getInt(ModuleReviewDef.BundleKey.QUALIFY_TYPE);  //资质验证方式
        // May be null when the key is absent; it is passed unchanged to GameServiceSubscriber.
        String locatePostfix = bundle.getString(ModuleReviewDef.BundleKey.LOCATE_POSTFIX);
        switch (qualifyType) {
            case 0:
                // Type 0 has no network check and no loading dialog. Any type other than 0 or 1
                // does nothing.
                checkQualification().observeOn(AndroidSchedulers.mainThread()).subscribe(new QualifyNextAction(this, gid), new QualifyErrorAction(this));
                break;
            case 1:
                boolean netAvailable = NetworkUtil.isNetworkAvailable();
                if (!netAvailable) {
                    // Shows a "network unavailable" toast and starts no request.
                    NGToast.show("网络不可用");
                }
                 if (netAvailable) {
                             // subscribeOn main runs QualifyOnSubscribe and the loading action on
                             // the UI thread. observeOn io moves GameTagsInfoCreator and
                             // GameTagsFunc onto a background thread, and the last observeOn
                             // returns to main for the subscriber.
                             checkQualification()
                                     .doOnSubscribe(new ShowLoadingAction(this))
                                     .flatMap(new GameInfoFunc(this))
                                     .subscribeOn(AndroidSchedulers.mainThread()).observeOn(Schedulers.io())
                                     .map(new GameTagsInfoCreator(this, gid))
                                     .flatMap(new GameTagsFunc(this))
                                     .observeOn(AndroidSchedulers.mainThread())
                     .subscribe(new GameServiceSubscriber(this, gid, locatePostfix));
                 }
                 break;
        }
    }

    /**
     * Each call builds a new Observable, so QualifyOnSubscribe runs once per subscription.
     */
    private Observable<Boolean> checkQualification() {
        return Observable.create(new QualifyOnSubscribe(this));
    }

    final void showLoadingDialog() {
        // Dismissing first keeps a second call from leaving an earlier dialog on screen.
        dismissLoadingDialog();
        loadingDialog = com.ct.rantu.libraries.uikit.loading.LoadingDialogHelper.create(FrameworkFacade.getInstance().getEnvironment().getCurrentActivity());
        loadingDialog.dialog.show();
    }

    /**
     * Null-safe. It clears the field even if the dialog was already hidden, so the next show
     * builds a new one.
     */
    final void dismissLoadingDialog() {
        if (loadingDialog != null && loadingDialog.dialog.isShowing()) {
            loadingDialog.dialog.dismiss();
        }
        loadingDialog = null;
    }
}
