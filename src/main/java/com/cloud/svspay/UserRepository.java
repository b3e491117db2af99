/*
 * Holds the settings DAO from the shared CloudDatabase and offers AsyncTasks that run its list,
 * find, add and clear operations off the main thread. Each task takes the DAO in its constructor
 * and makes one call in doInBackground. Results come back through AsyncTask's normal result path.
 */
package com.cloud.svspay;

import android.app.Application;
import android.os.AsyncTask;

import java.util.List;

@SuppressWarnings("unchecked")
public final class UserRepository {

    public final RegionDao dao;
    // The same DAO, under the name ElectricityRechargeActivity reads.
    public final RegionDao regionDao;

    public UserRepository(Application application) {
        this.dao = CloudDatabase.getInstance(application).getSettingsDao();
        this.regionDao = dao;
        this.dao.getDatabase();
    }

    public static final class LoadRegionsTask extends AsyncTask<String, Void, List<RegionItem>> {

        public final RegionDao dao;

        public LoadRegionsTask(RegionDao dao) {
            this.dao = dao;
        }

        @Override
        protected List<RegionItem> doInBackground(String... params) {
            return (List<RegionItem>) dao.getItems();
        }
    }

    public static final class FindRegionTask extends AsyncTask<String, Void, RegionItem> {

        public final RegionDao dao;

        public FindRegionTask(RegionDao dao) {
            this.dao = dao;
        }

        @Override
        protected RegionItem doInBackground(String... params) {
            // The lookup uses only the first string argument, so running this task with no
            // arguments throws ArrayIndexOutOfBoundsException.
            return (RegionItem) dao.findItem(params[0]);
        }
    }

    public static final class InsertUserTask extends AsyncTask<RegionItem, Void, Void> {

        public final RegionDao dao;

        public InsertUserTask(RegionDao dao) {
            this.dao = dao;
        }

        @Override
        protected Void doInBackground(RegionItem... params) {
            // Only the first RegionItem passed is added; any further arguments are ignored.
            dao.addItem(params[0]);
            return null;
        }
    }

    public static final class DeleteAllUsersTask extends AsyncTask<Void, Void, Void> {

        public final RegionDao dao;

        public DeleteAllUsersTask(RegionDao dao) {
            this.dao = dao;
        }

        @Override
        protected Void doInBackground(Void... params) {
            // Clears every item through the DAO; the task takes no input.
            dao.clearItems();
            return null;
        }
    }
}
