/*
 * Builds the request that edits an existing review. Data carries the review id, game id, total
 * score, text and a list of per-dimension RequestScores. The outer toString appends
 * data.toString() to a fixed API path. Data and RequestScores can each be flattened into a Parcel
 * in a fixed field order and rebuilt through their CREATOR.
 */
package com.ct.rantu.review.data.api.model.noah_review.review;

import android.os.Parcel;
import android.os.Parcelable;

import cn.brivovia.maso.annotation.ModelRef;
import cn.brivovia.maso.base.model.NGRequest;

import java.util.ArrayList;
import java.util.List;

@ModelRef
public class ModifyRequest extends NGRequest<ModifyRequest.Data> {

    /**
     * Creating Data here lets toString call data.toString() and gives callers an empty scores list
     * to fill.
     */
    public ModifyRequest() {
        data = new Data();
    }

    /**
     * RequestScores sends one dimension's score as a whole number, identified by dimensionId.
     */
    @ModelRef
    public static class RequestScores implements Parcelable {
        public Long dimensionId;

        public Integer score;

        public String toString() {
            // The leading empty string forces string joining instead of numeric addition, so
            // dimensionId 12 with score 5 gives "125", not 17.
            return "" + dimensionId + score;
        }

        public RequestScores() {}

        /////////////////////////////////////////////////////////////Parcelable接口/////////////////////////////////////////////////////////////
        public int describeContents() {
            return 0;
        }


        /**
         * dimensionId is read before score, matching writeToParcel.
         */
        RequestScores(Parcel parcel) {
            dimensionId = parcel.readLong();
            score = parcel.readInt();
        }

        public void writeToParcel(Parcel out, int flags) {
            out.writeLong(dimensionId);
            out.writeInt(score);
        }

        public static final Parcelable.Creator<RequestScores> CREATOR = new ModifyRequestScoresCreator();
    }

    @ModelRef
    public static class Data implements Parcelable {
        public String content;

        public Integer gameId;

        public List<RequestScores> scores;

        public String reviewId;

        public Double totalScore;

        public Data() {
            scores = new ArrayList<>();
        }

        /**
         * The fields are joined with no separator. The scores list is turned into text by
         * NGRequest.aryToStr before content is appended.
         */
        public String toString() {
            return reviewId + gameId + totalScore + NGRequest.aryToStr(scores) + content;
        }


        /////////////////////////////////////////////////////////////Parcelable接口/////////////////////////////////////////////////////////////
        public int describeContents() {
            return 0;
        }


        /**
         * The read order is reviewId, gameId, totalScore, scores, content, which is the same as
         * writeToParcel, not the field declaration order.
         */
        Data(Parcel parcel) {
            reviewId = parcel.readString();
            gameId = parcel.readInt();
            totalScore = parcel.readDouble();
            scores = new ArrayList<>();
            parcel.readTypedList(scores, RequestScores.CREATOR);
            content = parcel.readString();
        }

        public void writeToParcel(Parcel out, int flags) {
            out.writeString(reviewId);
            out.writeInt(gameId);
            out.writeDouble(totalScore);
            out.writeTypedList(scores);
            out.writeString(content);
        }

        public static final Parcelable.Creator<Data> CREATOR = new ModifyRequestDataCreator();
    }

    /////////////////////////////////////////////////////////////重载父类方法/////////////////////////////////////////////////////////////
    @Override
    public String toString() {
        // The path is followed directly by the Data text, starting with reviewId.
        return "/api/noah_review.review.modify?ver=1.0.2" + data.toString();
    }
}
