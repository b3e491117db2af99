/*
 * Implements UserDao against a Room database. insert and deleteAll each run a single write inside
 * a transaction. getAll maps at most one row of user_table to a UserDetails. observeAll hands an
 * ordered query to UserListCallable inside LiveData, which Room's invalidation tracker re-runs
 * when user_table changes. All methods share the database field and the statement objects the
 * constructor builds from it, and each first asserts that it is not called inside a suspending
 * transaction.
 */
package com.cloud.svspay;

import android.database.Cursor;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.room.util.CursorUtil;
import androidx.lifecycle.LiveData;
import java.util.List;

/**
 * Database access for user_table. getAll reads only one row, while observeAll covers every row
 * ordered by id.
 */
final public class UserDao_Impl implements UserDao {
    /**
     * Shared by every method: it opens the transactions, runs the queries and supplies the
     * invalidation tracker that observeAll uses.
     */
    public final RoomDatabase database;

    /**
     * Holds the insert statement that insert() runs inside its transaction.
     */
    public final UserInsertAdapter insertionAdapter;

    /**
     * A reusable delete statement; each acquire in deleteAll must be paired with a release so the
     * statement can be handed out again.
     */
    public final UserTableClearQuery clearStatement;

    /**
     * Takes a CloudDatabase but stores it as RoomDatabase, so the methods use only Room's general
     * API.
     */
    public UserDao_Impl(CloudDatabase database) {
        this.database = database;
        this.insertionAdapter = new UserInsertAdapter(database);
        new UserDeleteAdapter(database);
        new UserTableUpdateAdapter(database);
        this.clearStatement = new UserTableClearQuery(database);
    }

    @Override
    public final void insert(UserDetails userDetail){
        // endTransaction() sits in finally, so it runs even if insertion throws. setTransactionSuccessful()
        // is reached only when
        // insertion succeeds.
        database.assertNotSuspendingTransaction();
        database.beginTransaction();

        try {
            insertionAdapter.insert(userDetail);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public final void deleteAll(){
        database.assertNotSuspendingTransaction();
        // The statement is taken before the transaction and handed back in finally after endTransaction(), so
        // it is returned even when execution throws.
        SupportSQLiteStatement stmt = clearStatement.acquire();
        database.beginTransaction();
        try {
            // executeUpdateDelete returns the number of rows removed, and that number is ignored;
            // on an empty table it removes 0 rows and the transaction still commits.
            stmt.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            clearStatement.release(stmt);
        }
    }

    @Override
    public final UserDetails getAll(){
        // Because of LIMIT 1, an empty table makes this method return null.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM user_table LIMIT 1", 0);
        database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);

        try {
            // getColumnIndexOrThrow throws IllegalArgumentException when a column is missing, so a
            // table lacking any of these ten columns fails here before a row is read, and the
            // finally block still closes the cursor.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            // _cursorIndexOfUserID reads userid and _cursorIndexOfUserId reads username. The two
            // names differ only in letter case.
            final int _cursorIndexOfUserID = CursorUtil.getColumnIndexOrThrow(_cursor, "userid");
            final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "username");
            final int _cursorIndexOfPassword = CursorUtil.getColumnIndexOrThrow(_cursor, "password");
            final int _cursorIndexOfPin = CursorUtil.getColumnIndexOrThrow(_cursor, "mpin");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfUserType = CursorUtil.getColumnIndexOrThrow(_cursor, "usertype");
            final int _cursorIndexOfBalance = CursorUtil.getColumnIndexOrThrow(_cursor, "balance");
            final int _cursorIndexOfDMRBalance = CursorUtil.getColumnIndexOrThrow(_cursor, "dmrbalance");
            final int _cursorIndexOfNotification = CursorUtil.getColumnIndexOrThrow(_cursor, "notification");

            // Stays null when moveToFirst finds no row.
            UserDetails _result = null;
            if (_cursor.moveToFirst()) {
                final String _tmpUserID;
                // SQL NULL columns become null fields, not empty strings.
                if (_cursor.isNull(_cursorIndexOfUserID)) {
                    _tmpUserID = null;
                } else {
                    _tmpUserID = _cursor.getString(_cursorIndexOfUserID);
                }

                final String _tmpUserId;
                if (_cursor.isNull(_cursorIndexOfUserId)) {
                    _tmpUserId = null;
                } else {
                    _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
                }

                final String _tmpPassword;
                if (_cursor.isNull(_cursorIndexOfPassword)) {
                    _tmpPassword = null;
                } else {
                    _tmpPassword = _cursor.getString(_cursorIndexOfPassword);
                }

                final String _tmpPin;
                if (_cursor.isNull(_cursorIndexOfPin)) {
                    _tmpPin = null;
                } else {
                    _tmpPin = _cursor.getString(_cursorIndexOfPin);
                }

                final String _tmpName;
                if (_cursor.isNull(_cursorIndexOfName)) {
                    _tmpName = null;
                } else {
                    _tmpName = _cursor.getString(_cursorIndexOfName);
                }

                final String _tmpUserType;
                if (_cursor.isNull(_cursorIndexOfUserType)) {
                    _tmpUserType = null;
                } else {
                    _tmpUserType = _cursor.getString(_cursorIndexOfUserType);
                }

                final String _tmpBalance;
                if (_cursor.isNull(_cursorIndexOfBalance)) {
                    _tmpBalance = null;
                } else {
                    _tmpBalance = _cursor.getString(_cursorIndexOfBalance);
                }

                final String _tmpDMRBalance;
                if (_cursor.isNull(_cursorIndexOfDMRBalance)) {
                    _tmpDMRBalance = null;
                } else {
                    _tmpDMRBalance = _cursor.getString(_cursorIndexOfDMRBalance);
                }

                final String _tmpNotification;
                if (_cursor.isNull(_cursorIndexOfNotification)) {
                    _tmpNotification = null;
                } else {
                    _tmpNotification = _cursor.getString(_cursorIndexOfNotification);
                }

                // The argument order must match the UserDetails constructor: userid, username,
                // password, mpin, name, usertype, balance, dmrbalance, notification. id is not a
                // constructor argument and is set afterwards.
                _result = new UserDetails(_tmpUserID, _tmpUserId, _tmpPassword, _tmpPin, _tmpName, _tmpUserType, _tmpBalance, _tmpDMRBalance, _tmpNotification);
                // id is read with getInt and is not null-checked; it is the primary key.
                _result.id = _cursor.getInt(_cursorIndexOfId);
            }
            return _result;
        } finally {
            // The cursor is closed and the statement released even if reading a column throws.
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public final LiveData<List<UserDetails>> observeAll(){
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM user_table ORDER BY id", 0);
        // The statement is handed to UserListCallable rather than run here.
        return database.getInvalidationTracker().createLiveData(new String[]{"user_table"}, false, new UserListCallable(this, _statement));
    }

}
