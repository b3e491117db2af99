/*
 * Wraps the ProductDao from CloudDatabase's getReportItemDao in AsyncTask subclasses that each run
 * one DAO call in doInBackground. FetchListTask passes its first string to findByCircle,
 * FetchByKeyTask passes it to findById, and FetchAllTask calls findAll, while InsertTask and
 * ClearAllTask write and return nothing. The fetch tasks are inner classes and need a repository
 * instance to be built, whereas the write tasks are static and RegionViewModel creates them
 * directly.
 */
package com.cloud.svspay;

import android.app.Application;
import android.os.AsyncTask;

import java.util.List;

public final class RegionRepository {

    public final ProductDao dao;

    public RegionRepository(Application application) {
        final CloudDatabase db = CloudDatabase.getInstance(application);
        this.dao = db.getReportItemDao();
        this.dao.getInvalidationTracker();
    }

    public final class FetchListTask extends AsyncTask<String, Void, List<ProductEntity>> {
        public final ProductDao dao;

        public FetchListTask(ProductDao dao) {
            this.dao = dao;
        }

        @Override
        public final List<ProductEntity> doInBackground(String... params) {
            // Only the first argument is read and passed to findByCircle, so execute needs at
            // least one string.
            String operatorName = params[0];
            return dao.findByCircle(operatorName);
        }
    }

    public final class FetchByKeyTask extends AsyncTask<String, Void, ProductEntity> {
        public final ProductDao dao;

        public FetchByKeyTask(ProductDao dao) {
            this.dao = dao;
        }

        @Override
        public final ProductEntity doInBackground(String... params) {
            String key = params[0];
            return this.dao.findById(key);
        }
    }
    
    public static final class InsertTask extends AsyncTask<ProductEntity, Void, Void> {
        public final ProductDao dao;

        public InsertTask(ProductDao dao) {
            this.dao = dao;
        }

        @Override
        public final Void doInBackground(ProductEntity... params) {
            // Each execution inserts one item, and extra items in the call are ignored.
            ProductEntity item = params[0];
            this.dao.insert(item);
            return null;
        }
    }

    public final class FetchAllTask extends AsyncTask<String, Void, List<ProductEntity>> {
        public final ProductDao dao;

        public FetchAllTask(ProductDao dao) {
            this.dao = dao;
        }

        @Override
        public final List<ProductEntity> doInBackground(String... params) {
            // The string arguments are not used because findAll takes none.
            return this.dao.findAll();
        }
    }
    
    public static final class ClearAllTask extends AsyncTask<Void, Void, Void> {
        public final ProductDao dao;

        public ClearAllTask(ProductDao dao) {
            this.dao = dao;
        }

        @Override
        public final Void doInBackground(Void... params) {
            this.dao.deleteAll();
            return null;
        }
    }
}
