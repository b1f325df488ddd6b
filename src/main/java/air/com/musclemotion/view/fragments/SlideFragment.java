/*
 * Adds nothing to BaseSlideFragment and inherits all of its behaviour.
 */
package air.com.musclemotion.view.fragments;

public class SlideFragment extends BaseSlideFragment {
}
