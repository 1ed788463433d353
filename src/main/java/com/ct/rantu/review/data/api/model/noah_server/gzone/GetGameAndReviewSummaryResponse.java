/*
 * Response model for a game zone page that returns in one payload the game's profile, an editor
 * recommendation, the review score summary and package download data. Each nested class is named
 * after its path in the payload, so ResponseDataGameGameimgs is an element of
 * ResponseDataGame.gameImgs. The constructor creates only result; every nested object field stays
 * null until filled, while list fields start empty.
 */
package com.ct.rantu.review.data.api.model.noah_server.gzone;

import cn.brivovia.maso.annotation.ModelRef;
import cn.brivovia.maso.base.model.NGResponse;
import cn.brivovia.maso.base.model.NGState;

import java.util.ArrayList;
import java.util.List;

@ModelRef
public class GetGameAndReviewSummaryResponse extends NGResponse<GetGameAndReviewSummaryResponse.Result> {

    public GetGameAndReviewSummaryResponse() {
        result = new Result();
    }

    /**
     * state and data are both null until the response is filled, so check data before reading from
     * it.
     */
    @ModelRef
    public static class Result {
        public NGState state;
        public ResponseData data;
    }

    /**
     * The four nested objects hanging off this one are never created here, so each may be null and
     * needs a check before use.
     */
    @ModelRef
    public static class ResponseData {
        /// 展示类型
        public int showType;
        public ResponseDataGame game;
        public ResponseDataEditorrecommended editorRecommended;
        public ResponseDataReviewsummary reviewSummary;
        public ResponseDataPkginfo pkgInfo;
        /// 分享链接
        public String shareUrl;

    }

    /**
     * totalScore is a String, like each dimension score, so any numeric use needs parsing first.
     */
    @ModelRef
    public static class ResponseDataReviewsummary {
        /// 评测总数
        public int reviewCount;
        /// 总评分
        public String totalScore;
        /// 游戏id
        public int gameId;
        /// 得分列表
        public List<ResponseDataReviewsummaryDimensionscores> dimensionScores = new ArrayList();

    }

    /**
     * Each entry pairs a dimension id and name with its score, and the score is text rather than a
     * number.
     */
    @ModelRef
    public static class ResponseDataReviewsummaryDimensionscores {
        /// 评分维度id
        public long dimensionId;
        /// 评分名称
        public String name;
        /// 评分得分
        public String score;

    }

    @ModelRef
    public static class ResponseDataPkginfoIphoneinfo {
        /// 下载地址
        public String downloadAddress;
        /// 唤醒协议
        public String urlScheme;

    }

    /**
     * pkgBase describes the main package, pkgDatas lists packages each with an extract path, and
     * iPhoneInfo gives a download address and a URL scheme.
     */
    @ModelRef
    public static class ResponseDataPkginfo {
        /**
         * Empty rather than null when no entries are set.
         */
        public List<ResponseDataPkginfoPkgdatas> pkgDatas = new ArrayList();
        public ResponseDataPkginfoPkgbase pkgBase;
        public ResponseDataPkginfoIphoneinfo iPhoneInfo;

    }

    /**
     * versionCode here is an int, while ResponseDataGamePackageinfo keeps versionCode as a String;
     * fileSize is an int here, but bigFileSize is a long.
     */
    @ModelRef
    public static class ResponseDataPkginfoPkgbase {
        /// 包所属渠道
        public int chId;
        /// 包尾部的Crc
        public String tailCrc;
        /// 包ID
        public int pkgId;
        /// 包名
        public String pkgName;
        /// BigFile文件的包大小
        public long bigFileSize;
        /// 包版本名
        public String versionName;
        /// 包版本号
        public int versionCode;
        /// 包头部的Md5
        public String headMd5;
        /// 最后更新时间
        public long updateTime;
        public int hashSize;
        /// 包的大小
        public int fileSize;

    }

    /**
     * Carries the same head Md5 and tail Crc fields as ResponseDataPkginfoPkgbase, plus the path
     * to extract the package to.
     */
    @ModelRef
    public static class ResponseDataPkginfoPkgdatas {
        /// 包ID
        public int pkgId;
        /// 包解压路径
        public String extractPath;
        /// BigFile文件的包大小
        public long bigFileSize;
        public int hashSize;
        /// 包Head的Md5
        public String headMd5;
        /// 包尾部的Crc
        public String tailCrc;
        /// 包的大小
        public int fileSize;

    }

    /**
     * gameImgs and videos start empty, while gameEventInfo, gameCpInfo, packageInfo and
     * gameCategory stay null unless filled.
     */
    @ModelRef
    public static class ResponseDataGame {
        /// 游戏名称
        public String gameName;
        /// 首字母
        public String pinyinFirstLetter;
        public ResponseDataGameGameeventinfo gameEventInfo;
        /// 游戏介绍
        public String description;
        /// 游戏icon
        public String gameIcon;
        /// 游戏id
        public int gameId;
        /// 游戏原名
        public String gameOriginalName;
        /// 游戏图片
        public List<ResponseDataGameGameimgs> gameImgs = new ArrayList();
        public ResponseDataGameGamecpinfo gameCpInfo;
        public ResponseDataGamePackageinfo packageInfo;
        /// 全拼
        public String pinyinFull;
        public ResponseDataGameGamecategory gameCategory;
        public List<ResponseDataGameVideos> videos = new ArrayList();
        /// 游戏专区颜色
        public String gameZoneColor;
        /// 游戏专区图片
        public String gameZoneImg;

    }

    @ModelRef
    public static class ResponseDataGameVideos {
        /// 视频地址
        public String videoUrl;

    }

    /**
     * Both the version code and the version name are Strings here, and fileSize is a long.
     */
    @ModelRef
    public static class ResponseDataGamePackageinfo {
        /// 游戏包大小
        public long fileSize;
        /// 更新时间
        public long updateTime;
        /// 版本号
        public String versionCode;
        /// 版本名
        public String versionName;

    }

    @ModelRef
    public static class ResponseDataGameGamecategory {
        /// 游戏分类名称
        public String cateName;
        /// 游戏分类ID
        public int cateId;

    }

    @ModelRef
    public static class ResponseDataGameGamecpinfo {
        /// CPid
        public int cpId;
        /// Cp名称
        public String cpName;

    }

    /**
     * Has the same four fields as ListGameImagesResponse.ResponseDataGameimgs, but the two are
     * separate types.
     */
    @ModelRef
    public static class ResponseDataGameGameimgs {
        /// 图片地址
        public String url;
        /// 宽度
        public int width;
        /// 高度
        public int height;
        /// 缩略图地址
        public String thumbnail;

    }

    @ModelRef
    public static class ResponseDataGameGameeventinfo {
        /// 动态名称
        public String name;

    }

    /**
     * editor may be null; its summary and equipments describe the recommending user.
     */
    @ModelRef
    public static class ResponseDataEditorrecommended {
        /// 游戏id
        public int gameId;
        public ResponseDataEditorrecommendedEditor editor;
        /// 编辑想法
        public String content;

    }

    /**
     * Same shape as the user object in GetRecommendContentsResponse: a list of equipments that
     * starts empty, and a summary.
     */
    @ModelRef
    public static class ResponseDataEditorrecommendedEditor {
        public List<ResponseDataEditorrecommendedEditorEquipments> equipments = new ArrayList();
        public ResponseDataEditorrecommendedEditorSummary summary;

    }

    /**
     * Identifies the user by two separate long ids, ucid and rtid.
     */
    @ModelRef
    public static class ResponseDataEditorrecommendedEditorSummary {
        /// 用户头像url
        public String avatar;
        /// 用户ucid
        public long ucid;
        /// 性别
        public int gender;
        /// 用户昵称
        public String nickName;
        /// 用户rtid
        public long rtid;

    }

    @ModelRef
    public static class ResponseDataEditorrecommendedEditorEquipments {
        /// 装饰描述
        public String description;
        /// 配饰ID
        public long id;
        /// 装饰名称
        public String name;
        /// 装饰图标
        public String styleImgUrl;
        /// 装饰类型
        public int type;
        /// 装饰样式
        public int styleType;

    }

}
