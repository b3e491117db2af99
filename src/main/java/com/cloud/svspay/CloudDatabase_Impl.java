/*
 * Defines the SQLite database that backs the package. It builds the open helper that creates,
 * drops and validates ten tables, the invalidation tracker that watches those tables, a bulk clear
 * of every row, and DAO instances that are created lazily. When the helper opens a file, the
 * delegate inside createOpenHelper runs createAllTables for a new file and checks each table
 * against the column maps in onValidateSchema. On every open it also stores the database handle
 * and starts invalidation tracking before any registered callback runs. The ten table names repeat
 * in createAllTables, dropAllTables, createInvalidationTracker and clearAllTables, and each
 * table's columns repeat in its CREATE text and its validation map, so a change must be made in
 * all of those places. Each DAO getter builds its implementation on the first call while holding
 * this object's lock, and returns that same instance afterwards.
 */
package com.cloud.svspay;

import android.content.Context;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class CloudDatabase_Impl extends CloudDatabase {
  // Each of the ten DAO fields starts as null and its getter below fills it at most once. volatile
  // makes a value written inside the synchronized block visible to threads that read the field on
  // the unlocked fast path, and double-checked creation depends on that. The fields are public, so
  // other code can also read or assign them directly without going through the getters.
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

  // Builds the SupportSQLiteOpenHelper that all database access goes through. The RoomOpenHelper
  // wraps a delegate for schema version 1 and an identity hash. createAllTables writes the same
  // hash literal into room_master_table, and the two copies must stay identical. If they differ,
  // the stored hash and the expected hash will not match the next time an existing file is opened.
  @Override
  public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
    // Delegate(1) declares schema version 1. RoomOpenHelper calls createAllTables and then
    // onCreate for a new file. It calls onPreMigrate, the migrations and onPostMigrate when the
    // stored version differs from 1. It calls dropAllTables followed by createAllTables when it
    // falls back to destructive recreation, and onOpen on every open. getAutoMigrations returns
    // nothing, so any upgrade has to come from migrations registered on the builder or from
    // destructive fallback.
    final RoomOpenHelper openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      @Override
      public final void createAllTables(SupportSQLiteDatabase _db) {
        // user_table is the only table whose id uses AUTOINCREMENT. SQLite assigns its id when an
        // inserted row leaves it null, and never hands out the id of a deleted row again. Every
        // other table declares id as a plain INTEGER primary key. Because of IF NOT EXISTS,
        // running this statement again on a file that already has the table causes no error.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `user_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `userid` TEXT, `username` TEXT, `password` TEXT, `mpin` TEXT, `name` TEXT, `usertype` TEXT, `balance` TEXT, `dmrbalance` TEXT, `notification` TEXT)");
        // operator_table names its key in a separate PRIMARY KEY(`id`) clause instead of inline.
        // Validation describes both forms the same way: type INTEGER, not null, key position 1.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `operator_table` (`id` INTEGER NOT NULL, `name` TEXT, `operatortype` TEXT, `rechargetype` TEXT, `rctype` INTEGER NOT NULL, `imageurl` TEXT, `inputsetup` TEXT, PRIMARY KEY(`id`))");
        // circle_table is the smallest table: an id and a nullable name.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `circle_table` (`id` INTEGER NOT NULL, `name` TEXT, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `region_table` (`id` INTEGER NOT NULL, `name` TEXT, `code` TEXT, `zones` TEXT, PRIMARY KEY(`id`))");
        // price is stored as TEXT, not as a number. Any arithmetic on it must parse the string
        // first, and SQLite orders TEXT values as text, not by numeric value.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `product_table` (`id` INTEGER NOT NULL, `name` TEXT, `category` TEXT, `price` TEXT, `imageurl` TEXT, PRIMARY KEY(`id`))");
        // cloudappsetting_table has 128 columns: the id, TEXT columns without constraints, and
        // INTEGER columns that are all declared NOT NULL. A column added here also needs a
        // matching put in the validation map for this table.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `cloudappsetting_table` (`id` INTEGER NOT NULL, `appname` TEXT, `themesname` TEXT, `applink` TEXT, `logourl` TEXT, `backgroundimageurl` TEXT, `backgroundcolor` TEXT, `dashboardpagebackgroundimageurl` TEXT, `dashboardpagebackgroundcolor` TEXT, `otherpagebackgroundimageurl` TEXT, `otherpagebackgroundcolor` TEXT, `titlebarbackgroundcolor` TEXT, `titlebartextcolor` TEXT, `titlebartextsize` INTEGER NOT NULL, `titlebartextstyle` INTEGER NOT NULL, `footerbackgroundcolor` TEXT, `footertextcolor` TEXT, `footertextsize` INTEGER NOT NULL, `footertextstyle` INTEGER NOT NULL, `statusbarbackgroundcolor` TEXT, `submitbuttonbackgroundcolor` TEXT, `submitbuttontextcolor` TEXT, `submitbuttontextsize` INTEGER NOT NULL, `submitbuttontextstyle` INTEGER NOT NULL, `submitbuttoncornerradius` INTEGER NOT NULL, `cancelbuttonbackgroundcolor` TEXT, `cancelbuttontextcolor` TEXT, `cancelbuttontextsize` INTEGER NOT NULL, `cancelbuttontextstyle` INTEGER NOT NULL, `cancelbuttoncornerradius` INTEGER NOT NULL, `otherbuttonbackgroundcolor` TEXT, `otherbuttontextcolor` TEXT, `otherbuttontextsize` INTEGER NOT NULL, `otherbuttontextstyle` INTEGER NOT NULL, `otherbuttoncornerradius` INTEGER NOT NULL, `userinfobackgroundcolor` TEXT, `userinfoheadertextcolor` TEXT, `userinfoheadertextsize` INTEGER NOT NULL, `userinfoheadertextstyle` INTEGER NOT NULL, `userinfobodytextcolor` TEXT, `userinfobodytextsize` INTEGER NOT NULL, `userinfobodytextstyle` INTEGER NOT NULL, `notificationbackgroundcolor` TEXT, `notificationtextcolor` TEXT, `notificationtextsize` INTEGER NOT NULL, `notificationtextstyle` INTEGER NOT NULL, `menubackgroundcolor` TEXT, `menutextcolor` TEXT, `menutextsize` INTEGER NOT NULL, `menutextstyle` INTEGER NOT NULL, `textboxnormalcolor` TEXT, `textboxactivecolor` TEXT, `checkboxnormalcolor` TEXT, `checkboxactivecolor` TEXT, `progressbarcolor` TEXT, `textboxtextcolor` TEXT, `textboxtextsize` INTEGER NOT NULL, `textboxtextstyle` INTEGER NOT NULL, `textboxcornerraidus` INTEGER NOT NULL, `labeltextcolor` TEXT, `labeltextsize` INTEGER NOT NULL, `labeltextstyle` INTEGER NOT NULL, `checkboxtextcolor` TEXT, `checkboxtextsize` INTEGER NOT NULL, `checkboxtextstyle` INTEGER NOT NULL, `headertextcolor` TEXT, `headertextsize` INTEGER NOT NULL, `headertextstyle` INTEGER NOT NULL, `bodytextcolor` TEXT, `bodytextsize` INTEGER NOT NULL, `bodytextstyle` INTEGER NOT NULL, `linktextcolor` TEXT, `linktextsize` INTEGER NOT NULL, `linktextstyle` INTEGER NOT NULL, `successbackgroundcolor` TEXT, `successtextcolor` TEXT, `failurebackgroundcolor` TEXT, `failuretextcolor` TEXT, `suspensebackgroundcolor` TEXT, `suspensetextcolor` TEXT, `refundbackgroundcolor` TEXT, `refundtextcolor` TEXT, `pendingbackgroundcolor` TEXT, `pendingtextcolor` TEXT, `creditbackgroundcolor` TEXT, `credittextcolor` TEXT, `debitbackgroundcolor` TEXT, `debittextcolor` TEXT, `normalbalancebackgroundcolor` TEXT, `normalbalancetextcolor` TEXT, `dmrbalancebackgroundcolor` TEXT, `dmrbalancetextcolor` TEXT, `reportbackgroundcolor` TEXT, `reportactionbackgroundcolor` TEXT, `sliderheight` INTEGER NOT NULL, `notificationtopic` TEXT, `notificationiconurl` TEXT, `whatsappnumber` TEXT, `whatsappiconurl` TEXT, `contacticonurl` TEXT, `refreshiconurl` TEXT, `upiiconurl` TEXT, `phonebookiconurl` TEXT, `dthcustomerinfoiconurl` TEXT, `planiconurl` TEXT, `billiconurl` TEXT, `filtericonurl` TEXT, `calendariconurl` TEXT, `usersearchiconurl` TEXT, `homeiconurl` TEXT, `complianticonurl` TEXT, `expandiconurl` TEXT, `shareiconurl` TEXT, `addiconurl` TEXT, `editiconurl` TEXT, `deleteiconurl` TEXT, `closeiconurl` TEXT, `canceliconurl` TEXT, `navigationiconurl` TEXT, `collapseiconurl` TEXT, `statusfetchtimeinterval` INTEGER NOT NULL, `contactinfobackgroundcolor` TEXT, `customercarenumber` TEXT, `customercareiconurl` TEXT, `emailaddress` TEXT, `emailiconurl` TEXT, `webaddress` TEXT, `webiconurl` TEXT, PRIMARY KEY(`id`))");
        // paymentuserlist_table and the next table declare exactly the same five columns, but they
        // are separate tables. A row written to one never appears in the other.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `paymentuserlist_table` (`id` INTEGER NOT NULL, `name` TEXT, `userid` TEXT, `username` TEXT, `usertype` TEXT, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `paymentrequestuserlist_table` (`id` INTEGER NOT NULL, `name` TEXT, `userid` TEXT, `username` TEXT, `usertype` TEXT, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `menulist_table` (`id` INTEGER NOT NULL, `name` TEXT, `title` TEXT, `imageurl` TEXT, PRIMARY KEY(`id`))");
        // imagegallerylist_table is the last entity table created. Its action and target columns
        // are plain nullable TEXT.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `imagegallerylist_table` (`id` INTEGER NOT NULL, `name` TEXT, `description` TEXT, `imageurl` TEXT, `action` TEXT, `target` TEXT, PRIMARY KEY(`id`))");
        // room_master_table is created in the same createAllTables call, after all the entity
        // tables. It holds the single row whose identity hash later opens check.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on a fixed id keeps exactly one row. dropAllTables does not drop
        // room_master_table, so when createAllTables runs again after destructive recreation, this
        // statement overwrites the existing row instead of failing on its primary key.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '206f77ce1aa1f1cc772101ad5ccdf299')");
      }

      // Drops the ten entity tables in the same order they are created, then tells each registered
      // callback that a destructive migration took place. Every row in those tables is lost.
      // room_master_table stays in place. With IF EXISTS, a table that is already missing does not
      // stop the drops that follow.
      @Override
      public final void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `user_table`");
        _db.execSQL("DROP TABLE IF EXISTS `operator_table`");
        _db.execSQL("DROP TABLE IF EXISTS `circle_table`");
        _db.execSQL("DROP TABLE IF EXISTS `region_table`");
        _db.execSQL("DROP TABLE IF EXISTS `product_table`");
        _db.execSQL("DROP TABLE IF EXISTS `cloudappsetting_table`");
        _db.execSQL("DROP TABLE IF EXISTS `paymentuserlist_table`");
        _db.execSQL("DROP TABLE IF EXISTS `paymentrequestuserlist_table`");
        _db.execSQL("DROP TABLE IF EXISTS `menulist_table`");
        _db.execSQL("DROP TABLE IF EXISTS `imagegallerylist_table`");
        // mCallbacks belongs to the RoomDatabase base class and is null when no callback was
        // registered, which is why it is checked first. The indexed loop visits the callbacks in
        // list order.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      // Runs after createAllTables when a new database file is made. It does no work of its own
      // and only passes the new database to each callback.
      @Override
      public final void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // The order of steps here matters. mDatabase is set first, then the invalidation tracker is
      // set up on this database, and only then does each callback's onOpen run. A callback that
      // queries or observes tables therefore finds both ready.
      @Override
      public final void onOpen(SupportSQLiteDatabase _db) {
        mDatabase = _db;
        // Starts tracking the ten tables named in createInvalidationTracker on this open database,
        // so writes made through it can be reported to observers.
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Runs before any migration step. It removes full-text-search sync triggers from the file.
      // None of the ten tables created in createAllTables is declared as a full-text table.
      @Override
      public final void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // Does nothing after migrations finish. Of the two migration hooks, only onPreMigrate does
      // any work.
      @Override
      public final void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      // Compares the live structure of each table with the expected description built here. It
      // stops at the first table that differs, so later tables are not checked once one fails.
      // Tables are checked in this order: user, operator, circle, region, product,
      // cloudappsetting, paymentuserlist, paymentrequestuserlist, menulist, imagegallerylist. A
      // false result carries a message that names the table and its entity class and shows the
      // expected and found structures. RoomOpenHelper then rejects the open with an error.
      @Override
      public final RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Capacity 10 matches the ten columns of user_table. It only sets the initial size of the
        // HashMap and does not limit how many entries can be added.
        final HashMap<String, TableInfo.Column> _columnsUserTable = new HashMap<String, TableInfo.Column>(10);
        // The Column arguments are name, declared type, notNull, primary-key position and default
        // value. For id, "INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL" becomes ("id", "INTEGER",
        // true, 1, null). NOT NULL gives true, and as the first and only key column it gets
        // position 1. The TEXT columns below have no NOT NULL, so each gets false and position 0.
        _columnsUserTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserTable.put("userid", new TableInfo.Column("userid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserTable.put("username", new TableInfo.Column("username", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserTable.put("password", new TableInfo.Column("password", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserTable.put("mpin", new TableInfo.Column("mpin", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserTable.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserTable.put("usertype", new TableInfo.Column("usertype", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserTable.put("balance", new TableInfo.Column("balance", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserTable.put("dmrbalance", new TableInfo.Column("dmrbalance", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserTable.put("notification", new TableInfo.Column("notification", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Empty foreign-key and index sets mean the expected table has no foreign keys and no
        // indices. TableInfo.equals compares these along with the columns.
        final HashSet _foreignKeysUserTable = new HashSet(0);
        final HashSet _indicesUserTable = new HashSet(0);
        final TableInfo _infoUserTable = new TableInfo("user_table", _columnsUserTable, _foreignKeysUserTable, _indicesUserTable);
        // TableInfo.read inspects the table as it currently exists in the open file. If the table
        // is missing, the result has no columns and so never equals the expected description.
        final TableInfo _existingUserTable = TableInfo.read(_db, "user_table");
        // The column map above must describe the same columns, types and nullability as the CREATE
        // statement in createAllTables(). If the two drift apart, this is the point where user_table is reported
        // as not matching.
        if (!_infoUserTable.equals(_existingUserTable)) {
          // The message joins the toString of both TableInfo objects, so a mismatch shows the
          // expected structure and the found structure one after the other.
          return new RoomOpenHelper.ValidationResult(false, "user_table(com.cloud.svspay.User).\n"
                  + " Expected:\n" + _infoUserTable + "\n"
                  + " Found:\n" + _existingUserTable);
        }
        // operator_table expects seven columns. Unlike user_table, its id has no AUTOINCREMENT,
        // but that difference does not show up here: both ids are described the same way, as
        // INTEGER, not null, key position 1.
        final HashMap<String, TableInfo.Column> _columnsOperatorTable = new HashMap<String, TableInfo.Column>(7);
        _columnsOperatorTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOperatorTable.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOperatorTable.put("operatortype", new TableInfo.Column("operatortype", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOperatorTable.put("rechargetype", new TableInfo.Column("rechargetype", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // rctype is the only non-key column in this table declared INTEGER NOT NULL, so its
        // notNull flag is true while its key position stays 0.
        _columnsOperatorTable.put("rctype", new TableInfo.Column("rctype", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOperatorTable.put("imageurl", new TableInfo.Column("imageurl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOperatorTable.put("inputsetup", new TableInfo.Column("inputsetup", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet _foreignKeysOperatorTable = new HashSet(0);
        final HashSet _indicesOperatorTable = new HashSet(0);
        final TableInfo _infoOperatorTable = new TableInfo("operator_table", _columnsOperatorTable, _foreignKeysOperatorTable, _indicesOperatorTable);
        final TableInfo _existingOperatorTable = TableInfo.read(_db, "operator_table");
        if (!_infoOperatorTable.equals(_existingOperatorTable)) {
          return new RoomOpenHelper.ValidationResult(false, "operator_table(com.cloud.svspay.Operator).\n"
                  + " Expected:\n" + _infoOperatorTable + "\n"
                  + " Found:\n" + _existingOperatorTable);
        }
        // circle_table, region_table and product_table follow the same pattern: id is the only
        // not-null column and the only key column, and every other column is nullable TEXT.
        final HashMap<String, TableInfo.Column> _columnsCircleTable = new HashMap<String, TableInfo.Column>(2);
        _columnsCircleTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCircleTable.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet _foreignKeysCircleTable = new HashSet(0);
        final HashSet _indicesCircleTable = new HashSet(0);
        final TableInfo _infoCircleTable = new TableInfo("circle_table", _columnsCircleTable, _foreignKeysCircleTable, _indicesCircleTable);
        final TableInfo _existingCircleTable = TableInfo.read(_db, "circle_table");
        if (!_infoCircleTable.equals(_existingCircleTable)) {
          return new RoomOpenHelper.ValidationResult(false, "circle_table(com.cloud.svspay.Circle).\n"
                  + " Expected:\n" + _infoCircleTable + "\n"
                  + " Found:\n" + _existingCircleTable);
        }
        // region_table expects four columns. code and zones are plain TEXT with no constraint, so
        // null values pass validation.
        final HashMap<String, TableInfo.Column> _columnsRegionTable = new HashMap<String, TableInfo.Column>(4);
        _columnsRegionTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRegionTable.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRegionTable.put("code", new TableInfo.Column("code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRegionTable.put("zones", new TableInfo.Column("zones", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet _foreignKeysRegionTable = new HashSet(0);
        final HashSet _indicesRegionTable = new HashSet(0);
        final TableInfo _infoRegionTable = new TableInfo("region_table", _columnsRegionTable, _foreignKeysRegionTable, _indicesRegionTable);
        final TableInfo _existingRegionTable = TableInfo.read(_db, "region_table");
        if (!_infoRegionTable.equals(_existingRegionTable)) {
          return new RoomOpenHelper.ValidationResult(false, "region_table(com.cloud.svspay.Region).\n"
                  + " Expected:\n" + _infoRegionTable + "\n"
                  + " Found:\n" + _existingRegionTable);
        }
        // product_table expects five columns, with price described as nullable TEXT to match its
        // CREATE statement.
        final HashMap<String, TableInfo.Column> _columnsProductTable = new HashMap<String, TableInfo.Column>(5);
        _columnsProductTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductTable.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductTable.put("category", new TableInfo.Column("category", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductTable.put("price", new TableInfo.Column("price", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductTable.put("imageurl", new TableInfo.Column("imageurl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet _foreignKeysProductTable = new HashSet(0);
        final HashSet _indicesProductTable = new HashSet(0);
        final TableInfo _infoProductTable = new TableInfo("product_table", _columnsProductTable, _foreignKeysProductTable, _indicesProductTable);
        final TableInfo _existingProductTable = TableInfo.read(_db, "product_table");
        if (!_infoProductTable.equals(_existingProductTable)) {
          return new RoomOpenHelper.ValidationResult(false, "product_table(com.cloud.svspay.Product).\n"
                  + " Expected:\n" + _infoProductTable + "\n"
                  + " Found:\n" + _existingProductTable);
        }
        // The 128 puts below match the 128 columns of the CREATE statement for
        // cloudappsetting_table one for one. The INTEGER columns (sizes, styles, corner radii,
        // slider height and the status fetch interval) are NOT NULL there and so carry notNull
        // true here. Every TEXT column carries false.
        final HashMap<String, TableInfo.Column> _columnsCloudAppSettingTable = new HashMap<String, TableInfo.Column>(128);
        _columnsCloudAppSettingTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCloudAppSettingTable.put("appname", new TableInfo.Column("appname", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCloudAppSettingTable.put("themesname", new TableInfo.Column("themesname", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCloudAppSettingTable.put("applink", new TableInfo.Column("applink", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCloudAppSettingTable.put("logourl", new TableInfo.Column("logourl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCloudAppSettingTable.put("backgroundimageurl", new TableInfo.Column("backgroundimageurl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCloudAppSettingTable.put("backgroundcolor", new TableInfo.Column("backgroundcolor", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCloudAppSettingTable.put("dashboardpagebackgroundimageurl", new TableInfo.Column("dashboardpagebackgroundimageurl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCloudAppSettingTable.put("dashboardpagebackgroundcolor", new TableInfo.Column("dashboardpagebackgroundcolor", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCloudAppSettingTable.put("otherpagebackgroundimageurl", new TableInfo.Column("otherpagebackgroundimageurl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCloudAppSettingTable.put("otherpagebackgroundcolor", new TableInfo.Column("otherpagebackgroundcolor", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCloudAppSettingTable.put("titlebarbackgroundcolor", new TableInfo.Column("titlebarbackgroundcolor", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCloudAppSettingTable.put("titlebartextcolor", new TableInfo.Column("titlebartextcolor", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // This is an example of a non-key INTEGER column: "`titlebartextsize` INTEGER NOT NULL"
        // becomes ("titlebartextsize", "INTEGER", true, 0, null). Removing NOT NULL in one place
        // but not the other makes this table fail validation.
        _columnsCloudAppSettingTable.put("titlebartextsize", new TableInfo.Column("titlebartextsize", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCloudAppSettingTable.put("titlebartextstyle", new TableInfo.Column("titlebartextstyle", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCloudAppSettingTable.put("footerbackgroundcolor", new TableInfo.Column("footerbackgroundcolor", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCloudAppSettingTable.put("footertextcolor", new TableInfo.Column("footertextcolor", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCloudAppSettingTable.put("footertextsize", new TableInfo.Column("footertextsize", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCloudAppSettingTable.put("footertextstyle", new TableInfo.Column("footertextstyle", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCloudAppSettingTable.put("statusbarbackgroundcolor", new TableInfo.Column("statusbarbackgroundcolor", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCloudAppSettingTable.put("submitbuttonbackgroundcolor", new TableInfo.Column("submitbuttonbackgroundcolor", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCloudAppSettingTable.put("submitbuttontextcolor", new TableInfo.Column("submitbuttontextcolor", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCloudAppSettingTable.put("submitbuttontextsize", new TableInfo.Column("submitbuttontextsize", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCloudAppSettingTable.put("submitbuttontextstyle", new TableInfo.Column("submitbuttontextstyle", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCloudAppSettingTable.put("submitbuttoncornerradius", new TableInfo.Column("submitbuttoncornerradius", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCloudAppSettingTable.put("cancelbuttonbackgroundcolor", new TableInfo.Column("cancelbuttonbackgroundcolor", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCloudAppSettingTable.put("cancelbuttontextcolor", new TableInfo.Column("cancelbuttontextcolor", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCloudAppSettingTable.put("cancelbuttontextsize", new TableInfo.Column("cancelbuttontextsize", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCloudAppSettingTable.put("cancelbuttontextstyle", new TableInfo.Column("cancelbuttontextstyle", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCloudAppSettingTable.put("cancelbuttoncornerradius", new TableInfo.Column("cancelbuttoncornerradius", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCloudAppSettingTable.put("otherbuttonbackgroundcolor", new TableInfo.Column("otherbuttonbackgroundcolor", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCloudAppSettingTable.put("otherbuttontextcolor", new TableInfo.Column("otherbuttontextcolor", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCloudAppSettingTable.put("otherbuttontextsize", new TableInfo.Column("otherbuttontextsize", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCloudAppSettingTable.put("otherbuttontextstyle", new TableInfo.Column("otherbuttontextstyle", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCloudAppSettingTable.put("otherbuttoncornerradius", new TableInfo.Column("otherbuttoncornerradius", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCloudAppSettingTable.put("userinfobackgroundcolor", new TableInfo.Column("userinfobackgroundcolor", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCloudAppSettingTable.put("userinfoheadertextcolor", new TableInfo.Column("userinfoheadertextcolor", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCloudAppSettingTable.put("userinfoheadertextsize", new TableInfo.Column("userinfoheadertextsize", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCloudAppSettingTable.put("userinfoheadertextstyle", new TableInfo.Column("userinfoheadertextstyle", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCloudAppSettingTable.put("userinfobodytextcolor", new TableInfo.Column("userinfobodytextcolor", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCloudAppSettingTable.put("userinfobodytextsize", new TableInfo.Column("userinfobodytextsize", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCloudAppSettingTable.put("userinfobodytextstyle", new TableInfo.Column("userinfobodytextstyle", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCloudAppSettingTable.put("notificationbackgroundcolor", new TableInfo.Column("notificationbackgroundcolor", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCloudAppSettingTable.put("notificationtextcolor", new TableInfo.Column("notificationtextcolor", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCloudAppSettingTable.put("notificationtextsize", new TableInfo.Column("notificationtextsize", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCloudAppSettingTable.put("notificationtextstyle", new TableInfo.Column("notificationtextstyle", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCloudAppSettingTable.put("menubackgroundcolor", new TableInfo.Column("menubackgroundcolor", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCloudAppSettingTable.put("menutextcolor", new TableInfo.Column("menutextcolor", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCloudAppSettingTable.put("menutextsize", new TableInfo.Column("menutextsize", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCloudAppSettingTable.put("menutextstyle", new TableInfo.Column("menutextstyle", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCloudAppSettingTable.put("textboxnormalcolor", new TableInfo.Column("textboxnormalcolor", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCloudAppSettingTable.put("textboxactivecolor", new TableInfo.Column("textboxactivecolor", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCloudAppSettingTable.put("checkboxnormalcolor", new TableInfo.Column("checkboxnormalcolor", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCloudAppSettingTable.put("checkboxactivecolor", new TableInfo.Column("checkboxactivecolor", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCloudAppSettingTable.put("progressbarcolor", new TableInfo.Column("progressbarcolor", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCloudAppSettingTable.put("textboxtextcolor", new TableInfo.Column("textboxtextcolor", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCloudAppSettingTable.put("textboxtextsize", new TableInfo.Column("textboxtextsize", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCloudAppSettingTable.put("textboxtextstyle", new TableInfo.Column("textboxtextstyle", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The key textboxcornerraidus is spelled exactly as in the CREATE statement. Names are
        // compared exactly, so changing the spelling in only one of the two places makes the table
        // fail validation.
        _columnsCloudAppSettingTable.put("textboxcornerraidus", new TableInfo.Column("textboxcornerraidus", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCloudAppSettingTable.put("labeltextcolor", new TableInfo.Column("labeltextcolor", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCloudAppSettingTable.put("labeltextsize", new TableInfo.Column("labeltextsize", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCloudAppSettingTable.put("labeltextstyle", new TableInfo.Column("labeltextstyle", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCloudAppSettingTable.put("checkboxtextcolor", new TableInfo.Column("checkboxtextcolor", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCloudAppSettingTable.put("checkboxtextsize", new TableInfo.Column("checkboxtextsize", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCloudAppSettingTable.put("checkboxtextstyle", new TableInfo.Column("checkboxtextstyle", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCloudAppSettingTable.put("headertextcolor", new TableInfo.Column("headertextcolor", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCloudAppSettingTable.put("headertextsize", new TableInfo.Column("headertextsize", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCloudAppSettingTable.put("headertextstyle", new TableInfo.Column("headertextstyle", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCloudAppSettingTable.put("bodytextcolor", new TableInfo.Column("bodytextcolor", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCloudAppSettingTable.put("bodytextsize", new TableInfo.Column("bodytextsize", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCloudAppSettingTable.put("bodytextstyle", new TableInfo.Column("bodytextstyle", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCloudAppSettingTable.put("linktextcolor", new TableInfo.Column("linktextcolor", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCloudAppSettingTable.put("linktextsize", new TableInfo.Column("linktextsize", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCloudAppSettingTable.put("linktextstyle", new TableInfo.Column("linktextstyle", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCloudAppSettingTable.put("successbackgroundcolor", new TableInfo.Column("successbackgroundcolor", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCloudAppSettingTable.put("successtextcolor", new TableInfo.Column("successtextcolor", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCloudAppSettingTable.put("failurebackgroundcolor", new TableInfo.Column("failurebackgroundcolor", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCloudAppSettingTable.put("failuretextcolor", new TableInfo.Column("failuretextcolor", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCloudAppSettingTable.put("suspensebackgroundcolor", new TableInfo.Column("suspensebackgroundcolor", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCloudAppSettingTable.put("suspensetextcolor", new TableInfo.Column("suspensetextcolor", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCloudAppSettingTable.put("refundbackgroundcolor", new TableInfo.Column("refundbackgroundcolor", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCloudAppSettingTable.put("refundtextcolor", new TableInfo.Column("refundtextcolor", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCloudAppSettingTable.put("pendingbackgroundcolor", new TableInfo.Column("pendingbackgroundcolor", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCloudAppSettingTable.put("pendingtextcolor", new TableInfo.Column("pendingtextcolor", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCloudAppSettingTable.put("creditbackgroundcolor", new TableInfo.Column("creditbackgroundcolor", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCloudAppSettingTable.put("credittextcolor", new TableInfo.Column("credittextcolor", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCloudAppSettingTable.put("debitbackgroundcolor", new TableInfo.Column("debitbackgroundcolor", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCloudAppSettingTable.put("debittextcolor", new TableInfo.Column("debittextcolor", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCloudAppSettingTable.put("normalbalancebackgroundcolor", new TableInfo.Column("normalbalancebackgroundcolor", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCloudAppSettingTable.put("normalbalancetextcolor", new TableInfo.Column("normalbalancetextcolor", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCloudAppSettingTable.put("dmrbalancebackgroundcolor", new TableInfo.Column("dmrbalancebackgroundcolor", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCloudAppSettingTable.put("dmrbalancetextcolor", new TableInfo.Column("dmrbalancetextcolor", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCloudAppSettingTable.put("reportbackgroundcolor", new TableInfo.Column("reportbackgroundcolor", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCloudAppSettingTable.put("reportactionbackgroundcolor", new TableInfo.Column("reportactionbackgroundcolor", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCloudAppSettingTable.put("sliderheight", new TableInfo.Column("sliderheight", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCloudAppSettingTable.put("notificationtopic", new TableInfo.Column("notificationtopic", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCloudAppSettingTable.put("notificationiconurl", new TableInfo.Column("notificationiconurl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCloudAppSettingTable.put("whatsappnumber", new TableInfo.Column("whatsappnumber", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCloudAppSettingTable.put("whatsappiconurl", new TableInfo.Column("whatsappiconurl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCloudAppSettingTable.put("contacticonurl", new TableInfo.Column("contacticonurl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCloudAppSettingTable.put("refreshiconurl", new TableInfo.Column("refreshiconurl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCloudAppSettingTable.put("upiiconurl", new TableInfo.Column("upiiconurl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCloudAppSettingTable.put("phonebookiconurl", new TableInfo.Column("phonebookiconurl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCloudAppSettingTable.put("dthcustomerinfoiconurl", new TableInfo.Column("dthcustomerinfoiconurl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCloudAppSettingTable.put("planiconurl", new TableInfo.Column("planiconurl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCloudAppSettingTable.put("billiconurl", new TableInfo.Column("billiconurl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCloudAppSettingTable.put("filtericonurl", new TableInfo.Column("filtericonurl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCloudAppSettingTable.put("calendariconurl", new TableInfo.Column("calendariconurl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCloudAppSettingTable.put("usersearchiconurl", new TableInfo.Column("usersearchiconurl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCloudAppSettingTable.put("homeiconurl", new TableInfo.Column("homeiconurl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCloudAppSettingTable.put("complianticonurl", new TableInfo.Column("complianticonurl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCloudAppSettingTable.put("expandiconurl", new TableInfo.Column("expandiconurl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCloudAppSettingTable.put("shareiconurl", new TableInfo.Column("shareiconurl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCloudAppSettingTable.put("addiconurl", new TableInfo.Column("addiconurl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCloudAppSettingTable.put("editiconurl", new TableInfo.Column("editiconurl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCloudAppSettingTable.put("deleteiconurl", new TableInfo.Column("deleteiconurl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCloudAppSettingTable.put("closeiconurl", new TableInfo.Column("closeiconurl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCloudAppSettingTable.put("canceliconurl", new TableInfo.Column("canceliconurl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCloudAppSettingTable.put("navigationiconurl", new TableInfo.Column("navigationiconurl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCloudAppSettingTable.put("collapseiconurl", new TableInfo.Column("collapseiconurl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCloudAppSettingTable.put("statusfetchtimeinterval", new TableInfo.Column("statusfetchtimeinterval", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCloudAppSettingTable.put("contactinfobackgroundcolor", new TableInfo.Column("contactinfobackgroundcolor", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCloudAppSettingTable.put("customercarenumber", new TableInfo.Column("customercarenumber", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCloudAppSettingTable.put("customercareiconurl", new TableInfo.Column("customercareiconurl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCloudAppSettingTable.put("emailaddress", new TableInfo.Column("emailaddress", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCloudAppSettingTable.put("emailiconurl", new TableInfo.Column("emailiconurl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCloudAppSettingTable.put("webaddress", new TableInfo.Column("webaddress", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCloudAppSettingTable.put("webiconurl", new TableInfo.Column("webiconurl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // cloudappsetting_table is also expected to have no foreign keys or indices.
        final HashSet _foreignKeysCloudAppSettingTable = new HashSet(0);
        final HashSet _indicesCloudAppSettingTable = new HashSet(0);
        final TableInfo _infoCloudAppSettingTable = new TableInfo("cloudappsetting_table", _columnsCloudAppSettingTable, _foreignKeysCloudAppSettingTable, _indicesCloudAppSettingTable);
        final TableInfo _existingCloudAppSettingTable = TableInfo.read(_db, "cloudappsetting_table");
        // A failure here prints all 128 expected columns next to the found ones, so the message
        // can be long. Compare the two lists to find which column differs.
        if (!_infoCloudAppSettingTable.equals(_existingCloudAppSettingTable)) {
          return new RoomOpenHelper.ValidationResult(false, "cloudappsetting_table(com.cloud.svspay.CloudAppSetting).\n"
                  + " Expected:\n" + _infoCloudAppSettingTable + "\n"
                  + " Found:\n" + _existingCloudAppSettingTable);
        }
        // This map has the same five columns as the paymentrequestuserlist_table map below, but
        // each is checked only against the table of its own name.
        final HashMap<String, TableInfo.Column> _columnsPaymentUserListTable = new HashMap<String, TableInfo.Column>(5);
        _columnsPaymentUserListTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPaymentUserListTable.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPaymentUserListTable.put("userid", new TableInfo.Column("userid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPaymentUserListTable.put("username", new TableInfo.Column("username", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPaymentUserListTable.put("usertype", new TableInfo.Column("usertype", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet _foreignKeysPaymentUserListTable = new HashSet(0);
        final HashSet _indicesPaymentUserListTable = new HashSet(0);
        final TableInfo _infoPaymentUserListTable = new TableInfo("paymentuserlist_table", _columnsPaymentUserListTable, _foreignKeysPaymentUserListTable, _indicesPaymentUserListTable);
        final TableInfo _existingPaymentUserListTable = TableInfo.read(_db, "paymentuserlist_table");
        if (!_infoPaymentUserListTable.equals(_existingPaymentUserListTable)) {
          return new RoomOpenHelper.ValidationResult(false, "paymentuserlist_table(com.cloud.svspay.PaymentUserList).\n"
                  + " Expected:\n" + _infoPaymentUserListTable + "\n"
                  + " Found:\n" + _existingPaymentUserListTable);
        }
        final HashMap<String, TableInfo.Column> _columnsPaymentRequestUserListTable = new HashMap<String, TableInfo.Column>(5);
        _columnsPaymentRequestUserListTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPaymentRequestUserListTable.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPaymentRequestUserListTable.put("userid", new TableInfo.Column("userid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPaymentRequestUserListTable.put("username", new TableInfo.Column("username", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPaymentRequestUserListTable.put("usertype", new TableInfo.Column("usertype", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet _foreignKeysPaymentRequestUserListTable = new HashSet(0);
        final HashSet _indicesPaymentRequestUserListTable = new HashSet(0);
        final TableInfo _infoPaymentRequestUserListTable = new TableInfo("paymentrequestuserlist_table", _columnsPaymentRequestUserListTable, _foreignKeysPaymentRequestUserListTable, _indicesPaymentRequestUserListTable);
        final TableInfo _existingPaymentRequestUserListTable = TableInfo.read(_db, "paymentrequestuserlist_table");
        if (!_infoPaymentRequestUserListTable.equals(_existingPaymentRequestUserListTable)) {
          return new RoomOpenHelper.ValidationResult(false, "paymentrequestuserlist_table(com.cloud.svspay.PaymentRequestUserList).\n"
                  + " Expected:\n" + _infoPaymentRequestUserListTable + "\n"
                  + " Found:\n" + _existingPaymentRequestUserListTable);
        }
        // menulist_table expects four columns: id plus nullable name, title and imageurl.
        final HashMap<String, TableInfo.Column> _columnsMenuListTable = new HashMap<String, TableInfo.Column>(4);
        _columnsMenuListTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMenuListTable.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMenuListTable.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMenuListTable.put("imageurl", new TableInfo.Column("imageurl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet _foreignKeysMenuListTable = new HashSet(0);
        final HashSet _indicesMenuListTable = new HashSet(0);
        final TableInfo _infoMenuListTable = new TableInfo("menulist_table", _columnsMenuListTable, _foreignKeysMenuListTable, _indicesMenuListTable);
        final TableInfo _existingMenuListTable = TableInfo.read(_db, "menulist_table");
        if (!_infoMenuListTable.equals(_existingMenuListTable)) {
          return new RoomOpenHelper.ValidationResult(false, "menulist_table(com.cloud.svspay.MenuList).\n"
                  + " Expected:\n" + _infoMenuListTable + "\n"
                  + " Found:\n" + _existingMenuListTable);
        }
        // imagegallerylist_table is the last table checked. Passing this check means all ten
        // tables matched.
        final HashMap<String, TableInfo.Column> _columnsImageGalleryListTable = new HashMap<String, TableInfo.Column>(6);
        _columnsImageGalleryListTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsImageGalleryListTable.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsImageGalleryListTable.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsImageGalleryListTable.put("imageurl", new TableInfo.Column("imageurl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsImageGalleryListTable.put("action", new TableInfo.Column("action", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsImageGalleryListTable.put("target", new TableInfo.Column("target", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet _foreignKeysImageGalleryListTable = new HashSet(0);
        final HashSet _indicesImageGalleryListTable = new HashSet(0);
        final TableInfo _infoImageGalleryListTable = new TableInfo("imagegallerylist_table", _columnsImageGalleryListTable, _foreignKeysImageGalleryListTable, _indicesImageGalleryListTable);
        final TableInfo _existingImageGalleryListTable = TableInfo.read(_db, "imagegallerylist_table");
        if (!_infoImageGalleryListTable.equals(_existingImageGalleryListTable)) {
          return new RoomOpenHelper.ValidationResult(false, "imagegallerylist_table(com.cloud.svspay.ImageGalleryList).\n"
                  + " Expected:\n" + _infoImageGalleryListTable + "\n"
                  + " Found:\n" + _existingImageGalleryListTable);
        }
        // Reached only when all ten tables matched. A valid result carries no message.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "206f77ce1aa1f1cc772101ad5ccdf299");
    // The context and the database name come from the builder configuration. For the support
    // SQLite helper, a null name means an in-memory database.
    final Context context = config.context;
    // The open callback is passed in together with the context and config.name.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(context).name(config.name).callback(openCallback).build();
    // The factory in the configuration decides which SQLite implementation backs the helper. This
    // method returns what the factory produces and does not itself open the database.
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  // Creates the tracker that onOpen later sets up. It receives this database so it can run its
  // bookkeeping through it.
  @Override
  public final InvalidationTracker createInvalidationTracker() {
    // There are no shadow tables and no views, so both maps are empty. The ten names passed must
    // be the same tables that createAllTables() creates; a table added there also needs its name added here.
    final HashMap _shadowTablesMap = new HashMap(0);
    final HashMap _viewTables = new HashMap(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "user_table","operator_table","circle_table","region_table","product_table","cloudappsetting_table","paymentuserlist_table","paymentrequestuserlist_table","menulist_table","imagegallerylist_table");
  }

  // Empties all ten tables in one transaction and then compacts the file. It must not run on the
  // main thread: assertNotMainThread throws there unless the builder allowed main-thread queries.
  @Override
  public final void clearAllTables() {
    super.assertNotMainThread();
    // Gets the writable handle directly so the checkpoint and VACUUM in the finally block can run
    // on it after the transaction has ended.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The transaction is started through the base class so the database's own transaction
      // handling applies. All ten DELETE statements commit together or roll back together.
      super.beginTransaction();
      // A DELETE without WHERE removes every row but keeps the table and its structure. For
      // user_table, SQLite keeps the AUTOINCREMENT counter. If the highest id ever used was 7, the
      // next inserted row gets 8, not 1.
      _db.execSQL("DELETE FROM `user_table`");
      _db.execSQL("DELETE FROM `operator_table`");
      _db.execSQL("DELETE FROM `circle_table`");
      _db.execSQL("DELETE FROM `region_table`");
      _db.execSQL("DELETE FROM `product_table`");
      // cloudappsetting_table is cleared like the others and nothing is reinserted here. Reads of
      // it return no rows until new settings are written.
      _db.execSQL("DELETE FROM `cloudappsetting_table`");
      _db.execSQL("DELETE FROM `paymentuserlist_table`");
      _db.execSQL("DELETE FROM `paymentrequestuserlist_table`");
      _db.execSQL("DELETE FROM `menulist_table`");
      _db.execSQL("DELETE FROM `imagegallerylist_table`");
      // Marks the transaction for commit. If any DELETE throws before this line, it is skipped and
      // endTransaction rolls back every deletion.
      super.setTransactionSuccessful();
    } finally {
      // endTransaction runs in finally, so the transaction is closed even when a DELETE fails, and
      // the cleanup steps after it run in both cases.
      super.endTransaction();
      // A full WAL checkpoint copies the logged changes back into the main database file. The
      // returned cursor is closed at once because only this effect is needed.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside a transaction, so the step is skipped when the caller already
      // had a transaction open around clearAllTables. In that case, endTransaction above only
      // ended the inner level.
      if (!_db.inTransaction()) {
        // VACUUM rebuilds the file so the space freed by the deletes is given back instead of
        // being kept as free pages.
        _db.execSQL("VACUUM");
      }
    }
  }

  // Lists, for each DAO interface, the type-converter classes it needs. Every list is empty, so
  // none of the ten DAOs needs a converter supplied to the builder.
  @Override
  public final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Each DAO interface appears exactly once as a key. A new DAO would need its own entry here
    // along with its getter and field.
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

  // Returns an empty set, so no auto-migration spec classes have to be provided.
  @Override
  public final Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  // Ignores the spec map it receives and returns an empty list, so no automatic migration exists
  // from version 1.
  @Override
  public final List<Migration> getAutoMigrations(
      final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    return Arrays.asList(new Migration[0]);
  }

  // Returns the CircleDao implementation held in circleDao. It is bound to this database and the
  // same instance is handed to every caller.
  @Override
  public final CircleDao getRegionDao() {
    // Fast path without locking: once circleDao is set, callers return it without entering the
    // monitor.
    if (circleDao != null) {
      return circleDao;
    } else {
      // All ten getters lock the same object. While one DAO is being created, a thread asking for
      // a different DAO waits, but only until that first creation finishes.
      synchronized(this) {
        // The second null check inside the lock stops a thread that waited from creating another
        // instance after a different thread has already set the field.
        if(circleDao == null) {
          circleDao = new CircleDao_Impl(this);
        }
        // Returns from inside the lock so the value read is the one this thread or the earlier
        // thread stored.
        return circleDao;
      }
    }
  }

  // Returns the ProductDao held in productDao.
  @Override
  public final ProductDao getReportItemDao() {
    // Same double-checked creation as getRegionDao: one ProductDao_Impl bound to this database,
    // created at most once.
    if (productDao != null) {
      return productDao;
    } else {
      synchronized(this) {
        if(productDao == null) {
          productDao = new ProductDao_Impl(this);
        }
        return productDao;
      }
    }
  }

  // Returns the MenuListDao held in menuListDao. It is created on first use under this object's
  // lock and reused after that.
  @Override
  public final MenuListDao getOperatorDao() {
    if (menuListDao != null) {
      return menuListDao;
    } else {
      synchronized(this) {
        if(menuListDao == null) {
          menuListDao = new MenuListDao_Impl(this);
        }
        return menuListDao;
      }
    }
  }

  // Returns the UserDao held in userDao, following the same create-once, check-twice pattern.
  @Override
  public final UserDao getSessionDao() {
    if (userDao != null) {
      return userDao;
    } else {
      synchronized(this) {
        if(userDao == null) {
          userDao = new UserDao_Impl(this);
        }
        return userDao;
      }
    }
  }

  // Returns the CloudAppSettingDao held in cloudAppSettingDao. It is created on first use and then
  // reused.
  @Override
  public final CloudAppSettingDao getRechargeDao() {
    if (cloudAppSettingDao != null) {
      return cloudAppSettingDao;
    } else {
      synchronized(this) {
        if(cloudAppSettingDao == null) {
          cloudAppSettingDao = new CloudAppSettingDao_Impl(this);
        }
        return cloudAppSettingDao;
      }
    }
  }

  // Returns the RegionDao held in regionDao, using the same locked first creation.
  @Override
  public final RegionDao getSettingsDao() {
    if (regionDao != null) {
      return regionDao;
    } else {
      synchronized(this) {
        if(regionDao == null) {
          regionDao = new RegionDao_Impl(this);
        }
        return regionDao;
      }
    }
  }

  // Returns the OperatorDao held in operatorDao, using the same locked first creation.
  @Override
  public final OperatorDao getWalletDao() {
    if (operatorDao != null) {
      return operatorDao;
    } else {
      synchronized(this) {
        if(operatorDao == null) {
          operatorDao = new OperatorDao_Impl(this);
        }
        return operatorDao;
      }
    }
  }

  // Returns the ImageGalleryListDao held in imageGalleryListDao, using the same locked first
  // creation.
  @Override
  public final ImageGalleryListDao getReportDao() {
    if (imageGalleryListDao != null) {
      return imageGalleryListDao;
    } else {
      synchronized(this) {
        if(imageGalleryListDao == null) {
          imageGalleryListDao = new ImageGalleryListDao_Impl(this);
        }
        return imageGalleryListDao;
      }
    }
  }

  // Returns the PaymentRequestUserListDao held in paymentRequestUserListDao, using the same locked
  // first creation.
  @Override
  public final PaymentRequestUserListDao getTransactionDao() {
    if (paymentRequestUserListDao != null) {
      return paymentRequestUserListDao;
    } else {
      synchronized(this) {
        if(paymentRequestUserListDao == null) {
          paymentRequestUserListDao = new PaymentRequestUserListDao_Impl(this);
        }
        return paymentRequestUserListDao;
      }
    }
  }

  // Returns the PaymentUserListDao held in paymentUserListDao. This is the last of the ten getters
  // and creates its instance at most once under the same lock.
  @Override
  public final PaymentUserListDao getComplaintDao() {
    if (paymentUserListDao != null) {
      return paymentUserListDao;
    } else {
      synchronized(this) {
        if(paymentUserListDao == null) {
          paymentUserListDao = new PaymentUserListDao_Impl(this);
        }
        return paymentUserListDao;
      }
    }
  }
}
