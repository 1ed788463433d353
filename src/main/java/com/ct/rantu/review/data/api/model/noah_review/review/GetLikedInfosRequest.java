/*
 * Describes a batch request for like information on reviews grouped by game. Data lists games,
 * each with a gameId and a list of review ids. toString appends the games list, rendered through
 * aryToStr, to the endpoint path.
 */
package com.ct.rantu.review.data.api.model.noah_review.review;

import cn.brivovia.maso.annotation.ModelRef;
import cn.brivovia.maso.base.model.NGRequest;

import java.util.ArrayList;
import java.util.List;

/**
 * 返回用户是否已经点赞、踩
 */
@ModelRef
public class GetLikedInfosRequest extends NGRequest<GetLikedInfosRequest.Data> {
	public GetLikedInfosRequest() {
		data = new Data();
	}

	@Override
	public String toString() {
		return "/api/noah_review.review.getLikedInfos?ver=1.0.1" + data.toString();
	}

	@ModelRef
	public static class RequestGames {

		/**
		 * 游戏id
		 */
		public Integer gameId;

		/**
		 * 游戏的点评列表
		 */
		public List<String> reviews = new ArrayList<>();

		@Override
		public String toString() {
			// Each game renders as its gameId followed directly by its rendered review id list.
			return "" + gameId + aryToStr(reviews);
		}
	}

	@ModelRef
	public static class Data {

		/**
		 * 游戏列表
		 */
		public List<RequestGames> games = new ArrayList<>();

		@Override
		public String toString() {
			return "" + aryToStr(games);
		}
	}

}
