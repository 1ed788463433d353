package com.ct.rantu.review.data.api.service.noah_server.game;

import cn.brivovia.maso.annotation.d;

import com.ct.rantu.review.data.api.model.noah_server.game.image.ListGameImagesRequest;
import com.ct.rantu.review.data.api.model.noah_server.game.image.ListGameImagesResponse;
import com.e.d.a.o;
import com.e.d.b_2;

public interface ImageService {

    /**
     * Besides the noah_server tag, this call carries an extra "index" annotation that the gzone
     * calls do not.
     */
    @cn.brivovia.maso.annotation.a(a = "noah_server")
    @d(a = "index")
    @o(a = "/api/noah_server.game.image.listGameImages?ver=1.0.0")
    b_2<ListGameImagesResponse> listGameImages(@com.e.d.a.a ListGameImagesRequest requestData);

}
