/*
 * OnSubscribe that, on subscription, runs the summary request blocking on the subscribing thread,
 * then decodes the images and builds the QR code there too. It emits one ShareBitmaps and
 * completes. It changes the given Game, so ShareCardSubscriber, which holds the same object, shows
 * the filled name. Any throwable from the request, decoding or the QR step goes to onError.
 */
package com.ct.rantu.review.share;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.text.TextUtils;

import com.ct.rantu.business.homepage.index.data.model.Game;
import com.ct.rantu.review.data.RequestExecutor;
import com.ct.rantu.review.data.api.model.noah_server.gzone.GetGameAndReviewSummaryResponse;
import com.ct.rantu.review.data.api.service.noah_server.GzoneApi;
import com.ct.rantu.review.detail.model.bo.Review;

import rx.Observable;
import rx.Subscriber;

/**
 * Builds the card's images from the game's summary: the game zone image as header, the game icon
 * as card image and a QR code of the game's share url. A game given without a name gets the
 * summary's name and icon.
 */
final class ShareCardSource implements Observable.OnSubscribe<ReviewShareFragment.ShareBitmaps> {
    final ReviewShareFragment fragment;
    final Game game;
    final Review review;

    ShareCardSource(ReviewShareFragment fragment, Game game, Review review) {
        this.fragment = fragment;
        this.game = game;
        this.review = review;
    }

    @Override
    public void call(Subscriber<? super ReviewShareFragment.ShareBitmaps> subscriber) {
        try {
            GetGameAndReviewSummaryResponse.ResponseData data =
                    RequestExecutor.execute(GzoneApi.INSTANCE.fetchGameAndReviewSummary(game.gameId)).result.data;
            // Only an empty name triggers the fill, and then the icon is overwritten as well, even
            // if one was set.
            if (TextUtils.isEmpty(game.gameName)) {
                game.gameName = data.game.gameName;
                game.logoUrl = data.game.gameIcon;
            }
            ReviewShareFragment.ShareBitmaps bitmaps = fragment.new ShareBitmaps();
            bitmaps.headerBitmap = decodeLocal(data.game.gameZoneImg);
            // Uses game.logoUrl, which holds the summary's icon only when the name had to be
            // filled.
            bitmaps.cardBitmap = decodeLocal(game.logoUrl);
            bitmaps.qrBitmap = fragment.createQrCode(data.shareUrl);
            subscriber.onNext(bitmaps);
            subscriber.onCompleted();
        } catch (Throwable e) {
            subscriber.onError(e);
        }
    }

    /** Only a local image (a path or a file: url) is decoded here; any other gives null. */
    private static Bitmap decodeLocal(String url) {
        if (TextUtils.isEmpty(url)) {
            return null;
        }
        Uri uri = Uri.parse(url);
        // A string without a scheme is taken as a path, a file url gives its path, and any other
        // scheme, such as http, gives null.
        String path = uri.getScheme() == null ? url : "file".equals(uri.getScheme()) ? uri.getPath() : null;
        return path == null ? null : BitmapFactory.decodeFile(path);
    }
}
