// Stand-in for a library's toString helper, under a short name: see tostring.ToStringBuilder.
package K4;

import tostring.ToStringBuilder;

public class a_2 extends ToStringBuilder {

    public a_2(Object instance) {
        super(instance);
    }

    public final a_2 a(Object value, String name) {
        add(value, name);
        return this;
    }
}
