/*
 * Stores one recommended content entry as a Realm object built from a recommend-contents response,
 * and turns it into a CommentItem joined with its author's user details. fromResponseData maps
 * each list entry through fromContentlist, and toUserDetail converts a response user into a
 * UserDetail. toGameObservable pairs the converted item with the result of UserModel.getUserDetail
 * for userId through RecommendContentUserJoiner.
 */
package com.ct.rantu.review.data.pojo;

import rx.Observable;

import com.ct.rantu.business.modules.user.UserServiceLocator;
import com.ct.rantu.business.modules.user.model.UserModel;
import com.ct.rantu.business.modules.user.pojo.Equipment;
import com.ct.rantu.business.modules.user.pojo.UserDetail;
import com.ct.rantu.business.modules.user.pojo.UserSummary;
import com.ct.rantu.libraries.realm.RealmConvertible;
import com.ct.rantu.review.data.Validatable;
import com.ct.rantu.review.data.api.model.noah_server.gzone.GetRecommendContentsResponse;
import com.ct.rantu.review.game.model.pojo.CommentItem;

import io.realm.RealmObject;
import io.realm.do_;

import java.util.ArrayList;
import java.util.List;

public class RecommendContent extends RealmObject implements RealmConvertible<RecommendContent>, Validatable, do_ {

	public int sourceType;

	public long recommendTime;
	public String contentId;
	public long userId;
	public String content;
	public String contentTag;
	public String linkUrl;
	public String score;

	public static RecommendContent fromContentlist(GetRecommendContentsResponse.ResponseDataContentlist list) {
		RecommendContent recommendContent = new RecommendContent();
		recommendContent.b(list.content);
		recommendContent.a(list.contentId);
		recommendContent.c(list.contentTag);
		recommendContent.d(list.linkUrl);
		recommendContent.a(list.recommendTime);
		recommendContent.e(list.score);
		recommendContent.a(list.sourceType);
		if (list.user != null && list.user.summary != null) {
			// userId is taken from the summary's ucid only when both user and summary are present;
			// otherwise it stays 0.
			recommendContent.b(list.user.summary.ucid);
		}
		return recommendContent;
	}

	public static List<RecommendContent> fromResponseData(GetRecommendContentsResponse.ResponseData data) {
		// The list is sized up front and keeps response order; a null contentList throws a
		// NullPointerException.
		int dailogSize = data.contentList.size();
		List<RecommendContent> recommendContentList = new ArrayList<>(dailogSize);
		for (int i = 0; i < dailogSize; i++) {
			recommendContentList.add(fromContentlist(data.contentList.get(i)));
		}

		return recommendContentList;
	}

	public static UserDetail toUserDetail(GetRecommendContentsResponse.ResponseDataContentlistUser entity) {
		if (entity == null) {
			return null;
		}
		UserDetail detail = new UserDetail();
		// A missing summary leaves the detail's summary unset; rtid is stored as its decimal
		// string.
		if (entity.summary != null) {
			detail.setSummary(new UserSummary());
			detail.getSummary().setUid(entity.summary.ucid);
			detail.getSummary().setAvatarUrl(entity.summary.avatar);
			detail.getSummary().setNickname(entity.summary.nickName);
			detail.getSummary().setRtId(String.valueOf(entity.summary.rtid));
		}
		// Each response equipment becomes one Equipment, appended in order; without equipments the
		// list is left unset rather than empty.
		if (entity.equipments != null) {
			detail.setEquipments(new ArrayList<Equipment>());
			for (GetRecommendContentsResponse.ResponseDataContentlistUserEquipments equipments : entity.equipments) {
				Equipment equipment = new Equipment();
				equipment.setId(equipments.id);
				equipment.setName(equipments.name);
				equipment.setStyleImageUrl(equipments.styleImgUrl);
				equipment.setDescription(equipments.description);
				equipment.setStyleType(equipments.styleType);
				equipment.setType(equipments.type);
				detail.getEquipments().add(equipment);
			}
		}
		return detail;
	}

	/**
	 * No key is derived for this type: getId returns null and isValid accepts every instance.
	 */
	@Override
	public String getId() {
		return null;
	}

	@Override
	public boolean isValid() {
		return true;
	}

	@Override
	public RecommendContent copy() {
		// All eight fields are carried over.
		RecommendContent recommendContent = new RecommendContent();
		recommendContent.b(this.g());
		recommendContent.a(this.f());
		recommendContent.c(this.h());
		recommendContent.d(this.i());
		recommendContent.a(this.l());
		recommendContent.e(this.j());
		recommendContent.a(this.k());
		recommendContent.b(this.m());

		return recommendContent;
	}

	public Observable<CommentItem> toGameObservable() {
		CommentItem commentItem = new CommentItem();
		// Fields map across by getter: content receives score, replyTo the content, createdAt the
		// tag, likeCount the sourceType and nickname the link URL.
		commentItem.content = this.j();
		commentItem.replyTo = this.g();
		commentItem.createdAt = this.h();
		commentItem.likeCount = this.k();
		commentItem.nickname = this.i();
		// commentId is filled from contentId only when sourceType is 2; other types leave it
		// unset.
		if (2 == commentItem.likeCount) {
			commentItem.commentId = this.f();
		}
		UserModel userModel = UserServiceLocator.getService(UserModel.class);
		// zipWith emits only once both sources have emitted, so the result gives at most one item,
		// and an error from getUserDetail ends the stream with that error.
		return Observable.just(commentItem)
				.zipWith(userModel.getUserDetail(this.m()), new RecommendContentUserJoiner(this));
	}

	@Override
	public void a(int sourceType) {
		this.sourceType = sourceType;
	}

	@Override
	public void a(long recommendTime) {
		this.recommendTime = recommendTime;
	}

	@Override
	public void a(String contentId) {
		this.contentId = contentId;
	}

	@Override
	public void b(long userId) {
		this.userId = userId;
	}

	@Override
	public void b(String content) {
		this.content = content;
	}

	@Override
	public void c(String contentTag) {
		this.contentTag = contentTag;
	}

	@Override
	public void d(String linkUrl) {
		this.linkUrl = linkUrl;
	}

	@Override
	public void e(String score) {
		this.score = score;
	}

	@Override
	public String f() {
		return contentId;
	}

	@Override
	public String g() {
		return content;
	}

	@Override
	public String h() {
		return contentTag;
	}

	@Override
	public String i() {
		return linkUrl;
	}

	@Override
	public String j() {
		return score;
	}

	@Override
	public int k() {
		return sourceType;
	}

	@Override
	public long l() {
		return recommendTime;
	}

	@Override
	public long m() {
		return userId;
	}

    // The names callers use for the accessors above.
    public static List<RecommendContent> listFrom(GetRecommendContentsResponse.ResponseData data) { return fromResponseData(data); }
    public static UserDetail userFrom(GetRecommendContentsResponse.ResponseDataContentlistUser entity) { return toUserDetail(entity); }
}
