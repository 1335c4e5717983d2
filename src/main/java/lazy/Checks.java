/*
 * Throws NullPointerException on null, else returns the reference for inline use.
 */
package lazy;

final class Checks {
    private Checks() {
    }

    static <T> T checkNotNull(T reference) {
        if (reference == null) {
            throw new NullPointerException();
        }
        return reference;
    }
}
