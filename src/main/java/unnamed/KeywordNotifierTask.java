/*
 * Sends a request to one URL on a background thread and reports to a listener, on the main thread,
 * whether the server answered HTTP 200. The body of either the success or the error response is
 * read into a string only for logging. Any exception leaves the result false. The listener given
 * to the constructor is called once per execution, from onPostExecute.
 */
package unnamed;

import android.os.AsyncTask;

import com.ralveto.lyric.utils.LogUtils;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;

/**
 * The '{@code KeywordNotifierTask}' class is used to call the given URL
 * and report to the listener whether the server answered with HTTP 200
 */
public class KeywordNotifierTask extends AsyncTask<String, Void, Boolean> {

    /**
     * Receives the boolean outcome once the background work has finished.
     */
    private final ResultListener listener;

    public KeywordNotifierTask(ResultListener listener) {

        this.listener = listener;
    }

    @Override
    protected Boolean doInBackground(String... urls) {
        // Becomes true only when the response code is 200, and stays false for any other code or
        // any thrown exception.
        boolean success = false;
        // Only the first URL passed to execute is requested, and any further ones are ignored.
        String url = urls[0];
        String answer = null;
        HttpURLConnection urlConnection = null;
        try {
            urlConnection = HttpHelper.openConnection(url);
            LogUtils.log("KeywordNotifierAsyncTas", url);

            StringBuilder data = new StringBuilder();
            // For a non-200 code the body comes from the error stream and is logged wrapped in a
            // RuntimeException, so success stays false.
            if (urlConnection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(urlConnection.getErrorStream()));
                String line;
                while ((line = bufferedReader.readLine()) != null) {
                    data.append(line);
                }
                bufferedReader.close();

                LogUtils.log("KeywordNotifierAsyncTas", new RuntimeException("code: " + urlConnection.getResponseCode() + ", data: " + data.toString()));
            } else {
                // This is set before the body is read, so a read failure after a 200 still reports
                // success.
                success = true;

                BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(urlConnection.getInputStream()));
                String line;
                while ((line = bufferedReader.readLine()) != null) {
                    data.append(line);
                }
                bufferedReader.close();
                answer = data.toString();
            }

            urlConnection.connect();

        } catch (Exception e) {
            LogUtils.log("KeywordNotifierAsyncTas", e);
        } finally {
            // Disconnect runs on every path, including after an exception.
            if (urlConnection != null) urlConnection.disconnect();
        }

        // answer is still null here when the code was not 200 or reading the body failed.
        LogUtils.log("KeywordNotifierAsyncTas", url + " answer: " + answer);
        return success;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
    }

    @Override
    protected void onPostExecute(final Boolean result) {
        super.onPostExecute(result);
        // deliver result for listeners
        listener.onResult(result);
    }

    /**
     * Definition of custom listener to deliver results for actual clients
     */
    public interface ResultListener {

        /**
         * Receives true only when the server answered HTTP 200.
         */
        void onResult(boolean success);
    }
}
