package unnamed;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.widget.ImageView;

/**
 * Lint's RtlHardcoded check is switched off for the whole class.
 */
@SuppressLint("RtlHardcoded")
public final class DialogStyles {
    /**
     * Many constants repeat the same value. Each is a separate field, so changing one leaves its
     * twins untouched. All of them are parsed once, when the class is first loaded.
     */
    public static final int COLOR_WHITE_1 = Color.parseColor("#FFFFFF");
    public static final int COLOR_WHITE_2 = Color.parseColor("#FFFFFF");
    public static final int COLOR_LIGHT_GRAY_1 = Color.parseColor("#f5f5f5");
    public static final int COLOR_LIGHT_GRAY_2 = Color.parseColor("#f5f5f5");
    public static final ImageView.ScaleType SCALE_TYPE_CENTER_INSIDE_1 = ImageView.ScaleType.CENTER_INSIDE;
    /**
     * This bitmap is built during class initialisation, so a failure in createBitmap surfaces on
     * first use of DialogStyles. DEFAULT_BITMAP_2 comes from a second, separate call.
     */
    public static final Bitmap DEFAULT_BITMAP_1 = BitmapProvider.createBitmap();
    public static final int COLOR_NAVY_1 = Color.parseColor("#354269");
    public static final int COLOR_NAVY_2 = Color.parseColor("#354269");
    public static final int COLOR_NAVY_3 = Color.parseColor("#354269");
    public static final int COLOR_NAVY_4 = Color.parseColor("#354269");
    public static final int COLOR_NAVY_5 = Color.parseColor("#354269");
    public static final int COLOR_LIGHT_GRAY_3 = Color.parseColor("#f5f5f5");
    public static final int COLOR_LIGHT_GRAY_4 = Color.parseColor("#f5f5f5");
    public static final int COLOR_NAVY_6 = Color.parseColor("#354269");
    public static final int COLOR_BLUE_1 = Color.parseColor("#3b74ff");
    public static final int COLOR_BLUE_2 = Color.parseColor("#3b74ff");
    public static final int COLOR_WHITE_3 = Color.parseColor("#FFFFFF");
    public static final int COLOR_RED_1 = Color.parseColor("#ff3b5b");
    public static final int COLOR_RED_2 = Color.parseColor("#ff3b5b");
    public static final int COLOR_WHITE_4 = Color.parseColor("#FFFFFF");
    public static final int COLOR_WHITE_5 = Color.parseColor("#FFFFFF");
    public static final int COLOR_SILVER = Color.parseColor("#cccccc");
    public static final int COLOR_DARK_GRAY = Color.parseColor("#4d4d4d");
    public static final int COLOR_WHITE_6 = Color.parseColor("#FFFFFF");
    public static final int COLOR_BLACK_1 = Color.parseColor("#000000");
    /**
     * This value differs from the COLOR_NAVY_* value "#354269", so the two are distinct colours.
     */
    public static final int COLOR_DEEP_NAVY = Color.parseColor("#354168");
    public static final int COLOR_GRAY_BLUE = Color.parseColor("#8f94a0");
    public static final ImageView.ScaleType SCALE_TYPE_CENTER_INSIDE_2 = ImageView.ScaleType.CENTER_INSIDE;
    public static final Bitmap DEFAULT_BITMAP_2 = BitmapProvider.createBitmap();
    public static final int COLOR_WHITE_7 = Color.parseColor("#FFFFFF");
    public static final int COLOR_CHARCOAL_1 = Color.parseColor("#333333");
    public static final int COLOR_CHARCOAL_2 = Color.parseColor("#333333");
    public static final int COLOR_BLUE_3 = Color.parseColor("#3b74ff");
    public static final int COLOR_BLUE_4 = Color.parseColor("#3b74ff");
    public static final int COLOR_WHITE_8 = Color.parseColor("#FFFFFF");
    /**
     * Eight hex digits are read as alpha then RGB. Here alpha is 0xFF and the colour is FF9100, so
     * it is fully opaque.
     */
    public static final int COLOR_ORANGE = Color.parseColor("#FFFF9100");
    public static final int COLOR_LIGHT_GRAY_5 = Color.parseColor("#f5f5f5");
    public static final int COLOR_BLACK_2 = Color.parseColor("#000000");
    public static final int COLOR_NAVY_7 = Color.parseColor("#354269");
    public static final int COLOR_NAVY_8 = Color.parseColor("#354269");
    public static final int COLOR_BLUE_5 = Color.parseColor("#3b74ff");
    public static final int COLOR_BLUE_6 = Color.parseColor("#3b74ff");
    public static final int COLOR_WHITE_9 = Color.parseColor("#FFFFFF");
    public static final int COLOR_WHITE_10 = Color.parseColor("#FFFFFF");
}
