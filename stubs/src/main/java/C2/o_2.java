// Stand-in for firebase's lazy set of providers (plain): a holds the queued providers, b the values once resolved.
package C2;

import java.util.HashSet;
import java.util.Set;

public class o_2 {
    public Set a = new HashSet();
    public Set b;
}
