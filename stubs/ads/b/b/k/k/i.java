/* Stand-in for the Google Mobile Ads SDK (not served here): no ad network, nothing fills unless a test asks. */
package b.b.k.k;

public final class i {
    /** The SDK's not-null check: throws with the message when the object is null. */
    public static <T> T p(T object, Object message) {
        if (object == null) {
            throw new NullPointerException(String.valueOf(message));
        }
        return object;
    }
}
