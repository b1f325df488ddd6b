/*
 * Exercise player basics: track a video, remove it from downloads, query its downloaded state.
 */
package air.com.musclemotion.interfaces.model;

public interface IExercisePlayerMA extends IBaseMA {

    void trackExerciseVideo(String videoId);

    void removeFromDownloads(String videoId);

    void getIsDownload(String id);
}
