/*
 * Gets the PaymentUserListDao from CloudDatabase's getComplaintDao and offers AsyncTask subclasses
 * that run its calls on a background thread. GetAllAsyncTask returns getItems, InsertTask passes
 * one PaymentUserList to setSelectionListener, and DeleteAllTask calls refresh. The tasks are
 * static, so they are built with a DAO and need no repository instance.
 */
package com.cloud.svspay;

import android.app.Application;
import android.os.AsyncTask;

import java.util.List;

public final class PaymentUserRepository {

    public final PaymentUserListDao dao;
    // The same DAO, under the name ToUserListActivity reads.
    public final PaymentUserListDao paymentUserDao;

    public PaymentUserRepository(Application application) {
        CloudDatabase db = CloudDatabase.getInstance(application);
        this.dao = db.getComplaintDao();
        this.paymentUserDao = dao;
        this.dao.getDataSource();
    }

    public static final class GetAllAsyncTask extends AsyncTask<Void, Void, List<PaymentUserList>> {
        public final PaymentUserListDao dao;

        public GetAllAsyncTask(PaymentUserListDao dao) {
            this.dao = dao;
        }

        @Override
        public final List<PaymentUserList> doInBackground(Void... ignoredParams) {
            // The result comes from one query, ordered by id in PaymentUserListDao_Impl, and a
            // caller reads it with get() on the task.
            return this.dao.getItems();
        }
    }

    public static final class InsertTask extends AsyncTask<PaymentUserList, Void, Void> {
        public final PaymentUserListDao dao;

        public InsertTask(PaymentUserListDao dao) {
            this.dao = dao;
        }

        @Override
        public final Void doInBackground(PaymentUserList... params) {
            // Only the first argument is inserted, and any others are ignored.
            PaymentUserList ref = params[0];
            this.dao.setSelectionListener(ref);
            return null;
        }
    }
    
    public static final class DeleteAllTask extends AsyncTask<Void, Void, Void> {
        public final PaymentUserListDao dao;

        public DeleteAllTask(PaymentUserListDao dao) {
            this.dao = dao;
        }

        @Override
        public final Void doInBackground(Void... ignoredParams) {
            this.dao.refresh();
            return null;
        }
    }
}
