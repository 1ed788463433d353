/*
 * Stores one review tag as a Realm object, converting it to and from ReviewTag and deep-copying
 * itself. fromReviewTag writes the tag id into both tagId and tagCount, and tagCount is the
 * primary key that getId reports. Validation needs a positive tagId and key and a non-empty name.
 */
package com.ct.rantu.review.data.pojo;

import android.text.TextUtils;

import com.ct.rantu.libraries.realm.RealmConvertible;
import com.ct.rantu.review.data.Validatable;
import com.ct.rantu.review.detail.model.bo.ReviewTag;

import io.realm.annotations.PrimaryKey;
import io.realm.RealmObject;
import io.realm.ei;

public class ReviewTagEntity extends RealmObject implements RealmConvertible<ReviewTagEntity>, Validatable, ei {

    public int tagId;

    public String name;

    /**
     * Primary key. fromReviewTag fills it with the tag id, and getId returns "" while it is 0 or
     * below.
     */
    @PrimaryKey
    public int tagCount;

    public int tagType;

    public String tagValue;

    @Override
    public ReviewTagEntity copy() {
        return this.copyEntity();
    }

    public static ReviewTagEntity fromReviewTag(ReviewTag otherReviewTag) {
        ReviewTagEntity entity = new ReviewTagEntity();
        // name is not taken from the ReviewTag, so isDataValid stays false until a name is
        // assigned.
        entity.a(otherReviewTag.tagId);
        // The key (tagCount) is the tag's id, so each tag is stored once.
        entity.b(otherReviewTag.tagId);
        entity.c(otherReviewTag.tagType);
        // ReviewTag's tagUrl field maps to tagValue.
        entity.b(otherReviewTag.tagUrl);

        return entity;
    }

    @Override
    public String getId() {
        // For example, a tagCount of 12 gives "12".
        return (h() > 0L) ? String.valueOf(h()) : "";
    }

    @Override
    public boolean isDataValid() {
        return !TextUtils.isEmpty(getId())
                && f() > 0
                && !TextUtils.isEmpty(g());
    }

    public ReviewTagEntity copyEntity() {
        ReviewTagEntity newTag = new ReviewTagEntity();
        newTag.a(f());
        newTag.a(g());
        newTag.b(h());
        newTag.c(i());
        newTag.b(j());

        return newTag;
    }

    /**
     * Only tagId, tagType and tagValue go back into the ReviewTag; name and tagCount are dropped.
     */
    public ReviewTag toReviewTag() {
        ReviewTag tag = new ReviewTag();

        tag.tagId = f();
        tag.tagType = i();
        tag.tagUrl = j();

        return tag;
    }

    @Override
    public int f() {
        return tagId;
    }

    @Override
    public String g() {
        return name;
    }

    @Override
    public int h() {
        return tagCount;
    }

    @Override
    public int i() {
        return tagType;
    }

    @Override
    public String j() {
        return tagValue;
    }

    @Override
    public void a(int tagId) {
        this.tagId = tagId;
    }

    @Override
    public void a(String name) {
        this.name = name;
    }

    /**
     * b(int) writes tagCount and b(String) writes tagValue, so the two b calls in fromReviewTag
     * fill different fields.
     */
    @Override
    public void b(int tagCount) {
        this.tagCount = tagCount;
    }

    @Override
    public void c(int tagType) {
        this.tagType = tagType;
    }

    @Override
    public void b(String tagValue) {
        this.tagValue = tagValue;
    }

    // The names callers use for the accessors above.
    @Override public boolean isValid() { return super.isValid() && isDataValid(); }
}
