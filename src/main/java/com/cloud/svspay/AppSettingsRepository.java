/*
 * Hands the app-settings DAO from the shared CloudDatabase to three AsyncTask subclasses, each
 * running one DAO call off the calling thread: a full read, a single insert and a full delete. The
 * constructor fills both public DAO fields with one object. Each task reads the DAO passed to its
 * constructor, not the repository's fields. AsyncTask rejects a second execute on the same
 * instance, so every operation needs a new task object.
 */
package com.cloud.svspay;

import android.app.Application;
import android.os.AsyncTask;

/**
 * Holds the report DAO and runs its operations as background tasks.
 */
public final class AppSettingsRepository {

    public final CloudAppSettingDao dao;
    // The same DAO, under the name AppSettingsListener reads.
    public final CloudAppSettingDao appSettingsDao;

    /**
     * Takes the DAO from the shared CloudDatabase instance. The result of observeAll is discarded.
     */
    public AppSettingsRepository(Application application) {
        CloudDatabase db = CloudDatabase.getInstance(application);
        // getRechargeDao supplies the CloudAppSettingDao here. Both fields are assigned from this
        // one result, so they always refer to the same object.
        dao = db.getRechargeDao();
        appSettingsDao = dao;
        dao.observeAll();
    }

    /**
     * Unlike the two static tasks, this inner class holds a reference to its repository as well as
     * the DAO it is given.
     */
    public final class QueryReportTask extends AsyncTask<String, Void, Object> {

        public final CloudAppSettingDao dao;

        public QueryReportTask(CloudAppSettingDao dao) {
            this.dao = dao;
        }

        @Override
        public final Object doInBackground(final String... params) {
            return dao.getAll();
        }
    }

    public static final class InsertTask extends AsyncTask<AppSettings, Void, Void> {

        public final CloudAppSettingDao dao;

        public InsertTask(CloudAppSettingDao dao) {
            this.dao = dao;
        }

        @Override
        public final Void doInBackground(final AppSettings... params) {
            // Only the first argument is inserted and any extra ones are ignored. With no
            // arguments, this line throws.
            dao.add(params[0]);
            return null;
        }
    }

    public static final class DeleteAllTask extends AsyncTask<Void, Void, Void> {

        public final CloudAppSettingDao dao;

        public DeleteAllTask(CloudAppSettingDao dao) {
            this.dao = dao;
        }

        @Override
        public final Void doInBackground(final Void... params) {
            dao.clear();
            return null;
        }
    }
}
