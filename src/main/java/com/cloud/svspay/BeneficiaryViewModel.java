package com.cloud.svspay;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import java.util.List;
import java.util.concurrent.ExecutionException;

public final class BeneficiaryViewModel extends AndroidViewModel {

    public final BeneficiaryRepository repository;

    public BeneficiaryViewModel(Application application) {
        super(application);
        this.repository = new BeneficiaryRepository(application);
    }

    /**
     * get() blocks the calling thread until the task finishes, and interruption or task failure
     * reach the caller as exceptions.
     */
    public final MenuItem3 getById(String id) throws InterruptedException, ExecutionException {
        return this.repository.new FetchByKeyTask(this.repository.dao).execute(id).get();
    }

    public final List<MenuItem3> getListByKey(String operatorName) throws InterruptedException, ExecutionException {
        return this.repository.new FetchListByKeyTask(this.repository.dao).execute(operatorName).get();
    }

    /**
     * Queued without waiting for the task, so the row may not exist yet when this returns.
     */
    public final void insert(MenuItem3 item) {
        new BeneficiaryRepository.InsertTask(this.repository.dao).execute(item);
    }

    /**
     * Queued without waiting for the task, so reads issued right after this may still see old
     * rows.
     */
    public final void clearAll() {
        new BeneficiaryRepository.ClearAllTask(this.repository.dao).execute();
    }
}
