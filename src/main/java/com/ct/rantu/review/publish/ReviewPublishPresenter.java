/*
 * Drives the publish screen: it keeps one score per dimension, the text length and the average,
 * and enables publishing only when every dimension is scored and the text is longer than
 * MIN_LENGTH. onCreate must run before the other calls because it creates the model. loadReview
 * fills the dimensions from the review being edited or from PublishModel.loadAdditions, start
 * loads a saved draft, publish stores the screen content as a draft, and saveDraft submits a
 * review or addition to the server. Background work runs on the io scheduler, and results return
 * on the ui scheduler through callback classes.
 */
package com.ct.rantu.review.publish;

import com.vellatia.commonlibrary.util.NetworkUtil;
import com.vellatia.commonlibrary.util.StringUtil;
import com.ct.rantu.business.thread.scheduler.ReviewSchedulerHolder;
import com.ct.rantu.libraries.mvp.base.BasePresenter;
import com.ct.rantu.libraries.mvp.template.list.adapter.model.ItemListStore;
import com.ct.rantu.review.data.pojo.DimensionScore;
import com.ct.rantu.review.data.pojo.ReviewDraft;
import com.ct.rantu.review.detail.model.bo.AdditionReview;
import com.ct.rantu.review.detail.model.bo.ReviewScore;
import com.ct.rantu.review.game.model.pojo.ReviewItemData;
import com.ct.rantu.review.game.model.pojo.ScoreDimenData;
import com.ct.rantu.review.publish.submit.model.PublishDraft;

import io.realm.RealmList;

public class ReviewPublishPresenter extends BasePresenter<PublishContract.PublishView, PublishRepository>
        implements PublishContract.Presenter {

    /**
     * Filled by setDimensionScore. Publishing needs scores.size() to equal dimensionCount.
     */
    private android.support.v4.util.LongSparseArray<Integer> scores = new android.support.v4.util.LongSparseArray<>();
    /**
     * Mean of the entered dimension scores, recomputed on every setDimensionScore and copied into
     * drafts and submissions.
     */
    private double averageScore;
    /**
     * Raw length reported by setRatingType; hasChanges also checks the trimmed view text.
     */
    private int contentLength;
    /**
     * Copy of the item being edited; when set, saveDraft submits an addition to it instead of a
     * new review.
     */
    private ReviewItemData editingItem;
    /**
     * Holds the edited item's totalScore string, which hasScoreChanged compares with the formatted
     * average.
     */
    private String editingReviewId;
    private ItemListStore<AdditionReview> additionAdapter = new ItemListStore<>();

    int gameId = 0;
    /**
     * Number of dimensions that must each have a score before publishing; loadReview sets it from
     * the edited item's dimension scores.
     */
    int dimensionCount;
    /**
     * Compared against in publish, hasTextChanged and hasScoreChanged.
     */
    PublishDraft draft;
    /**
     * Dimension names by id, filled in loadReview and read by buildAdditions.
     */
    android.support.v4.util.LongSparseArray<String> dimensionNames = new android.support.v4.util.LongSparseArray<>();

    /**
     * The text must be strictly longer than this: 20 characters fail and 21 pass.
     */
    static final public int MIN_LENGTH = 20;//min length : 20
    public static final int MAX_LENGTH = 3000;

    public void onCreate() {
        model = new PublishModel();//init data processor
        view.initAdditionAdapter(additionAdapter);//bind the data for list adpater
    }

    /**
     * load the review being edited, or the score dimensions of the game
     */
    @Override
    public void loadReview(int gameId, ReviewItemData editing) {
        // Cleared so that a second load does not stack items on top of an earlier one.
        additionAdapter.clear();//clear data

        this.gameId = gameId;
        if (editing != null) {
            // Without dimension scores, the edited item cannot supply the dimensions, so they are
            // loaded for the game instead; the item and its additions are still listed below.
            if (editing.dimensionScores == null || editing.dimensionScores.isEmpty()) {
                loadGameReview(gameId);
            } else {
                this.editingItem = new ReviewItemData(editing);
                this.editingReviewId = editing.totalScore;

                this.dimensionCount = editing.dimensionScores.size();
                //dimension names
                ScoreDimenData scoreDimenData;
                for (int i = 0; i < dimensionCount; i++) {
                    scoreDimenData = editing.dimensionScores.get(i).toDimenData();
                    dimensionNames.put(scoreDimenData.dimensionId, scoreDimenData.dimensionName);
                }
                view.showRatingDimensions(ReviewScore.toDimenDataList(editing.dimensionScores));
            }

            //the original review is listed first, followed by its additions
            additionAdapter.add(AdditionReview.fromReviewItemData(editing));

            //if there are additon reviews
            if(editing.additionReviews != null && !editing.additionReviews.isEmpty()){
                additionAdapter.addAll(editing.additionReviews);
            }
            view.showAddition(additionAdapter.getAll());
        } else {//first load of the reviews
            loadGameReview(gameId);
        }
    }

    //load the saved draft of the game
    @Override public void start() {
        addSubscription(model.loadDraft(gameId)
                .subscribeOn(ReviewSchedulerHolder.getInstance().ioScheduler())
                .observeOn(ReviewSchedulerHolder.getInstance().uiScheduler())
                .subscribe(new PublishSuccessCallback(this)));
    }

    @Override
    public void publish(PublishDraft draft, boolean finish) {
        // Equal to the loaded draft means there is nothing to save; with finish set, the screen
        // simply closes.
        if (this.draft != null && this.draft.equals(draft)) {
            //nothing changed since the draft was loaded
            if (finish) {
                view.close();
            }
        } else {
            // The average replaces whatever score the view put into the draft.
            draft.score = averageScore;
            model.publish(draft)
                    .subscribeOn(ReviewSchedulerHolder.getInstance().ioScheduler())
                    .observeOn(ReviewSchedulerHolder.getInstance().uiScheduler())
                    .subscribe(new SaveDraftCallback(this, finish));
        }
    }

    //update the data of the dimensions and update the ui
    private void loadGameReview(int gameId) {
        addSubscription(model.loadAdditions(gameId)
                .subscribeOn(ReviewSchedulerHolder.getInstance().ioScheduler())
                .observeOn(ReviewSchedulerHolder.getInstance().uiScheduler())
                .subscribe(new ScoreListCallback(this)));
    }

    @Override
    public void setDimensionScore(long dimensionId, int score) {
        // Scoring a dimension again overwrites its entry, so scores.size() counts distinct
        // dimensions.
        scores.put(dimensionId, score);

        // Example: scores of 4 and 5 give 4.5.
        averageScore = calculateAverageScore();
        view.showScore(averageScore);

        // The button is only changed here once all dimensions are scored; before that, its state
        // is left as it was.
        if (scores.size() == dimensionCount) {
            view.setPublishEnabled(contentLength > MIN_LENGTH);
        }
    }

    @Override
    public void setRatingType(int textLength) {
        this.contentLength = textLength;
        boolean enable = contentLength > MIN_LENGTH && scores.size() == dimensionCount;
        view.setPublishEnabled(enable);
    }

    //check entered information is valid or not
    @Override public boolean hasChanges() {
        // Both the reported length and the trimmed view text must exceed 20; the toast asks for at
        // least 20 characters.
        if (contentLength <= MIN_LENGTH || getReviewText().length() <= MIN_LENGTH) {
            view.showToast("请输入至少20字");
            return false;
        }

        // The toast asks the user to score every dimension.
        if (scores.size() != dimensionCount) {
            view.showToast("请完成各维度评分");
            return false;
        }

        return true;
    }

    private String getReviewText() {
        return StringUtil.trim(view.getReviewText());
    }

    /**
     * Null entries are skipped in the sum but still counted in the divisor; with no scores the
     * result is 0.
     */
    private double calculateAverageScore() {
        double  scoreCount = 0;
        int dimensionCount = scores.size();
        for (int i=0;i<dimensionCount;i++){
            Integer temp = scores.valueAt(i);
            if(temp!=null){
                scoreCount += temp;
            }
        }
        if (dimensionCount > 0) {
            scoreCount /= dimensionCount;
        }
        return scoreCount;
    }

    private boolean isNetworkAvailable() {
        // Without a view there is no context to check, so saving is refused without a toast.
        if (view == null) {
            return false;
        } else {
            boolean connected = NetworkUtil.isNetworkAvailable(view.getContext());
            if (!connected) {
                view.showToast("网络不可用");
            }
            return connected;
        }
    }

    @Override public void saveDraft() {
        if (!isNetworkAvailable()/*if network is not available*/) {
            return;
        }

        ReviewDraft review = new ReviewDraft();
        review.setContent(getReviewText());
        review.setGameId(gameId);
        // Setting reviewItem makes ReviewSaveRouter call addAddition and makes persistReview take
        // the addition branch.
        if (editingItem != null) {// editingitem->review data->additionreview
            review.setReviewId(editingItem.reviewId);
            review.reviewItem = editingItem;
        }
        review.setScore(averageScore);
        review.setUpdateTime(System.currentTimeMillis());
        review.setScores(buildAdditions());

        view.showLoading();

        addSubscription(model.submitReview(review)// 1.save data to database; 2.submit data to server
                .subscribeOn(ReviewSchedulerHolder.getInstance().ioScheduler())
                .observeOn(ReviewSchedulerHolder.getInstance().uiScheduler())
                .subscribe(new ReviewPublishCallback(this, review)));
    }

    void deleteDraft(ReviewDraft review) {
        addSubscription(model.deleteReview(review)//reset sync status and content of the stored draft
                .subscribeOn(ReviewSchedulerHolder.getInstance().ioScheduler())
                .observeOn(ReviewSchedulerHolder.getInstance().uiScheduler())
                .subscribe(new BooleanCallback(this)));
    }

    /**
     * LongSparseArray keeps its keys sorted, so the list comes out in ascending dimension id
     * order.
     */
    @android.support.annotation.NonNull
    private RealmList<DimensionScore> buildAdditions() {
        int typeCount = scores.size();
        RealmList<DimensionScore> list = new RealmList<>();
        for (int i = 0; i < typeCount; i++) {
            DimensionScore score = new DimensionScore();
            score.a(scores.keyAt(i));
            score.b(scores.valueAt(i).intValue());
            // dimensionNames.get returns null for an id that loadReview never named.
            score.b(dimensionNames.get(score.getDimensionId()));
            score.setGameId(gameId);

            list.add(score);
        }
        return list;
    }

    /**
     * Allow to leave current page of publish?
     *
     * @return false if there are no changes between the present draft with the saved.
     */
    @Override
    public boolean canLeave() {
        if (view.isSaved()) {
            return true;
        }

        // Returns false when neither the text nor the score differs; otherwise it shows the leave
        // confirmation and returns true.
        if (!hasTextChanged() && !hasScoreChanged()) {
            return false;
        } else {
            view.showLeaveConfirm();
            return true;
        }
    }

    private boolean hasTextChanged() {
        if (draft != null) {
            // Only lengths are compared. With no title, any non-zero length counts as changed;
            // with a title, any length different from the title's does.
            return (draft.content != null && draft.content.length() != contentLength) ||
                    (draft.title != null && draft.title.length() != contentLength) ||
                    (draft.title == null && contentLength > 0);
        }
        return contentLength > 0;
    }

    private boolean hasScoreChanged() {
        if (editingReviewId != null) {//editing reviewItem
            return !editingReviewId.equals(ReviewDraft.formatScore(averageScore));
        } else if (draft != null) {//editing draft
            return draft.score != averageScore;
        } else {
            // With no edited item and no draft, any entered score counts as a change.
            return scores.size() > 0;
        }
    }
}
