/*
 * Base for app screens. It sets the content from getLayoutId, possibly under a pricing banner. It
 * binds the toolbar, title and coordinator views, applies the saved language before the context
 * attaches, and sets the orientation. onCreate fixes the order: content view, banner broadcast
 * registration, view binding, toolbar, onContentReady, setupContent, task colour, orientation,
 * then deep-link forwarding to Adjust. A broadcast receiver adds or removes the banner at runtime
 * by rebuilding the content root, and onDestroy unregisters it and releases the bindings. It also
 * provides helpers for launching activities, intents and fragments, for toolbar titles and for
 * snackbars.
 */
package air.com.musclemotion.view.activities;

import air.com.musclemotion.App;
import air.com.musclemotion.R;
import air.com.musclemotion.common.Logger;
import air.com.musclemotion.interfaces.BaseFragmentEventListener;
import air.com.musclemotion.utils.AppAnalyticsEvents;
import air.com.musclemotion.utils.AppUtils;
import air.com.musclemotion.view.fragments.BaseFragment;

import android.annotation.SuppressLint;
import android.app.ActivityManager;
import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustDeeplink;
import com.google.android.material.snackbar.Snackbar;

import java.util.Locale;

public abstract class BaseActivity extends AppCompatActivity  implements BaseFragmentEventListener {
    private static final String TAG = BaseActivity.class.getSimpleName();

    /**
     * Bound by ButterKnife in onCreate. Each field stays null when the layout lacks its id, so
     * every use checks for null first.
     */
    @BindView(R.id.toolbar) @SuppressLint("NonConstantResourceId") @Nullable public Toolbar toolbar;
    @BindView(R.id.toolbar_title) @SuppressLint("NonConstantResourceId") @Nullable public TextView toolbarTitle;
    @BindView(R.id.coordinator) @SuppressLint("NonConstantResourceId") @Nullable public View coordinator;

    /**
     * Holds the binding made in onCreate and released in onDestroy.
     */
    private Unbinder unbinder;

    // Adds or removes the pricing banner above the content when the banner state changes
    private final BroadcastReceiver mBroadcast = new BroadcastReceiver(){
        @Override
        public void onReceive(Context context, Intent intent) {
            // The banner state comes from the banner manager, not from the intent, so each
            // broadcast just brings the layout in line with the manager.
            boolean show = App.getApp().getBannerManager().showBanner();
            Logger.d("BaseActivity", "banner broadcast received = "+show);

            View bannerView = findViewById(R.id.bannerView);
            if(show) {
                if (bannerView == null) {
                    ViewGroup container = findViewById(android.R.id.content);
                    // The banner is added only when the content frame has exactly one child, the
                    // current layout root. That root is detached and moved into the banner
                    // wrapper.
                    if (container != null && container.getChildCount() == 1) {
                        View rootView = container.getChildAt(0);
                        container.removeAllViews();

                        LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                        if (inflater != null){
                            BaseActivity.this.addBannerView(inflater, rootView);
                        }
                    }

                } else {
                    // When the banner is already present, only its contents are refreshed.
                    App.getApp().getBannerManager().setInfoToBannerView(BaseActivity.this, bannerView);
                }
            } else{
                if (bannerView != null){
                    ViewGroup container = findViewById(android.R.id.content);
                    if (container != null && container.getChildCount() == 1) {
                        LinearLayout rootView = (LinearLayout) container.getChildAt(0);
                        // With a banner, the root is the wrapper LinearLayout. When it holds
                        // exactly two children, the second one, the original layout, becomes the
                        // only child of the content frame again at full size.
                        if(rootView.getChildCount() == 2){
                            View view = rootView.getChildAt(1);
                            rootView.removeAllViews();
                            container.removeAllViews();
                            container.addView(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                        }
                    }
                }
            }
        }
    };

    @Override
    public final void attachBaseContext(Context newBase) {
        String lang = PreferenceManager.getDefaultSharedPreferences(App.getApp()).getString("sp_language", AppUtils.getDefaultLanguage());
        if (lang != null) {
            Locale locale = new Locale(lang);
            Locale.setDefault(locale);
            Configuration config = newBase.getResources().getConfiguration();
            config.locale = locale;
            newBase.getResources().updateConfiguration(config, newBase.getResources().getDisplayMetrics());
        }
        super.attachBaseContext(newBase);
    }

    /**
     * Logs a pricing banner view event, inflates the wrapper, fills the banner and appends the
     * given root after it at full size. It then calls super.setContentView, because this class's
     * override would run the banner logic again.
     */
    private void addBannerView(LayoutInflater inflater, View rootView){
        AppAnalyticsEvents.BIEvents.pricingBanner_view(App.getApp().getBannerManager().getButtonText());

        LinearLayout wrapper = (LinearLayout) inflater.inflate(R.layout.container_activity_with_banner, null);
        View banner = wrapper.findViewById(R.id.bannerView);

        App.getApp().getBannerManager().setInfoToBannerView(this, banner);
        wrapper.addView(rootView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        super.setContentView(wrapper);
    }

    public abstract int getLayoutId();

    /**
     * Banner handling applies to every screen except instances of BuyNowActivity, including its
     * subclasses.
     */
    public boolean isBannerEnabled(){
        return !(this instanceof BuyNowActivity);
    }

    public abstract void setupContent(@Nullable Bundle savedInstanceState);

    /**
     * Hook called in onCreate after view binding and toolbar setup, just before setupContent. It
     * is empty by default.
     */
    public void onContentReady() {}


    @Override
    @SuppressLint("ObsoleteSdkInt")
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Passing null goes into the overridden setContentView, which ignores its argument and
        // builds the content from getLayoutId.
        setContentView(null);

        // Registration and the matching unregister in onDestroy both test isBannerEnabled, so it
        // must give the same answer for the whole life of the activity.
        if(isBannerEnabled())
            App.getApp().getBannerManager().registerBroadcast(this, mBroadcast);

        getWindow().setEnterTransition(null);
        getWindow().setExitTransition(null);

        // Binding must come after setContentView so the toolbar, title and coordinator views
        // already exist to be found.
        unbinder = ButterKnife.bind(this);

        if (toolbar != null) {
            setSupportActionBar(toolbar);
            getSupportActionBar();
            setLabel();
        }
        onContentReady();
        setupContent(savedInstanceState);
        setWhiteToolbar();
        orientationScreen();

        // Forwards the launching intent's data URI to Adjust for deep-link handling on every
        // onCreate, including when the activity is recreated.
        Adjust.processDeeplink(new AdjustDeeplink(getIntent().getData()), getApplicationContext());
    }

    /**
     * Uses this activity's manifest label as the toolbar title. An empty label leaves the title
     * unchanged, and a lookup failure only prints a stack trace.
     */
    private void setLabel() {
        try {
            ActivityInfo info = getPackageManager().getActivityInfo(getComponentName(), 0);
            String title = info.loadLabel(getPackageManager()).toString();
            if (!TextUtils.isEmpty(title)){
                setToolbarTitle(title);
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }

    /**
     * Default lock: landscape when isChromeOS is true, portrait otherwise. Subclasses such as
     * AnalysisTableActivity override it.
     */
    public void orientationScreen(){
        if (isChromeOS()) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        } else {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
    }

    @SuppressLint("ObsoleteSdkInt")
    private void setWhiteToolbar() {
        int color = ContextCompat.getColor(this, R.color.cardview_dark_background);
        ActivityManager.TaskDescription tDesc = new ActivityManager.TaskDescription(null, null, color);
        setTaskDescription(tDesc);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if(isBannerEnabled())
            App.getApp().getBannerManager().unregisterBroadcast(this, mBroadcast);

        // The catch absorbs any failure from unbind, including the IllegalStateException from a
        // second unbind and a null unbinder.
        try{
            unbinder.unbind();
            unbinder = null;
        } catch (Exception e){}
    }

    @Override
    public void goBack() {
        // Calls the inherited back handling directly, which skips any onBackPressed override in a
        // subclass.
        super.onBackPressed();
    }

    @Override
    public void setTitle(String label) {
        setToolbarTitle(label);
    }

    public void setToolbarTitle(String label) {
        if(toolbarTitle!=null){
            toolbarTitle.setText(label);
        }
    }

    public void setToolbarTitle(@StringRes int labelRes){
        setToolbarTitle(getString(labelRes));
    }

    @Override
    public void launchActivity(Class activity, boolean finish) {
        try {
            Intent myIntent = new Intent(this, activity);

            startActivity(myIntent);

            if (DrawerBaseViewActivity.class.isAssignableFrom(activity)) {
                overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
            }

            if (finish) {
                finish();
            }

        } catch (ActivityNotFoundException e) {
            if (!isFinishing()) {
                App.getApp().showToast(getString(R.string.error_launch_screen));
            }
            finish();
        }
    }

    @Override
    public void launchIntent(Intent intent, boolean finishCurrent){
        try {
            startActivity(intent);

            if (finishCurrent) {
                finish();
            }
        } catch (Exception e){
            Logger.e(TAG, "launchIntent: ", e);
        }
    }

    @Override
    public void openFragment(@NonNull BaseFragment fragment, boolean addToBackStack){
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();

        if (addToBackStack) {
            fragmentTransaction.addToBackStack(fragment.getTagName());
        }

        fragmentTransaction.replace(R.id.fragment_container, fragment, fragment.getTagName())
                .commit();
    }

    public Boolean isChromeOS() {
        // True when the package manager reports this system feature. The result is a boxed
        // Boolean.
        return getPackageManager().hasSystemFeature("org.chromium.arc.device_management");
    }

    /**
     * Shows a short snackbar on the coordinator. It does nothing when the layout has no
     * coordinator view.
     */
    public final void showSnackbar(@NonNull String message) {
        if(coordinator!=null) {
            final Snackbar snackbar = Snackbar
                    .make(coordinator, message, Snackbar.LENGTH_SHORT);
            snackbar.show();
        }
    }
    /**
     * Like orientationScreen, but on devices without the feature the orientation is left
     * unspecified, so the system chooses.
     */
    public void setOrientationSensorForAndroid(){
        if ( isChromeOS() ) {
            setRequestedOrientation ( ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE );
        } else {
            setRequestedOrientation ( ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED );
        }
    }

    @Override
    public void setContentView(View view) {
        // The view argument is ignored: content always comes from getLayoutId. It is wrapped with
        // the banner when banner handling is enabled and the manager says to show it, and falls
        // back to the plain layout when no inflater is available.
        if(isBannerEnabled() && App.getApp().getBannerManager().showBanner()){
            LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            if(inflater == null) {
                loadDefaultContentView();
            } else {
                View rootView = inflater.inflate(getLayoutId(), null);
                addBannerView(inflater, rootView);
            }

        } else{
            loadDefaultContentView();
        }
    }

    private void loadDefaultContentView (){
        int layoutId = getLayoutId();
        // A layout id of -1 sets no layout here, which leaves the content frame empty.
        if(layoutId != -1) {
            super.setContentView(layoutId);
        }
    }
}
