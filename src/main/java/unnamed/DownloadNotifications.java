/*
 * Creates notification builders bound to the fixed "download_channel" id, using the channel
 * constructor added in API 26.
 */
package unnamed;

import android.app.Notification;
import android.content.Context;

public abstract class DownloadNotifications {
	public static Notification.Builder createDownloadBuilder(Context context) {
		return new Notification.Builder(context, "download_channel");
	}
}
