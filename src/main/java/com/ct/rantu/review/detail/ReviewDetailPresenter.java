/*
 * Guards the base presenter's actions with a network check and a login step. Each override first
 * confirms connectivity and shows a toast when it is missing, then passes the base implementation
 * to the user navigator's runAfterLogin. updateReview skips the network check and goes straight to
 * the login step. When the check fails, the action is dropped and not retried.
 */
package com.ct.rantu.review.detail;

import com.norrirel.uikit.widget.toast.ToastHelper;
import com.vellatia.commonlibrary.util.NetworkUtil;
import com.ct.rantu.business.modules.user.pojo.UserDetail;
import com.ct.rantu.review.controller.ServiceLocator;
import com.ct.rantu.review.detail.model.bo.Reply;
import com.ct.rantu.review.detail.model.bo.Review;

public class ReviewDetailPresenter extends ReviewDetailPresenterBase {
    public ReviewDetailPresenter() {
    }

    /**
     * Returns false with no toast when no view is attached, because there is no context to test or
     * show. Otherwise it returns the network state and shows a short toast when the network is
     * down.
     */
    private boolean loadReviewDetail() {
        boolean networkAvailable;
        if (view == null) {
            networkAvailable = false;
        } else {
            networkAvailable = NetworkUtil.isNetworkAvailable(view.getContext());
            if (!networkAvailable) {
                ToastHelper.makeText(view.getContext(), "网络不可用", 0).show();
            }
        }
        return networkAvailable;
    }

    @Override
    public void onReplyLiked(final Reply reply) {
        if (loadReviewDetail()) {
            ServiceLocator.getInstance().getUserNavigator().runAfterLogin(new Runnable() {
                @Override
                public void run() {
                    // The qualified super call runs the base body; calling onReplyLiked on this
                    // would go through this override again and wrap the action once more.
                    ReviewDetailPresenter.super.onReplyLiked(reply);
                }
            });
        }
    }

    @Override
    public void onReplyDeleted(final Reply reply) {
        if (loadReviewDetail()) {
            ServiceLocator.getInstance().getUserNavigator().runAfterLogin(new Runnable() {
                @Override
                public void run() {
                    // The base version of this method has an empty body, so nothing further
                    // happens after the checks pass.
                    ReviewDetailPresenter.super.onReplyDeleted(reply);
                }
            });
        }
    }

    @Override
    public void onReplyToUser(final String content, final int sequence, final String reviewId, final UserDetail userDetail) {
        if (loadReviewDetail()) {
            ServiceLocator.getInstance().getUserNavigator().runAfterLogin(new Runnable() {
                @Override
                public void run() {
                    ReviewDetailPresenter.super.onReplyToUser(content, sequence, reviewId, userDetail);
                }
            });
        }
    }

    @Override
    public void onRefresh() {
        if (loadReviewDetail()) {
            ServiceLocator.getInstance().getUserNavigator().runAfterLogin(new Runnable() {
                @Override
                public void run() {
                    // In the base, this opens the review fragment for the loaded review and game;
                    // the toolbar's share button takes this path.
                    ReviewDetailPresenter.super.onRefresh();
                }
            });
        }
    }

    @Override
    public void onReviewUpdated(final int i, final Review review) {
        if (loadReviewDetail()) {
            ServiceLocator.getInstance().getUserNavigator().runAfterLogin(new Runnable() {
                @Override
                public void run() {
                    ReviewDetailPresenter.super.onReviewUpdated(i, review);
                }
            });
        }
    }

    @Override
    public void showReplyResult(final String content, final int sequence, final String reviewId) {
        if (loadReviewDetail()) {
            ServiceLocator.getInstance().getUserNavigator().runAfterLogin(new Runnable() {
                @Override
                public void run() {
                    ReviewDetailPresenter.super.showReplyResult(content, sequence, reviewId);
                }
            });
        }
    }

    @Override
    public void showReview(final Review review) {
        if (loadReviewDetail()) {
            ServiceLocator.getInstance().getUserNavigator().runAfterLogin(new Runnable() {
                @Override
                public void run() {
                    ReviewDetailPresenter.super.showReview(review);
                }
            });
        }
    }

    @Override
    public void updateReview(final Review review) {
        // There is no network check here; the base body only shows a toast, so it runs offline as
        // soon as login allows.
        ServiceLocator.getInstance().getUserNavigator().runAfterLogin(new Runnable() {
            @Override
            public void run() {
                ReviewDetailPresenter.super.updateReview(review);
            }
        });
    }
}
