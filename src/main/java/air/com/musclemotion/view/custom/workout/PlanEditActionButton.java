/*
 * Frame whose whole content is swapped between button layouts according to an ActionButtonState;
 * taps on the inner buttons are reported to a listener as ActionButtonEvent values. The
 * constructors inflate a starting layout and read the action name from XML. setCurrentState and
 * displaySimpleButtonWithName call notifyView only when the state actually changes; notifyView
 * removes every child, inflates the layout for the new state and wires its buttons. The plain
 * click listener is copied onto views only when they are built, while the option listener is read
 * at tap time.
 */
package air.com.musclemotion.view.custom.workout;

import air.com.musclemotion.R;
import air.com.musclemotion.entities.workout.ActionButtonEvent;
import air.com.musclemotion.entities.workout.ActionButtonState;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

public class PlanEditActionButton extends FrameLayout {
    /**
     * Text shown on the yellow name button; TypedArray.getString returns null when the XML
     * attribute is absent, which replaces this empty default.
     */
    private String actionButtonName = "";
    /**
     * Stored instead of being set on the frame itself; it only takes effect on inner views built
     * after it is set, so it should be set before the state change that builds them.
     */
    private OnClickListener onClickListener;
    /**
     * Optional receiver of every inner-button event; the dispatch methods read it on each tap, so
     * it can be set or replaced at any time.
     */
    private ActionButtonSelectOptionListener actionButtonSelectOptionListener;
    /**
     * Starts as null and shows the starting layout until the first change; notifyView treats null
     * as SimpleButtonName.
     */
    private ActionButtonState currentState;

    public PlanEditActionButton(Context context) {
        super(context);
        initAttributes(null);
    }

    public PlanEditActionButton(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initAttributes(attrs);
    }

    public PlanEditActionButton(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttributes(attrs);
    }

    public PlanEditActionButton(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initAttributes(attrs);
    }

    @Override
    public void setOnClickListener(@Nullable OnClickListener l) {
        onClickListener = l;
    }

    public void setActionButtonSelectOptionListener(ActionButtonSelectOptionListener actionButtonSelectOptionListener) {
        this.actionButtonSelectOptionListener = actionButtonSelectOptionListener;
    }

    /**
     * Passing the current state again does nothing, so a changed name or click listener is not
     * applied. Passing null while a state is set stores null, and notifyView then swaps it to
     * SimpleButtonName.
     */
    public void setCurrentState(ActionButtonState currentState) {
        if (this.currentState != currentState) {
            this.currentState = currentState;
            notifyView();
        }
    }

    /**
     * Has the same effect as setCurrentState(ActionButtonState.SimpleButtonName).
     */
    public void displaySimpleButtonWithName() {
        if (currentState != ActionButtonState.SimpleButtonName) {
            currentState = ActionButtonState.SimpleButtonName;
            notifyView();
        }
    }

    /**
     * Writes into the layout currently shown, so all four ids must exist in it or a lookup returns
     * null and the call throws. Any later notifyView inflates a new layout, and these texts and
     * images are lost.
     */
    public void renameButtons(String actionName, String editName, @DrawableRes int resTittleId, @DrawableRes int resTitleId) {
        ((TextView) findViewById(R.id.editButtonName)).setText(actionName);
        ((TextView)findViewById(R.id.editButtonNameOne)).setText(editName);
        ((ImageView)findViewById(R.id.setImageOne)).setImageResource(resTittleId);
        ((ImageView)findViewById(R.id.setImageTwo)).setImageResource(resTitleId);
    }


    /**
     * Final because it runs from the constructors; the plan_edit_action_button layout it inflates
     * is discarded on the first notifyView.
     */
    public final void initAttributes(AttributeSet attrs) {
        LayoutInflater.from(getContext()).inflate(R.layout.plan_edit_action_button, this, true);
        if (attrs != null) {
            TypedArray styledAttrs = getContext().obtainStyledAttributes(attrs, R.styleable.PlanEditActionButton, 0, 0);
            actionButtonName = styledAttrs.getString(R.styleable.PlanEditActionButton_planEditActionName);
            styledAttrs.recycle();
        }
    }

    private void notifyView() {
        if (currentState == null) {
            currentState = ActionButtonState.SimpleButtonName;
        }
        // Many state layouts reuse the same ids (deleteBtn, editBtn, editButtonName…). Clearing
        // first ensures each findViewById below finds the new layout's view and not one left from
        // an older state.
        removeAllViews();

        // A state with no case here leaves the frame empty, because the old children have already
        // been removed.
        switch (currentState) {
            case SimpleButtonName:
                configSimpleButtonNameViews();
                break;
            case SimpleButtonNameAndPast:
                configPasteAndSimpleButtonNameViews();
                break;
            case DeleteEditWorkoutButtons:
                configDeleteEditWorkoutButtonsView();
                break;
            case DeleteEditExerciseButton:
                configDeleteEditExerciseButtonsView();
                break;
            case DeleteButton:
                configDeleteButtonsView();
                break;
            case MakeCircuitMakeSupersetDeleteButtons:
                configMakeCircuitMakeSupersetDeleteButtonsView();
                break;
            case DeletePastCopyEditButtons:
                configFourButtonsView();
                break;
            case DeletePastDisabledCopyEditButtons:
                configDeletePasteDisabledCopyEditButtonsView();
                break;
            case MakeCircuitDisabledMakeSupersetDisabledDeleteButtons:
                configMakeCircuitDisabledMakeSupersetDisabledDeleteButtonsView();
                break;
            case MakeCircuitMakeSupersetDeleteEditExerciseButtons:
                configMakeCircuitMakeSupersetDeleteEditExerciseButtons();
                break;
            case MakeCircuitMakeSupersetDeleteEditSetsButtons:
                configMakeCircuitMakeSupersetDeleteEditSetsButtons();
                break;
            case DeleteEditRest:
                configDeleteEditRestButtonsView();
                break;
            case UngroupDelete:
                configUngroupDeleteButtonsView();
                break;
            case UngroupDeleteEditSuperset:
                configUngroupDeleteEditSuperset();
                break;
            case UngroupDeleteEditCircuit:
                configUngroupDeleteEditCircuit();
                break;
        }

    }

    private void configSimpleButtonNameViews() {
        addView(LayoutInflater.from(getContext()).inflate(R.layout.action_button_simple_name, this, false));
        TextView button = findViewById(R.id.actionYellowButton);
        button.setText(actionButtonName);

        // Uses the listener stored at this moment; if none is set yet, the button gets no click
        // handler.
        button.setOnClickListener(onClickListener);
    }

    private void configPasteAndSimpleButtonNameViews() {
        addView(LayoutInflater.from(getContext()).inflate(R.layout.paste_and_simple_text, this, false));

        // In this layout the tap goes to a separate actionButtonClickArea, while the name button
        // only shows the text.
        TextView button = findViewById(R.id.actionYellowButton);
        button.setText(actionButtonName);

        View clickArea = findViewById(R.id.actionButtonClickArea);
        clickArea.setOnClickListener(onClickListener);

        initPasteButton();
    }

    /**
     * The workout, exercise and rest variants share the two-button layout and differ only in the
     * edit label.
     */
    private void configDeleteEditWorkoutButtonsView() {
        initDeleteEditButtonsView(R.string.edit_workout);
    }

    private void configDeleteEditExerciseButtonsView() {
        initDeleteEditButtonsView(R.string.edit_exercise);
    }

    private void configDeleteEditRestButtonsView() {
        initDeleteEditButtonsView(R.string.edit_rest);
    }

    private void configDeleteButtonsView() {
        addView(LayoutInflater.from(getContext()).inflate(R.layout.workout_delete_action_btn, this, false));
        initDeleteButton();
    }

    /**
     * The circuit and superset buttons each send their own event; delete is wired through the
     * shared helper.
     */
    private void configMakeCircuitMakeSupersetDeleteButtonsView() {
        addView(LayoutInflater.from(getContext()).inflate(R.layout.make_circuit_make_superset_delete, this, false));

        View makeCircuit = findViewById(R.id.makeCircuitBtn);
        makeCircuit.setOnClickListener(v -> dispatchCircuitClick(v));

        View makeSuperset = findViewById(R.id.makeSupersetBtn);
        makeSuperset.setOnClickListener(v -> dispatchSupersetClick(v));

        initDeleteButton();
    }

    private void configFourButtonsView() {
        addView(LayoutInflater.from(getContext()).inflate(R.layout.action_button_four_buttons, this, false));

        initDeleteButton();
        initPasteButton();
        initCopyButton();
        initEditButton();
    }

    /**
     * Only delete, copy and edit are wired, so this layout never sends a Paste event.
     */
    private void configDeletePasteDisabledCopyEditButtonsView() {
        addView(LayoutInflater.from(getContext()).inflate(R.layout.delete_past_disabled_copy_edit, this, false));

        initDeleteButton();
        initCopyButton();
        initEditButton();
    }

    /**
     * Only delete gets a handler here; the circuit and superset views in this layout send no
     * events.
     */
    private void configMakeCircuitDisabledMakeSupersetDisabledDeleteButtonsView() {
        addView(LayoutInflater.from(getContext()).inflate(R.layout.make_circuit_disabled_make_superset_disabled_delete, this, false));
        initDeleteButton();
    }

    private void configMakeCircuitMakeSupersetDeleteEditExerciseButtons() {
        addView(LayoutInflater.from(getContext()).inflate(R.layout.make_circuit_make_superset_delete_edit_exercise, this, false));
        findViewById(R.id.makeCircuitBtn).setOnClickListener(v -> dispatchCircuitClick(v));
        findViewById(R.id.makeSupersetBtn).setOnClickListener(v -> dispatchSupersetClick(v));
        initEditButton();
        initDeleteButton();
    }

    /**
     * Wired the same way as the edit-exercise variant; only the inflated layout differs.
     */
    private void configMakeCircuitMakeSupersetDeleteEditSetsButtons() {
        addView(LayoutInflater.from(getContext()).inflate(R.layout.make_circuit_make_superset_delete_edit_sets, this, false));
        findViewById(R.id.makeCircuitBtn).setOnClickListener(v -> dispatchCircuitClick(v));
        findViewById(R.id.makeSupersetBtn).setOnClickListener(v -> dispatchSupersetClick(v));

        initEditButton();
        initDeleteButton();
    }

    private void configUngroupDeleteButtonsView() {
        addView(LayoutInflater.from(getContext()).inflate(R.layout.ungroup_delete, this, false));

        initUngroupButton();
        initDeleteButton();
    }

    private void configUngroupDeleteEditSuperset() {
        configUngroupDeleteEditButtonsView(R.string.edit_superset);
    }

    private void configUngroupDeleteEditCircuit() {
        configUngroupDeleteEditButtonsView(R.string.edit_circuit);
    }

    /**
     * Shared by the superset and circuit variants, which differ only in the string set as the edit
     * label.
     */
    private void configUngroupDeleteEditButtonsView(@StringRes int editButtonNameId) {
        addView(LayoutInflater.from(getContext()).inflate(R.layout.ungroup_delete_edit, this, false));
        ((TextView) findViewById(R.id.editButtonName)).setText(editButtonNameId);
        initUngroupButton();
        initDeleteButton();
        initEditButton();
    }


    /**
     * Sets the label before wiring, on the editButtonName view inside the layout just added.
     */
    private void initDeleteEditButtonsView(@StringRes int editButtonNameId) {
        addView(LayoutInflater.from(getContext()).inflate(R.layout.action_button_two_buttons, this, false));
        ((TextView) findViewById(R.id.editButtonName)).setText(editButtonNameId);

        initEditButton();
        initDeleteButton();
    }

    /**
     * The init helpers all expect their id in the layout just inflated; if it is missing,
     * findViewById returns null and setting the listener throws.
     */
    private void initCopyButton() {
        View copyButton = findViewById(R.id.copyBtn);
        copyButton.setOnClickListener(v -> dispatchCopyClick(v));
    }

    private void initPasteButton() {
        View pasteButton = findViewById(R.id.pasteBtn);
        pasteButton.setOnClickListener(v -> dispatchPasteClick(v));
    }

    private void initDeleteButton() {
        View deleteButton = findViewById(R.id.deleteBtn);
        deleteButton.setOnClickListener(v -> dispatchDeleteClick(v));
    }

    private void initEditButton() {
        View editButton = findViewById(R.id.editBtn);
        editButton.setOnClickListener(v -> dispatchEditClick(v));
    }

    private void initUngroupButton() {
        View deleteButton = findViewById(R.id.ungroupBtn);
        deleteButton.setOnClickListener(v -> dispatchUngroupClick(v));
    }

    /**
     * Each dispatch method maps one button to one event. With no listener set, the tap is ignored.
     */
    private void dispatchUngroupClick(View v) {
        if (actionButtonSelectOptionListener != null) {
            actionButtonSelectOptionListener.eventGenerated(ActionButtonEvent.Ungroup);
        }
    }

    private void dispatchCircuitClick(View v) {
        if (actionButtonSelectOptionListener != null) {
            actionButtonSelectOptionListener.eventGenerated(ActionButtonEvent.MakeCircuit);
        }
    }

    private void dispatchSupersetClick(View v) {
        if (actionButtonSelectOptionListener != null) {
            actionButtonSelectOptionListener.eventGenerated(ActionButtonEvent.MakeSuperset);
        }
    }

    private void dispatchCopyClick(View v) {
        if (actionButtonSelectOptionListener != null) {
            actionButtonSelectOptionListener.eventGenerated(ActionButtonEvent.Copy);
        }
    }

    private void dispatchDeleteClick(View v) {
        if (actionButtonSelectOptionListener != null) {
            actionButtonSelectOptionListener.eventGenerated(ActionButtonEvent.Delete);
        }
    }

    private void dispatchEditClick(View v) {
        if (actionButtonSelectOptionListener != null) {
            actionButtonSelectOptionListener.eventGenerated(ActionButtonEvent.Edit);
        }
    }

    private void dispatchPasteClick(View v) {
        if (actionButtonSelectOptionListener != null) {
            actionButtonSelectOptionListener.eventGenerated(ActionButtonEvent.Paste);
        }
    }

    /**
     * Receives one event per tap on an inner action button.
     */
    public interface ActionButtonSelectOptionListener {
        void eventGenerated(ActionButtonEvent event);
    }
}
