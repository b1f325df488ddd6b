/*
 * View binding for a card that shows an image, a title and a subtitle.
 */
package unnamed;

import androidx.viewbinding.ViewBinding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

public final class ExerciseCardBinding implements ViewBinding {

    public final CardView root;
    public final ImageView image;
    public final TextView title;
    public final TextView subtitle;

    public ExerciseCardBinding(CardView rootView, ImageView imageView, TextView textView, TextView textView2) {
        this.root = rootView;
        this.image = imageView;
        this.title = textView;
        this.subtitle = textView2;
    }

    @Override
    public CardView getRoot() {
        // The card itself is the root view handed back to ViewBinding callers.
        return root;
    }
}
