/*
 * Drains a process-wide queue of request models on the IntentService worker thread, sending each
 * one and writing it to the local database when send returns false. Other threads can call
 * addAction at any time; the copy-on-write list lets them add during a drain, and any model added
 * before the queue empties is handled in the same pass.
 */
package com.ralveto.lyric.services;

import android.app.IntentService;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;

import com.ralveto.lyric.utils.LogUtils;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import unnamed.DatabaseHelper;
import unnamed.RequestModel;

public class RequestIntentService extends IntentService {

    private static final CopyOnWriteArrayList<RequestModel> pendingTasks = new CopyOnWriteArrayList<>();

    public static boolean isRun = false;

    @SuppressWarnings("unused")
    public RequestIntentService() {
        super("RequestIntentService");
    }

    public static void addAction(List<RequestModel> action) {
        pendingTasks.addAll(action);
    }

    public static void addAction(RequestModel action) {
        pendingTasks.add(action);
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        isRun = true;
        SQLiteDatabase db = null;
        try {
            DatabaseHelper dbHelper = new DatabaseHelper(this);
            db = dbHelper.getWritableDatabase();

            while (!pendingTasks.isEmpty()) {
                if (!pendingTasks.get(0).send(this))
                    pendingTasks.get(0).saveToDatabase(db);
                // Removal happens after send or save, so a model whose send or save throws stays
                // at the head of the queue; the catch ends this pass and the model waits for the
                // next intent.
                pendingTasks.remove(0);
            }

        } catch (Exception e) {
            LogUtils.log("RequestIntentService", e);
        } finally {
            isRun = false;
            if (db != null)
                db.close();
        }
    }

}
