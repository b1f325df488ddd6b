/*
 * Loads pricing-banner settings from Firebase Realtime Database, choosing a localized copy when
 * the saved language has one, and decides whether a non-premium user should see the banner.
 * loadBannerInfo reads the default node first and then the localized one. The result goes through
 * bannerDataLoaded, which stores it in bannerInfo and sends a broadcast so receivers added through
 * registerBroadcast can refresh. setInfoToBannerView fills a banner layout, and both of its
 * buttons end in closeBanner, which saves the close time and a close count in SharedPreferences.
 * showBanner checks those saved values against the loaded limits.
 */
package air.com.musclemotion.utils;

import air.com.musclemotion.App;
import air.com.musclemotion.R;
import air.com.musclemotion.common.Logger;
import air.com.musclemotion.model.PricingEntryPointType;
import air.com.musclemotion.network.NetworkConstants;
import air.com.musclemotion.view.activities.BasePaymentActivity;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.Query;
import com.google.firebase.database.ValueEventListener;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.io.Serializable;

public class BannerManager {
    /**
     * Used both as the action sent by bannerInfoUpdated and as the filter in registerBroadcast, so
     * the two always match.
     */
    private static final String BANNER_ACTION = "banner state changed event";
    /**
     * Holds the time of the last close in epoch milliseconds; -1 when the banner has never been
     * closed.
     */
    private static final String LAST_CLOSE_TIME_PREF = "last_close_banner_time";
    private static final String ATTEMPTS_COUNT_PREF = "attempts_count";

    /**
     * Keeps the subscriptions started by bannerDataLoaded; reloadBannerInfo clears them before
     * loading again.
     */
    @NonNull
    private CompositeDisposable compositeSubscription = new CompositeDisposable();

    @Nullable
    private BannerData bannerInfo;

    /**
     * Supplies the close counters, the saved language and the data used to build the Firebase
     * URLs.
     */
    public SharedPreferences preferences;

    public BannerManager(SharedPreferences preferences){
        this.preferences = preferences;
    }

    /**
     * Firebase fills these public fields by matching their names to the node's keys, so renaming a
     * field stops it from being read.
     */
    public static class BannerData implements Serializable {
        public int active, hours_interval, attempts_count;
        public String banner_text, button_text;

        public boolean isActive() {
            return active > 0;
        }
    }

    /**
     * The assignment runs on an io thread, and the broadcast is then sent on the main thread.
     */
    private void bannerDataLoaded(BannerData bannerInfo) {
        Observable<Completable> emitBanner = Observable.create(e -> {
            this.bannerInfo = bannerInfo;
            e.onNext(Completable.complete());
            e.onComplete();
        });

        compositeSubscription.add(emitBanner
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(val -> bannerInfoUpdated(),
                        throwable -> Logger.e("BannerManager", "onDataChange", throwable)));
    }

    private void bannerInfoUpdated() {
        App.getApp().sendBroadcast(new Intent(BANNER_ACTION));
    }

    private boolean checkHoursInterval() {
        // -1 means the banner was never closed, so it may be shown at once.
        long lastCloseTime = preferences.getLong(LAST_CLOSE_TIME_PREF, -1);
        if (lastCloseTime == -1) {
            return true;
        }

        // The long literal keeps the product from overflowing int; for example, 24 hours gives
        // 86,400,000 ms. bannerInfo must not be null here, which showBanner ensures by checking it
        // first.
        long threshold = bannerInfo.hours_interval * 1000L * 60 * 60;
        return System.currentTimeMillis() - lastCloseTime >= threshold;
    }

    private void closeBanner() {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putLong(LAST_CLOSE_TIME_PREF, System.currentTimeMillis());
        // Each close adds one to the count that showBanner compares with attempts_count.
        editor.putInt(ATTEMPTS_COUNT_PREF, getAttemptsMade()+1);
        editor.apply();
        // The broadcast lets listeners call showBanner again, which may now return false.
        bannerInfoUpdated();
    }

    /**
     * Returns 0 if the banner has never been closed.
     */
    private int getAttemptsMade() {
        return preferences.getInt(ATTEMPTS_COUNT_PREF, 0);
    }

    @Nullable
    public String getButtonText() {
        return bannerInfo != null ? bannerInfo.button_text : null;
    }

    public  void loadBannerInfo() {
        String defaultPath = "ui/mobile_banner_popup";
        final String defaultUrl = NetworkConstants.createFirebaseUrl(defaultPath, preferences);

        String localizedPath;
        // The saved language is used if one exists; otherwise the device-based default is used.
        // Any language not listed below reads the default path.
        final String currentLanguage = preferences.getString("sp_language", AppUtils.getDefaultLanguage());
        switch (currentLanguage) {
            case "ru":
                localizedPath = "ui_ru/mobile_banner_popup";
                break;
            case "pt":
                localizedPath = "ui_pt/mobile_banner_popup";
                break;
            case "es":
                localizedPath = "ui_es/mobile_banner_popup";
                break;
            case "de":
                localizedPath = "ui_de/mobile_banner_popup";
                break;
            case "ko":
                localizedPath = "ui_ko/mobile_banner_popup";
                break;
            case "en":
            default:
                localizedPath = defaultPath;
                break;
        }

        final String localizedUrl = NetworkConstants.createFirebaseUrl(localizedPath, preferences);

        Query defaultDatabase = NetworkConstants.getFirebaseDatabase(defaultUrl);
        final DatabaseReference localizedDatabase = NetworkConstants.getFirebaseDatabase(localizedUrl);

        defaultDatabase.addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
                BannerData value = dataSnapshot.getValue(BannerData.class);
                if (value == null) {
                    Logger.e("BannerManager", "onDataChange something wrong with FB database");
                    return;
                }

                // When both URLs are the same, as for English, a single read is enough.
                if(localizedUrl.equals(defaultUrl)){
                    bannerDataLoaded(value);
                }else {
                    BannerData finalValue = value;
                    localizedDatabase.addListenerForSingleValueEvent(new ValueEventListener() {
                        @Override
                        public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
                            BannerData localizedValue = dataSnapshot.getValue(BannerData.class);
                            if (localizedValue == null) {
                                // If the localized node is empty, the default data is used
                                // instead.
                                bannerDataLoaded(finalValue);
                            }else {
                                // Both copies are passed to this helper before the localized one
                                // is stored.
                                NetworkConstants.configDefaultLanguageWithCurrentLanguage(finalValue, localizedValue);
                                bannerDataLoaded(localizedValue);
                            }
                        }

                        @Override
                        public void onCancelled(@NonNull DatabaseError databaseError) {
                            // If the localized read fails, the default data is used instead.
                            bannerDataLoaded(finalValue);
                        }
                    });
                }
            }

            @Override
            public void onCancelled(@NonNull DatabaseError databaseError) {
                // If the default read fails, the error is only logged and bannerInfo keeps its old
                // value.
                Logger.e("BannerManager", "onCancelled", databaseError.toException());
            }
        });
    }

    public void registerBroadcast(Context context, BroadcastReceiver receiver) {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(BANNER_ACTION);
        Broadcaster.registerReceiver(context, receiver, intentFilter);
    }

    public void reloadBannerInfo() {
        // Clearing first drops any pending emission from an earlier load before the new one
        // starts.
        compositeSubscription.clear();
        loadBannerInfo();
    }

    public void setInfoToBannerView(Activity activity, View bannerView) {
        // Does nothing until data has loaded or when no view is given.
        if (bannerInfo == null || bannerView == null) {
            return;
        }
        ((TextView)bannerView.findViewById(R.id.bannerTextView)).setText(bannerInfo.banner_text);

        TextView upgradeButton = bannerView.findViewById(R.id.upgradeButton);
        upgradeButton.setText(bannerInfo.button_text);
        upgradeButton.setOnClickListener(v -> {
            AppAnalyticsEvents.BIEvents.pricingBanner_click(bannerInfo.button_text);
            if(activity != null && !activity.isFinishing()){
                PricingEntryPointType entryPointType = PricingEntryPointType.BANNER;
                AppAnalyticsEvents.BIEvents.oldPricing_view(entryPointType, null, null);
                activity.startActivity(BasePaymentActivity.prepareIntent(activity, entryPointType));
            }
            // The banner is closed and counted even when the activity was gone and no payment
            // screen opened.
            closeBanner();
        });

        View closeButton = bannerView.findViewById(R.id.closeBtn);
        closeButton.setOnClickListener(v -> {
            AppAnalyticsEvents.BIEvents.pricingBanner_close(bannerInfo.button_text);
            closeBanner();
        });
    }

    /**
     * Premium users never see the banner. Otherwise data must be loaded and active, with closes
     * made so far no greater than attempts_count (for example, a limit of 2 still allows 0, 1 or
     * 2), and the interval must have passed.
     */
    public boolean showBanner() {
        if(App.getApp().isPremium()){
            return false;
        }
        return bannerInfo != null && bannerInfo.isActive() &&
                getAttemptsMade() <= bannerInfo.attempts_count &&
                checkHoursInterval();
    }

    public void unregisterBroadcast(Context context, BroadcastReceiver receiver) {
        Broadcaster.unregisterReceiver(context, receiver);
    }
}
