/*
 * AndroidViewModel that owns one UserRepository and forwards insert and delete-all requests to
 * tasks built on that repository's dao. Each call creates a new task object.
 */
package com.cloud.svspay;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

public final class ProfileViewModel extends AndroidViewModel {
    public final UserRepository repository;

    public ProfileViewModel(@NonNull Application application) {
        super(application);
        repository = new UserRepository(application);
    }

    public final void insert(RegionItem record) {
        new UserRepository.InsertUserTask(repository.dao).execute(record);
    }

    public final void deleteAll() {
        new UserRepository.DeleteAllUsersTask(repository.dao).execute();
    }
}
