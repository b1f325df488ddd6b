/*
 * Binds a video fragment's player view and subtitles button, which must both exist, and an audio
 * button that may be absent. It reuses the parent binding for fields from BaseFragment.
 */
package air.com.musclemotion.view.fragments;

import air.com.musclemotion.R;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.google.android.exoplayer2.ui.StyledPlayerView;

public class BaseVideoFragment_ViewBinding extends BaseFragment_ViewBinding {
    private BaseVideoFragment target;

    @UiThread
    public BaseVideoFragment_ViewBinding(BaseVideoFragment target, View source) {
        // The parent binds the base fragment's fields before the video views are looked up.
        super(target, source);
        this.target = target;

        target.simpleExoPlayerView = Utils.findRequiredViewAsType(source, R.id.simpleExoPlayerView, "field 'simpleExoPlayerView'", StyledPlayerView.class);
        target.audioButton = Utils.findOptionalViewAsType(source, R.id.play_audio, "field 'audioButton'", ImageView.class);
        target.subtitlesButton = Utils.findRequiredViewAsType(source, R.id.show_subtitles, "field 'subtitlesButton'", ImageView.class);
    }

    @Override
    public void unbind() {
        BaseVideoFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.simpleExoPlayerView = null;
        target.audioButton = null;
        target.subtitlesButton = null;

        // Video fields are cleared first, then the parent clears its own fields and its target.
        super.unbind();
    }
}
