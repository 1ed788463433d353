/*
 * Holds the reply to a follow-up review. The constructor creates an empty Result, and its data
 * stays null until filled. That data names both the parent reviewId and the new additionId, and
 * state sits beside it.
 */
package com.ct.rantu.review.data.api.model.noah_review.review;

import cn.brivovia.maso.annotation.ModelRef;
import cn.brivovia.maso.base.model.NGResponse;
import cn.brivovia.maso.base.model.NGState;

@ModelRef
public class AdditionResponse extends NGResponse<AdditionResponse.Result> {
	public AdditionResponse() {
		result =  new Result();
	}

	@ModelRef
	public static class ResponseData {

		/**
		 * ReviewId
		 */
		public String reviewId;

		/**
		 * additionId
		 */
		public String additionId;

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
