/*
 * Room reuses this statement through acquire and release in RegionDao_Impl.clearItems, which runs
 * it inside a transaction.
 */
package com.cloud.svspay;

import androidx.room.SharedSQLiteStatement;

/**
 * Supplies the SQL "DELETE FROM region_table", which removes every row.
 */
public final class RegionClearStatement extends SharedSQLiteStatement {
  public RegionClearStatement(CloudDatabase __db) {
    super(__db);
  }

  @Override
  public String createQuery() {
    final String _query = "DELETE FROM region_table";
    return _query;
  }
}
