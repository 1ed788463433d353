/*
 * Both checks throw instead of returning a flag, so a caller only continues past a passing answer.
 * checkResponse rejects a missing body, and checkState rejects a missing state or any code other
 * than CODE_SUCCESS.
 */
package com.ct.rantu.business.response;

import cn.brivovia.maso.base.model.NGResponse;
import cn.brivovia.maso.base.model.NGState;

import com.ct.rantu.business.error.ApiException;
import com.ct.rantu.business.exception.NetworkException;

/**
 * The one place where an answer that is not a success becomes an error.
 */
public final class ResponseChecker {
    public static final int CODE_SUCCESS = 2000000;

    private ResponseChecker() {
    }

    public static void checkResponse(NGResponse response) {
        // A response whose result is null is treated the same as no response: NetworkException
        // with code 0.
        if (response == null || response.result == null) {
            throw new NetworkException(0, "empty response");
        }
    }

    public static void checkState(NGState state) {
        if (state == null) {
            throw new NetworkException(0, "response without state");
        }
        // Any other code, 0 included, becomes an ApiException carrying the server's own code and
        // message.
        if (state.code != CODE_SUCCESS) {
            throw new ApiException(state.code, state.msg);
        }
    }
}
