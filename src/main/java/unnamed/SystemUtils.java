/*
 * Static helpers for dp-to-pixel conversion, connectivity checks, listing launchable installed
 * apps and a touch listener that dims a view while it is pressed.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.support.annotation.NonNull;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unused")
public final class SystemUtils {
    public static int dipToPixels(float dipValue, DisplayMetrics displayMetrics) {
        // The cast truncates the float result: 10 dp at density 1.5 gives 15, while 1.3 dp gives
        // 1.95, stored as 1.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dipValue, displayMetrics);
    }

    public static boolean isNetworkAvailable(Context context) {
        if (context != null) {
            ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);

            if (manager != null) {
                try {
                    // A null context, a missing manager and any exception from the connectivity
                    // service all report no network.
                    return manager.getActiveNetworkInfo() != null && manager.getActiveNetworkInfo().isConnectedOrConnecting();
                } catch (Exception e) {
                }
            }
        }
        return false;
    }

    public static boolean isPackageInstalled(@NonNull Context context, String packageName) {
        // Only packages kept by getInstalledLaunchablePackages are searched. An app without a
        // launch intent, an app with the default icon, or this app itself therefore counts as not
        // installed, and a null name gives false.
        for (PackageInfo pi : getInstalledLaunchablePackages(context)) {
            if (packageName != null && packageName.equals(pi.packageName))
                return true;
        }
        return false;
    }

    @NonNull
    public static List<PackageInfo> getInstalledLaunchablePackages(@NonNull Context context) {
        PackageManager pm = context.getPackageManager();
        List<PackageInfo> appList = pm.getInstalledPackages(PackageManager.GET_META_DATA);
        List<PackageInfo> ret = new ArrayList<>();
        Drawable defaultActivityIcon = pm.getDefaultActivityIcon();
        for (PackageInfo pi : appList) {
            if (!context.getPackageName().equals(pi.packageName)) {
                try {

                    Intent launchIntent = pm.getLaunchIntentForPackage(pi.packageName);
                    if (launchIntent != null) {
                        Drawable icon = pm.getActivityIcon(launchIntent);
                        // A package is kept only if it has a launch intent and an activity icon
                        // not equal to the platform default; a package that cannot be found is
                        // logged and skipped.
                        if (icon != null && !defaultActivityIcon.equals(icon)) {
                            ret.add(pi);
                        }
                    }
                } catch (PackageManager.NameNotFoundException e) {
                    Log.i("MyTag", "Unknown package name " + pi.packageName);
                }

            }
        }
        return ret;
    }

    public static View.OnTouchListener alphaTouchListener = new View.OnTouchListener() {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            if (event.getAction() == MotionEvent.ACTION_DOWN)
                v.setAlpha(0.8f);
            else if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL || event.getAction() == MotionEvent.ACTION_OUTSIDE)
                v.setAlpha(1);
            // Returning false leaves the event unconsumed, so the view's own click handling still
            // runs after the alpha change.
            return false;
        }
    };
}
