package com.cloud.svspay;

import android.app.Application;
import android.os.AsyncTask;

import java.util.List;

@SuppressWarnings("unchecked")
public final class UserRepository {

    public final RegionDao dao;

    public UserRepository(Application application) {
        this.dao = CloudDatabase.getInstance(application).getSettingsDao();
        this.dao.loadItems();
    }

    public final class GetAllUsersTask extends AsyncTask<String, Void, List<Region>> {

        public final RegionDao dao;

        public GetAllUsersTask(RegionDao dao) {
            this.dao = dao;
        }

        @Override
        protected List<Region> doInBackground(String... params) {
            return (List<Region>) dao.getItems();
        }
    }

    public final class GetUserByNameTask extends AsyncTask<String, Void, Region> {

        public final RegionDao dao;

        public GetUserByNameTask(RegionDao dao) {
            this.dao = dao;
        }

        @Override
        protected Region doInBackground(String... params) {
            return (Region) dao.findItem(params[0]);
        }
    }

    public static final class InsertUserTask extends AsyncTask<Region, Void, Void> {

        public final RegionDao dao;

        public InsertUserTask(RegionDao dao) {
            this.dao = dao;
        }

        @Override
        protected Void doInBackground(Region... params) {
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
            dao.clearItems();
            return null;
        }
    }
}
