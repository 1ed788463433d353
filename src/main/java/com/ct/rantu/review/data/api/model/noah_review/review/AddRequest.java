/*
 * Describes the request for posting a review. The constructor creates the Data payload, so callers
 * can set gameId, totalScore, content and per-dimension scores directly on it. toString prefixes
 * the endpoint path and version to the payload's own text.
 */
package com.ct.rantu.review.data.api.model.noah_review.review;

import cn.brivovia.maso.annotation.ModelRef;
import cn.brivovia.maso.base.model.NGRequest;

import java.util.ArrayList;
import java.util.List;

/**
 * 发表点评接口
 */
@ModelRef
public class AddRequest extends NGRequest<AddRequest.Data> {
	public AddRequest() {
		data = new Data();
	}

	@Override
	public String toString() {
		return "/api/noah_review.review.add?ver=1.0.1" + data.toString();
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
		 * 维度评分列表
		 */
		public List<RequestScores> scores = new ArrayList<>();

		@Override
		public String toString() {
			// Joins fields with no separator in the order gameId, totalScore, scores, content,
			// which differs from declaration order. A null field prints as "null".
			return "" + gameId + totalScore + aryToStr(scores) + content;
		}
	}

}
