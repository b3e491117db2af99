package com.cloud.svspay;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

/**
 * Both fields are final and set only in the constructor.
 */
@Entity(tableName = "circle_table")
public final class IntStringPair {
    @ColumnInfo(name = "name")
    public final String label;
    @PrimaryKey
    @ColumnInfo(name = "id")
    public final int value;
    // The id again, under the name the circle adapters bind it by.
    @Ignore
    public final int rank;

    public IntStringPair(String label, int value) {
        this.value = value;
        this.label = label;
        this.rank = value;
    }
}
