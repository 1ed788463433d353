/*
 * Opens the review share card page in two ways: by fragment class name with a review id, or
 * through ReviewModule with a Review in hand. It then checks the card's contents, the QR code it
 * draws and the share flow. No activity is current after the attach in setUp, so the environment
 * starts a BaseActivity by intent, and openedPage takes that intent from the shadow application
 * and builds it. Shares are observed through ShareHelper.shared and AcLog's committed events.
 */
package com.ct.rantu.review.share;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.brivovia.genericframework.basic.Framework;
import cn.brivovia.genericframework.ui.BaseActivity;

import com.ct.rantu.R;
import com.ct.rantu.business.homepage.index.data.model.Game;
import com.ct.rantu.business.modules.account.AccountHelper;
import com.ct.rantu.business.share.ShareHelper;
import com.ct.rantu.business.share.model.ShareRequest;
import com.ct.rantu.review.controller.ReviewModule;
import com.ct.rantu.review.detail.model.bo.Review;
import com.ct.rantu.review.detail.model.bo.ReviewScore;
import com.ct.rantu.review.detail.model.bo.ReviewTag;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.vellatia.commonlibrary.stat.aclog.AcLog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.concurrent.Callable;

import reviewserver.ReviewServer;

/**
 * The share card page (fxdp) as the host opens it, against the back-end stand-in seeded from
 * stubs/reviewserver/seed.json: review 3001 by Mei on game 1001 (星海远航, share url
 * https://example.com/game/1001), scored 9 with three dimension scores and a mark tag.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ReviewShareFragmentTest {
    private cn.brivovia.genericframework.basic.Environment host;

    @Before
    public void setUp() {
        ReviewServer.reset();
        AccountHelper.setAccount(20001);
        host = Framework.getInstance().getEnvironment();
        // Robolectric gives each test a new application, so this attach clears the routes,
        // controllers, listeners and current activity left by the previous test. Without it, a
        // page could be pushed onto a stale activity.
        host.attach(RuntimeEnvironment.getApplication());
        // Both are static and outlive a test. Clearing them lets the tests read index 0 and the
        // whole event list as their own.
        ShareHelper.shared.clear();
        AcLog.clearCommittedEvents();
    }

    /** Shows the page the host was asked to open and waits until its card is loaded or has failed. */
    private static ReviewShareFragment openedPage() throws Exception {
        // The page was started by intent rather than pushed, so it is taken from the next started
        // activity and built visible so that the card is laid out and drawn.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        BaseActivity activity = Robolectric.buildActivity(BaseActivity.class, intent).setup().visible().get();
        final ReviewShareFragment page = (ReviewShareFragment) activity.getCurrentFragment();
        // A filled title (loaded) or a visible error message (failed) ends the wait, so a failed
        // load does not use up the whole timeout.
        waitFor(() -> page.titleView.getText().length() > 0 || failure(page).getVisibility() == View.VISIBLE);
        return page;
    }

    /**
     * Checks the condition before each round and gives up silently after 500 rounds of 10 ms. A
     * timeout is caught only by the assertions that follow.
     */
    private static void waitFor(Callable<Boolean> condition) throws Exception {
        for (int i = 0; !condition.call() && i < 500; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    /** The status view's error message. */
    private static TextView failure(ReviewShareFragment page) {
        // Relies on the error message being the status view's second child.
        return (TextView) page.statusView.getChildAt(1);
    }

    private static String text(ReviewShareFragment page, int id) {
        return ((TextView) page.getView().findViewById(id)).getText().toString();
    }

    /**
     * Reads the drawn ARGB pixels and decodes them with ZXing. If no QR code is found, decode
     * throws and the test fails.
     */
    private static String decodeQr(ImageView view) throws Exception {
        Bitmap bitmap = ((BitmapDrawable) view.getDrawable()).getBitmap();
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        RGBLuminanceSource source = new RGBLuminanceSource(bitmap.getWidth(), bitmap.getHeight(), pixels);
        return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(source))).getText();
    }

    /**
     * Built in memory rather than loaded: it has no content text, an empty list of dimension
     * scores and a single tag. Callers add content or a game only where they need one.
     */
    private static Review scoreOnlyReview() {
        Review review = new Review();
        review.gameId = 1001;
        review.reviewId = "3900";
        review.totalScore = "6.0";
        review.dimensionScores = new ArrayList<>();
        ReviewTag tag = new ReviewTag();
        tag.tagType = 2;
        tag.tagId = 6;
        review.tags = Collections.singletonList(tag);
        return review;
    }

    @Test
    public void aReviewOpenedByIdShowsItsCardWithAQrCodeOfTheShareUrl() throws Exception {
        Bundle args = new Bundle();
        args.putString("reviewId", "3001");
        args.putInt("gameId", 1001);
        host.startFragment("com.ct.rantu.review.share.ReviewShareFragment", args);
        ReviewShareFragment page = openedPage();

        // The title is the game name followed by a fixed suffix, so 星海远航 gives 星海远航的玩家点评. The page
        // must therefore resolve the name for game 1001.
        assertEquals("星海远航的玩家点评", text(page, R.id.tv_share_review_title));
        assertEquals("Mei", text(page, R.id.tv_user_name));
        assertEquals("The trading loop keeps me coming back.", text(page, R.id.tv_review_content));
        assertEquals(View.VISIBLE, page.scoreLineView.getVisibility());
        assertEquals("神作", text(page, R.id.tv_score_desc));
        assertEquals(View.VISIBLE, page.tagImageView.getVisibility());
        // The QR code must carry the game's share url from the seed, read back from the drawn
        // pixels.
        assertEquals("https://example.com/game/1001", decodeQr(page.qrCodeView));
    }

    @Test
    public void aReviewWithoutTextOrEnoughScoresShowsTheScoreOnlyLabelAndItsMarkTag() throws Exception {
        ReviewModule.openReviewFragment(scoreOnlyReview(), null);
        ReviewShareFragment page = openedPage();

        assertEquals("扫码查看游戏点评", text(page, R.id.tv_qr_label));
        assertEquals(View.GONE, page.contentView.getVisibility());
        assertEquals(View.GONE, page.scoreLineView.getVisibility());
        assertEquals(View.GONE, page.scoreDescView.getVisibility());
        assertEquals(View.VISIBLE, page.tagImageView.getVisibility());
    }

    @Test
    public void aReviewThatIsGoneShowsTheLoadFailureAndTheToolbarLeaves() throws Exception {
        Bundle args = new Bundle();
        // The load fails for 3999, so the page shows its error message instead of a card, and the
        // toolbar's first child must still leave the page.
        args.putString("reviewId", "3999");
        args.putInt("gameId", 1001);
        host.startFragment("com.ct.rantu.review.share.ReviewShareFragment", args);
        ReviewShareFragment page = openedPage();

        assertEquals(View.VISIBLE, failure(page).getVisibility());
        assertEquals("分享卡片加载失败", failure(page).getText().toString());

        page.toolBar.getChildAt(0).performClick();
        assertTrue(page.getActivity().isFinishing());
    }

    @Test
    public void aShareButtonSavesTheCardImageAndHandsItToTheShareService() throws Exception {
        Game game = new Game();
        game.gameId = 1001;
        game.gameName = "星海远航";
        Review review = scoreOnlyReview();
        review.content = "Calm and deep.";
        ReviewModule.openReviewFragment(review, game);
        final ReviewShareFragment page = openedPage();
        // Storage must be mounted and both permissions granted before the click. Otherwise the
        // page asks for them first, as the next test shows.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);

        page.getView().findViewById(R.id.ll_socialize_wxcircle).performClick();
        waitFor(() -> !ShareHelper.shared.isEmpty());

        ShareRequest request = (ShareRequest) ShareHelper.shared.get(0);
        assertEquals("pyq", request.platforms.get(0).name);
        assertTrue(request.isImageShare);
        assertEquals("fxdp", request.sharePage);
        assertEquals("3900", request.shareContent);
        File image = new File(request.imageUri.getPath());
        // The card is written as share_image.png in the external cache directory, and a non-empty
        // file shows that it was really saved.
        assertEquals(new File(RuntimeEnvironment.getApplication().getExternalCacheDir(), "share_image.png"), image);
        assertTrue(image.length() > 0);
        // share_permit is committed at the click even without permission, as the next test shows,
        // while btn_share comes only once the share goes ahead. So index 1 is btn_share, and it
        // carries the platform.
        assertEquals("[share_permit, btn_share]", eventNames());
        assertEquals("pyq", AcLog.getCommittedEvents().get(1).fields.get("sharemethod"));
    }

    @Test
    public void withoutTheStoragePermissionNothingIsSharedUntilItIsGranted() throws Exception {
        ReviewModule.openReviewFragment(scoreOnlyReview(), null);
        ReviewShareFragment page = openedPage();
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);

        page.getView().findViewById(R.id.ll_socialize_qq).performClick();
        // Idles for a fixed half second instead of calling waitFor, because the expected outcome
        // is that nothing is shared, so no condition could end the wait early.
        for (int i = 0; i < 50; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }

        assertTrue(ShareHelper.shared.isEmpty());
        assertEquals("[share_permit]", eventNames());
        // Answers the recorded request with one GRANTED for each of the two permissions it asked
        // for. This must resume the share that was held back, now for platform qq.
        ShadowActivity.PermissionsRequest asked = shadowOf(page.getActivity()).getLastRequestedPermission();
        page.getActivity().onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        waitFor(() -> !ShareHelper.shared.isEmpty());
        assertEquals("qq", ((ShareRequest) ShareHelper.shared.get(0)).platforms.get(0).name);
    }

    /**
     * Event names in commit order, rendered by List.toString as, for example, [share_permit,
     * btn_share].
     */
    private static String eventNames() {
        ArrayList<String> names = new ArrayList<>();
        for (AcLog.Event event : AcLog.getCommittedEvents()) {
            names.add(event.name);
        }
        return names.toString();
    }
}
