/*
 * Holds the offer SDK's shared static state and starts its background work. init stores a copy of
 * the configuration and a weak application context, queues an INIT request and any events saved in
 * the database for RequestIntentService, and starts that service. Reward checks are then scheduled
 * on a main-thread Handler whose messages start RewardTask, which posts to the rewards endpoint
 * and passes any 200 response body to the subclass's sendReward. completeInstalledOffers turns
 * tracked installs into COMPLETE requests. The static getters read the stored configuration, so
 * init must run before them.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.provider.Settings;
import android.util.Log;

import com.ralveto.lyric.OffersManager;
import com.ralveto.lyric.activities.OfferWallActivity;
import com.ralveto.lyric.managers.OfferConfiguration;
import com.ralveto.lyric.services.RequestIntentService;
import com.ralveto.lyric.utils.LogUtils;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.lang.ref.WeakReference;
import java.net.HttpURLConnection;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class OffersBase {

    /**
     * 1000 ms × 60 × 60 × 24 = 86,400,000 ms, one day; a tracked install older than this that is
     * still not installed is dropped.
     */
    public static final int EXPIRED_TIME_TASK = 1000 * 60 * 60 * 24;
    public static final String ServiceAction = "sender";
    private static OfferConfiguration configuration;
    public static String TAG = "MyOffers";
    private static boolean debugMode;
    /**
     * Only init and onResume replace this reference; readers must cope with get() returning null
     * once the context is gone.
     */
    public static WeakReference<Context> wrContext;
    /**
     * The default of 1 matches the value SettingsPrefs returns when nothing was saved; init
     * overwrites it from preferences.
     */
    public static int callback = 1;
    /**
     * Volatile, so that a value written on one thread is seen by checkRewards when it runs on
     * another, such as the thread started in onResume.
     */
    public volatile boolean wasClick = false;

    /**
     * Bound to the main looper, so messages posted from any thread are handled on the UI thread,
     * where an AsyncTask must be started. Messages 1 and 2 each start one reward fetch, and
     * nothing runs while OffersManager.instance is null.
     */
    public Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message message) {
            super.handleMessage(message);
            if (message.what == 1 || message.what == 2) {
                if (OffersManager.instance != null) {
                    new RewardTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                }
            }
        }
    };

    protected OffersBase() {
    }

    public static String getApiKey() {
        return configuration.getKey();
    }

    public static WeakReference<Context> getContextRef() {
        return OffersBase.wrContext;
    }

    public static OfferConfiguration getOfferConfiguration() {
        return configuration;
    }

    public static String getUserId() {
        return configuration.getUserId();
    }

    public static void init(OfferConfiguration configuration, Context context) {
        LogUtils.log(TAG, "init with params: offerConfiguration = [" +
                configuration + "]");

        // The saved callback type is restored first, so a setting persisted in an earlier process
        // is back in memory before any request runs.
        callback = SettingsPrefs.getCallbackType(context);

        OffersBase.configuration = configuration.copy();
        // The application context is kept instead of the caller's context, so this static field
        // never keeps an Activity alive.
        OffersBase.wrContext = new WeakReference<>(context.getApplicationContext());

        Map<String, String> params = new HashMap<>();
        // Seconds since the epoch: 12,345 ms becomes 12.
        long timestamp = System.currentTimeMillis() / 1000L;
        params.put("timestamp", timestamp + "");
        RequestIntentService.addAction(new RequestModel(Endpoint.INIT, params));
        // The service is started here only while its isRun flag is false.
        if (!RequestIntentService.isRun) {
            Intent intent = new Intent(ServiceAction);
            intent.setPackage(context.getPackageName());
            context.startService(intent);
        }
        // Events stored in the database are reloaded and queued; in this branch the service is
        // started without checking isRun.
        DatabaseHelper databaseHelper = new DatabaseHelper(context);
        List<RequestModel> models = databaseHelper.pollEvents();
        if (models != null && !models.isEmpty()) {
            RequestIntentService.addAction(models);
            Intent intent = new Intent(ServiceAction);
            intent.setPackage(context.getPackageName());
            context.startService(intent);
        }
        // This dereferences OffersManager.instance, so that instance must exist before init is
        // called.
        OffersManager.instance.checkRewards();

    }

    public static boolean isDebug() {
        return debugMode;
    }

    public static void onPause() {
        // Removes pending reward checks of both kinds, so none fires while paused; onResume
        // schedules a new check.
        OffersManager.instance.handler.removeMessages(1);
        OffersManager.instance.handler.removeMessages(2);
    }

    public static void onResume(Context context) {
        // Both calls run on a new thread because completeInstalledOffers does database and package
        // lookups; checkRewards only posts to the main-thread handler.
        wrContext = new WeakReference<>(context.getApplicationContext());
        new Thread() {
            @Override
            public void run() {
                OffersManager.instance.completeInstalledOffers();
                OffersManager.instance.checkRewards();
            }
        }.start();
    }

    /**
     * The in-memory value always changes, but it is saved only when a live context exists; without
     * a saved value, the next init reloads the old stored one.
     */
    public static synchronized void setCallbackType(int callbackType) {
        if (OffersBase.wrContext != null && OffersBase.wrContext.get() != null) {
            SettingsPrefs.saveCallbackType(OffersBase.wrContext.get(), callbackType);
        }
        callback = callbackType;
    }

    public static void setDebug(Boolean debug) {
        debugMode = debug;
    }

    public static void showOfferWall() {
        if (wrContext != null && wrContext.get() != null) {
            Intent intent = new Intent(wrContext.get(), OfferWallActivity.class);
            // NEW_TASK is required to start an Activity from the application context; SINGLE_TOP
            // reuses the wall when it is already on top.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            wrContext.get().startActivity(intent);
        } else {
            Log.e(TAG, "Context is missing");
        }
    }

    protected void completeInstalledOffers() {
        Context context = wrContext.get();
        if (context == null) return;

        DatabaseHelper databaseHelper = new DatabaseHelper(context);
        List<TrackedPackage> installingApps = databaseHelper.getInstallingApps();
        boolean needToResendEvents = false;
        // An installed package queues one COMPLETE request and loses its row. A missing one is
        // dropped only after a day: 25 hours is 90,000,000 ms, which is more than 86,400,000, so
        // it goes, while a younger one waits for the next check.
        for (TrackedPackage trackedPackage : installingApps) {
            if (SystemUtils.isPackageInstalled(context, trackedPackage.getPackageName())) {
                Map<String, String> params = new HashMap<>();
                params.put("package_name", trackedPackage.getPackageName());
                RequestIntentService.addAction(new RequestModel(Endpoint.COMPLETE, params));
                needToResendEvents = true;
                databaseHelper.deleteInstallingApp(trackedPackage);
            } else if (System.currentTimeMillis() - trackedPackage.getTimestamp() > EXPIRED_TIME_TASK) {
                databaseHelper.deleteInstallingApp(trackedPackage);
            }
        }
        // The service is started only if at least one COMPLETE request was queued and it is not
        // already running.
        if (needToResendEvents) {
            if (!RequestIntentService.isRun) {
                Intent intent = new Intent(ServiceAction);
                intent.setPackage(context.getPackageName());
                context.startService(intent);
            }
        }
    }

    protected void checkRewards() {
        // Without a click, any pending check is cancelled and one is scheduled 2 s later, so
        // repeated calls collapse into a single fetch. After a click the flag is cleared, and
        // fetches are scheduled at 2 s and 30 s without cancelling earlier ones.
        if (!wasClick) {
            handler.removeMessages(1);
            handler.sendEmptyMessageDelayed(1, 2000);
        } else {
            wasClick = false;
            handler.sendEmptyMessageDelayed(1, 2000);
            handler.sendEmptyMessageDelayed(2, 30000);
        }
    }

    public abstract void sendReward(String reward);

    class RewardTask extends AsyncTask<Void, Void, String> {

        @Override
        protected String doInBackground(Void... params) {
            String sJson = null;
            HttpURLConnection conn = null;
            try {
                String androidId = Settings.Secure.getString(OffersBase.getContextRef().get().getContentResolver(), Settings.Secure.ANDROID_ID);
                java.net.URL url = new java.net.URL(OffersBase.configuration.getBaseUrl() + Endpoint.REWARDS.getPath());
                conn = (HttpURLConnection) url.openConnection();
                conn.setReadTimeout(10000);
                conn.setConnectTimeout(15000);
                conn.setRequestMethod("POST");
                conn.setDoInput(true);
                conn.setDoOutput(true);
                // The body is form-encoded, with each value URL-encoded as UTF-8; a null key,
                // device id or user id throws, and the task returns null.
                String data = "app_key=" + URLEncoder.encode(OffersBase.getApiKey(), "UTF-8");
                data += ("&device_id=" + URLEncoder.encode(androidId, "UTF-8"));
                data += ("&user_id=" + URLEncoder.encode(OffersBase.getUserId(), "UTF-8"));
                OutputStream outputStream = conn.getOutputStream();
                BufferedWriter writer = new BufferedWriter(new OutputStreamWriter(outputStream, "UTF-8"));
                writer.write(data);
                writer.flush();
                writer.close();
                outputStream.close();
                StringBuilder sb = new StringBuilder();
                // A non-200 status logs the error body and leaves the result null, so sendReward
                // is skipped; any exception also ends in null.
                if (conn.getResponseCode() != HttpURLConnection.HTTP_OK) {
                    BufferedReader reader = new BufferedReader(new InputStreamReader(conn.getErrorStream()));
                    String line;
                    while ((line = reader.readLine()) != null) {
                        sb.append(line);
                    }
                    reader.close();
                    Log.e(TAG, sb.toString());
                    sJson = null;
                } else {
                    BufferedReader reader = new BufferedReader(new InputStreamReader(conn.getInputStream()));
                    String line;
                    while ((line = reader.readLine()) != null) {
                        sb.append(line);
                    }
                    reader.close();
                    sJson = sb.toString();
                }
                conn.connect();
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                if (conn != null) conn.disconnect();
            }
            if (isDebug()) {
                Log.e(TAG, Endpoint.REWARDS.getPath() + " answer: " + sJson);
            }
            return sJson;
        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);
            if (result != null) {
                sendReward(result);
            }
        }
    }

}
