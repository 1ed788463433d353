/*
 * Registers DrawableFactory with VectorRegistry, then checks each listed raw id. Every id must
 * give a drawable that puts visible pixels into a bitmap of its intrinsic size, and a second
 * lookup must return the very same instance. An id with no drawable must give null. NATIVE
 * graphics mode makes Canvas really draw, so counting the bitmap's alpha is meaningful.
 */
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
            int w = drawable.getIntrinsicWidth();
            int h = drawable.getIntrinsicHeight();
            // A zero intrinsic width or height makes createBitmap throw, so a drawable without a
            // size also fails here.
            Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
            drawable.setBounds(0, 0, w, h);
            drawable.draw(new Canvas(bitmap));
            assertTrue("raw id " + id + " painted nothing", paintedPixels(bitmap) > 0);
            // assertSame checks identity, so the registry must return the cached object, not an
            // equal new one.
            assertSame(drawable, VectorRegistry.getDrawable(id));
        }
        // An id the factory has no drawable for must give null.
        assertNull(VectorRegistry.getDrawable(R.raw.r2_tabbar_like + 1000));
    }

    private static int paintedPixels(Bitmap bitmap) {
        int count = 0;
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        for (int pixel : pixels) {
            // In ARGB_8888 the top byte of the pixel int is alpha, and any nonzero alpha counts
            // whatever the colour. For example 0x00FFFFFF is not counted, and 0x01000000 is.
            if ((pixel >>> 24) != 0) {
                count++;
            }
        }
        return count;
    }
}
