package unnamed;

final class EqualityUtils {

    // Null-safe equals: two nulls are equal.
    static boolean areEqual(Object a, Object b) {
        return a == b || (a != null && a.equals(b));
    }
}
