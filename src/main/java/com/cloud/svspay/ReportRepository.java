package com.cloud.svspay;

import android.app.Application;
import android.os.AsyncTask;

/**
 * Holds the report DAO and runs its operations as background tasks.
 */
public final class ReportRepository {

    public final ReportDataSource dao;

    /**
     * Takes the DAO from the shared CloudDatabase instance. The result of observeAll is discarded.
     */
    public ReportRepository(Application application) {
        CloudDatabase db = CloudDatabase.getInstance(application);
        dao = db.getRechargeDao();
        dao.observeAll();
    }

    /**
     * Unlike the two static tasks, this inner class holds a reference to its repository as well as
     * the DAO it is given.
     */
    public final class QueryReportTask extends AsyncTask<String, Void, Object> {

        public final ReportDataSource dao;

        public QueryReportTask(ReportDataSource dao) {
            this.dao = dao;
        }

        @Override
        public final Object doInBackground(final String... params) {
            return dao.getAll();
        }
    }

    public static final class InsertReportTask extends AsyncTask<AppSettings, Void, Void> {

        public final ReportDataSource dao;

        public InsertReportTask(ReportDataSource dao) {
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

    public static final class ClearAllTask extends AsyncTask<Void, Void, Void> {

        public final ReportDataSource dao;

        public ClearAllTask(ReportDataSource dao) {
            this.dao = dao;
        }

        @Override
        public final Void doInBackground(final Void... params) {
            dao.clear();
            return null;
        }
    }
}
