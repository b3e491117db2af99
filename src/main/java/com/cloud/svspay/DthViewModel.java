/*
 * Sends DTH store writes through DthRepository. insert and deleteAll each build a new task over
 * the repository's DAO and call execute on it. insert wraps its single GalleryImageItem in a
 * one-element array.
 */
package com.cloud.svspay;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

public final class DthViewModel extends AndroidViewModel {
    public final DthRepository repository;

    public final void deleteAll() {
        new DthRepository.DeleteAllTask(this.repository.dao).execute(new Void[0]);
    }

    public final void insert(GalleryImageItem plan) {
        new DthRepository.InsertTask(this.repository.dao).execute(new GalleryImageItem[]{plan});
    }

    public DthViewModel(Application application) {
        super(application);
        this.repository = new DthRepository(application);
    }
}
