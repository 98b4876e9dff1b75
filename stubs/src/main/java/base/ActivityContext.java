// Stand-in for the androidx activity base under another name: a thin subtype of g.i.
package base;

import g.i;

public class ActivityContext extends i {
}
