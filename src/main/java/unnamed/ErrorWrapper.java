/*
 * Wraps a Throwable; toString delegates to it, so a null cause throws NullPointerException.
 */
package unnamed;

public final class ErrorWrapper {

	public final Throwable cause;

	public ErrorWrapper(Throwable th) {
		this.cause = th;
	}

	@Override
	public final String toString() {
		return this.cause.toString();
	}
}
