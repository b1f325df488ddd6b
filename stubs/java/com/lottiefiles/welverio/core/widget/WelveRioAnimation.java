package com.lottiefiles.welverio.core.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import com.lottiefiles.welverio.core.model.Config;
import com.lottiefiles.welverio.core.model.Source;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;

import unnamed.BytesBody;
import unnamed.CachedResult;
import unnamed.CompletionObserver;
import unnamed.TextBody;
import unnamed.WelveRioBitmapDrawable;

/**
 * Stand-in for the Lottie-style player's view (WelveRioAnimation). b reads the animation the
 * settings name from the app's assets (a .json file as text, anything else as .lottie bytes) and
 * shows it through the drawable V (WelveRioBitmapDrawable, which drives a
 * com.welverio.dlplayer.WelveRioPlayer; the stand-in player draws a plain placeholder). Each draw
 * ticks the player on; its listeners d0 hear of loops, completion and failure. The drawable is as
 * big as the view, so an animation given before the view is laid out loads once it has a size.
 */
public class WelveRioAnimation extends View implements Drawable.Callback {
    /** The context the view was made in. */
    public final Context v;
    /** The listeners told of the animation's loops, completion and failure. */
    public final ArrayList<CompletionObserver> d0 = new ArrayList<>();
    /** The drawable playing the animation, or null before one is loaded. */
    public WelveRioBitmapDrawable V;
    /** The animation's width and height in pixels: the view's size once laid out. */
    public int T;
    public int U;
    /** The settings last given to b, or null. */
    private Config config;

    public WelveRioAnimation(Context context) {
        this(context, null);
    }

    public WelveRioAnimation(Context context, AttributeSet attrs) {
        super(context, attrs);
        v = context;
    }

    /** Loads the animation the settings name and shows it; it plays at once when they say so. */
    public void b(Config config) {
        this.config = config;
        if (T > 0 && U > 0) {
            load();
        }
    }

    private void load() {
        if (V != null) {
            V.setCallback(null);
            V.destroyPlayer();
            V = null;
        }
        String path = ((Source.Asset) config.getSource()).getAssetPath();
        CachedResult animation;
        try (InputStream in = v.getAssets().open(path)) {
            byte[] bytes = in.readAllBytes();
            animation = path.endsWith(".json") ? new TextBody(new String(bytes, StandardCharsets.UTF_8)) : new BytesBody(bytes);
        } catch (IOException e) {
            for (CompletionObserver listener : new ArrayList<>(d0)) {
                listener.onFailure(e);
            }
            invalidate();
            return;
        }
        com.welverio.dlplayer.Config playerConfig = new com.welverio.dlplayer.Config(
                config.getAutoplay(), config.getLoop(), config.getPlayMode(), config.getSpeed(), true,
                Collections.emptyList(), 0, config.getLayout(), "", "", "", "", config.getExtra());
        V = new WelveRioBitmapDrawable(animation, T, U, d0, playerConfig, null);
        V.setCallback(this);
        invalidate();
    }

    public void a(CompletionObserver listener) {
        d0.add(listener);
    }

    /** Shows frame number frame, if an animation is loaded and holds it. */
    public void setFrame(float frame) {
        if (V != null && V.player != null) {
            V.player.setFrame(frame);
        }
        invalidate();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        T = w;
        U = h;
        if (config != null && w > 0 && h > 0) {
            load();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (V != null) {
            V.draw(canvas);
        }
    }

    @Override
    public void invalidateDrawable(Drawable drawable) {
        if (drawable == V) {
            invalidate();
        } else {
            super.invalidateDrawable(drawable);
        }
    }
}
