/*
 * Sets up the splash screen for the main activity. attachState replaces any earlier pre-draw
 * listener on the content view with a new one, so repeated calls never leave two listeners
 * attached. installSplashTheme switches to the theme named by the postSplashScreenTheme attribute.
 * Below API 33 it also watches the decor view's child changes through hierarchyListener.
 */
package unnamed;

import air.com.musclemotion.posture.R;

import android.content.res.Resources;
import android.os.Build;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

public final class SplashScreenDelegate extends DataSource4 {
	public final SplashHierarchyListener hierarchyListener;
	public SplashPreDrawListener preDrawListener;
	public SplashScreenDelegate(HiltPostureMainActivity cacheOwner) {
		super(cacheOwner);
		this.hierarchyListener = new SplashHierarchyListener(this, cacheOwner);
	}
	@Override
	public final void attachState(MainHostListener mainHostListener) {
		this.source = mainHostListener;
		final View findViewById = ((HiltPostureMainActivity) this.host).findViewById(android.R.id.content);
		final ViewTreeObserver viewTreeObserver = findViewById.getViewTreeObserver();
		Object previous = this.preDrawListener;
		// The old listener is removed only while the observer is still alive, because removing it
		// from a dead observer is not allowed.
		if (previous != null && viewTreeObserver.isAlive()) {
			viewTreeObserver.removeOnPreDrawListener((ViewTreeObserver.OnPreDrawListener) previous);
		}
		this.preDrawListener = new SplashPreDrawListener(this, findViewById, 1);
		viewTreeObserver.addOnPreDrawListener(this.preDrawListener);
	}
	@Override
	public final void installSplashTheme() {
		final HiltPostureMainActivity activity = (HiltPostureMainActivity) this.host;
		final Resources.Theme theme = activity.getTheme();
		final TypedValue value = new TypedValue();
		if (theme.resolveAttribute(R.attr.postSplashScreenTheme, value, true)) {
			final int resourceId = value.resourceId;
			// A resource id of 0 means the attribute has no theme, so the current theme is kept.
			if (resourceId != 0) {
				activity.setTheme(resourceId);
			}
		}
		// The decor view is cast to ViewGroup to set the hierarchy listener.
		if (Build.VERSION.SDK_INT < 33) {
			final View decorView = activity.getWindow().getDecorView();
			((ViewGroup) decorView).setOnHierarchyChangeListener(this.hierarchyListener);
		}
	}
}
