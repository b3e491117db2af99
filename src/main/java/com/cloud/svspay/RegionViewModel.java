/*
 * Gives UI code fire-and-forget writes to the ProductDao through RegionRepository. insert and
 * deleteAll each start a static task on a background thread and return without waiting or
 * reporting failure.
 */
package com.cloud.svspay;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

public final class RegionViewModel extends AndroidViewModel {

    public final RegionRepository repository;

    public RegionViewModel(Application application) {
        super(application);
        this.repository = new RegionRepository(application);
    }

    public final void insert(ProductEntity item) {
        new RegionRepository.InsertTask(this.repository.dao).execute(item);
    }

    public final void deleteAll() {
        new RegionRepository.ClearAllTask(this.repository.dao).execute();
    }
}
