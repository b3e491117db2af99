/*
 * Builds a holder for the operator dao, which it fetches from CloudDatabase.getInstance for the
 * given Application. It also defines three AsyncTask types that each run one dao call on a
 * background thread: refresh, setListener with the first item passed, and getItems. A caller
 * creates a task with the dao and executes it. Only LoadCacheTask produces a value, which becomes
 * the task's result.
 */
package com.cloud.svspay;

import android.app.Application;
import android.os.AsyncTask;

/**
 * Each task below makes its dao call in doInBackground, off the main thread.
 */
public final class SvsPayRepository2 {
    /**
     * Set once in the constructor and shared with any task the caller builds from it.
     */
    public final MenuListDao dao;

    public static final class ClearCacheTask extends AsyncTask<Void, Void, Void> {
        public final MenuListDao dao;

        @Override
        public Void doInBackground(Void[] voidArr) {
            // Runs on the AsyncTask worker thread, so the dao call never blocks the UI.
            dao.refresh();
            return null;
        }

        public ClearCacheTask(MenuListDao reportListView) {
            this.dao = reportListView;
        }
    }

    public static final class InsertCacheTask extends AsyncTask<MenuItem2, Void, Void> {
        public final MenuListDao dao;

        @Override
        public Void doInBackground(MenuItem2[] menuItemArr) {
            // Only the first argument is used. Extra items are ignored, and an empty call throws
            // ArrayIndexOutOfBoundsException.
            dao.setListener(menuItemArr[0]);
            return null;
        }

        public InsertCacheTask(MenuListDao reportListView) {
            this.dao = reportListView;
        }
    }

    /**
     * Unlike the other tasks, this one is an inner class, so each instance holds a reference to
     * its SvsPayRepository2.
     */
    public final class LoadCacheTask extends AsyncTask<Void, Void, Object> {
        public final MenuListDao dao;

        @Override
        public Object doInBackground(Void[] voidArr) {
            // The list comes back as a plain Object, which becomes the task's result; callers cast
            // it themselves.
            return dao.getItems();
        }

        public LoadCacheTask(MenuListDao reportListView) {
            this.dao = reportListView;
        }
    }

    public SvsPayRepository2(Application application) {
        // Every repository built from the same Application gets its dao from the
        // CloudDatabase.getInstance result.
        MenuListDao operatorDao = CloudDatabase.getInstance(application).getOperatorDao();
        this.dao = operatorDao;
        // The returned value is not kept.
        operatorDao.getLoader();
    }
}
