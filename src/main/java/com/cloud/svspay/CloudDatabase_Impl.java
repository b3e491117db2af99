package com.cloud.svspay;

import android.content.Context;

import d1.a_2;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Database with ten tables and one DAO per table, each created on first request. Every getter
 * locks on this instance, so the first creation of any two DAOs cannot run at the same time.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class CloudDatabase_Impl extends CloudDatabase {
  // Written once under the lock in its getter and read there without the lock. Volatile makes that
  // unlocked read see a fully built instance, which the double-checked pattern in the getters
  // relies on.
  public volatile PaymentUserListDao_Impl paymentUserListDao;

  public volatile CloudAppSettingDao_Impl cloudAppSettingDao;

  public volatile CircleDao_Impl circleDao;

  public volatile PaymentRequestUserListDao_Impl paymentRequestUserListDao;

  public volatile ImageGalleryListDao_Impl imageGalleryListDao;

  public volatile ProductDao_Impl productDao;

  public volatile OperatorDao_Impl operatorDao;

  public volatile RegionDao_Impl regionDao;

  public volatile UserDao_Impl userDao;

  public volatile MenuListDao_Impl menuListDao;

  @Override
  public final f1.c e(b1.b_2 config) {
    final b1.r_2 openCallback = new b1.r_2(config, new b1.r_2.a_2() {
      @Override
      public final void a(g1.c _db) {
        // Only user_table uses AUTOINCREMENT, so its ids are assigned by SQLite and not reused
        // after a delete. Every other table declares a plain INTEGER primary key.
        _db.g("CREATE TABLE IF NOT EXISTS `user_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `userid` TEXT, `username` TEXT, `password` TEXT, `mpin` TEXT, `name` TEXT, `usertype` TEXT, `balance` TEXT, `dmrbalance` TEXT, `notification` TEXT)");
        _db.g("CREATE TABLE IF NOT EXISTS `operator_table` (`id` INTEGER NOT NULL, `name` TEXT, `operatortype` TEXT, `rechargetype` TEXT, `rctype` INTEGER NOT NULL, `imageurl` TEXT, `inputsetup` TEXT, PRIMARY KEY(`id`))");
        _db.g("CREATE TABLE IF NOT EXISTS `circle_table` (`id` INTEGER NOT NULL, `name` TEXT, PRIMARY KEY(`id`))");
        _db.g("CREATE TABLE IF NOT EXISTS `region_table` (`id` INTEGER NOT NULL, `name` TEXT, `code` TEXT, `zones` TEXT, PRIMARY KEY(`id`))");
        _db.g("CREATE TABLE IF NOT EXISTS `product_table` (`id` INTEGER NOT NULL, `name` TEXT, `category` TEXT, `price` TEXT, `imageurl` TEXT, PRIMARY KEY(`id`))");
        _db.g("CREATE TABLE IF NOT EXISTS `cloudappsetting_table` (`id` INTEGER NOT NULL, `appname` TEXT, `themesname` TEXT, `applink` TEXT, `logourl` TEXT, `backgroundimageurl` TEXT, `backgroundcolor` TEXT, `dashboardpagebackgroundimageurl` TEXT, `dashboardpagebackgroundcolor` TEXT, `otherpagebackgroundimageurl` TEXT, `otherpagebackgroundcolor` TEXT, `titlebarbackgroundcolor` TEXT, `titlebartextcolor` TEXT, `titlebartextsize` INTEGER NOT NULL, `titlebartextstyle` INTEGER NOT NULL, `footerbackgroundcolor` TEXT, `footertextcolor` TEXT, `footertextsize` INTEGER NOT NULL, `footertextstyle` INTEGER NOT NULL, `statusbarbackgroundcolor` TEXT, `submitbuttonbackgroundcolor` TEXT, `submitbuttontextcolor` TEXT, `submitbuttontextsize` INTEGER NOT NULL, `submitbuttontextstyle` INTEGER NOT NULL, `submitbuttoncornerradius` INTEGER NOT NULL, `cancelbuttonbackgroundcolor` TEXT, `cancelbuttontextcolor` TEXT, `cancelbuttontextsize` INTEGER NOT NULL, `cancelbuttontextstyle` INTEGER NOT NULL, `cancelbuttoncornerradius` INTEGER NOT NULL, `otherbuttonbackgroundcolor` TEXT, `otherbuttontextcolor` TEXT, `otherbuttontextsize` INTEGER NOT NULL, `otherbuttontextstyle` INTEGER NOT NULL, `otherbuttoncornerradius` INTEGER NOT NULL, `userinfobackgroundcolor` TEXT, `userinfoheadertextcolor` TEXT, `userinfoheadertextsize` INTEGER NOT NULL, `userinfoheadertextstyle` INTEGER NOT NULL, `userinfobodytextcolor` TEXT, `userinfobodytextsize` INTEGER NOT NULL, `userinfobodytextstyle` INTEGER NOT NULL, `notificationbackgroundcolor` TEXT, `notificationtextcolor` TEXT, `notificationtextsize` INTEGER NOT NULL, `notificationtextstyle` INTEGER NOT NULL, `menubackgroundcolor` TEXT, `menutextcolor` TEXT, `menutextsize` INTEGER NOT NULL, `menutextstyle` INTEGER NOT NULL, `textboxnormalcolor` TEXT, `textboxactivecolor` TEXT, `checkboxnormalcolor` TEXT, `checkboxactivecolor` TEXT, `progressbarcolor` TEXT, `textboxtextcolor` TEXT, `textboxtextsize` INTEGER NOT NULL, `textboxtextstyle` INTEGER NOT NULL, `textboxcornerraidus` INTEGER NOT NULL, `labeltextcolor` TEXT, `labeltextsize` INTEGER NOT NULL, `labeltextstyle` INTEGER NOT NULL, `checkboxtextcolor` TEXT, `checkboxtextsize` INTEGER NOT NULL, `checkboxtextstyle` INTEGER NOT NULL, `headertextcolor` TEXT, `headertextsize` INTEGER NOT NULL, `headertextstyle` INTEGER NOT NULL, `bodytextcolor` TEXT, `bodytextsize` INTEGER NOT NULL, `bodytextstyle` INTEGER NOT NULL, `linktextcolor` TEXT, `linktextsize` INTEGER NOT NULL, `linktextstyle` INTEGER NOT NULL, `successbackgroundcolor` TEXT, `successtextcolor` TEXT, `failurebackgroundcolor` TEXT, `failuretextcolor` TEXT, `suspensebackgroundcolor` TEXT, `suspensetextcolor` TEXT, `refundbackgroundcolor` TEXT, `refundtextcolor` TEXT, `pendingbackgroundcolor` TEXT, `pendingtextcolor` TEXT, `creditbackgroundcolor` TEXT, `credittextcolor` TEXT, `debitbackgroundcolor` TEXT, `debittextcolor` TEXT, `normalbalancebackgroundcolor` TEXT, `normalbalancetextcolor` TEXT, `dmrbalancebackgroundcolor` TEXT, `dmrbalancetextcolor` TEXT, `reportbackgroundcolor` TEXT, `reportactionbackgroundcolor` TEXT, `sliderheight` INTEGER NOT NULL, `notificationtopic` TEXT, `notificationiconurl` TEXT, `whatsappnumber` TEXT, `whatsappiconurl` TEXT, `contacticonurl` TEXT, `refreshiconurl` TEXT, `upiiconurl` TEXT, `phonebookiconurl` TEXT, `dthcustomerinfoiconurl` TEXT, `planiconurl` TEXT, `billiconurl` TEXT, `filtericonurl` TEXT, `calendariconurl` TEXT, `usersearchiconurl` TEXT, `homeiconurl` TEXT, `complianticonurl` TEXT, `expandiconurl` TEXT, `shareiconurl` TEXT, `addiconurl` TEXT, `editiconurl` TEXT, `deleteiconurl` TEXT, `closeiconurl` TEXT, `canceliconurl` TEXT, `navigationiconurl` TEXT, `collapseiconurl` TEXT, `statusfetchtimeinterval` INTEGER NOT NULL, `contactinfobackgroundcolor` TEXT, `customercarenumber` TEXT, `customercareiconurl` TEXT, `emailaddress` TEXT, `emailiconurl` TEXT, `webaddress` TEXT, `webiconurl` TEXT, PRIMARY KEY(`id`))");
        _db.g("CREATE TABLE IF NOT EXISTS `paymentuserlist_table` (`id` INTEGER NOT NULL, `name` TEXT, `userid` TEXT, `username` TEXT, `usertype` TEXT, PRIMARY KEY(`id`))");
        _db.g("CREATE TABLE IF NOT EXISTS `paymentrequestuserlist_table` (`id` INTEGER NOT NULL, `name` TEXT, `userid` TEXT, `username` TEXT, `usertype` TEXT, PRIMARY KEY(`id`))");
        _db.g("CREATE TABLE IF NOT EXISTS `menulist_table` (`id` INTEGER NOT NULL, `name` TEXT, `title` TEXT, `imageurl` TEXT, PRIMARY KEY(`id`))");
        _db.g("CREATE TABLE IF NOT EXISTS `imagegallerylist_table` (`id` INTEGER NOT NULL, `name` TEXT, `description` TEXT, `imageurl` TEXT, `action` TEXT, `target` TEXT, PRIMARY KEY(`id`))");
        _db.g("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The row id is fixed and the statement is INSERT OR REPLACE, so running it again
        // overwrites the single row instead of adding a second one. The hash is a literal and is
        // not computed here.
        _db.g("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '206f77ce1aa1f1cc772101ad5ccdf299')");
      }

      // Checks the ten tables in the same order they are created. It stops at the first table
      // whose description differs and returns false with the expected and found text. Only when
      // all ten agree does it reach the final true result.
      @Override
      public final b1.r_2.b_2 b(g1.c _db) {
        // The capacity matches the column count: ten here. Every map below is sized the same way,
        // for example 7 for operator_table and 128 for cloudappsetting_table.
        final HashMap<String, a_2.a_3> _columnsUserTable = new HashMap<String, a_2.a_3>(10);
        // The third argument is true exactly where the CREATE statement says NOT NULL. The fourth
        // is 1 only for the primary-key column and 0 elsewhere. Every entry below follows this
        // pattern.
        _columnsUserTable.put("id", new a_2.a_3("id", "INTEGER", true, 1, null, 1));
        _columnsUserTable.put("userid", new a_2.a_3("userid", "TEXT", false, 0, null, 1));
        _columnsUserTable.put("username", new a_2.a_3("username", "TEXT", false, 0, null, 1));
        _columnsUserTable.put("password", new a_2.a_3("password", "TEXT", false, 0, null, 1));
        _columnsUserTable.put("mpin", new a_2.a_3("mpin", "TEXT", false, 0, null, 1));
        _columnsUserTable.put("name", new a_2.a_3("name", "TEXT", false, 0, null, 1));
        _columnsUserTable.put("usertype", new a_2.a_3("usertype", "TEXT", false, 0, null, 1));
        _columnsUserTable.put("balance", new a_2.a_3("balance", "TEXT", false, 0, null, 1));
        _columnsUserTable.put("dmrbalance", new a_2.a_3("dmrbalance", "TEXT", false, 0, null, 1));
        _columnsUserTable.put("notification", new a_2.a_3("notification", "TEXT", false, 0, null, 1));
        // Both sets stay empty because the CREATE statement declares no foreign keys and no
        // indices for this table. The same holds for every table below.
        final HashSet _foreignKeysUserTable = new HashSet(0);
        final HashSet _indicesUserTable = new HashSet(0);
        final a_2 _infoUserTable = new a_2("user_table", _columnsUserTable, _foreignKeysUserTable, _indicesUserTable);
        final a_2 _existingUserTable = a_2.a(_db, "user_table");
        // The column map above must describe the same columns, types and nullability as the CREATE
        // statement in a(). If the two drift apart, this is the point where user_table is reported
        // as not matching.
        if (!_infoUserTable.equals(_existingUserTable)) {
          // The message names the table and, in parentheses, the class it belongs to. The expected
          // and found descriptions come next on separate lines.
          return new b1.r_2.b_2("user_table(com.cloud.svspay.User).\n"
                  + " Expected:\n" + _infoUserTable + "\n"
                  + " Found:\n" + _existingUserTable, false);
        }
        final HashMap<String, a_2.a_3> _columnsOperatorTable = new HashMap<String, a_2.a_3>(7);
        _columnsOperatorTable.put("id", new a_2.a_3("id", "INTEGER", true, 1, null, 1));
        _columnsOperatorTable.put("name", new a_2.a_3("name", "TEXT", false, 0, null, 1));
        _columnsOperatorTable.put("operatortype", new a_2.a_3("operatortype", "TEXT", false, 0, null, 1));
        _columnsOperatorTable.put("rechargetype", new a_2.a_3("rechargetype", "TEXT", false, 0, null, 1));
        // rctype is the only INTEGER NOT NULL column in this table besides id, so it is the only
        // one besides id that carries true.
        _columnsOperatorTable.put("rctype", new a_2.a_3("rctype", "INTEGER", true, 0, null, 1));
        _columnsOperatorTable.put("imageurl", new a_2.a_3("imageurl", "TEXT", false, 0, null, 1));
        _columnsOperatorTable.put("inputsetup", new a_2.a_3("inputsetup", "TEXT", false, 0, null, 1));
        final HashSet _foreignKeysOperatorTable = new HashSet(0);
        final HashSet _indicesOperatorTable = new HashSet(0);
        final a_2 _infoOperatorTable = new a_2("operator_table", _columnsOperatorTable, _foreignKeysOperatorTable, _indicesOperatorTable);
        final a_2 _existingOperatorTable = a_2.a(_db, "operator_table");
        if (!_infoOperatorTable.equals(_existingOperatorTable)) {
          return new b1.r_2.b_2("operator_table(com.cloud.svspay.Operator).\n"
                  + " Expected:\n" + _infoOperatorTable + "\n"
                  + " Found:\n" + _existingOperatorTable, false);
        }
        final HashMap<String, a_2.a_3> _columnsCircleTable = new HashMap<String, a_2.a_3>(2);
        _columnsCircleTable.put("id", new a_2.a_3("id", "INTEGER", true, 1, null, 1));
        _columnsCircleTable.put("name", new a_2.a_3("name", "TEXT", false, 0, null, 1));
        final HashSet _foreignKeysCircleTable = new HashSet(0);
        final HashSet _indicesCircleTable = new HashSet(0);
        final a_2 _infoCircleTable = new a_2("circle_table", _columnsCircleTable, _foreignKeysCircleTable, _indicesCircleTable);
        final a_2 _existingCircleTable = a_2.a(_db, "circle_table");
        if (!_infoCircleTable.equals(_existingCircleTable)) {
          return new b1.r_2.b_2("circle_table(com.cloud.svspay.Circle).\n"
                  + " Expected:\n" + _infoCircleTable + "\n"
                  + " Found:\n" + _existingCircleTable, false);
        }
        final HashMap<String, a_2.a_3> _columnsRegionTable = new HashMap<String, a_2.a_3>(4);
        _columnsRegionTable.put("id", new a_2.a_3("id", "INTEGER", true, 1, null, 1));
        _columnsRegionTable.put("name", new a_2.a_3("name", "TEXT", false, 0, null, 1));
        _columnsRegionTable.put("code", new a_2.a_3("code", "TEXT", false, 0, null, 1));
        _columnsRegionTable.put("zones", new a_2.a_3("zones", "TEXT", false, 0, null, 1));
        final HashSet _foreignKeysRegionTable = new HashSet(0);
        final HashSet _indicesRegionTable = new HashSet(0);
        final a_2 _infoRegionTable = new a_2("region_table", _columnsRegionTable, _foreignKeysRegionTable, _indicesRegionTable);
        final a_2 _existingRegionTable = a_2.a(_db, "region_table");
        if (!_infoRegionTable.equals(_existingRegionTable)) {
          return new b1.r_2.b_2("region_table(com.cloud.svspay.Region).\n"
                  + " Expected:\n" + _infoRegionTable + "\n"
                  + " Found:\n" + _existingRegionTable, false);
        }
        final HashMap<String, a_2.a_3> _columnsProductTable = new HashMap<String, a_2.a_3>(5);
        _columnsProductTable.put("id", new a_2.a_3("id", "INTEGER", true, 1, null, 1));
        _columnsProductTable.put("name", new a_2.a_3("name", "TEXT", false, 0, null, 1));
        _columnsProductTable.put("category", new a_2.a_3("category", "TEXT", false, 0, null, 1));
        _columnsProductTable.put("price", new a_2.a_3("price", "TEXT", false, 0, null, 1));
        _columnsProductTable.put("imageurl", new a_2.a_3("imageurl", "TEXT", false, 0, null, 1));
        final HashSet _foreignKeysProductTable = new HashSet(0);
        final HashSet _indicesProductTable = new HashSet(0);
        final a_2 _infoProductTable = new a_2("product_table", _columnsProductTable, _foreignKeysProductTable, _indicesProductTable);
        final a_2 _existingProductTable = a_2.a(_db, "product_table");
        if (!_infoProductTable.equals(_existingProductTable)) {
          return new b1.r_2.b_2("product_table(com.cloud.svspay.Product).\n"
                  + " Expected:\n" + _infoProductTable + "\n"
                  + " Found:\n" + _existingProductTable, false);
        }
        // 128 entries follow, one per column in the CREATE statement. The INTEGER NOT NULL columns
        // (sizes, styles, corner radii, sliderheight, statusfetchtimeinterval) carry true. Every
        // TEXT column carries false.
        final HashMap<String, a_2.a_3> _columnsCloudAppSettingTable = new HashMap<String, a_2.a_3>(128);
        _columnsCloudAppSettingTable.put("id", new a_2.a_3("id", "INTEGER", true, 1, null, 1));
        _columnsCloudAppSettingTable.put("appname", new a_2.a_3("appname", "TEXT", false, 0, null, 1));
        _columnsCloudAppSettingTable.put("themesname", new a_2.a_3("themesname", "TEXT", false, 0, null, 1));
        _columnsCloudAppSettingTable.put("applink", new a_2.a_3("applink", "TEXT", false, 0, null, 1));
        _columnsCloudAppSettingTable.put("logourl", new a_2.a_3("logourl", "TEXT", false, 0, null, 1));
        _columnsCloudAppSettingTable.put("backgroundimageurl", new a_2.a_3("backgroundimageurl", "TEXT", false, 0, null, 1));
        _columnsCloudAppSettingTable.put("backgroundcolor", new a_2.a_3("backgroundcolor", "TEXT", false, 0, null, 1));
        _columnsCloudAppSettingTable.put("dashboardpagebackgroundimageurl", new a_2.a_3("dashboardpagebackgroundimageurl", "TEXT", false, 0, null, 1));
        _columnsCloudAppSettingTable.put("dashboardpagebackgroundcolor", new a_2.a_3("dashboardpagebackgroundcolor", "TEXT", false, 0, null, 1));
        _columnsCloudAppSettingTable.put("otherpagebackgroundimageurl", new a_2.a_3("otherpagebackgroundimageurl", "TEXT", false, 0, null, 1));
        _columnsCloudAppSettingTable.put("otherpagebackgroundcolor", new a_2.a_3("otherpagebackgroundcolor", "TEXT", false, 0, null, 1));
        _columnsCloudAppSettingTable.put("titlebarbackgroundcolor", new a_2.a_3("titlebarbackgroundcolor", "TEXT", false, 0, null, 1));
        _columnsCloudAppSettingTable.put("titlebartextcolor", new a_2.a_3("titlebartextcolor", "TEXT", false, 0, null, 1));
        _columnsCloudAppSettingTable.put("titlebartextsize", new a_2.a_3("titlebartextsize", "INTEGER", true, 0, null, 1));
        _columnsCloudAppSettingTable.put("titlebartextstyle", new a_2.a_3("titlebartextstyle", "INTEGER", true, 0, null, 1));
        _columnsCloudAppSettingTable.put("footerbackgroundcolor", new a_2.a_3("footerbackgroundcolor", "TEXT", false, 0, null, 1));
        _columnsCloudAppSettingTable.put("footertextcolor", new a_2.a_3("footertextcolor", "TEXT", false, 0, null, 1));
        _columnsCloudAppSettingTable.put("footertextsize", new a_2.a_3("footertextsize", "INTEGER", true, 0, null, 1));
        _columnsCloudAppSettingTable.put("footertextstyle", new a_2.a_3("footertextstyle", "INTEGER", true, 0, null, 1));
        _columnsCloudAppSettingTable.put("statusbarbackgroundcolor", new a_2.a_3("statusbarbackgroundcolor", "TEXT", false, 0, null, 1));
        _columnsCloudAppSettingTable.put("submitbuttonbackgroundcolor", new a_2.a_3("submitbuttonbackgroundcolor", "TEXT", false, 0, null, 1));
        _columnsCloudAppSettingTable.put("submitbuttontextcolor", new a_2.a_3("submitbuttontextcolor", "TEXT", false, 0, null, 1));
        _columnsCloudAppSettingTable.put("submitbuttontextsize", new a_2.a_3("submitbuttontextsize", "INTEGER", true, 0, null, 1));
        _columnsCloudAppSettingTable.put("submitbuttontextstyle", new a_2.a_3("submitbuttontextstyle", "INTEGER", true, 0, null, 1));
        _columnsCloudAppSettingTable.put("submitbuttoncornerradius", new a_2.a_3("submitbuttoncornerradius", "INTEGER", true, 0, null, 1));
        _columnsCloudAppSettingTable.put("cancelbuttonbackgroundcolor", new a_2.a_3("cancelbuttonbackgroundcolor", "TEXT", false, 0, null, 1));
        _columnsCloudAppSettingTable.put("cancelbuttontextcolor", new a_2.a_3("cancelbuttontextcolor", "TEXT", false, 0, null, 1));
        _columnsCloudAppSettingTable.put("cancelbuttontextsize", new a_2.a_3("cancelbuttontextsize", "INTEGER", true, 0, null, 1));
        _columnsCloudAppSettingTable.put("cancelbuttontextstyle", new a_2.a_3("cancelbuttontextstyle", "INTEGER", true, 0, null, 1));
        _columnsCloudAppSettingTable.put("cancelbuttoncornerradius", new a_2.a_3("cancelbuttoncornerradius", "INTEGER", true, 0, null, 1));
        _columnsCloudAppSettingTable.put("otherbuttonbackgroundcolor", new a_2.a_3("otherbuttonbackgroundcolor", "TEXT", false, 0, null, 1));
        _columnsCloudAppSettingTable.put("otherbuttontextcolor", new a_2.a_3("otherbuttontextcolor", "TEXT", false, 0, null, 1));
        _columnsCloudAppSettingTable.put("otherbuttontextsize", new a_2.a_3("otherbuttontextsize", "INTEGER", true, 0, null, 1));
        _columnsCloudAppSettingTable.put("otherbuttontextstyle", new a_2.a_3("otherbuttontextstyle", "INTEGER", true, 0, null, 1));
        _columnsCloudAppSettingTable.put("otherbuttoncornerradius", new a_2.a_3("otherbuttoncornerradius", "INTEGER", true, 0, null, 1));
        _columnsCloudAppSettingTable.put("userinfobackgroundcolor", new a_2.a_3("userinfobackgroundcolor", "TEXT", false, 0, null, 1));
        _columnsCloudAppSettingTable.put("userinfoheadertextcolor", new a_2.a_3("userinfoheadertextcolor", "TEXT", false, 0, null, 1));
        _columnsCloudAppSettingTable.put("userinfoheadertextsize", new a_2.a_3("userinfoheadertextsize", "INTEGER", true, 0, null, 1));
        _columnsCloudAppSettingTable.put("userinfoheadertextstyle", new a_2.a_3("userinfoheadertextstyle", "INTEGER", true, 0, null, 1));
        _columnsCloudAppSettingTable.put("userinfobodytextcolor", new a_2.a_3("userinfobodytextcolor", "TEXT", false, 0, null, 1));
        _columnsCloudAppSettingTable.put("userinfobodytextsize", new a_2.a_3("userinfobodytextsize", "INTEGER", true, 0, null, 1));
        _columnsCloudAppSettingTable.put("userinfobodytextstyle", new a_2.a_3("userinfobodytextstyle", "INTEGER", true, 0, null, 1));
        _columnsCloudAppSettingTable.put("notificationbackgroundcolor", new a_2.a_3("notificationbackgroundcolor", "TEXT", false, 0, null, 1));
        _columnsCloudAppSettingTable.put("notificationtextcolor", new a_2.a_3("notificationtextcolor", "TEXT", false, 0, null, 1));
        _columnsCloudAppSettingTable.put("notificationtextsize", new a_2.a_3("notificationtextsize", "INTEGER", true, 0, null, 1));
        _columnsCloudAppSettingTable.put("notificationtextstyle", new a_2.a_3("notificationtextstyle", "INTEGER", true, 0, null, 1));
        _columnsCloudAppSettingTable.put("menubackgroundcolor", new a_2.a_3("menubackgroundcolor", "TEXT", false, 0, null, 1));
        _columnsCloudAppSettingTable.put("menutextcolor", new a_2.a_3("menutextcolor", "TEXT", false, 0, null, 1));
        _columnsCloudAppSettingTable.put("menutextsize", new a_2.a_3("menutextsize", "INTEGER", true, 0, null, 1));
        _columnsCloudAppSettingTable.put("menutextstyle", new a_2.a_3("menutextstyle", "INTEGER", true, 0, null, 1));
        _columnsCloudAppSettingTable.put("textboxnormalcolor", new a_2.a_3("textboxnormalcolor", "TEXT", false, 0, null, 1));
        _columnsCloudAppSettingTable.put("textboxactivecolor", new a_2.a_3("textboxactivecolor", "TEXT", false, 0, null, 1));
        _columnsCloudAppSettingTable.put("checkboxnormalcolor", new a_2.a_3("checkboxnormalcolor", "TEXT", false, 0, null, 1));
        _columnsCloudAppSettingTable.put("checkboxactivecolor", new a_2.a_3("checkboxactivecolor", "TEXT", false, 0, null, 1));
        _columnsCloudAppSettingTable.put("progressbarcolor", new a_2.a_3("progressbarcolor", "TEXT", false, 0, null, 1));
        _columnsCloudAppSettingTable.put("textboxtextcolor", new a_2.a_3("textboxtextcolor", "TEXT", false, 0, null, 1));
        _columnsCloudAppSettingTable.put("textboxtextsize", new a_2.a_3("textboxtextsize", "INTEGER", true, 0, null, 1));
        _columnsCloudAppSettingTable.put("textboxtextstyle", new a_2.a_3("textboxtextstyle", "INTEGER", true, 0, null, 1));
        // The key is spelled exactly as the column in the CREATE statement. Both must change
        // together, or this table stops matching.
        _columnsCloudAppSettingTable.put("textboxcornerraidus", new a_2.a_3("textboxcornerraidus", "INTEGER", true, 0, null, 1));
        _columnsCloudAppSettingTable.put("labeltextcolor", new a_2.a_3("labeltextcolor", "TEXT", false, 0, null, 1));
        _columnsCloudAppSettingTable.put("labeltextsize", new a_2.a_3("labeltextsize", "INTEGER", true, 0, null, 1));
        _columnsCloudAppSettingTable.put("labeltextstyle", new a_2.a_3("labeltextstyle", "INTEGER", true, 0, null, 1));
        _columnsCloudAppSettingTable.put("checkboxtextcolor", new a_2.a_3("checkboxtextcolor", "TEXT", false, 0, null, 1));
        _columnsCloudAppSettingTable.put("checkboxtextsize", new a_2.a_3("checkboxtextsize", "INTEGER", true, 0, null, 1));
        _columnsCloudAppSettingTable.put("checkboxtextstyle", new a_2.a_3("checkboxtextstyle", "INTEGER", true, 0, null, 1));
        _columnsCloudAppSettingTable.put("headertextcolor", new a_2.a_3("headertextcolor", "TEXT", false, 0, null, 1));
        _columnsCloudAppSettingTable.put("headertextsize", new a_2.a_3("headertextsize", "INTEGER", true, 0, null, 1));
        _columnsCloudAppSettingTable.put("headertextstyle", new a_2.a_3("headertextstyle", "INTEGER", true, 0, null, 1));
        _columnsCloudAppSettingTable.put("bodytextcolor", new a_2.a_3("bodytextcolor", "TEXT", false, 0, null, 1));
        _columnsCloudAppSettingTable.put("bodytextsize", new a_2.a_3("bodytextsize", "INTEGER", true, 0, null, 1));
        _columnsCloudAppSettingTable.put("bodytextstyle", new a_2.a_3("bodytextstyle", "INTEGER", true, 0, null, 1));
        _columnsCloudAppSettingTable.put("linktextcolor", new a_2.a_3("linktextcolor", "TEXT", false, 0, null, 1));
        _columnsCloudAppSettingTable.put("linktextsize", new a_2.a_3("linktextsize", "INTEGER", true, 0, null, 1));
        _columnsCloudAppSettingTable.put("linktextstyle", new a_2.a_3("linktextstyle", "INTEGER", true, 0, null, 1));
        _columnsCloudAppSettingTable.put("successbackgroundcolor", new a_2.a_3("successbackgroundcolor", "TEXT", false, 0, null, 1));
        _columnsCloudAppSettingTable.put("successtextcolor", new a_2.a_3("successtextcolor", "TEXT", false, 0, null, 1));
        _columnsCloudAppSettingTable.put("failurebackgroundcolor", new a_2.a_3("failurebackgroundcolor", "TEXT", false, 0, null, 1));
        _columnsCloudAppSettingTable.put("failuretextcolor", new a_2.a_3("failuretextcolor", "TEXT", false, 0, null, 1));
        _columnsCloudAppSettingTable.put("suspensebackgroundcolor", new a_2.a_3("suspensebackgroundcolor", "TEXT", false, 0, null, 1));
        _columnsCloudAppSettingTable.put("suspensetextcolor", new a_2.a_3("suspensetextcolor", "TEXT", false, 0, null, 1));
        _columnsCloudAppSettingTable.put("refundbackgroundcolor", new a_2.a_3("refundbackgroundcolor", "TEXT", false, 0, null, 1));
        _columnsCloudAppSettingTable.put("refundtextcolor", new a_2.a_3("refundtextcolor", "TEXT", false, 0, null, 1));
        _columnsCloudAppSettingTable.put("pendingbackgroundcolor", new a_2.a_3("pendingbackgroundcolor", "TEXT", false, 0, null, 1));
        _columnsCloudAppSettingTable.put("pendingtextcolor", new a_2.a_3("pendingtextcolor", "TEXT", false, 0, null, 1));
        _columnsCloudAppSettingTable.put("creditbackgroundcolor", new a_2.a_3("creditbackgroundcolor", "TEXT", false, 0, null, 1));
        _columnsCloudAppSettingTable.put("credittextcolor", new a_2.a_3("credittextcolor", "TEXT", false, 0, null, 1));
        _columnsCloudAppSettingTable.put("debitbackgroundcolor", new a_2.a_3("debitbackgroundcolor", "TEXT", false, 0, null, 1));
        _columnsCloudAppSettingTable.put("debittextcolor", new a_2.a_3("debittextcolor", "TEXT", false, 0, null, 1));
        _columnsCloudAppSettingTable.put("normalbalancebackgroundcolor", new a_2.a_3("normalbalancebackgroundcolor", "TEXT", false, 0, null, 1));
        _columnsCloudAppSettingTable.put("normalbalancetextcolor", new a_2.a_3("normalbalancetextcolor", "TEXT", false, 0, null, 1));
        _columnsCloudAppSettingTable.put("dmrbalancebackgroundcolor", new a_2.a_3("dmrbalancebackgroundcolor", "TEXT", false, 0, null, 1));
        _columnsCloudAppSettingTable.put("dmrbalancetextcolor", new a_2.a_3("dmrbalancetextcolor", "TEXT", false, 0, null, 1));
        _columnsCloudAppSettingTable.put("reportbackgroundcolor", new a_2.a_3("reportbackgroundcolor", "TEXT", false, 0, null, 1));
        _columnsCloudAppSettingTable.put("reportactionbackgroundcolor", new a_2.a_3("reportactionbackgroundcolor", "TEXT", false, 0, null, 1));
        _columnsCloudAppSettingTable.put("sliderheight", new a_2.a_3("sliderheight", "INTEGER", true, 0, null, 1));
        _columnsCloudAppSettingTable.put("notificationtopic", new a_2.a_3("notificationtopic", "TEXT", false, 0, null, 1));
        _columnsCloudAppSettingTable.put("notificationiconurl", new a_2.a_3("notificationiconurl", "TEXT", false, 0, null, 1));
        _columnsCloudAppSettingTable.put("whatsappnumber", new a_2.a_3("whatsappnumber", "TEXT", false, 0, null, 1));
        _columnsCloudAppSettingTable.put("whatsappiconurl", new a_2.a_3("whatsappiconurl", "TEXT", false, 0, null, 1));
        _columnsCloudAppSettingTable.put("contacticonurl", new a_2.a_3("contacticonurl", "TEXT", false, 0, null, 1));
        _columnsCloudAppSettingTable.put("refreshiconurl", new a_2.a_3("refreshiconurl", "TEXT", false, 0, null, 1));
        _columnsCloudAppSettingTable.put("upiiconurl", new a_2.a_3("upiiconurl", "TEXT", false, 0, null, 1));
        _columnsCloudAppSettingTable.put("phonebookiconurl", new a_2.a_3("phonebookiconurl", "TEXT", false, 0, null, 1));
        _columnsCloudAppSettingTable.put("dthcustomerinfoiconurl", new a_2.a_3("dthcustomerinfoiconurl", "TEXT", false, 0, null, 1));
        _columnsCloudAppSettingTable.put("planiconurl", new a_2.a_3("planiconurl", "TEXT", false, 0, null, 1));
        _columnsCloudAppSettingTable.put("billiconurl", new a_2.a_3("billiconurl", "TEXT", false, 0, null, 1));
        _columnsCloudAppSettingTable.put("filtericonurl", new a_2.a_3("filtericonurl", "TEXT", false, 0, null, 1));
        _columnsCloudAppSettingTable.put("calendariconurl", new a_2.a_3("calendariconurl", "TEXT", false, 0, null, 1));
        _columnsCloudAppSettingTable.put("usersearchiconurl", new a_2.a_3("usersearchiconurl", "TEXT", false, 0, null, 1));
        _columnsCloudAppSettingTable.put("homeiconurl", new a_2.a_3("homeiconurl", "TEXT", false, 0, null, 1));
        _columnsCloudAppSettingTable.put("complianticonurl", new a_2.a_3("complianticonurl", "TEXT", false, 0, null, 1));
        _columnsCloudAppSettingTable.put("expandiconurl", new a_2.a_3("expandiconurl", "TEXT", false, 0, null, 1));
        _columnsCloudAppSettingTable.put("shareiconurl", new a_2.a_3("shareiconurl", "TEXT", false, 0, null, 1));
        _columnsCloudAppSettingTable.put("addiconurl", new a_2.a_3("addiconurl", "TEXT", false, 0, null, 1));
        _columnsCloudAppSettingTable.put("editiconurl", new a_2.a_3("editiconurl", "TEXT", false, 0, null, 1));
        _columnsCloudAppSettingTable.put("deleteiconurl", new a_2.a_3("deleteiconurl", "TEXT", false, 0, null, 1));
        _columnsCloudAppSettingTable.put("closeiconurl", new a_2.a_3("closeiconurl", "TEXT", false, 0, null, 1));
        _columnsCloudAppSettingTable.put("canceliconurl", new a_2.a_3("canceliconurl", "TEXT", false, 0, null, 1));
        _columnsCloudAppSettingTable.put("navigationiconurl", new a_2.a_3("navigationiconurl", "TEXT", false, 0, null, 1));
        _columnsCloudAppSettingTable.put("collapseiconurl", new a_2.a_3("collapseiconurl", "TEXT", false, 0, null, 1));
        _columnsCloudAppSettingTable.put("statusfetchtimeinterval", new a_2.a_3("statusfetchtimeinterval", "INTEGER", true, 0, null, 1));
        _columnsCloudAppSettingTable.put("contactinfobackgroundcolor", new a_2.a_3("contactinfobackgroundcolor", "TEXT", false, 0, null, 1));
        _columnsCloudAppSettingTable.put("customercarenumber", new a_2.a_3("customercarenumber", "TEXT", false, 0, null, 1));
        _columnsCloudAppSettingTable.put("customercareiconurl", new a_2.a_3("customercareiconurl", "TEXT", false, 0, null, 1));
        _columnsCloudAppSettingTable.put("emailaddress", new a_2.a_3("emailaddress", "TEXT", false, 0, null, 1));
        _columnsCloudAppSettingTable.put("emailiconurl", new a_2.a_3("emailiconurl", "TEXT", false, 0, null, 1));
        _columnsCloudAppSettingTable.put("webaddress", new a_2.a_3("webaddress", "TEXT", false, 0, null, 1));
        _columnsCloudAppSettingTable.put("webiconurl", new a_2.a_3("webiconurl", "TEXT", false, 0, null, 1));
        final HashSet _foreignKeysCloudAppSettingTable = new HashSet(0);
        final HashSet _indicesCloudAppSettingTable = new HashSet(0);
        final a_2 _infoCloudAppSettingTable = new a_2("cloudappsetting_table", _columnsCloudAppSettingTable, _foreignKeysCloudAppSettingTable, _indicesCloudAppSettingTable);
        final a_2 _existingCloudAppSettingTable = a_2.a(_db, "cloudappsetting_table");
        if (!_infoCloudAppSettingTable.equals(_existingCloudAppSettingTable)) {
          return new b1.r_2.b_2("cloudappsetting_table(com.cloud.svspay.CloudAppSetting).\n"
                  + " Expected:\n" + _infoCloudAppSettingTable + "\n"
                  + " Found:\n" + _existingCloudAppSettingTable, false);
        }
        final HashMap<String, a_2.a_3> _columnsPaymentUserListTable = new HashMap<String, a_2.a_3>(5);
        _columnsPaymentUserListTable.put("id", new a_2.a_3("id", "INTEGER", true, 1, null, 1));
        _columnsPaymentUserListTable.put("name", new a_2.a_3("name", "TEXT", false, 0, null, 1));
        _columnsPaymentUserListTable.put("userid", new a_2.a_3("userid", "TEXT", false, 0, null, 1));
        _columnsPaymentUserListTable.put("username", new a_2.a_3("username", "TEXT", false, 0, null, 1));
        _columnsPaymentUserListTable.put("usertype", new a_2.a_3("usertype", "TEXT", false, 0, null, 1));
        final HashSet _foreignKeysPaymentUserListTable = new HashSet(0);
        final HashSet _indicesPaymentUserListTable = new HashSet(0);
        final a_2 _infoPaymentUserListTable = new a_2("paymentuserlist_table", _columnsPaymentUserListTable, _foreignKeysPaymentUserListTable, _indicesPaymentUserListTable);
        final a_2 _existingPaymentUserListTable = a_2.a(_db, "paymentuserlist_table");
        if (!_infoPaymentUserListTable.equals(_existingPaymentUserListTable)) {
          return new b1.r_2.b_2("paymentuserlist_table(com.cloud.svspay.PaymentUserList).\n"
                  + " Expected:\n" + _infoPaymentUserListTable + "\n"
                  + " Found:\n" + _existingPaymentUserListTable, false);
        }
        // The five columns are the same as in paymentuserlist_table, but this table is checked on
        // its own under its own name.
        final HashMap<String, a_2.a_3> _columnsPaymentRequestUserListTable = new HashMap<String, a_2.a_3>(5);
        _columnsPaymentRequestUserListTable.put("id", new a_2.a_3("id", "INTEGER", true, 1, null, 1));
        _columnsPaymentRequestUserListTable.put("name", new a_2.a_3("name", "TEXT", false, 0, null, 1));
        _columnsPaymentRequestUserListTable.put("userid", new a_2.a_3("userid", "TEXT", false, 0, null, 1));
        _columnsPaymentRequestUserListTable.put("username", new a_2.a_3("username", "TEXT", false, 0, null, 1));
        _columnsPaymentRequestUserListTable.put("usertype", new a_2.a_3("usertype", "TEXT", false, 0, null, 1));
        final HashSet _foreignKeysPaymentRequestUserListTable = new HashSet(0);
        final HashSet _indicesPaymentRequestUserListTable = new HashSet(0);
        final a_2 _infoPaymentRequestUserListTable = new a_2("paymentrequestuserlist_table", _columnsPaymentRequestUserListTable, _foreignKeysPaymentRequestUserListTable, _indicesPaymentRequestUserListTable);
        final a_2 _existingPaymentRequestUserListTable = a_2.a(_db, "paymentrequestuserlist_table");
        if (!_infoPaymentRequestUserListTable.equals(_existingPaymentRequestUserListTable)) {
          return new b1.r_2.b_2("paymentrequestuserlist_table(com.cloud.svspay.PaymentRequestUserList).\n"
                  + " Expected:\n" + _infoPaymentRequestUserListTable + "\n"
                  + " Found:\n" + _existingPaymentRequestUserListTable, false);
        }
        final HashMap<String, a_2.a_3> _columnsMenuListTable = new HashMap<String, a_2.a_3>(4);
        _columnsMenuListTable.put("id", new a_2.a_3("id", "INTEGER", true, 1, null, 1));
        _columnsMenuListTable.put("name", new a_2.a_3("name", "TEXT", false, 0, null, 1));
        _columnsMenuListTable.put("title", new a_2.a_3("title", "TEXT", false, 0, null, 1));
        _columnsMenuListTable.put("imageurl", new a_2.a_3("imageurl", "TEXT", false, 0, null, 1));
        final HashSet _foreignKeysMenuListTable = new HashSet(0);
        final HashSet _indicesMenuListTable = new HashSet(0);
        final a_2 _infoMenuListTable = new a_2("menulist_table", _columnsMenuListTable, _foreignKeysMenuListTable, _indicesMenuListTable);
        final a_2 _existingMenuListTable = a_2.a(_db, "menulist_table");
        if (!_infoMenuListTable.equals(_existingMenuListTable)) {
          return new b1.r_2.b_2("menulist_table(com.cloud.svspay.MenuList).\n"
                  + " Expected:\n" + _infoMenuListTable + "\n"
                  + " Found:\n" + _existingMenuListTable, false);
        }
        final HashMap<String, a_2.a_3> _columnsImageGalleryListTable = new HashMap<String, a_2.a_3>(6);
        _columnsImageGalleryListTable.put("id", new a_2.a_3("id", "INTEGER", true, 1, null, 1));
        _columnsImageGalleryListTable.put("name", new a_2.a_3("name", "TEXT", false, 0, null, 1));
        _columnsImageGalleryListTable.put("description", new a_2.a_3("description", "TEXT", false, 0, null, 1));
        _columnsImageGalleryListTable.put("imageurl", new a_2.a_3("imageurl", "TEXT", false, 0, null, 1));
        _columnsImageGalleryListTable.put("action", new a_2.a_3("action", "TEXT", false, 0, null, 1));
        _columnsImageGalleryListTable.put("target", new a_2.a_3("target", "TEXT", false, 0, null, 1));
        final HashSet _foreignKeysImageGalleryListTable = new HashSet(0);
        final HashSet _indicesImageGalleryListTable = new HashSet(0);
        final a_2 _infoImageGalleryListTable = new a_2("imagegallerylist_table", _columnsImageGalleryListTable, _foreignKeysImageGalleryListTable, _indicesImageGalleryListTable);
        final a_2 _existingImageGalleryListTable = a_2.a(_db, "imagegallerylist_table");
        if (!_infoImageGalleryListTable.equals(_existingImageGalleryListTable)) {
          return new b1.r_2.b_2("imagegallerylist_table(com.cloud.svspay.ImageGalleryList).\n"
                  + " Expected:\n" + _infoImageGalleryListTable + "\n"
                  + " Found:\n" + _existingImageGalleryListTable, false);
        }
        // Reached only when all ten tables matched. A null message is paired with true.
        return new b1.r_2.b_2(null, true);
      }
    });
    final Context context = config.a;
    c7.e_2.e(context, "context");
    // The open callback is passed in together with the context and config.b.
    final f1.c.b_2 _sqliteConfig = new f1.c.b_2(context, config.b, openCallback);
    final f1.c _helper = config.c.g(_sqliteConfig);
    return _helper;
  }

  @Override
  public final b1.i_2 d() {
    // There are no shadow tables and no views, so both maps are empty. The ten names passed must
    // be the same tables that a() creates; a table added there also needs its name added here.
    final HashMap _shadowTablesMap = new HashMap(0);
    final HashMap _viewTables = new HashMap(0);
    return new b1.i_2(this, _shadowTablesMap, _viewTables, "user_table","operator_table","circle_table","region_table","product_table","cloudappsetting_table","paymentuserlist_table","paymentrequestuserlist_table","menulist_table","imagegallerylist_table");
  }

  @Override
  public final Map<Class<?>, List<Class<?>>> i() {
    // Each of the ten DAO interfaces maps to an empty list. A DAO interface left out here gets no
    // entry at all rather than an empty one.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(PaymentUserListDao.class, Collections.emptyList());
    _typeConvertersMap.put(CloudAppSettingDao.class, Collections.emptyList());
    _typeConvertersMap.put(CircleDao.class, Collections.emptyList());
    _typeConvertersMap.put(PaymentRequestUserListDao.class, Collections.emptyList());
    _typeConvertersMap.put(ImageGalleryListDao.class, Collections.emptyList());
    _typeConvertersMap.put(ProductDao.class, Collections.emptyList());
    _typeConvertersMap.put(OperatorDao.class, Collections.emptyList());
    _typeConvertersMap.put(RegionDao.class, Collections.emptyList());
    _typeConvertersMap.put(UserDao.class, Collections.emptyList());
    _typeConvertersMap.put(MenuListDao.class, Collections.emptyList());
    return _typeConvertersMap;
  }

  @Override
  public final Set<Class<Object>> h() {
    // A new, empty set is returned on every call.
    final HashSet<Class<Object>> _autoMigrationSpecsSet = new HashSet<Class<Object>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public final List f(
      final LinkedHashMap autoMigrationSpecs) {
    // The argument is ignored. The result is an empty fixed-size list, so add or remove on it
    // throws UnsupportedOperationException.
    return Arrays.asList(new c1.a_2[0]);
  }

  @Override
  public final CircleDao getCircleDao() {
    // The first check skips the lock once the DAO exists. After the first call, every call returns
    // the same CircleDao_Impl.
    if (circleDao != null) {
      return circleDao;
    } else {
      synchronized(this) {
        // Checked again under the lock, because another thread may have created the DAO while this
        // one waited. Without this second check, two racing threads could each build one.
        if(circleDao == null) {
          circleDao = new CircleDao_Impl(this);
        }
        return circleDao;
      }
    }
  }

  @Override
  public final ProductDao getProductDao() {
    // Same double-checked creation as getCircleDao: one ProductDao_Impl bound to this database,
    // created at most once.
    if (productDao != null) {
      return productDao;
    } else {
      synchronized(this) {
        // Repeated under the lock so that only one thread ever assigns productDao.
        if(productDao == null) {
          productDao = new ProductDao_Impl(this);
        }
        return productDao;
      }
    }
  }

  @Override
  public final MenuListDao getMenuListDao() {
    // Same double-checked creation: one MenuListDao_Impl, created at most once and shared by all
    // callers.
    if (menuListDao != null) {
      return menuListDao;
    } else {
      synchronized(this) {
        // Repeated under the lock so that only one thread ever assigns menuListDao.
        if(menuListDao == null) {
          menuListDao = new MenuListDao_Impl(this);
        }
        return menuListDao;
      }
    }
  }

  @Override
  public final UserDao getUserDao() {
    // Same double-checked creation: one UserDao_Impl, created at most once and shared by all
    // callers.
    if (userDao != null) {
      return userDao;
    } else {
      synchronized(this) {
        // Repeated under the lock so that only one thread ever assigns userDao.
        if(userDao == null) {
          userDao = new UserDao_Impl(this);
        }
        return userDao;
      }
    }
  }

  @Override
  public final CloudAppSettingDao getCloudAppSettingDao() {
    // Same double-checked creation: one CloudAppSettingDao_Impl, created at most once and shared
    // by all callers.
    if (cloudAppSettingDao != null) {
      return cloudAppSettingDao;
    } else {
      synchronized(this) {
        // Repeated under the lock so that only one thread ever assigns cloudAppSettingDao.
        if(cloudAppSettingDao == null) {
          cloudAppSettingDao = new CloudAppSettingDao_Impl(this);
        }
        return cloudAppSettingDao;
      }
    }
  }

  @Override
  public final RegionDao getRegionDao() {
    // Same double-checked creation: one RegionDao_Impl, created at most once and shared by all
    // callers.
    if (regionDao != null) {
      return regionDao;
    } else {
      synchronized(this) {
        // Repeated under the lock so that only one thread ever assigns regionDao.
        if(regionDao == null) {
          regionDao = new RegionDao_Impl(this);
        }
        return regionDao;
      }
    }
  }

  @Override
  public final OperatorDao getOperatorDao() {
    // Same double-checked creation: one OperatorDao_Impl, created at most once and shared by all
    // callers.
    if (operatorDao != null) {
      return operatorDao;
    } else {
      synchronized(this) {
        // Repeated under the lock so that only one thread ever assigns operatorDao.
        if(operatorDao == null) {
          operatorDao = new OperatorDao_Impl(this);
        }
        return operatorDao;
      }
    }
  }

  @Override
  public final ImageGalleryListDao getImageGalleryListDao() {
    // Same double-checked creation: one ImageGalleryListDao_Impl, created at most once and shared
    // by all callers.
    if (imageGalleryListDao != null) {
      return imageGalleryListDao;
    } else {
      synchronized(this) {
        // Repeated under the lock so that only one thread ever assigns imageGalleryListDao.
        if(imageGalleryListDao == null) {
          imageGalleryListDao = new ImageGalleryListDao_Impl(this);
        }
        return imageGalleryListDao;
      }
    }
  }

  @Override
  public final PaymentRequestUserListDao getPaymentRequestUserListDao() {
    // Same double-checked creation: one PaymentRequestUserListDao_Impl, created at most once and
    // shared by all callers.
    if (paymentRequestUserListDao != null) {
      return paymentRequestUserListDao;
    } else {
      synchronized(this) {
        // Repeated under the lock so that only one thread ever assigns paymentRequestUserListDao.
        if(paymentRequestUserListDao == null) {
          paymentRequestUserListDao = new PaymentRequestUserListDao_Impl(this);
        }
        return paymentRequestUserListDao;
      }
    }
  }

  @Override
  public final PaymentUserListDao getPaymentUserListDao() {
    // Same double-checked creation: one PaymentUserListDao_Impl, created at most once and shared
    // by all callers.
    if (paymentUserListDao != null) {
      return paymentUserListDao;
    } else {
      synchronized(this) {
        // Repeated under the lock so that only one thread ever assigns paymentUserListDao.
        if(paymentUserListDao == null) {
          paymentUserListDao = new PaymentUserListDao_Impl(this);
        }
        return paymentUserListDao;
      }
    }
  }
}
