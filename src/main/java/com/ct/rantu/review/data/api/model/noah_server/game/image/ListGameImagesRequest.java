/*
 * Request model for listing a game's images page by page. Data adds gameId to the paging fields it
 * inherits from IndexPageRequest.
 */
package com.ct.rantu.review.data.api.model.noah_server.game.image;

import cn.brivovia.maso.annotation.ModelRef;
import cn.brivovia.maso.base.model.NGRequest;
import cn.brivovia.maso.base.model.page.index.IndexPageRequest;

@ModelRef
public class ListGameImagesRequest extends NGRequest<ListGameImagesRequest.Data> {

	public ListGameImagesRequest() {
		data = new Data();
	}

	@Override
	public String toString() {
		return "/api/noah_server.game.image.listGameImages?ver=1.0.0" + data.toString();
	}

	@ModelRef
	public static class Data extends IndexPageRequest {
		public Integer gameId;

		@Override
		public String toString() {
			// The values are joined with no separator, so gameId 7, page 1 and size 20 give 7120.
			return "" + gameId + page.page + page.size;
		}
	}

}
