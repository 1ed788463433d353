/*
 * Hosts the review-writing page. It reads a review id and review item from its arguments, passes
 * them to the presenter, starts the presenter, and then renders whatever the presenter pushes back
 * through the PublishView methods. Ratings are built as one RatingViewHolder per dimension, stored
 * in ratingViews by dimension id, and each seek-bar change reports its score to the presenter.
 * Publishing collects the typed text and every holder's score into a PublishDraft for
 * presenter.publish. A global-layout listener on the activity's decor view detects the soft
 * keyboard and resizes the scroll view, and the listener classes of this package work through the
 * package-private fields.
 */
package com.ct.rantu.review.publish;

import android.app.Activity;
import android.app.AlertDialog;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.util.LongSparseArray;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import cn.brivovia.genericframework.basic.Framework;

import com.norrirel.uikit.util.UiUtils;
import com.norrirel.uikit.widget.dialog.LoadingDialog;
import com.norrirel.uikit.widget.divider.DividerItemDecoration;
import com.norrirel.uikit.widget.toast.AppToast;
import com.vellatia.commonlibrary.util.TimeUtil;
import com.ct.rantu.R;
import com.ct.rantu.business.modules.review.constant.BundleKeys;
import com.ct.rantu.libraries.mvp.core.MvpPresenter;
import com.ct.rantu.libraries.mvp.template.list.adapter.RecyclerListAdapter;
import com.ct.rantu.libraries.mvp.template.list.adapter.data.ListItemSource;
import com.ct.rantu.libraries.mvp.template.list.adapter.viewholder.ItemViewHolderFactory;
import com.ct.rantu.libraries.uikit.dialog.DialogFactory;
import com.ct.rantu.platformadapter.gundam.PageName;
import com.ct.rantu.platformadapter.gundam.SimpleFragment;
import com.ct.rantu.review.data.pojo.ReviewDraft;
import com.ct.rantu.review.detail.model.bo.AdditionReview;
import com.ct.rantu.review.game.model.pojo.ReviewItemData;
import com.ct.rantu.review.game.model.pojo.ScoreDimenData;
import com.ct.rantu.review.game.view.OverScrollView;
import com.ct.rantu.review.game.view.PublishLineView;
import com.ct.rantu.review.layout.ScoreDescriptions;
import com.ct.rantu.review.publish.submit.model.PublishDraft;
import com.ct.rantu.review.publish.viewholder.AdditionViewHolder;

import java.util.ArrayList;
import java.util.List;

@PageName(name = "dpfb")
public class PublishFragment extends SimpleFragment implements PublishContract.PublishView {
    /**
     * Set by markSubmitting or close just before the page is popped; once true, canLeave returns
     * false.
     */
    private boolean submitted;
    /**
     * Set to true by showAddition when it receives a non-empty list; buildAndSubmit then puts the
     * typed text into the draft's content instead of its title.
     */
    private boolean hasAddition;

    /**
     * Package-private, together with the view fields below, so that the separate listener classes
     * in this package can reach them.
     */
    ReviewPublishPresenter presenter;
    PublishLineView publishLineView;
    EditText reviewInput;

    private View inputView;

    private View scoreDescView;
    View editorIcon;
    View reviewDetailLayout;
    private OverScrollView reviewScrollView;

    private TextView showMoreView;
    private TextView previousReviewView;
    private TextView addReviewTimeView;
    private RecyclerView reviewDetailList;
    private ImageView closeDetailButton;
    private RecyclerListAdapter<AdditionReview> additionAdapter;

    private PublishToolBar toolBar;
    /**
     * Registered on decorView in initViews and removed in onDestroyView, so both fields are set
     * together.
     */
    private ViewTreeObserver.OnGlobalLayoutListener layoutListener;

    private View decorView;
    /**
     * Last keyboard state seen by KeyboardLayoutListener; the resize work runs only when this
     * state flips, not on every layout pass.
     */
    private boolean keyboardShown;
    /**
     * Read from the arguments, where 0 means absent, and also copied into PublishDraft.status when
     * publishing.
     */
    private int reviewId;
    /**
     * LongSparseArray keeps its keys in ascending order, so iterating by index visits dimensions
     * sorted by id, not in the order the presenter sent them.
     */
    private LongSparseArray<RatingViewHolder> ratingViews = new LongSparseArray<RatingViewHolder>();

    /**
     * Set after the first successful load so that onActivityCreated, when the page is shown again,
     * does not call loadReview and start a second time.
     */
    private boolean dataLoaded = false;
    /**
     * At most one dialog is kept, because showLoading dismisses the previous one before creating a
     * new one.
     */
    private LoadingDialog loadingDialog;

    /**
     * The instance is kept so the fragment and its listeners can call ReviewPublishPresenter
     * methods directly.
     */
    public MvpPresenter createPresenter() {
        presenter = new ReviewPublishPresenter();
        return presenter;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    private void showEmptyState() {
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        if (dataLoaded) {
            // startFrom back, no need to reload
        } else {
            loadReviewData();
        }
    }

    /**
     * Missing arguments or a review id of 0 end here through showEmptyState, so the presenter is
     * never started and dataLoaded stays false. loadReview is called before start so the presenter
     * has the review when it starts.
     */
    private void loadReviewData() {
        Bundle params = getBundleArguments();
        if (params == null) {
            showEmptyState();
            return;
        }

        reviewId = params.getInt(BundleKeys.REVIEW_ID, 0);
        if (reviewId == 0) {
            showEmptyState();
            return;
        }

        // Bundle.getParcelable returns null when the key is absent, and that null is passed to the
        // presenter as is.
        ReviewItemData reviewt = params.getParcelable(BundleKeys.REVIEW_ITEM);
        presenter.loadReview(reviewId, reviewt);
        presenter.start();
        dataLoaded = true;
    }

    public int getLayoutId() {
        return R.layout.frag_publish_content;
    }

    /**
     * additionAdapter must already have been built by initAdditionAdapter, because addFooter and
     * setAdapter below use it.
     */
    public void initViews() {
        // The decor view comes from whatever activity the framework reports as current, and the
        // same reference is used later to unregister the listener.
        decorView = Framework.getInstance().getEnvironment().getCurrentActivity().getWindow().getDecorView();
        layoutListener = new KeyboardLayoutListener();

        decorView.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);

        publishLineView = (PublishLineView) findViewById(R.id.layout_publishLineView);
        reviewInput = (EditText) findViewById(R.id.et_review_input);
        inputView = findViewById(R.id.v_review_input);

        scoreDescView = findViewById(R.id.ll_review_score_description);
        editorIcon = findViewById(R.id.iv_editor);

        reviewScrollView = (OverScrollView) findViewById(R.id.sv_review_input);

        previousReviewView = (TextView) findViewById(R.id.tv_previous_review);
        addReviewTimeView = (TextView) findViewById(R.id.tv_add_review_time);
        showMoreView = (TextView) findViewById(R.id.tv_show_more_review);
        reviewDetailLayout = findViewById(R.id.fl_review_detail);
        closeDetailButton = (ImageView) findViewById(R.id.iv_close_review_detail);
        reviewDetailList = (RecyclerView) findViewById(R.id.rv_review_detail);

        reviewDetailList.setLayoutManager(new LinearLayoutManager(getContext()));
        reviewDetailList.addItemDecoration(new DividerItemDecoration(
                UiUtils.dpToPx(getContext(), 13.0F), false, false));
        // A blank 45dp footer view adds space after the last addition in the list.
        View footView = new View(getContext());
        footView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                UiUtils.dpToPx(getContext(), 45.0F)));
        additionAdapter.addFooter(footView);
        reviewDetailList.setAdapter(additionAdapter);

        scoreDescView.setOnClickListener(new ReviewCloseListener(this));
        showMoreView.setOnClickListener(new ShowDetailListener(this));
        reviewDetailLayout.setOnClickListener(new HideDetailListener(this));

        // LengthFilter truncates any input, including pasted text, to 3000 characters.
        InputFilter[] filters = {new InputFilter.LengthFilter(3000)};
        reviewInput.setFilters(filters);
        reviewInput.addTextChangedListener(new ReviewTextWatcher(this));
        publishLineView.setOnUpdateListener(new LineViewListener(this));
        publishLineView.setAttachView(reviewScrollView, reviewInput, inputView);
        // The input is focused as soon as the views exist; the keyboard listener then reacts if
        // the keyboard opens.
        reviewInput.requestFocus();
    }

    @Override
    public void initAdditionAdapter(ListItemSource<AdditionReview> itemSource) {
        ItemViewHolderFactory factory = new ItemViewHolderFactory();
        factory.register(0, R.layout.publish_addition_layout, AdditionViewHolder.class);
        additionAdapter = new RecyclerListAdapter<AdditionReview>(getContext(), itemSource, factory);
    }

    @Override
    public void onPause() {
        // The null checks skip this when initViews has not run. Otherwise focus is cleared and the
        // keyboard is hidden before the page pauses.
        if (null != publishLineView && null != reviewInput) {
            reviewInput.clearFocus();
            UiUtils.hideKeyboard(getContext(), reviewInput.getWindowToken());
        }
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (layoutListener != null) {
            decorView.getViewTreeObserver().removeGlobalOnLayoutListener(layoutListener);
        }
    }

    /**
     * Sets the scroll view's height to the distance from its top edge to the bottom of the visible
     * frame. For example, a frame bottom of 1100 with the view's top at y=300 in the window gives
     * a height of 800. Over-height is reset to 0.
     */
    void adjustScrollHeight(Rect position) {
        // 获取scrollView相对于根布局的位置
        int[] location = new int[2];
        reviewScrollView.getLocationInWindow(location);

        int visibleHeight = position.bottom - location[1];
        reviewScrollView.getLayoutParams().height = visibleHeight;
        reviewScrollView.setMinHeight(visibleHeight);
        reviewScrollView.setOverHeight(0);
    }

    @Override
    public void initToolBar() {
        toolBar = (PublishToolBar) findViewById(R.id.fl_tool_bar);
        toolBar.setActionListener(new PublishToolBarListener(this));
    }

    @Override
    public boolean hideReviewDetail() {
        // Returns true only when the panel was visible and this call hid it; false means nothing
        // changed.
        if (reviewDetailLayout.getVisibility() == View.VISIBLE) {
            reviewDetailLayout.setVisibility(View.GONE);

            return true;
        }

        return false;
    }

    /**
     * Each holder's reset also reports a score of 0 to the presenter, so the presenter and the
     * bars are cleared together.
     */
    @Override
    public void clearRatings() {
        int count = ratingViews.size();
        for (int i = 0; i < count; i++) {
            RatingViewHolder holder = ratingViews.valueAt(i);
            holder.reset();
        }
    }

    @Override
    public String getReviewText() {
        return reviewInput.getText().toString();
    }

    @Override
    public boolean canLeave() {
        // Once submitted is set, leaving is always allowed to go ahead as a forced close, whatever
        // the presenter would answer.
        return !submitted && presenter.canLeave();
    }

    @Override
    public void markSubmitting() {
        // The flag is set before popping so that any canLeave check made during the pop sees the
        // page as already handled.
        submitted = true;
        popCurrentFragment();
    }

    @Override
    public void close() {
        submitted = true;
        popCurrentFragment();
    }

    /**
     * True while a review is being sent, so the page is not left before the server answers.
     */
    @Override
    public boolean isSaved() {
        return loadingDialog != null && loadingDialog.dialog.isShowing();
    }

    /**
     * Asks whether to keep the changes as a draft before leaving; either answer closes the page.
     */
    @Override
    public void showLeaveConfirm() {
        // The positive button runs publishReview, which builds the draft and passes it to
        // presenter.publish; the negative button runs close.
        new AlertDialog.Builder(getActivity()).setMessage("是否保存草稿？")
                .setPositiveButton("保存", (dialog, which) -> publishReview())
                .setNegativeButton("不保存", (dialog, which) -> close())
                .show();
    }

    @Override
    public void showToast(String text) {
        AppToast.make(getContext(), text, 0).show();
    }

    /**
     * Each call appends new views to the line view without removing earlier ones. If two entries
     * share a dimension id, the later holder replaces the earlier one in ratingViews, while both
     * views stay on screen.
     */
    @Override
    public void showRatingDimensions(List<ScoreDimenData> ratingList) {
        final LayoutInflater inflater = LayoutInflater.from(getContext());
        final int len = ratingList.size();

        for (int i = 0; i < len; i++) {
            // The view is inflated without a parent, so the layout params are set explicitly
            // below.
            ViewGroup view = (ViewGroup) inflater.inflate(R.layout.publish_rating_layout, null);
            RatingViewHolder holder = new RatingViewHolder(view);

            ScoreDimenData data = ratingList.get(i);
            holder.bind(data);
            ratingViews.put(data.dimensionId, holder);

            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT);
            // Every item gets the same weight of 1, so the dimensions share the line view's space
            // evenly when the container lays them out by weight.
            params.weight = 1.0f;
            view.setLayoutParams(params);

            publishLineView.addItem(view);
        }
    }

    @Override
    public void showScore(double score) {
        // The number is formatted by ReviewDraft.formatScore, and the matching text comes from
        // ScoreDescriptions for the same score.
        publishLineView.setScoreText(ReviewDraft.formatScore(score));
        publishLineView.setScoreDesc(ScoreDescriptions.describeScore(getContext(), score));
    }

    @Override
    public void setPublishEnabled(boolean enabled) {
        // Only the text colour of the publish button changes here; its enabled state is not
        // touched.
        toolBar.setPublishTextColor(enabled);
    }

    @Override
    public void showLoading() {
        // Any dialog already showing is dismissed first, so repeated calls never stack dialogs.
        // The keyboard is hidden before the dialog appears.
        hideLoading();

        Activity activity = Framework.getInstance().getEnvironment().getCurrentActivity();
        UiUtils.hideKeyboard(activity);
        loadingDialog = DialogFactory.createLoadingDialog(activity);
        loadingDialog.show();
    }

    @Override
    public void hideLoading() {
        // The reference is kept after dismissal, and isSaved then reads its showing state.
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void showMessage(String msg) {
        AppToast.make(getContext(), msg, 0).show();
    }

    @Override
    public void publishReview() {
        buildAndSubmit();
    }

    /**
     * Builds the draft from the current screen. The review id goes into status, the text goes into
     * content or title depending on hasAddition, and every holder adds one ScoreDimenData, with 0
     * for an unrated dimension, in ascending id order. The timestamp is then set and publish is
     * called with true.
     */
    private void buildAndSubmit() {
        PublishDraft draft = new PublishDraft();
        draft.status = reviewId;

        if (hasAddition) {
            draft.content = getReviewText();
        } else {
            draft.title = getReviewText();
        }

        int len = ratingViews.size();
        draft.scoreDimens = new ArrayList<ScoreDimenData>(len);
        for (int i = 0; i < len; i++) {
            RatingViewHolder ratingViewHolder = ratingViews.valueAt(i);
            ScoreDimenData score = new ScoreDimenData();
            score.dimensionId = ratingViewHolder.dimensionId;
            score.dimensionName = ratingViewHolder.dimensionName;
            score.score = ratingViewHolder.getScore();
            draft.scoreDimens.add(score);
        }

        draft.timestamp = System.currentTimeMillis();

        presenter.publish(draft, true);
    }

    @Override
    public void showAddition(List<AdditionReview> addition) {
        // Null and an empty list take the same branch. Only the first addition's content is shown
        // in the preview.
        if (addition != null && addition.size() > 0) {
            hasAddition = true;
            previousReviewView.setVisibility(View.VISIBLE);
            showMoreView.setVisibility(View.VISIBLE);
            addReviewTimeView.setVisibility(View.VISIBLE);
            previousReviewView.setText(addition.get(0).content);
            // The label is prefixed with the current time formatted as MM-dd.
            String time = TimeUtil.format(System.currentTimeMillis(), "MM-dd")
                    + " " + getContext().getResources().getString(R.string.text_addition_review);
            addReviewTimeView.setText(time);

            // Addition review layout
            editorIcon.setEnabled(false);
            // With earlier additions present, the editor icon is disabled and hidden.
            editorIcon.setVisibility(View.GONE);
        } else {
            previousReviewView.setVisibility(View.GONE);
            showMoreView.setVisibility(View.GONE);
            addReviewTimeView.setVisibility(View.GONE);
            // Review layout (not addition)
            editorIcon.setEnabled(true);
        }
    }

    @Override
    public void restoreDraft(PublishDraft draft) {
        // The title takes precedence over the content. The gravity changes only when one of them
        // is restored, and the ratings are restored in every case.
        if (!TextUtils.isEmpty(draft.title)) {
            reviewInput.setGravity(Gravity.START);
            reviewInput.setText(draft.title);
        } else if (!TextUtils.isEmpty(draft.content)) {
            reviewInput.setGravity(Gravity.START);
            reviewInput.setText(draft.content);
        }

        restoreRatings(draft.scoreDimens);
    }

    @Override
    public void restoreRatings(List<ScoreDimenData> scores) {
        if (scores == null || scores.isEmpty()) {
            return;
        }

        int len = scores.size();
        for (int i = 0; i < len; i++) {
            ScoreDimenData s = scores.get(i);
            RatingViewHolder holder = ratingViews.get(s.dimensionId);
            if (holder != null) {
                holder.setScore(s.score);
            }
        }
    }

    /**
     * An inner class, so each holder uses the fragment's context and presenter. It ties one
     * dimension's seek bar and score text to that dimension id.
     */
    class RatingViewHolder implements SeekBar.OnSeekBarChangeListener {
        TextView labelView;
        TextView scoreView;
        SeekBar seekBar;

        long dimensionId;
        String dimensionName;
        private String defaultScoreText;

        /**
         * The progress used to display a not-rated dimension. It equals the progress for score 4,
         * so only the default text tells the two apart.
         */
        static final int MAX_PROGRESS = 3;

        RatingViewHolder(ViewGroup view) {
            labelView = (TextView) view.findViewById(R.id.tv_rating_label);
            scoreView = (TextView) view.findViewById(R.id.tv_rating_score);
            seekBar = (SeekBar) view.findViewById(R.id.sb_rating_bar);

            // Before KitKat the bar gets a zero thumb offset, a progress drawable without padding,
            // a 100dp height and a 3dp top margin.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
                seekBar.setThumbOffset(0);
                seekBar.setProgressDrawable(getContext().getResources().
                        getDrawable(R.drawable.rating_seek_bar_progress_no_padding));

                view.findViewById(R.id.layout_rating_bar).getLayoutParams().height
                        = UiUtils.dpToPx(getContext(), 100.0F);
                ((ViewGroup.MarginLayoutParams) view.findViewById(R.id.layout_rating_bar).getLayoutParams()).topMargin
                        = UiUtils.dpToPx(getContext(), 3.0F);
            }

            seekBar.setPadding(0, 0, 0, 0);
            // The bar stays disabled until bind receives non-null data.
            seekBar.setEnabled(false);
            seekBar.setOnSeekBarChangeListener(this);

            defaultScoreText = getContext().getResources().getString(R.string.label_rating_def_value);
        }

        public void bind(ScoreDimenData d) {
            if (null == d) {
                return;
            }

            dimensionId = d.dimensionId;
            dimensionName = d.dimensionName;
            labelView.setText(d.dimensionName);

            // A score of 0 or less leaves the bar as it is, so the dimension shows as not yet
            // rated.
            if (d.score > 0) {
                setScore(d.score);
            } // else not rated yet

            seekBar.setEnabled(true);
        }

        public int getScore() {
            // The score is read from the text, not from the bar. For example, progress 2 with the
            // text "3" returns 3, while the default text returns 0 at any progress.
            return defaultScoreText.equals(scoreView.getText()) ? 0 : seekBar.getProgress() + 1;
        }

        public void reset() {
            // setScore(0) does not report to the presenter, so the explicit call with 0 is what
            // clears the presenter's value.
            setScore(0);
            presenter.setDimensionScore(dimensionId, 0);
            scoreView.setText(defaultScoreText);
        }

        public void setScore(int score) {
            // The listener is detached while the progress is set; otherwise onProgressChanged
            // would replace the not-rated text with a number and report a score.
            seekBar.setOnSeekBarChangeListener(null);
            boolean notRated = (score <= 0);
            // For example, setScore(3) gives progress 2 with the text "3" and reports 3.
            // setScore(0) gives progress MAX_PROGRESS with the default text and reports nothing.
            int progress = notRated ? MAX_PROGRESS : (score - 1);
            seekBar.setProgress(progress);
            updateScore(progress, notRated);
            seekBar.setOnSeekBarChangeListener(this);
        }

        public void setScoreText(String text) {
            scoreView.setText(text);
        }

        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            updateScore(progress, false);
        }

        private void updateScore(int progress, boolean notRated) {
            // Progress is zero-based, so progress p is shown and reported as score p + 1.
            int score = progress + 1;
            setScoreText(notRated ? defaultScoreText : String.valueOf(score));

            if (!notRated) {
                presenter.setDimensionScore(dimensionId, score);
            }
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {
        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
        }
    }

    /**
     * Infers the keyboard from how much of the root height is outside the visible frame. For
     * example, with a root height of 1920 and a frame from 72 to 1100, 1920 - 1028 = 892 exceeds
     * 15% (288), so the keyboard counts as shown. With the frame bottom at 1920, the result is 72,
     * so it counts as hidden.
     */
    class KeyboardLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
        @Override
        public void onGlobalLayout() {
            Rect r = new Rect();
            //r will be populated with the coordinates of your view that area still visible.
            getContentView().getRootView().getWindowVisibleDisplayFrame(r);

            final int screenHeight = getContentView().getRootView().getHeight();

            //r.bottom is the position above soft keypad or device button.
            //if keypad is shown, the r.bottom is smaller than that before.
            int keypadHeight = screenHeight - (r.bottom - r.top);

            // Transitions happen only when the state flips, and a value of exactly 15% changes
            // nothing.
            if (!keyboardShown && keypadHeight > screenHeight * 0.15) {
                keyboardShown = true;

                adjustScrollHeight(r);
            } else if (keyboardShown && keypadHeight < screenHeight * 0.15) {
                keyboardShown = false;

                reviewScrollView.getLayoutParams().height = android.view.ViewGroup.LayoutParams.MATCH_PARENT;
                // When the line view reports state 1, the absolute scroll offset becomes the
                // over-height; otherwise it is 0.
                reviewScrollView.setOverHeight(publishLineView.getState() == 1 ?
                        (int) Math.abs(publishLineView.getScrollOffset()) :
                        0);
            }

            // The score description is hidden while the keyboard is up and shown again afterwards.
            if (scoreDescView != null) {
                scoreDescView.setVisibility(keyboardShown ? View.GONE : View.VISIBLE);
            }
        }
    }
}
