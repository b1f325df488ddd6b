package unnamed;

import android.view.View;

public interface ViewHolderProvider<T extends View> {
}
