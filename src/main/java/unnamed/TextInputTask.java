/*
 * Timer task that reads the text of the TextInputEditText held as the parent controller's adapter,
 * using an empty string when any step yields null. Kind 0 records that text as a tracked search
 * query. Any other kind passes it to search on the AnatomySearchViewModel held as the container.
 */
package unnamed;

import android.text.Editable;

import com.google.android.material.textfield.TextInputEditText;

import java.util.TimerTask;

public final class TextInputTask extends TimerTask {
    public final int kind;
    public final ModelSearchController owner;

    public TextInputTask(ModelSearchController modelSearchController, int i) {
        super();
        this.kind = i;
        this.owner = modelSearchController;
    }

    @Override
    public final void run() {
        int i = this.kind;
        ModelSearchController modelSearchController = this.owner;
        switch (i) {
            case 0:
                // A null parent leaves the query empty. Otherwise parent must be a
                // ModelSearchController whose adapter is a TextInputEditText, or the casts throw
                // ClassCastException.
                ModelSearchController modelSearchController2 = (ModelSearchController) modelSearchController.parent;
                String str = "";
                if (modelSearchController2 != null) {
                    Editable text = ((TextInputEditText) modelSearchController2.adapter).getText();
                    if (text != null) {
                        String obj = text.toString();
                        if (obj != null) {
                            str = obj;
                        }
                    }
                }
                // Only the first SearchQuery field is filled; the other three are null.
                modelSearchController.trackSearch(new SearchQuery(str, null, null, null));
                return;
            default:
                // Same text lookup as kind 0, and container must be an AnatomySearchViewModel or
                // the cast before search throws.
                ModelSearchController modelSearchController3 = (ModelSearchController) modelSearchController.parent;
                String str2 = "";
                if (modelSearchController3 != null) {
                    Editable text2 = ((TextInputEditText) modelSearchController3.adapter).getText();
                    if (text2 != null) {
                        String obj2 = text2.toString();
                        if (obj2 != null) {
                            str2 = obj2;
                        }
                    }
                }
                ((AnatomySearchViewModel) modelSearchController.container).search(str2);
                return;
        }
    }
}
