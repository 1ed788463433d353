/*
 * Stores one game screenshot as a Realm object with a url, a thumbnail and two int size fields.
 * fromResponseList converts the listGameImages response items into new instances, and listFrom is
 * a second name for it. copy gives Realm a new unmanaged instance holding the same four values.
 */
package com.ct.rantu.review.data.pojo;

import com.ct.rantu.libraries.realm.RealmConvertible;
import com.ct.rantu.review.data.api.model.noah_server.game.image.ListGameImagesResponse;

import io.realm.RealmObject;
import io.realm.dm;

import java.util.ArrayList;
import java.util.List;

/**
 * 游戏截图 Rm 实现类
 */
public class GameImageRm extends RealmObject implements RealmConvertible<GameImageRm>, dm {

    public String url;
    public String thumbnail;
    public int height;
    public int width;

    public Object toRealmObject() {
        return copy();
    }

    public GameImageRm copy() {
        GameImageRm gameImageRm = new GameImageRm();
        gameImageRm.a(c());
        gameImageRm.b(d());
        gameImageRm.a(e());
        gameImageRm.b(f());
        return gameImageRm;
    }

    public static List<GameImageRm> fromResponseList(List<ListGameImagesResponse.ResponseDataGameimgs> gameimgsList) {
        // Reads the size once and presizes the result, so the output has one entry per response
        // item, in the same order. An empty list gives an empty result.
        final int size = gameimgsList.size();
        List<GameImageRm> gameImages = new ArrayList<>(size);
        for (int i = 0; i < size; i++) {
            ListGameImagesResponse.ResponseDataGameimgs item = gameimgsList.get(i);
            GameImageRm image = new GameImageRm();
            image.a(item.url);
            image.b(item.thumbnail);
            image.b(item.height);
            image.a(item.width);
            gameImages.add(image);
        }
        return gameImages;
    }

    // Accessors of the Realm-managed fields

    @Override
    public void a(int height) {
        this.height = height;
    }

    /**
     * The argument type picks the field: a(int) writes height, b(int) writes width, a(String)
     * writes url and b(String) writes thumbnail.
     */
    @Override
    public void a(String url) {
        this.url = url;
    }

    @Override
    public void b(int width) {
        this.width = width;
    }

    @Override
    public void b(String thumbnail) {
        this.thumbnail = thumbnail;
    }

    @Override
    public String c() {
        return url;
    }

    @Override
    public String d() {
        return thumbnail;
    }

    @Override
    public int e() {
        return height;
    }

    @Override
    public int f() {
        return width;
    }

    // The names callers use for the accessors above.
    public String getUrl() { return c(); }
    public String getThumbnail() { return d(); }
    public int getHeight() { return e(); }
    public int getWidth() { return f(); }
    /**
     * Alias of fromResponseList that returns the same result.
     */
    public static List<GameImageRm> listFrom(List<ListGameImagesResponse.ResponseDataGameimgs> gameimgsList) { return fromResponseList(gameimgsList); }
}
