package app.util;

/**
 * Starts a StringBuilder with the given text, for messages built by appending.
 */
public final class TextBuilder {
    public static StringBuilder from(String text) {
        // A null text throws, as the StringBuilder constructor does.
        return new StringBuilder(text);
    }
}
