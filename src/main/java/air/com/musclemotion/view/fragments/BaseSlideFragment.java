/*
 * Shows one introduction slide: an image and an optional caption chosen by the page position.
 * newInstance creates a SlideScreenFragment and puts the position in its arguments, and onCreate
 * reads it back before any view exists. Position 1 or 2 selects the second or third slide, and
 * every other value, 0 included, falls back to the first.
 */
package air.com.musclemotion.view.fragments;

import air.com.musclemotion.R;
import air.com.musclemotion.view.fragments.workout.SlideScreenFragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

public abstract class BaseSlideFragment extends Fragment {

    private static final String POSITION_INTENT_KEY = "pos_key";
    /**
     * Overwritten by each newInstance call, so it holds only the most recently created slide.
     */
    private static @SuppressLint("StaticFieldLeak")
    SlideFragment fragment;
    @BindView(R.id.image)
    public ImageView imageView;
    public @Nullable
    @BindView(R.id.text)
    TextView textView;
    public int position;

    /**
     * Factory method
     *
     * @param position position
     * @return fragment
     */
    public static SlideFragment newInstance(int position) {
        // The static factory returns a SlideScreenFragment whatever class it is called through.
        fragment = new SlideScreenFragment();

        Bundle args = new Bundle();
        args.putInt(POSITION_INTENT_KEY, position);
        fragment.setArguments(args);

        return fragment;
    }

    /**
     * For example, position 2 gives introduction_third, while 5 or -1 gives introduction_first.
     */
    public int getImageResId() {
        switch (position) {
            case 0:
            default:
                return R.drawable.introduction_first;
            case 1:
                return R.drawable.introduction_second;
            case 2:
                return R.drawable.introduction_third;
        }
    }

    public int getTextResId() {
        switch (position) {
            case 0:
            default:
                return R.string.introduction_first;
            case 1:
                return R.string.introduction_second;
            case 2:
                return R.string.introduction_third;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Read here so that both resource getters have the position when onViewCreated runs.
        position = getArguments().getInt(POSITION_INTENT_KEY);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_slide, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        imageView.setImageResource(getImageResId());
        // The caption view is optional, so layouts without R.id.text show only the image.
        if (textView != null) {
            textView.setText(getTextResId());
        }
    }
}
