/*
 * View contract with separate play and pause calls for video and for audio, an autoplay flag when
 * preparing playback, and hooks for player creation, video end, audio state and source changes.
 */
package air.com.musclemotion.interfaces.view;

public interface IVideoVA extends IBaseVA {

    void preparePlayVideo(boolean autoPlay);

    void playVideo();

    void pauseVideo();

    void videoFinished();

    void onPlayerCreated();

    void playAudio();

    void pauseAudio();

    void updateAudioPlayingState(boolean isPlaying);

    void refreshPlayerIfSourceChanged();

}
