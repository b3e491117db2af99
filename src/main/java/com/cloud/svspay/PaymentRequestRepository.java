/*
 * Wraps the session UserDao from CloudDatabase and offers AsyncTask classes that delete, read or
 * insert user details on a background thread. Each task takes the DAO in its constructor and makes
 * one DAO call in doInBackground.
 */
package com.cloud.svspay;

import android.app.Application;
import android.os.AsyncTask;

import java.util.List;

public final class PaymentRequestRepository {
    public final UserDao dao;

    public static final class DeleteAllTask extends AsyncTask<Void, Void, Void> {
        public final UserDao dao;

        @Override
        public final Void doInBackground(final Void... voids) {
            dao.deleteAll();
            return null;
        }

        public DeleteAllTask(final UserDao dao) {
            this.dao = dao;
        }
    }

    /**
     * Returns the single UserDetails from getAll as the task result. That result reaches
     * onPostExecute or AsyncTask.get.
     */
    public static final class GetFirstTask extends AsyncTask<Void, Void, UserDetails> {
        public final UserDao dao;

        @Override
        public final UserDetails doInBackground(final Void... voids) {
            return dao.getAll();
        }

        public GetFirstTask(final UserDao dao) {
            this.dao = dao;
        }
    }

    public static final class InsertTask extends AsyncTask<UserDetails, Void, Void> {
        public final UserDao dao;

        @Override
        public final Void doInBackground(final UserDetails... userDetails) {
            // Only the first argument is inserted and any others are ignored. Running the task
            // with no arguments throws ArrayIndexOutOfBoundsException.
            dao.insert(userDetails[0]);
            return null;
        }

        public InsertTask(final UserDao dao) {
            this.dao = dao;
        }
    }

    public PaymentRequestRepository(final Application application) {
        // The DAO is fetched once here and handed to each task the caller creates.
        dao = CloudDatabase.getInstance(application).getSessionDao();
        dao.observeAll();
    }
}
