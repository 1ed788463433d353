/*
 * Extends the review list presenter so that several user actions are gated. Refreshing,
 * empty-state changes and review updates call the parent's version only inside the runnable handed
 * to the user navigator's login check. playAnimation calls the parent's version only when a view
 * exists and the network is available. Each gated override captures its arguments as finals, so
 * the deferred parent call gets the same values.
 */
package com.ct.rantu.review.game.gamereview;

import com.norrirel.uikit.widget.switchlayout.AnimInfo;
import com.norrirel.uikit.widget.toast.AppToast;
import com.vellatia.commonlibrary.util.NetworkUtil;
import com.ct.rantu.review.controller.ServiceLocator;
import com.ct.rantu.review.game.ReviewContracts;
import com.ct.rantu.review.game.model.pojo.ReviewItemData;
import com.ct.rantu.review.qualify.QualifyCallback;
import com.ct.rantu.review.qualify.QualifyChecker;
import com.ct.rantu.review.qualify.QualifyListener;
import com.ct.rantu.review.qualify.QualifyResult;

public class LoginGuardPresenter extends ReviewListPresenter {

    @Override
    public void setRefreshing(final boolean refreshing) {
        runAfterLogin(new Runnable() {
            public void run() {
                LoginGuardPresenter.super.setRefreshing(refreshing);
            }
        }, "like game fail on login fail");
    }

    @Override
    public void setEmptyVisible(final boolean visible) {
        runAfterLogin(new Runnable() {
            public void run() {
                LoginGuardPresenter.super.setEmptyVisible(visible);
            }
        }, "dislike game fail on login fail");
    }

    private void runWithLogin(final long targetId, final Runnable runnable) {
        QualifyChecker.getInstance().checkQualification(targetId, this.gameId, 1, new QualifyCallback() {
            public void onResult(QualifyResult qualifyResult) {
                if (!qualifyResult.canReview) {
                    QualifyChecker.getInstance().openQualifyPage(LoginGuardPresenter.this.gameId, qualifyResult.quizUrl, "bt",
                            new QualifyListener() {
                                public void onQualifyResult(boolean qualified) {
                                    if (qualified) {
                                        runnable.run();
                                    }
                                }
                            });
                } else {
                    runnable.run();
                }
            }
        });
    }

    @Override
    public void playAnimation(AnimInfo animInfo) {
        if (loadUserReview()) {
            super.playAnimation(animInfo);
        }
    }

    @Override
    public void updateReviewAt(final int position, final ReviewItemData reviewItemData) {
        runAfterLogin(new Runnable() {
            public void run() {
                LoginGuardPresenter.super.updateReviewAt(position, reviewItemData);
            }
        }, "mark useful review fail on login fail");
    }

    /**
     * Hands the action to the user navigator's checkLoginThen as the first runnable, with an empty
     * runnable as the second, so nothing of ours runs on that path.
     */
    private void runAfterLogin(Runnable runnable, String message) {
        ServiceLocator.getInstance().getUserNavigator().checkLoginThen(runnable, new Runnable() {
            public void run() {
            }
        });
    }

    /**
     * Returns whether the network is available for the view's context. It also returns false when
     * the view is null, and only the no-network case shows the toast.
     */
    private boolean loadUserReview() {
        if (this.view == null) {
            return false;
        }
        boolean available = NetworkUtil.isNetworkAvailable(this.view.getContext());
        if (available) {
            return available;
        }
        AppToast.makeText(this.view.getContext(), "网络不可用", 0).show();
        return available;
    }
}
