/*
 * Describes the follow-up review request, which adds reviewId to the score and content fields used
 * by AddRequest. The constructor creates the payload, and toString prefixes the endpoint path and
 * version to it.
 */
package com.ct.rantu.review.data.api.model.noah_review.review;

import cn.brivovia.maso.annotation.ModelRef;
import cn.brivovia.maso.base.model.NGRequest;

import java.util.ArrayList;
import java.util.List;

/**
 * 追评
 */
@ModelRef
public class AdditionRequest extends NGRequest<AdditionRequest.Data> {
	public AdditionRequest() {
		data = new Data();
	}

	@Override
	public String toString() {
		return "/api/noah_review.review.addition?ver=1.0.0" + data.toString();
	}

	@ModelRef
	public static class RequestScores {

		/**
		 * 维度Id
		 */
		public Long dimensionId;

		/**
		 * 维度评分
		 */
		public Integer score;

		@Override
		public String toString() {
			return "" + dimensionId + score;
		}
	}

	@ModelRef
	public static class Data {

		/**
		 * 游戏id
		 */
		public Integer gameId;

		/**
		 * 总分
		 */
		public Double totalScore;

		/**
		 * 评论内容
		 */
		public String content;

		/**
		 * 评论id
		 */
		public String reviewId;

		/**
		 * 维度评分列表
		 */
		public List<RequestScores> scores = new ArrayList<>();

		@Override
		public String toString() {
			// Fields are joined without separators in the order gameId, reviewId, totalScore,
			// scores, content. For example, gameId 5 and reviewId "r9" start the text as "5r9".
			return "" + gameId + reviewId + totalScore + aryToStr(scores) + content;
		}
	}
}
