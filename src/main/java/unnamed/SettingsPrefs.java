/*
 * Stores the callback type as an int under "callback" in the private "settings" preferences and
 * returns 1 when none is saved; apply writes to disk later, but a read made right after it sees
 * the new value.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

public final class SettingsPrefs {

    public static int getCallbackType(Context context) {
        SharedPreferences preferences = context.getSharedPreferences("settings",
                Context.MODE_PRIVATE);
        return preferences.getInt("callback", 1);
    }

    public static void saveCallbackType(Context context, int type) {
        SharedPreferences.Editor editor = context.getSharedPreferences("settings",
                Context.MODE_PRIVATE).edit();
        editor.putInt("callback", type);
        editor.apply();
    }

}
