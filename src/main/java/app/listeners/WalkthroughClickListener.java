/*
 * Gives walkthrough pages and text-field end icons one listener class, whose type value picks the
 * action and the class the target must have. Page clicks advance the Walktrough screen, while the
 * end-icon cases work on the delegate's own text field and then call its refreshState or refresh
 * so the icon matches the field's new state.
 */
package app.listeners;

import android.text.Editable;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.welrorex.selnefen.activities.Walktrough;
import com.google.android.material.datepicker.l_2;

import com.google.android.material.textfield.PasswordToggleEndIconDelegate;
import com.google.android.material.textfield.DropdownMenuEndIconDelegate;
import com.google.android.material.textfield.ClearTextEndIconDelegate;

/**
 * One click handler for several walkthrough widgets. The type picks the action and says how the
 * target is cast: 0 Walktrough, 2 ClearTextEndIconDelegate, 3 DropdownMenuEndIconDelegate, any
 * other PasswordToggleEndIconDelegate. A target of the wrong class throws ClassCastException.
 */
public final class WalkthroughClickListener implements View.OnClickListener {

  public final int type;
  public final Object target;

  public WalkthroughClickListener(int type, Object target) {
    this.type = type;
    this.target = target;
  }

  @Override
  public final void onClick(View v) {
    switch (type) {
      case 0:
        {
          Walktrough walktrough = (Walktrough) target;
          walktrough.advancePage();
          break;
        }
      case 1:
        {
          l_2 datePicker = (l_2) target;
          datePicker.K();
          throw null;
        }
      case 2:
        {
          ClearTextEndIconDelegate clearTextDelegate = (ClearTextEndIconDelegate) target;
          // The text is cleared in place on the field's Editable; refreshState runs only while the
          // delegate still has a field.
          EditText editText = clearTextDelegate.editText;
          if (editText != null) {
            Editable text = editText.getText();
            if (text != null) {
              text.clear();
            }
            clearTextDelegate.refreshState();
          }
          break;
        }
      case 3:
        {
          DropdownMenuEndIconDelegate dropdownDelegate = (DropdownMenuEndIconDelegate) target;
          dropdownDelegate.refresh();
          break;
        }
      default:
        {
          PasswordToggleEndIconDelegate passwordToggleDelegate = (PasswordToggleEndIconDelegate) target;
          TextView textView = passwordToggleDelegate.textView;
          if (textView != null) {
            // The cursor position is saved before the transformation is swapped, since swapping it
            // can move the selection; getSelectionEnd gives -1 when there is none, and then
            // nothing is restored.
            int selEnd = textView.getSelectionEnd();
            TextView textView2 = passwordToggleDelegate.textView;
            // A field masked by PasswordTransformationMethod becomes plain text; any other state,
            // including no transformation at all, gets masked.
            if (textView2 != null
                && textView2.getTransformationMethod() instanceof PasswordTransformationMethod) {
              passwordToggleDelegate.textView.setTransformationMethod(null);
            } else {
              passwordToggleDelegate.textView.setTransformationMethod(PasswordTransformationMethod.getInstance());
            }
            if (selEnd >= 0) {
              passwordToggleDelegate.textView.setSelection(selEnd);
            }
            passwordToggleDelegate.refreshState();
          }
          break;
        }
    }
  }
}
