/*
 * Closes the about screen on click: every type value, 0 or any other, ends in finish() on the held
 * activity, so the type field never changes the result.
 */
package app.listeners;

import android.view.View;

import com.welrorex.selnefen.activities.AboutActivity;

public final class AboutActivityClickListener implements View.OnClickListener {

  public final int type;
  public final AboutActivity activity;

  public AboutActivityClickListener(AboutActivity activity, int type) {
    this.type = type;
    this.activity = activity;
  }

  @Override
  public final void onClick(View v) {
    switch (type) {
      case 0:
        {
          activity.finish();
          break;
        }
      default:
        {
          activity.finish();
          break;
        }
    }
  }
}
