/*
 * Holds one page of follow-up reviews. The constructor creates an empty Result whose data extends
 * IndexPageResponse. Each entry in that data links an additionId to its reviewId and gameId, with
 * content, contentType and create and modify times.
 */
package com.ct.rantu.review.data.api.model.noah_review.review;

import cn.brivovia.maso.annotation.ModelRef;
import cn.brivovia.maso.base.model.NGResponse;
import cn.brivovia.maso.base.model.NGState;
import cn.brivovia.maso.base.model.page.index.IndexPageResponse;

import java.util.ArrayList;
import java.util.List;

@ModelRef
public class GetAdditionListResponse extends NGResponse<GetAdditionListResponse.Result> {
	public GetAdditionListResponse() {
		result = new Result();
	}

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
		 * 游戏ID
		 */
		public int gameId;

		/**
		 * 修改时间
		 */
		public long modifyTime;

		/**
		 * reviewId
		 */
		public String reviewId;

		public ResponseDataAdditionreviewinfolist() {

		}


	}

	@ModelRef
	public static class ResponseData extends IndexPageResponse {

		/**
		 * 追评信息集合
		 */
		public List<ResponseDataAdditionreviewinfolist> additionReviewInfoList = new ArrayList<>();

		public ResponseData() {

		}


	}

	@ModelRef
	public static class Result {

		public ResponseData data;

		public NGState state;

		public Result() {
		}
	}
}
