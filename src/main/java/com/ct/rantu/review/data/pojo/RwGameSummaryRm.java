/*
 * Flattens the game part of the game-and-review summary response into one Realm object. Scalar
 * values are stored directly, and nested lists or objects are stored as fastjson strings. Most of
 * the nested static classes are the shapes the parse methods read those strings back into, and
 * PackageBase and PackageData also convert to the download module's PkgBase and PkgData. copy
 * moves all sixteen stored fields into a new unmanaged instance, which toRealmObject returns.
 */
package com.ct.rantu.review.data.pojo;

import android.support.annotation.Keep;

import com.alibaba.fastjson.JSON;
import com.ct.rantu.business.download.model.pojo.PkgBase;
import com.ct.rantu.business.download.model.pojo.PkgData;
import com.ct.rantu.libraries.realm.RealmConvertible;
import com.ct.rantu.review.data.api.model.noah_server.gzone.GetGameAndReviewSummaryResponse;

import io.realm.RealmObject;
import io.realm.du;

import java.util.List;

public class RwGameSummaryRm extends RealmObject implements RealmConvertible<RwGameSummaryRm>, du {
    public int gameId;
    public String gameIcon;
    public String gameName;
    public String gameOriginalName;
    public String gameZoneColor;
    public String gameZoneImg;
    public String description;
    /**
     * jsonString
     */
    public String gameSubName;
    public int cateId;
    public String cateName;
    /**
     * Each Json column holds the fastjson text that fromResponse wrote, or null when the response
     * lacked that part.
     */
    public String gameImgsJson;
    public String videosJson;
    public String eventInfoJson;
    public String cpInfoJson;
    public String pinyinFirstLetter;
    public String pinyinFull;

    /**
     * Keep stops shrinking tools from renaming these classes and fields, and fastjson needs the
     * original names to match JSON keys.
     */
    @Keep
    public static class GameImage {
        public String url;
        public String thumbnail;
        public int height;
        public int width;
    }

    /**
     * 视频介绍
     */
    @Keep
    public static class VideoInfo {

        public String videoUrl;
    }

    /**
     * 游戏事件信息
     */
    @Keep
    public static class EventInfo {
        public String name;
    }

    /**
     * 游戏分类
     */
    @Keep
    public static class CatalogInfo {

        public int cateId;
        public String cateName;
    }

    /**
     * 游戏 CP 信息
     */
    @Keep
    public static class CpInfo {

        public int cpId;
        public String cpName;
    }


    /**
     * 游戏安装包相关信息
     */
    @Keep
    public static class PackageInfo {

        /**
         * The shape parsePackageInfo reads out of the gameSubName column.
         */
        public PackageBase pkgBase;
        public List<PackageData> pkgDatas;

    }

    /**
     * 游戏安装包基础信息
     */
    @Keep
    public static class PackageBase {

        public int pkgId;
        public String pkgName;
        public int versionCode;
        public String versionName;
        public int chId;
        public long updateTime;
        public long bigFileSize;
        public int fileSize;
        public String headMd5;
        public String tailCrc;
        public int hashSize;


        /**
         * Arguments follow the PkgBase constructor's positional order, not the declaration order
         * here: bigFileSize comes before fileSize, the hash fields come next, and chId comes last.
         * Reordering fields of the same type would swap values without a compile error.
         */
        public PkgBase toPkgBase() {
            return new PkgBase(pkgId, pkgName, versionCode, versionName, bigFileSize, fileSize, hashSize, headMd5, tailCrc, chId);
        }
    }

    /**
     * 游戏安装包分发信息
     */
    @Keep
    public static class PackageData {

        public int pkgId;
        public String extractPath;
        public int fileSize;
        public String headMd5;
        public String tailCrc;
        public int hashSize;
        public long bigFileSize;

        /**
         * Same positional caution as toPkgBase: bigFileSize follows pkgId, and extractPath comes
         * last.
         */
        public PkgData toPkgData() {
            return new PkgData(pkgId, bigFileSize, fileSize, hashSize, headMd5, tailCrc, extractPath);
        }
    }

    public Object toRealmObject() {
        return copy();
    }

    public PackageInfo parsePackageInfo() {
        // Parses the JSON held in gameSubName, read through o(). fromResponse never sets that
        // column, so data appears here only when g(String) has stored something; a null string
        // gives null.
        return JSON.parseObject(o(), PackageInfo.class);
    }

    public List<GameImage> parseGameImages() {
        // Reads the serialised response image list back as GameImage entries. Keys that match
        // field names fill those fields, and other keys are ignored.
        return JSON.parseArray(r(), GameImage.class);
    }

    public List<VideoInfo> parseVideos() {
        return JSON.parseArray(s(), VideoInfo.class);
    }

    public EventInfo parseEventInfo() {
        return JSON.parseObject(t(), EventInfo.class);
    }

    public CpInfo parseCpInfo() {
        return JSON.parseObject(u(), CpInfo.class);
    }


    /**
     * A null item yields an empty instance with gameId 0 and null strings, not null. gameSubName
     * is not set on this path.
     */
    public static RwGameSummaryRm fromResponse(GetGameAndReviewSummaryResponse.ResponseDataGame item) {
        RwGameSummaryRm gameSummaryRm = new RwGameSummaryRm();
        if (item != null) {
            gameSummaryRm.a(item.gameId);
            gameSummaryRm.a(item.gameIcon);
            gameSummaryRm.b(item.gameName);
            gameSummaryRm.c(item.gameOriginalName);
            gameSummaryRm.d(item.gameZoneColor);
            gameSummaryRm.e(item.gameZoneImg);
            gameSummaryRm.f(item.description);
            gameSummaryRm.m(item.pinyinFirstLetter);
            gameSummaryRm.n(item.pinyinFull);
            // gameCategory is flattened into the cateId and cateName columns rather than stored as
            // a JSON string.
            gameSummaryRm.b(item.gameCategory.cateId);
            gameSummaryRm.h(item.gameCategory.cateName);
            // Each nested part is serialised only when present, so a missing part leaves its
            // column null and its parse method returns null.
            if (item.gameImgs != null) {
                gameSummaryRm.i(JSON.toJSONString(item.gameImgs));
            }
            if (item.videos != null) {
                gameSummaryRm.j(JSON.toJSONString(item.videos));
            }
            if (item.gameEventInfo != null) {
                gameSummaryRm.k(JSON.toJSONString(item.gameEventInfo));
            }
            if (item.gameCpInfo != null) {
                gameSummaryRm.l(JSON.toJSONString(item.gameCpInfo));
            }
        }
        return gameSummaryRm;
    }

    public RwGameSummaryRm copy() {
        RwGameSummaryRm gameSummaryRm = new RwGameSummaryRm();
        gameSummaryRm.a(h());
        gameSummaryRm.a(i());
        gameSummaryRm.b(j());
        gameSummaryRm.c(k());
        gameSummaryRm.d(l());
        gameSummaryRm.e(m());
        gameSummaryRm.f(n());
        gameSummaryRm.g(o());
        gameSummaryRm.b(p());
        gameSummaryRm.h(q());
        gameSummaryRm.i(r());
        gameSummaryRm.j(s());
        gameSummaryRm.k(t());
        gameSummaryRm.l(u());
        gameSummaryRm.m(v());
        gameSummaryRm.n(w());
        return gameSummaryRm;
    }

    // Accessors of the Realm-managed fields

    @Override
    public void a(int gameId) {
        this.gameId = gameId;
    }

    @Override
    public void a(String gameIcon) {
        this.gameIcon = gameIcon;
    }

    @Override
    public void b(int cateId) {
        this.cateId = cateId;
    }

    @Override
    public void b(String gameName) {
        this.gameName = gameName;
    }

    @Override
    public void c(String gameOriginalName) {
        this.gameOriginalName = gameOriginalName;
    }

    @Override
    public void d(String gameZoneColor) {
        this.gameZoneColor = gameZoneColor;
    }

    @Override
    public void e(String gameZoneImg) {
        this.gameZoneImg = gameZoneImg;
    }

    @Override
    public void f(String description) {
        this.description = description;
    }

    @Override
    public void g(String gameSubName) {
        this.gameSubName = gameSubName;
    }

    @Override
    public int h() {
        return gameId;
    }

    /**
     * Letters a to n are overloaded as setters chosen by argument type, while h to w with no
     * argument are getters. So h(String) sets cateName, but h() returns gameId.
     */
    @Override
    public void h(String cateName) {
        this.cateName = cateName;
    }

    @Override
    public String i() {
        return gameIcon;
    }

    @Override
    public void i(String gameImgsJson) {
        this.gameImgsJson = gameImgsJson;
    }

    @Override
    public String j() {
        return gameName;
    }

    @Override
    public void j(String videosJson) {
        this.videosJson = videosJson;
    }

    @Override
    public String k() {
        return gameOriginalName;
    }

    @Override
    public void k(String eventInfoJson) {
        this.eventInfoJson = eventInfoJson;
    }

    @Override
    public String l() {
        return gameZoneColor;
    }

    @Override
    public void l(String cpInfoJson) {
        this.cpInfoJson = cpInfoJson;
    }

    @Override
    public String m() {
        return gameZoneImg;
    }

    @Override
    public void m(String pinyinFirstLetter) {
        this.pinyinFirstLetter = pinyinFirstLetter;
    }

    @Override
    public String n() {
        return description;
    }

    @Override
    public void n(String pinyinFull) {
        this.pinyinFull = pinyinFull;
    }

    @Override
    public String o() {
        return gameSubName;
    }

    @Override
    public int p() {
        return cateId;
    }

    @Override
    public String q() {
        return cateName;
    }

    @Override
    public String r() {
        return gameImgsJson;
    }

    @Override
    public String s() {
        return videosJson;
    }

    @Override
    public String t() {
        return eventInfoJson;
    }

    @Override
    public String u() {
        return cpInfoJson;
    }

    @Override
    public String v() {
        return pinyinFirstLetter;
    }

    @Override
    public String w() {
        return pinyinFull;
    }

    // The names callers use for the accessors above.
    public String getGameName() { return j(); }
    /**
     * These named getters read through the same accessors; only five of the stored fields have
     * one.
     */
    public String getGameOriginalName() { return k(); }
    public String getGameZoneImg() { return m(); }
    public String getDescription() { return n(); }
    public String getCateName() { return q(); }
}
