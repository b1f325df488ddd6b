/*
 * One-method contract that supplies the parent-activity Intent.
 */
package unnamed;

import android.content.Intent;

public interface ParentActivityIntentProvider {
    Intent getSupportParentActivityIntent();
}
