package com.cloud.svspay;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import java.util.List;
import java.util.concurrent.ExecutionException;

public final class ItemListViewModel extends AndroidViewModel
{
    public final ReportRepository repository;

    /**
     * Blocks the caller until the query task finishes. A failure inside the task surfaces as
     * ExecutionException.
     */
    public final List<ListItem> loadItems() throws InterruptedException, ExecutionException
    {
        ReportRepository repository = this.repository;
        return (List)(new ReportRepository.QueryReportTask(repository.dao)).execute(new String[0]).get();
    }

    public ItemListViewModel(Application application)
    {
        super(application);
        repository = new ReportRepository(application);
    }
}
