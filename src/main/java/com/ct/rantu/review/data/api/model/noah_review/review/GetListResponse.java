/*
 * Holds one page of a game's review list. The constructor creates an empty Result whose data
 * extends IndexPageResponse and carries totalCount, a reviewList and a separate ownerReview. Each
 * review nests reviewer info, dimension scores, tags and an additionReview that holds a follow-up
 * list with its total. Two parallel families of nested types, ResponseDataReviewlist* and
 * ResponseDataOwnerreview*, declare identical fields. A field added to one family is therefore
 * absent from the other unless it is added there too.
 */
package com.ct.rantu.review.data.api.model.noah_review.review;

import cn.brivovia.maso.annotation.ModelRef;
import cn.brivovia.maso.base.model.NGResponse;
import cn.brivovia.maso.base.model.NGState;
import cn.brivovia.maso.base.model.page.index.IndexPageResponse;

import java.util.ArrayList;
import java.util.List;

@ModelRef
public class GetListResponse extends NGResponse<GetListResponse.Result> {
	public GetListResponse() {
		result = new Result();
	}

	/**
	 * Tag entry for reviews in reviewList. ResponseDataOwnerreviewTaginfolist declares the same
	 * five fields for ownerReview.
	 */
	@ModelRef
	public static class ResponseDataReviewlistTaginfolist {

		/**
		 * 标签ID
		 */
		public int tagId;

		/**
		 * 标签名字
		 */
		public String tagName;

		/**
		 * 标签类型
		 */
		public int tagType;

		/**
		 * 标签图片url
		 */
		public String tagUrl;

		/**
		 * typeName is the only tag field without a doc comment. It is repeated in both tag types.
		 */
		public String typeName;

		public ResponseDataReviewlistTaginfolist() {
		}
	}


	/**
	 * Reviewer profile summary under reviewList. rtid, ucid and gender are primitives that read 0
	 * until set.
	 */
	@ModelRef
	public static class ResponseDataReviewlistReviewuserinfoSummary {

		/**
		 * 头像URL
		 */
		public String avatar;

		/**
		 * 性别
		 */
		public int gender;

		/**
		 * 用户昵称
		 */
		public String nickName;

		/**
		 * rtid
		 */
		public long rtid;

		/**
		 * ucid
		 */
		public long ucid;

		public ResponseDataReviewlistReviewuserinfoSummary() {

		}
	}


	/**
	 * Equipment entry of a reviewer under reviewList. id, type and styleType are primitives that
	 * default to 0.
	 */
	@ModelRef
	public static class ResponseDataReviewlistReviewuserinfoEquipments {

		/**
		 * 描述
		 */
		public String description;

		/**
		 * 装备ID
		 */
		public long id;

		/**
		 * 名称
		 */
		public String name;

		/**
		 * 装备样式图片
		 */
		public String styleImgUrl;

		/**
		 * 穿戴类型
		 */
		public int styleType;

		/**
		 * 类型
		 */
		public int type;

		public ResponseDataReviewlistReviewuserinfoEquipments() {
		}
	}


	/**
	 * Bundles phone model, summary and equipment list. summary stays null until set, while
	 * equipments starts as an empty list.
	 */
	@ModelRef
	public static class ResponseDataReviewlistReviewuserinfo {

		/**
		 * 点评用户手机机型
		 */
		public String phoneModel;

		/**
		 * 点评用户信息
		 */
		public ResponseDataReviewlistReviewuserinfoSummary summary;

		/**
		 * 点评用户装备列表
		 */
		public List<ResponseDataReviewlistReviewuserinfoEquipments> equipments = new ArrayList<>();

		public ResponseDataReviewlistReviewuserinfo() {
		}
	}


	/**
	 * Holds a dimension score as a String, so numeric use needs parsing, for example "3.5" into
	 * 3.5.
	 */
	@ModelRef
	public static class ResponseDataReviewlistDimensionscores {

		/**
		 * 维度Id
		 */
		public long dimensionId;

		/**
		 * 维度名称
		 */
		public String name;

		/**
		 * 评分
		 */
		public String score;

		public ResponseDataReviewlistDimensionscores() {

		}


	}


	/**
	 * Follow-up entry that carries its own reviewId and gameId, so it can be linked to a review on
	 * its own.
	 */
	@ModelRef
	public static class ResponseDataReviewlistAdditionreviewAdditionreviewinfolist {

		/**
		 * additionId
		 */
		public String additionId;

		/**
		 * content
		 */
		public String content;

		/**
		 * contentType
		 */
		public int contentType;

		/**
		 * 创建时间
		 */
		public long createTime;

		/**
		 * 点评的游戏ID
		 */
		public int gameId;

		/**
		 * 修改时间
		 */
		public long modifyTime;

		/**
		 * 点评ID
		 */
		public String reviewId;

		public ResponseDataReviewlistAdditionreviewAdditionreviewinfolist() {

		}
	}


	/**
	 * Wraps follow-ups with a total. total is sent separately from the list and is not derived
	 * from its size.
	 */
	@ModelRef
	public static class ResponseDataReviewlistAdditionreview {

		/**
		 * additionReviewInfoList
		 */
		public List<ResponseDataReviewlistAdditionreviewAdditionreviewinfolist> additionReviewInfoList = new ArrayList<>();

		/**
		 * total
		 */
		public int total;

		public ResponseDataReviewlistAdditionreview() {

		}


	}


	/**
	 * One review in reviewList. Its score field is userTotalScore, a String, whereas
	 * GetDetailWithAdditionResponse names the score totalScore. additionReview and reviewUserInfo
	 * stay null until set.
	 */
	@ModelRef
	public static class ResponseDataReviewlist {

		/**
		 * additionReview
		 */
		public ResponseDataReviewlistAdditionreview additionReview;

		/**
		 * content
		 */
		public String content;

		/**
		 * contentType
		 */
		public int contentType;

		/**
		 * 创建时间
		 */
		public long createTime;

		/**
		 * 点评的游戏ID
		 */
		public int gameId;

		/**
		 * 点赞数量
		 */
		public int likeCount;

		/**
		 * 修改时间
		 */
		public long modifyTime;

		/**
		 * 点评的机型
		 */
		public String phoneModel;

		/**
		 * 回复数量
		 */
		public int replyCount;

		/**
		 * reviewId
		 */
		public String reviewId;

		/**
		 * 点评用户信息
		 */
		public ResponseDataReviewlistReviewuserinfo reviewUserInfo;

		/**
		 * unlikeCount
		 */
		public int unlikeCount;

		/**
		 * userOption
		 */
		public int userOption;

		/**
		 * 用户总分
		 */
		public String userTotalScore;

		/**
		 * 维度评分列表
		 */
		public List<ResponseDataReviewlistDimensionscores> dimensionScores = new ArrayList<>();

		/**
		 * 标签列表
		 */
		public List<ResponseDataReviewlistTaginfolist> tagInfoList = new ArrayList<>();

		public ResponseDataReviewlist() {
		}
	}


	/**
	 * Same shape as ResponseDataReviewlistTaginfolist, but used under ownerReview.
	 */
	@ModelRef
	public static class ResponseDataOwnerreviewTaginfolist {

		/**
		 * 标签ID
		 */
		public int tagId;

		/**
		 * 标签名字
		 */
		public String tagName;

		/**
		 * 标签类型
		 */
		public int tagType;

		/**
		 * 标签图片url
		 */
		public String tagUrl;

		public String typeName;

		public ResponseDataOwnerreviewTaginfolist() {
		}
	}


	/**
	 * ownerReview counterpart of ResponseDataReviewlistReviewuserinfoSummary, with identical
	 * fields and zero defaults.
	 */
	@ModelRef
	public static class ResponseDataOwnerreviewReviewuserinfoSummary {

		/**
		 * 头像URL
		 */
		public String avatar;

		/**
		 * 性别
		 */
		public int gender;

		/**
		 * 用户昵称
		 */
		public String nickName;

		/**
		 * rtid
		 */
		public long rtid;

		/**
		 * ucid
		 */
		public long ucid;

		public ResponseDataOwnerreviewReviewuserinfoSummary() {

		}
	}


	/**
	 * ownerReview counterpart of ResponseDataReviewlistReviewuserinfoEquipments, with identical
	 * fields.
	 */
	@ModelRef
	public static class ResponseDataOwnerreviewReviewuserinfoEquipments {

		/**
		 * 描述
		 */
		public String description;

		/**
		 * 装备ID
		 */
		public long id;

		/**
		 * 名称
		 */
		public String name;

		/**
		 * 装备样式图片
		 */
		public String styleImgUrl;

		/**
		 * 穿戴类型
		 */
		public int styleType;

		/**
		 * 类型
		 */
		public int type;

		public ResponseDataOwnerreviewReviewuserinfoEquipments() {
		}
	}


	/**
	 * ownerReview counterpart of the reviewer bundle. summary stays null until set, while
	 * equipments starts empty.
	 */
	@ModelRef
	public static class ResponseDataOwnerreviewReviewuserinfo {

		/**
		 * 点评用户手机机型
		 */
		public String phoneModel;

		/**
		 * 点评用户信息
		 */
		public ResponseDataOwnerreviewReviewuserinfoSummary summary;

		/**
		 * 点评用户装备列表
		 */
		public List<ResponseDataOwnerreviewReviewuserinfoEquipments> equipments = new ArrayList<>();

		public ResponseDataOwnerreviewReviewuserinfo() {
		}
	}


	/**
	 * ownerReview counterpart of the dimension score, which also keeps score as a String.
	 */
	@ModelRef
	public static class ResponseDataOwnerreviewDimensionscores {

		/**
		 * 维度Id
		 */
		public long dimensionId;

		/**
		 * 维度名称
		 */
		public String name;

		/**
		 * 评分
		 */
		public String score;

		public ResponseDataOwnerreviewDimensionscores() {

		}
	}


	/**
	 * ownerReview counterpart of a follow-up entry, carrying its own reviewId and gameId.
	 */
	@ModelRef
	public static class ResponseDataOwnerreviewAdditionreviewAdditionreviewinfolist {

		/**
		 * additionId
		 */
		public String additionId;

		/**
		 * content
		 */
		public String content;

		/**
		 * contentType
		 */
		public int contentType;

		/**
		 * 创建时间
		 */
		public long createTime;

		/**
		 * 点评的游戏ID
		 */
		public int gameId;

		/**
		 * 修改时间
		 */
		public long modifyTime;

		/**
		 * 点评ID
		 */
		public String reviewId;

		public ResponseDataOwnerreviewAdditionreviewAdditionreviewinfolist() {

		}
	}


	/**
	 * ownerReview counterpart of the follow-up wrapper, with a total held apart from the list's
	 * size.
	 */
	@ModelRef
	public static class ResponseDataOwnerreviewAdditionreview {

		/**
		 * additionReviewInfoList
		 */
		public List<ResponseDataOwnerreviewAdditionreviewAdditionreviewinfolist> additionReviewInfoList = new ArrayList<>();

		/**
		 * total
		 */
		public int total;

		public ResponseDataOwnerreviewAdditionreview() {

		}

	}

	/**
	 * Shape of ownerReview. It matches ResponseDataReviewlist field for field but is a distinct
	 * type, so a value of one cannot be assigned to the other.
	 */
	@ModelRef
	public static class ResponseDataOwnerreview {

		/**
		 * additionReview
		 */
		public ResponseDataOwnerreviewAdditionreview additionReview;

		/**
		 * content
		 */
		public String content;

		/**
		 * contentType
		 */
		public int contentType;

		/**
		 * 创建时间
		 */
		public long createTime;

		/**
		 * 点评的游戏ID
		 */
		public int gameId;

		/**
		 * 点赞数量
		 */
		public int likeCount;

		/**
		 * 修改时间
		 */
		public long modifyTime;

		/**
		 * 点评的机型
		 */
		public String phoneModel;

		/**
		 * 回复数量
		 */
		public int replyCount;

		/**
		 * reviewId
		 */
		public String reviewId;

		/**
		 * 点评用户信息
		 */
		public ResponseDataOwnerreviewReviewuserinfo reviewUserInfo;

		/**
		 * unlikeCount
		 */
		public int unlikeCount;

		/**
		 * userOption
		 */
		public int userOption;

		/**
		 * 用户总分
		 */
		public String userTotalScore;

		/**
		 * 维度评分列表
		 */
		public List<ResponseDataOwnerreviewDimensionscores> dimensionScores = new ArrayList<>();

		/**
		 * 标签列表
		 */
		public List<ResponseDataOwnerreviewTaginfolist> tagInfoList = new ArrayList<>();


		public ResponseDataOwnerreview() {
		}
	}

	/**
	 * Page data: reviewList starts empty, ownerReview stays null until set, and totalCount is an
	 * int reading 0 until set.
	 */
	@ModelRef
	public static class ResponseData extends IndexPageResponse {

		/**
		 * ownerReview
		 */
		public ResponseDataOwnerreview ownerReview;

		/**
		 * reviewList
		 */
		public List<ResponseDataReviewlist> reviewList = new ArrayList<>();

		/**
		 * totalCount
		 */
		public int totalCount;

		public ResponseData() {
		}
	}

	/**
	 * Wraps data and state. The constructor leaves both null until they are set.
	 */
	@ModelRef
	public static class Result {

		public ResponseData data;

		public NGState state;

		public Result() {
		}
	}
}
