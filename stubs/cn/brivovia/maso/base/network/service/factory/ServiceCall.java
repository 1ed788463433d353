// Stand-in for the maker's network client (maso): the call a service method returns. It is both
// an NGCall and the services' call type; h_() sends the request body to the review back-end
// stand-in and fills a new response of the method's type from the answer (as JSON, like the wire).
package cn.brivovia.maso.base.network.service.factory;

import cn.brivovia.maso.base.model.NGRequest;
import cn.brivovia.maso.base.model.NGResponse;
import cn.brivovia.maso.call.NGCall;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import reviewserver.ReviewServer;

class ServiceCall<E> implements NGCall<E>, com.briderix.retrofit2.Call<E> {

    private final String path;
    private final Object body;
    private final Class<E> responseType;

    @SuppressWarnings("unchecked")
    ServiceCall(String path, Object body, Class<?> responseType) {
        this.path = path;
        this.body = body;
        this.responseType = (Class<E>) responseType;
    }

    /** The back-end stand-in keeps no client cache, so every option asks it afresh. */
    @Override
    public void a(cn.brivovia.maso.a.e.a option) {
    }

    /** The back-end stand-in is in process and loses no request, so there is nothing to retry. */
    @Override
    public void a(int retries) {
    }

    @Override
    @SuppressWarnings("unchecked")
    public E h_() {
        Object data = body instanceof NGRequest ? ((NGRequest<?>) body).data : body;
        JSONObject sent = JSON.parseObject(JSON.toJSONString(data));
        String answer = ReviewServer.get().handle(path, sent == null ? new JSONObject() : sent);
        try {
            E response = responseType.getDeclaredConstructor().newInstance();
            NGResponse<Object> filled = (NGResponse<Object>) response;
            filled.result = JSON.parseObject(answer, filled.result.getClass());
            return response;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot create " + responseType, e);
        }
    }

    @Override
    public String toString() {
        return path + " " + body;
    }
}
