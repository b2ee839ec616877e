/*
 * Lists offer types with numeric codes; the codes skip values, so compare through getCode, not
 * ordinal.
 */
package unnamed;

public enum OfferType {
    NONE(0),
    APP_INSTALL(1),
    KEYWORD_INSTALL(2),
    CUSTOM_INSTALL(3),
    VIDEO_OFFER(4),
    OUT_OFFERWALL(10),
    IMPORTED_INSTALL(20),
    IMPORTED_KEYWORD(21);
    private final int code;

    OfferType(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
