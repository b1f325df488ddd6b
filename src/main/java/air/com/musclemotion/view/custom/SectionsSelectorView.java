/*
 * A two-tab header for the theory and exercises sections that keeps no selection of its own. Its
 * Context, when that context implements ISectionsSelectorStateListener, is asked for the current
 * section and told about taps. After a forwarded tap, invalidateViews rereads the current section,
 * colours the chosen tab and shows its underline while dimming the other tab. If the context does
 * not implement the interface, taps do nothing and the tabs keep their inflated look.
 */
package air.com.musclemotion.view.custom;

import air.com.musclemotion.R;
import air.com.musclemotion.entities.Section;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

public class SectionsSelectorView extends ConstraintLayout {

    private TextView theorySection;
    private View theorySectionUnderline;
    private TextView exercisesSection;
    public View exercisesSectionUnderline;
    /**
     * White only until initViews loads the resource colours.
     */
    @ColorInt
    private int selectedColor = Color.WHITE;
    @ColorInt
    private int defaultColor = Color.WHITE;

    public SectionsSelectorView(Context context) {
        super(context);
        initViews();
    }

    public SectionsSelectorView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public SectionsSelectorView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    /**
     * Looked up on every call instead of cached, and returns null when the context does not
     * implement the interface.
     */
    @Nullable
    private ISectionsSelectorStateListener getSectionsSelectorState() {
        ISectionsSelectorStateListener selectorState = null;
        if (getContext() instanceof ISectionsSelectorStateListener) {
            selectorState = (ISectionsSelectorStateListener) getContext();
        }
        return selectorState;
    }

    private void initViews() {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        inflater.inflate(R.layout.sections_selector_layout, this, true);

        theorySection = findViewById(R.id.theorySection);
        theorySection.setOnClickListener(view -> selectTheorySection(view));
        theorySectionUnderline = findViewById(R.id.theorySectionUnderline);

        exercisesSection = findViewById(R.id.exercisesSection);
        exercisesSection.setOnClickListener(view -> selectExercisesSection(view));
        exercisesSectionUnderline = findViewById(R.id.exercisesSectionUnderline);

        selectedColor = ContextCompat.getColor(getContext(), R.color.sections_selector_active);
        defaultColor = ContextCompat.getColor(getContext(), R.color.sections_selector_default);
        // Applies the context's current section once, so the tabs are right before any tap.
        invalidateViews();
    }

    private void selectTheorySection(View view) {
        sectionSelected(Section.THEORY);
    }

    private void selectExercisesSection(View view) {
        sectionSelected(Section.EXERCISES);
    }

    /**
     * Views are refreshed only after the listener has handled the tap, so they reflect whatever
     * section it now reports.
     */
    private void sectionSelected(Section section) {
        if (getSectionsSelectorState() != null) {
            getSectionsSelectorState().sectionSelected(section);
            invalidateViews();
        }
    }

    /**
     * A null current section, or no listener, leaves both tabs as they are.
     */
    public void invalidateViews() {
        Section currentSection = null;
        if (getSectionsSelectorState() != null) {
            currentSection = getSectionsSelectorState().getCurrentSection();
        }
        if (currentSection != null) {
            switch (currentSection) {
                case THEORY:
                    // INVISIBLE rather than GONE keeps the underline's space, so switching tabs
                    // does not shift the layout.
                    exercisesSectionUnderline.setVisibility(View.INVISIBLE);
                    exercisesSection.setTextColor(defaultColor);

                    theorySection.setTextColor(selectedColor);
                    theorySectionUnderline.setVisibility(View.VISIBLE);
                    break;
                case EXERCISES:
                    theorySection.setTextColor(defaultColor);
                    theorySectionUnderline.setVisibility(View.INVISIBLE);

                    exercisesSection.setTextColor(selectedColor);
                    exercisesSectionUnderline.setVisibility(View.VISIBLE);
                    break;
            }
        }
    }

    /**
     * Implemented by the hosting Context, which owns the selected section.
     */
    public interface ISectionsSelectorStateListener {

        @Nullable
        Section getCurrentSection();

        void sectionSelected(Section section);
    }

}
