/*
 * View model that forwards cache operations to its repository by starting repository tasks built
 * on the repository's dao.
 */
package com.cloud.svspay;

import android.app.Application;

public final class SvsPayViewModel extends androidx.lifecycle.AndroidViewModel {

    public final SvsPayRepository2 repository;

    public SvsPayViewModel(Application application) {
        super(application);
        this.repository = new SvsPayRepository2(application);
    }

    public final void deleteAll() {
        SvsPayRepository2 svsPayRepository = this.repository;
        svsPayRepository.getClass();
        new SvsPayRepository2.ClearCacheTask(svsPayRepository.dao).execute(new Void[0]);
    }

    /**
     * Each call builds a new insert task from the repository's dao and passes the item as its only
     * argument.
     */
    public final void insert(MenuItem2 menuItem2) {
        SvsPayRepository2 svsPayRepository = this.repository;
        svsPayRepository.getClass();
        new SvsPayRepository2.InsertCacheTask(svsPayRepository.dao).execute(menuItem2);
    }
}
