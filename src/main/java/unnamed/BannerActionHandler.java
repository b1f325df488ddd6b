/*
 * Reacts to values pushed into process for a HomeFragment. With kind 0 the value is a
 * HomeBannerState, and at most one of the sale, one-time offer or pricing banners is shown and
 * wired up. With any other kind the value is a LoadingEvent that drives the progress bar, the
 * pull-to-refresh indicator or an error dialog. Binding lookups go through getHomeBinding each
 * time and skip the step when it returns null. Close taps go through closeBanner, which also
 * writes EmptyState back to the view model's bannerState, and process returns Unit unless an
 * unknown state or event reaches Unreachable.fail.
 */
package unnamed;

import coil.Coil;
import coil.request.Disposable;
import coil.request.ImageRequest;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import air.com.musclemotion.posture.R;
import air.com.musclemotion.ui.custom.mm_progress_bar.MMProgressBar;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.welverio.dlplayer.Welverio_playerKt;
import com.welverio.dlplayer.Mode;
import com.lottiefiles.welverio.core.model.Config;
import com.lottiefiles.welverio.core.model.Source;
import com.lottiefiles.welverio.core.widget.WelveRioAnimation;

public final class BannerActionHandler implements Processor {
    /**
     * Chooses the branch of process: 0 treats the value as a HomeBannerState, any other number as
     * a LoadingEvent.
     */
    public final int kind;
    /**
     * Host whose binding, view model, context, logger and child fragment manager the branches use.
     */
    public final HomeFragment fragment;

    /**
     * The value is cast with no type check, so a value that does not match the kind throws
     * ClassCastException before any view changes.
     */
    @Override
    public final Object process(Object value, Continuation continuation) {
        int i = kind;
        Unit unit = Unit.INSTANCE;

        HomeFragment homeFragment = fragment;

        switch (i) {
            case 0:
                HomeBannerState bannerState = (HomeBannerState) value;

                // All three banners are hidden first so a new state never leaves an earlier banner
                // on screen. EmptyState relies on this and simply returns.
                ItemViewBinding bindingForPricing = homeFragment.getHomeBinding();
                // The formatter is applied to the sale subtitle and to the offer title and
                // subtitle; the pricing banner sets its texts unformatted.
                HtmlTagFormatter exercisesBinding = homeFragment.getTextFormatter();
                if (bindingForPricing != null) {
                    ((BannerBinding) bindingForPricing.second).root.setVisibility(View.GONE);
                }
                ItemViewBinding bindingForSale = homeFragment.getHomeBinding();
                if (bindingForSale != null) {
                    ((ConstraintLayout) ((ItemViewBinding) bindingForSale.fourth).first).setVisibility(View.GONE);
                }
                ItemViewBinding bindingForOffer = homeFragment.getHomeBinding();
                if (bindingForOffer != null) {
                    ((BannerBinding) bindingForOffer.third).root.setVisibility(View.GONE);
                }

                // The sale branch shows nothing when the view model has no saleBanner or the
                // binding is gone, leaving all three banners hidden by the steps above.
                if (Intrinsics.areEqual(bannerState, SaleState.INSTANCE)) {
                    SaleBannerItem xSaleOffer = homeFragment.getViewModel().saleBanner;
                    if (xSaleOffer != null) {
                        ItemViewBinding homeBinding = homeFragment.getHomeBinding();
                        if (homeBinding != null) {
                            // The home binding's fourth slot holds the sale banner's own binding.
                            // Its first slot is the banner root, and later steps use its other
                            // slots for the loaded image, the subtitle, the close icon, the
                            // button, the animation and the image shown in place of the animation.
                            ItemViewBinding b = (ItemViewBinding) homeBinding.fourth;

                            View root = (View) b.first;
                            ((BannerBinding) homeBinding.second).root.setVisibility(View.GONE);
                            ((BannerBinding) homeBinding.third).root.setVisibility(View.GONE);
                            root.setVisibility(View.VISIBLE);

                            ItemViewBinding currentBinding = homeFragment.getHomeBinding();
                            ItemViewBinding saleBinding = null;
                            if (currentBinding != null) {
                                saleBinding = (ItemViewBinding) currentBinding.fourth;
                            }

                            // Width in dp comes from the system display metrics, not the
                            // fragment's window. For example, 1080 px at density 2.625 is about
                            // 411 dp and picks the phone image, while 1600 px at density 2.0 is
                            // 800 dp and picks the tablet one; exactly 500 dp still counts as
                            // phone.
                            DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
                            float widthPixels = metrics.widthPixels;
                            float density = metrics.density;
                            float widthDp = widthPixels / density;
                            SaleBannerDesignDomain saleBannerDesignDomain = xSaleOffer.design;
                            String imageUrl = saleBannerDesignDomain.phone;

                            if (widthDp > 500.0f) {
                                imageUrl = saleBannerDesignDomain.tablet;
                            }
                            if (saleBinding != null) {
                                // The image loads into the sale image view; when the load ends
                                // the image is scaled to the view's height.
                                ImageRequest.Builder request = new ImageRequest.Builder(homeFragment.requireContext())
                                        .data(imageUrl)
                                        .target((AppCompatImageView) saleBinding.sixth);
                                // StateCallback kind 1 receives the builder before build, so
                                // whatever it sets is part of the enqueued request.
                                new StateCallback(homeFragment, 1).invoke(request);
                                Disposable job = Coil.imageLoader(homeFragment.requireContext()).enqueue(request.build());
                                // StateCallback kind 2 runs once the load job completes, whether
                                // it succeeded, failed or was cancelled.
                                job.getJob().invokeOnCompletion(new StateCallback(homeFragment, 2));
                            }

                            Context context = homeFragment.requireContext();
                            String xButtonColor = xSaleOffer.xButtonColor;
                            String theme = xSaleOffer.arrowButtonColorSet;
                            kotlin.Pair<Integer, Integer> xColors;
                            // String switch on the arrow theme: each hash match is confirmed with
                            // equals, so an unequal string sharing a hash still falls to the
                            // default. The pair is (button background tint, arrow tint): "black"
                            // gives a black background with a white arrow, "white" gives white
                            // with a black arrow, and anything else gives primary_color with a
                            // black arrow.
                            int hashCode = theme.hashCode();
                            if (hashCode == 93818879) {
                                if (theme.equals("black")) {
                                    xColors = new kotlin.Pair<>(
                                            context.getColor(R.color.black),
                                            context.getColor(R.color.white)
                                    );
                                } else {
                                    xColors = new kotlin.Pair<>(
                                            context.getColor(R.color.primary_color),
                                            context.getColor(R.color.black)
                                    );
                                }
                            } else if (hashCode == 113101865) {
                                if (theme.equals("white")) {
                                    xColors = new kotlin.Pair<>(
                                            context.getColor(R.color.white),
                                            context.getColor(R.color.black)
                                    );
                                } else {
                                    xColors = new kotlin.Pair<>(
                                            context.getColor(R.color.primary_color),
                                            context.getColor(R.color.black)
                                    );
                                }
                            } else {
                                xColors = new kotlin.Pair<>(
                                        context.getColor(R.color.primary_color),
                                        context.getColor(R.color.black)
                                );
                            }
                            Drawable saleButtonBackground = homeFragment.requireContext().getDrawable(R.drawable.ic_sale_banner_button);

                            LayerDrawable layerDrawable = (LayerDrawable) saleButtonBackground;
                            // Both layers are looked up by id in the ic_sale_banner_button
                            // drawable, which the cast requires to be a LayerDrawable, and are
                            // tinted before the drawable is set on the button.
                            Drawable buttonBackground = layerDrawable.findDrawableByLayerId(R.id.banner_sale_button_bg);

                            Drawable buttonArrow = layerDrawable.findDrawableByLayerId(R.id.banner_sale_button_arrow);
                            buttonBackground.setTint(xColors.getFirst());
                            buttonArrow.setTint(xColors.getSecond());

                            ItemViewBinding buttonBinding = homeFragment.getHomeBinding();
                            if (buttonBinding != null) {
                                ((ImageView) ((ItemViewBinding) buttonBinding.fourth).fifth).setImageDrawable(layerDrawable);
                            }

                            // Color.parseColor throws for a color string it cannot read. The catch
                            // logs the raw value, the close icon keeps its previous tint, and the
                            // rest of the banner setup still runs.
                            try {
                                ItemViewBinding closeTintBinding = homeFragment.getHomeBinding();
                                if (closeTintBinding != null) {
                                    ((ImageView) ((ItemViewBinding) closeTintBinding.fourth).fourth).setImageTintList(ColorStateList.valueOf(Color.parseColor(xButtonColor)));
                                }
                            } catch (Exception ignored) {
                                homeFragment.obtainLogger().logError(homeFragment.getLogTag(), "showSaleBanner: failed to parse color from sale banner data xButtonColor: " + xButtonColor);
                            }

                            // Tapping the close icon hides this banner root and resets bannerState
                            // to EmptyState through closeBanner.
                            ItemViewBinding closeClickBinding = homeFragment.getHomeBinding();
                            if (closeClickBinding != null) {
                                ((ImageView) ((ItemViewBinding) closeClickBinding.fourth).fourth).setOnClickListener(v -> closeBanner(root));
                            }
                            // The button and the whole banner root, set at the end, both get a
                            // TypeClickListener for the same offer: kind 0 for the button and kind
                            // 1 for the root.
                            ItemViewBinding buttonClickBinding = homeFragment.getHomeBinding();
                            if (buttonClickBinding != null) {
                                ((ImageView) ((ItemViewBinding) buttonClickBinding.fourth).fifth).setOnClickListener(new TypeClickListener(homeFragment, xSaleOffer, 0));
                            }

                            TextView textView = (TextView) b.third;
                            View imageView = (ImageView) b.seventh;

                            WelveRioAnimation welveRioAnimation = (WelveRioAnimation) b.second;
                            String xText = xSaleOffer.subtitle;
                            textView.setText(exercisesBinding.format(xText));
                            boolean starOn = xSaleOffer.twinkle;
                            String xAnimationFlag = xSaleOffer.twinkleAnimation;
                            // Animation settings apply only when twinkleAnimation is exactly "on";
                            // calling equals on the literal also copes with a null flag. Otherwise
                            // neither the animation nor the fallback image has its visibility
                            // changed here, so both keep their layout state.
                            boolean animationOn = "on".equals(xAnimationFlag);
                            if (animationOn) {
                                if (starOn) {
                                    welveRioAnimation.setVisibility(View.VISIBLE);
                                    imageView.setVisibility(View.GONE);
                                    // The player config plays the bundled anim_sale_star.json
                                    // asset forward with the default layout; the listener is
                                    // passed through a before the config is passed through b.
                                    Config playerConfig = new Config(
                                            true,
                                            1.0f,
                                            Mode.FORWARD,
                                            true,
                                            Welverio_playerKt.createDefaultLayout(),
                                            new Source.Asset("anim/anim_sale_star.json"),
                                            null
                                    );
                                    welveRioAnimation.a(new LottieLoadListener(b, homeFragment));
                                    welveRioAnimation.b(playerConfig);
                                } else {
                                    // With twinkle off, the fallback image replaces the animation.
                                    imageView.setVisibility(View.VISIBLE);
                                    welveRioAnimation.setVisibility(View.GONE);
                                }

                            }

                            root.setOnClickListener(new TypeClickListener(homeFragment, xSaleOffer, 1));

                        }
                    }
                } else if (Intrinsics.areEqual(bannerState, OfferState.INSTANCE)) {
                    OneTimeOfferBannerItem oneTimeOffer = homeFragment.getViewModel().oneTimeOfferBanner;
                    if (oneTimeOffer != null) {
                        ItemViewBinding offerBinding = homeFragment.getHomeBinding();
                        if (offerBinding != null) {
                            BannerBinding banner = (BannerBinding) offerBinding.third;

                            // The offer branch hides the pricing banner and shows the offer
                            // banner; the sale banner is already hidden by the opening steps. Taps
                            // on the button or anywhere on the root open the offer through the
                            // fragment, and the badge is the close control.
                            View root = banner.root;
                            ((BannerBinding) offerBinding.second).root.setVisibility(View.GONE);
                            root.setVisibility(View.VISIBLE);

                            // Title and subtitle go through the text formatter. The close icon
                            // shows only when the banner allows closing.
                            banner.title.setText(exercisesBinding.format(oneTimeOffer.title));
                            banner.subtitle.setText(exercisesBinding.format(oneTimeOffer.subtitle));
                            // Only this branch sets the badge visibility; the pricing branch
                            // leaves its badge as the layout has it.
                            banner.badge.setVisibility(oneTimeOffer.closeBannerButton ? View.VISIBLE : View.GONE);

                            banner.badge.setOnClickListener(v -> closeBanner(root));
                            banner.button.setOnClickListener(v -> homeFragment.openOneTimeOffer(oneTimeOffer));
                            root.setOnClickListener(v -> homeFragment.openOneTimeOffer(oneTimeOffer));

                        }
                    }
                } else if (Intrinsics.areEqual(bannerState, PricingState.INSTANCE)) {
                    // The pricing branch mirrors the offer branch with the binding slots swapped:
                    // it hides the offer banner in the third slot and shows the pricing banner in
                    // the second slot.
                    PricingBannerItem pricingBannerItem = homeFragment.getViewModel().pricingBanner;
                    if (pricingBannerItem != null) {
                        ItemViewBinding pricingBinding = homeFragment.getHomeBinding();
                        if (pricingBinding != null) {
                            BannerBinding banner = (BannerBinding) pricingBinding.second;

                            ((BannerBinding) pricingBinding.third).root.setVisibility(View.GONE);
                            ItemViewBinding refreshedBinding = homeFragment.getHomeBinding();
                            if (refreshedBinding != null) {
                                ((BannerBinding) refreshedBinding.second).root.setVisibility(View.VISIBLE);
                            }

                            banner.title.setText(pricingBannerItem.title);
                            banner.subtitle.setText(pricingBannerItem.subtitle);
                            banner.badge.setOnClickListener(v -> closeBanner(banner.root));
                            banner.button.setOnClickListener(v -> homeFragment.openPricingBanner(pricingBannerItem));
                            banner.root.setOnClickListener(v -> homeFragment.openPricingBanner(pricingBannerItem));

                        }
                    }
                } else if (!Intrinsics.areEqual(bannerState, EmptyState.INSTANCE)) {
                    Unreachable.fail();
                    unit = null;
                } else {
                    return unit;
                }
                break;
            default:
                LoadingEvent loadingEvent = (LoadingEvent) value;

                // EmptyOptions shows the progress bar; HideLoadingEvent hides it and stops the
                // swipe-refresh spinner; ErrorEvent opens an error dialog; any other event goes to
                // Unreachable.fail, and process returns null if that call returns.
                if (loadingEvent instanceof EmptyOptions) {
                    ItemViewBinding loadingBinding = homeFragment.getHomeBinding();
                    if (loadingBinding != null) {
                        ((MMProgressBar) loadingBinding.fifth).setVisibility(View.VISIBLE);
                    }
                } else if (loadingEvent instanceof HideLoadingEvent) {
                    ItemViewBinding hideBinding = homeFragment.getHomeBinding();
                    if (hideBinding != null) {
                        ((MMProgressBar) hideBinding.fifth).setVisibility(View.GONE);
                    }
                    ItemViewBinding refreshBinding = homeFragment.getHomeBinding();
                    if (refreshBinding != null) {
                        ((SwipeRefreshLayout) refreshBinding.seventh).setRefreshing(false);
                    }
                } else if (loadingEvent instanceof ErrorEvent) {
                    ErrorEvent errorEvent = (ErrorEvent) loadingEvent;

                    String text = errorEvent.error.message;

                    // The dialog gets the error message under key_message, with the title and
                    // close-button text stored as null. It is shown through the child fragment
                    // manager under the tag error_dialog_fragment_tag.
                    ErrorDialogFragment errorDialogFragment = new ErrorDialogFragment();
                    Bundle bundle = StringUtils.createArgs("key_message", text, "key_title", null);
                    bundle.putString("key_button_close_text", null);
                    errorDialogFragment.setArguments(bundle);
                    errorDialogFragment.show(homeFragment.getChildFragmentManager(), "error_dialog_fragment_tag");

                } else {
                    Unreachable.fail();
                    unit = null;
                }
                break;
        }
        return unit;
    }

    /** A closed banner stays hidden until the view model picks a banner again. */
    private void closeBanner(View root) {
        root.setVisibility(View.GONE);
        fragment.getViewModel().bannerState.setValue(EmptyState.INSTANCE);
    }

    public BannerActionHandler(HomeFragment fragment, int i) {
        this.kind = i;
        this.fragment = fragment;
    }
}
