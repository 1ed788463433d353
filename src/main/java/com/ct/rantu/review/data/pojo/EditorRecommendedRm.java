/*
 * Persists an editor's recommendation for a game as a Realm object that holds only the editor's
 * user id and the recommendation text. fromResponse copies those two values from the
 * game-and-review summary response. toUserDetail separately turns the response's editor block into
 * a UserDetail with summary and equipment. loadWithUserDetail rebuilds the display section from
 * the stored text and zips it with the user detail looked up by the stored user id, so a section
 * is emitted only when that lookup emits.
 */
package com.ct.rantu.review.data.pojo;

import rx.Observable;

import com.ct.rantu.business.modules.user.UserServiceLocator;
import com.ct.rantu.business.modules.user.model.UserModel;
import com.ct.rantu.business.modules.user.pojo.Equipment;
import com.ct.rantu.business.modules.user.pojo.UserDetail;
import com.ct.rantu.business.modules.user.pojo.UserSummary;
import com.ct.rantu.libraries.realm.RealmConvertible;
import com.ct.rantu.review.data.api.model.noah_server.gzone.GetGameAndReviewSummaryResponse;
import com.ct.rantu.review.game.model.pojo.ReviewUserSection;

import io.realm.RealmObject;
import io.realm.di;

import java.util.ArrayList;

/**
 * 当前编辑部推荐理由Rm 实现类
 */
public class EditorRecommendedRm extends RealmObject implements RealmConvertible<EditorRecommendedRm>, di {

    /**
     * 用户 id
     */
    public long userId;

    /**
     * 内容
     */
    public String content;

    public Object toRealmObject() {
        return copy();
    }

    /**
     * Returns null for a null input. When the editor or its summary is missing, userId keeps its
     * default of 0 while the content is still copied.
     */
    public static EditorRecommendedRm fromResponse(GetGameAndReviewSummaryResponse.ResponseDataEditorrecommended editorrecommended) {
        if (editorrecommended == null) {
            return null;
        }

        EditorRecommendedRm editorRecommendedRm = new EditorRecommendedRm();
        editorRecommendedRm.a(editorrecommended.content);
        if (editorrecommended.editor != null && editorrecommended.editor.summary != null) {
            // The summary's ucid becomes the stored user id, which loadWithUserDetail later uses
            // as the lookup key.
            editorRecommendedRm.a(editorrecommended.editor.summary.ucid);
        }

        return editorRecommendedRm;
    }

    /**
     * Builds a UserDetail directly from the response without touching Realm. A missing summary or
     * equipment list means that part is never set on the result.
     */
    public static UserDetail toUserDetail(GetGameAndReviewSummaryResponse.ResponseDataEditorrecommendedEditor editor) {
        if (editor == null) {
            return null;
        }

        UserDetail userDetail = new UserDetail();
        if (editor.summary != null) {
            userDetail.setSummary(new UserSummary());
            userDetail.getSummary().setUid(editor.summary.ucid);
            userDetail.getSummary().setAvatarUrl(editor.summary.avatar);
            userDetail.getSummary().setNickname(editor.summary.nickName);
            // rtid is stored as its decimal string; for example, 1024 becomes "1024".
            userDetail.getSummary().setRtId(String.valueOf(editor.summary.rtid));
        }

        if (editor.equipments != null) {
            userDetail.setEquipments(new ArrayList<Equipment>());
            // Each equipment entry is copied field by field into a new Equipment, in the same
            // order as the response.
            for (GetGameAndReviewSummaryResponse.ResponseDataEditorrecommendedEditorEquipments equipments : editor.equipments) {
                Equipment equipment = new Equipment();
                equipment.setId(equipments.id);
                equipment.setName(equipments.name);
                equipment.setStyleImageUrl(equipments.styleImgUrl);
                equipment.setDescription(equipments.description);
                equipment.setStyleType(equipments.styleType);
                equipment.setType(equipments.type);
                userDetail.getEquipments().add(equipment);
            }
        }

        return userDetail;
    }

    public EditorRecommendedRm copy() {
        // Copies both stored values into a new unmanaged instance.
        EditorRecommendedRm editorRecommendedRm = new EditorRecommendedRm();
        editorRecommendedRm.a(d());
        editorRecommendedRm.a(e());
        return editorRecommendedRm;
    }

    public Observable<ReviewUserSection> loadWithUserDetail() {
        ReviewUserSection reviewUserSection = new ReviewUserSection();
        // The section text comes from the stored recommendation. userDetail is filled in later by
        // the zip.
        reviewUserSection.text = e();

        UserModel userModel = UserServiceLocator.get(UserModel.class);
        // zipWith pairs this single section with the first UserDetail from getUserDetail and
        // passes both to EditorUserDetailMerger. If the user stream errors, the error is passed
        // on; if it completes without a value, no section is emitted.
        return Observable.just(reviewUserSection)
                .zipWith(userModel.getUserDetail(d()), new EditorUserDetailMerger(this));
    }

    // Accessors of the Realm-managed fields

    @Override
    public void a(long userId) {
        this.userId = userId;
    }

    @Override
    public void a(String content) {
        this.content = content;
    }

    @Override
    public long d() {
        return userId;
    }

    @Override
    public String e() {
        return content;
    }

    // The names callers use for the accessors above.
    public long getUserId() { return d(); }
    public String getContent() { return e(); }
}
