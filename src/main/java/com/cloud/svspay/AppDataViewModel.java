/*
 * ViewModel holding one AppDataRepository built from the Application; deleteAll and insert each
 * create a fresh task on that repository's dao and execute it.
 */
package com.cloud.svspay;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

public final class AppDataViewModel extends AndroidViewModel {
    public final AppDataRepository repository;

    public AppDataViewModel(Application application) {
        super(application);
        repository = new AppDataRepository(application);
    }

    public final void deleteAll() {
        AppDataRepository repository = this.repository;
        new AppDataRepository.DeleteAllTask(repository.dao).execute(new Void[0]);
    }

    public final void insert(PaymentRequestUser data) {
        AppDataRepository repository = this.repository;
        // The single record goes in as a one-element varargs array.
        new AppDataRepository.InsertTask(repository.dao).execute(new PaymentRequestUser[]{data});
    }
}
