package unnamed;

public final class HtmlNormalizer {
    /**
     * Renames the tags alone, e.g. "<li>a</li>" becomes "<liu>a</liu>"; text keeps its words.
     */
    public static String normalizeHtml(String html) {
        return html.replaceAll("<(/?)ul\\b", "<$1ulu").replaceAll("<(/?)li\\b", "<$1liu");
    }
}
