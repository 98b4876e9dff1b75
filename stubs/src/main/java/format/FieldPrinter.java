// Stand-in for a library's toString helper, under another name: see tostring.ToStringBuilder.
package format;

import tostring.ToStringBuilder;

public class FieldPrinter extends ToStringBuilder {

    public FieldPrinter(Object instance) {
        super(instance);
    }
}
