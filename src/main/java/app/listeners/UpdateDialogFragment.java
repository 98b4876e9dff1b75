/*
 * Builds an update prompt from a custom layout with three option buttons and a text view, and
 * keeps the attaching context as an UpdateDialogListener. The message text is picked from the
 * saved "language" preference, and each button gets an UpdateDialogClickListener holding this
 * fragment and its index, 0 to 2.
 */
package app.listeners;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.welrorex.selnefen.R;
import com.welrorex.selnefen.utils.ResourceUtil;

import java.util.Objects;

import ui.ActivityContext;
import androidx.fragment.app.DialogFragment;

public class UpdateDialogFragment extends DialogFragment {

    public UpdateDialogListener listener;

    @Override
    public final Dialog onCreateDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());

        LayoutInflater inflater = getActivity().getLayoutInflater();
        // The parent is null because the builder attaches the view itself through setView.
        View dialogView = inflater.inflate(R.layout.update_dialog_layout, null);

        TextView firstOptionButton = dialogView.findViewById(R.id.first_option_button);
        TextView secondOptionButton = dialogView.findViewById(R.id.second_option_button);
        TextView thirdOptionButton = dialogView.findViewById(R.id.third_option_button);
        TextView dialogText = dialogView.findViewById(R.id.dialog_text);

        // Preferences are read with ResourceUtil.instance as the context; a missing key gives "",
        // which matches none of the four codes, so the layout's own text stays.
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(ResourceUtil.instance);
        String appLanguage = sharedPreferences.getString("language", "");

        // The four checks are separate ifs, but the codes all differ, so at most one of them sets
        // the text.
        if (Objects.equals(appLanguage, "sr_Latn_RS")) {
            String text = "Nova verzija selneFen je dostupna! \nVerzija 1.0.0 je dostupna - vi imate \nverziju 1.1.0. ";
            dialogText.setText(text);
        }

        if(Objects.equals(appLanguage, "sr_Cyrl_RS")) {
            String text = "Нова верзија мТендери је доступна! \nВерзија 1.0.0 је доступна - ви имате \nверзију 1.1.0. ";
            dialogText.setText(text);
        }

        if (Objects.equals(appLanguage, "en")) {
            String text = "New version of selneFen is available! \nVersion 1.0.0 is available - you have \nversion 1.1.0. ";
            dialogText.setText(text);
        }

        if(Objects.equals(appLanguage, "ru_RU")) {
            String text = "Доступна новая версия selneFen! \nВерсия 1.0.0 есть в наличии - у вас есть \nверсия 1.1.0. ";
            dialogText.setText(text);
        }


        // The index passed with each button tells the shared click listener class which option was
        // pressed.
        firstOptionButton.setOnClickListener(new UpdateDialogClickListener(this, 0));
        secondOptionButton.setOnClickListener(new UpdateDialogClickListener(this, 1));
        thirdOptionButton.setOnClickListener(new UpdateDialogClickListener(this, 2));

        builder.setView(dialogView);
        return builder.create();
    }

    @Override
    public final void onAttach(ActivityContext context) {
        super.onAttach(context);
        // Failing here reports a wrong host as soon as it attaches, instead of at the first button
        // click.
        try {
            // Instantiate the UpdateDialogListener so we can send events to the host
            listener = (UpdateDialogListener) context;
        } catch (ClassCastException e) {
            // The context doesn't implement the interface, throw exception
            throw new ClassCastException(context + " must implement UpdateDialogListener");
        }
    }
}
