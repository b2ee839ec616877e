/*
 * Schedules a one-shot alarm that later broadcasts to this receiver, which then calls
 * OffersManager.onResume with the receiving context.
 */
package com.ralveto.lyric.receivers;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.ralveto.lyric.OffersManager;

public class TaskCheckReceiver extends BroadcastReceiver {

    private final String tag;

    public TaskCheckReceiver() {
        tag = "TaskCheckReceiver";
    }

    public static void scheduleCheck(Context context, int delayMillis) {
        AlarmManager mgr = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        Intent intent = new Intent(context, TaskCheckReceiver.class);
        // The request code, flags and explicit intent are the same each time, so this returns the
        // same PendingIntent, and set() replaces any check still pending rather than adding
        // another.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, 0, intent, 0);
        // RTC does not wake a sleeping device. A zero or negative delay sets a time in the past,
        // so the alarm fires at once.
        mgr.set(AlarmManager.RTC, System.currentTimeMillis() + delayMillis, pendingIntent);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        OffersManager.onResume(context);
    }
}
