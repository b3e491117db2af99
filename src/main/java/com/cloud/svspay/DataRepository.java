/*
 * Gets CircleDao from the CloudDatabase instance and defines three AsyncTask wrappers that run DAO
 * calls off the main thread: refresh, getItems, and setListener with one IntStringPair. Each task
 * takes the DAO in its constructor; only the insert task reads the arguments passed to execute.
 */
package com.cloud.svspay;

import android.app.Application;
import android.os.AsyncTask;

public final class DataRepository {
    public final CircleDao dao;

    public static final class DeleteAllAsyncTask extends AsyncTask {
        public DeleteAllAsyncTask(CircleDao dao) {
            this.dao = dao;
        }

        @Override
        public final Object doInBackground(Object[] params) {
            params = (Void[]) params;
            this.dao.refresh();
            return null;
        }

        public final CircleDao dao;
    }

    public final class GetAllAsyncTask extends AsyncTask {
        public GetAllAsyncTask(CircleDao dao) {
            this.dao = dao;
        }

        @Override
        public final Object doInBackground(Object[] params) {
            params = (Void[]) params;
            // The returned list becomes the task's result, so it is readable through get() once
            // the task finishes.
            return this.dao.getItems();
        }

        public final CircleDao dao;
    }

    public static final class InsertAsyncTask extends AsyncTask {
        public InsertAsyncTask(CircleDao dao) {
            this.dao = dao;
        }

        @Override
        public final Object doInBackground(Object[] params) {
            // Only the first element is passed to the DAO, and any further arguments are ignored.
            IntStringPair item = ((IntStringPair[]) params)[0];
            this.dao.setListener(item);
            return null;
        }

        public final CircleDao dao;
    }

    public DataRepository(Application application) {
        super();

        CloudDatabase database = CloudDatabase.getInstance(application);

        this.dao = database.getRegionDao();

        // getReportData is called once here at construction, and its result is discarded.
        this.dao.getReportData();
    }
}
