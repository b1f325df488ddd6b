package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import air.com.musclemotion.posture.R;

import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import java.util.Collection;

/**
 * Mode 0 handles popup state, 1 configures an image request, and any other value handles a load
 * failure.
 */
public final class StateCallback implements Function1<Object, Object> {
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
                PopupViewModel it = (PopupViewModel) obj;
                if (it.visible) {
                    a27 navBackStackEntry = g12.m(this.fragment).b.f();
                    // The popup is shown only when the sale popup is not already on top and items
                    // exist. No back stack entry counts as not on top. Otherwise the popup is kept
                    // as pending.
                    if ((navBackStackEntry == null || navBackStackEntry.T.a != R.id.salePopupFragment) && !((Collection) this.fragment.getViewModel().items.v.getValue()).isEmpty()) {
                        View view = this.fragment.getView();
                        if (view != null) {
                            // Posting defers the popup to the view's message queue. With no view
                            // the popup is dropped: it is neither shown nor stored as pending.
                            view.post(new DispatchTask(3, it, this.fragment));
                        }
                    } else {
                        this.fragment.getViewModel().pendingPopup = it;
                    }
                } else {
                    // A hidden state replaces any pending popup.
                    this.fragment.getViewModel().pendingPopup = new PopupViewModel(false, null);
                }
                return Unit.INSTANCE;
            case 1:
                bt4 $this$onInitialized = (bt4) obj;
                $this$onInitialized.f = new HomeImageListener(this.fragment);
                $this$onInitialized.g = pm0.e0(ly.z0(new h3b[]{new y89()}));
                return Unit.INSTANCE;
            default:
                Throwable it2 = (Throwable) obj;
                if (this.fragment.isAdded() && this.fragment.getView() != null) {
                    ActionFragmentBinding actionFragmentBinding = this.fragment.homeBinding;
                    if (actionFragmentBinding != null) {
                        Drawable drawable = ((AppCompatImageView) ((ActionFragmentBinding) actionFragmentBinding.content).imageView).getDrawable();
                        if (drawable != null) {
                            int nativeHeight = drawable.getIntrinsicHeight();
                            ActionFragmentBinding actionFragmentBinding2 = this.fragment.homeBinding;
                            if (actionFragmentBinding2 != null) {
                                // Float division scales the drawable to the view's height. An
                                // intrinsic height of 500 in a 1000 px view gives 2.0.
                                float scale = (float) ((AppCompatImageView) ((ActionFragmentBinding) actionFragmentBinding2.content).imageView).getHeight() / nativeHeight;
                                Matrix matrix = new Matrix();
                                matrix.setScale(scale, scale);
                                matrix.postTranslate(0.0f, 0.0f);
                                ActionFragmentBinding actionFragmentBinding3 = this.fragment.homeBinding;
                                if (actionFragmentBinding3 != null) {
                                    ((AppCompatImageView) ((ActionFragmentBinding) actionFragmentBinding3.content).imageView).setImageMatrix(matrix);
                                }
                            }
                        }
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
