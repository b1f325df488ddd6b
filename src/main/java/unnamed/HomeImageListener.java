package unnamed;

import coil.request.ErrorResult;
import coil.request.ImageRequest;

/**
 * Listens to the sale banner's image request on the home screen: a failed load is logged under the
 * fragment's tag (the banner's own completion callback still scales whatever is shown).
 */
public final class HomeImageListener implements ImageRequest.Listener {
    public final HomeFragment fragment;

    public HomeImageListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onError(ImageRequest request, ErrorResult result) {
        fragment.obtainLogger().logError(fragment.getLogTag(), "showSaleBanner: failed to load sale banner image: " + result.getThrowable());
    }
}
