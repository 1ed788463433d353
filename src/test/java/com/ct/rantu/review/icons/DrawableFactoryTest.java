package com.ct.rantu.review.icons;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

import com.ct.rantu.R;
import com.ct.rantu.libraries.vector.VectorRegistry;
import com.ct.rantu.review.icons.factory.DrawableFactory;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * Native graphics mode makes Canvas draw real pixels, so painted-pixel counts mean something.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DrawableFactoryTest {
    private static final int[] RAW_IDS = {
            R.raw.r2_tabbar_like, R.raw.r2_tabbar_dislike, R.raw.r2_publish_write, R.raw.r2_comment_background,
            R.raw.r2_album_bottom_close, R.raw.icon_downloading, R.raw.article_normal, R.raw.article_pgc,
            R.raw.publish_description, R.raw.exam_pop_ups_bg, R.raw.toast_close, R.raw.toast_notice};

    @Test
    public void everyRawIdPaintsItsIconAndIsCached() {
        VectorRegistry.registerProvider(new DrawableFactory());
        for (int id : RAW_IDS) {
            Drawable drawable = VectorRegistry.getDrawable(id);
            assertNotNull("raw id " + id, drawable);
            assertTrue("raw id " + id + " painted nothing", paintedPixels(render(drawable)) > 0);
            assertSame(drawable, VectorRegistry.getDrawable(id));
        }
        // An id 1000 past the like icon is expected to be outside the factory's range and to give
        // null.
        assertNull(VectorRegistry.getDrawable(R.raw.r2_tabbar_like + 1000));
    }

    @Test
    public void theLikeThumbPointsUpAndTheDislikeThumbDown() {
        VectorRegistry.registerProvider(new DrawableFactory());
        int[] like = paintedRows(VectorRegistry.getDrawable(R.raw.r2_tabbar_like));
        int[] dislike = paintedRows(VectorRegistry.getDrawable(R.raw.r2_tabbar_dislike));
        // The thumb reaches past the fist, so its side has the narrower margin.
        assertTrue(like[0] < like[2] - 1 - like[1]);
        assertTrue(dislike[0] > dislike[2] - 1 - dislike[1]);
    }

    /** The first and last painted rows and the height. */
    private static int[] paintedRows(Drawable drawable) {
        Bitmap bitmap = render(drawable);
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        int first = -1;
        int last = -1;
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                // The unsigned shift isolates the alpha byte without sign extension; any non-zero
                // alpha counts as painted.
                if ((bitmap.getPixel(x, y) >>> 24) != 0) {
                    // Set only on the first painted row; last keeps moving down to the lowest
                    // painted row.
                    first = first < 0 ? y : first;
                    last = y;
                }
            }
        }
        // Both row values stay at -1 when nothing is painted.
        return new int[]{first, last, h};
    }

    /** The drawable painted at its intrinsic size. */
    private static Bitmap render(Drawable drawable) {
        // Needs a positive intrinsic width and height, since a bitmap cannot be created otherwise.
        Bitmap bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
        drawable.setBounds(0, 0, bitmap.getWidth(), bitmap.getHeight());
        drawable.draw(new Canvas(bitmap));
        return bitmap;
    }

    private static int paintedPixels(Bitmap bitmap) {
        int count = 0;
        // One int per pixel, read row by row with the bitmap width as the stride.
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        for (int pixel : pixels) {
            if ((pixel >>> 24) != 0) {
                count++;
            }
        }
        return count;
    }
}
