/*
 * View binding for a posture detail screen that holds final references to 23 views. These are the
 * root view, five ripple buttons, two text inputs with their two input layouts, two images, a back
 * image, a progress bar, four text views, a toolbar, a LinearLayout container, and content,
 * overlay and separator views. Every field is marked @NonNull, and the constructor only assigns
 * them, doing no lookup or checking of its own. Callers keep the references to reach the views
 * directly, and getRoot returns the view passed first to the constructor.
 */
package unnamed;

import air.com.musclemotion.ui.custom.CustomRippleMaterialButton;
import air.com.musclemotion.ui.custom.MMToolbar;
import air.com.musclemotion.ui.custom.mm_progress_bar.MMProgressBar;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class PostureDetailBinding implements androidx.viewbinding.ViewBinding {
    /**
     * Buttons are named first to fifth; the constructor takes them in that order even though the
     * fields are declared in another.
     */
    @NonNull
    public final CustomRippleMaterialButton buttonFifth;

    @NonNull
    public final CustomRippleMaterialButton buttonFirst;

    @NonNull
    public final CustomRippleMaterialButton buttonFourth;

    @NonNull
    public final CustomRippleMaterialButton buttonSecond;

    @NonNull
    public final CustomRippleMaterialButton buttonThird;

    @NonNull
    public final ImageView imageFirst;

    @NonNull
    public final ImageView imageSecond;

    /**
     * The input layouts and edit texts come in matching first and second pairs.
     */
    @NonNull
    public final TextInputLayout inputLayoutFirst;

    @NonNull
    public final TextInputLayout inputLayoutSecond;

    @NonNull
    public final TextInputEditText inputFirst;

    @NonNull
    public final TextInputEditText inputSecond;

    @NonNull
    public final AppCompatImageView backImage;

    @NonNull
    public final MMProgressBar progressBar;

    @NonNull
    public final TextView textFirst;

    @NonNull
    public final TextView textFourth;

    @NonNull
    public final TextView textSecond;

    @NonNull
    public final TextView textThird;

    @NonNull
    public final MMToolbar toolbar;

    /**
     * The container, content, overlay, root and separator views are declared as plain View types,
     * except container, which is a LinearLayout.
     */
    @NonNull
    public final LinearLayout container;

    @NonNull
    public final View contentView;

    @NonNull
    public final View overlayView;

    @NonNull
    public final View root;

    @NonNull
    public final View separatorView;

    /**
     * The parameter order differs from the field declaration order: root first, then buttons first
     * to fifth, separator, inputs, layouts, images, container, content, progress bar, overlay,
     * back image, toolbar and the four texts. Callers must follow this order, since several
     * parameters share a type and a swap would compile without error.
     */
    public PostureDetailBinding(@NonNull final View rootView, @NonNull final CustomRippleMaterialButton buttonFirst,
                                @NonNull final CustomRippleMaterialButton buttonSecond, @NonNull final CustomRippleMaterialButton buttonThird,
                                @NonNull final CustomRippleMaterialButton buttonFourth, @NonNull final CustomRippleMaterialButton buttonFifth,
                                @NonNull final View separatorView, @NonNull final TextInputEditText inputFirst,
                                @NonNull final TextInputEditText inputSecond, @NonNull final TextInputLayout inputLayoutFirst,
                                @NonNull final TextInputLayout inputLayoutSecond, @NonNull final ImageView imageFirst,
                                @NonNull final ImageView imageSecond,
                                @NonNull final LinearLayout container,
                                @NonNull final View contentView, @NonNull final MMProgressBar progressBar,
                                @NonNull final View overlayView,
                                @NonNull final AppCompatImageView backImage,
                                @NonNull final MMToolbar toolbar, @NonNull final TextView textFirst,
                                @NonNull final TextView textSecond, @NonNull final TextView textThird,
                                @NonNull final TextView textFourth) {
        // root is the only field whose name differs from its parameter, rootView.
        this.root = rootView;
        this.buttonFirst = buttonFirst;
        this.buttonSecond = buttonSecond;
        this.buttonThird = buttonThird;
        this.buttonFourth = buttonFourth;
        this.buttonFifth = buttonFifth;
        this.separatorView = separatorView;
        this.inputFirst = inputFirst;
        this.inputSecond = inputSecond;
        this.inputLayoutFirst = inputLayoutFirst;
        this.inputLayoutSecond = inputLayoutSecond;
        this.imageFirst = imageFirst;
        this.imageSecond = imageSecond;
        this.container = container;
        this.contentView = contentView;
        this.progressBar = progressBar;
        this.overlayView = overlayView;
        this.backImage = backImage;
        this.toolbar = toolbar;
        this.textFirst = textFirst;
        this.textSecond = textSecond;
        this.textThird = textThird;
        this.textFourth = textFourth;
    }

    /**
     * Returns the view passed first to the constructor, as the ViewBinding contract requires.
     */
    @Override
    public View getRoot() {
        return root;
    }
}
