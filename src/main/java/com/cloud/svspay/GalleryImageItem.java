/*
 * Room entity holding one gallery row. The login response listener builds these from the
 * ImageGalleryList JSON array, and ImageGalleryListDao_Impl reads them back column by column.
 */
package com.cloud.svspay;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * One dashboard banner of imagegallerylist_table (Room entity "ImageGalleryList").
 */
@Entity(tableName = "imagegallerylist_table")
public class GalleryImageItem {
    @PrimaryKey
    public int id;
    public String name;
    public String description;
    /**
     * Stored as column imageurl, the name the DAO's cursor lookup uses, so both must change
     * together.
     */
    @ColumnInfo(name = "imageurl")
    public String imageUrl;
    public String action;
    public String target;

    public GalleryImageItem(int id, String name, String description, String imageUrl, String action, String target) {
        this.id = id;
        this.name = name;
        this.description = description;
        this.imageUrl = imageUrl;
        this.action = action;
        this.target = target;
    }
}
