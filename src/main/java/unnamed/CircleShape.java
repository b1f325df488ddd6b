/*
 * Subclass of za9 holding three db9 fields; m() returns "circle".
 */
package unnamed;

public final class CircleShape extends za9 {

	public db9 strokePaint;
	public db9 shadowPaint;
	public db9 fillPaint;

	@Override
	public final String m() {
		return "circle";
	}
}
