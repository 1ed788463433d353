package com.ct.rantu.review.game.model;

import rx.functions.Func1;

import com.ct.rantu.business.modules.user.UserServiceLocator;
import com.ct.rantu.business.modules.user.model.UserModel;
import com.ct.rantu.review.data.pojo.EditorRecommendedRm;
import com.ct.rantu.review.data.pojo.GameReviewSummary;
import com.ct.rantu.review.game.model.section.GameSummarySection;

/*package*/ class ReviewDetailMapper implements Func1<GameSummarySection, GameReviewSummary> {

    private final GameDetailModel model;

    ReviewDetailMapper(GameDetailModel model) {
        this.model = model;
    }

    /**
     * Turns the loaded summary section into a GameReviewSummary tagged with the section's game id
     * (the section's type field carries it), and registers it with the game image model.
     */
    @Override
    public GameReviewSummary call(GameSummarySection section) {
        GameReviewSummary review = GameReviewSummary.fromResponse(section.responseData);
        review.gameId = section.type;
        // editorRecommended may be absent. Reading .editor on it without this check would throw
        // NullPointerException.
        if (section.responseData.editorRecommended != null) {
            UserServiceLocator.get(UserModel.class).saveUser(EditorRecommendedRm.toUserDetail(section.responseData.editorRecommended.editor));
        }
        model.getGameImageModel().saveReview(review);
        model.getGameImageModel().updateReviewContent(review);
        return review;
    }
}
