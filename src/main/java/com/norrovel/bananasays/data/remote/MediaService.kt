/*
 * Declares Retrofit calls that fetch an Aliyun OSS signature and, for a given request, an auth
 * URL, each parsed as a protobuf response.
 */
package com.norrovel.bananasays.data.remote

import com.norrovel.proto.MediaProto

import io.reactivex.Observable

import retrofit2.http.Body
import retrofit2.http.POST

interface MediaService {

    @POST("R-MEDIA/b/aliyun/getOSSSignature")
    fun getOssSignature():Observable<MediaProto.AliyunOSSSignatureResponse>


    @POST("R-MEDIA/b/aliyun/getAuthUrl")
    fun getAuthUrl(@Body request: MediaProto.AuthUrlRequest):Observable<MediaProto.AuthUrlResponse>
}
