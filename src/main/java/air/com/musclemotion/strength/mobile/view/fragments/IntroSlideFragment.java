/*
 * Adds only a public no-argument constructor, which Android needs to re-create fragments.
 */
package air.com.musclemotion.strength.mobile.view.fragments;

import air.com.musclemotion.view.fragments.SlideFragment;

public class IntroSlideFragment extends SlideFragment {

    public IntroSlideFragment() {
    }
}
