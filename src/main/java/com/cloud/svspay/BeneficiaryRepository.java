/*
 * Opens the app's Room database through CloudDatabase.getInstance and wraps its OperatorDao in
 * AsyncTask subclasses, each running one DAO call in doInBackground on a background thread. Lookup
 * tasks return their result through the task, so a caller reads it with get(), while the insert
 * and clear tasks return nothing. Every task receives the DAO through its constructor. The
 * non-static tasks need an enclosing repository instance to be created, as in repository.new
 * FetchByKeyTask(...), while the static ones can be built directly.
 */
package com.cloud.svspay;

import android.app.Application;
import android.os.AsyncTask;

import java.util.List;

public final class BeneficiaryRepository {

    public final OperatorDao dao;

    public BeneficiaryRepository(Application application) {
        CloudDatabase db = CloudDatabase.getInstance(application);
        this.dao = db.getWalletDao();
        this.dao.getInvalidationTracker();
    }

    public final class FetchByKeyTask extends AsyncTask<String, Void, OperatorItem> {
        public final OperatorDao dao;

        public FetchByKeyTask(OperatorDao dao) {
            this.dao = dao;
        }

        @Override
        public final OperatorItem doInBackground(String... params) {
            // Only the first argument is read, so execute must be called with at least one id.
            String id = params[0];
            return this.dao.findById(id);
        }

    }

    public final class FetchListByKeyTask extends AsyncTask<String, Void, List<OperatorItem>> {
        public final OperatorDao dao;

        public FetchListByKeyTask(OperatorDao dao) {
            this.dao = dao;
        }

        @Override
        public final List<OperatorItem> doInBackground(String... params) {
            String operatorName = params[0];
            return this.dao.findByName(operatorName);
        }

    }

    public static final class InsertTask extends AsyncTask<OperatorItem, Void, Void> {
        public final OperatorDao dao;

        public InsertTask(OperatorDao dao) {
            this.dao = dao;
        }

        @Override
        public final Void doInBackground(OperatorItem... params) {
            OperatorItem item = params[0];
            this.dao.insert(item);
            return null;
        }
    }

    public final class FetchAllTask extends AsyncTask<String, Void, List<OperatorItem>> {
        public final OperatorDao dao;

        public FetchAllTask(OperatorDao dao) {
            this.dao = dao;
        }

        @Override
        public final List<OperatorItem> doInBackground(String... params) {
            // The string arguments are ignored because findAll takes none.
            return this.dao.findAll();
        }
    }

    public static final class ClearAllTask extends AsyncTask<Void, Void, Void> {
        public final OperatorDao dao;

        public ClearAllTask(OperatorDao dao) {
            this.dao = dao;
        }

        @Override
        public final Void doInBackground(Void... none) {
            this.dao.deleteAll();
            return null;
        }
    }
}
