/*
 * Defines the app's Room database: ten entity tables kept in one file, with one abstract accessor
 * per DAO that Room implements during the build. Callers run init with the Application, then take
 * DAOs from the returned database to read and write rows. The DAOs in this package share the
 * suspend insert, update and delete methods of BaseDao.
 */
package com.dalnotec.api.persistence

import android.app.Application
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.dalnotec.api.model.AmountTracking
import com.dalnotec.api.model.CountTimer
import com.dalnotec.api.model.HistoryLocationTracking
import com.dalnotec.api.model.SendCodeTimer
import com.dalnotec.api.persistence.dao.AmountTrackingDao
import com.dalnotec.api.persistence.dao.CancelResponseDao
import com.dalnotec.api.persistence.dao.CountTimerDao
import com.dalnotec.api.persistence.dao.HistoryLocationTrackingDao
import com.dalnotec.api.persistence.dao.InstitutionDao
import com.dalnotec.api.persistence.dao.SendCodeTimerDao
import com.dalnotec.api.persistence.dao.ServiceTypeDao
import com.dalnotec.api.persistence.dao.TripDao
import com.dalnotec.api.persistence.dao.TripInformationDao
import com.dalnotec.api.persistence.dao.UserDao
import com.dalnotec.api.response.CancelReasons
import com.dalnotec.api.response.Institution
import com.dalnotec.api.response.ServiceType
import com.dalnotec.api.response.Trip
import com.dalnotec.api.response.TripInformation
import com.dalnotec.api.response.User

/**
 * Every class listed here becomes a table, and Room checks each DAO query against these tables
 * when the project builds.
 */
@Database(
    entities = [
        AmountTracking::class,
        CountTimer::class,
        HistoryLocationTracking::class,
        Institution::class,
        SendCodeTimer::class,
        ServiceType::class,
        Trip::class,
        TripInformation::class,
        CancelReasons::class,
        User::class ],
    version = 7)
abstract class GouDatabase: RoomDatabase() {

    abstract fun userDao(): UserDao
    abstract fun tripDao(): TripDao
    abstract fun institutionDao(): InstitutionDao
    abstract fun serviceTypeDao(): ServiceTypeDao
    abstract fun tripInformationDao(): TripInformationDao
    abstract fun cancelResponseDao(): CancelResponseDao
    abstract fun countTimerDao(): CountTimerDao
    abstract fun sendCodeTimerDao(): SendCodeTimerDao
    abstract fun amountTrackingDao(): AmountTrackingDao
    abstract fun historyLocationTrackingDao(): HistoryLocationTrackingDao

    companion object {
        /**
         * Only init writes it, and it is private, so outside code gets the database from init's
         * return value.
         */
        private lateinit var instance: GouDatabase

        // Builds the database and keeps it as the shared instance
        fun init(application: Application): GouDatabase {
            // Locking on the class object keeps concurrent init calls from interleaving their
            // assignments; each call still builds a new database object and replaces the stored
            // one.
            synchronized(GouDatabase::class) {
                // Data lives in goudatabase.db. With the destructive fallback, moving to a new
                // version without a migration path drops and recreates every table, which loses
                // stored rows.
                instance = Room.databaseBuilder(
                    application,
                    GouDatabase::class.java,
                    "goudatabase.db"
                )
                    .fallbackToDestructiveMigration()
                    .build()
            }

            return instance
        }
    }
}
