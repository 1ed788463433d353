/*
 * Holds the reply to posting a review. The constructor creates an empty Result whose data carries
 * the new reviewId and whose state carries the outcome. Its primitive id reads 0 until set.
 */
package com.ct.rantu.review.data.api.model.noah_review.review;

import cn.brivovia.maso.annotation.ModelRef;
import cn.brivovia.maso.base.model.NGResponse;
import cn.brivovia.maso.base.model.NGState;

@ModelRef
public class AddResponse extends NGResponse<AddResponse.Result> {
	public AddResponse() {
		result =  new Result();
	}

	@ModelRef
	public static class ResponseData {

		/**
		 * ReviewId
		 */
		public String reviewId;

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

		public NGState state;

		public Result() {
		}
	}
}
