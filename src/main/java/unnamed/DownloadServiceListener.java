/*
 * Callback that hands a video downloading service instance to a listener.
 */
package unnamed;

import air.com.musclemotion.service.VideoDownloadingService;

public interface DownloadServiceListener {
   void attachService(VideoDownloadingService service);
}
