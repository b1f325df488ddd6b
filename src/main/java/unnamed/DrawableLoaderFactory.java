/*
 * Builds an image decode task from a model that must be a Drawable.
 */
package unnamed;

import android.graphics.drawable.Drawable;

public final class DrawableLoaderFactory implements SourceLoader.Factory {
	
	@Override
	public final SourceLoader create(Object model, ImageRequestOptions options) {
		// Any other model type fails here with a ClassCastException.
		Drawable drawable = (Drawable) model;
		return new ImageDecodeTask(drawable, options, 2);
	}
}
