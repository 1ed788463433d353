// Stands in for the Realm-generated GameReviewSummaryRealmProxyInterface (obfuscated name io.realm.dq): the
// field accessors GameReviewSummary implements.
package io.realm;

import com.ct.rantu.review.data.pojo.EditorRecommendedRm;
import com.ct.rantu.review.data.pojo.ReviewEntity;
import com.ct.rantu.review.data.pojo.ReviewSummary;
import com.ct.rantu.review.data.pojo.RwGameSummaryRm;

public interface dq {
    void a(int gameId);
    void a(RwGameSummaryRm gameSummary);
    void a(EditorRecommendedRm editorRecommended);
    void a(ReviewSummary reviewSummary);
    void a(ReviewEntity reviewEntity);
    void a(RealmList gameImages);
    void a(String shareUrl);
    void b(int showType);
    void b(RealmList recommendContents);
    void c(int reviewCount);
    void c(RealmList reviewEntities);
    int e();
    int f();
    EditorRecommendedRm g();
    RwGameSummaryRm h();
    ReviewSummary i();
    RealmList j();
    RealmList k();
    int l();
    RealmList m();
    ReviewEntity n();
    String o();
}
