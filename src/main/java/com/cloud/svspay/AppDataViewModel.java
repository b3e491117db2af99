package com.cloud.svspay;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

/**
 * Each call builds a new repository task and hands it the repository's dao.
 */
public final class AppDataViewModel extends AndroidViewModel {
    public final AppDataRepository repository;

    public AppDataViewModel(Application application) {
        super(application);
        repository = new AppDataRepository(application);
    }

    public final void refresh() {
        AppDataRepository repository = this.repository;
        new AppDataRepository.RefreshTask(repository.dao).execute(new Void[0]);
    }

    /**
     * The item is wrapped in a one-element array as the task's argument.
     */
    public final void save(PaymentRequestUserItem data) {
        AppDataRepository repository = this.repository;
        new AppDataRepository.SaveTask(repository.dao).execute(new PaymentRequestUserItem[]{data});
    }
}
