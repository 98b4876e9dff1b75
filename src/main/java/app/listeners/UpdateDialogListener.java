package app.listeners;

// Marks the activity that hosts an UpdateDialogFragment.
public interface UpdateDialogListener {
}
