package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

public final class BitmapProvider {

    /**
     * Decodes the placeholder close image shipped beside this class, a new Bitmap on each call.
     */
    public static Bitmap createBitmap() {
        return BitmapFactory.decodeStream(BitmapProvider.class.getResourceAsStream("close.png"));
    }
}
