/*
 * Declares Retrofit endpoints under R-LOGIN for phone and third-party login, phone binding, token
 * checks and account clearing. The two login calls and the bind call emit a LoginResponse, and the
 * rest emit the shared ResultResponse.
 */
package com.norrovel.bananasays.data.remote

import com.norrovel.proto.LoginProto
import com.norrovel.proto.PublicProto

import io.reactivex.Observable

import retrofit2.http.Body
import retrofit2.http.POST

interface LoginService {
    @POST("R-LOGIN/b/clearUser")
    fun clearUser():Observable<PublicProto.ResultResponse>

    @POST("R-LOGIN/c/thirdPlatformBindPhone")
    fun bindThirdPlatformPhone(@Body request: LoginProto.BindPhoneNumberRequest)
            :Observable<LoginProto.LoginResponse>

    @POST("R-LOGIN/c/phoneNumberLogin")
    fun loginByPhone(@Body request: LoginProto.PhoneLoginRequest): Observable<LoginProto.LoginResponse>

    @POST("R-LOGIN/c/thirdPlatformLogin")
    fun loginByThirdPlatform(@Body request: LoginProto.ThirdPlatformLoginRequest): Observable<LoginProto.LoginResponse>

    @POST("R-LOGIN/b/accessTokenValidity")
    fun checkAccessToken(@Body request: LoginProto.TokenValidityRequest): Observable<PublicProto.ResultResponse>

    /**
     * Takes no parameters, so the request is a bare POST to the path.
     */
    @POST("R-LOGIN/b/refreshToken")
    fun refreshToken():Observable<PublicProto.ResultResponse>
}
