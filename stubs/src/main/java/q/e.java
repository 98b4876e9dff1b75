// Stand-in for an androidx array map (plain): a HashMap.
package q;

import java.util.HashMap;

public class e extends HashMap {
}
