/*
 * Describes the request to delete a review, identified by gameId and reviewId. toString appends
 * both values unseparated to the endpoint path, so gameId 3 with reviewId "a1" ends in "3a1".
 */
package com.ct.rantu.review.data.api.model.noah_review.review;

import cn.brivovia.maso.annotation.ModelRef;
import cn.brivovia.maso.base.model.NGRequest;

/**
 * 删除点评接口
 */
@ModelRef
public class DeleteRequest extends NGRequest<DeleteRequest.Data> {
	public DeleteRequest() {
		data = new Data();
	}

	@Override
	public String toString() {
		return "/api/noah_review.review.delete?ver=1.0.1" + data.toString();
	}

	@ModelRef
	public static class Data {

		/**
		 * 游戏id
		 */
		public Integer gameId;

		/**
		 * reviewId
		 */
		public String reviewId;

		@Override
		public String toString() {
			return "" + gameId + reviewId;
		}
	}
}
