// Stand-in for material's path outline shape (plain).
package shape;

import android.graphics.Path;

public class PathOutlineShape {
    public final Path path = new Path();
}
