/*
 * Describes the request to like a review, carrying gameId, likeType and reviewId. toString appends
 * reviewId, likeType and then gameId, so reviewId "r2", likeType 1 and gameId 7 give "r217" after
 * the path.
 */
package com.ct.rantu.review.data.api.model.noah_review.review;

import cn.brivovia.maso.annotation.ModelRef;
import cn.brivovia.maso.base.model.NGRequest;

/**
 * 评论点赞接口
 */
@ModelRef
public class LikeRequest extends NGRequest<LikeRequest.Data> {
	public LikeRequest() {
		data = new Data();
	}

	@Override
	public String toString() {
		return "/api/noah_review.review.like?ver=1.0.1" + data.toString();
	}

	@ModelRef
	public static class Data {

		/**
		 * 游戏id
		 */
		public Integer gameId;

		/**
		 * 点赞类型
		 */
		public Integer likeType;

		/**
		 * 点评id
		 */
		public String reviewId;

		@Override
		public String toString() {
			return "" + reviewId + likeType + gameId;
		}
	}
}
