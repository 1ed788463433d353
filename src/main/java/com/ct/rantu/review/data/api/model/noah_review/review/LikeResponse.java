/*
 * Holds the reply to a like request. The constructor creates an empty Result whose state reports
 * the outcome and whose primitive id reads 0 until set.
 */
package com.ct.rantu.review.data.api.model.noah_review.review;

import cn.brivovia.maso.annotation.ModelRef;
import cn.brivovia.maso.base.model.NGResponse;
import cn.brivovia.maso.base.model.NGState;

@ModelRef
public class LikeResponse extends NGResponse<LikeResponse.Result> {
	public LikeResponse() {
		result =  new Result();
	}

	@ModelRef
	public static class Result {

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
