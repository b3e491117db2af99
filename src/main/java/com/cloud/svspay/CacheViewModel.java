package com.cloud.svspay;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import java.util.concurrent.ExecutionException;

/**
 * ViewModel that runs the repository's DAO operations through background tasks.
 */
public final class CacheViewModel extends AndroidViewModel {
    public final PaymentRequestRepository repository; // repository for accessing the stored user details

    public final void insert(UserDetails item) {
        // insert and clearAll return at once. AsyncTask.execute runs tasks one at a time in
        // submission order, so a later getFirst sees this insert.
        new PaymentRequestRepository.InsertTask(repository.dao).execute(new UserDetails[]{item}); // inserting an item in the background
    }

    public final UserDetails getFirst() throws InterruptedException, ExecutionException {
        // get() blocks the caller until the query finishes. A failure inside the task is rethrown
        // as ExecutionException.
        return (UserDetails) new PaymentRequestRepository.GetFirstTask(repository.dao).execute(new Void[0]).get(); // getting the first item in the background and waiting for it
    }

    // The screens ask for the stored user under these names too.
    public final UserDetails getCurrentUser() throws InterruptedException, ExecutionException {
        return getFirst();
    }

    public final UserDetails getSettings() throws InterruptedException, ExecutionException {
        return getFirst();
    }

    public final UserDetails getUser() throws InterruptedException, ExecutionException {
        return getFirst();
    }

    public final UserDetails getUserDetails() throws InterruptedException, ExecutionException {
        return getFirst();
    }

    public final UserDetails getCurrentItem() throws InterruptedException, ExecutionException {
        return getFirst();
    }

    public final void deleteAll() {
        new PaymentRequestRepository.DeleteAllTask(repository.dao).execute(new Void[0]); // deleting all items in the background
    }

    public CacheViewModel(Application application) {
        super(application); // calling the base constructor of AndroidViewModel
        repository = new PaymentRequestRepository(application); // instantiating the repository
    }
}
