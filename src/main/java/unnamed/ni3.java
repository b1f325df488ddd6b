/*
 * Interface whose default c ignores its Uri and Map and simply returns e().
 */
package unnamed;

import android.net.Uri;

import java.util.Map;

public interface ni3 {
    ki3[] e();

    default ki3[] c(Uri uri, Map map) {
        return e();
    }
}
