/*
 * Describes the paged request for a game's review list, with a sort type, lastRecordId and
 * lastRecordModifyTime. toString appends gameId, type, lastRecordId, lastRecordModifyTime, page
 * number and page size to the path, in that order and without separators.
 */
package com.ct.rantu.review.data.api.model.noah_review.review;

import cn.brivovia.maso.annotation.ModelRef;
import cn.brivovia.maso.base.model.NGRequest;
import cn.brivovia.maso.base.model.page.index.IndexPageRequest;

/**
 * 拉取点评列表
 */
@ModelRef
public class GetListRequest extends NGRequest<GetListRequest.Data> {
	public GetListRequest() {
		data = new Data();
	}

	@Override
	public String toString() {
		return "/api/noah_review.review.getList?ver=1.0.1" + data.toString();
	}

	@ModelRef
	public static class Data extends IndexPageRequest {

		/**
		 * 游戏ID
		 */
		public Integer gameId;

		/**
		 * 点评ID
		 */
		public String lastRecordId;

		/**
		 * 点评更新时间
		 */
		public Long lastRecordModifyTime;

		/**
		 * 排序类型
		 */
		public Integer type;

		@Override
		public String toString() {
			// A null lastRecordId or lastRecordModifyTime prints as "null", and a null inherited
			// page throws NullPointerException here.
			return "" + gameId + type + lastRecordId + lastRecordModifyTime + page.page + page.size;
		}
	}

}
