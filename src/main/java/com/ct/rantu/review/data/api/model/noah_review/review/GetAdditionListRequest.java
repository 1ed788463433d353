/*
 * Describes the paged request for a review's follow-ups. Data extends IndexPageRequest, so it
 * carries the inherited page object beside gameId and reviewId, and toString appends all four
 * values to the path.
 */
package com.ct.rantu.review.data.api.model.noah_review.review;

import cn.brivovia.maso.annotation.ModelRef;
import cn.brivovia.maso.base.model.NGRequest;
import cn.brivovia.maso.base.model.page.index.IndexPageRequest;

/**
 * 追评列表
 */
@ModelRef
public class GetAdditionListRequest extends NGRequest<GetAdditionListRequest.Data> {
	public GetAdditionListRequest() {
		data = new Data();
	}

	@Override
	public String toString() {
		return "/api/noah_review.review.getAdditionList?ver=1.0.0" + data.toString();
	}

	@ModelRef
	public static class Data extends IndexPageRequest {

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
			// Dereferences the inherited page field, so a null page throws NullPointerException.
			return "" + gameId + reviewId + page.page + page.size;
		}
	}

}
