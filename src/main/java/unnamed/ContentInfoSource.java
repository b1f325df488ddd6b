/*
 * Exposes a ContentInfo together with its ClipData, source and flags.
 */
package unnamed;

import android.content.ClipData;
import android.view.ContentInfo;

interface ContentInfoSource {
    ContentInfo getContentInfo();

    ClipData getClipData();

    int getSource();

    int getFlags();
}
