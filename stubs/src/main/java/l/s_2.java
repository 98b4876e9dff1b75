// Stand-in for the androidx AppCompatButton under its short name: a plain Button.
package l;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

public class s_2 extends Button {

    public s_2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
