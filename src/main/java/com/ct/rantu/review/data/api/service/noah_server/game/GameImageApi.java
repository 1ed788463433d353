/*
 * Holds one ImageService, built by ServiceFactory in the enum constructor, and offers a paged
 * fetch of one game's screenshots through it.
 */
package com.ct.rantu.review.data.api.service.noah_server.game;

import cn.brivovia.maso.base.ServiceRegistry;
import cn.brivovia.maso.call.NGCall;

import com.ct.rantu.review.data.api.model.noah_server.game.image.ListGameImagesRequest;
import com.ct.rantu.review.data.api.model.noah_server.game.image.ListGameImagesResponse;

/**
 * 游戏截图相关接口
 */
public enum  GameImageApi {

    INSTANCE;
    private ImageService imageService;

    GameImageApi() {
        imageService = cn.brivovia.maso.base.network.service.factory.ServiceFactory.create(ImageService.class);
    }

    /**
     * noah_server.game.image.listGameImages -> 根据游戏 id 列出游戏截图
     *
     * @return 游戏截图
     */
    public NGCall<ListGameImagesResponse> fetchGameImages(Integer gameId, int page, int size) {
        // Returns null instead of a call when noah_server is not registered, so callers must
        // handle null before using the result.
        if (!ServiceRegistry.INSTANCE.isRegistered("noah_server")) {
            return null;
        }

        ListGameImagesRequest request = new ListGameImagesRequest();
        request.data.gameId = gameId;
        // The page number and size go into the request's nested page object exactly as given.
        // Neither is checked or adjusted here.
        request.data.page.page = page;
        request.data.page.size = size;

        return (NGCall<ListGameImagesResponse>) (Object) imageService.listGameImages(request);
    }
}
