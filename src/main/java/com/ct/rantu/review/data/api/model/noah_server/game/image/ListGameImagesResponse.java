/*
 * Response model for one page of a game's images. result carries state and data, and data adds the
 * game id and an image list to the inherited paging fields.
 */
package com.ct.rantu.review.data.api.model.noah_server.game.image;

import cn.brivovia.maso.annotation.ModelRef;
import cn.brivovia.maso.base.model.NGResponse;
import cn.brivovia.maso.base.model.NGState;
import cn.brivovia.maso.base.model.page.index.IndexPageResponse;

import java.util.ArrayList;
import java.util.List;

@ModelRef
public class ListGameImagesResponse extends NGResponse<ListGameImagesResponse.Result> {

	public ListGameImagesResponse() {
		// Only result is created; its state and data stay null until filled.
		result = new Result();
	}

	@ModelRef
	public static class Result {
		public NGState state;
		public ResponseData data;
	}

	@ModelRef
	public static class ResponseData extends IndexPageResponse {
		public int gameId;
		/**
		 * Starts as an empty list rather than null; each entry gives a width, a height, a
		 * thumbnail and a url.
		 */
		public List<ResponseDataGameimgs> gameImgs = new ArrayList();

	}

	@ModelRef
	public static class ResponseDataGameimgs {
		public int width;
		public int height;
		public String thumbnail;
		public String url;

	}

}
