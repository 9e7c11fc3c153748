/*
 * Stores and reads rows of one SQLite table, `TripInformation`, through Room, and maps each row to
 * and from a `TripInformation` object. The constructor builds three adapters once: one for
 * insert-or-replace, one for delete by `id` and one for update by `id`. Each suspend write method
 * runs one of these adapters inside its own transaction through `CoroutinesRoom.execute`. The two
 * read methods run the same `SELECT *` and turn only the first row into an object, or give null
 * when the table is empty. One returns a `Flow` that re-queries whenever Room reports the table as
 * changed; the other is a one-shot suspend call. The column lists in the SQL strings, the bind
 * positions and the constructor argument order must match one another, so adding or moving a
 * column means editing all of them together.
 */
package com.dalnotec.api.persistence.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dalnotec.api.response.TripInformation;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

/**
 * Turns off the unchecked and deprecation warnings for the whole class, so the raw Room adapter
 * and cursor calls below compile quietly.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class TripInformationDao_Impl extends TripInformationDao {
  // The one database handle that every adapter, transaction and query in this class uses; it is
  // set once in the constructor and never replaced.
  private final RoomDatabase __db;

  // Writes whole rows with `INSERT OR REPLACE`, so inserting an object whose key already exists
  // overwrites that row instead of failing.
  private final EntityInsertionAdapter<TripInformation> __insertionAdapterOfTripInformation;

  // Deletes rows matched only on `id`; none of the object's other fields play any part in the
  // delete.
  private final EntityDeletionOrUpdateAdapter<TripInformation> __deletionAdapterOfTripInformation;

  // Rewrites every column of the row whose `id` equals the object's `id`; it never inserts a row
  // that is not already there.
  private final EntityDeletionOrUpdateAdapter<TripInformation> __updateAdapterOfTripInformation;

  // Only stores the handle and builds the adapters; no SQL runs until one of the DAO methods is
  // called.
  public TripInformationDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTripInformation = new EntityInsertionAdapter<TripInformation>(__db) {
      @Override
      public String createQuery() {
        // Lists 34 columns and 34 placeholders in one fixed order. Placeholder N takes the value
        // bound at position N in `bind` below. With OR REPLACE, a conflicting row is deleted and
        // the new one written in its place, so the same `insert` call serves for both first writes
        // and refreshes.
        return "INSERT OR REPLACE INTO `TripInformation` (`id`,`bookingId`,`email`,`completeName`,`userId`,`userCard`,`paymentMode`,`firstNameClient`,`lastNameClient`,`sAddress`,`sAddressDetail`,`sLatitude`,`sLongitude`,`dAddress`,`dLatitude`,`dLongitude`,`scheduledIs`,`scheduleAt`,`assignedAt`,`type_priority`,`startedAt`,`finishedAt`,`nit`,`status`,`origin`,`mobileClient`,`timeLeftToRespond`,`instantRide`,`travelTime`,`distance`,`countryCode`,`mobile`,`userCardEnabled`,`tripId`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TripInformation value) {
        // Position 1 is `id`, the value the delete and update statements match on. It is bound as
        // a long, so the int property is widened with no loss.
        stmt.bindLong(1, value.getId());
        if (value.getBookingId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getBookingId());
        }
        if (value.getEmail() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getEmail());
        }
        if (value.getCompleteName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getCompleteName());
        }
        // `userId` is a primitive and can never be NULL in the row written here.
        stmt.bindLong(5, value.getUserId());
        final int _tmp;
        // SQLite has no boolean type, so the flag is stored as the integer 1 for true and 0 for
        // false. The readers below turn any nonzero value back into true.
        _tmp = value.getUserCard() ? 1 : 0;
        stmt.bindLong(6, _tmp);
        if (value.getPaymentMode() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getPaymentMode());
        }
        if (value.getFirstNameClient() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getFirstNameClient());
        }
        if (value.getLastNameClient() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getLastNameClient());
        }
        if (value.getSAddress() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getSAddress());
        }
        if (value.getSAddressDetail() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getSAddressDetail());
        }
        // The start coordinates are primitive doubles stored as REAL, and they take no null
        // branch.
        stmt.bindDouble(12, value.getSLatitude());
        stmt.bindDouble(13, value.getSLongitude());
        if (value.getDAddress() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getDAddress());
        }
        // The destination coordinates use the same REAL storage as the start coordinates at
        // positions 12 and 13.
        stmt.bindDouble(15, value.getDLatitude());
        stmt.bindDouble(16, value.getDLongitude());
        if (value.getScheduledIs() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getScheduledIs());
        }
        if (value.getScheduleAt() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getScheduleAt());
        }
        if (value.getAssignedAt() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getAssignedAt());
        }
        if (value.getType_priority() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getType_priority());
        }
        if (value.getStartedAt() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getStartedAt());
        }
        if (value.getFinishedAt() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getFinishedAt());
        }
        if (value.getNit() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getNit());
        }
        if (value.getStatus() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getStatus());
        }
        if (value.getOrigin() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getOrigin());
        }
        if (value.getMobileClient() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getMobileClient());
        }
        // Positions 27 to 29 hold three int properties, each widened to long for binding.
        stmt.bindLong(27, value.getTimeLeftToRespond());
        stmt.bindLong(28, value.getInstantRide());
        stmt.bindLong(29, value.getTravelTime());
        // `distance` is bound as a double, but the readers fetch it with `getFloat`. A stored
        // value therefore comes back only to float precision; for example, 2.5f is written as 2.5
        // and read back as 2.5f.
        stmt.bindDouble(30, value.getDistance());
        if (value.getCountryCode() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, value.getCountryCode());
        }
        if (value.getMobile() == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, value.getMobile());
        }
        final int _tmp_1;
        // This is the second boolean, stored as 1 or 0 like `userCard` at position 6.
        _tmp_1 = value.getUserCardEnabled() ? 1 : 0;
        stmt.bindLong(33, _tmp_1);
        // `tripId` takes the last position, 34, and closes the column list. A new column added
        // after it needs position 35 here and in the INSERT string.
        stmt.bindLong(34, value.getTripId());
      }
    };
    this.__deletionAdapterOfTripInformation = new EntityDeletionOrUpdateAdapter<TripInformation>(__db) {
      @Override
      public String createQuery() {
        // Only the key takes part. Deleting an object whose `id` has no row changes nothing and
        // raises no error.
        return "DELETE FROM `TripInformation` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TripInformation value) {
        // Binds the object's `id` into the single WHERE placeholder; the value is widened from int
        // to long.
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfTripInformation = new EntityDeletionOrUpdateAdapter<TripInformation>(__db) {
      @Override
      public String createQuery() {
        // Has 35 placeholders: 34 for the SET list, in the same order as the INSERT, and one more
        // for the WHERE clause. OR REPLACE means that if a new value clashes with a unique
        // constraint held by another row, that other row is deleted. If no row has this `id`, the
        // statement affects zero rows.
        return "UPDATE OR REPLACE `TripInformation` SET `id` = ?,`bookingId` = ?,`email` = ?,`completeName` = ?,`userId` = ?,`userCard` = ?,`paymentMode` = ?,`firstNameClient` = ?,`lastNameClient` = ?,`sAddress` = ?,`sAddressDetail` = ?,`sLatitude` = ?,`sLongitude` = ?,`dAddress` = ?,`dLatitude` = ?,`dLongitude` = ?,`scheduledIs` = ?,`scheduleAt` = ?,`assignedAt` = ?,`type_priority` = ?,`startedAt` = ?,`finishedAt` = ?,`nit` = ?,`status` = ?,`origin` = ?,`mobileClient` = ?,`timeLeftToRespond` = ?,`instantRide` = ?,`travelTime` = ?,`distance` = ?,`countryCode` = ?,`mobile` = ?,`userCardEnabled` = ?,`tripId` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TripInformation value) {
        // Positions 1 to 34 are bound exactly as in the insertion adapter, so the two bind bodies
        // must be kept in step whenever a column changes.
        stmt.bindLong(1, value.getId());
        if (value.getBookingId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getBookingId());
        }
        if (value.getEmail() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getEmail());
        }
        if (value.getCompleteName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getCompleteName());
        }
        stmt.bindLong(5, value.getUserId());
        final int _tmp;
        _tmp = value.getUserCard() ? 1 : 0;
        // The boolean is encoded as 1 or 0, just as in the insert path, so rows written by either
        // path read back the same way.
        stmt.bindLong(6, _tmp);
        if (value.getPaymentMode() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getPaymentMode());
        }
        if (value.getFirstNameClient() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getFirstNameClient());
        }
        if (value.getLastNameClient() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getLastNameClient());
        }
        if (value.getSAddress() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getSAddress());
        }
        if (value.getSAddressDetail() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getSAddressDetail());
        }
        stmt.bindDouble(12, value.getSLatitude());
        stmt.bindDouble(13, value.getSLongitude());
        if (value.getDAddress() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getDAddress());
        }
        stmt.bindDouble(15, value.getDLatitude());
        stmt.bindDouble(16, value.getDLongitude());
        if (value.getScheduledIs() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getScheduledIs());
        }
        if (value.getScheduleAt() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getScheduleAt());
        }
        if (value.getAssignedAt() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getAssignedAt());
        }
        if (value.getType_priority() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getType_priority());
        }
        if (value.getStartedAt() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getStartedAt());
        }
        if (value.getFinishedAt() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getFinishedAt());
        }
        if (value.getNit() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getNit());
        }
        if (value.getStatus() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getStatus());
        }
        if (value.getOrigin() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getOrigin());
        }
        if (value.getMobileClient() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getMobileClient());
        }
        stmt.bindLong(27, value.getTimeLeftToRespond());
        stmt.bindLong(28, value.getInstantRide());
        stmt.bindLong(29, value.getTravelTime());
        // `distance` is again bound as a double here, matching position 30 of the insert.
        stmt.bindDouble(30, value.getDistance());
        if (value.getCountryCode() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, value.getCountryCode());
        }
        if (value.getMobile() == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, value.getMobile());
        }
        final int _tmp_1;
        _tmp_1 = value.getUserCardEnabled() ? 1 : 0;
        stmt.bindLong(33, _tmp_1);
        // Position 34 ends the SET list; the extra position that follows is for the WHERE clause.
        stmt.bindLong(34, value.getTripId());
        // Position 35 feeds `WHERE id = ?` with the same `id` that position 1 writes into SET. The
        // matched row therefore keeps its key: for an object with id 7, this runs SET id = 7, …
        // WHERE id = 7.
        stmt.bindLong(35, value.getId());
      }
    };
  }

  @Override
  public Object insert(final TripInformation item, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Opens a transaction before writing. If `insert` throws, `setTransactionSuccessful` is
        // skipped and the `endTransaction` in `finally` rolls the write back.
        __db.beginTransaction();
        try {
          __insertionAdapterOfTripInformation.insert(item);
          // Must come after the write and before `endTransaction`; without this call the
          // transaction would end in a rollback even though the insert succeeded.
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          // Runs on both success and failure, so the transaction is always closed. Skipping it
          // would leave the database stuck in an open transaction.
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object insertAll(final List<? extends TripInformation> items,
      final Continuation<? super Unit> continuation) {
    // Works like the single insert, but the whole batch shares one transaction.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Binds and runs the INSERT OR REPLACE once per element. If any element throws, the
          // whole batch is rolled back, so no partial list is stored. An empty list runs no
          // statements and commits an empty transaction. When two elements share an `id`, the
          // later one replaces the earlier.
          __insertionAdapterOfTripInformation.insert(items);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object delete(final TripInformation item, final Continuation<? super Unit> continuation) {
    // The delete runs in its own transaction through the same begin, success and end sequence as
    // `insert`.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // `handle` binds `id` and runs the DELETE. It returns the number of affected rows, which
          // is discarded here, so callers cannot tell whether any row actually matched.
          __deletionAdapterOfTripInformation.handle(item);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object update(final TripInformation item, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Runs the 35-parameter UPDATE for this one object. As with delete, the count of
          // affected rows is ignored, so updating a missing `id` passes silently.
          __updateAdapterOfTripInformation.handle(item);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object updateAll(final List<? extends TripInformation> items,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // `handleMultiple` runs one UPDATE per element inside the single transaction opened
          // above. A failure on any element rolls back the updates already made for earlier
          // elements.
          __updateAdapterOfTripInformation.handleMultiple(items);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Flow<TripInformation> getTripInformationData() {
    final String _sql = "SELECT * FROM TripInformation";
    // The query has zero bind arguments. The `RoomSQLiteQuery` is taken from Room's pool once,
    // here, and then reused for every re-run of the callable. That is why it is not released
    // inside `call`.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // `false` means the read does not run in a transaction. The table-name array is the set Room
    // watches for invalidation, so changes to other tables never re-trigger this flow.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"TripInformation"}, new Callable<TripInformation>() {
      @Override
      public TripInformation call() throws Exception {
        // The two trailing arguments are `false`, so the cursor is not copied, and `null`, so no
        // cancellation signal is attached. The cursor is closed in the `finally` block below on
        // every run.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once per run, not once per row.
          // `getColumnIndexOrThrow` throws if the table lacks any of these columns, which would
          // make the flow fail rather than emit.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfBookingId = CursorUtil.getColumnIndexOrThrow(_cursor, "bookingId");
          final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
          final int _cursorIndexOfCompleteName = CursorUtil.getColumnIndexOrThrow(_cursor, "completeName");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfUserCard = CursorUtil.getColumnIndexOrThrow(_cursor, "userCard");
          final int _cursorIndexOfPaymentMode = CursorUtil.getColumnIndexOrThrow(_cursor, "paymentMode");
          final int _cursorIndexOfFirstNameClient = CursorUtil.getColumnIndexOrThrow(_cursor, "firstNameClient");
          final int _cursorIndexOfLastNameClient = CursorUtil.getColumnIndexOrThrow(_cursor, "lastNameClient");
          final int _cursorIndexOfSAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "sAddress");
          final int _cursorIndexOfSAddressDetail = CursorUtil.getColumnIndexOrThrow(_cursor, "sAddressDetail");
          final int _cursorIndexOfSLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "sLatitude");
          final int _cursorIndexOfSLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "sLongitude");
          final int _cursorIndexOfDAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "dAddress");
          final int _cursorIndexOfDLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "dLatitude");
          final int _cursorIndexOfDLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "dLongitude");
          final int _cursorIndexOfScheduledIs = CursorUtil.getColumnIndexOrThrow(_cursor, "scheduledIs");
          final int _cursorIndexOfScheduleAt = CursorUtil.getColumnIndexOrThrow(_cursor, "scheduleAt");
          final int _cursorIndexOfAssignedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "assignedAt");
          // The column name keeps its underscore, `type_priority`. The lookup string must match
          // the schema name exactly, whatever the local variable is called.
          final int _cursorIndexOfTypePriority = CursorUtil.getColumnIndexOrThrow(_cursor, "type_priority");
          final int _cursorIndexOfStartedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "startedAt");
          final int _cursorIndexOfFinishedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "finishedAt");
          final int _cursorIndexOfNit = CursorUtil.getColumnIndexOrThrow(_cursor, "nit");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfOrigin = CursorUtil.getColumnIndexOrThrow(_cursor, "origin");
          final int _cursorIndexOfMobileClient = CursorUtil.getColumnIndexOrThrow(_cursor, "mobileClient");
          final int _cursorIndexOfTimeLeftToRespond = CursorUtil.getColumnIndexOrThrow(_cursor, "timeLeftToRespond");
          final int _cursorIndexOfInstantRide = CursorUtil.getColumnIndexOrThrow(_cursor, "instantRide");
          final int _cursorIndexOfTravelTime = CursorUtil.getColumnIndexOrThrow(_cursor, "travelTime");
          final int _cursorIndexOfDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "distance");
          final int _cursorIndexOfCountryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "countryCode");
          final int _cursorIndexOfMobile = CursorUtil.getColumnIndexOrThrow(_cursor, "mobile");
          final int _cursorIndexOfUserCardEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "userCardEnabled");
          final int _cursorIndexOfTripId = CursorUtil.getColumnIndexOrThrow(_cursor, "tripId");
          final TripInformation _result;
          // Only the first row is ever mapped; any further rows are ignored. The SELECT has no
          // ORDER BY, so SQLite does not define which row comes first when there are several.
          if(_cursor.moveToFirst()) {
            final int _tmpId;
            // `id` is read back with `getInt`, to match the int constructor parameter.
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpBookingId;
            // Each nullable text column is checked with `isNull` first, so an SQL NULL becomes a
            // Java null in the object.
            if (_cursor.isNull(_cursorIndexOfBookingId)) {
              _tmpBookingId = null;
            } else {
              _tmpBookingId = _cursor.getString(_cursorIndexOfBookingId);
            }
            final String _tmpEmail;
            if (_cursor.isNull(_cursorIndexOfEmail)) {
              _tmpEmail = null;
            } else {
              _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
            }
            final String _tmpCompleteName;
            if (_cursor.isNull(_cursorIndexOfCompleteName)) {
              _tmpCompleteName = null;
            } else {
              _tmpCompleteName = _cursor.getString(_cursorIndexOfCompleteName);
            }
            final int _tmpUserId;
            _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
            final boolean _tmpUserCard;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfUserCard);
            // Decodes the stored integer: 0 gives false, and any other value, such as 1, gives
            // true.
            _tmpUserCard = _tmp != 0;
            final String _tmpPaymentMode;
            if (_cursor.isNull(_cursorIndexOfPaymentMode)) {
              _tmpPaymentMode = null;
            } else {
              _tmpPaymentMode = _cursor.getString(_cursorIndexOfPaymentMode);
            }
            final String _tmpFirstNameClient;
            if (_cursor.isNull(_cursorIndexOfFirstNameClient)) {
              _tmpFirstNameClient = null;
            } else {
              _tmpFirstNameClient = _cursor.getString(_cursorIndexOfFirstNameClient);
            }
            final String _tmpLastNameClient;
            if (_cursor.isNull(_cursorIndexOfLastNameClient)) {
              _tmpLastNameClient = null;
            } else {
              _tmpLastNameClient = _cursor.getString(_cursorIndexOfLastNameClient);
            }
            final String _tmpSAddress;
            if (_cursor.isNull(_cursorIndexOfSAddress)) {
              _tmpSAddress = null;
            } else {
              _tmpSAddress = _cursor.getString(_cursorIndexOfSAddress);
            }
            final String _tmpSAddressDetail;
            if (_cursor.isNull(_cursorIndexOfSAddressDetail)) {
              _tmpSAddressDetail = null;
            } else {
              _tmpSAddressDetail = _cursor.getString(_cursorIndexOfSAddressDetail);
            }
            // Coordinates are read as doubles with no null branch, because the matching properties
            // are primitives.
            final double _tmpSLatitude;
            _tmpSLatitude = _cursor.getDouble(_cursorIndexOfSLatitude);
            final double _tmpSLongitude;
            _tmpSLongitude = _cursor.getDouble(_cursorIndexOfSLongitude);
            final String _tmpDAddress;
            if (_cursor.isNull(_cursorIndexOfDAddress)) {
              _tmpDAddress = null;
            } else {
              _tmpDAddress = _cursor.getString(_cursorIndexOfDAddress);
            }
            final double _tmpDLatitude;
            _tmpDLatitude = _cursor.getDouble(_cursorIndexOfDLatitude);
            final double _tmpDLongitude;
            _tmpDLongitude = _cursor.getDouble(_cursorIndexOfDLongitude);
            final String _tmpScheduledIs;
            if (_cursor.isNull(_cursorIndexOfScheduledIs)) {
              _tmpScheduledIs = null;
            } else {
              _tmpScheduledIs = _cursor.getString(_cursorIndexOfScheduledIs);
            }
            final String _tmpScheduleAt;
            if (_cursor.isNull(_cursorIndexOfScheduleAt)) {
              _tmpScheduleAt = null;
            } else {
              _tmpScheduleAt = _cursor.getString(_cursorIndexOfScheduleAt);
            }
            final String _tmpAssignedAt;
            if (_cursor.isNull(_cursorIndexOfAssignedAt)) {
              _tmpAssignedAt = null;
            } else {
              _tmpAssignedAt = _cursor.getString(_cursorIndexOfAssignedAt);
            }
            final String _tmpType_priority;
            if (_cursor.isNull(_cursorIndexOfTypePriority)) {
              _tmpType_priority = null;
            } else {
              _tmpType_priority = _cursor.getString(_cursorIndexOfTypePriority);
            }
            final String _tmpStartedAt;
            if (_cursor.isNull(_cursorIndexOfStartedAt)) {
              _tmpStartedAt = null;
            } else {
              _tmpStartedAt = _cursor.getString(_cursorIndexOfStartedAt);
            }
            final String _tmpFinishedAt;
            if (_cursor.isNull(_cursorIndexOfFinishedAt)) {
              _tmpFinishedAt = null;
            } else {
              _tmpFinishedAt = _cursor.getString(_cursorIndexOfFinishedAt);
            }
            final String _tmpNit;
            if (_cursor.isNull(_cursorIndexOfNit)) {
              _tmpNit = null;
            } else {
              _tmpNit = _cursor.getString(_cursorIndexOfNit);
            }
            final String _tmpStatus;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpStatus = null;
            } else {
              _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
            }
            final String _tmpOrigin;
            if (_cursor.isNull(_cursorIndexOfOrigin)) {
              _tmpOrigin = null;
            } else {
              _tmpOrigin = _cursor.getString(_cursorIndexOfOrigin);
            }
            final String _tmpMobileClient;
            if (_cursor.isNull(_cursorIndexOfMobileClient)) {
              _tmpMobileClient = null;
            } else {
              _tmpMobileClient = _cursor.getString(_cursorIndexOfMobileClient);
            }
            final int _tmpTimeLeftToRespond;
            _tmpTimeLeftToRespond = _cursor.getInt(_cursorIndexOfTimeLeftToRespond);
            final int _tmpInstantRide;
            _tmpInstantRide = _cursor.getInt(_cursorIndexOfInstantRide);
            final int _tmpTravelTime;
            _tmpTravelTime = _cursor.getInt(_cursorIndexOfTravelTime);
            final float _tmpDistance;
            // Read as a float, so a distance written as a double loses any precision beyond float
            // range.
            _tmpDistance = _cursor.getFloat(_cursorIndexOfDistance);
            final String _tmpCountryCode;
            if (_cursor.isNull(_cursorIndexOfCountryCode)) {
              _tmpCountryCode = null;
            } else {
              _tmpCountryCode = _cursor.getString(_cursorIndexOfCountryCode);
            }
            final String _tmpMobile;
            if (_cursor.isNull(_cursorIndexOfMobile)) {
              _tmpMobile = null;
            } else {
              _tmpMobile = _cursor.getString(_cursorIndexOfMobile);
            }
            final boolean _tmpUserCardEnabled;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfUserCardEnabled);
            // The second stored flag is decoded with the same nonzero rule as `userCard`.
            _tmpUserCardEnabled = _tmp_1 != 0;
            final int _tmpTripId;
            _tmpTripId = _cursor.getInt(_cursorIndexOfTripId);
            // Passes all 34 values positionally, in column order. The `TripInformation`
            // constructor's parameter order must match this list exactly, or values land in the
            // wrong fields without any error.
            _result = new TripInformation(_tmpId,_tmpBookingId,_tmpEmail,_tmpCompleteName,_tmpUserId,_tmpUserCard,_tmpPaymentMode,_tmpFirstNameClient,_tmpLastNameClient,_tmpSAddress,_tmpSAddressDetail,_tmpSLatitude,_tmpSLongitude,_tmpDAddress,_tmpDLatitude,_tmpDLongitude,_tmpScheduledIs,_tmpScheduleAt,_tmpAssignedAt,_tmpType_priority,_tmpStartedAt,_tmpFinishedAt,_tmpNit,_tmpStatus,_tmpOrigin,_tmpMobileClient,_tmpTimeLeftToRespond,_tmpInstantRide,_tmpTravelTime,_tmpDistance,_tmpCountryCode,_tmpMobile,_tmpUserCardEnabled,_tmpTripId);
          } else {
            // An empty table yields null. In the flow this means collectors receive a null
            // emission rather than no emission.
            _result = null;
          }
          return _result;
        } finally {
          // Closes the cursor after every run, on both success and failure; the pooled statement
          // stays held for the next invalidation.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Returns the pooled query only when the callable is garbage-collected, because the flow
        // may re-run it at any time until then.
        _statement.release();
      }
    });
  }

  @Override
  public Object getTripInformation(final Continuation<? super TripInformation> continuation) {
    final String _sql = "SELECT * FROM TripInformation";
    // A fresh pooled query is acquired on every call and released in this method's `finally`,
    // unlike the flow version, which holds one for its whole lifetime.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The signal is handed to `CoroutinesRoom.execute`, which cancels it if the calling coroutine
    // is cancelled while the read is in progress.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // `false` marks this as a plain read, so it runs on Room's query dispatcher rather than in a
    // transaction.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<TripInformation>() {
      @Override
      public TripInformation call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfBookingId = CursorUtil.getColumnIndexOrThrow(_cursor, "bookingId");
          final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
          final int _cursorIndexOfCompleteName = CursorUtil.getColumnIndexOrThrow(_cursor, "completeName");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfUserCard = CursorUtil.getColumnIndexOrThrow(_cursor, "userCard");
          final int _cursorIndexOfPaymentMode = CursorUtil.getColumnIndexOrThrow(_cursor, "paymentMode");
          final int _cursorIndexOfFirstNameClient = CursorUtil.getColumnIndexOrThrow(_cursor, "firstNameClient");
          final int _cursorIndexOfLastNameClient = CursorUtil.getColumnIndexOrThrow(_cursor, "lastNameClient");
          final int _cursorIndexOfSAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "sAddress");
          final int _cursorIndexOfSAddressDetail = CursorUtil.getColumnIndexOrThrow(_cursor, "sAddressDetail");
          final int _cursorIndexOfSLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "sLatitude");
          final int _cursorIndexOfSLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "sLongitude");
          final int _cursorIndexOfDAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "dAddress");
          final int _cursorIndexOfDLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "dLatitude");
          final int _cursorIndexOfDLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "dLongitude");
          final int _cursorIndexOfScheduledIs = CursorUtil.getColumnIndexOrThrow(_cursor, "scheduledIs");
          final int _cursorIndexOfScheduleAt = CursorUtil.getColumnIndexOrThrow(_cursor, "scheduleAt");
          final int _cursorIndexOfAssignedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "assignedAt");
          final int _cursorIndexOfTypePriority = CursorUtil.getColumnIndexOrThrow(_cursor, "type_priority");
          final int _cursorIndexOfStartedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "startedAt");
          final int _cursorIndexOfFinishedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "finishedAt");
          final int _cursorIndexOfNit = CursorUtil.getColumnIndexOrThrow(_cursor, "nit");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfOrigin = CursorUtil.getColumnIndexOrThrow(_cursor, "origin");
          final int _cursorIndexOfMobileClient = CursorUtil.getColumnIndexOrThrow(_cursor, "mobileClient");
          final int _cursorIndexOfTimeLeftToRespond = CursorUtil.getColumnIndexOrThrow(_cursor, "timeLeftToRespond");
          final int _cursorIndexOfInstantRide = CursorUtil.getColumnIndexOrThrow(_cursor, "instantRide");
          final int _cursorIndexOfTravelTime = CursorUtil.getColumnIndexOrThrow(_cursor, "travelTime");
          final int _cursorIndexOfDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "distance");
          final int _cursorIndexOfCountryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "countryCode");
          final int _cursorIndexOfMobile = CursorUtil.getColumnIndexOrThrow(_cursor, "mobile");
          final int _cursorIndexOfUserCardEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "userCardEnabled");
          final int _cursorIndexOfTripId = CursorUtil.getColumnIndexOrThrow(_cursor, "tripId");
          final TripInformation _result;
          // Maps only the first row, exactly as the flow does, and gives null on an empty table.
          if(_cursor.moveToFirst()) {
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpBookingId;
            if (_cursor.isNull(_cursorIndexOfBookingId)) {
              _tmpBookingId = null;
            } else {
              _tmpBookingId = _cursor.getString(_cursorIndexOfBookingId);
            }
            final String _tmpEmail;
            if (_cursor.isNull(_cursorIndexOfEmail)) {
              _tmpEmail = null;
            } else {
              _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
            }
            final String _tmpCompleteName;
            if (_cursor.isNull(_cursorIndexOfCompleteName)) {
              _tmpCompleteName = null;
            } else {
              _tmpCompleteName = _cursor.getString(_cursorIndexOfCompleteName);
            }
            final int _tmpUserId;
            _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
            final boolean _tmpUserCard;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfUserCard);
            // Decodes 1 and 0 back into a boolean with the nonzero rule, matching how both write
            // adapters encode it.
            _tmpUserCard = _tmp != 0;
            final String _tmpPaymentMode;
            if (_cursor.isNull(_cursorIndexOfPaymentMode)) {
              _tmpPaymentMode = null;
            } else {
              _tmpPaymentMode = _cursor.getString(_cursorIndexOfPaymentMode);
            }
            final String _tmpFirstNameClient;
            if (_cursor.isNull(_cursorIndexOfFirstNameClient)) {
              _tmpFirstNameClient = null;
            } else {
              _tmpFirstNameClient = _cursor.getString(_cursorIndexOfFirstNameClient);
            }
            final String _tmpLastNameClient;
            if (_cursor.isNull(_cursorIndexOfLastNameClient)) {
              _tmpLastNameClient = null;
            } else {
              _tmpLastNameClient = _cursor.getString(_cursorIndexOfLastNameClient);
            }
            final String _tmpSAddress;
            if (_cursor.isNull(_cursorIndexOfSAddress)) {
              _tmpSAddress = null;
            } else {
              _tmpSAddress = _cursor.getString(_cursorIndexOfSAddress);
            }
            final String _tmpSAddressDetail;
            if (_cursor.isNull(_cursorIndexOfSAddressDetail)) {
              _tmpSAddressDetail = null;
            } else {
              _tmpSAddressDetail = _cursor.getString(_cursorIndexOfSAddressDetail);
            }
            final double _tmpSLatitude;
            _tmpSLatitude = _cursor.getDouble(_cursorIndexOfSLatitude);
            final double _tmpSLongitude;
            _tmpSLongitude = _cursor.getDouble(_cursorIndexOfSLongitude);
            final String _tmpDAddress;
            if (_cursor.isNull(_cursorIndexOfDAddress)) {
              _tmpDAddress = null;
            } else {
              _tmpDAddress = _cursor.getString(_cursorIndexOfDAddress);
            }
            final double _tmpDLatitude;
            _tmpDLatitude = _cursor.getDouble(_cursorIndexOfDLatitude);
            final double _tmpDLongitude;
            _tmpDLongitude = _cursor.getDouble(_cursorIndexOfDLongitude);
            final String _tmpScheduledIs;
            if (_cursor.isNull(_cursorIndexOfScheduledIs)) {
              _tmpScheduledIs = null;
            } else {
              _tmpScheduledIs = _cursor.getString(_cursorIndexOfScheduledIs);
            }
            final String _tmpScheduleAt;
            if (_cursor.isNull(_cursorIndexOfScheduleAt)) {
              _tmpScheduleAt = null;
            } else {
              _tmpScheduleAt = _cursor.getString(_cursorIndexOfScheduleAt);
            }
            final String _tmpAssignedAt;
            if (_cursor.isNull(_cursorIndexOfAssignedAt)) {
              _tmpAssignedAt = null;
            } else {
              _tmpAssignedAt = _cursor.getString(_cursorIndexOfAssignedAt);
            }
            final String _tmpType_priority;
            if (_cursor.isNull(_cursorIndexOfTypePriority)) {
              _tmpType_priority = null;
            } else {
              _tmpType_priority = _cursor.getString(_cursorIndexOfTypePriority);
            }
            final String _tmpStartedAt;
            if (_cursor.isNull(_cursorIndexOfStartedAt)) {
              _tmpStartedAt = null;
            } else {
              _tmpStartedAt = _cursor.getString(_cursorIndexOfStartedAt);
            }
            final String _tmpFinishedAt;
            if (_cursor.isNull(_cursorIndexOfFinishedAt)) {
              _tmpFinishedAt = null;
            } else {
              _tmpFinishedAt = _cursor.getString(_cursorIndexOfFinishedAt);
            }
            final String _tmpNit;
            if (_cursor.isNull(_cursorIndexOfNit)) {
              _tmpNit = null;
            } else {
              _tmpNit = _cursor.getString(_cursorIndexOfNit);
            }
            final String _tmpStatus;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpStatus = null;
            } else {
              _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
            }
            final String _tmpOrigin;
            if (_cursor.isNull(_cursorIndexOfOrigin)) {
              _tmpOrigin = null;
            } else {
              _tmpOrigin = _cursor.getString(_cursorIndexOfOrigin);
            }
            final String _tmpMobileClient;
            if (_cursor.isNull(_cursorIndexOfMobileClient)) {
              _tmpMobileClient = null;
            } else {
              _tmpMobileClient = _cursor.getString(_cursorIndexOfMobileClient);
            }
            final int _tmpTimeLeftToRespond;
            _tmpTimeLeftToRespond = _cursor.getInt(_cursorIndexOfTimeLeftToRespond);
            final int _tmpInstantRide;
            _tmpInstantRide = _cursor.getInt(_cursorIndexOfInstantRide);
            final int _tmpTravelTime;
            _tmpTravelTime = _cursor.getInt(_cursorIndexOfTravelTime);
            final float _tmpDistance;
            // Reads `distance` as a float, as in the flow path, so both readers return the same
            // precision.
            _tmpDistance = _cursor.getFloat(_cursorIndexOfDistance);
            final String _tmpCountryCode;
            if (_cursor.isNull(_cursorIndexOfCountryCode)) {
              _tmpCountryCode = null;
            } else {
              _tmpCountryCode = _cursor.getString(_cursorIndexOfCountryCode);
            }
            final String _tmpMobile;
            if (_cursor.isNull(_cursorIndexOfMobile)) {
              _tmpMobile = null;
            } else {
              _tmpMobile = _cursor.getString(_cursorIndexOfMobile);
            }
            final boolean _tmpUserCardEnabled;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfUserCardEnabled);
            _tmpUserCardEnabled = _tmp_1 != 0;
            final int _tmpTripId;
            _tmpTripId = _cursor.getInt(_cursorIndexOfTripId);
            // Builds the result in the same argument order as the flow path; the two mappings must
            // stay identical.
            _result = new TripInformation(_tmpId,_tmpBookingId,_tmpEmail,_tmpCompleteName,_tmpUserId,_tmpUserCard,_tmpPaymentMode,_tmpFirstNameClient,_tmpLastNameClient,_tmpSAddress,_tmpSAddressDetail,_tmpSLatitude,_tmpSLongitude,_tmpDAddress,_tmpDLatitude,_tmpDLongitude,_tmpScheduledIs,_tmpScheduleAt,_tmpAssignedAt,_tmpType_priority,_tmpStartedAt,_tmpFinishedAt,_tmpNit,_tmpStatus,_tmpOrigin,_tmpMobileClient,_tmpTimeLeftToRespond,_tmpInstantRide,_tmpTravelTime,_tmpDistance,_tmpCountryCode,_tmpMobile,_tmpUserCardEnabled,_tmpTripId);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Closes the cursor first and then returns the query to the pool. Both steps run even if
          // mapping throws, so no statement is left leased after the call.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // Every column is stored with a built-in SQLite mapping (strings, integers, reals, and booleans
  // as 0 or 1), so this DAO declares no type converters and returns an empty list.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
