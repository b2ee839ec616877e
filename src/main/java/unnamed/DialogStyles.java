package unnamed;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.graphics.Color;

/**
 * Lint's RtlHardcoded check is switched off for the whole class.
 */
@SuppressLint("RtlHardcoded")
public final class DialogStyles {
    /**
     * Default colours of the markup configurations, parsed once, when the class is first loaded.
     */
    public static final int COLOR_WHITE = Color.parseColor("#FFFFFF");
    public static final int COLOR_LIGHT_GRAY = Color.parseColor("#f5f5f5");
    /**
     * This bitmap is built during class initialisation, so a failure in createBitmap surfaces on
     * first use of DialogStyles. TOOLBAR_CLOSE_BITMAP comes from a second, separate call.
     */
    public static final Bitmap DIALOG_CLOSE_BITMAP = BitmapProvider.createBitmap();
    public static final int COLOR_NAVY = Color.parseColor("#354269");
    public static final int COLOR_BLUE = Color.parseColor("#3b74ff");
    public static final int COLOR_RED = Color.parseColor("#ff3b5b");
    public static final int COLOR_SILVER = Color.parseColor("#cccccc");
    public static final int COLOR_DARK_GRAY = Color.parseColor("#4d4d4d");
    public static final int COLOR_BLACK = Color.parseColor("#000000");
    /**
     * This value differs from the COLOR_NAVY value "#354269", so the two are distinct colours.
     */
    public static final int COLOR_DEEP_NAVY = Color.parseColor("#354168");
    public static final int COLOR_GRAY_BLUE = Color.parseColor("#8f94a0");
    public static final Bitmap TOOLBAR_CLOSE_BITMAP = BitmapProvider.createBitmap();
    public static final int COLOR_CHARCOAL = Color.parseColor("#333333");
    /**
     * Eight hex digits are read as alpha then RGB. Here alpha is 0xFF and the colour is FF9100, so
     * it is fully opaque.
     */
    public static final int COLOR_ORANGE = Color.parseColor("#FFFF9100");
}
