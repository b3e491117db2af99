/*
 * Routes PaymentUserList writes through PaymentUserRepository's DAO. insert wraps one item in an
 * array for a new InsertTask, and deleteAll runs a new DeleteAllTask without arguments.
 */
package com.cloud.svspay;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

public final class PaymentUserViewModel extends AndroidViewModel {
    public final PaymentUserRepository repository;

    public final void insert(PaymentUserList plan) {
        new PaymentUserRepository.InsertTask(this.repository.dao).execute(new PaymentUserList[]{plan});
    }

    public final void deleteAll() {
        new PaymentUserRepository.DeleteAllTask(this.repository.dao).execute(new Void[0]);
    }

    public PaymentUserViewModel(Application application) {
        super(application);
        this.repository = new PaymentUserRepository(application);
    }
}
