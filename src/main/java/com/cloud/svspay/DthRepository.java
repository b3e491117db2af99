/*
 * Wraps the ImageGalleryListDao obtained from CloudDatabase's getReportDao in AsyncTask subclasses
 * that each run one DAO call on a background thread. InsertTask passes its first GalleryImageItem
 * to setCallback, FetchAllTask returns getItems, and DeleteAllTask calls refresh. Only
 * FetchAllTask produces a value, which a caller reads through the task's get().
 */
package com.cloud.svspay;

import android.app.Application;
import android.os.AsyncTask;

import java.util.List;

public final class DthRepository {

    public final ImageGalleryListDao dao;

    public DthRepository(Application application) {
        CloudDatabase db = CloudDatabase.getInstance(application);
        this.dao = db.getReportDao();
        this.dao.getDataSource();
    }

    public static final class InsertTask extends AsyncTask<GalleryImageItem, Void, Void> {
        public final ImageGalleryListDao dao;

        public InsertTask(ImageGalleryListDao dao) {
            this.dao = dao;
        }

        @Override
        public final Void doInBackground(GalleryImageItem... params) {
            // Only the first item is used, so further arguments are ignored and a call with no
            // arguments fails.
            GalleryImageItem item = params[0];
            this.dao.setCallback(item);
            return null;
        }
    }

    public final class FetchAllTask extends AsyncTask<Void, Void, List<GalleryImageItem>> {
        public final ImageGalleryListDao dao;

        public FetchAllTask(ImageGalleryListDao dao) {
            this.dao = dao;
        }

        @Override
        public final List<GalleryImageItem> doInBackground(Void... ignoredParams) {
            return this.dao.getItems();
        }
    }

    public static final class DeleteAllTask extends AsyncTask<Void, Void, Void> {
        public final ImageGalleryListDao dao;

        public DeleteAllTask(ImageGalleryListDao dao) {
            this.dao = dao;
        }

        @Override
        public final Void doInBackground(Void... ignoredParams) {
            this.dao.refresh();
            return null;
        }
    }
}
