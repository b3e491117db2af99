/*
 * Implements PaymentUserListDao over Room for paymentuserlist_table. Writes go through statement
 * objects created in the constructor, each run inside its own database transaction. getItems
 * queries the table once and maps every row into a PaymentUserList, while getDataSource returns
 * LiveData that reruns through the invalidation tracker when the table changes.
 * setSelectionListener, refresh and getItems first call assertNotSuspendingTransaction.
 */
package com.cloud.svspay;

import android.database.Cursor;

import java.util.ArrayList;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.room.util.CursorUtil;
import androidx.lifecycle.LiveData;
import java.util.List;

@SuppressWarnings("unchecked")
public final class PaymentUserListDao_Impl implements PaymentUserListDao {
  public final RoomDatabase __db;

  public final PaymentUserInsertStatement __insertionAdapterOfPaymentUserList;

  public final PaymentUserListDeleteStatement __preparedStmtOfClearAll;

  public PaymentUserListDao_Impl(CloudDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPaymentUserList = new PaymentUserInsertStatement(__db);
    new PaymentUserDeleter(__db);
    new PaymentUserListUpdateQuery(__db);
    this.__preparedStmtOfClearAll = new PaymentUserListDeleteStatement(__db);
  }

  /**
   * Inserts one PaymentUserList row through __insertionAdapterOfPaymentUserList inside its own
   * transaction.
   */
  @Override
  public void setSelectionListener(final PaymentUserList paymentuserlist) {
    // endTransaction() sits in finally, so it runs even when the insert or setTransactionSuccessful() throws.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfPaymentUserList.insert(paymentuserlist);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Runs the statement held in __preparedStmtOfClearAll once inside a transaction. Its changes are
   * kept only if setTransactionSuccessful is reached, and otherwise endTransaction rolls them
   * back.
   */
  @Override
  public void refresh() {
    __db.assertNotSuspendingTransaction();
    // The delete statement is taken before the try and handed back with release() in finally, so it is
    // returned even when execution fails.
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClearAll.release(_stmt);
    }
  }

  @Override
  public ArrayList getItems() {
    // Rows come back ordered by id, so the list order is stable across calls.
    final String _sql = "SELECT * FROM paymentuserlist_table ORDER BY id";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Passing false means the cursor is not copied into memory first, and null means there is no
    // cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are looked up by name once, before the loop, and getColumnIndexOrThrow
      // fails at once if a column is missing.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userid");
      final int _cursorIndexOfUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "username");
      final int _cursorIndexOfUserType = CursorUtil.getColumnIndexOrThrow(_cursor, "usertype");
      // The list is sized to the row count so it does not need to grow while rows are added.
      final ArrayList _result = new ArrayList<PaymentUserList>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final PaymentUserList _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpName;
        // Each text column is checked with isNull so that SQL NULL becomes a Java null, while id
        // is read directly with getInt.
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final String _tmpUserid;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserid = null;
        } else {
          _tmpUserid = _cursor.getString(_cursorIndexOfUserId);
        }
        final String _tmpUserName;
        if (_cursor.isNull(_cursorIndexOfUserName)) {
          _tmpUserName = null;
        } else {
          _tmpUserName = _cursor.getString(_cursorIndexOfUserName);
        }
        final String _tmpUsertype;
        if (_cursor.isNull(_cursorIndexOfUserType)) {
          _tmpUsertype = null;
        } else {
          _tmpUsertype = _cursor.getString(_cursorIndexOfUserType);
        }
        _item = new PaymentUserList(_tmpId,_tmpName,_tmpUserid,_tmpUserName,_tmpUsertype);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the query statement in finally returns both even if
      // mapping a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData<List<PaymentUserList>> getDataSource() {
    final String _sql = "SELECT * FROM paymentuserlist_table ORDER BY id";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The tracker watches paymentuserlist_table, false means the query is not run in a
    // transaction, and PaymentUserListCallable is handed this DAO and the acquired statement.
    return __db.getInvalidationTracker().createLiveData(new String[]{"paymentuserlist_table"},false,new PaymentUserListCallable(this,_statement));
  }
}
