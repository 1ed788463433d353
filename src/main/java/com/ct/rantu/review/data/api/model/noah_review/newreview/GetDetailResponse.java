/*
 * Response model for the noah_review.newreview.getDetail call. Result pairs a state with one
 * ResponseData describing a review: its text, counters, times, the game it belongs to, the
 * author's profile, share info and two tag lists. Each nested type is Parcelable and writes its
 * fields sorted by name, not in declaration order; its Parcel constructor reads in that same
 * sorted order. The nested objects (game, author info and its parts, share info) travel with
 * writeParcelable/readParcelable, while the lists travel with writeTypedList/readTypedList and the
 * element type's CREATOR.
 */
package com.ct.rantu.review.data.api.model.noah_review.newreview;

import android.os.Parcel;
import android.os.Parcelable;

import cn.brivovia.maso.annotation.ModelRef;
import cn.brivovia.maso.base.model.NGResponse;
import cn.brivovia.maso.base.model.NGState;

import com.elravo.game.model.GameCategory;

import java.util.ArrayList;
import java.util.List;

/**
 * 响应: noah_review.newreview.getDetail接口
 *
 */
@ModelRef
public class GetDetailResponse extends NGResponse<GetDetailResponse.Result> {

    @ModelRef
    public static class Result {
        public NGState state;
        public ResponseData data;
    }

    @ModelRef
    public static class ResponseData implements Parcelable {
        public List<ResponseDataGametaginfolist> gameTagInfoList = new ArrayList<ResponseDataGametaginfolist>();
        public long playTime; // 游玩时长
        public ResponseDataShareinfo shareInfo; // 分享内容
        public String content; // 内容
        public int userOption; // 用户对此贴的操作状态
        public int unlikeCount; // 差评数
        public List<ResponseDataTaginfolist> tagInfoList = new ArrayList<ResponseDataTaginfolist>();
        public int recommendStatus; // 推荐状态
        public int likeCount; // 赞数
        public int replyCount; // 回复数
        public int reviewCount; // 评论数
        public ResponseDataGame game; // 游戏内容
        public int contentType; // 内容类型
        public String reviewId; // 评论ID
        public ResponseDataReviewuserinfo reviewUserInfo; // 评论人详细内容
        public long createTime; // 创建时间
        public long modifyTime; // 修改时间
        public String phoneModel; // 手机平台
    
        @Override
        public int describeContents() {
            return 0;
        }
    
        @Override
        public void writeToParcel(Parcel out, int flags) {
            // The sequence is alphabetical by field name (content, contentType, createTime, game,
            // …). Adding a field means inserting it at the same position both here and in the
            // Parcel constructor; otherwise every later read shifts onto the wrong value.
            out.writeString(content);
            out.writeInt(contentType);
            out.writeLong(createTime);
            // A null game is allowed: writeParcelable writes a null marker, and readParcelable
            // returns null for it.
            out.writeParcelable(game, flags);
            out.writeTypedList(gameTagInfoList);
            out.writeInt(likeCount);
            out.writeLong(modifyTime);
            out.writeString(phoneModel);
            out.writeLong(playTime);
            out.writeInt(recommendStatus);
            out.writeInt(replyCount);
            out.writeInt(reviewCount);
            out.writeString(reviewId);
            out.writeParcelable(reviewUserInfo, flags);
            out.writeParcelable(shareInfo, flags);
            out.writeTypedList(tagInfoList);
            out.writeInt(unlikeCount);
            out.writeInt(userOption);
        }
    
        public static final Creator<ResponseData> CREATOR = new GetDetailResponseResponseDataCreator();
    
        public ResponseData() {
        }
    
        /**
         * Reads mirror writeToParcel step for step. The two lists were created by their field
         * initializers before this body runs, so readTypedList fills empty lists.
         */
        ResponseData(Parcel in) {
            content = in.readString();
            contentType = in.readInt();
            createTime = in.readLong();
            // The class loader passed in is used to locate the parcelled class when the object is
            // rebuilt.
            game = in.readParcelable(ResponseDataGame.class.getClassLoader());
            in.readTypedList(gameTagInfoList, ResponseDataGametaginfolist.CREATOR);
            likeCount = in.readInt();
            modifyTime = in.readLong();
            phoneModel = in.readString();
            playTime = in.readLong();
            recommendStatus = in.readInt();
            replyCount = in.readInt();
            reviewCount = in.readInt();
            reviewId = in.readString();
            reviewUserInfo = in.readParcelable(ResponseDataReviewuserinfo.class.getClassLoader());
            shareInfo = in.readParcelable(ResponseDataShareinfo.class.getClassLoader());
            // tagInfoList uses ResponseDataTaginfolist.CREATOR, while gameTagInfoList above uses
            // ResponseDataGametaginfolist.CREATOR. Swapping them would decode one element layout
            // with the other's reader.
            in.readTypedList(tagInfoList, ResponseDataTaginfolist.CREATOR);
            unlikeCount = in.readInt();
            userOption = in.readInt();
        }
    }

    @ModelRef
    public static class ResponseDataGametaginfolist implements Parcelable {
        public long tagId; // 标签ID
        public int option;
        public String tagName; // 标签名称
        public int type;
    
        @Override
        public int describeContents() {
            return 0;
        }
    
        @Override
        public void writeToParcel(Parcel out, int flags) {
            // option is written first because it sorts first by name, even though it is declared
            // second; the constructor reads it first to match.
            out.writeInt(option);
            out.writeLong(tagId);
            out.writeString(tagName);
            out.writeInt(type);
        }
    
        public static final Creator<ResponseDataGametaginfolist> CREATOR = new GetDetailResponseResponseDataGametaginfolistCreator();
    
        public ResponseDataGametaginfolist() {
        }
    
        ResponseDataGametaginfolist(Parcel in) {
            option = in.readInt();
            tagId = in.readLong();
            tagName = in.readString();
            type = in.readInt();
        }
    }

    @ModelRef
    public static class ResponseDataGame implements Parcelable {
        public GameCategory gameCategory; // 游戏分类
        public String gameIcon; // 游戏图标
        public int gameId; // 游戏ID
        public String gameName; // 游戏名称
    
        @Override
        public int describeContents() {
            return 0;
        }
    
        @Override
        public void writeToParcel(Parcel out, int flags) {
            // This nested write places GameCategory's data ahead of the icon, id and name in the
            // stream.
            out.writeParcelable(gameCategory, flags);
            out.writeString(gameIcon);
            out.writeInt(gameId);
            out.writeString(gameName);
        }
    
        public static final Creator<ResponseDataGame> CREATOR = new GetDetailResponseResponseDataGameCreator();
    
        public ResponseDataGame() {
        }
    
        ResponseDataGame(Parcel in) {
            gameCategory = in.readParcelable(GameCategory.class.getClassLoader());
            gameIcon = in.readString();
            gameId = in.readInt();
            gameName = in.readString();
        }
    }

    @ModelRef
    public static class ResponseDataReviewuserinfo implements Parcelable {
        public List<ResponseDataReviewuserinfoEquipments> equipments = new ArrayList<ResponseDataReviewuserinfoEquipments>();
        public ResponseDataReviewuserinfoSummary summary; // 玩家信息
        public ResponseDataReviewuserinfoCpinfo cpInfo; // cp信息
    
        @Override
        public int describeContents() {
            return 0;
        }
    
        @Override
        public void writeToParcel(Parcel out, int flags) {
            // cpInfo, equipments, summary follows name order, not declaration order; the
            // constructor reads in the same order.
            out.writeParcelable(cpInfo, flags);
            out.writeTypedList(equipments);
            out.writeParcelable(summary, flags);
        }
    
        public static final Creator<ResponseDataReviewuserinfo> CREATOR = new GetDetailResponseResponseDataReviewuserinfoCreator();
    
        public ResponseDataReviewuserinfo() {
        }
    
        ResponseDataReviewuserinfo(Parcel in) {
            cpInfo = in.readParcelable(ResponseDataReviewuserinfoCpinfo.class.getClassLoader());
            // equipments is created by its field initializer, so readTypedList fills an empty list
            // before summary is read.
            in.readTypedList(equipments, ResponseDataReviewuserinfoEquipments.CREATOR);
            summary = in.readParcelable(ResponseDataReviewuserinfoSummary.class.getClassLoader());
        }
    }

    @ModelRef
    public static class ResponseDataShareinfo implements Parcelable {
        public String shareUrl; // 分享地址
    
        @Override
        public int describeContents() {
            return 0;
        }
    
        @Override
        public void writeToParcel(Parcel out, int flags) {
            out.writeString(shareUrl);
        }
    
        public static final Creator<ResponseDataShareinfo> CREATOR = new GetDetailResponseResponseDataShareinfoCreator();
    
        public ResponseDataShareinfo() {
        }
    
        ResponseDataShareinfo(Parcel in) {
            shareUrl = in.readString();
        }
    }

    @ModelRef
    public static class ResponseDataTaginfolist implements Parcelable {
        public long modifyTime; // 修改时间
        public int tagId; // 标签ID
        public String tagUrl; // 标签Url
        public String tagName; // 标签名称
        public long createTime; // 创建时间
        public int tagType;
        public String typeName; // 评论标签组名称
    
        @Override
        public int describeContents() {
            return 0;
        }
    
        @Override
        public void writeToParcel(Parcel out, int flags) {
            // The two long times come first because createTime and modifyTime sort ahead of the
            // tag fields by name.
            out.writeLong(createTime);
            out.writeLong(modifyTime);
            out.writeInt(tagId);
            out.writeString(tagName);
            out.writeInt(tagType);
            out.writeString(tagUrl);
            out.writeString(typeName);
        }
    
        public static final Creator<ResponseDataTaginfolist> CREATOR = new GetDetailResponseResponseDataTaginfolistCreator();
    
        public ResponseDataTaginfolist() {
        }
    
        ResponseDataTaginfolist(Parcel in) {
            createTime = in.readLong();
            modifyTime = in.readLong();
            tagId = in.readInt();
            tagName = in.readString();
            tagType = in.readInt();
            tagUrl = in.readString();
            typeName = in.readString();
        }
    }

    @ModelRef
    public static class ResponseDataReviewuserinfoSummary implements Parcelable {
        public String nickName; // 用户昵称
        public long ucid;
        public String avatar; // 用户头像
        public long rtid;
        public int gender; // 用户性别
    
        @Override
        public int describeContents() {
            return 0;
        }
    
        @Override
        public void writeToParcel(Parcel out, int flags) {
            // The sequence avatar, gender, nickName, rtid, ucid must match the constructor's reads
            // exactly.
            out.writeString(avatar);
            out.writeInt(gender);
            out.writeString(nickName);
            out.writeLong(rtid);
            out.writeLong(ucid);
        }
    
        public static final Creator<ResponseDataReviewuserinfoSummary> CREATOR = new GetDetailResponseResponseDataReviewuserinfoSummaryCreator();
    
        public ResponseDataReviewuserinfoSummary() {
        }
    
        ResponseDataReviewuserinfoSummary(Parcel in) {
            avatar = in.readString();
            gender = in.readInt();
            nickName = in.readString();
            rtid = in.readLong();
            ucid = in.readLong();
        }
    }

    @ModelRef
    public static class ResponseDataReviewuserinfoCpinfo implements Parcelable {
        public int cpId; // cp用户id
        public String cpName; // cp用户名字
    
        @Override
        public int describeContents() {
            return 0;
        }
    
        @Override
        public void writeToParcel(Parcel out, int flags) {
            out.writeInt(cpId);
            out.writeString(cpName);
        }
    
        public static final Creator<ResponseDataReviewuserinfoCpinfo> CREATOR = new GetDetailResponseResponseDataReviewuserinfoCpinfoCreator();
    
        public ResponseDataReviewuserinfoCpinfo() {
        }
    
        ResponseDataReviewuserinfoCpinfo(Parcel in) {
            cpId = in.readInt();
            cpName = in.readString();
        }
    }

    @ModelRef
    public static class ResponseDataReviewuserinfoEquipments implements Parcelable {
        public int styleType; // 等级背景样式
        public String description; // 描述
        public long id; // 身份id
        public String name; // 身份名称
        public String styleBgColor; // 文本背景颜色
        public int type; // 身份类别
        public String styleImgUrl; // 等级背景图片
        public String styleText; // 等级文本
    
        @Override
        public int describeContents() {
            return 0;
        }
    
        @Override
        public void writeToParcel(Parcel out, int flags) {
            // The six string and long fields are written first, then the two ints (styleType,
            // type), all in name order. The constructor reads them in the same sequence.
            out.writeString(description);
            out.writeLong(id);
            out.writeString(name);
            out.writeString(styleBgColor);
            out.writeString(styleImgUrl);
            out.writeString(styleText);
            out.writeInt(styleType);
            out.writeInt(type);
        }
    
        public static final Creator<ResponseDataReviewuserinfoEquipments> CREATOR = new GetDetailResponseResponseDataReviewuserinfoEquipmentsCreator();
    
        public ResponseDataReviewuserinfoEquipments() {
        }
    
        ResponseDataReviewuserinfoEquipments(Parcel in) {
            description = in.readString();
            id = in.readLong();
            name = in.readString();
            styleBgColor = in.readString();
            styleImgUrl = in.readString();
            styleText = in.readString();
            styleType = in.readInt();
            type = in.readInt();
        }
    }

    public GetDetailResponse() {
        // Creating Result here gives callers a non-null result to fill or read.
        result = new Result();
    }
}
