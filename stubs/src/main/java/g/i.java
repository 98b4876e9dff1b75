// Stand-in for the androidx activity base under its short name: a thin subtype of ui.ActivityContext.
package g;

import ui.ActivityContext;

public class i extends ActivityContext {
}
