// Stand-in for a room-style schema check result: valid, or a message naming what differs.
package schemacheck;

public class ValidationResult {

    public final String message;
    public final boolean valid;

    public ValidationResult(String message, boolean valid) {
        this.message = message;
        this.valid = valid;
    }
}
