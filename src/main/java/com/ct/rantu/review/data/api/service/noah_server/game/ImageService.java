/*
 * Declares the screenshot-list endpoint of noah_server as a POST whose body is the
 * ListGameImagesRequest. GameImageApi obtains the instance it calls from ServiceFactory.
 */
package com.ct.rantu.review.data.api.service.noah_server.game;

import cn.brivovia.maso.annotation.PageType;

import com.ct.rantu.review.data.api.model.noah_server.game.image.ListGameImagesRequest;
import com.ct.rantu.review.data.api.model.noah_server.game.image.ListGameImagesResponse;
import com.briderix.retrofit2.Call;
import com.briderix.retrofit2.http.Body;
import com.briderix.retrofit2.http.POST;

public interface ImageService {

    @cn.brivovia.maso.annotation.ServiceName("noah_server")
    @PageType("index")
    @POST("/api/noah_server.game.image.listGameImages?ver=1.0.0")
    Call<ListGameImagesResponse> listGameImages(@Body ListGameImagesRequest requestData);

}
