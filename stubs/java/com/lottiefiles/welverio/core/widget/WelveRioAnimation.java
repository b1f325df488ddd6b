package com.lottiefiles.welverio.core.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import com.lottiefiles.welverio.core.drawable.WelveRioDrawable;
import com.lottiefiles.welverio.core.model.Config;

import java.util.ArrayList;

import unnamed.CompletionObserver;

/**
 * Stand-in for the Lottie-style player's view (WelveRioAnimation). It shows the drawable V that
 * stands for its animation (WelveRioDrawable, a plain placeholder) and holds the listeners d0 that
 * hear how playback goes. Before a drawable is set it draws nothing.
 */
public class WelveRioAnimation extends View implements Drawable.Callback {
    /** The context the view was made in. */
    public final Context v;
    /** The listeners told of the animation's completion and failure. */
    public final ArrayList<CompletionObserver> d0 = new ArrayList<>();
    /** The drawable playing the animation, or null before one is loaded. */
    public WelveRioDrawable V;
    /** The animation's width and height in pixels: the view's size once laid out. */
    public int T;
    public int U;

    public WelveRioAnimation(Context context) {
        this(context, null);
    }

    public WelveRioAnimation(Context context, AttributeSet attrs) {
        super(context, attrs);
        v = context;
    }

    /** Loads the animation the settings name and shows it; it plays at once when they say so. */
    public void b(Config config) {
        if (V != null) {
            V.setCallback(null);
        }
        V = new WelveRioDrawable(config);
        V.setCallback(this);
        invalidate();
    }

    public void a(CompletionObserver listener) {
        d0.add(listener);
    }

    /**
     * Shows frame number frame. The stand-in player's placeholder looks the same on every frame,
     * so the view only redraws.
     */
    public void setFrame(float frame) {
        invalidate();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        T = w;
        U = h;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Drawable drawable = V;
        if (drawable != null) {
            drawable.setBounds(0, 0, getWidth(), getHeight());
            drawable.draw(canvas);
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
