/*
 * Holds one offer row's views, fills them from an offer and then fetches the offer's icon in the
 * background. bind records the offer as the holder's current one and starts an ImageLoadTask on a
 * shared pool. When the download ends on the main thread, the bitmap is stored on the offer. It is
 * shown only if the holder is still bound to that same offer object, so a recycled row does not
 * receive an icon meant for an earlier offer.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class OfferViewHolder extends RecyclerView.ViewHolder {
    /**
     * All holders share this pool. It keeps 5 core threads and adds threads up to 128 only once 10
     * tasks are waiting in the queue; extra threads end after 5 idle seconds. With 128 busy
     * threads and a full queue, the default policy rejects new tasks with
     * RejectedExecutionException.
     */
    private static final BlockingQueue<Runnable> imageTaskQueue = new LinkedBlockingQueue<>(10);
    private final static ThreadPoolExecutor imageExecutor = new ThreadPoolExecutor(5, 128, 5, TimeUnit.SECONDS, imageTaskQueue);

    private View actionView;
    private TextView nameText;
    private TextView hintText;
    private ImageView iconImage;
    private TextView priceText;
    private TextView currencyText;
    private Offer boundOffer;

    OfferViewHolder(@NonNull View itemView, int appNameTextViewId, int hintTextViewId, int appIconImageViewId, int actionConstraintLayoutId, int actionPriceTextId, int actionCurrencyTextViewId) {
        super(itemView);

        // Views are looked up once per holder; an id missing from the item view leaves its field
        // null.
        nameText = itemView.findViewById(appNameTextViewId);
        hintText = itemView.findViewById(hintTextViewId);
        iconImage = itemView.findViewById(appIconImageViewId);
        actionView = itemView.findViewById(actionConstraintLayoutId);
        priceText = itemView.findViewById(actionPriceTextId);
        currencyText = itemView.findViewById(actionCurrencyTextViewId);
    }

    public View getActionView() {
        return actionView;
    }

    public void bind(Offer offer, String currencyName) {
        nameText.setText(offer.getAppName());
        hintText.setText(offer.getHint());
        // The amount is shown as plain digits, for example 50 as "50".
        priceText.setText(String.valueOf(offer.getRewardAmount()));
        currencyText.setText(currencyName);
        boundOffer = offer;
        // Every bind starts a new download, even when the offer already carries a stored icon.
        new ImageLoadTask(offer, this).executeOnExecutor(imageExecutor);
    }

    /**
     * Keeps the holder it was started for; the downloaded bitmap goes to that holder when the task
     * finishes, if the holder still shows the same offer.
     */
    public static class ImageLoadTask extends AsyncTask<Void, Bitmap, Bitmap> {
        final Offer offer;
        final OfferViewHolder holder;

        ImageLoadTask(Offer offer, OfferViewHolder holder) {
            this.offer = offer;
            this.holder = holder;
        }

        protected Bitmap downloadBitmap(Void... param) {
            Bitmap bitmap = null;
            HttpURLConnection connection = null;

            try {
                URL url = new URL(offer.getIconUrl());
                connection = (HttpURLConnection) url.openConnection();
                connection.setDoInput(true);
                connection.connect();
                InputStream input = connection.getInputStream();
                // decodeStream yields null for data it cannot decode. An IOException, including
                // one from a malformed URL, also leaves the result null.
                bitmap = BitmapFactory.decodeStream(input);
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                if (connection != null) connection.disconnect();
            }

            return bitmap;
        }

        /**
         * Runs on the main thread from onPostExecute; a null bitmap leaves the offer and the
         * current image unchanged, and a holder rebound to another offer keeps its image.
         */
        protected void applyBitmap(Bitmap bitmap) {
            super.onPostExecute(bitmap);
            if (bitmap != null) {
                offer.setIcon(bitmap);
                if (holder.boundOffer == offer) holder.iconImage.setImageBitmap(bitmap);
            }
        }

        @Override
        protected Bitmap doInBackground(Void... params) {
            return downloadBitmap(params);
        }

        @Override
        protected void onPostExecute(Bitmap bitmap) {
            applyBitmap(bitmap);
        }
    }
}
