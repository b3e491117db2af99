package com.cloud.svspay;

/**
 * Supplies the SQL "DELETE FROM region_table", which removes every row.
 */
public final class SharedStatementPool extends b1.w {
  public SharedStatementPool(CloudDatabase __db) {
    super(__db);
  }

  @Override
  public String c() {
    final String _query = "DELETE FROM region_table";
    return _query;
  }
}
