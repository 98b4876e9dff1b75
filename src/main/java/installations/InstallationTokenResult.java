/*
 * Immutable value object for an installation token with its expiration and creation timestamps,
 * compared by all three fields.
 */
package installations;

public final class InstallationTokenResult {

    public final String token;

    public final long expirationTimestamp;

    public final long creationTimestamp;

    public InstallationTokenResult(String token, long expirationTimestamp, long creationTimestamp) {
        this.token = token;
        this.expirationTimestamp = expirationTimestamp;
        this.creationTimestamp = creationTimestamp;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        } else if (o instanceof InstallationTokenResult) {
            InstallationTokenResult that = (InstallationTokenResult) o;
            // token must be non-null, otherwise equals and hashCode throw NullPointerException.
            return this.token.equals(that.token)
                    && this.expirationTimestamp == that.expirationTimestamp
                    && this.creationTimestamp == that.creationTimestamp;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= token.hashCode();
        h$ *= 1000003;
        // Folds each long into the int hash: the high half is XORed onto the low half, and the
        // compound ^= keeps only the low 32 bits, so 0x100000002 gives 1 ^ 2 = 3.
        h$ ^= (expirationTimestamp >>> 32) ^ expirationTimestamp;
        h$ *= 1000003;
        h$ ^= (creationTimestamp >>> 32) ^ creationTimestamp;
        return h$;
    }

    @Override
    public final String toString() {
        // Labels the timestamps tokenExpirationTimestamp and tokenCreationTimestamp rather than
        // using the field names.
        return "InstallationTokenResult{"
                + "token=" + token + ", "
                + "tokenExpirationTimestamp=" + expirationTimestamp + ", "
                + "tokenCreationTimestamp=" + creationTimestamp
                + "}";
    }
}
