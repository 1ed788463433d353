/*
 * Decides what follows a review qualification check. The page is hidden first. A qualified user is
 * reported to the tracker for this game and the pending navigation continues. An unqualified user
 * instead gets a confirm dialog showing the prompt info.
 */
package com.ct.rantu.review.game.gamereview;

import com.ct.rantu.review.controller.ReviewNavigator;
import com.ct.rantu.review.qualify.QualifyCallback;
import com.ct.rantu.review.qualify.QualifyResult;
import com.ct.rantu.review.track.ReviewTracker;

class LoginCheckCallback implements QualifyCallback {
	final ReviewListPresenter presenter;
	final ReviewNavigator.NavigationCallback result;

	LoginCheckCallback(ReviewListPresenter
								   reviewListPresenter, ReviewNavigator.NavigationCallback uiNavigationCallback) {
		presenter = reviewListPresenter;
		result = uiNavigationCallback;
	}

	@Override
	public void onResult(final QualifyResult qualifyResult) {
		presenter.view.hidePage();
		if (qualifyResult.canReview) {
			ReviewTracker.reportDp(presenter.gameId);
			result.onContinue();
			return;
		}
		// The quiz URL is captured here so that confirming can pass it, with the navigation
		// callback, to the presenter's review load. Cancelling does nothing.
		final String quizUrl = qualifyResult.quizUrl;
		presenter.view.showConfirm(qualifyResult.promptInfo, new Runnable() {
			public void run() {
				ReviewListPresenter.loadReviewThen(presenter, quizUrl, result);
			}
		}, new Runnable() {
			public void run() {
			}
		});
	}
}
