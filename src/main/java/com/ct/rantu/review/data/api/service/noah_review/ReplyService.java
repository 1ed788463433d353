/*
 * Declares the reply endpoints of the review service: liking, adding, fetching liked reply ids,
 * listing and deleting. Each sends its request model as the POST body under the noah_review
 * service name, and every path carries version 1.0.1.
 */
package com.ct.rantu.review.data.api.service.noah_review;

import cn.brivovia.maso.annotation.PageType;
import cn.brivovia.maso.annotation.ServiceName;

import com.ct.rantu.review.data.api.model.noah_review.reply.AddRequest;
import com.ct.rantu.review.data.api.model.noah_review.reply.AddResponse;
import com.ct.rantu.review.data.api.model.noah_review.reply.DeleteRequest;
import com.ct.rantu.review.data.api.model.noah_review.reply.DeleteResponse;
import com.ct.rantu.review.data.api.model.noah_review.reply.GetLikedInfosRequest;
import com.ct.rantu.review.data.api.model.noah_review.reply.GetLikedInfosResponse;
import com.ct.rantu.review.data.api.model.noah_review.reply.GetListRequest;
import com.ct.rantu.review.data.api.model.noah_review.reply.GetListResponse;
import com.ct.rantu.review.data.api.model.noah_review.reply.LikeRequest;
import com.ct.rantu.review.data.api.model.noah_review.reply.LikeResponse;
import com.briderix.retrofit2.Call;
import com.briderix.retrofit2.http.Body;
import com.briderix.retrofit2.http.POST;

/**
 * Only getList carries the index page type annotation. The request and response models come from
 * the reply package and share simple names with the review package's models, so imports must not
 * mix the two.
 */
public interface ReplyService {
	
	/**
	 * 评测——点赞回复
	 */
	@ServiceName(value = "noah_review")
	@POST("/api/noah_review.reply.like?ver=1.0.1")
	Call<LikeResponse> like(@Body LikeRequest requestBody);
	
	/**
	 * 评测——增加回复
	 */
	@ServiceName(value = "noah_review")
	@POST("/api/noah_review.reply.add?ver=1.0.1")
	Call<AddResponse> add(@Body AddRequest requestBody);
	
	/**
	 * 评测——获取被点赞的回复ID数组
	 */
	@ServiceName(value = "noah_review")
	@POST("/api/noah_review.reply.getLikedInfos?ver=1.0.1")
	Call<GetLikedInfosResponse> getLikedInfos(@Body GetLikedInfosRequest requestBody);
	
	/**
	 * 评测——获取回复列表
	 */
	@ServiceName(value = "noah_review")
	@PageType(value = "index")
	@POST("/api/noah_review.reply.getList?ver=1.0.1")
	Call<GetListResponse> getList(@Body GetListRequest requestBody);
	
	/**
	 * 评测——删除回复
	 */
	@ServiceName(value = "noah_review")
	@POST("/api/noah_review.reply.delete?ver=1.0.1")
	Call<DeleteResponse> delete(@Body DeleteRequest requestBody);
	
}
