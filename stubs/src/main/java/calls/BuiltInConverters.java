// Stand-in for the retrofit-style built-in converters: a plain entry in the converter list.
package calls;

public class BuiltInConverters {
    public final int kind;

    public BuiltInConverters(int kind) {
        this.kind = kind;
    }
}
