/*
 * Gives screens the stored AppSettings rows through an AndroidViewModel that owns one
 * AppSettingsRepository built from the Application. Every getter delegates to loadItems, which
 * runs the repository's QueryReportTask and waits for its result.
 */
package com.cloud.svspay;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import java.util.List;
import java.util.concurrent.ExecutionException;

public final class ItemListViewModel extends AndroidViewModel
{
    public final AppSettingsRepository repository;

    public final List<AppSettings> loadItems() throws InterruptedException, ExecutionException
    {
        AppSettingsRepository repository = this.repository;
        // get() blocks the calling thread until the query finishes. An error inside the task
        // arrives as ExecutionException, and an interrupt while waiting arrives as
        // InterruptedException.
        return (List)(repository.new QueryReportTask(repository.dao)).execute(new String[0]).get();
    }

    // The screens ask for the settings rows under these names too.
    public final List<AppSettings> getAll() throws InterruptedException, ExecutionException
    {
        return loadItems();
    }

    public final List<AppSettings> getAllSettings() throws InterruptedException, ExecutionException
    {
        return loadItems();
    }

    public final List<AppSettings> getAppSettings() throws InterruptedException, ExecutionException
    {
        return loadItems();
    }

    public final List<AppSettings> getSettings() throws InterruptedException, ExecutionException
    {
        return loadItems();
    }

    public final List<AppSettings> getSettingsList() throws InterruptedException, ExecutionException
    {
        return loadItems();
    }

    public ItemListViewModel(Application application)
    {
        super(application);
        repository = new AppSettingsRepository(application);
    }
}
