/*
 * Room entity for one menu tile. Tiles are built from the MenuList array at login and read back by
 * column name in MenuListDao_Impl.
 */
package com.cloud.svspay;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * One dashboard menu tile of menulist_table (Room entity "MenuList"). The name is the simple class
 * name of the activity the tile opens (read as activityName), the title its screen title.
 */
@Entity(tableName = "menulist_table")
public class MenuItem2 {
    @PrimaryKey
    public int id;
    @ColumnInfo(name = "name")
    public String menuName;
    @ColumnInfo(name = "title")
    public String menuTitle;
    @ColumnInfo(name = "imageurl")
    public String imageURL;

    /**
     * Both are set only in the constructor, from menuName and menuTitle; later changes to one pair
     * do not reach the other.
     */
    public String activityName, title;

    public MenuItem2(int id, String menuName, String menuTitle, String imageURL) {
        this.id = id;
        this.menuName = menuName;
        this.menuTitle = menuTitle;
        this.imageURL = imageURL;
        activityName = menuName;
        title = menuTitle;
    }
}
