package unnamed;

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
import com.lottiefiles.welverio.core.widget.WelveRioAnimation;

/**
 * Kind 0 treats each value as a BannerState and shows at most one of the three home banners. Any
 * other kind treats it as a LoadingEvent. Both paths return the unit marker, or null after
 * Unreachable.fail.
 */
public final class BannerActionHandler implements Processor {
    public final int kind;
    public final HomeFragment fragment;

    @Override
    public final Object process(Object value, Continuation continuation) {
        int i = kind;
        Unit unit = Unit.INSTANCE;

        HomeFragment homeFragment = fragment;

        switch (i) {
            case 0:
                BannerState bannerState = (BannerState) value;

                // Visibility 8 is View.GONE and 0 is View.VISIBLE. All three banners are hidden
                // first so a new state never leaves an earlier banner on screen. EmptyState relies
                // on this and simply returns.
                ActionFragmentBinding bindingForPricing = homeFragment.homeBinding;
                ExercisesBinding exercisesBinding = homeFragment.textFormatter;
                if (bindingForPricing != null) {
                    ((BannerViews) bindingForPricing.first).root.setVisibility(8);
                }
                ActionFragmentBinding bindingForSale = homeFragment.homeBinding;
                if (bindingForSale != null) {
                    ((ConstraintLayout) ((ActionFragmentBinding) bindingForSale.third).root).setVisibility(8);
                }
                ActionFragmentBinding bindingForOffer = homeFragment.homeBinding;
                if (bindingForOffer != null) {
                    ((BannerViews) bindingForOffer.second).root.setVisibility(8);
                }

                // Each branch needs both its view-model data and the binding. If either is null,
                // all banners stay hidden.
                if (Intrinsics.areEqual(bannerState, SaleState.INSTANCE)) {
                    SalesOfferData xSaleOffer = homeFragment.getViewModel().saleOffer;
                    if (xSaleOffer != null) {
                        ActionFragmentBinding homeBinding = homeFragment.homeBinding;
                        if (homeBinding != null) {
                            ActionFragmentBinding b = (ActionFragmentBinding) homeBinding.third;

                            View root = b.root;
                            ((BannerViews) homeBinding.first).root.setVisibility(8);
                            ((BannerViews) homeBinding.second).root.setVisibility(8);
                            root.setVisibility(0);

                            ActionFragmentBinding currentBinding = homeFragment.homeBinding;
                            ActionFragmentBinding saleBinding = null;
                            if (currentBinding != null) {
                                saleBinding = (ActionFragmentBinding) currentBinding.third;
                            }

                            // These are system metrics, not the fragment's context. Example: 1080
                            // px at density 2.625 is about 411 dp, so the phone image is used.
                            // 1600 px at density 2.0 is 800 dp, which is above 500, so the tablet
                            // image is used.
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
                                // The image loads into the sale image view. The completion
                                // callback is attached only when a job comes back.
                                CoroutineJob job = x80.load(
                                        (AppCompatImageView) saleBinding.fifth,
                                        imageUrl,
                                        null,
                                        new StateCallback(homeFragment, 1),
                                        2
                                ).build();
                                if (job != null) {
                                    job.invokeOnCompletion(new StateCallback(homeFragment, 2));
                                }
                            }

                            Context context = homeFragment.requireContext();
                            String xButtonColor = xSaleOffer.buttonColor;
                            String theme = xSaleOffer.theme;
                            ClassIndexPair xColors;
                            // The hash only narrows the string match and equals confirms it.
                            // "black" gives a black background with a white arrow. "white" gives a
                            // white background with a black arrow. Any other theme gives the
                            // primary colour with a black arrow.
                            int hashCode = theme.hashCode();
                            if (hashCode == 93818879) {
                                if (theme.equals("black")) {
                                    xColors = new ClassIndexPair(
                                            context.getColor(R.color.black),
                                            context.getColor(R.color.white)
                                    );
                                } else {
                                    xColors = new ClassIndexPair(
                                            context.getColor(R.color.primary_color),
                                            context.getColor(R.color.black)
                                    );
                                }
                            } else if (hashCode == 113101865) {
                                if (theme.equals("white")) {
                                    xColors = new ClassIndexPair(
                                            context.getColor(R.color.white),
                                            context.getColor(R.color.black)
                                    );
                                } else {
                                    xColors = new ClassIndexPair(
                                            context.getColor(R.color.primary_color),
                                            context.getColor(R.color.black)
                                    );
                                }
                            } else {
                                xColors = new ClassIndexPair(
                                        context.getColor(R.color.primary_color),
                                        context.getColor(R.color.black)
                                );
                            }
                            // The drawable must be a layer list holding both layer ids, or the
                            // cast or setTint fails.
                            Drawable saleButtonBackground = homeFragment.requireContext().getDrawable(R.drawable.ic_sale_banner_button);

                            LayerDrawable layerDrawable = (LayerDrawable) saleButtonBackground;
                            Drawable buttonBackground = layerDrawable.findDrawableByLayerId(R.id.banner_sale_button_bg);

                            Drawable buttonArrow = layerDrawable.findDrawableByLayerId(R.id.banner_sale_button_arrow);
                            buttonBackground.setTint(((Number) xColors.first).intValue());
                            buttonArrow.setTint(((Number) xColors.second).intValue());

                            ActionFragmentBinding buttonBinding = homeFragment.homeBinding;
                            if (buttonBinding != null) {
                                ((ImageView) ((ActionFragmentBinding) buttonBinding.third).fourth).setImageDrawable(layerDrawable);
                            }

                            // Color.parseColor throws on text it cannot read. The error is logged,
                            // the close icon keeps its current tint, and the rest of the banner
                            // setup still runs.
                            try {
                                ActionFragmentBinding closeTintBinding = homeFragment.homeBinding;
                                if (closeTintBinding != null) {
                                    ((ImageView) ((ActionFragmentBinding) closeTintBinding.third).third).setImageTintList(ColorStateList.valueOf(Color.parseColor(xButtonColor)));
                                }
                            } catch (Exception ignored) {
                                homeFragment.getLogger().error(homeFragment.tag, "showSaleBanner: failed to parse color from sale banner data xButtonColor: " + xButtonColor);
                            }

                            ActionFragmentBinding closeClickBinding = homeFragment.homeBinding;
                            if (closeClickBinding != null) {
                                ((ImageView) ((ActionFragmentBinding) closeClickBinding.third).third).setOnClickListener(new ButtonClickListener(homeFragment, 1));
                            }
                            ActionFragmentBinding buttonClickBinding = homeFragment.homeBinding;
                            if (buttonClickBinding != null) {
                                ((ImageView) ((ActionFragmentBinding) buttonClickBinding.third).fourth).setOnClickListener(new TypeClickListener(homeFragment, xSaleOffer, 0));
                            }

                            TextView textView = (TextView) b.second;
                            View imageView = (ImageView) b.sixth;

                            WelveRioAnimation welveRioAnimation = (WelveRioAnimation) b.first;
                            String xText = xSaleOffer.text;
                            textView.setText(exercisesBinding.format(xText));
                            // Each flag counts as on only for the exact string "on".
                            boolean starOn = xSaleOffer.starFlag.equals("on");
                            String xAnimationFlag = xSaleOffer.animationFlag;
                            boolean animationOn = xAnimationFlag.equals("on");
                            // With the animation flag off, neither the animation view nor the
                            // static image has its visibility changed here.
                            if (animationOn) {
                                if (starOn) {
                                    welveRioAnimation.setVisibility(0);
                                    imageView.setVisibility(8);
                                    // Plays the bundled star animation. The load listener is
                                    // attached before the config is passed in.
                                    PlayerConfig playerConfig = new PlayerConfig(
                                            true,
                                            1.0f,
                                            Mode.FORWARD,
                                            true,
                                            Welverio_playerKt.createDefaultLayout(),
                                            new Asset("anim/anim_sale_star.json"),
                                            null
                                    );
                                    welveRioAnimation.a(new LottieLoadListener(b, homeFragment));
                                    welveRioAnimation.b(playerConfig);
                                } else {
                                    imageView.setVisibility(0);
                                    welveRioAnimation.setVisibility(8);
                                }

                            }

                            // Tapping anywhere on the sale banner uses the same offer as the
                            // button, but with mode 1 instead of 0.
                            root.setOnClickListener(new TypeClickListener(homeFragment, xSaleOffer, 1));

                        }
                    }
                } else if (Intrinsics.areEqual(bannerState, OfferState.INSTANCE)) {
                    // Only the pricing banner is hidden here, because the sale banner was already
                    // hidden above.
                    OneTimeOfferData oneTimeOffer = homeFragment.getViewModel().oneTimeOffer;
                    if (oneTimeOffer != null) {
                        ActionFragmentBinding offerBinding = homeFragment.homeBinding;
                        if (offerBinding != null) {
                            BannerViews banner = (BannerViews) offerBinding.second;

                            View root = banner.root;
                            ((BannerViews) offerBinding.first).root.setVisibility(8);
                            root.setVisibility(0);

                            // Title and subtitle go through price formatting and then the text
                            // formatter. The badge shows only when badgeVisible is set.
                            banner.title.setText(exercisesBinding.format(r45.formatPrice(oneTimeOffer.title, false)));
                            banner.subtitle.setText(exercisesBinding.format(r45.formatPrice(oneTimeOffer.subtitle, false)));
                            banner.badge.setVisibility(oneTimeOffer.badgeVisible ? 0 : 8);

                            banner.badge.setOnClickListener(new ButtonClickListener(homeFragment, 0));
                            banner.button.setOnClickListener(new OfferClickListener(homeFragment, oneTimeOffer, 0));
                            root.setOnClickListener(new OfferClickListener(homeFragment, oneTimeOffer, 1));

                        }
                    }
                } else if (Intrinsics.areEqual(bannerState, PricingState.INSTANCE)) {
                    // Pricing text is set as given, with no formatting. The offer banner is hidden
                    // and the pricing banner is shown through a fresh read of the binding.
                    PricingBannerItem pricingBannerItem = homeFragment.getViewModel().pricingBanner;
                    if (pricingBannerItem != null) {
                        ActionFragmentBinding pricingBinding = homeFragment.homeBinding;
                        if (pricingBinding != null) {
                            BannerViews banner = (BannerViews) pricingBinding.first;

                            ((BannerViews) pricingBinding.second).root.setVisibility(8);
                            ActionFragmentBinding refreshedBinding = homeFragment.homeBinding;
                            if (refreshedBinding != null) {
                                ((BannerViews) refreshedBinding.first).root.setVisibility(0);
                            }

                            banner.title.setText(pricingBannerItem.title);
                            banner.subtitle.setText(pricingBannerItem.subtitle);
                            banner.badge.setOnClickListener(new ButtonClickListener(homeFragment, 3));
                            banner.button.setOnClickListener(new PricingClickListener(homeFragment, pricingBannerItem, 1));
                            banner.root.setOnClickListener(new PricingClickListener(homeFragment, pricingBannerItem, 0));

                        }
                    }
                } else if (!Intrinsics.areEqual(bannerState, EmptyState.INSTANCE)) {
                    // Any state other than the four known objects ends here, and the method then
                    // returns null instead of the unit.
                    Unreachable.fail();
                    unit = null;
                } else {
                    return unit;
                }
                break;
            default:
                // EmptyOptions shows the progress bar. HideLoadingEvent hides it and also stops
                // the swipe-refresh spinner.
                LoadingEvent loadingEvent = (LoadingEvent) value;

                if (loadingEvent instanceof EmptyOptions) {
                    ActionFragmentBinding loadingBinding = homeFragment.homeBinding;
                    if (loadingBinding != null) {
                        ((MMProgressBar) loadingBinding.fourth).setVisibility(0);
                    }
                } else if (loadingEvent instanceof HideLoadingEvent) {
                    ActionFragmentBinding hideBinding = homeFragment.homeBinding;
                    if (hideBinding != null) {
                        ((MMProgressBar) hideBinding.fourth).setVisibility(8);
                    }
                    ActionFragmentBinding refreshBinding = homeFragment.homeBinding;
                    if (refreshBinding != null) {
                        ((SwipeRefreshLayout) refreshBinding.sixth).setRefreshing(false);
                    }
                } else if (loadingEvent instanceof ErrorEvent) {
                    ErrorEvent errorEvent = (ErrorEvent) loadingEvent;

                    ErrorPayload errorPayload = errorEvent.payload;

                    String text = errorPayload.text;

                    // The dialog gets only the message text; title and close-button text are null.
                    // It is shown on the child fragment manager under a fixed tag.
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

    public BannerActionHandler(HomeFragment fragment, int i) {
        this.kind = i;
        this.fragment = fragment;
    }
}
