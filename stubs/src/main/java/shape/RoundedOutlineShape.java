// Stand-in for material's rounded outline shape (plain).
package shape;

import android.graphics.RectF;

public class RoundedOutlineShape {
    public Object shapeModel;
    public final RectF bounds = new RectF();
    public float cornerRadius;
}
