/*
 * Describes the paged request for one review's detail together with its follow-ups, keyed by
 * gameId and reviewId plus a type value. toString appends gameId, reviewId, type, page number and
 * page size to the path.
 */
package com.ct.rantu.review.data.api.model.noah_review.review;

import cn.brivovia.maso.annotation.ModelRef;
import cn.brivovia.maso.base.model.NGRequest;
import cn.brivovia.maso.base.model.page.index.IndexPageRequest;

/**
 * 拉取游戏点评详情
 */
@ModelRef
public class GetDetailWithAdditionRequest extends NGRequest<GetDetailWithAdditionRequest.Data> {
	public GetDetailWithAdditionRequest() {
		data = new Data();
	}

	@Override
	public String toString() {
		return "/api/noah_review.review.getDetailWithAddition?ver=1.0.0" + data.toString();
	}

	@ModelRef
	public static class Data extends IndexPageRequest {

		/**
		 * 游戏id
		 */
		public Integer gameId;

		/**
		 * 点评ID
		 */
		public String reviewId;

		/**
		 * 类型
		 */
		public Integer type;

		@Override
		public String toString() {
			return "" + gameId + reviewId + type + page.page + page.size;
		}
	}

}
