/*
 * Gives access to the transaction DAO from CloudDatabase and to three AsyncTask subclasses that
 * read all items, clear them, or add one PaymentRequestUser off the main thread. The constructor
 * takes the DAO from the database once; each task holds the DAO it is given and makes its single
 * DAO call in doInBackground, so a caller passes it the DAO and executes it.
 */
package com.cloud.svspay;

import android.app.Application;
import android.os.AsyncTask;

/**
 * Holds the transaction DAO and the background tasks that use it.
 */
public final class AppDataRepository {

    /**
     * Taken once from CloudDatabase in the constructor; the tasks do not read this field but
     * receive a DAO as a constructor argument.
     */
    public final PaymentRequestUserListDao dao;

    public AppDataRepository(Application application) {
        final CloudDatabase db = CloudDatabase.getInstance(application);

        dao = db.getTransactionDao();
        dao.getAdapter();
    }

    /**
     * Unlike the other two tasks, this one is an inner class. It can only be created through a
     * ReportRepository2 instance, as repo.new GetAllTask(dao).
     */
    public final class GetAllTask extends AsyncTask<Void, Void, Object> {
        public final PaymentRequestUserListDao dao;

        @Override
        public Object doInBackground(Void... voids) {
            // The items are returned as Object, so callers must cast them.
            return dao.getItems();
        }

        public GetAllTask(PaymentRequestUserListDao dao) {
            this.dao = dao;
        }
    }

    public static final class DeleteAllTask extends AsyncTask<Void, Void, Void> {
        public final PaymentRequestUserListDao dao;

        @Override
        public Void doInBackground(Void... voids) {
            // Runs on AsyncTask's worker thread, which keeps the DAO call off the main thread.
            dao.clear();
            return null;
        }

        public DeleteAllTask(PaymentRequestUserListDao dao) {
            this.dao = dao;
        }
    }

    public static final class InsertTask extends AsyncTask<PaymentRequestUser, Void, Void> {
        public final PaymentRequestUserListDao dao;

        @Override
        public Void doInBackground(PaymentRequestUser... args) {
            // Only args[0] is inserted. Extra arguments are ignored, and a call with no argument
            // throws ArrayIndexOutOfBoundsException.
            dao.addItem(args[0]);
            return null;
        }

        public InsertTask(PaymentRequestUserListDao dao) {
            this.dao = dao;
        }
    }
}
