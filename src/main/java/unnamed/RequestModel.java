/*
 * Represents one queued server request: an endpoint plus a body, given either as a string (such as
 * one reloaded from the database) or built from a parameter map on the first send. send posts the
 * body to the configured base URL and returns whether the request is finished. saveToDatabase
 * stores the endpoint path and the body for a later retry.
 */
package unnamed;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.ralveto.lyric.OffersManager;
import com.ralveto.lyric.utils.LogUtils;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.HttpURLConnection;
import java.util.Map;

public class RequestModel {

    private Endpoint endpoint;
    private Map<String, String> paramsMap;
    private String params;

    public RequestModel(Endpoint endpoint, String params) {
        this.endpoint = endpoint;
        this.params = params;
    }

    public RequestModel(Endpoint endpoint, Map<String, String> paramsMap) {
        this.endpoint = endpoint;
        this.paramsMap = paramsMap;
    }

    /**
     * Only the string body is stored. A map-based model stores the body that send built from its
     * map, even when it was offline.
     */
    public void saveToDatabase(SQLiteDatabase sqLiteDatabase) {
        DatabaseHelper.insertEvent(sqLiteDatabase, endpoint.getPath(), params);
    }

    public boolean send(Context context) {
        boolean shouldRemove = false;
        // The body is built once and cached in params, so retries send the same text and
        // saveToDatabase can store it afterwards.
        if (params == null) {
            params = RequestTypeHelper.buildParams(endpoint, paramsMap, context);
        }
        // When offline, nothing is sent and false is returned, so the request is kept.
        if (!SystemUtils.isNetworkAvailable(context)) {
            LogUtils.log("BaseRequestModel", "Offline");
        } else {
            LogUtils.log("BaseRequestModel", "request: " + OffersManager.getOfferConfiguration().getBaseUrl() + endpoint.getPath() + ", Params: " + params);
            String sJson = null;
            HttpURLConnection conn = null;
            try {
                java.net.URL url = new java.net.URL(OffersManager.getOfferConfiguration().getBaseUrl() + endpoint.getPath());
                conn = (HttpURLConnection) url.openConnection();
                conn.setReadTimeout(10000);
                conn.setConnectTimeout(15000);
                conn.setRequestMethod("POST");
                conn.setDoInput(true);
                conn.setDoOutput(true);
                OutputStream outputStream = conn.getOutputStream();
                BufferedWriter writer = new BufferedWriter(new OutputStreamWriter(outputStream, "UTF-8"));
                writer.write(params);
                writer.flush();
                writer.close();
                outputStream.close();
                StringBuilder sb = new StringBuilder();
                // The log text starts with the status code, for example "code: 400, text: "
                // followed by the body that was read.
                sJson = "code: " + conn.getResponseCode() + ", text: ";
                // A 200 and a 400 both return true: a success and a rejected request are both
                // final. Every other status, and any exception, returns false so the request can
                // be retried.
                if (conn.getResponseCode() == HttpURLConnection.HTTP_OK) {
                    BufferedReader reader = new BufferedReader(new InputStreamReader(conn.getInputStream()));
                    String line;
                    while ((line = reader.readLine()) != null) {
                        sb.append(line);
                    }
                    reader.close();
                    sJson += sb.toString();
                    shouldRemove = true;
                } else {
                    BufferedReader reader = new BufferedReader(new InputStreamReader(conn.getErrorStream()));
                    String line;
                    while ((line = reader.readLine()) != null) {
                        sb.append(line);
                    }
                    reader.close();
                    sJson += sb.toString();
                    if (conn.getResponseCode() == HttpURLConnection.HTTP_BAD_REQUEST) {
                        shouldRemove = true;
                    }
                }
                LogUtils.log("BaseRequestModel", sJson);
                conn.connect();
            } catch (Exception e) {
                LogUtils.log("BaseRequestModel", e);
            } finally {
                if (conn != null) conn.disconnect();
            }
            LogUtils.log("BaseRequestModel", endpoint.getPath() + " answer: " + sJson);
        }
        return shouldRemove;
    }
}
