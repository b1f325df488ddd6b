/*
 * Hosts a navigation drawer for presenter-driven activities. onCreate sets the title, builds a
 * Drawer over the bound DrawerLayout and NavigationView with the main item list, and shows or
 * hides an optional header image by orientation. onResume rebuilds that list when the premium or
 * rating state no longer matches it, then reselects the subclass's item. Drawer taps go to the
 * presenter, which can call back showLogoutDialog or logout. A static dialog flag is saved and
 * restored so the logout dialog reappears after recreation, and subclasses can swap the hamburger
 * for a back arrow.
 */
package air.com.musclemotion.view.activities;

import air.com.musclemotion.App;
import air.com.musclemotion.R;
import air.com.musclemotion.common.AppError;
import air.com.musclemotion.entities.DrawerItem;
import air.com.musclemotion.interfaces.drawer.OnSelectedItemListener;
import air.com.musclemotion.interfaces.presenter.IDrawerBasePA;
import air.com.musclemotion.interfaces.view.IDrawerBaseVA;
import air.com.musclemotion.utils.AppModernDialogBuilder;
import air.com.musclemotion.view.custom.Drawer;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.BindView;

import com.google.android.material.navigation.NavigationView;

import java.util.List;

@SuppressLint("NonConstantResourceId")
public abstract class DrawerBaseViewActivity<T extends IDrawerBasePA.VA> extends PullToRefreshActivity<T>
        implements IDrawerBaseVA, OnSelectedItemListener {

    @BindView(R.id.drawer_layout)
    public DrawerLayout drawerLayout;

    @BindView(R.id.navigation_view)
    public NavigationView navigationView;

    @Nullable
    @BindView(R.id.drawer_image)
    public View drawerImage;

    /**
     * Created in onCreate and replaced by showBackArrowState; onResume and onBackPressed
     * dereference it, so it must be set before either runs.
     */
    public Drawer drawer;

    private boolean isOutSideClicked;

    /**
     * Bundle key under which onSaveInstanceState stores the static logout-dialog flag, so
     * onRestoreInstanceState can show the dialog again.
     */
    private final String SHOW_LOGOUT_DIALOG = "show_logout_dialog";

    /**
     * Rebuilds the base items only in two cases: premium with exactly 12 base items, or not
     * premium with any other count. For example, premium with 11 items returns at the first check,
     * and not premium with 12 returns at the second.
     */
    private void checkPaidStatus() {
        boolean isPremium = App.getApp().isPremium();
        if (isPremium && drawer.getBaseDrawerIemsCount() != 12) {
            return;
        }
        if (!isPremium && drawer.getBaseDrawerIemsCount() == 12) {
            return;
        }

        List<DrawerItem> list = DrawerItem.getMainDrawerItems(isPremium, isRatingAvailable());
        drawer.updateBaseItems(list);
    }

    /**
     * Compares only list sizes: a freshly built list replaces the drawer items when the counts
     * differ, while a same-size list with different entries is kept.
     */
    private void checkRateUsStatus() {
        List<DrawerItem> drawerItems = drawer.getDrawerItems();
        List<DrawerItem> baseItems = DrawerItem.getMainDrawerItems(App.getApp().isPremium(), isRatingAvailable());
        if (drawerItems.size() != baseItems.size()) drawer.updateBaseItems(baseItems);
    }

    /**
     * Reads drawerLayout, navigationView and toolbar, so they must be set when this runs; it
     * always creates a new Drawer and selects the item whose id getDrawerId returns.
     */
    private void configInitialDrawerState() {
        drawer = new Drawer(drawerLayout, navigationView);
        drawer.setNavigationDrawer(this, this.toolbar);
        final List<DrawerItem> list = DrawerItem.getMainDrawerItems(App.getApp().isPremium(), isRatingAvailable());
        drawer.setItems(list, getDrawerId());
    }

    /**
     * Reads the rating_available preference, where a missing entry counts as true.
     */
    public static boolean isRatingAvailable() {
        return App.getApp().getPreferences().getBoolean("rating_available", true);
    }

    /**
     * Portrait shows the header image, and landscape or any other orientation hides it; runs on
     * create and again on each configuration change delivered here.
     */
    private void initOrientationViews() {
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            updateDrawerImageVisibility(View.VISIBLE);
        } else {
            updateDrawerImageVisibility(View.GONE);
        }
    }

    /**
     * Confirm user logout from application
     *
     * @param isConfirmed - user logout confirmed from dialog
     */
    private void confirmLogout(Boolean isConfirmed) {
        // Runs for whatever Boolean the dialog passes, and calls the presenter's logout whenever a
        // presenter exists.
        if (getPresenter() != null) getPresenter().logout();
    }

    /**
     * Any value other than VISIBLE is treated as GONE, so INVISIBLE also removes the image from
     * layout. Visibility changes only when it differs, and a layout without a drawer_image view
     * makes this a no-op.
     */
    private void updateDrawerImageVisibility(int visibility) {
        if (drawerImage == null) return;

        if (visibility == View.VISIBLE) {
            if (drawerImage.getVisibility() != View.VISIBLE) {
                drawerImage.setVisibility(View.VISIBLE);
            }
        } else {
            if (drawerImage.getVisibility() != View.GONE) {
                drawerImage.setVisibility(View.GONE);
            }
        }
    }

    /* Remembers whether a touch released while the drawer is open fell outside
     both the navigation view and the toolbar. */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            // With the drawer closed, the flag keeps its previous value.
            if (!drawerLayout.isDrawerOpen(navigationView))
                return super.dispatchTouchEvent(event);
            View v = findViewById(R.id.navigation_view);
            int[] locations = new int[2];
            v.getLocationOnScreen(locations);

            // Screen bounds of the navigation view: for example, a 300x800 view at (0,100) gives
            // Rect(0,100,300,900).
            Rect rect = new Rect(locations[0], locations[1], locations[0] + v.getWidth(), locations[1] + v.getHeight());

            View v1 = findViewById(R.id.toolbar);
            int[] locations1 = new int[2];
            v1.getLocationOnScreen(locations1);

            Rect rect1 = new Rect(locations1[0], locations1[1], locations1[0] + v1.getWidth(), locations1[1] + v1.getHeight());

            // True only when the release point lies in neither rectangle.
            isOutSideClicked = !rect.contains((int) event.getX(), (int) event.getY()) &&
                    !rect1.contains((int) event.getX(), (int) event.getY());
        } else if (event.getAction() == MotionEvent.ACTION_DOWN && isOutSideClicked) {
            // The next press clears a flag set by an outside release.
            isOutSideClicked = false;
            return super.dispatchTouchEvent(event);
        } else if (event.getAction() == MotionEvent.ACTION_MOVE && isOutSideClicked) {
            return super.dispatchTouchEvent(event);
        }
        // Every path returns super's result, so touches always reach the views; the method only
        // updates isOutSideClicked.
        return super.dispatchTouchEvent(event);
    }

    public void initDrawer() {
        configInitialDrawerState();
    }

    @Override
    public void onBackPressed() {
        // Back closes an open drawer first, rather than leaving the activity.
        if (drawer.isOpen()) {
            drawer.close();
        } else {
            // A NullPointerException from the default back handling just finishes; any other
            // exception is logged to Crashlytics before finishing.
            try {
                super.onBackPressed();
            } catch (NullPointerException ex) {
                finish();
            } catch (Exception ex) {
                App.logToCrashlytics(ex);
                finish();
            }
        }
    }

    @Override
    public void onConfigurationChanged(@NonNull final Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        initOrientationViews();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // initDrawer must follow super.onCreate and must finish before onResume dereferences
        // drawer.
        super.onCreate(savedInstanceState);
        setTitle(getDrawerTitle());
        initDrawer();
        initOrientationViews();
    }

    @Override
    public void onRestoreInstanceState(@NonNull final Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // A bundle without the key defaults to false, so it shows no dialog.
        if (savedInstanceState.getBoolean(SHOW_LOGOUT_DIALOG, false)) {
            showLogoutDialog();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Checking on each resume picks up premium or rating changes made elsewhere before the
        // current item is reselected.
        checkPaidStatus();
        checkRateUsStatus();
        this.drawer.setItemSelected(getDrawerId());
    }

    @Override
    public void onSaveInstanceState(@NonNull final Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saves the static flag that showLogoutDialog sets to true.
        outState.putBoolean(SHOW_LOGOUT_DIALOG, AppModernDialogBuilder.isShowLogoutDialog);
    }

    @Override
    public void onSelectedItem(final DrawerItem item) {
        if (getPresenter() != null) getPresenter().onDrawerItemSelected(item);
    }

    @Override
    public void openDrawer() {
        drawer.open();
    }

    @Override
    public void showError(@Nullable final AppError error) {
        if (error != null && error.getMessage() != null) {
            showSimpleToast(error.getMessage());
        }
    }

    @Override
    public void showLogoutDialog() {
        AppModernDialogBuilder.showLogoutDialog(this, this::confirmLogout);
        // The flag is set after the dialog is shown, and onSaveInstanceState persists it.
        AppModernDialogBuilder.isShowLogoutDialog = true;
    }

    @Override
    public void logout() {
        final Intent loginActivity = new Intent(this, LoginActivity.class);
        // CLEAR_TASK together with NEW_TASK drops the whole back stack, so Back from the login
        // screen cannot return here.
        loginActivity.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(loginActivity);
        finish();
    }

    @NonNull
    @Override
    public Context getContext() {
        return this;
    }

    /**
     * With no drawer yet, this runs the full initial setup. Otherwise it hides the up arrow, shows
     * the home icon and turns the back arrow back into the hamburger.
     */
    public final void restoreHamburgerState() {
        if (drawer == null) {
            configInitialDrawerState();
        } else {
            ActionBar actionBar = getSupportActionBar();
            if (actionBar != null) {
                actionBar.setDisplayHomeAsUpEnabled(false);
                actionBar.setDisplayShowHomeEnabled(true);
            }
            drawer.changeBackToHamburger(this, this.toolbar);
        }
    }

    public final void showBackArrowState() {
        // Replaces the drawer with a new instance on each call. Unlike the initial setup, it
        // switches the toggle to a back arrow, then reloads the main items.
        drawer = new Drawer(drawerLayout, navigationView);
        drawer.changeHamburgerToBack(this, this.toolbar);

        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowHomeEnabled(false);
        }

        final List<DrawerItem> list = DrawerItem.getMainDrawerItems(App.getApp().isPremium(), isRatingAvailable());
        drawer.setItems(list, getDrawerId());
    }

    /**
     * Id of the drawer item marked selected on creation and on each resume.
     */
    public abstract int getDrawerId();

    /**
     * Used as the activity title in onCreate.
     */
    public abstract String getDrawerTitle();
}
