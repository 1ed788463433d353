/*
 * Holds the reply to the game extra-info request: descriptive texts, a list of category and tag
 * entries, a list of icon entries and a PkgInfo package record, wrapped together with a state
 * object in Result. ResponseData and its two list element types are Parcelable. The lists go
 * through writeTypedList and readTypedList with each element's CREATOR, and the package record
 * goes through writeParcelable and the PkgInfo class loader. Each type must keep its write order
 * and read order identical.
 */
package com.ct.rantu.review.data.api.model.noah_server.newgzone;

import android.os.Parcel;
import android.os.Parcelable;

import cn.brivovia.maso.annotation.ModelRef;
import cn.brivovia.maso.base.model.NGResponse;
import cn.brivovia.maso.base.model.NGState;

import com.elravo.game.model.PkgInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * @descprition ： 获取游戏的一些额外的信息
 */
@ModelRef
public class GetGameExtInfoResponse extends NGResponse<GetGameExtInfoResponse.Result> {

    /**
     * Result is created up front, so result is non-null, while its data and state start as null.
     */
    public GetGameExtInfoResponse() {
        result = new Result();
    }

    @ModelRef
    public static class Result {
        public ResponseData data;
        public NGState state;
    }

    @ModelRef
    public static class ResponseData implements Parcelable {
        public int appointDownloadStatus;
        public String cpName;
        public String developerDesc;
        public String editorDesc;
        /**
         * Both lists are created by field initializers, so readTypedList can fill them in place
         * inside the Parcel constructor.
         */
        public List<ResponseDataGamecategoryandtaglist> gameCategoryAndTagList = new ArrayList<>();
        public String gameProfile;
        public List<ResponseDataIconinfolist> iconInfoList = new ArrayList<>();
        public PkgInfo packageVO;

        public ResponseData() {
        }

        /**
         * Reads eight values in write order: the status int, three strings, the tag list, the
         * profile string, the icon list, then the package record.
         */
        ResponseData(Parcel in) {
            appointDownloadStatus = in.readInt();
            cpName = in.readString();
            developerDesc = in.readString();
            editorDesc = in.readString();
            in.readTypedList(gameCategoryAndTagList, ResponseDataGamecategoryandtaglist.CREATOR);
            gameProfile = in.readString();
            in.readTypedList(iconInfoList, ResponseDataIconinfolist.CREATOR);
            // PkgInfo's class loader lets the Parcel locate that type's CREATOR. If null was
            // written, this yields null.
            packageVO = in.readParcelable(PkgInfo.class.getClassLoader());
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(appointDownloadStatus);
            dest.writeString(cpName);
            dest.writeString(developerDesc);
            dest.writeString(editorDesc);
            // Typed lists carry no class names. The read side relies on
            // ResponseDataGamecategoryandtaglist.CREATOR for this slot and on
            // ResponseDataIconinfolist.CREATOR for the list written two lines below.
            dest.writeTypedList(gameCategoryAndTagList);
            dest.writeString(gameProfile);
            dest.writeTypedList(iconInfoList);
            dest.writeParcelable(packageVO, flags);
        }

        public static final Creator<ResponseData> CREATOR = new Creator<ResponseData>() {
            @Override
            public ResponseData createFromParcel(Parcel source) {
                return new ResponseData(source);
            }

            @Override
            public ResponseData[] newArray(int size) {
                return new ResponseData[size];
            }
        };
    }

    /**
     * Describes one category or tag entry, parcelled as a long id, then the name string, then the
     * int type.
     */
    @ModelRef
    public static class ResponseDataGamecategoryandtaglist implements Parcelable {
        public long tagId;
        public String tagName;
        public int tagType;

        public ResponseDataGamecategoryandtaglist() {
        }

        ResponseDataGamecategoryandtaglist(Parcel in) {
            tagId = in.readLong();
            tagName = in.readString();
            tagType = in.readInt();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeLong(tagId);
            dest.writeString(tagName);
            dest.writeInt(tagType);
        }

        public static final Creator<ResponseDataGamecategoryandtaglist> CREATOR = new Creator<ResponseDataGamecategoryandtaglist>() {
            @Override
            public ResponseDataGamecategoryandtaglist createFromParcel(Parcel source) {
                return new ResponseDataGamecategoryandtaglist(source);
            }

            @Override
            public ResponseDataGamecategoryandtaglist[] newArray(int size) {
                return new ResponseDataGamecategoryandtaglist[size];
            }
        };
    }

    /**
     * Describes one icon entry, parcelled as two strings followed by the int id.
     */
    @ModelRef
    public static class ResponseDataIconinfolist implements Parcelable {
        public String desc;
        public String iconUrl;
        public int id;

        public ResponseDataIconinfolist() {
        }

        ResponseDataIconinfolist(Parcel in) {
            desc = in.readString();
            iconUrl = in.readString();
            id = in.readInt();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(desc);
            dest.writeString(iconUrl);
            dest.writeInt(id);
        }

        public static final Creator<ResponseDataIconinfolist> CREATOR = new Creator<ResponseDataIconinfolist>() {
            @Override
            public ResponseDataIconinfolist createFromParcel(Parcel source) {
                return new ResponseDataIconinfolist(source);
            }

            @Override
            public ResponseDataIconinfolist[] newArray(int size) {
                return new ResponseDataIconinfolist[size];
            }
        };
    }
}
