/*
 * Renders the list tags "ulu", "ol" and "liu" met by Html.fromHtml as plain text, writing a bullet
 * or a running number straight into the output for each item. The handler is called at both the
 * opening and the closing of every "liu" but ignores the opening flag. It toggles isListItemStart
 * instead, and writes a prefix only on every second call, which it treats as the item's start.
 */
package unnamed;

import android.text.Editable;
import android.text.Html;

import org.xml.sax.XMLReader;

public class ListTagHandler implements Html.TagHandler {

    private boolean isListItemStart = true;
    /**
     * Never reset, so only the first item this handler ever writes lacks a leading newline.
     */
    private boolean hasWrittenItem = false;
    private String listType = null;
    /**
     * Reset to 1 when a numbered list opens, so each list counts from 1.
     */
    private int orderedItemNumber = 1;

    @Override
    public void handleTag(boolean opening, String tag, Editable output, XMLReader xmlReader) {
        if ("ulu".equals(tag)) {
            listType = tag;
        }
        else if("ol".equals(tag)){
            listType=tag;
            if (opening) orderedItemNumber = 1;
        }
        if ("liu".equals(tag)) {
            if ("ulu".equals(listType)) {
                if (isListItemStart) {
                    if (!hasWrittenItem) {
                        hasWrittenItem = true;
                        output.append("• ");
                    }
                    else {
                        output.append("\n\t• ");
                    }
                    isListItemStart = false;
                }
                else {
                    isListItemStart = true;
                }
            }
            else {
                // Any list type other than "ulu" takes this numbered branch, including null before
                // any list tag.
                if (isListItemStart) {
                    if (!hasWrittenItem) {
                        hasWrittenItem = true;
                        output.append("\t").append(String.valueOf(orderedItemNumber)).append(". ");
                    }
                    else {
                        output.append("\n\t").append(String.valueOf(orderedItemNumber)).append(". ");
                    }
                    isListItemStart = false;
                    orderedItemNumber++;
                }
                else {
                    isListItemStart = true;
                }
            }

        }
    }
}
