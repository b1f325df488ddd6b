/*
 * Shows one onboarding slide whose image, main text, bottom text and final-page extra text are all
 * chosen by the inherited position. Positions 1, 2 and 3 map to their own resources, and every
 * other value falls back to a default set. onCreateView inflates the layout and binds the views
 * through ButterKnife, which the getters and onViewCreated rely on.
 */
package air.com.musclemotion.view.fragments.workout;

import air.com.musclemotion.R;
import air.com.musclemotion.view.fragments.SlideFragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

public class SlideScreenFragment extends SlideFragment {

    /**
     * Optional in the layout, so it may stay null; onViewCreated checks it before use.
     */
    @BindView(R.id.textBottom)
    @Nullable
    @SuppressLint("NonConstantResourceId")
    public TextView textViewBotton;
    /**
     * Required, and getTextResId writes its background, so the view must be bound first.
     */
    @BindView(R.id.image)
    @SuppressLint("NonConstantResourceId")
    public ImageView imageView;
    @BindView(R.id.textBottomLastScreen)
    @Nullable
    @SuppressLint("NonConstantResourceId")
    public TextView textBottomLastScreen;
    /**
     * These hold the resource last chosen for each slot and are recomputed on every call.
     */
    private int textResource;
    private int imageResource;
    private int textResourceButton;
    private int setTextBottomLastScreen;


    /**
     * Position 2 returns strength_training_png_03, for example; 0, negative values or values above
     * 3 give the default image.
     */
    @Override
    public final int getImageResId() {
        switch (position) {
            case 1:
                imageResource = R.drawable.onboarding_strength_training_02_1;
                break;
            case 2:
                imageResource = R.drawable.strength_training_png_03;
                break;
            case 3:
                imageResource = R.drawable.onboarding_posture_04_big;
                break;
            default:
                imageResource = R.drawable.strength_training_png_01;
        }

        return imageResource;
    }

    @Override
    public final int getTextResId() {
        // Every call of this getter paints the image background purple, so calling it before
        // onCreateView binds the views throws a NullPointerException.
        imageView.setBackgroundResource(R.color.purple);
        switch (position) {
            case 1:
                textResource = R.string.therapeutic_exercises;
                break;
            case 2:
                textResource = R.string.full_access_to_dr_gill;
                break;
            case 3:
                textResource = R.string.trusted_by_millions;
                break;
            default:
                textResource = R.string.postural_tests_and_assessments;
        }
        return textResource;
    }

    @Nullable
    @org.jetbrains.annotations.Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable @org.jetbrains.annotations.Nullable ViewGroup container, @Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        final View fragmentView = inflater.inflate(R.layout.fragment_screen_slide, container, false);
        // Binding happens here so the fields are ready before onViewCreated and the resource
        // getters run.
        ButterKnife.bind(this, fragmentView);
        return fragmentView;
    }

    @SuppressLint("ResourceAsColor")
    @Override
    public void onViewCreated(View view, @Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Layouts without the bottom text view skip this; otherwise the text follows the same
        // position mapping as the image and main text.
        if (textViewBotton != null) {
            switch (position) {
                case 1:
                    textResourceButton = R.string.therapeutic_adapted_movement_for;
                    break;
                case 2:
                    textResourceButton = R.string.postural_disorders_and_musculoskeletal;
                    break;
                case 3:
                    textResourceButton = R.string.million_social_follow;
                    break;
                default:
                    textResourceButton = R.string.acquire_the_tools_to_correct;
            }
            textViewBotton.setText(textResourceButton);

        }
        // Only slide 3 reveals the extra text, and only when its view exists; the view's
        // visibility is left untouched on other slides.
        if (position ==3) {
            if (textBottomLastScreen != null) {
                textBottomLastScreen.setVisibility(View.VISIBLE);
                setTextBottomLastScreen = R.string.become_movement_expert;
                textBottomLastScreen.setText(setTextBottomLastScreen);
            }
        }

    }
}
