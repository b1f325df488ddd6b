package unnamed;

import android.content.Context;
import android.opengl.GLSurfaceView;

public final class VideoSurfaceView extends GLSurfaceView implements OutputBufferRenderer {
  static {
    RENDER_MODE = 0;
  }

  public static final int RENDER_MODE;
  public final VideoFrameRenderer renderer;

  public VideoSurfaceView(Context context) {
    super(context, null);
    this.renderer = new VideoFrameRenderer(this);
    // Keeps the EGL context across pause so GL resources need not be rebuilt.
    this.setPreserveEGLContextOnPause(true);
    this.setEGLContextClientVersion(2);
    this.setRenderer(this.renderer);
    // Mode 0 is GLSurfaceView's render-when-dirty mode, so a frame is drawn only after
    // requestRender.
    this.setRenderMode(RENDER_MODE);
  }

  @Deprecated
  public OutputBufferRenderer getVideoDecoderOutputBufferRenderer() {
    return this;
  }

  public void setOutputBuffer(VideoOutputBuffer buffer) {
    VideoFrameRenderer renderer = this.renderer;
    // Only request a render when no buffer was already pending
    VideoOutputBuffer oldBuffer = renderer.pendingBuffer.getAndSet(buffer);
    if (oldBuffer == null) {
      renderer.surfaceView.requestRender();
    } else {
      // The replaced buffer will never be rendered, so it goes back to the decoder now.
      oldBuffer.release();
      io.sentry.b2.c();
    }

  }
}
