package freshid;

/** Null-safe string checks used by the FreshID login screens. */
public final class Strings {

    private Strings() {
    }

    public static boolean isEmpty(String value) {
        return value == null || value.isEmpty();
    }

    public static boolean isNotEmpty(String value) {
        return !isEmpty(value);
    }

    public static boolean isEqual(String first, String second) {
        return first == null ? second == null : first.equals(second);
    }
}
