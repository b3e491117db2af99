/*
 * Checks that the database reached through each view model stores rows and returns them the way
 * the screens expect. Each list is written with deleteAll then insert, and read back through the
 * repositories' AsyncTasks, blocking on get() for the rows. The shared database instance is closed
 * and its static instance field cleared after every test, so the next test gets a new instance.
 * The settings test builds its 128-column row by reflection and also watches the DAO's LiveData,
 * pumping the main looper through awaitRows.
 */
package com.cloud.svspay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import androidx.lifecycle.LiveData;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The database as the app opens it (CloudDatabase.getInstance inside each repository): every table
 * written the way the login handlers write it (view model deleteAll, then insert) and read back
 * the way the screens read it. Each list is written twice with the same ids and one value
 * changed: the second value is read back only if deleteAll cleared the first row.
 */
@RunWith(RobolectricTestRunner.class)
public class CloudDatabaseTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @After
    public void closeDatabase() {
        // Closing alone would leave getInstance handing the closed database to the next test, and
        // clearing instance makes the next call build a new one.
        CloudDatabase.getInstance(app).close();
        CloudDatabase.instance = null;
    }

    @Test
    public void userRowIsTheOneTheScreensRead() throws Exception {
        CacheViewModel users = new CacheViewModel(app);
        // Before any insert the user table is empty, so getFirst gives null.
        assertNull(users.getFirst());
        for (String pin : new String[]{"1111", "2222"}) {
            // Each pass clears the table first, so after the loop only the row with mpin 2222
            // remains.
            users.deleteAll();
            users.insert(new UserDetails("ID7", "9876543210", "pass", pin, "Ravi", "Retailer", "10.5", "2", "note"));
        }
        UserDetails user = users.getFirst();
        // Joining the columns with | checks them in one assertion. mpin 2222 proves the first
        // pass's row was deleted rather than kept beside the second.
        assertEquals("9876543210|pass|2222|Retailer|10.5|2", user.username + "|" + user.password + "|"
                + user.mpin + "|" + user.userType + "|" + user.balance + "|" + user.dmrBalance);
        // A second view model reads the same row through the shared instance, and getCurrentUser
        // exposes the number as userName.
        assertEquals("9876543210", new CacheViewModel(app).getCurrentUser().userName);
    }

    @Test
    public void loginListsReachTheirTables() throws Exception {
        BeneficiaryViewModel operators = new BeneficiaryViewModel(app);
        ProductViewModel circles = new ProductViewModel(app);
        // The view model classes are used with the tables they write here: ProfileViewModel for
        // regions, RegionViewModel for products and DthViewModel for banners.
        ProfileViewModel regions = new ProfileViewModel(app);
        RegionViewModel products = new RegionViewModel(app);
        PaymentUserViewModel paymentUsers = new PaymentUserViewModel(app);
        AppDataViewModel requestUsers = new AppDataViewModel(app);
        DthViewModel gallery = new DthViewModel(app);
        SvsPayViewModel menu = new SvsPayViewModel(app);
        // Values carrying the pass suffix must read back ending in 1, which holds only if
        // deleteAll removed the rows of pass 0.
        for (String pass : new String[]{"0", "1"}) {
            operators.deleteAll();
            operators.insert(new OperatorItem(1, "Tata Sky", "DTH", "RECHARGE", true, "op" + pass, "[]"));
            // The MOBILE operator is inserted so the DTH lookup below shows that getListByKey
            // filters by type.
            operators.insert(new OperatorItem(2, "Airtel", "MOBILE", "RECHARGE", false, "a.png", "[]"));
            circles.deleteAll();
            circles.insert(new IntStringPair("Delhi" + pass, 5));
            regions.deleteAll();
            regions.insert(new RegionItem(3, "North", "N01", "Z" + pass));
            products.deleteAll();
            products.insert(new ProductEntity(4, "Cable", "TV", "9" + pass, "p.png"));
            paymentUsers.deleteAll();
            paymentUsers.insert(new PaymentUserList(6, "Asha", "ID" + pass, "asha", "Retailer"));
            requestUsers.deleteAll();
            requestUsers.insert(new PaymentRequestUser(7, "Biju", "ID7", "biju" + pass, "Distributor"));
            gallery.deleteAll();
            gallery.insert(new GalleryImageItem(9, "banner", "desc", "b.png", "OPEN", "url" + pass));
            menu.deleteAll();
            menu.insert(new MenuItem2(8, "DTHRechargeActivity", "DTH" + pass, "m.png"));
        }
        List<OperatorItem> dth = operators.getListByKey("DTH");
        assertEquals("Tata Sky true op1", dth.get(0).name + " " + dth.get(0).rcType + " " + dth.get(0).imageUrl);
        assertEquals(1, dth.size());
        // getOperator finds a row by its name.
        assertEquals("MOBILE", operators.getOperator("Airtel").operatorType);

        DataRepository circleRepository = circles.repository;
        // GetAllAsyncTask is an inner class, so it is created on the repository instance, and
        // get() blocks until the background query has finished.
        List<IntStringPair> circleRows = (List<IntStringPair>) circleRepository.new GetAllAsyncTask(circleRepository.dao).execute(new Void[0]).get();
        assertEquals("1 Delhi1 5", circleRows.size() + " " + circleRows.get(0).label + " " + circleRows.get(0).value);

        // LoadRegionsTask and FindRegionTask are static nested classes, built directly on the DAO.
        List<RegionItem> regionRows = new UserRepository.LoadRegionsTask(regions.repository.regionDao).execute().get();
        RegionItem north = new UserRepository.FindRegionTask(regions.repository.regionDao).execute("North").get();
        assertEquals("1 N01 Z1", regionRows.size() + " " + north.code + " " + north.zones);

        RegionRepository productRepository = products.repository;
        // FetchListTask selects products by type, and FetchByKeyTask selects one product by name.
        List<ProductEntity> tv = productRepository.new FetchListTask(productRepository.dao).execute("TV").get();
        ProductEntity cable = productRepository.new FetchByKeyTask(productRepository.dao).execute("Cable").get();
        assertEquals("1 91 p.png", tv.size() + " " + cable.price + " " + cable.imageUrl);

        List<PaymentUserList> toUsers = new PaymentUserRepository.GetAllAsyncTask(paymentUsers.repository.paymentUserDao).execute().get();
        // The user id ID1 shows the second pass's row replaced the first.
        assertEquals("1 asha ID1", toUsers.size() + " " + toUsers.get(0).getUsername() + " " + toUsers.get(0).getUserid());

        AppDataRepository requestRepository = requestUsers.repository;
        List<PaymentRequestUser> requestRows = (List<PaymentRequestUser>) requestRepository.new GetAllTask(requestRepository.dao).execute().get();
        assertEquals("1 biju1 Distributor", requestRows.size() + " " + requestRows.get(0).username + " " + requestRows.get(0).userType);

        DthRepository galleryRepository = gallery.repository;
        List<GalleryImageItem> banners = galleryRepository.new FetchAllTask(galleryRepository.dao).execute().get();
        assertEquals("1 b.png url1", banners.size() + " " + banners.get(0).imageUrl + " " + banners.get(0).target);

        SvsPayRepository2 menuRepository = menu.repository;
        List<MenuItem2> tiles = (List<MenuItem2>) menuRepository.new LoadCacheTask(menuRepository.dao).execute().get();
        assertEquals("1 DTHRechargeActivity DTH1", tiles.size() + " " + tiles.get(0).menuName + " " + tiles.get(0).menuTitle);
    }

    @Test
    public void settingsRowKeepsAll128ColumnsAndNotifiesItsLiveData() throws Exception {
        // This relies on AppSettings having one public constructor that takes a value for every
        // column.
        Constructor<?> constructor = AppSettings.class.getConstructors()[0];
        Class<?>[] types = constructor.getParameterTypes();
        // A change in the column count fails here before any row is written.
        assertEquals(128, types.length);
        Object[] values = new Object[128];
        for (int i = 0; i < 128; i++) {
            // int parameters get i+1 and all others the text value followed by i, so every column
            // holds a distinct value and two swapped columns show up in the comparison below.
            values[i] = types[i] == int.class ? (Object) (i + 1) : "value" + i;
        }
        AppSettings written = (AppSettings) constructor.newInstance(values);

        // The table is observed before the write so that its empty state is seen first.
        LiveData<List<AppSettings>> observed = CloudDatabase.getInstance(app).getRechargeDao().observeAll();
        Object[] latest = new Object[1];
        // The one-cell array lets the lambda store each delivered list, since a lambda can only
        // capture effectively final locals.
        observed.observeForever(list -> latest[0] = list);
        awaitRows(latest, 0);
        // As AppSettingsListener writes it, through the repository of the settings view model.
        ItemListViewModel settings = new ItemListViewModel(app);
        // AsyncTask.execute runs tasks one after another on its serial executor by default, so the
        // delete finishes before the insert starts.
        new AppSettingsRepository.DeleteAllTask(settings.repository.appSettingsDao).execute();
        new AppSettingsRepository.InsertTask(settings.repository.appSettingsDao).execute(written);

        AppSettings read = settings.loadItems().get(0);
        // getFields returns public fields only, and static ones are skipped because they do not
        // belong to the row.
        for (Field field : AppSettings.class.getFields()) {
            if (!Modifier.isStatic(field.getModifiers())) {
                // The field name is the assertion message, so a failure names the column that
                // changed.
                assertEquals(field.getName(), field.get(written), field.get(read));
            }
        }
        // The inserted row must also reach the observer, showing the LiveData is told of the
        // write.
        awaitRows(latest, 1);
    }

    // Lets the main looper deliver the LiveData's values until it holds that many rows.
    private static void awaitRows(Object[] latest, int rows) throws InterruptedException {
        // Up to 500 rounds of 10 ms gives the background write about five seconds. A null value
        // means nothing has been delivered yet.
        for (int i = 0; i < 500 && (latest[0] == null || ((List<?>) latest[0]).size() != rows); i++) {
            // idle runs the tasks posted to the main looper, which is where LiveData delivers to
            // its observers.
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertEquals(rows, ((List<?>) latest[0]).size());
    }
}
