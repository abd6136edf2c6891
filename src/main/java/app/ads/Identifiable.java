/*
 * Declares an empty interface; VideoKey implements it, and VideoKey's equals accepts it.
 */
package app.ads;

public interface Identifiable {
}
