/*
 * Each invocation casts its argument according to mode, acts on the held HomeFragment and returns
 * Unit. The view model, navigation controller and binding are looked up at call time, and the code
 * returns quietly when the view, binding or drawable is missing.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import coil.request.ImageRequest;
import coil.transform.CircleCropTransformation;
import air.com.musclemotion.posture.R;

import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.navigation.NavBackStackEntry;
import androidx.navigation.fragment.NavHostFragment;

import androidx.appcompat.widget.AppCompatImageView;

import java.util.Collection;

/**
 * Mode 0 handles the sale popup state, 1 configures the sale banner's image request, and any other
 * value handles a failed load of that image.
 */
public final class StateCallback implements Function1 {
    public final int mode;
    public final HomeFragment fragment;

    public StateCallback(HomeFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0:
                SalePopupState it = (SalePopupState) obj;
                // A pending state opens the popup only when the popup is not already the current
                // destination and the view model's items are non-empty; otherwise the state is
                // kept in uiState.
                if (it.getPending()) {
                    NavBackStackEntry navBackStackEntry = NavHostFragment.findNavController(this.fragment).getCurrentBackStackEntry();
                    if ((navBackStackEntry == null || navBackStackEntry.getDestination().getId() != R.id.salePopupFragment) && !((Collection) this.fragment.getViewModel().items.getValue()).isEmpty()) {
                        View view = this.fragment.getView();
                        if (view != null) {
                            HomeFragment home = this.fragment;
                            // Navigation is posted to the view's queue, so isAdded is checked
                            // again when the runnable runs; uiState is left unchanged on this
                            // path.
                            view.post(() -> {
                                if (home.isAdded()) {
                                    NavHostFragment.findNavController(home).navigate(R.id.salePopupFragment);
                                }
                            });
                        }
                    } else {
                        this.fragment.getViewModel().uiState = it;
                    }
                } else {
                    // A non-pending state resets uiState to a new SalePopupState(false, null)
                    // rather than storing the received one.
                    this.fragment.getViewModel().uiState = new SalePopupState(false, null);
                }
                return Unit.INSTANCE;
            case 1:
                ImageRequest.Builder $this$onInitialized = (ImageRequest.Builder) obj;
                // Each call adds a new HomeImageListener tied to the same fragment and a new
                // CircleCropTransformation.
                $this$onInitialized.listener(new HomeImageListener(this.fragment));
                $this$onInitialized.transformations(new CircleCropTransformation());
                return Unit.INSTANCE;
            default:
                Throwable it2 = (Throwable) obj;
                if (this.fragment.isAdded() && this.fragment.getView() != null) {
                    ItemViewBinding actionFragmentBinding = this.fragment.getHomeBinding();
                    if (actionFragmentBinding != null) {
                        Drawable drawable = ((AppCompatImageView) ((ItemViewBinding) actionFragmentBinding.fourth).sixth).getDrawable();
                        if (drawable != null) {
                            int nativeHeight = drawable.getIntrinsicHeight();
                            // The binding is fetched and null-checked again before each use.
                            ItemViewBinding actionFragmentBinding2 = this.fragment.getHomeBinding();
                            if (actionFragmentBinding2 != null) {
                                // The scale fits the drawable's intrinsic height to the view's
                                // height and is used for both axes. Example: an intrinsic height
                                // of 200 in a 600-pixel-tall view gives 3.0, so a 300-wide
                                // drawable is drawn 900 wide.
                                float scale = (float) ((AppCompatImageView) ((ItemViewBinding) actionFragmentBinding2.fourth).sixth).getHeight() / nativeHeight;
                                Matrix matrix = new Matrix();
                                matrix.setScale(scale, scale);
                                matrix.postTranslate(0.0f, 0.0f);
                                ItemViewBinding actionFragmentBinding3 = this.fragment.getHomeBinding();
                                // setImageMatrix affects drawing only when the image view's scale
                                // type is MATRIX.
                                if (actionFragmentBinding3 != null) {
                                    ((AppCompatImageView) ((ItemViewBinding) actionFragmentBinding3.fourth).sixth).setImageMatrix(matrix);
                                }
                            }
                        }
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
