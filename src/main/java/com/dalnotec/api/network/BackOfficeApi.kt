/*
 * Retrofit service with one suspend POST that sends an UpdateRequest body to a trip's arrived
 * route, filling {request_id} from requestId.
 */
package com.dalnotec.api.network

import com.dalnotec.api.request.UpdateRequest
import com.dalnotec.api.response.GeneralResponse
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path

interface BackOfficeApi {

    @POST("api/v3/provider/trip/{request_id}/arrived")
    suspend fun updateRequestCallBackOffice(@Body params: UpdateRequest,
                                            @Path("request_id")requestId:Int):GeneralResponse

}
