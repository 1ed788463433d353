/*
 * Maps raw resource ids to vector icon objects for VectorRegistry, which is where
 * ReviewModuleApplication registers this factory. createDrawable builds a new icon for each known
 * id. getDrawable stores the result per id in a SparseArray, so repeated lookups share one
 * instance.
 */
package com.ct.rantu.review.icons.factory;

import android.util.SparseArray;

import com.ct.rantu.R;
import com.ct.rantu.libraries.vector.VectorIcon;
import com.ct.rantu.libraries.vector.VectorProvider;
import com.ct.rantu.review.icons.AlbumBottomCloseDrawable;
import com.ct.rantu.review.icons.ArticleNormalDrawable;
import com.ct.rantu.review.icons.ArticlePgcDrawable;
import com.ct.rantu.review.icons.ChecklistIcon;
import com.ct.rantu.review.icons.CloseIcon;
import com.ct.rantu.review.icons.CommentBannerIcon;
import com.ct.rantu.review.icons.DownloadingIconDrawable;
import com.ct.rantu.review.icons.InfoIcon;
import com.ct.rantu.review.icons.PublishDescriptionDrawable;
import com.ct.rantu.review.icons.ThumbDownIcon;
import com.ct.rantu.review.icons.ThumbUpIcon;
import com.ct.rantu.review.icons.VectorIconPainter;

public class DrawableFactory implements VectorProvider {

    /**
     * Cache keyed by resource id; entries are never removed, so each icon lives as long as the
     * factory.
     */
    private final SparseArray<VectorIcon> drawableCache = new SparseArray<>();

    @Override
    public VectorIcon createDrawable(int name) {
        VectorIcon drawable = null;
        // Twelve ids are handled; any other id falls through to default and yields null.
        switch (name) {
            case R.raw.r2_tabbar_like:
                drawable = new ThumbUpIcon();
                break;
            case R.raw.r2_tabbar_dislike:
                drawable = new ThumbDownIcon();
                break;
            case R.raw.r2_publish_write:
                drawable = new ChecklistIcon();
                break;
            case R.raw.r2_comment_background:
                drawable = new CommentBannerIcon();
                break;
            case R.raw.r2_album_bottom_close:
                drawable = new AlbumBottomCloseDrawable();
                break;
            case R.raw.icon_downloading:
                drawable = new DownloadingIconDrawable();
                break;
            case R.raw.article_normal:
                drawable = new ArticleNormalDrawable();
                break;
            case R.raw.article_pgc:
                drawable = new ArticlePgcDrawable();
                break;
            case R.raw.publish_description:
                drawable = new PublishDescriptionDrawable();
                break;
            case R.raw.exam_pop_ups_bg:
                drawable = new VectorIconPainter();
                break;
            case R.raw.toast_close:
                drawable = new CloseIcon();
                break;
            case R.raw.toast_notice:
                drawable = new InfoIcon();
                break;
            default:
                break;
        }
        return drawable;
    }

    @Override
    public VectorIcon getDrawable(int name) {
        // Presence is tested with indexOfKey rather than get, so an id that produced null is
        // cached too. The first call stores null, and later calls return it without calling
        // createDrawable again.
        if (drawableCache.indexOfKey(name) >= 0) {
            return drawableCache.get(name);
        } else {
            // On a miss the icon is created once and stored. The lookup that follows returns that
            // same object, which every later caller for this id also receives.
            drawableCache.put(name, createDrawable(name));
            return drawableCache.get(name);
        }
    }
}
