/*
 * Maps each product_table row to a Java object; Room builds instances through the five-argument
 * constructor, and the DAO passes values in column order.
 */
package com.cloud.svspay;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * One product of product_table (Room entity "Product").
 */
@Entity(tableName = "product_table")
public class ProductEntity {
    @PrimaryKey
    public int id;
    public String name;
    public String category;
    /**
     * Price is stored and read as text, not as a number.
     */
    public String price;
    /**
     * The column is named "imageurl", which is the name the DAO's cursor lookups use.
     */
    @ColumnInfo(name = "imageurl")
    public String imageUrl;

    public ProductEntity(int id, String name, String category, String price, String imageUrl) {
        this.id = id;
        this.name = name;
        this.category = category;
        this.price = price;
        this.imageUrl = imageUrl;
    }
}
