/*
 * Hands out ids 1, 2, 3 and onward from one static counter.
 */
package unnamed;

public final class IdGenerator {

    private static int counter = 0;

    public static int nextId() {
        ++counter;
        return counter;
    }
}
