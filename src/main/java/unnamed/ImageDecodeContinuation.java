/*
 * Kotlin continuation for BitmapDecoder.decode. invokeSuspend stores the resumed result, sets the
 * sign bit of suspendFlags and re-enters decode with null arguments, so this continuation carries
 * the call's state.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;
import android.graphics.Bitmap;

public final class ImageDecodeContinuation extends ContinuationImpl {
	public Bitmap decodedBitmap;
	public Object resultValue;
	public final BitmapDecoder owner;
	public int suspendFlags;
	public BitmapPoolHolder resultHolder;

	public ImageDecodeContinuation(final BitmapDecoder imageDecoder, Continuation completion) {
		super(completion);
		this.owner = imageDecoder;
	}

	@Override
	public final Object invokeSuspend(final Object result) {
		this.resultValue = result;
		this.suspendFlags |= Integer.MIN_VALUE;
		return this.owner.decode(null, null, null, this);
	}
}
