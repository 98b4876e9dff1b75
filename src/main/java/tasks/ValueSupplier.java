package tasks;

public interface ValueSupplier {

    /**
     * Creates a new value.
     */
    Object supplyValue();
}
