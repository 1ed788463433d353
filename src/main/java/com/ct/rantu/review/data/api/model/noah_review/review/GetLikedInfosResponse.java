/*
 * Holds the batch answer to the liked-info request. Result.data.list has one entry per game, with
 * a gameId and a reviews list giving likeCount, unlikeCount and userOption keyed by reviewId. The
 * constructor creates only Result, so data stays null until set while each list starts empty.
 */
package com.ct.rantu.review.data.api.model.noah_review.review;

import cn.brivovia.maso.annotation.ModelRef;
import cn.brivovia.maso.base.model.NGResponse;
import cn.brivovia.maso.base.model.NGState;

import java.util.ArrayList;
import java.util.List;

@ModelRef
public class GetLikedInfosResponse extends NGResponse<GetLikedInfosResponse.Result> {
	public GetLikedInfosResponse() {
		result = new Result();
	}

	/**
	 * Counts and userOption are primitive ints, so each reads 0 until set.
	 */
	@ModelRef
	public static class ResponseDataListReviews {

		/**
		 * likeCount
		 */
		public int likeCount;

		/**
		 * 点评ID
		 */
		public String reviewId;

		/**
		 * unlikeCount
		 */
		public int unlikeCount;

		/**
		 * userOption
		 */
		public int userOption;

		public ResponseDataListReviews() {
		}
	}


	@ModelRef
	public static class ResponseDataList {

		/**
		 * 点评的游戏ID
		 */
		public int gameId;

		/**
		 * 点评列表
		 */
		public List<ResponseDataListReviews> reviews = new ArrayList<>();

		public ResponseDataList() {
		}


	}

	@ModelRef
	public static class ResponseData {

		/**
		 * 点评列表
		 */
		public List<ResponseDataList> list = new ArrayList<>();

		public ResponseData() {
		}
	}


	@ModelRef
	public static class Result {

		public ResponseData data;

		/**
		 * resultId
		 */
		public long id;

		/**
		 * 结果状态
		 */
		public NGState state;

		public Result() {
		}
	}

}
