/*
 * Wraps a GouDatabase in suspend functions so callers can read and write trip, trip-information,
 * timer, amount-tracking, cancel-reason and service-type rows. Most methods move their single DAO
 * call onto Dispatchers.IO with withContext, so they can be called from the main thread. Reads
 * that may find nothing are normalised here: list queries become empty lists and numeric tracking
 * queries become zero. The class keeps no state of its own; the status and payment-mode updates
 * change the caller's TripInformation object before writing it back.
 */
package com.dalnotec.goupiloto.base.data

import com.dalnotec.api.model.AmountTracking
import com.dalnotec.api.model.CountTimer
import com.dalnotec.api.model.SendCodeTimer
import com.dalnotec.api.persistence.GouDatabase
import com.dalnotec.api.persistence.relation.TripRelation
import com.dalnotec.api.response.CancelReasons
import com.dalnotec.api.response.ServiceType
import com.dalnotec.api.response.Trip
import com.dalnotec.api.response.TripInformation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext

class LocalDataSource(private val db: GouDatabase) {

    /**
     * Returns null when the DAO has no count timer for this tripId.
     */
    suspend fun getCountTimer(tripId: Int): CountTimer? {
        return withContext(Dispatchers.IO) {
            db.countTimerDao().getCountTimer(tripId)
        }
    }
    suspend fun clearCountTimer() {
        withContext(Dispatchers.IO) { db.countTimerDao().deleteAllCountTimer() }
    }
    suspend fun insertCounterTimer(counterTimer: CountTimer) {
        withContext(Dispatchers.IO) { db.countTimerDao().insert(counterTimer) }
    }
    suspend fun insertSendCodeTimer(sendCodeTimer: SendCodeTimer) {
        withContext(Dispatchers.IO) { db.sendCodeTimerDao().insert(sendCodeTimer) }
    }
    suspend fun updateSendCodeTimer(sendCodeTimer: SendCodeTimer) {
        withContext(Dispatchers.IO) { db.sendCodeTimerDao().update(sendCodeTimer) }
    }
    /**
     * Returns null when no send-code timer matches the id.
     */
    suspend fun getSendCodeTimer(id: Int): SendCodeTimer? {
        return withContext(Dispatchers.IO) {
            db.sendCodeTimerDao().getSendCodeTimer(id)
        }
    }
    suspend fun clearAmountTracking() {
        withContext(Dispatchers.IO) { db.amountTrackingDao().deleteAll() }
    }
    suspend fun clearTripRequest() {
        withContext(Dispatchers.IO) { db.tripDao().deleteTrip() }
    }
    /**
     * The clear flag is passed to tripDao().insertTrip unchanged; this class does not act on it.
     */
    suspend fun insertTrip(trip: Trip, clear: Boolean) {
        withContext(Dispatchers.IO) { db.tripDao().insertTrip(trip, clear) }
    }
    suspend fun insertTripInformation(tripInformation: TripInformation) {
        withContext(Dispatchers.IO) { db.tripInformationDao().insert(tripInformation) }
    }
    /**
     * The field is set on the caller's object before the write, so the caller sees the new status
     * even if the insert throws. The write goes through tripDao rather than tripInformationDao.
     */
    suspend fun updateStatus(tripInformation: TripInformation, newStatus: String) {
        tripInformation.status = newStatus
        withContext(Dispatchers.IO) { db.tripDao().insertTripInformation(tripInformation) }
    }
    suspend fun updatePaymentMode(tripInformation: TripInformation, paymentMode: String) {
        tripInformation.paymentMode = paymentMode
        withContext(Dispatchers.IO) { db.tripDao().insertTripInformation(tripInformation) }
    }

    suspend fun getCancelReasonList(): List<CancelReasons> {
        // orEmpty turns a null DAO result into an empty list, so callers never need a null check.
        return withContext(Dispatchers.IO) { db.cancelResponseDao().getCancelResponse().orEmpty() }
    }

    suspend fun getCancelReasonById(id: Int): CancelReasons? {
        return withContext(Dispatchers.IO) { db.cancelResponseDao().getCancelResponseById(id) }
    }

    suspend fun getServiceTypeLocal(): List<ServiceType> {
        return withContext(Dispatchers.IO) { db.serviceTypeDao().getServiceType().orEmpty() }
    }
    /**
     * withContext covers only obtaining the Flow; its values arrive later, when the caller
     * collects it.
     */
    suspend fun getTripInformationData(): Flow<TripInformation?> {
        return withContext(Dispatchers.IO) { db.tripInformationDao().getTripInformationData() }
    }
    suspend fun getTripLocal(): TripRelation? {
        return withContext(Dispatchers.IO) { db.tripDao().getTripLocal() }
    }
    suspend fun getAmountTracking(tripId: Int): AmountTracking? {
        return withContext(Dispatchers.IO) { db.amountTrackingDao().getAmountTracking(tripId) }
    }

    suspend fun getKmsTraveled(tripId: Int): Float {
        // With no row, or a null value, the result is 0F, so an untracked trip reads as zero
        // kilometres.
        return withContext(Dispatchers.IO) { db.amountTrackingDao().getKmsTraveled(tripId) ?: 0F }
    }

    suspend fun getTripStartTime(tripId: Int): Long {
        // Falls back to 0 when no start time is stored, so callers cannot tell a missing time from
        // a stored 0.
        return withContext(Dispatchers.IO) { db.amountTrackingDao().getTripStartTime(tripId) ?: 0 }
    }

    suspend fun getCurrentAmount(tripId: Int): Double {
        return withContext(Dispatchers.IO) { db.amountTrackingDao().getCurrentAmount(tripId) ?: 0.0 }

    }

    /**
     * Unlike the reads, this and insertServiceTypeLocal call the DAO directly on the caller's
     * dispatcher, without withContext.
     */
    suspend fun insertCancelResponseList(cancelResponse: List<CancelReasons>) {
        db.cancelResponseDao().insertAll(cancelResponse)
    }

    suspend fun insertServiceTypeLocal(serviceType: List<ServiceType>) {
        db.serviceTypeDao().insertAll(serviceType)
    }
    /**
     * Runs the same query with the same null handling as getCancelReasonList.
     */
    suspend fun getCancelResponse(): List<CancelReasons> {
        return withContext(Dispatchers.IO) { db.cancelResponseDao().getCancelResponse().orEmpty() }
    }
}
