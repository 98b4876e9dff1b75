// Stand-in for a library's toString helper: prints "Name{field=value, ...}" in the order the fields are added.
package tostring;

public class ToStringBuilder {

    private final StringBuilder text;
    private boolean first = true;

    public ToStringBuilder(Object instance) {
        text = new StringBuilder(instance.getClass().getSimpleName()).append('{');
    }

    public ToStringBuilder add(Object value, String name) {
        if (!first) {
            text.append(", ");
        }
        first = false;
        text.append(name).append('=').append(value);
        return this;
    }

    @Override
    public String toString() {
        return text.toString() + '}';
    }
}
