/*
 * Runs a network call synchronously and reports the request, the response and any state found in
 * the response result to RequestMonitor, in that order.
 */
package com.ct.rantu.review.data;

import cn.brivovia.maso.base.model.NGResponse;
import cn.brivovia.maso.base.model.NGState;
import com.ct.rantu.business.request.RequestMonitor;

import java.lang.reflect.Field;

/**
 * 同步执行请求，并把请求、响应和状态交给 RequestMonitor
 */

public class RequestExecutor {

    public static <E extends NGResponse> E execute(cn.brivovia.maso.call.NGCall<E> request) {
        request.a(cn.brivovia.maso.a.e.a.a);

        request.a(0);

        RequestMonitor.onRequest(request);
        E resp = request.h_();
        RequestMonitor.onResponse(resp);

        // onState is called only when the result object has a public field named state holding an
        // NGState.
        NGState state = extractState(resp);
        if(null != state) {
            RequestMonitor.onState(state);
        }
        return resp;
    }

    /**
     * 通过反射读取 result 中的 state 字段
     */
    private static NGState extractState(NGResponse resp) {
        try {
            // getField finds public fields only, including inherited ones; each Result class here
            // declares a public state field, so renaming it or making it private stops state
            // reporting.
            Field field = resp.result.getClass().getField("state");
            if(null != field) {
                Object obj = field.get(resp.result);
                if(obj instanceof NGState) {
                    return (NGState) obj;
                }
            }
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
        return null;
    }

}
