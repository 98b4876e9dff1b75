/*
 * Drives an existing Button in the activity's layout as a toggle. The class is itself a button
 * view, but every style change and click listener goes to the wrapped button found by id, while
 * the on/off state lives in a plain field. Styling swaps the text colour and the compound drawable
 * between a selected pair and a normal pair. The group helpers keep one button of an array
 * selected, and toggle also records the chosen status in a SortStatus screen's option list and in
 * its shared statusLists map.
 */
package app.tenders.list;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.Button;

import app.listeners.ActionClickListener;

import com.welrorex.selnefen.activities.SortStatus;

import androidx.appcompat.widget.AppCompatButton;

/**
 * Тумблер-кнопка с drawable, меняющимся в зависимости от состояния.
 */
public final class ToggleOptionButton extends AppCompatButton {

    /**
     * This is the view that every style change and click listener goes to; this object's own view
     * receives none of them.
     */
    public final Button button;
    public final int selectedTextColor;
    public final int normalTextColor;
    public final int selectedDrawable;
    public final int normalDrawable;
    public final int drawablePosition;
    /**
     * Toggle state kept apart from the View's own selected state: isSelected and setSelected below
     * are overridden to read and write this field instead.
     */
    public boolean selected;

    public ToggleOptionButton(Context host, int buttonId,
                              int textColorOn, int textColorOff,
                              int drawableOn, int drawableOff,
                              int drawablePos) {
        super(host, null);
        // host must be an Activity whose current layout holds buttonId; any other Context makes
        // the cast throw.
        this.button = ((Activity) host).findViewById(buttonId);
        this.selectedTextColor = textColorOn;
        this.normalTextColor = textColorOff;
        this.selectedDrawable = drawableOn;
        this.normalDrawable = drawableOff;
        this.drawablePosition = drawablePos;
        this.selected = false;
    }

    /**
     * Позиция drawable: 1 — сверху, 2 — слева, 3 — справа, 4 — снизу.
     */
    public void setDrawable(int drawableRes, int position) {
        // Any position outside 1 to 4 leaves the drawables as they were. Each call passes 0 for
        // the other three sides, so the button shows only one compound drawable after a call.
        switch (position) {
            case 1:
                button.setCompoundDrawablesWithIntrinsicBounds(0, drawableRes, 0, 0);
                break;
            case 2:
                button.setCompoundDrawablesWithIntrinsicBounds(drawableRes, 0, 0, 0);
                break;
            case 3:
                button.setCompoundDrawablesWithIntrinsicBounds(0, 0, drawableRes, 0);
                break;
            case 4:
                button.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, drawableRes);
                break;
        }
    }

    @Override
    public boolean isSelected() {
        return selected;
    }

    @Override
    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    @Override
    public void setOnClickListener(View.OnClickListener listener) {
        button.setOnClickListener(listener);
    }

    /**
     * Sets only the look and leaves the selected flag unchanged, so callers that mean to select
     * must also call setSelected(true).
     */
    public void applySelectedStyle() {
        button.setTextColor(selectedTextColor);
        setDrawable(selectedDrawable, drawablePosition);
    }

    /**
     * Unlike applySelectedStyle, this also clears the selected flag.
     */
    public void applyNormalStyle() {
        button.setTextColor(normalTextColor);
        setDrawable(normalDrawable, drawablePosition);
        setSelected(false);
    }

    // The names the tab and options screens call the two styles by.
    public void activate() {
        // Style only: after activate or showSelected, isSelected still returns what it did before.
        applySelectedStyle();
    }

    public void deactivate() {
        applyNormalStyle();
    }

    public void showSelected() {
        applySelectedStyle();
    }

    public void showUnselected() {
        applyNormalStyle();
    }

    /**
     * Сбрасывает все выбранные кнопки в группе и помечает текущую как выбранную.
     */
    public void selectExclusive(ToggleOptionButton[] group) {
        // Every selected member is reset, including this button if it is in the group, before this
        // one is styled and flagged. For example, with A and B selected and C calling, A and B end
        // up normal and C alone is selected.
        for (ToggleOptionButton other : group) {
            if (other.isSelected()) {
                other.applyNormalStyle();
                other.setSelected(false);
            }
        }
        applySelectedStyle();
        setSelected(true);
    }

    /**
     * Устанавливает на кнопку обработчик клика для группы.
     */
    public void setGroupClickListener(ToggleOptionButton[] group) {
        // The listener goes onto the wrapped button through the overridden setOnClickListener;
        // what happens on click is decided by ActionClickListener, given this button, the group
        // and the code 2.
        setOnClickListener(new ActionClickListener(this, group, 2));
    }

    public void setGroup(ToggleOptionButton[] group) {
        setGroupClickListener(group);
    }

    /**
     * Если кнопка ещё не выбрана, снимает выделение с первой выбранной
     * кнопки группы и выбирает текущую.
     */
    public void selectInGroup(ToggleOptionButton[] group) {
        // Calling this on an already selected button changes nothing.
        if (this.isSelected()) return;
        for (ToggleOptionButton other : group) {
            if (other.isSelected()) {
                other.applyNormalStyle();
                other.setSelected(false);
                // Stops at the first selected member, so any further selected member keeps its
                // selection.
                break;
            }
        }
        applySelectedStyle();
        setSelected(true);
    }

    /**
     * Переключает кнопку и обновляет список выбранных статусов на экране SortStatus.
     */
    public void toggle(Context context, String status) {
        // Flips the state: applyNormalStyle clears the flag itself, while the selected branch has
        // to set it.
        if (selected) {
            applyNormalStyle();
        } else {
            applySelectedStyle();
            setSelected(true);
        }

        // The status string names which SortStatus filter to consult, and the context must be a
        // SortStatus for the four known names. Any other name only flips the button and its look.
        switch (status) {
            case "Active":
                SortStatus activeSort = (SortStatus) context;
                Log.d("statusDebug", "change activ");
                // The list follows the state of activeFilter, not of this button, so the two agree
                // only when this button is that filter. The contains check keeps "active" from
                // being stored twice.
                if (activeSort.activeFilter.selected) {
                    if (!activeSort.selectedOptions.contains("Active".toLowerCase())) {
                        activeSort.selectedOptions.add("Active".toLowerCase());
                    }
                } else {
                    Log.d("statusTest", "Activ REMOVE options selected: " + activeSort.selectedOptions);
                    activeSort.selectedOptions.remove("Active".toLowerCase());
                    Log.d("statusTest", "Activ REMOVE options selected: " + activeSort.selectedOptions);
                }
                Log.d("statusDebug",
                        "Key: " + activeSort.tendersType.concat(activeSort.procurementType).concat("yes") + " optionSelected: " + activeSort.selectedOptions);
                // The key joins tendersType, procurementType and "yes"; for example, "a" and "b"
                // give "abyes". The map holds the same list object, so later edits to
                // selectedOptions show through the map as well.
                SortStatus.statusLists.put(activeSort.tendersType.concat(activeSort.procurementType).concat("yes"), activeSort.selectedOptions);
                break;
            case "Finished":
                SortStatus finishedSort = (SortStatus) context;
                Log.d("statusDebug", "change ended");
                // Same steps as the Active case, using finishedFilter and the value "finished".
                if (finishedSort.finishedFilter.selected) {
                    if (!finishedSort.selectedOptions.contains("Finished".toLowerCase())) {
                        finishedSort.selectedOptions.add("Finished".toLowerCase());
                    }
                } else {
                    Log.d("statusTest", "Ended REMOVE options selected: " + finishedSort.selectedOptions);
                    finishedSort.selectedOptions.remove("Finished".toLowerCase());
                    Log.d("statusTest", "Ended REMOVE options selected: " + finishedSort.selectedOptions);
                }
                Log.d("statusDebug",
                        "Key: " + finishedSort.tendersType.concat(finishedSort.procurementType).concat("yes") + " optionSelected: " + finishedSort.selectedOptions);
                SortStatus.statusLists.put(finishedSort.tendersType.concat(finishedSort.procurementType).concat("yes"), finishedSort.selectedOptions);
                break;
            case "Modified":
                SortStatus modifiedSort = (SortStatus) context;
                Log.d("statusDebug", "change changed");
                // Same steps, using modifiedFilter and "modified".
                if (modifiedSort.modifiedFilter.selected) {
                    if (!modifiedSort.selectedOptions.contains("Modified".toLowerCase())) {
                        modifiedSort.selectedOptions.add("Modified".toLowerCase());
                    }
                } else {
                    Log.d("statusTest", "REMOVE options selected: " + modifiedSort.selectedOptions);
                    modifiedSort.selectedOptions.remove("Modified".toLowerCase());
                    Log.d("statusTest", "REMOVE options selected: " + modifiedSort.selectedOptions);
                }
                Log.d("statusDebug",
                        "Key: " + modifiedSort.tendersType.concat(modifiedSort.procurementType).concat("yes") + " optionSelected: " + modifiedSort.selectedOptions);
                SortStatus.statusLists.put(modifiedSort.tendersType.concat(modifiedSort.procurementType).concat("yes"), modifiedSort.selectedOptions);
                break;
            case "Canceled":
                SortStatus canceledSort = (SortStatus) context;
                Log.d("statusDebug", "change canceled");
                // Same steps, using canceledFilter and "canceled".
                if (canceledSort.canceledFilter.selected) {
                    if (!canceledSort.selectedOptions.contains("Canceled".toLowerCase())) {
                        canceledSort.selectedOptions.add("Canceled".toLowerCase());
                    }
                } else {
                    Log.d("statusTest", "Canceled REMOVE options selected: " + canceledSort.selectedOptions);
                    canceledSort.selectedOptions.remove("Canceled".toLowerCase());
                    Log.d("statusTest", "Canceled REMOVE options selected: " + canceledSort.selectedOptions);
                }
                Log.d("statusDebug",
                        "Key: " + canceledSort.tendersType.concat(canceledSort.procurementType).concat("yes") + " optionSelected: " + canceledSort.selectedOptions);
                SortStatus.statusLists.put(canceledSort.tendersType.concat(canceledSort.procurementType).concat("yes"), canceledSort.selectedOptions);
                break;
        }
    }
}
