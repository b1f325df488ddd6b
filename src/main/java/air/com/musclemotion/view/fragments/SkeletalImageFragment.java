/*
 * Shows the first image of the host's sub-joint in a zoomable view, loaded with Glide; there is no
 * presenter. When the sub-joint is missing or has no images, a Throwable carrying its id is sent
 * to Crashlytics instead, and no image is requested.
 */
package air.com.musclemotion.view.fragments;

import air.com.musclemotion.App;
import air.com.musclemotion.R;
import air.com.musclemotion.entities.SubJointCJ;
import air.com.musclemotion.interfaces.presenter.IBasePA;
import air.com.musclemotion.interfaces.view.ISkeletalOverviewVA;
import air.com.musclemotion.utils.AppUtils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.jsibbold.zoomage.ZoomageView;

import java.util.Objects;

public class SkeletalImageFragment extends BaseActivityListenerFragment {
    @Override
    public final IBasePA.VA createPresenter() {
        return null;
    }

    @Override
    public String getTagName() {
        return "SkeletalImageFragment";
    }

    @SuppressLint("UseRequireInsteadOfGet")
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        final ZoomageView muscular = view.findViewById(R.id.submuscle);

        SubJointCJ subjoint = ((ISkeletalOverviewVA) context).getSubJoint();

        // Only the first image in the list is used.
        if (subjoint != null && subjoint.getImages() != null && subjoint.getImages().size() > 0) {
            String imageUrl = subjoint.getImages().get(0).getValue();
            // A null URL loads nothing and, unlike a missing image list, logs nothing.
            if (imageUrl != null) {
                Context context = getContext();
                Objects.requireNonNull(context);

                Glide.with(context)
                    .load(imageUrl)
                    .apply(AppUtils.createRequestOptions())
                    .into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(@NonNull Drawable resource,
                                                    @Nullable Transition<? super Drawable> transition) {
                            // The UI is unlocked only when the image arrives; a failed load leaves
                            // it locked.
                            unlockUi();
                            if (muscular != null)
                                muscular.setImageDrawable(resource);
                        }
                    });
            }
        } else {
            // The message holds the sub-joint id, or notes that the sub-joint itself was null.
            String message = "Subjoint id = " + (subjoint != null ? subjoint.getId() : "Subjoint == null");
            App.logToCrashlytics(new Throwable(message));
        }

    }

    @Override
    public final int getLayoutResId() {
        return R.layout.skeletal_image_fragment;
    }
}
