// Stand-in for androidx's accessibility view command (plain).
package accessibility;

import android.view.View;

public interface AccessibilityViewCommand {
    boolean slideOutView(View view);
}
