package com.ct.rantu.review.layout;

import android.content.Context;
import android.graphics.Point;

import com.norrirel.uikit.util.ScreenUtil;
import com.ct.rantu.review.game.model.pojo.GameImageData;

import java.util.ArrayList;
import java.util.List;

/**
 * Description: 横排卡片布局
 */

public class ReviewCardScaler {
    private Point screenSize;
    // Cleared after a row of two images with the same orientation; while cleared,
    // two orientation-0 images are not paired
    private static boolean keepPairing = true;

    /**
     * The screen size is read once, so every row width comes from the screen width at
     * construction.
     */
    public ReviewCardScaler(Context context) {
        screenSize = ScreenUtil.getScreenSize(context);
    }

    /**
     * Takes one row from the front of images and removes the taken items from that list. It
     * resizes them in place and returns them. An empty list yields an empty row.
     */
    public List<GameImageData> arrangeItems(List<GameImageData> images) {
        List<GameImageData> items = new ArrayList<>();
        if (images.size() > 0) {
            // First one always starts the row
            GameImageData first = images.get(0);
            items.add(first);
            images.remove(first);
            // Pair with the next one unless pairing is blocked or the next ones form 0, 0, 1, 1 with the first
            if (images.size() > 0 && (keepPairing || first.orientation != 0 || images.get(0).orientation != 0)
                    && (images.size() <= 2 || first.orientation != 0 || images.get(0).orientation != 0
                    || images.get(1).orientation != 1 || images.get(2).orientation != 1)) {
                keepPairing = true;
                GameImageData second = images.get(0);
                items.add(second);
                images.remove(second);
                // Three orientation-1 images share one row
                if (images.size() > 0 && first.orientation == 1 && second.orientation == 1 && images.get(0).orientation == 1) {
                    GameImageData third = images.get(0);
                    items.add(third);
                    images.remove(third);
                    fillTriple(first, second, third);
                } else {
                    fillDouble(first, second);
                    // Two images of the same orientation
                    if (first.orientation == 0 && second.orientation == 0 || first.orientation == 1 && second.orientation == 1) {
                        keepPairing = false;
                    }
                }
            }
            // First fills one row without second
            else {
                keepPairing = true;
                fillSingle(first);
            }
        }
        return items;
    }

    /**
     * Leaves datas and keepPairing untouched; every image becomes its own full-width row.
     */
    public List<GameImageData> scaleAll(List<GameImageData> datas) {
        List<GameImageData> items = new ArrayList<>();
        if (datas.size() > 0) {
            for (GameImageData image : datas) {
                items.add(image);
                // Fill single row
                fillSingle(image);
            }
        }
        return items;
    }

    /**
     * keepPairing is static, so this resets every instance; call it before arranging a new list.
     */
    public void resetState() {
        keepPairing = true;
    }

    /**
     * Scales second to first's height, then both to the screen width. Example, screen 1080 wide,
     * 400x300 and 300x300: left 300, bounds about 1.543, giving 617x462 and 462x462. A zero height
     * throws ArithmeticException.
     */
    private void fillDouble(GameImageData first, GameImageData second) {
        int left  = second.width * first.height / second.height;
        int right = first.height;
        // Base on whole width
        float bounds = screenSize.x * 1f / (first.width + left);
        // Reset sizes
        first.width = (int)(first.width * bounds);
        first.height = (int)(first.height * bounds);
        second.width = (int)(left * bounds);
        second.height = (int)(right * bounds);// Same height
    }

    /**
     * Works like fillDouble for three images. Int truncation can leave a row a few pixels short of
     * the screen width.
     */
    private void fillTriple(GameImageData first, GameImageData second, GameImageData third) {
        int left = second.width * first.height / second.height;
        int secondHeight = first.height;
        int right = third.width * first.height / third.height;
        int thirdHeight = first.height;
        // Base on whole width
        float bounds = screenSize.x * 1f / (first.width + left + right);
        // Reset sizes
        first.width = (int)(first.width * bounds);
        first.height = (int)(first.height * bounds);
        second.width = (int)(left * bounds);
        second.height = (int)(secondHeight * bounds);// Same height
        third.width = (int)(right * bounds);
        third.height = (int)(thirdHeight * bounds);// Same height
    }

    private void fillSingle(GameImageData image) {
        // Fill single row
        int width = screenSize.x;
        // Example: screen 1080 wide, image 200x100 gives height 540. A zero width throws
        // ArithmeticException.
        int height = image.height * screenSize.x / image.width;
        image.width = width;
        image.height = height;
    }
}
