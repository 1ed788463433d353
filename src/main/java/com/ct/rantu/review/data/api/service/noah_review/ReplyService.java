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
import com.e.d.a.o;

/**
 * These request and response types share simple names (AddRequest, DeleteRequest, GetListRequest
 * and others) with the review package, so imports must come from the reply package. All paths use
 * ver=1.0.1, and only getList carries PageType "index".
 */
public interface ReplyService {
	
	/**
	 * 评测——点赞回复
	 */
	@ServiceName(value = "noah_review")
	@o(a = "/api/noah_review.reply.like?ver=1.0.1")
	com.e.d.b_2<LikeResponse> like(@com.e.d.a.a LikeRequest requestBody);
	
	/**
	 * 评测——增加回复
	 */
	@ServiceName(value = "noah_review")
	@o(a = "/api/noah_review.reply.add?ver=1.0.1")
	com.e.d.b_2<AddResponse> add(@com.e.d.a.a AddRequest requestBody);
	
	/**
	 * 评测——获取被点赞的回复ID数组
	 */
	@ServiceName(value = "noah_review")
	@o(a = "/api/noah_review.reply.getLikedInfos?ver=1.0.1")
	com.e.d.b_2<GetLikedInfosResponse> getLikedInfos(@com.e.d.a.a GetLikedInfosRequest requestBody);
	
	/**
	 * 评测——获取回复列表
	 */
	@ServiceName(value = "noah_review")
	@PageType(value = "index")
	@o(a = "/api/noah_review.reply.getList?ver=1.0.1")
	com.e.d.b_2<GetListResponse> getList(@com.e.d.a.a GetListRequest requestBody);
	
	/**
	 * 评测——删除回复
	 */
	@ServiceName(value = "noah_review")
	@o(a = "/api/noah_review.reply.delete?ver=1.0.1")
	com.e.d.b_2<DeleteResponse> delete(@com.e.d.a.a DeleteRequest requestBody);
	
}
