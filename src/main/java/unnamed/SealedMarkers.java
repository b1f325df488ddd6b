/*
 * Groups three nested marker interfaces that declare no members.
 */
package unnamed;

public interface SealedMarkers {
	public interface FirstMarker {

	}

	public interface SecondMarker {

	}

	public interface ThirdMarker {

	}
}
