package io.github.evnevan.rx

import com.norrovel.bananasays.error.ApiException
import com.norrovel.proto.ErrorCodeProto
import com.norrovel.proto.PublicProto
import io.reactivex.functions.Function

/**
 * Map step for a plain result response: passes it on when its result is Success and otherwise
 * throws ApiException (code and message of the result), so the observer's onError gets it.
 */
class ResponseFunction : Function<PublicProto.ResultResponse, PublicProto.ResultResponse> {
    override fun apply(resp: PublicProto.ResultResponse): PublicProto.ResultResponse {
        if (resp.result.errcode != ErrorCodeProto.EnumErrorCode.Success) {
            throw ApiException(resp.result.errcode.number, resp.result.errmsg)
        }
        return resp
    }
}
