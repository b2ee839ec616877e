/*
 * Records an installing package's name and its tracking time in milliseconds. Two records are
 * equal only when both fields match, and hashCode combines the same fields: for a time of 5 it is
 * 31 × the name's hash + 5.
 */
package unnamed;

public class TrackedPackage {

    private String packageName;
    private long timestamp;

    public TrackedPackage(String packageName, long timestamp) {
        this.packageName = packageName;
        this.timestamp = timestamp;
    }

    public String getPackageName() {
        return packageName;
    }

    public long getTimestamp() {
        return timestamp;
    }

    @Override
    public boolean equals(Object o) {
        // A null package name makes both equals and hashCode throw.
        return (o instanceof TrackedPackage) && ((TrackedPackage) o).packageName.equals(packageName) &&
                ((TrackedPackage) o).timestamp == timestamp;
    }

    @Override
    public int hashCode() {
        return 31 * packageName.hashCode() + Long.valueOf(timestamp).hashCode();
    }
}
