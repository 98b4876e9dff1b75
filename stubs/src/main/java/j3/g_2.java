// Stand-in for a firebase messaging intent handler (plain): does nothing with the intent.
package j3;

import android.content.Intent;

public class g_2 {
    public void a(Intent intent) {
    }
}
