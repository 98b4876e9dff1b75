package text;

public final class ShareTextUtils {

    // Appends each part to the text built so far and returns the whole.
    public static String appendAll(StringBuilder text, String... parts) {
        for (String part : parts) {
            text.append(part);
        }
        return text.toString();
    }
}
