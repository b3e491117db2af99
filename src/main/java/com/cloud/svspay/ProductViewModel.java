package com.cloud.svspay;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import java.util.List;
import java.util.concurrent.ExecutionException;

public final class ProductViewModel extends AndroidViewModel {
    public final DataRepository repository;

    public ProductViewModel(Application application) {
        super(application);
        repository = new DataRepository(application);
    }

    /**
     * A fresh task is built for each call. The entity written is an IntStringPair, passed to the
     * repository's dao.
     */
    public void insert(IntStringPair item) {
        new DataRepository.InsertAsyncTask(repository.dao).execute(new IntStringPair[]{item});
    }

    public void deleteAll() {
        new DataRepository.DeleteAllAsyncTask(repository.dao).execute(new Void[0]);
    }

    /**
     * Every stored circle (circle_table) in id order; get() blocks until the task is done.
     */
    @SuppressWarnings("unchecked")
    public List<IntStringPair> getAll() throws InterruptedException, ExecutionException {
        return (List<IntStringPair>) repository.new GetAllAsyncTask(repository.dao).execute(new Void[0]).get();
    }
}
