/*
 * Maps one operator_table row to seven persisted fields. On construction it copies three of them
 * into alias fields, so screens can read the same value under several names. The aliases are
 * filled only once, so later changes to name, imageUrl or inputSetup don't reach them.
 */
package com.cloud.svspay;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * One operator of operator_table (Room entity "Operator"). The recharge screens read the image URL
 * as code/operatorCode/title (the second list of DropDownImageAdapter holds image URLs), the name
 * as operatorName, and the InputSetup JSON as formSettings/fieldSettings/fields.
 */
@Entity(tableName = "operator_table")
public class OperatorItem {
    @PrimaryKey
    public int id;
    public String name;
    @ColumnInfo(name = "operatortype")
    public String operatorType;
    @ColumnInfo(name = "rechargetype")
    public String rechargeType;
    @ColumnInfo(name = "rctype")
    public boolean rcType;
    @ColumnInfo(name = "imageurl")
    public String imageUrl;
    @ColumnInfo(name = "inputsetup")
    public String inputSetup;

    /**
     * Plain fields set only by the constructor; writing to one leaves its siblings and the stored
     * column unchanged.
     */
    public String operatorName, code, operatorCode, title, formSettings, fieldSettings, fields;

    public OperatorItem(int id, String name, String operatorType, String rechargeType, boolean rcType,
                        String imageUrl, String inputSetup) {
        this.id = id;
        this.name = name;
        this.operatorType = operatorType;
        this.rechargeType = rechargeType;
        this.rcType = rcType;
        this.imageUrl = imageUrl;
        this.inputSetup = inputSetup;
        operatorName = name;
        // A chained assignment runs right to left, so all three aliases get imageUrl; the next
        // line does the same with inputSetup.
        code = operatorCode = title = imageUrl;
        formSettings = fieldSettings = fields = inputSetup;
    }
}
