package unnamed;

public final class HtmlNormalizer {
    /**
     * Plain text replacement, e.g. "<li>a</li>" becomes "<liu>a</liu>".
     */
    public static String normalizeHtml(String html) {
        return html.replace("ul", "ulu").replace("li", "liu");
    }
}
