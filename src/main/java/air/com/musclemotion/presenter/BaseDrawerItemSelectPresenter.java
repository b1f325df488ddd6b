/*
 * Maps navigation drawer selections to screens, dialogs or a share chooser. It logs an analytics
 * event first in most cases. It depends on the view and context provided by the parent presenter
 * and returns early when either is missing. The favorites and folders entries are gated on guest
 * status, downloads on premium status, and the other entries open without a check. Ids that match
 * no case are ignored.
 */
package air.com.musclemotion.presenter;

import air.com.musclemotion.App;
import air.com.musclemotion.R;
import air.com.musclemotion.entities.DrawerItem;
import air.com.musclemotion.entities.FollowInviteLinks;
import air.com.musclemotion.interfaces.model.IDrawerBaseMA;
import air.com.musclemotion.interfaces.presenter.IDrawerBasePA;
import air.com.musclemotion.interfaces.view.IDrawerBaseVA;
import air.com.musclemotion.model.PricingEntryPointType;
import air.com.musclemotion.utils.AppAnalyticsEvents;
import air.com.musclemotion.utils.AppModernDialogBuilder;
import air.com.musclemotion.view.activities.BasePaymentActivity;
import air.com.musclemotion.view.activities.FavoritesActivity;
import air.com.musclemotion.view.activities.MuscularAnatomyActivity;
import air.com.musclemotion.view.activities.MyDownloadsActivity;
import air.com.musclemotion.view.activities.MyFoldersActivity;
import air.com.musclemotion.view.activities.NewPopularScreenActivity;
import air.com.musclemotion.view.activities.PositiveExperienceActivity;
import air.com.musclemotion.view.activities.ProfileActivity;
import air.com.musclemotion.view.activities.SearchActivity;
import air.com.musclemotion.view.activities.SkeletalScreenActivity;
import air.com.musclemotion.view.activities.WebViewActivity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import java.util.Objects;

import org.jetbrains.annotations.NotNull;

public abstract class BaseDrawerItemSelectPresenter<T extends IDrawerBaseVA, M extends IDrawerBaseMA>
        extends PullToRefreshPresenter<T, M>
                implements IDrawerBasePA.VA {

    public BaseDrawerItemSelectPresenter(@NotNull T view) {
        super(view);
    }

    /**
     * Returns null when the presenter's context is not an Activity, for example an application
     * context.
     */
    @Nullable
    public final Activity getActivity() {
        Context context = getContext();
        return context instanceof Activity ? (Activity) context : null;
    }

    @Override
    public void onDrawerItemSelected(DrawerItem drawerItem) {
        // Returns with no effect while the view is detached or no context exists, so every case
        // below can call getView() and getContext() without null checks.
        if (getView() == null || getContext() == null) {
            return;
        }

        switch (drawerItem.getId()) {
            case 816:
                logAnalyticsEvent("profile");
                getView().launchActivity(ProfileActivity.class, false);
                break;
            // The pricing entry sends two BI events before launch and passes the same MENU entry
            // point into the payment intent.
            case 812:
                AppAnalyticsEvents.BIEvents.menuPricing_click();
                logAnalyticsEvent("pricing");
                PricingEntryPointType entryPointType = PricingEntryPointType.MENU;
                AppAnalyticsEvents.BIEvents.oldPricing_view(entryPointType, null, null);
                getView().launchIntent(BasePaymentActivity.prepareIntent(getContext(), entryPointType), false);
                break;
            case 801:
                logAnalyticsEvent("new_popular");
                getView().launchActivity(NewPopularScreenActivity.class, false);
                break;
            case 804:
                logAnalyticsEvent("skeletal");
                getView().launchActivity(SkeletalScreenActivity.class, false);
                break;
            case 803:
                logAnalyticsEvent("muscular");
                getView().launchActivity(MuscularAnatomyActivity.class, false);
                break;
            case 832:
                // Unlike the other cases, this one logs no event and starts the activity directly.
                // requireNonNull throws NullPointerException when the context is not an Activity.
                Objects.requireNonNull(getActivity())
                    .startActivity(SearchActivity.prepareIntent(getContext(), 1, true));
                break;
            case 806:
                // Guests get the limit dialog instead of the screen, and only when an Activity is
                // at hand; otherwise the selection does nothing.
                if (App.getApp().isGuest()) {
                    if (getActivity() != null) {
                        AppModernDialogBuilder.showGuestLimitDialog(getActivity());
                    }
                } else {
                    logAnalyticsEvent("my_favorites");
                    getView().launchActivity(FavoritesActivity.class, false);
                }
                break;
            case 807:
                if (App.getApp().isGuest()) {
                    if (getActivity() != null) {
                        AppModernDialogBuilder.showGuestLimitDialog(getActivity());
                    }
                } else {
                    logAnalyticsEvent("my_folders");
                    getView().launchActivity(MyFoldersActivity.class, false);
                }
                break;
            case 821:
                // Non-premium users get the download limit dialog instead.
                if (App.getApp().isPremium()) {
                    logAnalyticsEvent("my_downloads");
                    getView().launchActivity(MyDownloadsActivity.class,false);
                } else if (getActivity() != null) {
                    AppModernDialogBuilder.showDownloadLimitDialog(getActivity());
                }
                break;
            case 815:
                logAnalyticsEvent("log_out");
                getView().showLogoutDialog();
                break;
            case 814:
                logAnalyticsEvent("terms_conditions");
                // The three web view entries each pass a pair of string resources and a fixed tag
                // string to the shared WebViewActivity intent builder.
                getView().launchIntent(WebViewActivity.Companion.prepareIntent(getContext(),
                        getContext().getString(R.string.terms_value),
                        getContext().getString(R.string.drawer_terms), "terms_of_use"), false);
                break;
            case 813:
                logAnalyticsEvent("about_us");
                getView().launchIntent(WebViewActivity.Companion.prepareIntent(getContext(),
                        getContext().getString(R.string.about_value),
                        getContext().getString(R.string.drawer_about), "about_us"), false);
                break;
            case 820:
                logAnalyticsEvent("more_apps");
                getView().launchIntent(WebViewActivity.Companion.prepareIntent(getContext(),
                                getContext().getString(R.string.more_apps_value),
                                getContext().getString(R.string.more_apps), "more_apps"), false);
                break;
            case 826:
                logAnalyticsEvent("invite_friends");
                // Builds a plain-text share intent. Any exception while building or starting it is
                // caught and dropped, so the selection ends silently.
                try {
                    Intent shareIntent = new Intent(Intent.ACTION_SEND);
                    shareIntent.setType("text/plain");
                    shareIntent.putExtra(Intent.EXTRA_SUBJECT, App.getApp().getString(R.string.our_app_name));

                    FollowInviteLinks links = App.getApp().getPositiveExperienceProvider().getInviteLinks();
                    // Uses the invite link from the positive experience provider, and falls back
                    // to a fixed literal when the links object is null or its invite text is
                    // empty.
                    String shareLink = links != null && !TextUtils.isEmpty(links.getInvite()) ? links.getInvite() : "invite.example";
                    if (shareLink != null) {
                        Resources resources = App.getApp().getResources();
                        // The message text is the formatted invite string followed directly by the
                        // link, with no separator added.
                        shareIntent.putExtra(Intent.EXTRA_TEXT, resources.getString(R.string.invite_message, resources.getString(R.string.our_app_name)) + shareLink);
                        if (getContext() != null) {
                            getContext().startActivity(Intent.createChooser(shareIntent, App.getApp().getString(R.string.choose)));
                        }
                    }
                } catch (Exception ignore) {

                }
                break;
            case 824:
                logAnalyticsEvent("rate_us");
                // The rating screen is opened through
                // PositiveExperienceActivity.prepareRatingIntent with true as its flag.
                getView().launchIntent(PositiveExperienceActivity.prepareRatingIntent(getContext(), true), false);
                break;
        }
    }
}
