// Stand-in for measurement's persisted session values (plain).
package app.telemetry;

public class PersistedValues {
    public final Value newSessionPending = new Value();
    public final Value lastActivityTime = new Value();
    public final Value sessionId = new Value();
    public final Value referrer = new Value();

    /**
     * Fixed false here, whatever the time; the library works expiry out from stored session
     * values.
     */
    public boolean isSessionExpired(long time) {
        return false;
    }

    // One stored value
    public static class Value {
        public boolean flag;
        public long number;
        public String text;

        public void setFlag(boolean flag) {
            this.flag = flag;
        }

        public boolean getFlag() {
            return flag;
        }

        public void setLong(long number) {
            this.number = number;
        }

        public String getString() {
            return text;
        }
    }
}
