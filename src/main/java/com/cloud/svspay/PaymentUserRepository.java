package com.cloud.svspay;

import android.app.Application;
import android.os.AsyncTask;

import java.util.List;

/**
 * Runs complaint DAO calls for payment users in AsyncTasks on the shared CloudDatabase instance.
 */
public final class PaymentUserRepository {

    public final ComplaintDao dao;

    public PaymentUserRepository(Application application) {
        CloudDatabase db = CloudDatabase.getInstance(application);
        this.dao = db.getComplaintDao();
        this.dao.getDataSource();
    }

    /**
     * Inner class, created through a repository instance. It returns every payment user from
     * getItems().
     */
    public final class FetchPaymentUsersTask extends AsyncTask<Void, Void, List<PaymentUserList>> {
        public final ComplaintDao dao;

        public FetchPaymentUsersTask(ComplaintDao dao) {
            this.dao = dao;
        }

        @Override
        public final List<PaymentUserList> doInBackground(Void... ignoredParams) {
            return this.dao.getItems();
        }
    }

    /**
     * Static. Only params[0] is passed to setSelectionListener, and further items are ignored.
     */
    public static final class InsertPaymentUserTask extends AsyncTask<PaymentUserList, Void, Void> {
        public final ComplaintDao dao;

        public InsertPaymentUserTask(ComplaintDao dao) {
            this.dao = dao;
        }

        @Override
        public final Void doInBackground(PaymentUserList... params) {
            PaymentUserList ref = params[0];
            this.dao.setSelectionListener(ref);
            return null;
        }
    }
    
    /**
     * Static. The clear operation calls refresh() on the DAO.
     */
    public static final class ClearPaymentUsersTask extends AsyncTask<Void, Void, Void> {
        public final ComplaintDao dao;

        public ClearPaymentUsersTask(ComplaintDao dao) {
            this.dao = dao;
        }

        @Override
        public final Void doInBackground(Void... ignoredParams) {
            this.dao.refresh();
            return null;
        }
    }
}
