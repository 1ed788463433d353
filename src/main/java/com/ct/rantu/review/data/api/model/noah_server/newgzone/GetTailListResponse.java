/*
 * Models the getTailList reply as a tree of records: Result holds a ResponseData and an NGState,
 * ResponseData holds a list of sub-items, and each sub-item carries an int type plus a game-list
 * module (developer name and games, each with a category) and a subject block (a list of
 * subjects), either of which may be null. Every nested class except Result implements Parcelable
 * by writing its fields to a Parcel in one fixed order and reading them back in that same order in
 * its Parcel constructor. Child records are written and rebuilt through their own writeToParcel
 * and CREATOR, so the whole tree below ResponseData can be passed between Android components.
 */
package com.ct.rantu.review.data.api.model.noah_server.newgzone;

import android.os.Parcel;
import android.os.Parcelable;

import cn.brivovia.maso.annotation.ModelRef;
import cn.brivovia.maso.base.model.NGResponse;
import cn.brivovia.maso.base.model.NGState;

import java.util.ArrayList;
import java.util.List;

@ModelRef
public class GetTailListResponse extends NGResponse<GetTailListResponse.Result> {

    /**
     * Starts with an empty Result in the inherited result field, so code reading result right
     * after construction gets an object whose data and state are null rather than a null result.
     */
    public GetTailListResponse() {
        result = new Result();
    }

    @ModelRef
    static public class Result {

        public ResponseData data;
        public NGState state;
    }

    /**
     * One subject entry in a subject block; it is rebuilt from a Parcel only through readTypedList
     * in ResponseDataSubitemlistSubjectinfoext, which uses this CREATOR.
     */
    @ModelRef
    static public class ResponseDataSubitemlistSubjectinfoextSubjectinfolist implements Parcelable {
        public static final Parcelable.Creator<ResponseDataSubitemlistSubjectinfoextSubjectinfolist> CREATOR = new Parcelable.Creator<ResponseDataSubitemlistSubjectinfoextSubjectinfolist>() {
            @Override
            public ResponseDataSubitemlistSubjectinfoextSubjectinfolist createFromParcel(Parcel source) {
                return new ResponseDataSubitemlistSubjectinfoextSubjectinfolist(source);
            }

            @Override
            public ResponseDataSubitemlistSubjectinfoextSubjectinfolist[] newArray(int size) {
                return new ResponseDataSubitemlistSubjectinfoextSubjectinfolist[size];
            }
        };
        public String description;
        public String imageUrl;
        public long publishTime;
        public long subjectId;
        public int subjectType;
        public String subTitle;
        public long tagId;
        public String title;

        /**
         * Leaves strings null and numbers zero, for code that fills the fields directly instead of
         * unparcelling.
         */
        public ResponseDataSubitemlistSubjectinfoextSubjectinfolist() {
        }

        /**
         * Reads in exactly the order writeToParcel writes: description, imageUrl, publishTime,
         * subjectId, subjectType, subTitle, tagId, title. A Parcel stores no field names, so
         * changing the order on one side shifts every later value; reading subjectType before
         * subjectId, for example, would take four of the id's eight bytes as the type and misalign
         * all reads after it.
         */
        ResponseDataSubitemlistSubjectinfoextSubjectinfolist(Parcel parcel) {
            this.description = parcel.readString();
            this.imageUrl = parcel.readString();
            this.publishTime = parcel.readLong();
            this.subjectId = parcel.readLong();
            this.subjectType = parcel.readInt();
            this.subTitle = parcel.readString();
            this.tagId = parcel.readLong();
            this.title = parcel.readString();
        }

        /**
         * Zero because none of the fields holds a file descriptor.
         */
        @Override // android.os.Parcelable
        public int describeContents() {
            return 0;
        }

        @Override // android.os.Parcelable
        public void writeToParcel(Parcel out, int flags) {
            out.writeString(this.description);
            out.writeString(this.imageUrl);
            out.writeLong(this.publishTime);
            out.writeLong(this.subjectId);
            out.writeInt(this.subjectType);
            out.writeString(this.subTitle);
            out.writeLong(this.tagId);
            out.writeString(this.title);
        }
    }

    @ModelRef
    public static class ResponseDataSubitemlistSubjectinfoext implements Parcelable {
        public static final Parcelable.Creator<ResponseDataSubitemlistSubjectinfoext> CREATOR = new Parcelable.Creator<ResponseDataSubitemlistSubjectinfoext>() {
            @Override
            public ResponseDataSubitemlistSubjectinfoext createFromParcel(Parcel source) {
                return new ResponseDataSubitemlistSubjectinfoext(source);
            }

            @Override
            public ResponseDataSubitemlistSubjectinfoext[] newArray(int size) {
                return new ResponseDataSubitemlistSubjectinfoext[size];
            }
        };
        /**
         * Created here because the Parcel constructor fills this list in place instead of
         * assigning it, so after unparcelling it is never null, only empty when the written count
         * is zero.
         */
        public List<ResponseDataSubitemlistSubjectinfoextSubjectinfolist> subjectInfoList = new ArrayList();

        public ResponseDataSubitemlistSubjectinfoext() {
        }

        ResponseDataSubitemlistSubjectinfoext(Parcel parcel) {
            parcel.readTypedList(this.subjectInfoList, ResponseDataSubitemlistSubjectinfoextSubjectinfolist.CREATOR);
        }

        @Override // android.os.Parcelable
        public int describeContents() {
            return 0;
        }

        @Override // android.os.Parcelable
        public void writeToParcel(Parcel out, int flags) {
            // writeTypedList writes the count and then each entry through its own writeToParcel;
            // readTypedList in the constructor above consumes exactly that layout.
            out.writeTypedList(this.subjectInfoList);
        }
    }

    /**
     * Category of one game, nested inside each game entry.
     */
    @ModelRef
    public static class ResponseDataSubitemlistGamelistmoduleGameinfolistGamecategory implements Parcelable {
        public static final Parcelable.Creator<ResponseDataSubitemlistGamelistmoduleGameinfolistGamecategory> CREATOR = new Parcelable.Creator<ResponseDataSubitemlistGamelistmoduleGameinfolistGamecategory>() {
            @Override
            public ResponseDataSubitemlistGamelistmoduleGameinfolistGamecategory createFromParcel(Parcel source) {
                return new ResponseDataSubitemlistGamelistmoduleGameinfolistGamecategory(source);
            }

            @Override
            public ResponseDataSubitemlistGamelistmoduleGameinfolistGamecategory[] newArray(int size) {
                return new ResponseDataSubitemlistGamelistmoduleGameinfolistGamecategory[size];
            }
        };
        public int cateId;
        public String cateName;

        public ResponseDataSubitemlistGamelistmoduleGameinfolistGamecategory() {
        }

        /**
         * Reads cateId then cateName, mirroring writeToParcel.
         */
        ResponseDataSubitemlistGamelistmoduleGameinfolistGamecategory(Parcel parcel) {
            this.cateId = parcel.readInt();
            this.cateName = parcel.readString();
        }

        @Override // android.os.Parcelable
        public int describeContents() {
            return 0;
        }

        @Override // android.os.Parcelable
        public void writeToParcel(Parcel out, int flags) {
            out.writeInt(this.cateId);
            out.writeString(this.cateName);
        }
    }

    @ModelRef
    public static class ResponseDataSubitemlistGamelistmoduleGameinfolist implements Parcelable {
        public static final Parcelable.Creator<ResponseDataSubitemlistGamelistmoduleGameinfolist> CREATOR = new Parcelable.Creator<ResponseDataSubitemlistGamelistmoduleGameinfolist>() {
            @Override
            public ResponseDataSubitemlistGamelistmoduleGameinfolist createFromParcel(Parcel source) {
                return new ResponseDataSubitemlistGamelistmoduleGameinfolist(source);
            }

            @Override
            public ResponseDataSubitemlistGamelistmoduleGameinfolist[] newArray(int size) {
                return new ResponseDataSubitemlistGamelistmoduleGameinfolist[size];
            }
        };

        public ResponseDataSubitemlistGamelistmoduleGameinfolistGamecategory gameCategory;
        public String gameDescription;
        public String gameIcon;
        public int gameId;
        public String gameName;
        public int recommendRate;
        public long storageTime;

        public ResponseDataSubitemlistGamelistmoduleGameinfolist() {
        }

        /**
         * The category comes first here and in writeToParcel; the other six fields follow in the
         * same order on both sides.
         */
        ResponseDataSubitemlistGamelistmoduleGameinfolist(Parcel parcel) {
            // readParcelable reads the class name that writeParcelable stored, resolves it with
            // this class loader and builds the object through that class's CREATOR; a null
            // category written by the sender comes back as null.
            this.gameCategory = (ResponseDataSubitemlistGamelistmoduleGameinfolistGamecategory) parcel.readParcelable(ResponseDataSubitemlistGamelistmoduleGameinfolistGamecategory.class.getClassLoader());
            this.gameDescription = parcel.readString();
            this.gameIcon = parcel.readString();
            this.gameId = parcel.readInt();
            this.gameName = parcel.readString();
            this.recommendRate = parcel.readInt();
            this.storageTime = parcel.readLong();
        }

        @Override // android.os.Parcelable
        public int describeContents() {
            return 0;
        }

        @Override // android.os.Parcelable
        public void writeToParcel(Parcel out, int flags) {
            // Passes flags on to the nested category so it is written under the same conditions as
            // its parent.
            out.writeParcelable(this.gameCategory, flags);
            out.writeString(this.gameDescription);
            out.writeString(this.gameIcon);
            out.writeInt(this.gameId);
            out.writeString(this.gameName);
            out.writeInt(this.recommendRate);
            out.writeLong(this.storageTime);
        }
    }

    @ModelRef
    public static class ResponseDataSubitemlistGamelistmodule implements Parcelable {
        public static final Parcelable.Creator<ResponseDataSubitemlistGamelistmodule> CREATOR = new Parcelable.Creator<ResponseDataSubitemlistGamelistmodule>() {
            @Override
            public ResponseDataSubitemlistGamelistmodule createFromParcel(Parcel source) {
                return new ResponseDataSubitemlistGamelistmodule(source);
            }

            @Override
            public ResponseDataSubitemlistGamelistmodule[] newArray(int size) {
                return new ResponseDataSubitemlistGamelistmodule[size];
            }
        };
        public String developerName;

        /**
         * Created here so the Parcel constructor can fill it in place and it is never null after
         * unparcelling.
         */
        public List<ResponseDataSubitemlistGamelistmoduleGameinfolist> gameInfoList = new ArrayList();

        public ResponseDataSubitemlistGamelistmodule() {
        }

        ResponseDataSubitemlistGamelistmodule(Parcel parcel) {
            this.developerName = parcel.readString();
            // The developer name precedes the game list on both sides; each game is rebuilt
            // through its CREATOR, which in turn rebuilds its category.
            parcel.readTypedList(this.gameInfoList, ResponseDataSubitemlistGamelistmoduleGameinfolist.CREATOR);
        }

        @Override // android.os.Parcelable
        public int describeContents() {
            return 0;
        }

        @Override // android.os.Parcelable
        public void writeToParcel(Parcel out, int flags) {
            out.writeString(this.developerName);
            out.writeTypedList(this.gameInfoList);
        }
    }

    @ModelRef
    public static class ResponseDataSubitemlist implements Parcelable {
        public static final Parcelable.Creator<ResponseDataSubitemlist> CREATOR = new Parcelable.Creator<ResponseDataSubitemlist>() {
            @Override
            public ResponseDataSubitemlist createFromParcel(Parcel source) {
                return new ResponseDataSubitemlist(source);
            }

            @Override
            public ResponseDataSubitemlist[] newArray(int size) {
                return new ResponseDataSubitemlist[size];
            }
        };

        /**
         * May be null; writeParcelable records a null and readParcelable restores it, so a
         * sub-item can carry this block, the subject block, both or neither.
         */
        public ResponseDataSubitemlistGamelistmodule gameListModule;

        public ResponseDataSubitemlistSubjectinfoext subjectInfoExt;
        public int type;

        public ResponseDataSubitemlist() {
        }

        /**
         * Order is gameListModule, subjectInfoExt, type, matching writeToParcel; each nested
         * module recurses into its own Parcel constructor and lists.
         */
        ResponseDataSubitemlist(Parcel parcel) {
            this.gameListModule = (ResponseDataSubitemlistGamelistmodule) parcel.readParcelable(ResponseDataSubitemlistGamelistmodule.class.getClassLoader());
            this.subjectInfoExt = (ResponseDataSubitemlistSubjectinfoext) parcel.readParcelable(ResponseDataSubitemlistSubjectinfoext.class.getClassLoader());
            this.type = parcel.readInt();
        }

        @Override // android.os.Parcelable
        public int describeContents() {
            return 0;
        }

        @Override // android.os.Parcelable
        public void writeToParcel(Parcel out, int flags) {
            out.writeParcelable(this.gameListModule, flags);
            out.writeParcelable(this.subjectInfoExt, flags);
            out.writeInt(this.type);
        }
    }

    @ModelRef
    public static class ResponseData implements Parcelable {
        public static final Parcelable.Creator<ResponseData> CREATOR = new Parcelable.Creator<ResponseData>() {
            @Override
            public ResponseData createFromParcel(Parcel source) {
                return new ResponseData(source);
            }

            @Override
            public ResponseData[] newArray(int size) {
                return new ResponseData[size];
            }
        };

        /**
         * Top-level list of sub-items; initialized so readTypedList can fill it and it is never
         * null after unparcelling.
         */
        public List<ResponseDataSubitemlist> subItemList = new ArrayList();

        public ResponseData() {
        }

        ResponseData(Parcel parcel) {
            // Each sub-item is rebuilt through ResponseDataSubitemlist.CREATOR, which descends
            // into both nested modules.
            parcel.readTypedList(this.subItemList, ResponseDataSubitemlist.CREATOR);
        }

        @Override // android.os.Parcelable
        public int describeContents() {
            return 0;
        }

        @Override // android.os.Parcelable
        public void writeToParcel(Parcel out, int flags) {
            out.writeTypedList(this.subItemList);
        }
    }
}
