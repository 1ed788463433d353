/*
 * Holds the detail of a single review with its follow-ups. The constructor creates an empty Result
 * whose data extends IndexPageResponse and nests reviewer info (a summary plus an equipment list),
 * dimension scores, tags and a follow-up list. Scores here are Strings, unlike the numeric scores
 * sent by AddRequest. List fields start empty rather than null, while single nested objects such
 * as reviewUserInfo and summary stay null until set.
 */
package com.ct.rantu.review.data.api.model.noah_review.review;

import cn.brivovia.maso.annotation.ModelRef;
import cn.brivovia.maso.base.model.NGResponse;
import cn.brivovia.maso.base.model.NGState;
import cn.brivovia.maso.base.model.page.index.IndexPageResponse;

import java.util.ArrayList;
import java.util.List;

@ModelRef
public class GetDetailWithAdditionResponse extends NGResponse<GetDetailWithAdditionResponse.Result> {
	public GetDetailWithAdditionResponse() {
		result = new Result();
	}

	@ModelRef
	public static class ResponseDataTaginfolist {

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

		public ResponseDataTaginfolist() {
		}
	}


	/**
	 * Reviewer profile summary; rtid, ucid and gender are primitives, so they read 0 until set.
	 */
	@ModelRef
	public static class ResponseDataReviewuserinfoSummary {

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

		public ResponseDataReviewuserinfoSummary() {

		}
	}


	@ModelRef
	public static class ResponseDataReviewuserinfoEquipments {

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

		public ResponseDataReviewuserinfoEquipments() {
		}
	}


	/**
	 * Groups the reviewer's phone model, summary and equipment. A phoneModel field also appears
	 * directly on ResponseData.
	 */
	@ModelRef
	public static class ResponseDataReviewuserinfo {

		/**
		 * 点评用户手机机型
		 */
		public String phoneModel;

		/**
		 * 点评用户信息
		 */
		public ResponseDataReviewuserinfoSummary summary;

		/**
		 * 点评用户装备列表
		 */
		public List<ResponseDataReviewuserinfoEquipments> equipments = new ArrayList<>();

		public ResponseDataReviewuserinfo() {
		}
	}


	/**
	 * Keeps score as a String, so numeric use needs parsing, for example "4.5" into 4.5.
	 */
	@ModelRef
	public static class ResponseDataDimensionscores {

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

		public ResponseDataDimensionscores() {

		}


	}


	/**
	 * Each follow-up entry carries its own gameId and reviewId, so it can be linked to a review
	 * without its enclosing object.
	 */
	@ModelRef
	public static class ResponseDataAdditionreviewinfolist {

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

		public ResponseDataAdditionreviewinfolist() {

		}
	}

	/**
	 * Extends IndexPageResponse, so paging fields are inherited alongside the review's own fields.
	 * likeCount, replyCount and unlikeCount are ints that read 0 until set.
	 */
	@ModelRef
	public static class ResponseData extends IndexPageResponse {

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
		public ResponseDataReviewuserinfo reviewUserInfo;

		/**
		 * 总评分
		 */
		public String totalScore;

		/**
		 * unlikeCount
		 */
		public int unlikeCount;

		/**
		 * userOption
		 */
		public int userOption;

		/**
		 * 追评信息集合
		 */
		public List<ResponseDataAdditionreviewinfolist> additionReviewInfoList = new ArrayList<>();

		/**
		 * 维度评分列表
		 */
		public List<ResponseDataDimensionscores> dimensionScores = new ArrayList<>();

		/**
		 * 标签列表
		 */
		public List<ResponseDataTaginfolist> tagInfoList = new ArrayList<>();

		public ResponseData() {
		}
	}

	/**
	 * Pairs the review data with its state. The constructor leaves both null until they are set.
	 */
	@ModelRef
	public static class Result {

		public ResponseData data;

		public NGState state;

		public Result() {
		}
	}

}
