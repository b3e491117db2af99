package com.cloud.svspay;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

public final class DthViewModel extends AndroidViewModel {
    public final DthRepository repository;

    /**
     * Only runs the repository's DeleteAllTask. Nothing here loads new plans.
     */
    public final void refresh() {
        new DthRepository.DeleteAllTask(this.repository.dao).execute(new Void[0]);
    }

    /**
     * Runs InsertTask with the single plan.
     */
    public final void save(DthPlanItem plan) {
        new DthRepository.InsertTask(this.repository.dao).execute(new DthPlanItem[]{plan});
    }

    public DthViewModel(Application application) {
        super(application);
        this.repository = new DthRepository(application);
    }
}
