/*
 * Maps the JSON task-list reply through Gson annotations onto read-only fields: offer entries in
 * data, two titles, bottom text, currency, and the integer values mode, callback and reject.
 * Absent integer keys read as 0 and absent strings as null, while data stays an empty list when
 * its key is missing.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class TaskListResponse {

    @SerializedName("mode")
    private int mode;

    @SerializedName("callback")
    private int callback;

    @SerializedName("data")
    private List<OfferMapper> data = new ArrayList<>();

    @SerializedName("all_task_title")
    private String allTaskTitle;

    @SerializedName("extra_task_title")
    private String extraTaskTitle;

    @SerializedName("bottom_text")
    private String bottomText;

    @SerializedName("currency")
    private String currency;

    @SerializedName("reject")
    private int reject;

    public int getMode() {
        return mode;
    }

    public int getCallback() {
        return callback;
    }

    public String getAllTaskTitle() {
        return allTaskTitle;
    }

    public String getExtraTaskTitle() {
        return extraTaskTitle;
    }

    public String getBottomText() {
        return bottomText;
    }

    public String getCurrency() {
        return currency;
    }

    public int getReject() {
        return reject;
    }

    public List<OfferMapper> getData() {
        return data;
    }
}
