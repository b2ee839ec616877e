/*
 * Builds a URL-encoded parameter string for a request to a given endpoint. It first encodes the
 * API key, package name, Android ID, user id, manufacturer, model, OS release and app version one
 * by one; a failure is logged and leaves that value null. The endpoint then picks which of these
 * go in, in a fixed order, and skips empty values. Device id and any extra key-value pairs are
 * added for every endpoint with its own case. An endpoint without a case yields an empty string.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;

import com.ralveto.lyric.OffersManager;
import com.ralveto.lyric.utils.LogUtils;

import java.net.URLEncoder;
import java.util.Map;

/**
 * The '{@code RequestTypeHelper}' class is used to build the URL-encoded
 * request parameters for each kind of server request from the SDK
 */
public final class RequestTypeHelper {

    @SuppressLint("HardwareIds")
    public static String buildParams(Endpoint endpoint,
                                     Map<String, String> addition,
                                     Context context) {
        // Stays empty until the first key is appended, which is why later keys test isEmpty to
        // decide whether a leading & is needed.
        StringBuilder params = new StringBuilder();
        // apply encode for params
        String app_key = null;
        try {
            // URLEncoder.encode throws NullPointerException on null input, so a missing key is
            // logged and leaves app_key null, and the switch then treats it as absent.
            app_key = URLEncoder.encode(OffersManager.getApiKey(), "UTF-8");
        } catch (Exception e) {
            LogUtils.log("RequestTypeHelper", e);
        }
        String package_name = null;
        try {
            package_name = URLEncoder.encode(context.getPackageName(), "UTF-8");
        } catch (Exception e) {
            LogUtils.log("RequestTypeHelper", e);
        }
        String device_id = null;
        try {
            // The Android ID is read from secure settings and is sent for every endpoint that has
            // a case.
            device_id = URLEncoder.encode(Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID), "UTF-8");
        } catch (Exception e) {
            LogUtils.log("RequestTypeHelper", e);
        }
        String user_id = null;
        try {
            user_id = URLEncoder.encode(OffersManager.getUserId(), "UTF-8");
        } catch (Exception e) {
            LogUtils.log("RequestTypeHelper", e);
        }
        String manufacturer = null;
        try {
            manufacturer = URLEncoder.encode(Build.MANUFACTURER, "UTF-8");
        } catch (Exception e) {
            LogUtils.log("RequestTypeHelper", e);
        }
        String model = null;
        try {
            model = URLEncoder.encode(Build.MODEL, "UTF-8");
        } catch (Exception e) {
            LogUtils.log("RequestTypeHelper", e);
        }
        String deviceOs = null;
        try {
            // The prefix and the release are joined without a space, so release 11 gives
            // Android11.
            deviceOs = URLEncoder.encode("Android" + Build.VERSION.RELEASE, "UTF-8");
        } catch (Exception e) {
            LogUtils.log("RequestTypeHelper", e);
        }
        String appVersion = null;
        try {
            // This is versionName of the app's own package. A lookup failure or a null versionName
            // leaves appVersion null.
            appVersion = URLEncoder.encode(context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName, "UTF-8");
        } catch (Exception e) {
            LogUtils.log("RequestTypeHelper", e);
        }

        // build section with common additional data
        StringBuilder additionalParams = null;
        // Each extra pair becomes &key=value. Only values are encoded and keys go in as given. A
        // pair whose value fails to encode is skipped, and the map's iteration order sets the pair
        // order.
        if (addition != null && !addition.isEmpty()) {
            additionalParams = new StringBuilder();
            for (String key : addition.keySet()) {
                try {
                    String encodedValue = URLEncoder.encode(addition.get(key), "UTF-8");
                    additionalParams.append('&').append(key).append('=').append(encodedValue);
                } catch (Exception e) {
                    LogUtils.log("RequestTypeHelper", e);
                }
            }
        }

        switch (endpoint) {
            case INIT: {
                // With app_key abc and package com.x, INIT begins
                // app_key=abc&package_name=com.x&device_type=3&platform=1&sdk_version=193.
                if (!TextUtils.isEmpty(app_key)) {
                    params.append("app_key=").append(app_key);
                }
                if (!TextUtils.isEmpty(package_name)) {
                    params.append(TextUtils.isEmpty(params) ? "" : "&").append("package_name=").append(package_name);
                }
                // device_type, platform and sdk_version are constants and always present for INIT.
                // Because params is now non-empty, the keys after them always take a leading &.
                params.append(TextUtils.isEmpty(params) ? "" : "&").append("device_type=").append('3')
                        .append("&platform=").append('1').append("&sdk_version=").append(193);
                if (!TextUtils.isEmpty(user_id)) {
                    params.append("&user_id=").append(user_id);
                }
                if (!TextUtils.isEmpty(manufacturer)) {
                    params.append("&device_manufacturer=").append(manufacturer);
                }
                if (!TextUtils.isEmpty(model)) {
                    params.append("&device_model=").append(model);
                }
                if (!TextUtils.isEmpty(deviceOs)) {
                    params.append("&device_os=").append(deviceOs);
                }
                if (!TextUtils.isEmpty(appVersion)) {
                    params.append("&app_version=").append(appVersion);
                }

                break;
            }
            case OFFERWALL: {
                if (!TextUtils.isEmpty(app_key)) {
                    params.append("app_key=").append(app_key);
                }
                if (!TextUtils.isEmpty(package_name)) {
                    // With app_key empty and package com.x, OFFERWALL starts directly with
                    // package_name=com.x, without a leading &.
                    params.append(TextUtils.isEmpty(params) ? "" : "&").append("package_name=").append(package_name);
                }
                if (!TextUtils.isEmpty(user_id)) {
                    params.append(TextUtils.isEmpty(params) ? "" : "&").append("user_id=").append(user_id);
                }

                break;
            }
            case REWARDS: {
                if (!TextUtils.isEmpty(app_key)) {
                    params.append("app_key=").append(app_key);
                }
                if (!TextUtils.isEmpty(user_id)) {
                    params.append(TextUtils.isEmpty(params) ? "" : "&").append("user_id=").append(user_id);
                }

                break;
            }
            // COMPLETE adds no endpoint-specific keys, so only device_id and extras follow.
            case COMPLETE: {

                break;
            }
            case INSTALL: {
                if (!TextUtils.isEmpty(package_name)) {
                    // INSTALL sends package_name but no app_key.
                    params.append("package_name=").append(package_name);
                }
                break;
            }
            case DISABLE: {
                if (!TextUtils.isEmpty(app_key)) {
                    params.append("app_key=").append(app_key);
                }

                break;
            }
            default: {
                // Any endpoint value without its own case is logged and returns an empty string
                // before device id and extras are added.
                LogUtils.log("RequestTypeHelper", new IllegalArgumentException("Unsupported type - " + endpoint));

                return "";
            }
        }

        // in each case we append device id
        if (!TextUtils.isEmpty(device_id)) {
            // device_id is joined with & only when something precedes it, so for COMPLETE it
            // starts the string.
            params.append(TextUtils.isEmpty(params) ? "" : "&").append("device_id=").append(device_id);
        }

        // common params
        if (!TextUtils.isEmpty(additionalParams)) {
            // Each extra pair already carries its leading &, so the block is appended as it is.
            params.append(additionalParams);
        }

        LogUtils.log("RequestTypeHelper", "PARAMS: " + params.toString());
        return params.toString();
    }

}
