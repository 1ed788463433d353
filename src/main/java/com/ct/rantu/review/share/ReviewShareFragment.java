/*
 * Builds a shareable review card screen and shares it as an image. The presenter loads data, then
 * `loadShareCard` builds the card off the main thread and binds it on the main thread through the
 * static `bind*` helpers. A platform button first logs a stat and asks for storage permission.
 * `saveAndShare` then renders the card view to a PNG in the cache directory, and `shareImage`
 * hands that file to `ShareManager` for the chosen platform. The `scoreAnimated` flag is shared
 * across rebinds, so the score animation plays once per fragment instance.
 */
package com.ct.rantu.review.share;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.graphics.drawable.DrawableLoader;

import com.norrirel.mvp.presenter.BasePresenter;
import com.norrirel.mvp.view.state.StateView;
import com.norrirel.uikit.util.DensityUtil;
import com.norrirel.uikit.widget.loading.LoadingView;
import com.vellatia.commonlibrary.util.log.Logger;
import com.vellatia.commonlibrary.util.stat.StatEvent;
import com.ct.rantu.R;
import com.ct.rantu.business.commdata.PageStatHelper;
import com.ct.rantu.business.homepage.index.data.model.DimensionScore;
import com.ct.rantu.business.homepage.index.data.model.Game;
import com.ct.rantu.business.modules.account.model.SharePlatform;
import com.ct.rantu.business.modules.review.ModuleReviewDef;
import com.ct.rantu.review.detail.model.bo.Review;
import com.ct.rantu.review.detail.model.bo.ReviewScore;
import com.ct.rantu.review.detail.model.bo.ReviewTag;
import com.ct.rantu.business.modules.user.helper.EquipmentHelper;
import com.ct.rantu.business.modules.user.pojo.Equipment;
import com.ct.rantu.business.modules.user.pojo.UserDetail;
import com.ct.rantu.business.share.ShareManager;
import com.ct.rantu.business.share.model.ShareRequest;
import com.ct.rantu.business.thread.scheduler.SchedulerProvider;
import com.ct.rantu.business.widget.toolbar.SubToolBar;
import com.ct.rantu.libraries.permission.PermissionRequester;
import com.ct.rantu.libraries.uikit.gamescore.DimensionScoreView;
import com.ct.rantu.libraries.uikit.gamescore.GameScoreLineView;
import com.ct.rantu.libraries.util.BitmapUtil;
import com.ct.rantu.libraries.util.StorageUtil;
import com.ct.rantu.platformadapter.gundam.PageAlias;
import com.ct.rantu.platformadapter.gundam.SimpleFragment;
import com.ct.rantu.review.layout.ScoreDescriptions;
import com.alralix.export.NGImageView;
import com.taobao.xcode.szxing.QrCodeException;
import com.taobao.xcode.szxing.qrcode.QrCodeConfig;
import com.taobao.xcode.szxing.qrcode.QrCodeEncoder;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

@PageAlias("fxdp")
public class ReviewShareFragment extends SimpleFragment implements ReviewShareContract.View {
    /**
     * Holds the three bitmaps one card needs (header, card artwork and QR code) so they can travel
     * together as one value.
     */
    final class ShareBitmaps {
        Bitmap headerBitmap;
        Bitmap cardBitmap;
        Bitmap qrBitmap;
    }

    protected StateView statusView;
    protected ReviewShareContract.Presenter presenter;
    LinearLayout downBorderView;
    TextView contentView;
    LinearLayout upBorderView;
    DimensionScoreView scoreLineView;
    TextView scoreDescView;
    NGImageView tagImageView;
    NGImageView avatarView;
    TextView nicknameView;
    NGImageView equipmentIconView;
    TextView equipmentNameView;
    NGImageView cardImageView;
    NGImageView headerImageView;
    TextView titleView;
    TextView qrLabelView;
    NGImageView qrCodeView;
    private LinearLayout wechatButton;
    private LinearLayout wxCircleButton;
    private LinearLayout qqButton;
    private LinearLayout qzoneButton;
    LoadingView loadingView;
    /**
     * Set to true after the first score animation; bindReview reads it so later rebinds show
     * scores without animating.
     */
    boolean scoreAnimated;

    /**
     * Equipment views are hidden first and shown again only when EquipmentHelper finds equipment,
     * so a rebind without equipment clears any earlier item. When the summary is null, the avatar
     * and nickname keep whatever they showed before.
     */
    static void bindUserInfo(ReviewShareFragment fragment, UserDetail detail) {
        if (detail.getSummary() != null) {
            fragment.avatarView.setImageURL(detail.getSummary().getAvatarUrl());
            fragment.nicknameView.setText(detail.getSummary().getNickname());
        }
        fragment.equipmentIconView.setVisibility(View.GONE);
        fragment.equipmentNameView.setVisibility(View.GONE);
        Equipment equipment = EquipmentHelper.getEquipment(detail);
        if (equipment != null) {
            fragment.equipmentIconView.setVisibility(View.VISIBLE);
            fragment.equipmentNameView.setVisibility(View.VISIBLE);
            fragment.equipmentIconView.setImageURL(equipment.getStyleImageUrl());
            fragment.equipmentNameView.setText(equipment.getName());
        }
    }

    static void bindHeader(ReviewShareFragment fragment, String title, Bitmap headerBitmap, Bitmap cardBitmap) {
        fragment.titleView.setText(title);
        fragment.headerImageView.setImageBitmap(headerBitmap);
        fragment.cardImageView.setImageBitmap(cardBitmap);
    }

    /**
     * Does nothing when imagePath is null or empty. A share request is sent only for the four keys
     * produced by ShareClickListener, but the btn_share stat is committed for any non-empty path,
     * including unsupported keys. The review id goes into the request as shareContent, and a
     * ShareResultCallback bound to this fragment receives the outcome.
     */
    static void shareImage(ReviewShareFragment fragment, String platform, String imagePath) {
        boolean supported = false;
        if (!TextUtils.isEmpty(imagePath)) {
            String imageUri = Uri.fromFile(new File(imagePath)).toString();
            String sharePage = PageStatHelper.getPageName(fragment.getClass().getName());
            String reviewId = fragment.getReviewId();
            ShareResultCallback callback = new ShareResultCallback(fragment);
            // Only the listed platforms start a share
            switch (platform) {
                case "qq":
                case "qqzone":
                case "wechat":
                case "pyq":
                    supported = true;
                    break;
                default:
                    break;
            }
            if (supported) {
                ShareRequest request = ShareManager.newRequest();
                request.isImageShare = true;
                if (!TextUtils.isEmpty(imageUri)) {
                    request.imageUri = Uri.parse(imageUri);
                }
                request.sharePage = sharePage;
                request.shareContent = reviewId;
                // The request carries exactly one platform: the one the user tapped.
                ArrayList list = new ArrayList<>();
                list.add(new SharePlatform(platform));
                request.setPlatforms(list);
                request.callback = callback;
                request.share();
            }
            HashMap map = new HashMap<>();
            map.put("sharepage", sharePage);
            map.put("sharemethod", platform);
            map.put("sharecontent", fragment.getReviewId());
            StatEvent.create("btn_share").putAll(map).commit();
        }
    }

    /**
     * Logs the share_permit stat before asking for both external storage permissions. The platform
     * key is kept in SharePermissionCallback so the share can continue once the permission result
     * arrives.
     */
    static void requestSharePermission(ReviewShareFragment fragment, String platform) {
        HashMap map = new HashMap<>();
        map.put("sharemethod", platform);
        StatEvent.create("share_permit").putAll(map).commit();
        new PermissionRequester(fragment, new SharePermissionCallback(fragment, platform))
                .request(new String[]{"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"});
    }

    /**
     * Maps the platform key through ShareImageSaver on the io scheduler. The observer is also on
     * io, not the main thread, so ShareImageSubscriber must not touch views directly. Errors are
     * passed to ShareStateHandler before reaching the subscriber. The subscription is registered
     * with addSubscription so it is tied to the fragment.
     */
    static void saveAndShare(ReviewShareFragment fragment, String platform) {
        Observable saving = Observable.just(platform).map(new ShareImageSaver(fragment));
        SchedulerProvider.getInstance();
        Observable subscribed = saving.subscribeOn(Schedulers.io());
        SchedulerProvider.getInstance();
        Observable observed = subscribed.observeOn(Schedulers.io()).doOnError(new ShareStateHandler(fragment));
        fragment.addSubscription(observed.subscribe(new ShareImageSubscriber(fragment)));
    }

    /**
     * The presenter is created here and must exist before initView runs, since initView calls
     * startLoadData on it.
     */
    public final BasePresenter createPresenter() {
        this.presenter = new ReviewSharePresenterImpl();
        return this.presenter;
    }

    public final int getLayoutId() {
        return R.layout.fragment_review_share;
    }

    public final int getFeature() {
        return 2;
    }

    /**
     * Binds every view reference, then starts loading; startLoadData comes last so that no
     * presenter callback can reach a view field that is still null. All four platform buttons
     * share one listener, which dispatches by view id.
     */
    public final void initView() {
        this.statusView = (StateView) findView(R.id.status_view);
        this.titleView = (TextView) findView(R.id.tv_share_review_title);
        this.headerImageView = (NGImageView) findView(R.id.iv_header_img);
        this.cardImageView = (NGImageView) findView(R.id.iv_card_image);
        this.avatarView = (NGImageView) findView(R.id.iv_user_avatar);
        this.nicknameView = (TextView) findView(R.id.tv_user_name);
        this.equipmentIconView = (NGImageView) findView(R.id.iv_equipment_icon);
        this.equipmentNameView = (TextView) findView(R.id.iv_equipment_name);
        this.scoreDescView = (TextView) findView(R.id.tv_score_desc);
        this.tagImageView = (NGImageView) findView(R.id.iv_review_tag);
        this.scoreLineView = (DimensionScoreView) findView(R.id.v_score_line);
        this.contentView = (TextView) findView(R.id.tv_review_content);
        this.upBorderView = (LinearLayout) findView(R.id.ll_review_up_border);
        this.downBorderView = (LinearLayout) findView(R.id.ll_review_down_border);
        this.qrLabelView = (TextView) findView(R.id.tv_qr_label);
        this.qrCodeView = (NGImageView) findView(R.id.iv_qr_code);
        this.wechatButton = (LinearLayout) findView(R.id.ll_socialize_wechat);
        this.wxCircleButton = (LinearLayout) findView(R.id.ll_socialize_wxcircle);
        this.qqButton = (LinearLayout) findView(R.id.ll_socialize_qq);
        this.qzoneButton = (LinearLayout) findView(R.id.ll_socialize_qzone);
        // Both quote marks are loaded from raw resources with the gray_quote color.
        Drawable quoteUp = DrawableLoader.getDrawable(getContext(), R.raw.r2_quote_up, R.color.gray_quote);
        Drawable quoteDown = DrawableLoader.getDrawable(getContext(), R.raw.r2_quote_down, R.color.gray_quote);
        ((ImageView) findView(R.id.iv_quote_up)).setImageDrawable(quoteUp);
        ((ImageView) findView(R.id.iv_quote_down)).setImageDrawable(quoteDown);
        ShareClickListener listener = new ShareClickListener();
        this.wechatButton.setOnClickListener(listener);
        this.wxCircleButton.setOnClickListener(listener);
        this.qqButton.setOnClickListener(listener);
        this.qzoneButton.setOnClickListener(listener);
        this.presenter.startLoadData(this.bundleArguments);
    }

    @Override
    public final void initToolBar() {
        // The layout may lack a toolbar, so every toolbar setup call is guarded by the null check.
        this.toolBar = (SubToolBar) findView(R.id.toolbar);
        if (this.toolBar != null) {
            this.toolBar.setupBackButton();
            this.toolBar.setTitle("分享点评");
            this.toolBar.setupTitleStyle();
            this.toolBar.setActionListener(new ReviewShareToolBarListener(this));
            this.toolBar.setRightIcon1Visible(false);
        }
    }

    /**
     * Prefers the id inside a parcelled Review argument and falls back to the plain REVIEW_ID
     * string when no Review was passed. It returns null if neither is present.
     */
    final String getReviewId() {
        Review review = (Review) this.bundleArguments.getParcelable(ModuleReviewDef.BundleKey.REVIEW);
        if (review == null) {
            return this.bundleArguments.getString(ModuleReviewDef.BundleKey.REVIEW_ID);
        }
        return review.reviewId;
    }

    @Override
    public final void showLoading() {
        this.statusView.showLoading();
    }

    @Override
    public final void showLoadFailed() {
        this.statusView.showError(getContext().getString(R.string.review_share_card_load_fail));
    }

    /**
     * Switches the state view back to the content, which also ends the loading state.
     */
    public final void hideLoading() {
        this.statusView.showContent();
    }

    /**
     * ShareCardSource builds the card on the io scheduler, and ShareCardSubscriber receives it on
     * the Android main thread, where the views can be bound. The game and review are given to both
     * ends.
     */
    @Override
    public final void loadShareCard(Review review, Game game) {
        Observable source = Observable.create(new ShareCardSource(this, game, review));
        SchedulerProvider.getInstance();
        Observable subscribed = source.subscribeOn(Schedulers.io());
        SchedulerProvider.getInstance();
        Observable observed = subscribed.observeOn(AndroidSchedulers.mainThread());
        addSubscription(observed.subscribe(new ShareCardSubscriber(this, game, review)));
    }

    /**
     * Encodes content as a square QR code 64 dp on each side; at a density of 3 that is 192 × 192
     * pixels. The app logo is placed in its center. An encoding failure is logged and yields null,
     * and bindQrCode then hides the QR view.
     */
    @Nullable
    final Bitmap createQrCode(String content) {
        Bitmap bitmap;
        try {
            int dimension = DensityUtil.dpToPx(getContext(), 64.0f);
            QrCodeConfig config = new QrCodeConfig();
            config.logoBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.share_qr_logo);
            bitmap = QrCodeEncoder.encode(content, dimension, dimension, config);
        } catch (QrCodeException e) {
            Logger.error();
            bitmap = null;
        }
        return bitmap;
    }

    /**
     * For example, "8.5" gives 8.5f and "abc" gives 0.0f after a warning is logged. bindReview
     * calls this only after checking the text is non-empty.
     */
    static float parseScore(String scoreText) {
        try {
            return Float.parseFloat(scoreText);
        } catch (NumberFormatException e) {
            Logger.warn();
            return 0.0f;
        }
    }

    /**
     * Returns the first tag, in list order, whose type is 2 and whose id is 5 or 6. Null entries
     * are skipped, and a null list or no match gives null.
     */
    static ReviewTag findMarkTag(Review review) {
        if (review.tags != null) {
            Iterator it = review.tags.iterator();
            while (it.hasNext()) {
                ReviewTag reviewTag = (ReviewTag) it.next();
                if (reviewTag != null && reviewTag.tagType == 2 && (reviewTag.tagId == 6 || reviewTag.tagId == 5)) {
                    return reviewTag;
                }
            }
        }
        return null;
    }

    /**
     * Draws fl_content_view at its current size into an ARGB_8888 bitmap. The view must already be
     * laid out: a zero width or height makes createBitmap throw, which is caught and returns null.
     * Any other failure also returns null after logging.
     */
    final String saveShareImage() {
        try {
            View contentView = ((ViewGroup) this.rootView).findViewById(R.id.fl_content_view);
            Bitmap bitmap = Bitmap.createBitmap(contentView.getWidth(), contentView.getHeight(), Bitmap.Config.ARGB_8888);
            contentView.draw(new Canvas(bitmap));
            Context context = getContext();
            File cacheDir;
            if (!StorageUtil.isExternalStorageAvailable()) {
                cacheDir = null;
            } else {
                // If the system reports no external cache directory, a path is built under the
                // package name and created. A directory that still does not exist is dropped.
                cacheDir = context.getExternalCacheDir();
                if (cacheDir == null) {
                    cacheDir = new File("/sdcard/Android/data/" + context.getPackageName() + "/cache/");
                    cacheDir.mkdirs();
                }
                if (!cacheDir.exists()) {
                    cacheDir = null;
                }
            }
            StringBuilder append = new StringBuilder().append(cacheDir);
            String str = File.separator;
            // A fixed file name is used, so each share overwrites the previous image.
            String filePath = append.append(str).append("share_image.png").toString();
            BitmapUtil.saveBitmap(bitmap, filePath, Bitmap.CompressFormat.PNG, 100);
            // The bitmap is recycled right after it is written, since it is needed only to produce
            // the file.
            bitmap.recycle();
            return filePath;
        } catch (Exception e) {
            Logger.error();
            return null;
        }
    }

    /**
     * The score line is shown only when there are at least MIN_DIMENSION_COUNT dimension scores
     * and a non-empty total. Otherwise both the line and its description are hidden. Each
     * ReviewScore is copied into a DimensionScore for DimensionScoreView.
     */
    static void bindReview(ReviewShareFragment fragment, Review review) {
        if ((review.dimensionScores == null ? 0 : review.dimensionScores.size()) >= GameScoreLineView.MIN_DIMENSION_COUNT
                && !TextUtils.isEmpty(review.totalScore)) {
            fragment.scoreLineView.setVisibility(View.VISIBLE);
            float totalScore = parseScore(review.totalScore);
            int size = review.dimensionScores.size();
            ArrayList list = new ArrayList<>(size);
            for (int i = 0; i < size; i++) {
                DimensionScore dimensionScore = new DimensionScore();
                ReviewScore score = review.dimensionScores.get(i);
                dimensionScore.dimensionId = score.dimensionId;
                dimensionScore.name = score.name;
                dimensionScore.score = score.score;
                list.add(dimensionScore);
            }
            // Animate the score line only the first time it is bound
            fragment.scoreLineView.setScores(list, totalScore, !fragment.scoreAnimated);
            if (!fragment.scoreAnimated) {
                fragment.scoreLineView.playScoreAnimation();
                fragment.scoreAnimated = true;
            }
            fragment.scoreDescView.setText(ScoreDescriptions.describeScore(fragment.getContext(), totalScore));
        } else {
            fragment.scoreLineView.setVisibility(View.GONE);
            fragment.scoreDescView.setVisibility(View.GONE);
        }
        ReviewTag tag = findMarkTag(review);
        if (tag != null) {
            // Without a tag URL, a bundled image is chosen by id: 6 uses review_tag_guest, and the
            // only other id that findMarkTag can return, 5, uses review_share_tag_guest.
            if (TextUtils.isEmpty(tag.tagUrl)) {
                fragment.tagImageView.setImageResource(tag.tagId == 6 ? R.drawable.review_tag_guest : R.drawable.review_share_tag_guest);
            } else {
                fragment.tagImageView.setImageURL(tag.tagUrl);
            }
            fragment.tagImageView.setVisibility(View.VISIBLE);
        } else {
            fragment.tagImageView.setVisibility(View.GONE);
        }
        // With no review text, the quote borders and content are hidden, and the QR label switches
        // to its wording for reviews without text. Otherwise the label is left as the layout set
        // it.
        if (TextUtils.isEmpty(review.content)) {
            fragment.upBorderView.setVisibility(View.GONE);
            fragment.downBorderView.setVisibility(View.GONE);
            fragment.contentView.setVisibility(View.GONE);
            fragment.qrLabelView.setText(fragment.getContext().getString(R.string.review_share_qr_code_label_for_non_review));
        } else {
            fragment.upBorderView.setVisibility(View.VISIBLE);
            fragment.downBorderView.setVisibility(View.VISIBLE);
            fragment.contentView.setVisibility(View.VISIBLE);
            fragment.contentView.setText(review.content);
        }
    }

    /**
     * A null bitmap, which is what createQrCode returns on failure, hides the QR view instead of
     * leaving it empty.
     */
    static void bindQrCode(ReviewShareFragment fragment, Bitmap bitmap) {
        if (bitmap == null) {
            fragment.qrCodeView.setVisibility(View.GONE);
        } else {
            fragment.qrCodeView.setImageBitmap(bitmap);
            fragment.qrCodeView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Maps each platform button to the key that shareImage accepts. Clicks from any other view are
     * ignored.
     */
    final class ShareClickListener implements View.OnClickListener {
        @Override
        public final void onClick(View view) {
            switch (view.getId()) {
                case R.id.ll_socialize_wechat:
                    requestSharePermission(ReviewShareFragment.this, "wechat");
                    break;
                case R.id.ll_socialize_wxcircle:
                    requestSharePermission(ReviewShareFragment.this, "pyq");
                    break;
                case R.id.ll_socialize_qq:
                    requestSharePermission(ReviewShareFragment.this, "qq");
                    break;
                case R.id.ll_socialize_qzone:
                    requestSharePermission(ReviewShareFragment.this, "qqzone");
                    break;
                default:
                    break;
            }
        }
    }
}
