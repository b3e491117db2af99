/*
 * One row of region_table, keyed by id. The constructor also copies code into serviceNumber and
 * zones into details. These are plain fields, so changing code or zones later does not update
 * their copies.
 */
package com.cloud.svspay;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * One electricity region of region_table (Room entity "Region"; also read as Region and
 * StoredRecord). ElectricityRechargeActivity fills the service number with the code
 * (serviceNumber) and shows the zones as details.
 */
@Entity(tableName = "region_table")
public class RegionItem {
    @PrimaryKey
    public int id;
    public String name;
    public String code;
    public String zones;

    public String serviceNumber, details;

    public RegionItem(int id, String name, String code, String zones) {
        this.id = id;
        this.name = name;
        this.code = code;
        this.zones = zones;
        serviceNumber = code;
        details = zones;
    }
}
