/*
 * Handles an incoming broadcast by logging a readable, URL-decoded dump of its intent. It then
 * turns debug mode on, queues an INSTALL request with no parameters and starts this package's own
 * service by action name.
 */
package com.ralveto.lyric.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.util.Log;

import com.ralveto.lyric.OffersManager;
import com.ralveto.lyric.services.RequestIntentService;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.Map;

import unnamed.Endpoint;
import unnamed.RequestModel;

public class ReferrerReceiver extends BroadcastReceiver {

    /**
     * Builds text such as "action: A data: D extras: k1=v1 k2=v2 ", with a trailing space after
     * each part. A null intent gives an empty string, and an intent without extras ends right
     * after "extras: ".
     */
    public static String describeIntent(Intent intent) {
        if (intent == null) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        sb.append("action: " + intent.getAction() + " ");
        sb.append("data: " + intent.getDataString() + " ");
        sb.append("extras: ");
        if (intent.getExtras() != null) {
            for (String key : intent.getExtras().keySet()) {
                sb.append(key + "=" + intent.getExtras().get(key) + " ");
            }
        }
        return sb.toString();
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        try {
            // A '%' that starts no escape is kept as it is, instead of making the decoder throw.
            Log.d("ReferrerReceiver", "BMReferrerReceiver: " + URLDecoder.decode(describeIntent(intent).replaceAll("%(?![0-9a-fA-F]{2})", "%25"), "utf-8"));
            OffersManager.setDebug(true);
            RequestIntentService.addAction(new RequestModel(Endpoint.INSTALL, (Map) null));
            Intent serviceIntent = new Intent(OffersManager.ServiceAction);
            // Setting the package makes the action-only intent explicit, which startService
            // requires on recent Android versions, and limits it to this app.
            serviceIntent.setPackage(context.getPackageName());
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // From Android O on, a service started this way must call startForeground soon
                // afterwards, or the system stops the app.
                context.startForegroundService(serviceIntent);
            } else {
                context.startService(serviceIntent);
            }
        } catch (UnsupportedEncodingException e) {
            // Only the decode call declares this exception. Because it would be thrown before the
            // later statements, the debug flag, the queued request and the service start would all
            // be skipped.
            e.printStackTrace();
        }
    }
}
