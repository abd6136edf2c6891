/*
 * Declares an empty interface with no methods or constants.
 */
package app.ads;

public interface AdEvents {
}
