/*
 * Fetches the offer list on a background thread. It posts URL-encoded parameters to the offerwall
 * endpoint and parses a 200 response as JSON into an OfferModel. It then drops offers whose
 * package matches an installed launchable app, and prefixes "http:" to click URLs that lack
 * "http". The listener gets onStart before the work and onResult with the model, or null,
 * afterwards. The server's callback type is also passed to OffersManager.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.AsyncTask;

import com.ralveto.lyric.OffersManager;
import com.ralveto.lyric.utils.LogUtils;
import com.google.gson.Gson;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.List;

/**
 * The '{@code RequestOffersAsyncTask}' class is used to fetch available
 * offers from the remote server, leaving out already installed packages
 */
public class RequestOffersAsyncTask extends AsyncTask<Void, Void, OfferModel> {

    /**
     * The application context is kept rather than the caller's, so a task that outlives its caller
     * does not hold on to the caller's context.
     */
    private final Context appContext;
    private final OffersListener listener;

    public RequestOffersAsyncTask(Context context, OffersListener listener) {
        this.appContext = context.getApplicationContext();
        this.listener = listener;
    }

    @Override
    protected OfferModel doInBackground(Void... voids) {
        // Stays null when the request fails, the code is not 200, or the JSON parsing or the
        // OfferModel constructor throws, and onResult then receives null.
        OfferModel model = null;
        // build url
        String url = OffersManager.getOfferConfiguration().getBaseUrl() +
                Endpoint.OFFERWALL.getPath();
        String answer = null;
        HttpURLConnection connection = null;
        try {
            connection = HttpHelper.openConnection(url);

            // For OFFERWALL this holds app_key, package_name and user_id, each only if non-empty,
            // plus device_id; there are no extras because addition is null.
            String params = RequestTypeHelper.buildParams(Endpoint.OFFERWALL, null, appContext);

            LogUtils.log("RequestOffersAsyncTask", url + " request: " + params);

            // The params go in the request body, which is written and closed before
            // getResponseCode reads the reply.
            OutputStream out = connection.getOutputStream();
            BufferedWriter writer = new BufferedWriter(new OutputStreamWriter(out, "UTF-8"));
            writer.write(params);
            writer.flush();
            writer.close();
            out.close();

            int code = connection.getResponseCode();
            StringBuilder data = new StringBuilder();
            // A non-200 reply is logged with its code and error body and leaves answer null, so no
            // model is built.
            if (code != HttpURLConnection.HTTP_OK) {
                BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(connection.getErrorStream()));
                String line;
                while ((line = bufferedReader.readLine()) != null) {
                    data.append(line);
                }
                bufferedReader.close();

                LogUtils.log("RequestOffersAsyncTask", "code: " + code + ", data: " + data.toString());
            } else {
                BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(connection.getInputStream()));
                String line;
                while ((line = bufferedReader.readLine()) != null) {
                    data.append(line);
                }
                bufferedReader.close();
                answer = data.toString();
            }

            connection.connect();
        } catch (Exception e) {
            LogUtils.log("RequestOffersAsyncTask", e);
        } finally {
            // Disconnect runs on every path, including after an exception.
            if (connection != null) connection.disconnect();
        }

        LogUtils.log("RequestOffersAsyncTask", url + " answer: " + answer);

        // Parsing runs only when a 200 body was read.
        if (answer != null) {
            try {
                TaskListResponse adResponse = new Gson().fromJson(answer, TaskListResponse.class);
                model = new OfferModel(adResponse);

                List<Offer> items = model.getItems();
                if (items != null && !items.isEmpty()) {
                    // Matches are collected and removed only after the loop, because changing a
                    // list while a for-each loop walks it breaks the iteration.
                    List<Offer> toDelete = new ArrayList<>();
                    // get list of installed packages
                    List<PackageInfo> packages = SystemUtils.getInstalledLaunchablePackages(appContext);

                    for (Offer item : items) {
                        // set click link correctly
                        if (!item.getClickUrl().contains("http")) {
                            item.setClickUrl("http:" + item.getClickUrl());
                        }

                        for (PackageInfo knownPackage : packages) {
                            // An offer with no package name is never removed. A match against any
                            // installed launchable package marks the offer, and break stops the
                            // scan at the first match.
                            if (item.getPackageName() != null && item.getPackageName().equals(knownPackage.packageName)) {
                                toDelete.add(item);
                                break;
                            }
                        }
                    }

                    // removeAll drops every collected offer from items.
                    items.removeAll(toDelete);
                }
                // store the callback type given by the server
                OffersManager.setCallbackType(model.getCallback());
            } catch (Exception e) {
                // An exception during parsing or filtering is logged. If it came after the model
                // was built, the partly processed model is still returned.
                LogUtils.log("RequestOffersAsyncTask", e);
            }
        }

        return model;
    }

    @Override
    protected void onPostExecute(OfferModel result) {
        // Runs on the main thread with the model or with null.
        listener.onResult(result);
    }

    @Override
    protected void onPreExecute() {

        // Called on the main thread before the request is sent.
        listener.onStart();
    }

    /**
     * Definition of custom listener to deliver results for actual clients
     */
    public interface OffersListener {

        void onStart();

        void onResult(OfferModel offerModel);
    }
}
