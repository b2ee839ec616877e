/*
 * Maps each server request type to the path appended to the base URL, and finds a type by its
 * path, returning null when no path matches.
 */
package unnamed;

import android.support.annotation.Nullable;

public enum Endpoint {
    INIT("/init"),
    OFFERWALL("/get-offers"),
    REWARDS("/get-reward"),
    COMPLETE("/offer/complete"),
    DISABLE("/offer/disable"),
    INSTALL("/track");

    private final String path;

    Endpoint(String path) {
        this.path = path;
    }

    @Nullable
    public static Endpoint fromPath(String path) {
        Endpoint result = null;
        for (Endpoint requestType : Endpoint.values()) {
            // The path argument must not be null, because equals is called on it.
            if (path.equals(requestType.path)) {
                result = requestType;
                break;
            }
        }
        return result;
    }

    public String getPath() {
        return path;
    }

}
