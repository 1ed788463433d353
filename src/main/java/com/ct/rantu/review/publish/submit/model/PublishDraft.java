/*
 * Plain data holder for a saved review draft: status, filled score dimensions, title, content,
 * overall score and a creation timestamp. Callers set the public fields directly. equals and
 * hashCode both cover all six fields, and scoreDimens is compared by list equality, so two drafts
 * are equal only when every field matches.
 */
package com.ct.rantu.review.publish.submit.model;

import com.ct.rantu.review.game.model.pojo.ScoreDimenData;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述： 草稿
 */
public class PublishDraft {

    /**
     * 草稿的状态
     */
    public int status;

    /**
     * 保存草稿时填过的dimension
     */
    public List<ScoreDimenData> scoreDimens = new ArrayList<>();

    /**
     * 保存草稿时的标题
     */
    public String title;

    /**
     * 保存草稿时的正文
     */
    public String content;


    /**
     * 评分
     */
    public double score;



    /**
     * 创建
     */

    public long timestamp;


    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        PublishDraft that = (PublishDraft) o;

        if (status != that.status) return false;
        if (timestamp != that.timestamp) return false;
        // Double.compare treats NaN as equal to itself and tells 0.0 from -0.0, unlike ==. This
        // keeps equals consistent with the doubleToLongBits hash below.
        if (Double.compare(that.score, score) != 0) return false;
        if (title != null ? !title.equals(that.title) : that.title != null) return false;
        if (content != null ? !content.equals(that.content) : that.content != null) return false;
        // scoreDimens starts as an empty list; if a caller sets it to null, this line throws.
        return scoreDimens.equals(that.scoreDimens);

    }

    @Override
    public int hashCode() {
        int result;
        long temp;
        result = status;
        // The 64-bit timestamp is folded into 32 bits by XORing its high half into its low half;
        // the score's bits are folded the same way below.
        result = 31 * result + (int) (timestamp ^ (timestamp >>> 32));
        result = 31 * result + (title != null ? title.hashCode() : 0);
        result = 31 * result + (content != null ? content.hashCode() : 0);
        temp = Double.doubleToLongBits(score);
        result = 31 * result + (int) (temp ^ (temp >>> 32));
        result = 31 * result + scoreDimens.hashCode();
        return result;
    }
}
