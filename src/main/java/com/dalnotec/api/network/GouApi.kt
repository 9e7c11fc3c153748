/*
 * Declares provider-side HTTP endpoints as a Retrofit service interface. Retrofit builds the
 * implementation at runtime: it fills @Path values into the URL template, serializes @Body objects
 * with the registered converter and decodes each response into the declared return type. Every
 * call except the map-based location update is a suspend function, so it returns the decoded body
 * directly and throws on a non-2xx status or a transport failure. Several routes are shared by
 * more than one method or exist in several API versions, so the method a caller picks decides the
 * URL and the body shape.
 */
package com.dalnotec.api.network

import com.dalnotec.api.model.GetEarningsRes
import com.dalnotec.api.request.AcceptTrip
import com.dalnotec.api.request.CancelReasonRequest
import com.dalnotec.api.request.CardPayment
import com.dalnotec.api.request.CardPaymentAutomatically
import com.dalnotec.api.request.ChangePasswordRequest
import com.dalnotec.api.request.CorporateTripRequest
import com.dalnotec.api.request.EconomicRateRequest
import com.dalnotec.api.request.ForgetPasswordRequest
import com.dalnotec.api.request.InstantRideRequest
import com.dalnotec.api.request.Login
import com.dalnotec.api.request.Logout
import com.dalnotec.api.request.OfflineRequest
import com.dalnotec.api.request.PaymentRequest
import com.dalnotec.api.request.RatingData
import com.dalnotec.api.request.Register
import com.dalnotec.api.request.RestorePasswordRequest
import com.dalnotec.api.request.SMSData
import com.dalnotec.api.request.UpdateLocation
import com.dalnotec.api.request.UpdateLocations
import com.dalnotec.api.request.UpdatePaymentMethod
import com.dalnotec.api.request.UpdatePaymentMode
import com.dalnotec.api.request.UpdateProfileRequest
import com.dalnotec.api.request.UpdateRequest
import com.dalnotec.api.request.VerifyCredentials
import com.dalnotec.api.request.VerifyEmail
import com.dalnotec.api.response.BidConfirm
import com.dalnotec.api.response.CancelReasons
import com.dalnotec.api.response.CardPaymentResponse
import com.dalnotec.api.response.ConfirmRide
import com.dalnotec.api.response.CreateAccountResponse
import com.dalnotec.api.response.ForgetPasswordResponse
import com.dalnotec.api.response.GeneralResponse
import com.dalnotec.api.response.InstantRideResponse
import com.dalnotec.api.response.PagingTripList
import com.dalnotec.api.response.PaymentDetailsResponse
import com.dalnotec.api.response.PaymentSaleResponse
import com.dalnotec.api.response.ResultMessage
import com.dalnotec.api.response.SettingsResponse
import com.dalnotec.api.response.StoreLocationsMessage
import com.dalnotec.api.response.SummaryResponse
import com.dalnotec.api.response.Trip
import com.dalnotec.api.response.TripList
import com.dalnotec.api.response.TripSettingsResponse
import com.dalnotec.api.response.UpdateLocationResponse
import com.dalnotec.api.response.User
import com.dalnotec.api.response.YourTripsResponse
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface GouApi {

    /**
     * Sends the Login body as JSON and decodes the reply as a User, the same type getProfile
     * returns.
     */
    @POST("api/provider/oauth/token")
    suspend fun login(@Body login: Login) : User

    @POST("api/provider/logout")
    suspend fun logout(@Body logout: Logout) : GeneralResponse
    /**
     * Decodes a bare JSON array into a list; getYourPastTrips reads the history route into the
     * same element type.
     */
    @GET("api/provider/v2/requests/upcoming")
    suspend fun getYourNextTrips():List<YourTripsResponse>

    /**
     * The trip id fills the {trip_id} segment and the batched points travel in the body; the reply
     * is a StoreLocationsMessage rather than the GeneralResponse most calls use.
     */
    @POST("api/v6/provider/trip/{trip_id}/locations")
    suspend fun sendStoreLocations(@Body updateLocations: UpdateLocations,
                                   @Path("trip_id") trip_id:Int):StoreLocationsMessage

    @GET("api/provider/v2/requests/history")
    suspend fun getYourPastTrips():List<YourTripsResponse>

    /**
     * Paged: page=2 requests api/v3/provider/requests/programmer?page=2, and the trips come back
     * wrapped in a PagingTripList.
     */
    @GET("api/v3/provider/requests/programmer")
    suspend fun getProgrammerList(@Query("page") page:Int): PagingTripList

    /**
     * Here the request id is a String sent as the request_id query parameter, not a path segment
     * as on the trip routes.
     */
    @GET("api/v3/provider/requests/programmer/details")
    suspend fun getProgrammerDetail(@Query("request_id")requestId:String): TripList

    @GET("api/v3/provider/requests/programmer/confirm")
    suspend fun getProgrammerConfirm(@Query("request_id")requestId:String): ConfirmRide

    @GET("api/v3/provider/requests/next/confirm")
    suspend fun getBidConfirm(@Query("request_id")requestId:String): BidConfirm

    /**
     * Overloaded: this unpaged v2 form returns a plain List<TripList>, while the page-taking v3
     * form returns a PagingTripList. Passing or omitting page therefore picks the API version.
     */
    @GET("api/provider/v2/requests/next")
    suspend fun getBidList(): List<TripList>

    @GET("api/v3/provider/requests/next")
    suspend fun getBidList(@Query("page") page:Int): PagingTripList

    @GET("api/v4/provider/trip")
    suspend fun getTrip(): Trip

    @GET("api/provider/profile")
    suspend fun getProfile(): User


    @POST("api/v3/provider/profile/password")
    suspend fun changePassword(@Body changePasswordRequest: ChangePasswordRequest): GeneralResponse

    @POST("api/v3/provider/profile")
    suspend fun updateProfileRequest(@Body updateProfileRequest: UpdateProfileRequest): GeneralResponse


    /**
     * setCardPayment and setPaymentSale take the same CardPayment body but post to different
     * routes and decode different response types.
     */
    @POST("api/provider/form/payment")
    suspend fun setCardPayment(@Body cardPayment: CardPayment): CardPaymentResponse

    @POST("api/provider/payment/card/sale")
    suspend fun setPaymentSale(@Body cardPayment: CardPayment): PaymentSaleResponse

    @POST("api/provider/payment/card/auto")
    suspend fun setPaymentAutomatically(@Body cardPaymentAutomatically: CardPaymentAutomatically): PaymentSaleResponse

    /**
     * Shares its POST route with acceptTrip. Only the body type (PaymentRequest or AcceptTrip)
     * tells the two requests apart, and the parameter order differs, with the body first here.
     */
    @POST("api/v3/provider/trip/{id}")
    suspend fun setPayment(@Body paymentRequest: PaymentRequest, @Path("id") requestId: Int): GeneralResponse

    @GET("api/v4/provider/trip/{request_id}/payment")
    suspend fun getPaymentDetails(@Path("request_id")request_id:Int):PaymentDetailsResponse

    /**
     * Sent as a form-encoded body. Kotlin's interface defaults pass "" for any argument the caller
     * omits, so that field is still sent, with an empty value.
     */
    @FormUrlEncoded
    @POST("api/provider/summary")
    suspend fun getSummary(
        @Field("data") data:String = "",
        @Field("date_start") date_start:String = "",
        @Field("date_end") date_end:String = ""): SummaryResponse

    /**
     * The only non-suspend call. It returns a Call, and no request is sent until the caller
     * executes or enqueues it. Each map entry becomes a query parameter, with its value converted
     * to text.
     */
    @GET("api/provider/update_location")
    fun sendCurrentLocation(@QueryMap params: HashMap<String, Any?>): Call<GeneralResponse>

    /**
     * Overloads the name with a POST to the v6 route that carries an UpdateLocation body and
     * decodes an UpdateLocationResponse.
     */
    @POST("api/v6/provider/update_location")
    suspend fun sendCurrentLocation(@Body updateLocation: UpdateLocation): UpdateLocationResponse

    @POST("api/v3/provider/cancel")
    suspend fun cancelReasonTrip(@Body cancelReasonRequest: CancelReasonRequest): GeneralResponse

    @GET("api/provider/reasons")
    suspend fun getCancelReasons(): List<CancelReasons>

    @POST("api/v3/provider/forgot/password")
    suspend fun forgetPassword(@Body forgetPasswordRequest: ForgetPasswordRequest): ForgetPasswordResponse

    @POST("api/provider/reset/password")
    suspend fun resetPassword(@Body restorePasswordRequest: RestorePasswordRequest): GeneralResponse

    /**
     * Path first and body second, the reverse of setPayment, which posts to the same route.
     */
    @POST("api/v3/provider/trip/{id}")
    suspend fun acceptTrip(@Path("id") id: Int, @Body data: AcceptTrip): GeneralResponse

    /**
     * Same path as acceptTrip and setPayment, but sent as a DELETE with no body.
     */
    @DELETE("api/v3/provider/trip/{id}")
    suspend fun cancelTrip(@Path("id") id: Int): GeneralResponse

    /**
     * v6 trip-update route. BackOfficeApi posts the same UpdateRequest body to a separate v3
     * arrived route.
     */
    @POST("api/v6/provider/trip/{id}")
    suspend fun updateRequest(@Body updateRequest: UpdateRequest
        ,@Path("id") requestId: Int): GeneralResponse

    /**
     * A GET with the trip id in the path and no body, even though it is named as an update.
     */
    @GET("api/v3/provider/trip/{id}/call")
    suspend fun updateRequestCall(@Path("id") requestId: Int): GeneralResponse

    @POST("api/v3/provider/trip/{id}/rate")
    suspend fun rate(@Body ratingData: RatingData,@Path("id") requestId: Int): GeneralResponse

    @POST("api/v3/provider/update_trip_payment")
    suspend fun updatePaymentMode(@Body updatePaymentMode: UpdatePaymentMode): GeneralResponse

    @POST("api/v3/provider/profile/available")
    suspend fun providerAvailable(@Body offlineRequest: OfflineRequest): GeneralResponse

    /**
     * Registration decodes a CreateAccountResponse, while verifyEmail and verifyCredentials both
     * decode ResultMessage.
     */
    @POST("api/v3/provider/register")
    suspend fun register(@Body register: Register): CreateAccountResponse

    @POST("api/provider/verify")
    suspend fun verifyEmail(@Body verifyEmail: VerifyEmail): ResultMessage

    @POST("api/provider/verify-credentials")
    suspend fun verifyCredentials(@Body verifyCredentials: VerifyCredentials): ResultMessage

    @GET("api/provider/settings")
    suspend fun getSettings(): SettingsResponse

    /**
     * The v6 trip settings are a separate call and type from the general getSettings.
     */
    @GET("api/v6/provider/trip/settings")
    suspend fun getTripSettings(): TripSettingsResponse

    @GET("api/v3/provider/help")
    suspend fun help(): GeneralResponse

    //{{rootURL}}/api/v3/provider/{id}/penalize
    @GET("api/v3/provider/{id}/penalize")
    suspend fun sendPenalize(@Path("id") id:Int):GeneralResponse

    @POST("api/v6/provider/service/send/payment")
    suspend fun sendSMSTrip(@Body smsData: SMSData):GeneralResponse

    @POST("api/v3/provider/validate_voucher")
    suspend fun validateVoucherCode(@Body corporateTripRequest: CorporateTripRequest): GeneralResponse

    /**
     * Decodes InstantRideResponse rather than the shared GeneralResponse, so callers get a typed
     * reply.
     */
    @POST("api/v3/provider/requests/instant-ride")
    suspend fun requestInstantRide(@Body instantRideRequest: InstantRideRequest):InstantRideResponse

    /**
     * The path resolves against the base URL (the backend setting of RetrofitFactory), like every
     * other call. The trailing "?" is part of the path, and the three query parameters are
     * appended after it.
     */
    @GET("bosapg/index.php/Products/vale/?")
    suspend fun getEarnings(@Query("codigosap")codigosap:String,@Query("fechaini")startDate:String,@Query("fechafin")endDate:String):GetEarningsRes

    @POST("api/provider/profile/receive_multiple")
    suspend fun enabledEconomicRate(@Body economicRateRequest: EconomicRateRequest):GeneralResponse

    /**
     * The reply is typed as a plain String, so the registered converter must be able to produce a
     * String from the response body.
     */
    @POST("api/provider/update_payment_method")
    suspend fun updatePaymentMethod(@Body updatePaymentMethod: UpdatePaymentMethod):String

}
